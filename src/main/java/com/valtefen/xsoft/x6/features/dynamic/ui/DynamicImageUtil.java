/*
 * Sizes the card that shows a post's images, and picks the grid column count from the number of
 * images. setLayoutParams reads the parent's measured width, so it gives a real size only after
 * the parent has been measured. getSpanCount's 1, 2 or 3 columns match the widths set there. One
 * image gets a size worked out from its own dimensions, 2 or 4 images get two thirds of the row,
 * and every other count fills the row.
 */
package com.valtefen.xsoft.x6.features.dynamic.ui;

import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.valtefen.xsoft.x6.entity.dynamic.DynamicImage;

import java.util.List;

public class DynamicImageUtil {

    /**
     * 设置当个图片的大小
     */
    public static void setLayoutParams(View itemView, List<DynamicImage> images) {
        // Existing margin params are reused so the card's margins count against the width below;
        // new wrap-content params are used only when none are set, and any other params type fails
        // the cast.
        ViewGroup.MarginLayoutParams cardLp = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        if (cardLp == null) {
            cardLp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int numbers = images == null ? 0 : images.size();
        // Usable row width is the parent's measured width minus both paddings of parent and card
        // and the card's side margins; it is zero or negative if the parent has not been measured
        // yet.
        int deviceWidth = ((View) itemView.getParent()).getMeasuredWidth()
                - ((View) itemView.getParent()).getPaddingLeft()
                - ((View) itemView.getParent()).getPaddingRight()
                - itemView.getPaddingLeft() - itemView.getPaddingRight()
                - cardLp.rightMargin - cardLp.leftMargin;
        // -1 is MATCH_PARENT, so any count other than 1, 2 or 4 (including zero) makes the card
        // fill the row.
        int w = -1;
        if (numbers == 1) {
            DisplayMetrics dm = itemView.getResources().getDisplayMetrics();
            DynamicImage dynamicImage = images.get(0);
            float mMinWidth = deviceWidth * 0.2f;
            // The height cap is 30% of the screen height in pixels.
            float mMaxHeight = dm.heightPixels * 0.3f;

            int imageWidth = dynamicImage.getW();
            int imageHeight = dynamicImage.getH();
            float ratio = imageWidth / (float) imageHeight;

            // This value only serves as a test for very wide images: it reaches deviceWidth once
            // ratio is about 3.34 or more, and those images get a fixed 60% of the row.
            float minWidth = deviceWidth * ratio * 0.3f;
            float maxWidth = deviceWidth / ratio * 0.27f;
            float width = 0;
            float height = 0;
            // Rounded number of row widths the image spans. For example, 2160 px in a 1000 px row
            // gives rowWidths = 2, so width = 2160 / 2 * 0.5 = 540.
            int rowWidths = Math.round(imageWidth / (float) deviceWidth);
            Log.i("DynamicImageUtil", "ratio " + ratio + " imageWidth " + imageWidth + " imageHeight " + imageHeight + " "
                    + "minWidth " + mMinWidth + " maxHeight " + mMaxHeight + " sWidth " + deviceWidth + " b " + rowWidths);
            // Example: 800x600 image in a 1000 px row gives rowWidths 1, minWidth 400 < 1000, so
            // width = 800 / 1 * 0.5 = 400 and height = 300.
            if (rowWidths >= 1) {
                if (minWidth >= deviceWidth) {
                    width = deviceWidth * 0.6f;
                } else {
                    // The division is an integer division, done before halving.
                    width = (imageWidth / rowWidths) * 0.5f;
                }
                height = width / ratio;
            } else {
                // Reached when the image is under half a row wide (rowWidths rounds to 0); it is
                // shown at half its own pixel width.
                width = dynamicImage.getW() * 0.5f;
                height = width / ratio;
                if (height > mMaxHeight) {
                    width = mMaxHeight * ratio;
                }
            }
            // Final height cap for both branches: a 400x1600 image in a 1000 px row on a 2000 px
            // screen gets width 200, height 800 > 600, so width becomes 600 * 0.25 = 150.
            if (height > mMaxHeight) {
                width = mMaxHeight * ratio;
            }

            // In the pixel unit applyDimension returns width unchanged, and the cast truncates the
            // fraction.
            w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, width,
                    dm);
        }
        if (numbers == 2 || numbers == 4) {
            // For example, a 900 px row gives 600, matching the 2-column grid from getSpanCount.
            w = (int) ((deviceWidth / 3f) * 2);
        }
        cardLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        cardLp.width = w;
        itemView.setLayoutParams(cardLp);
    }

    /**
     * 根据图片数量返回列数
     */
    public static int getSpanCount(int numbers) {
        // 1 image gives 1 column, 2 or 4 give 2, and every other count, zero included, gives 3.
        int spanCount = 3;
        if (numbers == 1) {
            spanCount = 1;
        } else if (numbers == 2 || numbers == 4) {
            spanCount = 2;
        } else {
            spanCount = 3;
        }
        return spanCount;
    }

}
