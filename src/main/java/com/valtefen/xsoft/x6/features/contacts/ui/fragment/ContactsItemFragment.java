/*
 * Shows one contact list and acts on taps according to each row's view type. Title rows are
 * ignored. Department rows open a tab screen or a nested list, depending on whether the department
 * has child departments. Customer rows open customer details when the isNewContactCustomer flag is
 * set. Other rows go to a call button, a message button, a delete button, or a default action that
 * opens user details or returns the contact to the caller. A call validates the customer's number,
 * asks for call permissions, confirms in a dialog, dials and stores a PhoneRecords row. It also
 * marks the list for reload on the next resume. A delete is confirmed, sent through the presenter,
 * and finished in handlerDeleteFriend.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.dao.PhoneRecordsDBUtil;
import com.valtefen.xsoft.x6.dao.PhoneRecordsDao;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.PhoneRecords;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.valtefen.xsoft.x6.entity.contacts.Friend;
import com.valtefen.xsoft.x6.features.chat.ui.activity.ChatActivity;
import com.valtefen.xsoft.x6.features.contacts.adapter.ContactsItemAdapter;
import com.valtefen.xsoft.x6.features.contacts.presenter.ContactsPresenter;
import com.valtefen.xsoft.x6.features.contacts.presenter.IContactsPresenter;
import com.valtefen.xsoft.x6.features.contacts.ui.ContactsItemDivider;
import com.valtefen.xsoft.x6.features.contacts.ui.activity.ContactsItemActivity;
import com.valtefen.xsoft.x6.features.contacts.ui.activity.ContactsTabActivity;
import com.valtefen.xsoft.x6.features.contacts.ui.i.IFriendsListView;
import com.valtefen.xsoft.x6.features.crm.ui.activity.CustomerDetailActivity;
import com.valtefen.xsoft.x6.features.my.ui.activity.UserDetailActivity;
import com.valtefen.xsoft.x6.utils.AppUtils;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.util.ToastUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

/**
 * 联系人列表页
 */
public class ContactsItemFragment extends BaseContactsItemFragment implements IFriendsListView{
    /**
     * Argument key under which the second newInstance stores its extra type value.
     */
    private static final String TYPE ="fragment_type";
    private IContactsPresenter mPresenter;
    /**
     * The friend whose delete request is pending. It is set when the dialog is confirmed, and
     * handlerDeleteFriend reads and then clears it.
     */
    private Friend clickFriend;
    private ProgressDialog progressDialog;
    /**
     * When true, a default tap returns the contact to the calling activity instead of opening its
     * details.
     */
    private boolean isBack;
    /**
     * Set when a call is dialed, so the next onResume reloads the list once.
     */
    private boolean shouldRefresh =false;

    public ContactsItemFragment() {
        // Required empty public constructor
    }

    /**
     * 新建此对象
     *
     * @return A new instance of fragment ContactsItemFragment.
     */
    public static ContactsItemFragment newInstance(Contacts contacts,boolean isNewContactCustomer) {
        Bundle args = new Bundle();
        args.putParcelable("contact",contacts);
        args.putInt("type", TYPE_DEFAULT);
        args.putBoolean("isNewContactCustomer", isNewContactCustomer);
        ContactsItemFragment fragment = new ContactsItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 新建此对象
     *
     * @return A new instance of fragment ContactsItemFragment.
     */
    public static ContactsItemFragment newInstance(Contacts contacts,int type) {
        Bundle args = new Bundle();
        args.putParcelable("contact",contacts);
        args.putInt("type", TYPE_DEFAULT);
        args.putInt(TYPE, type);
        ContactsItemFragment fragment = new ContactsItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Search instance with no contact. isBack decides whether a tapped user is returned as the
     * result.
     */
    public static ContactsItemFragment newSearchInstance(boolean isBack,boolean isNewContactCustomer) {
        Bundle args = new Bundle();
        args.putInt("type", TYPE_SEARCH);
        args.putBoolean("isBack", isBack);
        args.putBoolean("isNewContactCustomer", isNewContactCustomer);
        ContactsItemFragment fragment = new ContactsItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        // A missing key gives false.
        isBack = getArguments().getBoolean("isBack", false);
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle("联系人");
        if (shouldRefresh){
            shouldRefresh=false;
            onRefresh();
        }
    }

    /**
     * Shows a confirmation dialog first. The presenter is created on the first delete, and its
     * answer arrives in handlerDeleteFriend.
     */
    private void onDeleteFriend(final Friend friend) {
        //设置删除确认弹窗
        new AlertDialog.Builder(getContext()).setTitle(R.string.alert)
                .setMessage("确定删除此联系人?")
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Stored before the request so the callback knows which row to remove.
                        clickFriend = friend;
                        if(mPresenter==null){
                            mPresenter=new ContactsPresenter(ContactsItemFragment.this);
                        }
                        mPresenter.deleteFriend(friend.getUid());
                    }
                })
                .setNegativeButton(R.string.cancel, null).show();
    }

    @Override
    public BaseRecyclerViewAdapter<Contacts, ?> setupAdapter(List<? extends Contacts> data) {
        return new ContactsItemAdapter(getContext(), data,isNewContactCustomer);
    }

    @Override
    protected View setupContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_contacts_item_list, container, false);
    }

    @Override
    public void setupView() {
        super.setupView();
        recyclerView.addItemDecoration(new ContactsItemDivider(getContext(), getResources().getDimension(R.dimen.contact_item_line_margin_left)));
    }

    @Override
    public void onItemClick(View view, int position, int viewType) {
        final Contacts contacts = mAdapter.getItem(position);
        //类型0的条目不响应点击
        if (viewType == ContactsItemAdapter.TYPE_TITLE_VIEW) {
            return;
        }
        //部门条目
        if (viewType == ContactsItemAdapter.TYPE_DEPARTMENT_VIEW) {
            // A department with child departments opens the tab screen. A null or empty child list
            // counts as a leaf and opens the nested list.
            List<Department> departments = DaoHelper.getDepartmentDao().queryChild(contacts.getId());
            if (departments!=null && departments.size()>0){
                startActivity(ContactsTabActivity.newIntent(getContext(),contacts));
            }else {
                //带下拉展开的通讯录
                startActivity(ContactsItemActivity.newIntent(getContext(),contacts,isBack,false));
            }
            return;
        }
        // The customer header layout id is also treated as a customer row. Without
        // isNewContactCustomer, customers fall through to the user handling below.
        if ((viewType == ContactsItemAdapter.TYPE_CUSTOMER_VIEW || viewType == R.layout.list_my_customer_item_header) && isNewContactCustomer){
            Intent intent = CustomerDetailActivity.newIntent(getBaseActivity(), (Customer) contacts);
            startActivity(intent);
            return;
        }
        // Every row that reaches this point is cast to BaseUser.
        final BaseUser user = (BaseUser) contacts;
        switch (view.getId()) {
            case R.id.iv_call:
                //系统调用手机拨打电话
                if (user instanceof Customer) {
                    // Kept in a field because onPermissionGranted, which runs later, reads the
                    // number from it.
                    customer = (Customer) user;//得到当前客户
                    if (TextUtils.isEmpty(customer.getPhone())) {//检测客户有无电话号码
                        ToastUtil.showLongToast(getBaseActivity(), "该客户没有电话号码");
                    } else {
                        // A masked number containing an asterisk stops the call before any
                        // permission request.
                        if (customer.getPhone().contains("*")) {//如果电话号码带有*，表示没有拨打权限
                            ToastUtil.showLongToast(getBaseActivity(), "您没有权限操作！");
                        } else {
                            // Dialing happens only after both permissions are granted, in
                            // onPermissionGranted.
                            requestPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.CALL_PHONE);//开启权限
                        }
                    }
                }
                break;

            case R.id.btn_send_message:
                startActivity(ChatActivity.newIntent(getContext(), user, AppConstants.ChatType.SINGLE));
                break;

            case R.id.btn_delete_friend:
                // The delete button is handled only as a Friend; the cast throws for any other
                // user type.
                onDeleteFriend((Friend) user);
                break;

            default:
                // The contact is returned under "data" with RESULT_OK, and the activity closes.
                if (isBack) {
                    Intent intent = new Intent();
                    intent.putExtra("data", contacts);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                } else {
                    startActivity(UserDetailActivity.newIntent(getContext(), user.getUid()));
                }
                break;
        }
    }

    /**
     * Set to true when the user confirms a call.
     */
    private boolean phoneCalled;
    private Customer customer;

    @Override
    public void onPermissionGranted() {
        super.onPermissionGranted();
        // Asks again before calling and shows the number that will be dialed.
        AlertDialog dialog = new AlertDialog.Builder(getBaseActivity())
                .setTitle("是否确认拨打?")
                .setMessage(customer.getPhone())
                .setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // When the dial app returns, onResume reloads the list.
                        shouldRefresh=true;
                        phoneCalled = true;//准备拨号
                        PhoneRecords phoneRecords = new PhoneRecords();
                        phoneRecords.setCallTime(System.currentTimeMillis());//设置拨号时间
                        phoneRecords.setIsOrder(0);//设置是否拨号
                        phoneRecords.setNumber(customer.getPhone());//当前拨号的号码
                        phoneRecords.setCustomerId(customer.getId());//设置当前客户的id
                        // The record is tagged with the current business id and the logged-in user
                        // id.
                        long bid = UserPreference.getInstance().getBusinessId();//得到当前公司的id
                        long uid = AppPreference.getInstance().getLoginUserId();//得到当前用户的id
                        phoneRecords.setbId(bid);
                        phoneRecords.setUserId(uid);
                        // The dial intent is sent before the record is stored in the local
                        // database.
                        AppUtils.dial(getBaseActivity(), customer.getPhone());
                        PhoneRecordsDao phoneRecordsDao = new PhoneRecordsDao(getActivity());//向数据库中添加此拨号记录
                        phoneRecordsDao.insert(phoneRecords);
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
    }

    @Override
    public void onPermissionDenied() {
        super.onPermissionDenied();
        // A denial tells the user that the call cannot be placed.
        ToastUtil.showLongToast(getBaseActivity(), "未获得拨打电话权限");
    }

    public void onRestart() {
        // Completes and uploads pending call records, then reloads the list 1000 ms later on this
        // thread's Handler.
        PhoneRecordsDBUtil.updateNotCompleteDataThenUpload(getBaseActivity());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        }, 1000);
    }

    @Override
    public void handlerDeleteFriend(boolean isSuccess, String info) {
        // On success the friend is removed from the adapter and the friend table, and the parent
        // contact's child count is lowered if a parent is set. On failure the list is unchanged,
        // and info is shown either way.
        if(isSuccess){
            mAdapter.remove(clickFriend);
            DaoHelper.getFriendDao().delete(clickFriend);
            if(mContacts!=null){
                DaoHelper.getContactClassDao().reduceChildCount(mContacts.getId());
            }
        }
        // Cleared on success and failure alike, so a late duplicate callback finds no friend.
        clickFriend=null;
        getBaseActivity().showShortToast(info);
    }

    @Override
    public void showProgressDialog(boolean isShow) {
        if (isShow) {
            // Built once and reused. The back key dismisses it, but a touch outside does not.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(getContext());
                progressDialog.setCancelable(true);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setMessage(getString(R.string.waiting));
            }
            progressDialog.show();
        } else {
            // Hiding before any dialog was shown does nothing.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        super.onClick(view);
        // After the base handling, opens ContactsItemActivity with no extras.
        startActivity(new Intent(getContext(), ContactsItemActivity.class));
        NBSActionInstrumentation.onClickEventExit();
    }
}
