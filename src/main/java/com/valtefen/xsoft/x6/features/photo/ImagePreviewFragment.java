/*
 * Shows a swipeable full-screen preview of the media items passed in the "data" argument and lets
 * the user uncheck or recheck each one before the checked list is returned to the hosting
 * activity. Every item starts checked because the pager adapter copies the whole input into its
 * checked list. The page checkbox, the page title and the OK menu item are kept in step with that
 * list as pages change. Both the OK action and the back key finish the activity with RESULT_OK and
 * the checked list under "resultData", but only OK adds the RESULT_CLICK_OK flag.
 */
package com.valtefen.xsoft.x6.features.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.features.photo.entity.MediaItem;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.fragment.BaseFragment;
import com.android.common.views.zoomable.ZoomableDraweeView;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ImagePreviewFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {
    private static final String KEY_CHECKED_PICTURE = "checkedPicture";
    /**
     * Boolean extra set to true only by onClickOk, so the receiver can tell an OK tap from a back
     * press.
     */
    public static final String RESULT_CLICK_OK = "isClickOk";

    private CheckBox cbtnOriginalImage;
    private View contentView;
    private CheckBox cbtnPicture;
    private ViewPager viewPager;
    private ImagePagerAdapter mAdapter;
    private MenuItem menuOk;

    /**
     * Limit read from the "maxChoiceNumber" argument; here it is only the second number shown in
     * the OK title and does not cap how many pages can be checked.
     */
    private int maxChoiceNumber;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the OK item never appears.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is kept in a field, so a recreated fragment view returns the same
        // hierarchy, pager position and checked state; initView and initData therefore run once
        // per fragment instance.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_image_preview, container, false);
            initView();
            initData();
        }
        return contentView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_ok, menu);
        // Kept so setMenuOkText can update it later; until the menu exists menuOk is null and
        // setMenuOkText skips the menu.
        this.menuOk = menu.findItem(R.id.menu_ok);
        setMenuOkText();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_ok) {
            onClickOk();
        }
        return super.onOptionsItemSelected(item);
    }

    private void initView() {
        this.cbtnOriginalImage = contentView.findViewById(R.id.cbtn_original_image);
        this.viewPager = contentView.findViewById(R.id.v_pager);
        this.cbtnPicture = contentView.findViewById(R.id.cbtn_picture);
        // A missing "data" list gives an adapter with zero pages and an empty checked list.
        this.mAdapter = new ImagePagerAdapter(getContext(), getArguments().getParcelableArrayList("data"));
        // The listener is attached before the initial setChecked below, so that call also reaches
        // onCheckedChanged.
        this.cbtnPicture.setOnCheckedChangeListener(this);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Syncing the checkbox fires onCheckedChanged for the page now showing, which
                // writes the same state back; this is harmless because setChecked ignores a
                // repeated add.
                cbtnPicture.setChecked(mAdapter.isChecked(position));
                // The title is one-based: selecting position 2 of 5 pages formats it from 3 and 5.
                setTitle(getString(R.string.format_preview_title, (position + 1), mAdapter.getCount()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Gap of 8 pixels between neighbouring pages while swiping.
        viewPager.setPageMargin(8);
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(0);
        // Page 0 is already in the checked list, so this only makes the checkbox match; with no
        // pages it stays unchecked.
        if (mAdapter.getCount() > 0) {
            cbtnPicture.setChecked(true);
        }
    }

    private void initData() {
        maxChoiceNumber = getArguments().getInt("maxChoiceNumber");
    }


    public ArrayList<MediaItem> getSelectedList() {
        // Returns the adapter's own list rather than a copy, or null before the view has been
        // created.
        return mAdapter == null ? null : mAdapter.getCheckedList();
    }

    public void onClickOk() {
        Intent intent = new Intent();
        intent.putExtra(RESULT_CLICK_OK, true);
        intent.putExtra("resultData", getSelectedList());
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the title on return to the fragment from the pager's current page; page index
        // 0 of 4 gives 1 and 4.
        setTitle(getString(R.string.format_preview_title, (viewPager.getCurrentItem() + 1), mAdapter.getCount()));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        mAdapter.setChecked(viewPager.getCurrentItem(), isChecked);
        setMenuOkText();
    }

    private void setMenuOkText() {
        // With 3 checked and a limit of 9 the item is enabled and its title is formatted from 3
        // and 9; with none checked it is disabled and shows the plain OK text.
        int size = mAdapter.getCheckedList().size();
        if (menuOk != null) {
            menuOk.setEnabled(size > 0);
            menuOk.setTitle(size > 0 ? getString(R.string.menu_ok_format, size, maxChoiceNumber) : getString(R.string.ok));
        }
    }

    @Override
    public boolean onBackPressed() {
        // Unlike onClickOk, no RESULT_CLICK_OK extra is added, but the activity still finishes
        // with RESULT_OK and the current checked list.
        Intent data = new Intent();
        data.putExtra("resultData", mAdapter.getCheckedList());
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
        return true;
    }

    /**
     * Pager adapter that holds both the items and their checked subset; it finds items with
     * contains and remove, so checking depends on MediaItem equality.
     */
    static class ImagePagerAdapter extends PagerAdapter {
        private ArrayList<MediaItem> mData;
        private ArrayList<MediaItem> checkedList;
        /**
         * Page views are cached by position, so a page that scrolls out and comes back reuses its
         * inflated view.
         */
        private SparseArray<ZoomableDraweeView> views;
        private LayoutInflater inflater;

        public ImagePagerAdapter(Context context, ArrayList<MediaItem> data) {
            this.mData = data;
            // Every item starts checked, and the copy keeps check changes from altering mData.
            this.checkedList = data == null ? new ArrayList<MediaItem>() : new ArrayList<>(data);
            this.views = new SparseArray<>(getCount());
            this.inflater = LayoutInflater.from(context);
        }

        public void setCheckedList(ArrayList<MediaItem> checkedList) {
            this.checkedList = checkedList;
        }

        public ArrayList<MediaItem> getCheckedList() {
            return checkedList;
        }

        public boolean isChecked(int position) {
            return checkedList.contains(mData.get(position));
        }

        public void setChecked(int position, boolean isChecked) {
            MediaItem item = mData.get(position);
            if (isChecked) {
                if (!checkedList.contains(item)) {
                    checkedList.add(item);
                }
            } else {
                // Removes only the first equal element; an item that is not in the list is
                // ignored.
                checkedList.remove(item);
            }
        }

        @Override
        public ZoomableDraweeView instantiateItem(ViewGroup container, int position) {
            // The cached view for this position is reused if there is one, but the image is
            // reloaded each time the page is instantiated.
            ZoomableDraweeView view = views.get(position);
            MediaItem item = mData.get(position);
            if (view == null) {
                view = (ZoomableDraweeView) inflater.inflate(R.layout.list_preview_picture_item, container, false);
                views.append(position, view);
            }
            container.addView(view);
            // An empty or null original path passes a null Uri to the loader instead of a file
            // Uri.
            FrescoUtil.loadZoomableImage(TextUtils.isEmpty(item.getOriginalPath()) ? null : Uri.fromFile(new File(item.getOriginalPath())), view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the cached view rather than the passed object, and the view stays cached for
            // reuse.
            container.removeView(views.get(position));
        }

        @Override
        public int getCount() {
            return mData == null ? 0 : mData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so an identity check is
            // enough.
            return view == object;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Controller listener that writes the loaded image's quality into a RadioButton's text once
     * the final image is set.
     */
    static class ImageListener extends BaseControllerListener<ImageInfo> {
        private static final String TAG = "ImageListener";

        /**
         * A weak reference, so the listener does not keep the button alive; if the button has been
         * collected, the text update is skipped.
         */
        private WeakReference<RadioButton> reference;

        public ImageListener(RadioButton button) {
            super();
            this.reference = new WeakReference<>(button);
        }

        @Override
        public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
            super.onFinalImageSet(id, imageInfo, animatable);
            RadioButton button = reference.get();
            if (button != null) {
                button.setText(button.getContext().getString(R.string.original_image_format, imageInfo.getQualityInfo().getQuality()));
            }
            Log.d(TAG, "quality " + imageInfo.getQualityInfo().getQuality());
        }
    }
}
