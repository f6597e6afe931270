/*
 * Shows a paged emoji panel: a ViewPager whose pages are grid RecyclerViews, each holding one
 * slice of an emoji list, with a TabLayout row of dots as the page indicator. onCreateView
 * inflates the layout once, binds the pager and indicator in initView, then calls the initData
 * hook. A subclass overrides that hook and calls setAdapter, which wires this fragment in as the
 * click listener for the pages. A click puts emoji text into the focused TextView, sends a
 * backspace for a null item, or hands any other item to the host activity's listener.
 */
package com.valtefen.xsoft.x6.features.chat.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.adapter.EmojiItemAdapter;
import com.valtefen.xsoft.x6.entity.EmojiIcon;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.fragment.BaseFragment;
import com.google.android.material.tabs.TabLayout;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;

/**
 * Emoji & 表情包选择面板
 */
public class EmojiItemFragment extends BaseFragment implements BaseRecyclerViewAdapter.OnItemClickListener {

    private static final String TAG = "EmojiItemFragment";

    public NBSTraceUnit _nbs_trace;

    private View mContentView;
    private ViewPager mViewPager;
    private TabLayout vIndicator;

    /**
     * Set only when the attaching activity implements OnEmojiItemClickListener. Otherwise it stays
     * null, and items that are not inserted as text are dropped.
     */
    private OnEmojiItemClickListener emojiItemClickListener;
    private ItemAdapter mAdapter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof OnEmojiItemClickListener) {
            emojiItemClickListener = (OnEmojiItemClickListener) activity;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.EmojiItemFragment");
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is inflated once and cached. Later calls return the same view, so initView and
        // initData run only once per fragment instance.
        if (mContentView == null) {
            mContentView = inflater.inflate(R.layout.fragment_emoji_item, container, false);
            initView();
            initData();
        }
        View contentView = mContentView;
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container,
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.EmojiItemFragment");
        return contentView;
    }

    private void initView() {
        mViewPager = (ViewPager) mContentView.findViewById(R.id.v_pager);
        vIndicator = (TabLayout) mContentView.findViewById(R.id.v_indicator);
    }

    /**
     * Empty hook, called right after initView. An override can rely on mViewPager and vIndicator
     * being bound and is expected to call setAdapter.
     */
    public void initData() {

    }

    /**
     * Needs initView to have run first. The listener is set before the pager gets the adapter so
     * that pages built afterwards receive it. setupWithViewPager creates one tab per page, and
     * initIndicator then restyles those tabs.
     */
    public void setAdapter(ItemAdapter adapter) {
        mAdapter = adapter;
        mAdapter.setOnItemClickListener(this);
        mViewPager.setAdapter(mAdapter);
        vIndicator.setupWithViewPager(mViewPager);

        initIndicator();
    }

    /**
     * Replaces each tab's content with a dot image that is circle_indicator_width wide. Because of
     * duplicateParentStateEnabled, the selector drawable follows the tab's selected state.
     */
    private void initIndicator() {
        final int tabCount = vIndicator.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = vIndicator.getTabAt(i);
            ImageView iv = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    (int) getResources().getDimension(R.dimen.circle_indicator_width),
                    LinearLayout.LayoutParams.MATCH_PARENT);
            lp.gravity = Gravity.TOP;
            iv.setLayoutParams(lp);
            iv.setScaleType(ImageView.ScaleType.CENTER);
            iv.setDuplicateParentStateEnabled(true);
            iv.setImageResource(R.drawable.selector_emoji_indicator);
            tab.setCustomView(iv);

            // After setCustomView, the image's parent is the tab view. It gets 4 px of side
            // padding and is disabled, so tapping a dot does not count as a click; pages change by
            // swiping.
            ViewGroup parent = (ViewGroup) iv.getParent();
            parent.setPadding(4, 0, 4, 0);
            parent.setEnabled(false);
        }
    }

    @Override
    public void onItemClick(View itemView, int position, int viewType) {
        // One listener serves every page, so the page's adapter is found through the clicked
        // item's parent RecyclerView. The position is relative to that page's sublist: with
        // pageSize 20, position 3 on page 1 is entry 23 of the full list.
        RecyclerView parent = (RecyclerView) itemView.getParent();
        EmojiItemAdapter adapter = (EmojiItemAdapter) parent.getAdapter();
        EmojiIcon item = adapter.getItem(position);
        View view = getActivity().getCurrentFocus();
        // With no focused view the click is ignored, including items that would otherwise go to
        // the activity listener.
        if (view == null) {
            return;
        }
        if (item == null) {
            // 空项为删除键，向焦点控件发送退格事件
            KeyEvent event = new KeyEvent(0, 0, 0,
                    KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                    KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
            view.dispatchKeyEvent(event);
        } else if (item.getType() == EmojiIcon.Type.NORMAL && view instanceof TextView) {
            TextView tv = (TextView)view;
            // A selection start of -1 (no selection), or a caret at or past the end, appends the
            // text. For example, with text "ab" a caret at 2 appends and a caret at 1 inserts at
            // index 1.
            int start = tv.getSelectionStart();
            Editable editable = tv.getEditableText();
            try {
                if (start < 0 || start >= tv.length()) {
                    editable.append(item.getEmojiText());
                } else {
                    editable.insert(start, item.getEmojiText());
                }
            }
            catch (Exception e) {
                // Failures are printed and swallowed. One case is getEditableText returning null
                // for a TextView whose text is not editable.
                e.printStackTrace();
            }
        } else {
            // Non-NORMAL items, and NORMAL items when the focused view is not a TextView, go to
            // the host activity.
            if (emojiItemClickListener != null) {
                emojiItemClickListener.onItemClick(item);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The NBS calls around each super lifecycle call are tracing hooks and do not change the
        // fragment's behaviour.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.EmojiItemFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.EmojiItemFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.EmojiItemFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.EmojiItemFragment");
    }

    public interface OnEmojiItemClickListener {
        void onItemClick(EmojiIcon emojiIcon);
    }

    /**
     * Splits the list into pages of pageSize items, each shown as a grid spanCount columns wide.
     * Each page's RecyclerView is built on first request and cached by page index.
     */
    public static class ItemAdapter extends PagerAdapter {

        private ArrayList<EmojiIcon> mData;
        /**
         * Page index to its built RecyclerView. Entries are kept after destroyItem so that
         * revisiting a page reuses it.
         */
        private SparseArray<RecyclerView> views;
        private int pageCount;
        private int pageSize = 20;
        private int spanCount = 7;

        private BaseRecyclerViewAdapter.OnItemClickListener itemClickListener;

        public ItemAdapter(ArrayList<EmojiIcon> data) {
            this(data, 20, 7);
        }

        public ItemAdapter(ArrayList<EmojiIcon> data, int pageSize, int spanCount) {
            mData = data;
            this.pageSize = pageSize;
            this.spanCount = spanCount;
            // 总页数：总数 / 每页显示的个数，向上取整
            pageCount = (mData.size() + pageSize - 1) / pageSize;
            views = new SparseArray<>(pageCount);
        }

        /**
         * Valid only for a page that has already been instantiated; otherwise views.get returns
         * null.
         */
        public EmojiItemAdapter getItemAdapter(int position) {
            return (EmojiItemAdapter)views.get(position).getAdapter();
        }

        public void setOnItemClickListener(BaseRecyclerViewAdapter.OnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its RecyclerView itself, as returned by instantiateItem.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            RecyclerView list = views.get(position);
            if (list == null) {
                int size = mData.size();
                // The end index is clamped to the list size. With 45 items and pageSize 20, page 2
                // spans 40 to 60, clamped to 45, so it holds 5 items.
                int startPos = position * pageSize;
                int endPos = startPos + pageSize;

                Context context = container.getContext();
                list = (RecyclerView) LayoutInflater.from(context)
                        .inflate(R.layout.layout_emoji_list, container, false);
                list.setLayoutManager(new GridLayoutManager(context, spanCount));
                EmojiItemAdapter adapter = new EmojiItemAdapter(context,
                        mData.subList(startPos, endPos >= size ? size : endPos));
                // Uses the listener set at this moment. setAdapter sets it before the pager can
                // request any page.
                adapter.setOnItemClickListener(itemClickListener);

                list.setAdapter(adapter);
                views.append(position, list);
            }

            // A cached page is added again here because destroyItem only removes it from the
            // container.
            container.addView(list);
            return list;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(views.get(position));
        }
    }

}
