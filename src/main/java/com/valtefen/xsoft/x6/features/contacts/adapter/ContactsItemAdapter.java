/*
 * Turns a mixed list of contact search results (group titles, employees, customers, friends and
 * departments) into RecyclerView rows. getDefaultItemViewType picks a row kind per position. For
 * employees, customers and friends it picks a letter-header variant whenever the item's first
 * pinyin letter differs from the previous item's, and those variants use their layout resource id
 * as the view type. onCreateDefaultViewHolder inflates the data-binding layout for a type, and
 * onBindDefaultViewHolder casts the holder's binding back to that layout's class, so the three
 * switches must stay in step. isNewContactCustomer selects the richer customer layouts;
 * isHideCustomerHeader turns off letter headers for employees and customers.
 */
package com.valtefen.xsoft.x6.features.contacts.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.BR;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.LayoutMyCustomerItemBinding;
import com.valtefen.xsoft.x6.databinding.ListContactsSearchTitleItemBinding;
import com.valtefen.xsoft.x6.databinding.ListCustomerItemBinding;
import com.valtefen.xsoft.x6.databinding.ListCustomerItemHeaderBinding;
import com.valtefen.xsoft.x6.databinding.ListDepartmentEmployeeToolsItemBinding;
import com.valtefen.xsoft.x6.databinding.ListDepartmentEmployeeToolsItemHeaderBinding;
import com.valtefen.xsoft.x6.databinding.ListDepartmentItemBinding;
import com.valtefen.xsoft.x6.databinding.ListFriendToolsItemBinding;
import com.valtefen.xsoft.x6.databinding.ListFriendToolsItemHeaderBinding;
import com.valtefen.xsoft.x6.databinding.ListMyCustomerItemBinding;
import com.valtefen.xsoft.x6.databinding.ListMyCustomerItemHeaderBinding;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.entity.contacts.ContactsTitle;
import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.valtefen.xsoft.x6.entity.contacts.Employee;
import com.valtefen.xsoft.x6.entity.contacts.Friend;
import com.valtefen.xsoft.x6.features.crm.adapter.MyCustomersAdapter;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.utils.DateUtil;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.valtefen.xsoft.x6.utils.StringUtils;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.Date;
import java.util.List;

/**
 * @ 搜索通讯录结果列表的适配器
 */

public class ContactsItemAdapter extends BaseRecyclerViewAdapter<Contacts, ContactsItemAdapter.SearchContactsViewHolder> {

    //客户-item视图
    public final static int TYPE_CUSTOMER_VIEW = 2;
    //部门
    public final static int TYPE_DEPARTMENT_VIEW = 4;
    //员工-item视图
    private final static int TYPE_EMPLOYEE_VIEW = 1;
    //好友-item视图
    private final static int TYPE_FRIEND_VIEW = 3;
    //分组标题
    public final static int TYPE_TITLE_VIEW = 0;
    /**
     * Set only by a constructor and never changed afterwards. This keeps the customer layout
     * inflated in onCreateDefaultViewHolder and the binding class cast in onBindDefaultViewHolder
     * in agreement for a holder's whole life.
     */
    private boolean isNewContactCustomer;
    /**
     * When true, employee and customer rows never get a letter header. Friend rows ignore this
     * flag.
     */
    private boolean isHideCustomerHeader;

    /**
     * The new value is used the next time the adapter asks for view types. Rows already laid out
     * keep the type they were given until they are rebound.
     */
    public void setHideCustomerHeader(boolean hideCustomerHeader) {
        isHideCustomerHeader = hideCustomerHeader;
    }

    /**
     * Ids from getItemId are not unique across item kinds, so stable ids stay off.
     */
    public ContactsItemAdapter(Context context, List<? extends Contacts> dataList) {
        super(context, dataList);
        setHasStableIds(false);
    }

    public ContactsItemAdapter(Context context, List<? extends Contacts> dataList, boolean isNewContactCustomer) {
        super(context, dataList);
        setHasStableIds(false);
        this.isNewContactCustomer = isNewContactCustomer;
    }

    /**
     * Users return their uid, and every other item returns its position. A title at position 5 and
     * a user with uid 5 therefore share id 5, which is why the constructors turn stable ids off.
     */
    @Override
    public long getItemId(int position) {
        Contacts contacts = getItem(position);
        if (contacts instanceof BaseUser) {

            return ((BaseUser) contacts).getUid();

        } else {
            return position;
        }
    }

    /**
     * Compares each employee, customer or friend with the item at position - 1. Those reads only
     * happen after getRealPosition has reported that this is not the first item.
     */
    @Override
    public int getDefaultItemViewType(int position) {
        Contacts contacts = getItem(position);
        if (contacts instanceof ContactsTitle) {

            return TYPE_TITLE_VIEW;

        } else if (contacts instanceof Employee) {

            // With headers hidden, every employee uses the plain row and no pinyin is read.
            if (isHideCustomerHeader) {

                return TYPE_EMPLOYEE_VIEW;

            } else {

                //如果滚动到第一个，则指定头部视图
                if (getRealPosition(position) == 0) {
                    // The first item always opens with a letter header, so there is no predecessor
                    // to compare.
                    return R.layout.list_department_employee_tools_item_header;
                }

                //如果pinyin为空
                if (((Employee) contacts).getPinyin() == null) {
                    // A missing pinyin gives a plain row. The item after it then compares against
                    // "", which never matches a one-letter string, so that item gets a header.
                    return TYPE_EMPLOYEE_VIEW;
                }

                //获取前一项数据
                //如果前一项是部门 或 当前项首字母 不等于前一项首字母，则指定头部视图
                if (getItem(position - 1) instanceof Department) {

                    // An employee directly after a department row starts a new lettered group.
                    return R.layout.list_department_employee_tools_item_header;

                } else {


                    // Takes the first character, so pinyin must be null or non-empty; substring(0,
                    // 1) on "" throws StringIndexOutOfBoundsException.
                    String letter = ((Employee) contacts).getPinyin().substring(0, 1);
                    String letterPre = null;
                    try {
                        // The cast throws ClassCastException when the predecessor is not an
                        // Employee, for example a search title or a customer. The catch below
                        // turns that into a header.
                        String pinyinPre = ((Employee) getItem(position - 1)).getPinyin();
                        letterPre = pinyinPre != null ? pinyinPre.substring(0, 1) : "";
                    } catch (ClassCastException e) {
                        // Any predecessor that is neither a Department nor an Employee also gets a
                        // header.
                        return R.layout.list_department_employee_tools_item_header;
                    }
                    // The comparison is case-sensitive. For "zhao" after "zhang", both give "z",
                    // so a plain row is used. For "li" after "zhang", "l" differs from "z", so a
                    // header is used. "Z" after "z" also gets a header.
                    if (letter.equals(letterPre)) {
                        return TYPE_EMPLOYEE_VIEW;
                    } else {
                        return R.layout.list_department_employee_tools_item_header;
                    }
                }
            }

        } else if (contacts instanceof Customer) {
            if (isHideCustomerHeader) {
                return TYPE_CUSTOMER_VIEW;
            } else {
                //如果滚动到第一个，则指定头部视图
                if (getRealPosition(position) == 0) {

                    // The header layout matches the plain customer layout chosen by
                    // isNewContactCustomer, so a lettered group looks like its rows.
                    if (isNewContactCustomer) {
                        return R.layout.list_my_customer_item_header;
                    } else {
                        return R.layout.list_customer_item_header;
                    }
                }

                //如果pinyin为空
                if (((Customer) contacts).getPinyin() == null) {
                    // Same rule as employees: a customer without pinyin never gets a header.
                    return TYPE_CUSTOMER_VIEW;
                }

                //获取前一项数据
                //如果当前项首字母 不等于前一项首字母，则指定头部视图
                String letter = ((Customer) contacts).getPinyin().substring(0, 1);
                // Starts as "" so that any predecessor that cannot supply a letter forces a
                // header.
                String letterPre = "";
                Object previousItem = getItem(position - 1);

                // Only a Customer with a non-null pinyin supplies a letter. A title, another kind
                // of contact, or a pinyin-less customer leaves "", which never equals a
                // one-character letter.
                if (previousItem instanceof Customer && ((Customer) previousItem).getPinyin() != null) {
                    letterPre = ((Customer) getItem(position - 1)).getPinyin().substring(0, 1);
                }

                // Example: "wang" after "wu" gives "w" equals "w", so a plain row is used. "wang"
                // after a title row gives "w" against "", so a header is used.
                if (letter.equals(letterPre)) {

                    return TYPE_CUSTOMER_VIEW;

                } else {
                    if (isNewContactCustomer) {
                        return R.layout.list_my_customer_item_header;
                    } else {
                        return R.layout.list_customer_item_header;
                    }
                }
            }

        } else if (contacts instanceof Department) {

            // Departments never get letter headers, whatever the flags.
            return TYPE_DEPARTMENT_VIEW;

        } else {

            //如果滚动到第一个，则指定头部视图
            if (getRealPosition(position) == 0) {
                // Every item that reaches this branch is cast to Friend without a check, so the
                // list may hold only the five kinds handled here. isHideCustomerHeader has no
                // effect on friends.
                return R.layout.list_friend_tools_item_header;
            }

            //如果pinyin为空
            if (((Friend) contacts).getPinyin() == null) {
                // A friend without pinyin gets a plain row, and the following friend then gets a
                // header.
                return TYPE_FRIEND_VIEW;
            }

            //获取前一项数据
            //如果当前项首字母 不等于前一项首字母，则指定头部视图
            String letter = ((Friend) contacts).getPinyin().substring(0, 1);
            // A predecessor of another kind (a search result's title row) gets a header, as for
            // employees.
            if (!(getItem(position - 1) instanceof Friend)) {
                return R.layout.list_friend_tools_item_header;
            }
            String pinyinPre = ((Friend) getItem(position - 1)).getPinyin();
            // A null pinyin on the previous friend counts as "", so the current friend gets a
            // header.
            String letterPre = pinyinPre != null ? pinyinPre.substring(0, 1) : "";
            if (letter.equals(letterPre)) {
                return TYPE_FRIEND_VIEW;
            } else {
                return R.layout.list_friend_tools_item_header;
            }

        }
    }

    /**
     * Handles exactly the nine view types getDefaultItemViewType can return: five small constants
     * and four layout ids. The two sets of values must not overlap, or a header would be inflated
     * as a plain row.
     */
    @Override
    public SearchContactsViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = null;
        switch (viewType) {

            case TYPE_TITLE_VIEW:

                binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_contacts_search_title_item, parent, false);

                break;

            case TYPE_EMPLOYEE_VIEW:
                binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_department_employee_tools_item, parent, false);
                break;

            case TYPE_CUSTOMER_VIEW:
                // The same TYPE_CUSTOMER_VIEW maps to two layouts. onBindDefaultViewHolder reads
                // the same flag to pick the matching binding class.
                if (isNewContactCustomer) {
                    binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_my_customer_item, parent, false);
                } else {
                    binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_customer_item, parent, false);
                }
                break;

            case TYPE_FRIEND_VIEW:
                binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_friend_tools_item, parent, false);
                break;

            case TYPE_DEPARTMENT_VIEW:
                binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_department_item, parent, false);
                break;

            // For header rows the view type is the layout id itself, so the id passed to inflate
            // is the case value.
            case R.layout.list_department_employee_tools_item_header:
                binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_department_employee_tools_item_header, parent, false);
                break;
            case R.layout.list_customer_item_header:
                binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_customer_item_header, parent, false);
                break;

            case R.layout.list_my_customer_item_header:
                binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_my_customer_item_header, parent, false);
                break;

            case R.layout.list_friend_tools_item_header:
                binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_friend_tools_item_header, parent, false);
                break;

        }
        // A view type missing from the switch leaves binding null. The holder constructor then
        // calls getRoot on it.
        return new SearchContactsViewHolder(binding);
    }

    /**
     * Uses the type the holder was created with rather than recomputing it. The cast below is then
     * the class of the layout inflated for that type.
     */
    @Override
    public void onBindDefaultViewHolder(SearchContactsViewHolder holder, int position) {
        int type = holder.getItemViewType();
        switch (type) {

            case TYPE_TITLE_VIEW:

                bindTitleView((ListContactsSearchTitleItemBinding) holder.binding, position);

                break;

            case TYPE_EMPLOYEE_VIEW:

                bindEmployeeView((ListDepartmentEmployeeToolsItemBinding) holder.binding, position);

                break;

            case TYPE_CUSTOMER_VIEW:

                // Must follow the same branch as onCreateDefaultViewHolder, or the cast throws
                // ClassCastException.
                if (isNewContactCustomer) {
                    bindMyCustomerView((ListMyCustomerItemBinding) holder.binding, position);
                } else {
                    bindCustomerView((ListCustomerItemBinding) holder.binding, position);
                }
                break;

            case TYPE_FRIEND_VIEW:

                bindFriendView((ListFriendToolsItemBinding) holder.binding, position);

                break;

            case TYPE_DEPARTMENT_VIEW:

                bindDepartmentView((ListDepartmentItemBinding) holder.binding, position);

                break;

            case R.layout.list_department_employee_tools_item_header:

                bindEmployeeHeaderView((ListDepartmentEmployeeToolsItemHeaderBinding) holder.binding, position);

                break;
            case R.layout.list_customer_item_header:

                bindCustomerHeadView((ListCustomerItemHeaderBinding) holder.binding, position);

                break;

            case R.layout.list_my_customer_item_header:

                bindMyCustomerHeadView((ListMyCustomerItemHeaderBinding) holder.binding, position);

                break;

            case R.layout.list_friend_tools_item_header:

                bindFriendHeaderView((ListFriendToolsItemHeaderBinding) holder.binding, position);

                break;

        }
    }

    /**
     * 绑定部门数据
     *
     * @param itemBinding
     * @param position
     */
    private void bindDepartmentView(ListDepartmentItemBinding itemBinding, int position) {
        // Only the name and child count come from the item. The count is turned into a String
        // because the layout variable takes text.
        Contacts item = getItem(position);
        if (item != null) {
            itemBinding.setName(item.getName());
            itemBinding.setCount(String.valueOf(item.getChildCount()));
        }
    }

    /**
     * 绑定标题数据
     *
     * @param binding
     * @param position
     */
    private void bindTitleView(ListContactsSearchTitleItemBinding binding, int position) {
        // The cast is safe because only ContactsTitle items get TYPE_TITLE_VIEW.
        ContactsTitle contacts = (ContactsTitle) getItem(position);

        if (null != contacts) {
            binding.setName(contacts.getName());
        }
    }

    /**
     * 绑定员工数据
     *
     * @param binding
     * @param position
     */
    private void bindEmployeeView(ListDepartmentEmployeeToolsItemBinding binding, int position) {
        Employee user = (Employee) getItem(position);
        if (user == null) {
            return;
        }
        binding.setName(user.getNameOrNickname());
        binding.vItemContent.setPosition(user.getPosition());
        // getActivated() == 1 is the only value treated as activated. It also drives the message
        // button and the avatar choice below.
        binding.vItemContent.setActivated(user.getActivated() == 1);
        setAvatar(user, binding.vItemContent.avatar);
        binding.btnCall.setUser(user);
        binding.btnSendMessage.setVisibility(user.getActivated() == 1 ? View.VISIBLE : View.GONE);
        // Applies the pending binding values at once. Without this, a recycled row could briefly
        // show the previous item's name until the next frame.
        binding.executePendingBindings();
    }

    /**
     * 绑定员工标头数据
     *
     * @param binding
     * @param position
     */
    private void bindEmployeeHeaderView(ListDepartmentEmployeeToolsItemHeaderBinding binding, int position) {
        Employee user = (Employee) getItem(position);
        if (user == null) {
            return;
        }
        binding.setName(user.getNameOrNickname());
        // The header letter is the first pinyin character, or "" when there is none. This is the
        // same letter that getDefaultItemViewType compared.
        binding.setLetter(user.getPinyin() != null ? user.getPinyin().substring(0, 1) : "");
        binding.layoutEmployeeHeader.vItemContent.setPosition(user.getPosition());
        binding.layoutEmployeeHeader.vItemContent.setActivated(user.getActivated() == 1);
        setAvatar(user, binding.layoutEmployeeHeader.vItemContent.avatar);
        binding.layoutEmployeeHeader.btnCall.setUser(user);
        binding.layoutEmployeeHeader.btnSendMessage.setVisibility(user.getActivated() == 1 ? View.VISIBLE : View.GONE);
        binding.executePendingBindings();
    }

    /**
     * 绑定客户标头数据
     *
     * @param binding
     * @param position
     */
    private void bindCustomerHeadView(ListCustomerItemHeaderBinding binding, int position) {
        // Reads the item as BaseUser, so plain customer rows use only the fields shared by all
        // users. Unlike employees, no position is set.
        BaseUser contacts = (BaseUser) getItem(position);
        if (contacts == null) {
            return;
        }
        binding.setLetter(contacts.getPinyin() != null ? contacts.getPinyin().substring(0, 1) : "");
        binding.setName(contacts.getName());
        binding.vItemContent.vItemContent.setActivated(contacts.getActivated() == 1);
        setAvatar(contacts, binding.vItemContent.vItemContent.avatar);
        binding.vItemContent.btnCall.setUser(contacts);
        binding.vItemContent.btnSendMessage.setVisibility(contacts.getActivated() == 1 ? View.VISIBLE : View.GONE);
        binding.executePendingBindings();
    }

    /**
     * 绑定客户数据
     *
     * @param binding
     * @param position
     */
    private void bindCustomerView(ListCustomerItemBinding binding, int position) {
        BaseUser contacts = (BaseUser) getItem(position);
        if (contacts == null) {
            return;
        }
        binding.setName(contacts.getName());
        binding.vItemContent.setActivated(contacts.getActivated() == 1);
        setAvatar(contacts, binding.vItemContent.avatar);
        binding.btnCall.setUser(contacts);
        binding.btnSendMessage.setVisibility(contacts.getActivated() == 1 ? View.VISIBLE : View.GONE);
        binding.executePendingBindings();
    }

    /**
     * 绑定我的客户标头视图数据
     *
     * @param headerBinding
     * @param position
     */
    private void bindMyCustomerHeadView(ListMyCustomerItemHeaderBinding headerBinding, int position) {
        // Fills the shared LayoutMyCustomerItemBinding the same way bindMyCustomerView does, plus
        // the group letter. The wrapper's own call and message buttons are hidden here.
        Customer contacts = (Customer) getItem(position);
        if (contacts == null) {
            return;
        }
        headerBinding.setLetter(contacts.getPinyin() != null ? contacts.getPinyin().substring(0, 1) : "");
        headerBinding.vItemContentMy.btnCall.setVisibility(View.GONE);
        headerBinding.vItemContentMy.btnSendMessage.setVisibility(View.GONE);
        LayoutMyCustomerItemBinding binding = headerBinding.vItemContentMy.vItemContent;

        binding.viewMarginRight.setVisibility(View.VISIBLE);
        binding.tvName1.setText(contacts.getName());
        // A concernedType of 0 clears the mark icon; any other value shows the checked drawable.
        binding.setConcerned(contacts.getConcernedType() == 0 ? null : ContextCompat.getDrawable(getContext(), R.drawable.ic_customer_concerned_checked));  //设置是否关注

        binding.tvAddress.setText(StringUtils.getCustomerAddress(contacts.getAddress()));

        String newLogTime = contacts.getNewLogTime();
        // The top date shows the claim time. The relative text is derived from the newest log
        // time, which is parsed into a Date first.
        binding.tvDate1.setText(DateUtil.formatCustomerDateString(contacts.getClaimTime()));
        Date mydate = DateUtil.getDate(newLogTime);
        binding.tvDateRelative.setText(MyCustomersAdapter.getRelativeDate(mydate));

        binding.tvStage.setText(contacts.getStage());


        binding.vStatus.setCustomer(contacts);

        // getPhone() must not be null, since both contains and the StringBuilder below read it. A
        // number containing "*" hides the call icon.
        if (contacts.getPhone().contains("*")) {
            binding.ivCall.setVisibility(View.GONE);
        } else {
            binding.ivCall.setVisibility(View.VISIBLE);
        }

        String phone = contacts.getPhone();
        // Example: phone "123" with owner "Ana" gives "123 | 所属人：Ana". An empty owner name leaves
        // just "123".
        StringBuilder sb = new StringBuilder(phone);

        if (!TextUtils.isEmpty(contacts.getOwnerName())) {
            sb.append(" | 所属人：");
            sb.append(contacts.getOwnerName());
        }

        binding.tvPhone.setText(sb);

        // The call-record line is shown only when a last call time exists. Otherwise it is hidden,
        // which also clears it on a recycled row.
        if (TextUtils.isEmpty(contacts.getLast_phone__time())) {
            binding.tvPhoneRecord.setVisibility(View.GONE);
        } else {
            binding.tvPhoneRecord.setVisibility(View.VISIBLE);
            // The %d slot means getPhone_count() must return an integer type, or String.format
            // throws IllegalFormatConversionException.
            String str = String.format("  %s/%s | %d次 %s",
                    DateUtil.getDateString("yyy-MM-dd", contacts.getLast_phone__time()),
                    MyCustomersAdapter.computeTime(contacts.getLast_phone_duration()),
                    contacts.getPhone_count(),
                    MyCustomersAdapter.computeTime(contacts.getTotal_phone_duration())
            );

            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(str);
            // Splits the colours at the first "|". With str = "  D/T | 3次 U", index is 6. The
            // darker span covers 0..5, which is "  D/T" without the space before the bar. The
            // lighter span runs from the bar to the end.
            int index = str.indexOf("|");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#666666"));
            stringBuilder.setSpan(foregroundColorSpan, 0, index - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#b2b2b2"));
            stringBuilder.setSpan(foregroundColorSpan1, index, str.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            binding.tvPhoneRecord.setText(stringBuilder);
        }

        // The avatar is loaded after the texts, using the same activated rule as other rows.
        setAvatar(contacts, binding.avatar);
        headerBinding.executePendingBindings();
    }


    /**
     * 绑定我的客户视图数据
     *
     * @param listMyCustomerItemBinding
     * @param position
     */
    private void bindMyCustomerView(ListMyCustomerItemBinding listMyCustomerItemBinding, int position) {
        Customer contacts = (Customer) getItem(position);
        if (contacts == null) {
            return;
        }
        // The same steps as bindMyCustomerHeadView, but on the plain row's nested layout and
        // without a letter.
        LayoutMyCustomerItemBinding binding = listMyCustomerItemBinding.vItemContent;
        binding.viewMarginRight.setVisibility(View.VISIBLE);
        binding.tvName1.setText(contacts.getName());
        binding.setConcerned(contacts.getConcernedType() == 0 ? null : ContextCompat.getDrawable(getContext(), R.drawable.ic_customer_concerned_checked));  //设置是否关注

        binding.tvAddress.setText(StringUtils.getCustomerAddress(contacts.getAddress()));

        String newLogTime = contacts.getNewLogTime();
        binding.tvDate1.setText(DateUtil.formatCustomerDateString(contacts.getClaimTime()));
        Date mydate = DateUtil.getDate(newLogTime);
        binding.tvDateRelative.setText(MyCustomersAdapter.getRelativeDate(mydate));

        binding.tvStage.setText(contacts.getStage());


        binding.vStatus.setCustomer(contacts);

        if (contacts.getPhone().contains("*")) {
            binding.ivCall.setVisibility(View.GONE);
        } else {
            binding.ivCall.setVisibility(View.VISIBLE);
        }

        String phone = contacts.getPhone();
        StringBuilder sb = new StringBuilder(phone);

        if (!TextUtils.isEmpty(contacts.getOwnerName())) {
            sb.append(" | 所属人：");
            sb.append(contacts.getOwnerName());
        }

        binding.tvPhone.setText(sb);

        if (TextUtils.isEmpty(contacts.getLast_phone__time())) {
            binding.tvPhoneRecord.setVisibility(View.GONE);
        } else {
            binding.tvPhoneRecord.setVisibility(View.VISIBLE);
            String str = String.format("  %s/%s | %d次 %s",
                    DateUtil.getDateString("yyy-MM-dd", contacts.getLast_phone__time()),
                    MyCustomersAdapter.computeTime(contacts.getLast_phone_duration()),
                    contacts.getPhone_count(),
                    MyCustomersAdapter.computeTime(contacts.getTotal_phone_duration())
            );

            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(str);
            int index = str.indexOf("|");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#666666"));
            stringBuilder.setSpan(foregroundColorSpan, 0, index - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#b2b2b2"));
            stringBuilder.setSpan(foregroundColorSpan1, index, str.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            binding.tvPhoneRecord.setText(stringBuilder);
        }
        // 客户联系人设置不显示
        listMyCustomerItemBinding.btnSendMessage.setVisibility(View.GONE);
        listMyCustomerItemBinding.btnCall.setVisibility(View.GONE);

        // This is the same avatar view as binding.avatar, reached through the outer binding.
        setAvatar(contacts, listMyCustomerItemBinding.vItemContent.avatar);
        listMyCustomerItemBinding.executePendingBindings();
    }

    /**
     * 绑定朋友数据
     *
     * @param binding
     * @param position
     */
    private void bindFriendView(ListFriendToolsItemBinding binding, int position) {
        // Shows getNameOrNickname rather than getName, matching the employee rows.
        BaseUser contacts = (BaseUser) getItem(position);
        if (contacts == null) {
            return;
        }
        binding.setName(contacts.getNameOrNickname());
        binding.vItemContent.setActivated(contacts.getActivated() == 1);
        setAvatar(contacts, binding.vItemContent.avatar);
        binding.btnCall.setUser(contacts);
        binding.btnSendMessage.setVisibility(contacts.getActivated() == 1 ? View.VISIBLE : View.GONE);
        binding.executePendingBindings();
    }

    /**
     * 绑定朋友标头数据
     *
     * @param binding
     * @param position
     */
    private void bindFriendHeaderView(ListFriendToolsItemHeaderBinding binding, int position) {
        // Bound the same way as bindFriendView, but through the nested layoutFrienToolsItem
        // binding and with the group letter added.
        BaseUser contacts = (BaseUser) getItem(position);
        if (contacts == null) {
            return;
        }
        binding.setName(contacts.getNameOrNickname());
        binding.setLetter(contacts.getPinyin() != null ? contacts.getPinyin().substring(0, 1) : "");
        binding.layoutFrienToolsItem.vItemContent.setActivated(contacts.getActivated() == 1);
        setAvatar(contacts, binding.layoutFrienToolsItem.vItemContent.avatar);
        binding.layoutFrienToolsItem.btnCall.setUser(contacts);
        binding.layoutFrienToolsItem.btnSendMessage.setVisibility(contacts.getActivated() == 1 ? View.VISIBLE : View.GONE);
        binding.executePendingBindings();
    }

    /**
     * Activated users get their logo thumbnail, with gender passed to FrescoUtil. Anyone else gets
     * the fixed ic_not_avatar drawable, so no remote image is requested for them.
     */
    private void setAvatar(BaseUser contacts, SimpleDraweeView avatar) {
        if (contacts.getActivated() == 1) {
            FrescoUtil.loadThumbAvatar(contacts.getLogo(), contacts.getGender(), avatar);
        } else {
            FrescoUtil.loadImageResourceId(R.drawable.ic_not_avatar, avatar);
        }
    }

    /**
     * Holds the binding that the bind methods cast back to a concrete class. It also wires the
     * layout's onClick variable once, at creation.
     */
    static class SearchContactsViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder {
        ViewDataBinding binding;

        public SearchContactsViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // 布局中点击监听变量的 BR id
            binding.setVariable(BR.onClick, new ClickHandlers() {
                @Override
                public void onClick(View v) {
                    // The enter and exit calls bracket the click handling and stay paired around
                    // it.
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    // ImageButton does not extend Button, so both checks are needed. Buttons
                    // report their view id, letting a listener tell the call button from the
                    // message button.
                    if (v instanceof ImageButton || v instanceof Button) {
                        onItemClick(v, getAdapterPosition(), v.getId());
                    } else {
                        // Any other clicked view reports the row's view type instead, so a
                        // listener can tell a title, department, header or plain row apart.
                        // getAdapterPosition can be RecyclerView.NO_POSITION while a change is
                        // still waiting for layout.
                        onItemClick(v, getAdapterPosition(), getItemViewType());
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }
}
