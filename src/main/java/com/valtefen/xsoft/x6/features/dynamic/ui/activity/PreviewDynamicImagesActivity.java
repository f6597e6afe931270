/*
 * Shows a swipeable, zoomable full-screen gallery of images passed in as a JSON array string,
 * opening at a given index. initView parses the array, drops null entries and gives the rest to
 * ImagesAdapter. Each page loads its entry either as a URL string or, for JSON objects, from the
 * img field of a DynamicImage. A single tap on a page closes the screen. A long press, or the more
 * menu item, opens PreviewImageMoreDialog for the current image, and the dialog's send action
 * shares that image into a chat.
 */
package com.valtefen.xsoft.x6.features.dynamic.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicImage;
import com.valtefen.xsoft.x6.features.dynamic.ui.PreviewImageMoreDialog;
import com.valtefen.xsoft.x6.features.share.ui.activity.ShareToChatActivity;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.activity.BaseActivity;
import com.android.common.views.zoomable.DoubleTapGestureListener;
import com.android.common.views.zoomable.ZoomableDraweeView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;

public class PreviewDynamicImagesActivity extends BaseActivity {
    public NBSTraceUnit _nbs_trace;
    private ViewPager viewPager;
    private TextView textView;

    private ImagesAdapter mAdapter;

    /**
     * images is parsed as a JSON array in initView; previewIndex selects the first page shown.
     */
    public static Intent newIntent(Context context, String images, int previewIndex) {
        Intent intent = new Intent(context, PreviewDynamicImagesActivity.class);
        intent.putExtra("data", images);
        intent.putExtra("position", previewIndex);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_images);
        // Clears the title and makes the toolbar transparent; the page counter is written into
        // action_bar_title instead.
        setTitle(null);
        getToolbar().setBackgroundResource(R.color.transparent);

        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        viewPager = findViewById(R.id.v_images);
        textView = findViewById(R.id.action_bar_title);

        String value = getIntent().getStringExtra("data");
        // Without data the pager gets no adapter, which is why onOptionsItemSelected checks
        // mAdapter for null.
        if (value == null) {
            return;
        }
        Gson gson = new Gson();
        // Parsed with Object as the element type, Gson gives a String for each JSON string element
        // and a generic map for each JSON object. Those maps are later re-serialized and read back
        // as DynamicImage.
        Object[] items = (Object[]) NBSGsonInstrumentation.fromJson(gson, value, Object[].class);
        ArrayList<Object> list = new ArrayList<>();
        // 删除空对象
        for (Object item : items) {
            if (item != null) {
                list.add(item);
            }
        }
        // The index is applied to the list after null entries have been removed.
        int position = getIntent().getIntExtra("position", 0);

        mAdapter = new ImagesAdapter(this, list);
        viewPager.setAdapter(mAdapter);
        // Passing false jumps straight to the page without a scroll animation.
        viewPager.setCurrentItem(position, false);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Shows a 1-based counter; for example, page index 2 of 5 reads "3 / 5". It is set
                // while a scroll is in progress, not on selection.
                textView.setText(String.format("%d / %d", position + 1, mAdapter.getCount()));
            }

            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Opens the image action dialog for imagePath. Choosing send starts the share-to-chat screen
     * with the application context.
     */
    private void showMoreDialog(String imagePath) {
        PreviewImageMoreDialog moreDialog = new PreviewImageMoreDialog(this, imagePath, PreviewImageMoreDialog.TYPE_IMAGE);
        moreDialog.setOnPreviewClickListener(new PreviewImageMoreDialog.OnPreviewClickListener() {
            @Override
            public void onSendImage(String imagePath) {
                startActivity(ShareToChatActivity.newSendImageIntent(getApplicationContext(),
                        imagePath));
            }
        });
        moreDialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_preview_image_more, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        // Acts only when at least one page exists. The current entry is resolved to an image path
        // the same way the adapter does it: a String is used directly, and anything else goes
        // through DynamicImage.getImg().
        if (item.getItemId() == R.id.menu_more && mAdapter != null && mAdapter.getCount() > 0) {
            Object currentItem = mAdapter.getItem(viewPager.getCurrentItem());
            if (currentItem instanceof String) {
                showMoreDialog(currentItem.toString());
            } else {
                DynamicImage dynamicImage = (DynamicImage) NBSGsonInstrumentation.fromJson(new Gson(),
                        NBSGsonInstrumentation.toJson(new Gson(), currentItem), DynamicImage.class);
                showMoreDialog(dynamicImage.getImg());
            }
        }

        boolean handled = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return handled;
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
     * Keeps the activity so page gestures can finish it or open its dialog. mData is the null-free
     * list built in initView.
     */
    private static class ImagesAdapter extends PagerAdapter {
        private PreviewDynamicImagesActivity mActivity;
        private ArrayList<Object> mData;
        private LayoutInflater inflater;

        public ImagesAdapter(PreviewDynamicImagesActivity activity, ArrayList<Object> data) {
            mActivity = activity;
            mData = data;
            inflater = LayoutInflater.from(activity);
        }

        public Object getItem(int position) {
            return mData.get(position);
        }

        @Override
        public int getCount() {
            return mData == null ? 0 : mData.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a freshly inflated zoomable view. The view itself is the page key
            // returned to the pager, which is why isViewFromObject compares identity and
            // destroyItem removes the object directly.
            ZoomableDraweeView draweeView = (ZoomableDraweeView) inflater.inflate(R.layout.list_dynamic_preview_image_item, container, false);

            initView(draweeView, position);

            Object item = mData.get(position);
            if (item instanceof String) {
                String img = (String) item;
                // A string containing either of the first two host markers loses its ",common"
                // part and is resolved through FrescoUtil.getImageUri with "img". A string with
                // the third marker is parsed as-is. Any other URL is loaded with Glide.
                if (img.contains("203.0.113.10:8000") || img.contains("img-host.example")) {
                    img = img.replace(",common", "");
                    // 加载大图
                    Uri uri = FrescoUtil.getImageUri(img, "img");
                    FrescoUtil.loadZoomableImage(uri, draweeView);
                } else if (item.toString().contains("aliyuncs.com")) {
                    FrescoUtil.loadZoomableImage(Uri.parse(item.toString()), draweeView);
                } else {
                    Glide.with(mActivity).load(item.toString()).into(draweeView);
                }
            } else {
                // A non-string entry is a map produced by Gson; a JSON round trip converts it to
                // DynamicImage so that its img field can be resolved.
                DynamicImage dynamicImage = (DynamicImage) NBSGsonInstrumentation.fromJson(new Gson(),
                        NBSGsonInstrumentation.toJson(new Gson(), item), DynamicImage.class);
                Uri uri = FrescoUtil.getImageUri(dynamicImage.getImg(), "img");
                FrescoUtil.loadZoomableImage(uri, draweeView);
            }

            container.addView(draweeView);

            return draweeView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        private void initView(ZoomableDraweeView draweeView, final int position) {
            // A single tap finishes the whole activity, not just the page. A long press resolves
            // the entry at this page's position and opens the more dialog. Both handlers still
            // call their superclass handler afterwards.
            draweeView.setTapListener(new DoubleTapGestureListener(draweeView) {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    mActivity.finish();
                    return super.onSingleTapConfirmed(e);
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    Object item = getItem(position);
                    if (item instanceof String) {
                        mActivity.showMoreDialog(item.toString());
                    } else {
                        DynamicImage dynamicImage = (DynamicImage) NBSGsonInstrumentation.fromJson(new Gson(),
                                NBSGsonInstrumentation.toJson(new Gson(), item), DynamicImage.class);
                        mActivity.showMoreDialog(dynamicImage.getImg());
                    }
                    super.onLongPress(e);
                }
            });
        }
    }
}
