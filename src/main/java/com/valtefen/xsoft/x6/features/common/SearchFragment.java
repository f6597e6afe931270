/*
 * A base fragment whose header is either a search box or a toolbar, chosen by the "type" argument
 * read in onCreate. onCreateView builds the content view once, through setupContentView, setupView
 * and setupData, which subclasses override. Search mode inflates the vs_search stub and routes
 * query, clear and cancel events to overridable hooks; any other type inflates the vs_toolbar stub
 * with a title, an OK action and back navigation. Any type other than TYPE_DEFAULT also builds a
 * search action view in the options menu. The typed search text is kept across recreation through
 * the saved-instance Bundle.
 */
package com.valtefen.xsoft.x6.features.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.utils.SoftInputUtils;
import com.valtefen.xsoft.x6.widget.CustomSearchView;
import com.android.common.fragment.BaseFragment;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

/**
 * 带搜索框或标题栏的基础Fragment
 */
public class SearchFragment extends BaseFragment implements SearchView.OnQueryTextListener {
    /**
     * Mode values stored in mType; mType only ever matches one of them if the caller passes one of
     * them.
     */
    public static final int TYPE_DEFAULT = 0x10001;
    public static final int TYPE_SEARCH = 0x1002;//搜索模式

    public NBSTraceUnit _nbs_trace;
    protected View contentView;
    public CustomSearchView mSearchView;
    protected TextView tvSearch;
    /**
     * Last submitted query; written on submit and by the search button, saved in
     * onSaveInstanceState.
     */
    protected String mSearchText;
    private Toolbar mToolbar;
    private TextView mToolbarTitle;

    protected int mType = TYPE_DEFAULT;
    /**
     * Held so that initSearchView, which runs later from onCreateView, can restore the search
     * text.
     */
    protected Bundle mSavedInstanceState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The NBS begin call runs before super and the end call after it, so the trace covers the
        // whole base-class work; the other lifecycle overrides below follow the same pattern.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing "type" key, or no arguments at all, leaves the fragment in TYPE_DEFAULT
            // (toolbar) mode.
            mType = getArguments().getInt("type", TYPE_DEFAULT);
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.common.SearchFragment");
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is built only once per fragment instance; if the fragment's view is recreated,
        // the cached contentView is returned and setupView and setupData are not rerun.
        if (contentView == null) {
            contentView = setupContentView(inflater, container);
            setupView();
            setupData();
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container,
                "com.valtefen.xsoft.x6.features.common.SearchFragment");
        return contentView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Only TYPE_DEFAULT skips the menu, so TYPE_SEARCH and any other non-default value get the
        // search action.
        if (mType == TYPE_DEFAULT) {
            return;
        }
        inflater.inflate(R.menu.menu_search_phone_contact, menu);
        final MenuItem search = menu.findItem(R.id.menu_search_phone_contact);
        View search_view = MenuItemCompat.getActionView(search);
        mSearchView = search_view.findViewById(R.id.v_search);
        tvSearch = mSearchView.findViewById(R.id.search_src_text);
        mSearchView.setIconifiedByDefault(false);
        // Expanding here, before the listener is set, shows the search box at once without going
        // through the listener below.
        MenuItemCompat.expandActionView(search);

        MenuItemCompat.setOnActionExpandListener(search, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                onClickCancel();
                // Returning false vetoes the collapse, so the item stays expanded while
                // onClickCancel runs, which by default finishes the activity.
                return false;
            }
        });
        mSearchView.setOnQueryTextListener(this);
        mSearchView.findViewById(R.id.search_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                onClickClear();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mSearchView.setOnCancelListener(new CustomSearchView.OnCancelListener() {
            @Override
            public void onCancel(View v) {
                // Collapsing triggers the collapse listener above, so cancelling ends in
                // onClickCancel.
                MenuItemCompat.collapseActionView(search);
            }
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        // mToolbarTitle is set only by initToolbar, so in search mode, or before the view is
        // built, these setters do nothing.
        if (null != mToolbarTitle) {
            mToolbarTitle.setText(title);
        }
    }

    @Override
    public void setTitle(int titleId) {
        if (null != mToolbarTitle) {
            mToolbarTitle.setText(titleId);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in initSearchView.
        outState.putString("searchText", mSearchText);
    }

    /**
     * Subclasses return their layout here; for a header to appear, it must contain a vs_search or
     * vs_toolbar ViewStub.
     */
    protected View setupContentView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    protected void setupData() {
    }

    protected void setupView() {
        if (mType == TYPE_SEARCH) {
            initSearchView();
        } else {
            initToolbar();
        }
    }

    private void initSearchView() {
        if (null != mSavedInstanceState) {
            mSearchText = mSavedInstanceState.getString("searchText");
        }
        ViewStub vs_search = contentView.findViewById(R.id.vs_search);
        // A layout without the stub gets no search box and none of the listeners below.
        if (null == vs_search) {
            return;
        }
        View view = vs_search.inflate();
        mSearchView = view.findViewById(R.id.v_search);
        tvSearch = mSearchView.findViewById(R.id.search_src_text);
        mSearchView.setQueryHint(getString(R.string.hint_search_contatcs));
        // Shows the restored text without submitting it; false means onQueryTextSubmit is not
        // called.
        mSearchView.setQuery(mSearchText, false);
        mSearchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Reads the current text and routes it through the same submit path as the
                // keyboard action.
                mSearchText = mSearchView.getQuery().toString();
                onQueryTextSubmit(mSearchText);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mSearchView.setOnQueryTextListener(this);
        mSearchView.setOnCancelListener(new CustomSearchView.OnCancelListener() {
            @Override
            public void onCancel(View v) {
                SoftInputUtils.hideSoftInput(tvSearch);
                onClickCancel();
            }
        });
        // Replaces SearchView's own close-button handling, so clearing goes through onClickClear.
        mSearchView.findViewById(R.id.search_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                onClickClear();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        tvSearch.requestFocus();
        // The keyboard is requested only if focus was actually taken, and posted so that it runs
        // after the view is attached and laid out.
        if (tvSearch.isFocused()) {
            tvSearch.post(new Runnable() {
                @Override
                public void run() {
                    getBaseActivity().showSoftInput();
                }
            });
        }
    }

    private void initToolbar() {
        ViewStub vs_toolbar = contentView.findViewById(R.id.vs_toolbar);
        if (null == vs_toolbar) {
            return;
        }
        View inflate = vs_toolbar.inflate();
        mToolbar = inflate.findViewById(R.id.toolbar);
        mToolbarTitle = inflate.findViewById(R.id.toolbar_title);
        // The toolbar starts with the activity's title; setTitle can change it later.
        mToolbarTitle.setText(getActivity().getTitle());

        MenuItem menuItem = mToolbar.getMenu().add(R.string.ok);
        // The OK action is always shown in the toolbar rather than in the overflow menu, and its
        // taps go to onClickMenuOk.
        MenuItemCompat.setShowAsAction(menuItem, MenuItem.SHOW_AS_ACTION_ALWAYS);
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                NBSActionInstrumentation.onMenuItemClickEnter(item, this);
                onClickMenuOk();
                NBSActionInstrumentation.onMenuItemClickExit();
                return true;
            }
        });
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                getActivity().onBackPressed();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    protected void onClickMenuOk() {
    }

    /**
     * Default cancel leaves the screen by finishing the whole activity; subclasses override to
     * stay.
     */
    protected void onClickCancel() {
        getActivity().finish();
    }

    //搜索框的内容清除后的事件回调
    protected void onClickClear() {
        mSearchView.setQuery(null, false);
        tvSearch.requestFocus();
        getBaseActivity().showSoftInput();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        mSearchText = query;
        mSearchView.clearFocus();
        getBaseActivity().hideSoftInput();
        // Returning false leaves SearchView free to perform its default submit handling after the
        // text is stored and the keyboard hidden.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    @Override
    public void onDestroy() {
        // Hides the keyboard before the base teardown, so it does not stay open after the fragment
        // is gone.
        getBaseActivity().hideSoftInput();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.common.SearchFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.common.SearchFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.valtefen.xsoft.x6.features.common.SearchFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.valtefen.xsoft.x6.features.common.SearchFragment");
    }
}
