/*
 * Base fragment for the image previews. It inflates a layout holding a ViewPager and lets the
 * subclass build its data in initData, which must call setAdapter; the pager then opens at the
 * "position" argument. The toolbar's more item takes the image on the current page, turns it into
 * a path string through the adapter's getUri, and shows a dialog whose send action starts a
 * share-to-chat screen with that path. Lifecycle callbacks and the menu click are bracketed by
 * tracing hooks.
 */
package com.valtefen.xsoft.x6.features.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.features.dynamic.ui.PreviewImageMoreDialog;
import com.valtefen.xsoft.x6.features.share.ui.activity.ShareToChatActivity;
import com.android.common.fragment.BaseFragment;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;

public abstract class BasePicturesPreviewFragment<T> extends BaseFragment implements Toolbar.OnMenuItemClickListener {
    public NBSTraceUnit _nbs_trace;
    /**
     * Cached root view, which lets a later onCreateView reuse the built view instead of inflating
     * again.
     */
    private View contentView;
    private ViewPager viewPager;

    private BasePicturesPreviewAdapter<T> mAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.common.BasePicturesPreviewFragment");
        super.onCreateView(inflater, container, savedInstanceState);
        // initView and initData run only on the first inflation, so the adapter is set once per
        // fragment instance. initView must come first because setAdapter uses viewPager.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_crm_pictures, container, false);
            initView();
            initData();
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container,
                "com.valtefen.xsoft.x6.features.common.BasePicturesPreviewFragment");
        return contentView;
    }

    private void initView() {
        viewPager = contentView.findViewById(R.id.v_images);
    }

    public void setAdapter(ArrayList<T> data) {
        // For example, arguments with position 3 and five images open on the fourth image. Without
        // arguments, or without the key, the pager starts at 0.
        int position = 0;
        if (getArguments() != null) {
            position = getArguments().getInt("position", 0);
        }

        mAdapter = setupAdapter(data);
        viewPager.setAdapter(mAdapter);
        // Passing false jumps straight to the page without a scroll animation.
        viewPager.setCurrentItem(position, false);
    }

    public abstract BasePicturesPreviewAdapter<T> setupAdapter(ArrayList<T> data);

    public abstract void initData();

    private void showMoreDialog(final T data) {
        // Only the string form of the item's Uri reaches the dialog and, through its send
        // callback, the share screen.
        String path = mAdapter.getUri(data).toString();
        PreviewImageMoreDialog moreDialog = new PreviewImageMoreDialog(getActivity(), path, 0);
        moreDialog.setOnPreviewClickListener(new PreviewImageMoreDialog.OnPreviewClickListener() {
            @Override
            public void onSendImage(String path) {
                startActivity(ShareToChatActivity.newSendImageIntent(getContext(), path));
            }
        });

        moreDialog.show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        NBSActionInstrumentation.onMenuItemClickEnter(item, this);
        // Only the more item is acted on, but every click, handled or not, is reported as consumed
        // by returning true.
        if (item.getItemId() == R.id.menu_more) {
            T data = mAdapter.getItem(viewPager.getCurrentItem());
            showMoreDialog(data);
        }
        NBSActionInstrumentation.onMenuItemClickExit();
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super so that the fragment's own creation falls inside the
        // measured span.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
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
                "com.valtefen.xsoft.x6.features.common.BasePicturesPreviewFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.common.BasePicturesPreviewFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.valtefen.xsoft.x6.features.common.BasePicturesPreviewFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.common.BasePicturesPreviewFragment");
    }
}
