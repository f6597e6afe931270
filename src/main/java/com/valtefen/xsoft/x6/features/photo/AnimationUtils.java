/*
 * Holds one FastOutSlowInInterpolator and an empty AnimationListener, shared by the album
 * animations in this package.
 */
package com.valtefen.xsoft.x6.features.photo;

import android.view.animation.Animation;
import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * 相册列表展开、收起动画用的插值器和监听器
 */
class AnimationUtils {

    /**
     * Package-private and static, so every animation in the package uses this one instance.
     */
    static final Interpolator FAST_OUT_SLOW_IN_INTERPOLATOR = new FastOutSlowInInterpolator();

    /**
     * 只需关心其中一个回调时用
     */
    static class AnimationListenerAdapter implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        /**
         * Empty, so a subclass can override just this callback, for example to act when an expand
         * or collapse ends.
         */
        @Override
        public void onAnimationEnd(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }
}
