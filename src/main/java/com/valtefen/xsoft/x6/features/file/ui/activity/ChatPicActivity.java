/*
 * Shows local image files as a full-screen, swipeable, zoomable preview that opens on a chosen
 * image and closes on a single tap. `initView` reads the file list and start index from the
 * launching intent. It hands the list to `ImagesAdapter`, which builds one zoomable view per page
 * and loads it from the file path. A page-change listener keeps the toolbar title in the form
 * "current/total". The lifecycle overrides only wrap the `super` calls with tracing
 * instrumentation.
 */
package com.valtefen.xsoft.x6.features.file.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.FileInfo;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.activity.BaseActivity;
import com.android.common.views.zoomable.ZoomableDraweeView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;
import java.util.ArrayList;

public class ChatPicActivity extends BaseActivity {

    /**
     * Public trace unit field; nothing in this class assigns or reads it.
     */
    public NBSTraceUnit _nbs_trace;
    private ViewPager viewPager;
    private ImagesAdapter mAdapter;
    private TextView toolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before `super.onCreate` and ends after `initView`, so the traced span
        // covers the base setup and the pager construction.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_images);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        // The intent must carry a nested `Bundle` under "bundle" holding "position" (start index)
        // and "list" (an `ArrayList` of `FileInfo`); `getInt` yields 0 when "position" is absent.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        int position = bundle.getInt("position");
        ArrayList<FileInfo> images = (ArrayList<FileInfo>) bundle.getSerializable("list");

        viewPager = (ViewPager) findViewById(R.id.v_images);
        toolbarTitle = (TextView) findViewById(R.id.action_bar_title);
        toolbarTitle.setTextColor(ContextCompat.getColor(ChatPicActivity.this, R.color.white));
        mAdapter = new ImagesAdapter(this, images);
        viewPager.setAdapter(mAdapter);
        // Passing `false` jumps straight to the tapped image with no scroll animation; the
        // listener is added afterwards, so this jump does not update the title.
        viewPager.setCurrentItem(position, false);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                // The title is one-based: selecting index 2 of 5 images gives "3/5". The outer
                // class may read the nested adapter's private `mData` directly.
                String title = (viewPager.getCurrentItem() + 1) + "/" + mAdapter.mData.size();
                toolbarTitle.setText(title);
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Sets the initial title by hand because the listener was not attached for the first jump,
        // e.g. position 0 of 4 images gives "1/4".
        String title = (position + 1) + "/" + images.size();
        toolbarTitle.setText(title);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    /**
     * A static nested class with an explicit activity reference, used only so a tap can finish the
     * activity.
     */
    private static class ImagesAdapter extends PagerAdapter {
        private ArrayList<FileInfo> mData;
        private ChatPicActivity mActivity;
        private LayoutInflater inflater;

        ImagesAdapter(ChatPicActivity activity, ArrayList<FileInfo> data) {
            this.mActivity = activity;
            this.mData = data;
            inflater = LayoutInflater.from(mActivity);
        }

        @Override
        public int getCount() {
            // A null list yields zero pages instead of an exception.
            return mData == null ? 0 : mData.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // It is inflated with `attachToRoot` false, so the pager does not attach it yet; it is
            // added to the container explicitly below.
            ZoomableDraweeView draweeView = (ZoomableDraweeView) inflater.inflate(R.layout.list_dynamic_preview_image_item, container, false);
            initView(draweeView);
            FileInfo image = mData.get(position);
            // The stored path becomes a file-scheme URI for the image loader.
            Uri uri = Uri.fromFile(new File(image.getFilePath()));
            FrescoUtil.loadZoomableImage(uri, draweeView);
            container.addView(draweeView);
            // The view itself is the page key: `isViewFromObject` compares by identity, and
            // `destroyItem` removes this same view.
            return draweeView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        private void initView(ZoomableDraweeView draweeView) {
            draweeView.setTapListener(new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    // Only a confirmed single tap (not the first half of a double tap) closes the
                    // preview, so zoom gestures do not dismiss it.
                    mActivity.finish();
                    return super.onSingleTapConfirmed(e);
                }
            });
        }
    }

}
