/*
 * Stand-in for NewbieGuide, which no registry serves: a plain stand-in that lays each guide page
 * over the activity, over a dimmed background, and reports through the listeners as called.
 */
package com.app.hubert.guide.model;

/** A view a page points at. */
public interface HighLight {
    enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }
}
