/*
 * Declares a touch-driven transform controller: callers supply image and view bounds, feed it
 * motion events, and read back a Matrix, a scale factor and an identity flag, while a registered
 * Listener receives the Matrix through onTransformChanged.
 */
package com.android.common.views.zoomable;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;

public interface ZoomableController {
  void setListener(Listener listener);

  boolean isEnabled();

  void setEnabled(boolean enabled);

  void setImageBounds(RectF imageBounds);

  void setViewBounds(RectF viewBounds);

  Matrix getTransform();

  boolean wasTransformCorrected();

  boolean onTouchEvent(MotionEvent event);

  boolean isIdentity();

  /**
   * Gets the current scale factor.
   *
   * @return returns the current view scale factor
   */
  float getScaleFactor();

  public interface Listener {
    void onTransformChanged(Matrix transform);
  }
}
