/*
 * Base for fragments that show their own Toolbar above subclass content. onAttach reads the title
 * text appearance and the up-arrow drawable from the activity theme. onCreateView wraps the view
 * from onCreateContentView in the fragment_toolbar layout once and reuses it later, and
 * onViewCreated or getToolbar then finds the toolbar and title views in that layout. The menu id
 * and the up-arrow choice may be set before the toolbar exists; they are kept in fields and
 * applied when initToolBar runs.
 */
package com.android.common.fragment;

import android.app.Activity;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.MenuRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.android.common.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public abstract class ToolbarFragment extends BaseFragment {
    public NBSTraceUnit _nbs_trace;

    /**
     * Null until initToolBar finds R.id.action_bar in contentView; stays null if the layout has no
     * such view.
     */
    private Toolbar mToolbar;
    /**
     * 0 means no menu. onCreateOptionsMenu(int) sets it, and initToolBar inflates it if the
     * toolbar did not exist yet.
     */
    private int menuResId;

    /**
     * Kept across view recreations, so the same hierarchy and the toolbar inside it are returned
     * each time.
     */
    private ViewGroup contentView;

    private String TAG = this.getClass().getSimpleName();

    private TextView customTitle;
    private int titleTextAppearance;
    private boolean isDisplayHomeAsUpEnabled = false;
    private Drawable navigationIcon;

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs after super.onAttach, so getBaseActivity already returns the host whose theme is
        // read.
        init();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.android.common.fragment.ToolbarFragment");
        // Called for BaseFragment's tracing and logging only; the view it returns is discarded.
        super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = (ViewGroup) inflater.inflate(R.layout.fragment_toolbar, container, false);
            View mainView = onCreateContentView(inflater, contentView, savedInstanceState);
            contentView.addView(mainView);
        } else {
            // reuse the existing view: detach it from its old parent first
            ViewGroup parent = (ViewGroup) contentView.getParent();
            if (parent != null) {
                // A View can have only one parent, so the cached view must leave its old container
                // before the framework adds it to the new one.
                parent.removeView(contentView);
            }
        }
        ViewGroup result = contentView;
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container,
                "com.android.common.fragment.ToolbarFragment");
        return result;
    }

    public abstract View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar is set up once, either here or earlier through getToolbar; later view
        // recreations reuse the cached contentView and skip this.
        if (mToolbar == null) {
            initToolBar();
            initCustomTitle();
        }
    }

    public void onCreateOptionsMenu(@MenuRes int menuResId) {
        this.menuResId = menuResId;
        if (mToolbar != null) {
            // Clearing before inflating makes a second call replace the menu instead of adding to
            // the old items.
            mToolbar.getMenu().clear();
            mToolbar.inflateMenu(menuResId);
        }
    }


    private void init() {

        TypedValue tv = new TypedValue();
        Resources.Theme theme = getBaseActivity().getTheme();
        // resolveAttribute fills tv with the style resource id; titleTextAppearance falls back to
        // 0 when the style sets none.
        theme.resolveAttribute(R.attr.toolbarStyle, tv, true);
        TypedArray attributes = getBaseActivity().obtainStyledAttributes(tv.resourceId, R.styleable.Toolbar);
        titleTextAppearance = attributes.getResourceId(R.styleable.Toolbar_titleTextAppearance, 0);
        attributes.recycle();

        theme.resolveAttribute(R.attr.homeAsUpIndicator, tv, true);
        attributes = getBaseActivity().obtainStyledAttributes(tv.resourceId, R.styleable.ActionBar);
        navigationIcon = attributes.getDrawable(R.styleable.ActionBar_homeAsUpIndicator);
        attributes.recycle();
    }


    private void initToolBar() {
        mToolbar = contentView.findViewById(R.id.action_bar);

        if (mToolbar != null) {
            // Replays the stored flag: setDisplayHomeAsUpEnabled(true) called in onCreate only
            // sets the field, and the arrow appears here.
            setDisplayHomeAsUpEnabled(isDisplayHomeAsUpEnabled);
            // The overridden hook clears the menu before calling super, so a subclass override
            // starts from an empty menu before menuResId is inflated.
            onCreateOptionsMenu(mToolbar.getMenu(), getBaseActivity().getMenuInflater());
            if (menuResId != 0)
                mToolbar.inflateMenu(menuResId);
            mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    NBSActionInstrumentation.onMenuItemClickEnter(item, this);
                    boolean handled = onOptionsItemSelected(item);
                    NBSActionInstrumentation.onMenuItemClickExit();
                    return handled;
                }
            });
        }
    }

    private void initCustomTitle() {
        customTitle = contentView.findViewById(R.id.action_bar_title);
        if (customTitle != null) {
            customTitle.setTextAppearance(getContext(), titleTextAppearance);
            // The activity title is copied once at setup; this class does not update it later.
            customTitle.setText(getBaseActivity().getTitle());
        }
    }


    public void setDisplayShowTitleEnabled(boolean enable) {
        // The setting is not stored, so a call made before the title view exists has no effect.
        if (customTitle != null)
            customTitle.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    public void setDisplayHomeAsUpEnabled(boolean enable) {
        isDisplayHomeAsUpEnabled = enable;
        if (mToolbar == null)
            return;
        if (enable) {
            mToolbar.setNavigationIcon(navigationIcon);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    // The up arrow acts like the back key by calling the host activity's
                    // onBackPressed.
                    getBaseActivity().onBackPressed();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else {
            mToolbar.setNavigationIcon(null);
            mToolbar.setNavigationOnClickListener(null);
        }
    }

    public Toolbar getToolbar() {
        Toolbar toolbar = mToolbar;
        // Sets the toolbar up on demand when called before onViewCreated. contentView must already
        // exist, meaning onCreateView has run. Returns null when the layout has no action_bar
        // view.
        if (toolbar == null) {
            initToolBar();
            initCustomTitle();
            if (mToolbar == null)
                return null;
            return mToolbar;
        }
        return toolbar;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first keeps items from piling up when the menu is built again.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onCreate(Bundle bundle) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        // super is BaseFragment.onCreate, which also traces and restores Bridge state, so the
        // tracing calls nest.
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
                "com.android.common.fragment.ToolbarFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.android.common.fragment.ToolbarFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.android.common.fragment.ToolbarFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.android.common.fragment.ToolbarFragment");
    }
}
