/*
 * Shows call scripts in tabs next to the activity's ChatBottomToolbar. There is one child
 * CallScriptTabFragment per title in R.array.call_script, and the panel is either docked or
 * expanded to full screen. The view is inflated once and cached. initViews builds the tabs and
 * listeners, then initData selects the saved or first tab and asks CallScriptClassPresenter for
 * the script classes. Tab fragments are created on first selection with whatever data is loaded,
 * and handleCallScriptClass later fills the ones already created. mIsExpended is applied to the
 * panel toolbar, the expand button, the chat toolbar and the existing tab fragments.
 */
package com.valtefen.xsoft.x6.features.chat.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.entity.script.CallScriptClassResponse;
import com.valtefen.xsoft.x6.features.chat.presenter.CallScriptClassPresenter;
import com.valtefen.xsoft.x6.features.chat.ui.i.ICallScriptClassView;
import com.valtefen.xsoft.x6.utils.TabLayoutUtils;
import com.valtefen.xsoft.x6.widget.ChatBottomToolbar;
import com.android.common.fragment.BaseFragment;
import com.android.common.views.LoadingView;
import com.google.android.material.tabs.TabLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;

public class ServiceCallScriptFragment extends BaseFragment implements View.OnClickListener, ICallScriptClassView {

    public static final String KEY_IS_EXPENDED = "isExpended";
    public NBSTraceUnit _nbs_trace;
    
    private LoadingView mLoadingView;
    private Contacts mContacts;
    private View btnExpended;
    private Toolbar mCallScriptToolbar;
    private TabLayout mTabs;

    private CallScriptClassPresenter mPresenter;
    private CallScriptClassResponse mData;
    /**
     * True while the panel is full screen. It starts docked and changes only through setExpended.
     */
    private boolean mIsExpended = false;
    private ChatBottomToolbar mChatBottomToolbar;
    /**
     * Kept from onCreate so initData can restore the selected tab when the view is first built.
     */
    private Bundle mSavedInstanceState;
    /**
     * Inflated view kept across view recreation, so tabs, listeners and the data request aren't
     * set up twice.
     */
    private View mContentView;


    /**
     * The contact travels as a Parcelable argument under "contact", which onCreate reads back.
     */
    public static ServiceCallScriptFragment newInstance(Contacts contacts) {
        Bundle args = new Bundle();
        args.putParcelable("contact", contacts);
        ServiceCallScriptFragment fragment = new ServiceCallScriptFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
        mPresenter = new CallScriptClassPresenter(this);
        Bundle args = getArguments();
        if (args != null) {
            mContacts = args.getParcelable("contact");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.valtefen.xsoft.x6.features.chat.ui.fragment.ServiceCallScriptFragment");
        super.onCreateView(inflater, container, savedInstanceState);
        // Only the first call inflates and initializes; later calls return the same view.
        // initViews and initData therefore run once per fragment instance.
        if (mContentView == null) {
            mContentView = inflater.inflate(R.layout.fragment_service_call_script, container, false);
            initViews();
            initData();
        }
        View contentView = mContentView;
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container, "com.valtefen.xsoft.x6.features.chat.ui.fragment.ServiceCallScriptFragment");
        return contentView;
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the selected tab index under "position" for initData to reselect.
        int position = mTabs.getSelectedTabPosition();
        outState.putInt("position", position);
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.valtefen.xsoft.x6.features.chat.ui.fragment.ServiceCallScriptFragment");
        super.onResume();
        setTitle("服务话术");
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.valtefen.xsoft.x6.features.chat.ui.fragment.ServiceCallScriptFragment");
    }

    private void initViews() {
        // The chat toolbar is in the host activity, not in this layout, so initViews needs the
        // fragment to be attached to that activity.
        mChatBottomToolbar = (ChatBottomToolbar) getBaseActivity().findViewById(R.id.chat_toolbar);
        mLoadingView = (LoadingView) mContentView.findViewById(R.id.v_loading);
        btnExpended = mContentView.findViewById(R.id.btn_expanded);
        mCallScriptToolbar = (Toolbar) mContentView.findViewById(R.id.call_script_toolbar);
        mTabs = (TabLayout) mContentView.findViewById(R.id.call_script_tabs);

        // One tab per string in the array. Titles double as child fragment tags, and selectTab
        // maps positions 0, 1 and 2 to personal, business and standard scripts.
        String[] arrays = getResources().getStringArray(R.array.call_script);
        for (String key : arrays) {
            addTab(key);
        }

        // The navigation icon collapses the panel and closes the bottom menu.
        mCallScriptToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                setExpended(false);
                mChatBottomToolbar.hideMenu();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ServiceCallScriptFragment.this.selectTab(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TabLayoutUtils.unSelectTab(getChildFragmentManager(), tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        btnExpended.setOnClickListener(this);
        // The expand button is visible only while docked.
        btnExpended.setVisibility(mIsExpended ? View.GONE : View.VISIBLE);
    }

    private void initData() {
        // Selecting a tab fires onTabSelected, which creates that tab's fragment. Because the
        // request comes after, the first fragment may start with null data and be filled by
        // handleCallScriptClass. The request is skipped once data is loaded.
        if (mSavedInstanceState != null) {
            int position = mSavedInstanceState.getInt("position");
            mTabs.getTabAt(position).select();
        } else {
            mTabs.getTabAt(0).select();
        }
        if (mData == null && mPresenter != null) {
            mPresenter.getCallScriptClass();
        }
    }

    private void addTab(String key) {
        TabLayout.Tab tab = mTabs.newTab().setText(key).setTag(key);
        // Tabs are added unselected, so no fragment is created until initData selects one.
        mTabs.addTab(tab, false);
    }

    /**
     * Reattaches the child fragment tagged with the tab title. On first selection it creates one
     * instead, using the position to pick the script type, the matching part of mData (null if not
     * loaded yet) and the current expansion state. Positions beyond 2 create nothing. The listener
     * is set on every selection, so a fragment found by tag also gets it.
     */
    private void selectTab(TabLayout.Tab tab) {
        String tag = tab.getTag().toString();
        CallScriptTabFragment fragment = (CallScriptTabFragment) getChildFragmentManager().findFragmentByTag(tag);
        int position = tab.getPosition();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = CallScriptTabFragment.newInstance(CallScriptTabFragment.TYPE_PERSONAL, mData != null ? mData.getPersonal() : null, mContacts, mIsExpended);
                    break;
                case 1:
                    fragment = CallScriptTabFragment.newInstance(CallScriptTabFragment.TYPE_BUSINESS, mData != null ? mData.getBusiness() : null, mContacts, mIsExpended);
                    break;
                case 2:
                    fragment = CallScriptTabFragment.newInstance(CallScriptTabFragment.TYPE_STANDARD, mData != null ? mData.getStandard() : null, mContacts, mIsExpended);
                    break;
            }
            if (fragment != null) {
                ft.add(R.id.v_script_content, fragment, tag);
            }
        } else {
            ft.attach(fragment);
        }
        ft.commitAllowingStateLoss();
        if (fragment != null) {
            fragment.setOnCallScriptTabListener(mTabCallback);
        }
    }
    
    /**
     * Choosing a script puts its text into the chat input, collapses the panel, closes the menu
     * and calls showSoftInputDelayed. onBack only closes the menu, and onExpanded applies the
     * state the tab asked for.
     */
    private CallScriptTabFragment.OnCallScriptTabListener mTabCallback = new CallScriptTabFragment.OnCallScriptTabListener() {
        @Override
        public void setText(CharSequence text) {
            mChatBottomToolbar.setText(text);
            setExpended(false);
            mChatBottomToolbar.hideMenu();
            mChatBottomToolbar.showSoftInputDelayed();
        }

        @Override
        public void onBack() {
            mChatBottomToolbar.hideMenu();
        }

        @Override
        public void onExpanded(boolean isExpanded) {
            setExpended(isExpanded);
            mChatBottomToolbar.hideMenu();
        }
    };

    /**
     * Does nothing when the state is unchanged. Otherwise it swaps the visibility of the panel
     * toolbar and the expand button, sets the chat toolbar's full-screen mode, and updates each
     * tab fragment already created. Tabs created later read mIsExpended in selectTab.
     */
    private void setExpended(boolean expended) {
        if (mIsExpended != expended) {
            mIsExpended = expended;
            mCallScriptToolbar.setVisibility(expended ? View.VISIBLE : View.GONE);
            btnExpended.setVisibility(expended ? View.GONE : View.VISIBLE);
            mChatBottomToolbar.setBottomMenuFullScreen(expended);
            int count = mTabs.getTabCount();
            for (int i = 0; i < count; i++) {
                String tag = (String) mTabs.getTabAt(i).getTag();
                CallScriptTabFragment fragment = (CallScriptTabFragment) getChildFragmentManager().findFragmentByTag(tag);
                if (fragment != null) {
                    fragment.setExpanded(expended);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Toggles the state; the button is hidden while expanded.
        if (v.getId() == R.id.btn_expanded) {
            setExpended(!mIsExpended);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void handleCallScriptClass(CallScriptClassResponse data) {
        // Stored first so tabs created later by selectTab get their part of the data. A null
        // result shows the empty message and stops. Otherwise each existing tab fragment gets the
        // list for its position, with the same 0/1/2 mapping as selectTab.
        mData = data;
        if (data == null) {
            mLoadingView.showMessage(R.drawable.ic_empty_data, getString(R.string.toast_empty_data));
        } else {
            mLoadingView.hideMessage();
        }
        if (data == null) return;
        int size = mTabs.getTabCount();
        for (int i = 0; i < size; i++) {
            String tag = mTabs.getTabAt(i).getTag().toString();
            CallScriptTabFragment fragment = (CallScriptTabFragment) getChildFragmentManager().findFragmentByTag(tag);
            if (fragment != null) {
                switch (i) {
                    case 0:
                        fragment.setClassAdapter(data.getPersonal());
                        break;
                    case 1:
                        fragment.setClassAdapter(data.getBusiness());
                        break;
                    case 2:
                        fragment.setClassAdapter(data.getStandard());
                        break;
                }
            }
        }
    }

    @Override
    public void handleCallScriptClassFailed(String msg) {
        // Falls back to the generic empty-data text when the failure has no message.
        mLoadingView.showMessage(R.drawable.ic_empty_data, msg != null ? msg : getString(R.string.toast_empty_data));
    }

    @Override
    public void showProgress(boolean visible) {
        mLoadingView.showProgress(visible);
    }

    @Override
    public void onDestroy() {
        // The presenter is released before super.onDestroy and cleared so it isn't used again.
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.valtefen.xsoft.x6.features.chat.ui.fragment.ServiceCallScriptFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.valtefen.xsoft.x6.features.chat.ui.fragment.ServiceCallScriptFragment");
    }
}
