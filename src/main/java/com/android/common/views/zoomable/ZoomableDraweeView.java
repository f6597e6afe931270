/*
 * Draws its image through the zoomable controller's matrix and feeds that controller its touches.
 * Each touch goes first to the tap detector, then to the controller, and what the controller
 * declines reaches the base view. The image and view bounds are pushed to the controller at
 * construction, on every layout, when the controller is replaced and when a final image is set.
 * The controller is enabled when a final image arrives from an AbstractDraweeController that
 * carries this view's listener.
 */
package com.android.common.views.zoomable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyInflater;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.DraweeView;

/**
 * DraweeView whose image can be zoomed and moved by its ZoomableController; taps go to the tap
 * listener.
 */
public class ZoomableDraweeView extends DraweeView<GenericDraweeHierarchy> {

    /**
     * Reused for every bounds update instead of allocating new rects.
     */
    private final RectF mImageBounds = new RectF();
    private final RectF mViewBounds = new RectF();

    private ZoomableController mZoomableController;
    private GestureDetector mTapGestureDetector;

    /**
     * setController attaches this only to AbstractDraweeController instances. The real image
     * bounds are known once the final image is set, so the bounds are refreshed before zoom is
     * enabled.
     */
    private final ControllerListener<Object> mControllerListener = new BaseControllerListener<Object>() {
        @Override
        public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
            updateZoomableControllerBounds();
            mZoomableController.setEnabled(true);
        }
    };

    private final ZoomableController.Listener mZoomableListener = new ZoomableController.Listener() {
        @Override
        public void onTransformChanged(Matrix transform) {
            // Redraws so onDraw applies the changed matrix.
            invalidate();
        }
    };

    public ZoomableDraweeView(Context context) {
        this(context, null);
    }

    public ZoomableDraweeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomableDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The hierarchy is set before the controller so setZoomableController can already read the
        // image bounds. The default tap listener, a plain SimpleOnGestureListener, handles no tap.
        setHierarchy(GenericDraweeHierarchyInflater.inflateHierarchy(context, attrs));
        setZoomableController(DoubleTapZoomableController.newInstance(context));
        setTapListener(new GestureDetector.SimpleOnGestureListener());
    }

    public void setZoomableController(ZoomableController zoomableController) {
        if (mZoomableController != null) {
            // The old controller stops invalidating this view; the enabled state of both
            // controllers is left as it is.
            mZoomableController.setListener(null);
        }
        mZoomableController = zoomableController;
        mZoomableController.setListener(mZoomableListener);
        updateZoomableControllerBounds();
    }

    public ZoomableController getZoomableController() {
        return mZoomableController;
    }

    public void setTapListener(GestureDetector.SimpleOnGestureListener tapListener) {
        // A new detector is built on each call, so a gesture under way when the listener changes
        // is not carried over.
        mTapGestureDetector = new GestureDetector(getContext(), tapListener);
    }

    @Override
    public void setController(DraweeController controller) {
        DraweeController oldController = getController();
        // Moves the listener from the old controller to the new one, so only the current
        // controller's images enable zoom; other controller types get no listener.
        if (oldController instanceof AbstractDraweeController) {
            ((AbstractDraweeController) oldController).removeControllerListener(mControllerListener);
        }
        if (controller instanceof AbstractDraweeController) {
            ((AbstractDraweeController) controller).addControllerListener(mControllerListener);
        }
        super.setController(controller);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The matrix applies only to this draw; restoring keeps it off anything drawn afterwards.
        int saveCount = canvas.save();
        canvas.concat(mZoomableController.getTransform());
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The tap detector sees every event, including those the controller takes, and its result
        // is not used.
        mTapGestureDetector.onTouchEvent(event);
        if (mZoomableController.onTouchEvent(event)) {
            // A zoomed image takes the drag, so a pager around it doesn't turn the page.
            if (!mZoomableController.isIdentity()) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }
        // Reached when the controller declines, for example while it is disabled.
        return super.onTouchEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateZoomableControllerBounds();
    }

    private void updateZoomableControllerBounds() {
        // Without a hierarchy the image bounds keep their last value, which is empty at first.
        if (hasHierarchy()) {
            getHierarchy().getActualImageBounds(mImageBounds);
        }
        // The content area inside the padding: 1080 wide with 16 padding on each side gives
        // 16..1064.
        mViewBounds.set(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        mZoomableController.setImageBounds(mImageBounds);
        mZoomableController.setViewBounds(mViewBounds);
    }
}
