/*
 * Single-method callback that receives the View that was clicked.
 */
package com.valtefen.xsoft.x6.listener;

import android.view.View;

public interface ClickHandlers {
    void onClick(View view);
}
