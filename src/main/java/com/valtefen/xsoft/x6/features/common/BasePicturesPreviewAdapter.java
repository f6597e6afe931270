/*
 * Pager adapter that shows one zoomable image page per data item, leaving subclasses to turn each
 * item into a Uri through getUri. instantiateItem inflates a page, wires its tap handling, starts
 * the image load and adds the page to the container. destroyItem removes it again, and the page
 * view itself serves as the pager's key object.
 */
package com.valtefen.xsoft.x6.features.common;

import android.net.Uri;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.views.zoomable.ZoomableDraweeView;

import java.util.ArrayList;

public abstract class BasePicturesPreviewAdapter<T> extends PagerAdapter {
    private ArrayList<T> mData;
    private BasePicturesPreviewFragment mFragment;
    private LayoutInflater inflater;

    public BasePicturesPreviewAdapter(BasePicturesPreviewFragment fragment, ArrayList<T> data) {
        mFragment = fragment;
        mData = data;
        // The inflater is taken from the fragment's context at construction, so the adapter should
        // be built while the fragment is attached.
        inflater = LayoutInflater.from(fragment.getContext());
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing instead of failing.
        return mData == null ? 0 : mData.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The page is inflated without attaching so it can be added explicitly below. Returning
        // that same view is what isViewFromObject compares by identity.
        ZoomableDraweeView view = (ZoomableDraweeView) inflater.inflate(R.layout.list_dynamic_preview_image_item, container, false);
        initView(view, position);
        T data = mData.get(position);
        FrescoUtil.loadZoomableImage(getUri(data), view);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public abstract Uri getUri(T data);

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    private void initView(final ZoomableDraweeView draweeView, final int position) {
        draweeView.setTapListener(new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A single confirmed tap closes the hosting activity, which ends the preview.
                mFragment.getActivity().finish();
                return super.onSingleTapConfirmed(e);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                super.onLongPress(e);
            }
        });
    }
}
