/*
 * Holds two intent string constants, an action and a category, grouped in the nested Actions
 * class.
 */
package com.android.common;

public abstract class BaseConstants {
    public abstract class Actions {
        public static final String ACTION_FRAGMENT_VIEW = "com.android.common.intent.action.FRAGMENT_VIEW";

        public static final String CATEGORY_FRAGMENT = "com.android.common.intent.category.FRAGMENT";

    }
}
