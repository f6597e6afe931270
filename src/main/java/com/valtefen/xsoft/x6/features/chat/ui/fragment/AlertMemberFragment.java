/*
 * Lets the user pick group chat members to mention, then hands the choice back to the hosting chat
 * activity and a stored draft. A group id passed in the arguments goes to the presenter; the
 * success callback runs a small task whose post-execute step builds the member list, gives each
 * member an index letter, sorts it and fills the list view and the side index bar. Tapping rows
 * toggles selection in the adapter, and confirming joins the selected members into id and name
 * strings. Those strings are stored on the activity and in the group's draft, and the screen
 * closes with a back press.
 */
package com.valtefen.xsoft.x6.features.chat.ui.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.Toolbar;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.Draft;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.contacts.Group;
import com.valtefen.xsoft.x6.entity.contacts.GroupMember;
import com.valtefen.xsoft.x6.features.chat.adapter.AlertMemberListAdapter;
import com.valtefen.xsoft.x6.features.chat.presenter.AlertMemberPresenter;
import com.valtefen.xsoft.x6.features.chat.presenter.IAlertMemberPresenter;
import com.valtefen.xsoft.x6.features.chat.ui.activity.ChatActivity;
import com.valtefen.xsoft.x6.features.chat.ui.i.IAlertMemberView;
import com.valtefen.xsoft.x6.features.contacts.sortutil.PinyinComparator;
import com.valtefen.xsoft.x6.features.contacts.sortutil.SortModel;
import com.android.common.fragment.BaseFragment;
import com.android.common.util.HanziToPinyin;
import com.android.common.util.ToastUtil;
import com.android.common.views.FastIndexerView;
import com.android.common.views.LoadingView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the view for the mention presenter and as the row-click callback for the adapter, so
 * data flows presenter → this fragment → adapter.
 */
public class AlertMemberFragment extends BaseFragment implements View.OnClickListener,
        IAlertMemberView, AlertMemberListAdapter.ListItemClickHelp {

    private static String KEY_ADAPTER_DATA = "adapterData";
    public NBSTraceUnit _nbs_trace;
    private View mContentView;
    private FastIndexerView sideBar;
    /**
     * Index letters shown on the side bar, built by filledData and kept across rebuilds so a later
     * pass can push them to the bar again.
     */
    private String[] letters = null;
    private ListView mListView;
    private AlertMemberListAdapter mAdapter;
    private IAlertMemberPresenter mPresent;
    private Group mGroup;
    private LoadingView vLoading;
    private PinyinComparator pinyinComparator;
    /**
     * Full member list in display order; search filters start from it and finishing a search
     * restores it.
     */
    private ArrayList<GroupMember> mList;
    private LinearLayout llSearchView, llSearch;
    private EditText etSearch;
    private View vBackground;
    private TextView title;
    private InputMethodManager imm;
    private ChatActivity activity;
    private User loginUser;
    private ActionMenuItemView menuOk;
    /**
     * The group owner, set in filledData when a member id matches the owner id; its presence
     * decides whether the ☆ letter heads the index.
     */
    private GroupMember groupManager;
    private boolean isSearching;

    /**
     * The group id is stored under the "data" key, which initData reads to request the group info.
     */
    public static AlertMemberFragment newInstance(long id) {
        Bundle bundle = new Bundle();
        bundle.putLong("data", id);
        AlertMemberFragment fragment = new AlertMemberFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.AlertMemberFragment");
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is cached, so initView and initData run only once per fragment
        // instance and the member request is not repeated on later view creations.
        if (mContentView == null) {
            mContentView = inflater.inflate(R.layout.fragment_alert_member, container, false);
            initView();
            initData();
        } else {
            // A reused view may still sit in its old container, and Android will not add a view
            // that already has a parent, so it is detached first.
            ViewGroup parent = (ViewGroup) mContentView.getParent();
            if (parent != null) {
                parent.removeView(mContentView);
            }
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container,
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.AlertMemberFragment");
        return mContentView;
    }

    /**
     * Binds the widgets, starts with the search panel hidden and the compact search bar shown, and
     * wires the clicks, the Enter key and the scroll sync for the side bar.
     */
    private void initView() {
        // 获取控件
        mListView = (ListView) mContentView.findViewById(R.id.list);
        vLoading = (LoadingView) mContentView.findViewById(R.id.v_loading);
        sideBar = (FastIndexerView) mContentView.findViewById(R.id.sidebar);
        llSearchView = (LinearLayout) mContentView.findViewById(R.id.ll_search_view);
        llSearch = (LinearLayout) mContentView.findViewById(R.id.ll_search);
        etSearch = (EditText) mContentView.findViewById(R.id.et_search);
        vBackground = mContentView.findViewById(R.id.v_background);
        title = (TextView) mContentView.findViewById(R.id.action_bar_title);
        Toolbar vToolbar = (Toolbar) mContentView.findViewById(R.id.v_toolbar);
        title.setText("选择提醒人");
        etSearch.setHint("输入名字/手机号");
        mListView.setDividerHeight(0);
        Button btnSearch = (Button) mContentView.findViewById(R.id.btn_search);
        Button btnCancel = (Button) mContentView.findViewById(R.id.btn_cancel);
        vToolbar.inflateMenu(R.menu.menu_ok);
        menuOk = (ActionMenuItemView) vToolbar.findViewById(R.id.menu_ok);
        // Confirm stays disabled until onListItemClick selects at least one member.
        menuOk.setEnabled(false);
        vToolbar.setOnMenuItemClickListener(bottomItemClickListener);
        if (btnSearch != null) {
            btnSearch.setOnClickListener(this);
        }
        if (btnCancel != null) {
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    getBaseActivity().onBackPressed();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
        llSearchView.setVisibility(View.GONE);
        llSearch.setVisibility(View.VISIBLE);
        llSearch.setOnClickListener(this);
        vBackground.setOnClickListener(this);
        // Alpha 90 out of 255 makes the search backdrop a light dim layer.
        vBackground.getBackground().setAlpha(90);
        // Pressing Enter in the search field runs search and consumes the key; other keys pass
        // through.
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    search();
                    return true;
                }
                return false;
            }
        });
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            // Keeps the side bar letter in step with the first visible row, so scrolling moves the
            // highlighted index letter.
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                int position = mListView.getFirstVisiblePosition();
                int section = sideBar.getSelectedPosition();
                GroupMember singleGroupMember = null;
                if (mListView.getAdapter() != null && mListView.getAdapter().getItem(position) != null) {
                    singleGroupMember = (GroupMember) mListView.getAdapter().getItem(position);
                }
                // The header row yields no member, so at the top, or when the bar has no
                // selection, the first bar entry is selected.
                if ((singleGroupMember == null && position >= 0) || section == -1) {
                    sideBar.setSelected(0);
                } else if (section >= 0 && singleGroupMember != null && !sideBar.getSelectedLetter().equals(singleGroupMember.getSortLetters())) {
                    // A member without a sort letter leaves the bar unchanged.
                    if (position < 0 || singleGroupMember.getSortLetters() == null) {
                        return;
                    }
                    sideBar.setSelected(singleGroupMember.getSortLetters());
                }
            }
        });
    }

    /**
     * Loads the logged-in user, whose emUsername marks the row that cannot be picked, and starts
     * the group request; the spinner stays until the list is built or the request fails.
     */
    private void initData() {
        loginUser = DaoHelper.getUserDao().getLoginUser();
        mPresent = new AlertMemberPresenter(this);
        vLoading.showProgress(true);
        activity = (ChatActivity) getActivity();
        pinyinComparator = new PinyinComparator();
        if (getArguments() != null) {
            mPresent.getGroupInfo(getArguments().getLong("data"));
        }
    }

    /**
     * Adds the "everyone" row as a list header. Its count is the member count minus one, so 8
     * members show 7.
     */
    private void listViewHeader() {
        View view = View.inflate(getActivity(), R.layout.layout_alert_list_item, null);
        LinearLayout llAll = (LinearLayout) view.findViewById(R.id.ll_all);
        TextView tvAll = (TextView) view.findViewById(R.id.tv_all);
        String title = null;
        if (mGroup != null && mGroup.getMembers() != null) {
            title = "所有人" + "(" + (mGroup.getMembers().size() - 1) + ")";
        }

        llAll.setOnClickListener(this);
        tvAll.setText(title);
        // On the first run this only creates the adapter; it is attached to the list view later by
        // setAdapter(mList), after the header is added.
        setAdapter(null);
        mListView.addHeaderView(view);
    }

    @Override
    public void onListItemClick(GroupMember member) {
        if (member.getEmUsername() != null && member.getEmUsername().equals(loginUser.getEmUsername())) {
            return;
        } else if (member.getActivated() == 0) {
            return;
        }
        if (mAdapter != null) {
            if (mAdapter.getSelected().contains(member)) {
                mAdapter.getSelected().remove(member);
            } else {
                mAdapter.getSelected().add(member);
            }
            String menu;
            // The confirm label shows the selection count, for example "(2)" before the text when
            // two members are picked, and with no selection it falls back to the plain text and is
            // disabled.
            if (mAdapter.getSelected().size() > 0) {
                menu = "(" + mAdapter.getSelected().size() + ")确定";
                menuOk.setEnabled(true);
            } else {
                menu = "确定";
                menuOk.setEnabled(false);
            }
            menuOk.setText(menu);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void handlerGetGroupInfoSuccess(Group data) {
        if (getActivity() == null) return;
        if (data != null && data.getMembers() != null) {
            mGroup = data;
            new ContactAsyncTask().execute(0);
        }
    }

    @Override
    public void handlerGetGroupInfoFailed(String data) {
        if (getActivity() == null) return;
        shotToastView(R.drawable.ic_loading_data_failed, data);
        vLoading.showProgress(false);
    }

    /**
     * The background step only checks that group members exist (1 = yes, 0 = no). All list
     * building happens in onPostExecute on the main thread.
     */
    private class ContactAsyncTask extends AsyncTask<Integer, Integer, Integer> {
        @Override
        protected Integer doInBackground(Integer... params) {
            if (mGroup != null && mGroup.getMembers() != null) {
                return 1;
            }
            return 0;
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            if (result == 1) {
                // One display string per member, in member order: the name, or the phone if the
                // name is empty. filledData relies on this index matching the member index.
                String[] date = new String[0];
                if (mGroup != null) {
                    if (mGroup.getMembers() != null)
                        date = new String[mGroup.getMembers().size()];
                    int i = 0;
                    if (mGroup.getMembers() != null) {
                        for (GroupMember g : mGroup.getMembers()) {
                            if (g.getName() == null || TextUtils.isEmpty(g.getName())) {
                                date[i++] = g.getPhone();
                            } else {
                                date[i++] = g.getName();
                            }
                        }
                    }
                    filledData(date);
                }
                // After sorting, if the ☆ owner entry ended up last it is moved to the front, so
                // the owner is listed first.
                Collections.sort(mList, pinyinComparator);// 对List进行排序
                if ("☆".equals(mList.get(mList.size() - 1).getSortLetters())) {
                    mList.add(0, mList.get(mList.size() - 1));
                    mList.remove(mList.size() - 1);
                }
                listViewHeader();
                setAdapter(mList);
                // Letters built by filledData replace the bar's letters; if none were built, the
                // bar's own letters are kept in the field.
                if (letters != null && letters.length > 0) {
                    sideBar.setLetters(letters);
                } else {
                    letters = sideBar.getLetters();
                }
                sideBar.setOnTouchLetterChangedListener(new FastIndexerView.OnTouchLetterChangedListener() {
                    @Override
                    public void onChanged(int selectedView, String text) {
                        // Touching ☆ jumps to the top, then the section lookup below still runs
                        // for that letter.
                        if (text.equals("☆")) {
                            sideBar.setSelected(text);
                            mListView.setSelection(0);
                        }
                        int position = -1;
                        if (mAdapter != null) {
                            position = mAdapter.getPositionForSection(text.charAt(0));
                        }
                        if (position != -1) {
                            // The +1 skips the "everyone" header row, which takes list position 0.
                            mListView.setSelection(position + 1);
                            sideBar.setSelected(text);
                        }
                    }
                });
                vLoading.showProgress(false);
            }
        }
    }

    /**
     * Rebuilds mList from the display strings and writes a sort letter onto each GroupMember. The
     * owner gets ☆. Others get the first uppercase pinyin letter when it is A–Z, otherwise #.
     * Empty strings are skipped, so their members are left out of the list.
     */
    private void filledData(String[] date) {
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }
        ArrayList<String> lLetters = new ArrayList<>();
        for (int i = 0; i < date.length; i++) {
            // Null or empty entries, where both name and phone are missing, are skipped.
            if (TextUtils.isEmpty(date[i])) {
                continue;
            }
            SortModel sortModel = new SortModel();
            sortModel.setName(date[i]);
            String pinyin = HanziToPinyin.getPinYinUpperCase(date[i]);
            // First letter of the pinyin is used as the index letter
            String sortString = pinyin.substring(0, 1);
            // The owner entry is added without its letter going into lLetters; ☆ is added to the
            // front of the index separately below.
            if (mGroup.getMembers().get(i).getId() == mGroup.getGroupInfo().getOwnerId()) {
                groupManager = mGroup.getMembers().get(i);
                mList.add(mGroup.getMembers().get(i));
                // The sort letter is set on the GroupMember object itself, through the member
                // index i.
                mGroup.getMembers().get(i).setSortLetters("☆");
            } else {
                // For example, a name whose pinyin starts with W gets W, while one starting with a
                // digit gets #.
                if (sortString.matches("[A-Z]")) {
                    String preP = sortString.toUpperCase();
                    if (!lLetters.contains(preP)) {
                        lLetters.add(preP);
                    }
                    sortModel.setSortLetters(sortString.toUpperCase());
                } else {
                    sortModel.setSortLetters("#");
                    if (!lLetters.contains("#")) {
                        lLetters.add("#");
                    }
                }
                mList.add(mGroup.getMembers().get(i));
                mGroup.getMembers().get(i).setSortLetters(sortModel.getSortLetters());
            }
        }
        // Orders the distinct letters alphabetically with # placed after the letters and @ before
        // them.
        Collections.sort(lLetters, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                if (o1.equals("@") || o2.equals("#")) {
                    return -1;
                } else if (o1.equals("#") || o2.equals("@")) {
                    return 1;
                } else {
                    return o1.compareTo(o2);
                }
            }
        });
        if (groupManager != null) {
            lLetters.add(0, "☆");
        }
        // Stores the result for onPostExecute, which passes it to the side bar.
        letters = lLetters.toArray(new String[lLetters.size()]);
    }

    /**
     * The first call only builds the adapter. Later calls swap its list and attach it to the list
     * view again.
     */
    private void setAdapter(ArrayList<GroupMember> list) {
        if (mAdapter == null) {
            mAdapter = new AlertMemberListAdapter(getBaseActivity(), list, this, loginUser);
        } else {
            mAdapter.updateListView(list);
            mListView.setAdapter(mAdapter);
        }
    }

    /**
     * Shows the loading view's message only when the list is empty, so a failure does not cover
     * rows already shown.
     */
    private void shotToastView(int icon, String msg) {
        if (mAdapter != null && mAdapter.getList() != null && mAdapter.getList().size() != 0) {
            vLoading.hideMessage();
        } else {
            vLoading.showMessage(icon, msg);
        }
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.ll_search:         // 弹出搜索view
                // Opens the search panel over a dimmed backdrop, focuses the field and forces the
                // soft keyboard up.
                etSearch.requestFocus();
                vBackground.setVisibility(View.VISIBLE);
                llSearchView.setVisibility(View.VISIBLE);
                llSearch.setVisibility(View.GONE);
                isSearching = true;
                if (imm == null) {
                    imm = (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                }
                imm.showSoftInput(etSearch, InputMethodManager.SHOW_FORCED);
                break;
            case R.id.btn_search:
                finishSearch();
                break;
            case R.id.v_background:
                finishSearch();
                break;
            // Choosing "everyone" replaces any earlier mention in the draft with the fixed
            // everyone tag instead of appending to it. The id value and the names passed to the
            // activity carry a trailing space, while the stored names value does not.
            case R.id.ll_all:
                Map<String, String> handleAlert = new HashMap<>();
                handleAlert.put("alertIds", "@所有人" + " ");
                handleAlert.put("alertNames", "@所有人");
                if (activity != null) {
                    activity.setAlertMember(handleAlert);
                    activity.setAddNewAlertMember(true);
                    activity.setAlertNames("@所有人" + " ");
                }
                // The draft is saved before the back press closes this screen.
                saveDraft(handleAlert);
                getBaseActivity().onBackPressed();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Empty input only shows a toast prompt; otherwise the member list is filtered.
     */
    private void search() {
        if (TextUtils.isEmpty(etSearch.getText().toString())) {
            ToastUtil.showToast(getBaseActivity(), "请输入搜索内容");
        } else {
            searchMember();
        }
    }

    // 隐藏搜索view
    private void finishSearch() {
        vBackground.setVisibility(View.GONE);
        llSearchView.setVisibility(View.GONE);
        llSearch.setVisibility(View.VISIBLE);
        isSearching = false;
        if (imm == null) {
            imm = (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
        // Closing search restores the full member list, removing any filter result.
        setAdapter(mList);
    }

    /**
     * Confirm in the toolbar builds the mention data; the click is always reported as handled.
     */
    private Toolbar.OnMenuItemClickListener bottomItemClickListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            NBSActionInstrumentation.onMenuItemClickEnter(item, this);
            if (item.getItemId() == R.id.menu_ok) {
                setAlertInfo();
            }
            NBSActionInstrumentation.onMenuItemClickExit();
            return true;
        }
    };

    private void setAlertInfo() {
        ChatActivity activity = (ChatActivity) getActivity();
        StringBuilder sbId = new StringBuilder();
        StringBuilder sbName = new StringBuilder();
        StringBuilder oldAlertId = new StringBuilder();
        StringBuilder oldAlertName = new StringBuilder();
        Draft draft = null;
        if (mGroup != null && mGroup.getGroupInfo() != null)
            draft = DaoHelper.getDraftDao().load(mGroup.getGroupInfo().getEmGroupId());
        if (draft != null) {
            String alertId = draft.getAlertId();
            String alertName = draft.getAlertName();
            if (!TextUtils.isEmpty(alertId) && !TextUtils.isEmpty(alertName)) {
                oldAlertId.append(alertId);
                oldAlertName.append(alertName);
            }
        }
        if (mAdapter != null && mAdapter.getSelected() != null && mAdapter.getSelected().size() > 0) {
            for (int i = 0; i < mAdapter.getSelected().size(); i++) {
                GroupMember groupMember = mAdapter.getSelected().get(i);
                sbId.append(groupMember.getEmUsername());
                sbId.append(",");
                if (TextUtils.isEmpty(groupMember.getName())) {
                    sbName.append("@");
                    sbName.append(groupMember.getPhone());
                } else {
                    sbName.append("@");
                    sbName.append(groupMember.getName());
                }
                sbName.append(" ");
            }
        }
        Map<String, String> handleAlert = new HashMap<>();
        handleAlert.put("alertIds", oldAlertId.toString() + sbId.toString());
        handleAlert.put("alertNames", oldAlertName.toString() + sbName.toString());
        if (activity != null) {
            activity.setAlertMember(handleAlert);
            activity.setAddNewAlertMember(true);
            // The activity gets only the newly picked names, while the map and the draft hold old
            // plus new.
            activity.setAlertNames(sbName.toString());
        }
        saveDraft(handleAlert);
        getBaseActivity().onBackPressed();
    }

    // 搜索群成员
    private void searchMember() {
        // The filter always starts from the full list, so a second search does not narrow the
        // previous result; when filtering ends, the backdrop and keyboard are hidden.
        if (mAdapter != null && mList != null) {
            mAdapter.setList(mList);
            mAdapter.getFilter().filter(etSearch.getText().toString().trim(), new Filter.FilterListener() {
                @Override
                public void onFilterComplete(int i) {
                    vBackground.setVisibility(View.GONE);
                    if (imm == null)  // 关闭输入法
                        imm = (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                }
            });
        }
    }

    /**
     * Inserts or updates the draft keyed by the group's emGroupId. The draft text and alert name
     * both take the names string, and the alert id takes the ids string.
     */
    private void saveDraft(Map<String, String> handleAlert) {
        String emGroupId = null;
        if (mGroup != null && mGroup.getGroupInfo() != null) {
            emGroupId = mGroup.getGroupInfo().getEmGroupId();
        }
        String alertPerson = handleAlert.get("alertNames");
        String alertId = handleAlert.get("alertIds");
        Draft oldDraft = DaoHelper.getDraftDao().load(emGroupId);
        if (oldDraft == null) {
            Draft draft = new Draft();
            draft.setEmId(emGroupId);
            draft.setDraft(alertPerson);
            draft.setAlertId(alertId);
            draft.setAlertName(alertPerson);
            DaoHelper.getDraftDao().insert(draft);
        } else {
            oldDraft.setDraft(alertPerson);
            oldDraft.setAlertName(alertPerson);
            oldDraft.setAlertId(alertId);
            DaoHelper.getDraftDao().update(oldDraft);
        }
    }

    @Override
    public void onDetach() {
        // Releases the presenter when the fragment leaves its activity; the callbacks also check
        // getActivity for replies that arrive late.
        if (mPresent != null) {
            mPresent.onDestroy();
            mPresent = null;
        }
        super.onDetach();
    }

    /**
     * Each lifecycle override wraps the super call with instrumentation calls, begin before and
     * end after, and adds no other behavior.
     */
    @Override
    public void onCreate(Bundle bundle) {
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
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.AlertMemberFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.AlertMemberFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.AlertMemberFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.AlertMemberFragment");
    }

}
