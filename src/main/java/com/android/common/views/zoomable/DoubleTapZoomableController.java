/*
 * Turns pinch, drag and double-tap gestures into one Matrix that the owner draws the image
 * through. Every touch is fed to a ScaleGestureDetector and a GestureDetector, and each gesture
 * edits mTransform in place. Each edit then runs onTransformChanged, which pulls the image back
 * inside the view before the listener hears of it. The pull-back uses the image and view bounds
 * last given, and it is skipped while either of them is empty.
 */
package com.android.common.views.zoomable;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * 双击缩放的手势控制：双指缩放、拖动，双击在原大小与放大之间切换。
 * The scale stays between 1 (image fitted to the view) and the max scale factor, and the image
 * never leaves a gap at an edge it could cover.
 */
public class DoubleTapZoomableController implements ZoomableController {

    /**
     * Zoom a double tap goes to from the fitted size, capped by mMaxScaleFactor when that is
     * lower.
     */
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;
    /**
     * The single transform that all gestures edit in place; getTransform hands out this very
     * object.
     */
    private final Matrix mTransform = new Matrix();
    private final RectF mImageBounds = new RectF();
    private final RectF mViewBounds = new RectF();
    private final RectF mTempRect = new RectF();
    private final float[] mTempValues = new float[9];

    private Listener mListener;
    private boolean mEnabled;
    private boolean mWasTransformCorrected;
    private float mMaxScaleFactor = 2f;

    public static DoubleTapZoomableController newInstance(Context context) {
        return new DoubleTapZoomableController(context);
    }

    private DoubleTapZoomableController(Context context) {
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScaleFactor();
                // Clamps the step so the resulting scale stays in range. At scale 1.5 with max 2,
                // a pinch of 1.5 is cut to 2/1.5 ≈ 1.33 and lands on 2. A pinch of 0.5 is raised
                // to 1/1.5 ≈ 0.67 and lands on 1.
                float factor = Math.max(1f / scale, Math.min(mMaxScaleFactor / scale, detector.getScaleFactor()));
                mTransform.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                onTransformChanged();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At the fitted size, dragging does nothing and returns false.
                if (isIdentity()) {
                    return false;
                }
                // GestureDetector gives the distance as previous minus current position, so it is
                // negated to move the image with the finger.
                mTransform.postTranslate(-distanceX, -distanceY);
                onTransformChanged();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Any scaled or moved state, not only the full zoom, goes straight back to fitted
                // on a double tap.
                if (isIdentity()) {
                    float scale = Math.min(DOUBLE_TAP_SCALE, mMaxScaleFactor);
                    // Scales about the tap point, so the spot under the finger stays put until
                    // clamping moves it.
                    mTransform.postScale(scale, scale, e.getX(), e.getY());
                } else {
                    mTransform.reset();
                }
                onTransformChanged();
                return true;
            }
        });
    }

    /**
     * Only stored; the current transform is not rescaled, and the new limit applies from the next
     * pinch or double tap.
     */
    public void setMaxScaleFactor(float maxScaleFactor) {
        mMaxScaleFactor = maxScaleFactor;
    }

    @Override
    public void setListener(Listener listener) {
        mListener = listener;
    }

    @Override
    public boolean isEnabled() {
        return mEnabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
        // Enabling leaves the transform as it is; disabling returns to fitted and notifies, so the
        // owner redraws.
        if (!enabled) {
            mTransform.reset();
            onTransformChanged();
        }
    }

    @Override
    public void setImageBounds(RectF imageBounds) {
        // Copied into the controller's own rect; the transform is not re-clamped until the next
        // change.
        mImageBounds.set(imageBounds);
    }

    @Override
    public void setViewBounds(RectF viewBounds) {
        mViewBounds.set(viewBounds);
    }

    @Override
    public Matrix getTransform() {
        return mTransform;
    }

    @Override
    public boolean wasTransformCorrected() {
        return mWasTransformCorrected;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnabled) {
            return false;
        }
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // Claims every touch while enabled, even ones no gesture used.
        return true;
    }

    @Override
    public boolean isIdentity() {
        return mTransform.isIdentity();
    }

    @Override
    public float getScaleFactor() {
        mTransform.getValues(mTempValues);
        // Only uniform scales and translations are applied, so the x scale entry is the zoom,
        // which is 1 at identity.
        return mTempValues[Matrix.MSCALE_X];
    }

    private void onTransformChanged() {
        // Clamping runs before the listener, so the listener never sees an out-of-range position.
        mWasTransformCorrected = limitTranslation();
        if (mListener != null) {
            mListener.onTransformChanged(mTransform);
        }
    }

    /**
     * Centers the image on an axis where it is smaller than the view, otherwise pulls its edge back
     * to the view's edge. Returns whether the transform was moved.
     */
    private boolean limitTranslation() {
        if (mImageBounds.isEmpty() || mViewBounds.isEmpty()) {
            return false;
        }
        mTransform.mapRect(mTempRect, mImageBounds);
        float dx = getOffset(mTempRect.left, mTempRect.right, mViewBounds.left, mViewBounds.right);
        float dy = getOffset(mTempRect.top, mTempRect.bottom, mViewBounds.top, mViewBounds.bottom);
        if (dx != 0 || dy != 0) {
            mTransform.postTranslate(dx, dy);
            return true;
        }
        return false;
    }

    private static float getOffset(float imageStart, float imageEnd, float viewStart, float viewEnd) {
        float imageSize = imageEnd - imageStart;
        float viewSize = viewEnd - viewStart;
        if (imageSize <= viewSize) {
            // When the image fits on this axis it is centered: view 0..100 and image 20..60 give
            // 50 - 40 = 10, moving the image to 30..70.
            return (viewStart + viewEnd) / 2 - (imageStart + imageEnd) / 2;
        }
        // A larger image may leave no gap. Image 10..210 in view 0..100 gives -10; image -150..50
        // gives 100 - 50 = 50 at the next check.
        if (imageStart > viewStart) {
            return viewStart - imageStart;
        }
        if (imageEnd < viewEnd) {
            return viewEnd - imageEnd;
        }
        return 0;
    }
}
