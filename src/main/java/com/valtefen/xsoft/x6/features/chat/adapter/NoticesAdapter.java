/*
 * Renders a list of Hyphenate chat messages as notice rows in one of three layouts (system alerts,
 * approval notices or feedback notices), chosen once per adapter from the layout id passed in.
 * Every row reports that layout id as its view type, so one holder subclass serves the whole list.
 * Each holder's onBind first runs the shared VH.onBind for the multi-select checkbox, then fills
 * its own views from the message. Approval and feedback rows parse a JSON "content" attribute into
 * a NoticeMessage subclass and cache it in the adapter's map keyed by message id, which
 * getContent(String) also reads. Three private enums map integer type codes to labels and color or
 * drawable resources, falling back to their NONE entry for unknown codes.
 */
package com.valtefen.xsoft.x6.features.chat.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.EMChatHelper;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.chat.ApprovalMessage;
import com.valtefen.xsoft.x6.entity.chat.FeedbackMessage;
import com.valtefen.xsoft.x6.entity.chat.NoticeMessage;
import com.valtefen.xsoft.x6.features.crm.EnumFeedbackType;
import com.valtefen.xsoft.x6.utils.DateUtil;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.valtefen.xsoft.x6.utils.StringUtils;
import com.valtefen.xsoft.x6.widget.BracketsTextView;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.adapter.LoadMoreAdapter;
import com.android.common.util.JsonUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通知适配器
 */
public class NoticesAdapter extends LoadMoreAdapter<EMMessage, NoticesAdapter.VH> {
    /**
     * Parsed notice bodies keyed by message id, filled lazily by VH.getContent; since every row in
     * one adapter uses the same holder class, every entry here is of that holder's NoticeMessage
     * subclass.
     */
    private Map<String, NoticeMessage> contents = new HashMap<>();
    /**
     * Layout resource inflated for every row; it also serves as the single view type and picks the
     * holder class.
     */
    private int mLayoutId;
    /**
     * Multi-select mode flag passed to each holder on bind; changing it does not rebind rows by
     * itself, so the caller has to refresh the list to see the checkboxes appear or vanish.
     */
    private boolean isShowCheckBox;
    /**
     * Stored by reference, so selections the caller adds or removes show up at the next bind; it
     * must not be null because every bind calls contains on it.
     */
    private ArrayList<EMMessage> checkedMsgList;

    public void setShowCheckBox(boolean showCheckBox) {
        isShowCheckBox = showCheckBox;
    }

    public boolean isShowCheckBox() {
        return isShowCheckBox;
    }

    /**
     * The layout id must be one of the three handled in onCreateDefaultViewHolder for rows to get
     * a holder.
     */
    public NoticesAdapter(Context context, List<? extends EMMessage> data, int mLayoutId, ArrayList<EMMessage> checkedMsgList) {
        super(context, data);
        this.mLayoutId = mLayoutId;

        this.checkedMsgList = checkedMsgList;
    }

    @Override
    public int getDefaultItemViewType(int position) {
        // Returning the layout id keeps all default rows in one view type, so recycled views
        // always match the holder created for them.
        return mLayoutId;
    }

    @Override
    public VH onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(mLayoutId, parent, false);
        // Each layout has its own holder subclass because each binds a different set of view ids.
        switch (mLayoutId) {
            case R.layout.list_sys_alert_item:
                return new SysAlertViewHolder(view);
            case R.layout.list_approval_notice_item:
                return new ApprovalHolder(view);
            case R.layout.list_feedback_notice_item:
                return new FeedbackViewHolder(view);
            default:
                return null;
        }
    }

    @Override
    public void onBindDefaultViewHolder(VH holder, int position) {
        // The mode flag and selection list are read from the adapter at bind time, so holders keep
        // no selection state of their own.
        holder.onBind(this, position, isShowCheckBox, checkedMsgList);
    }

    /**
     * Returns only bodies already parsed by a bound row; a message that has not been bound yet, or
     * whose JSON failed to parse, yields null.
     */
    public NoticeMessage getContent(String id) {
        return contents.get(id);
    }

    /**
     * Base holder for the three row kinds: looks up the shared views and handles the checkbox;
     * every layout used must contain tv_message, tv_date, avatar and cb_notice_item, since onBind
     * and the subclasses use them without null checks.
     */
    abstract static class VH extends BaseRecyclerViewAdapter.BaseViewHolder {
        TextView tvMessage;
        TextView tvDate;
        SimpleDraweeView avatar;
        CheckBox checkBox;

        public VH(View itemView) {
            super(itemView);
            tvMessage = itemView.findViewById(R.id.tv_message);
            tvDate = itemView.findViewById(R.id.tv_date);
            avatar = itemView.findViewById(R.id.avatar);
            checkBox = itemView.findViewById(R.id.cb_notice_item);
        }

        /**
         * 绑定数据的
         * @param adapter
         * @param position
         * @param isShowCheckBox 设置是是多选
         * @param checkedMsgList
         */
        public void onBind(NoticesAdapter adapter, int position, boolean isShowCheckBox, ArrayList<EMMessage> checkedMsgList) {
            // GONE rather than INVISIBLE so the checkbox takes no space outside multi-select mode.
            if (isShowCheckBox) {
                checkBox.setVisibility(View.VISIBLE);
            } else {
                checkBox.setVisibility(View.GONE);
            }

            // Membership is decided by the list's contains, that is by EMMessage equality, not by
            // position, so the check follows the message when rows move.
            EMMessage message = adapter.getItem(position);
            if (checkedMsgList.contains(message)) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }

            // Making the checkbox non-clickable leaves touches to the row itself, so the checked
            // state only changes through checkedMsgList and a rebind.
            checkBox.setClickable(false);

        }

        /** 得到通知消息对象
         * @param adapter   当前adapter
         * @param message   环信消息对象
         * @param clazz     得到通知的类名
         * @param <T>
         * @return
         */
        <T extends NoticeMessage> T getContent(NoticesAdapter adapter, EMMessage message, Class<T> clazz) {
            // Parses the message's "content" attribute at most once per message id per adapter and
            // returns the cached object on later binds.
            T item;
            // A missing "content" attribute falls back to an empty string, which is then handed to
            // the JSON parser.
            if (!adapter.contents.containsKey(message.getMsgId())) {
                // 解析消息
                String content = message.getStringAttribute("content", "");
                item = JsonUtil.json2Bean(content, clazz);
                // Only successful parses are cached; a null result is returned but not stored, so
                // the same message is parsed again on its next bind.
                if (item != null) {
                    adapter.contents.put(message.getMsgId(), item);
                }
            } else {
                // The unchecked cast holds because one adapter only ever parses to one class, set
                // by its holder type.
                item = (T) adapter.contents.get(message.getMsgId());
            }
            return item;
        }

        Context getContext() {
            return itemView.getContext();
        }
    }

    /**
     * 系统信息holder
     */
    private static class SysAlertViewHolder extends VH {
        /**
         * Text badge used when the alert type maps to a color rather than a drawable.
         */
        TextView tvAvatar;
        ImageView ivUnread;

        SysAlertViewHolder(View itemView) {
            super(itemView);
            tvAvatar = itemView.findViewById(R.id.tv_avatar);
            ivUnread = itemView.findViewById(R.id.iv_unread);
        }

        @Override
        public void onBind(NoticesAdapter adapter, int position, boolean isShowCheckBox, ArrayList<EMMessage> checkedMsgList) {
            super.onBind(adapter, position, isShowCheckBox, checkedMsgList);
            EMMessage message = adapter.getItem(position);
            // Rows without a message are left as they were, apart from the checkbox state set by
            // the base bind.
            if (message == null) {
                return;
            }
            // System alert rows assume a text message body; the body text is shown as the notice
            // line.
            EMTextMessageBody body = (EMTextMessageBody) message.getBody();
            tvMessage.setText(body.getMessage());
            // The unread dot shows only when the message is unread and not yet acknowledged;
            // either acked or read hides it, with INVISIBLE keeping its space.
            ivUnread.setVisibility(message.isAcked() || !message.isUnread() ? View.INVISIBLE : View.VISIBLE);
            int keytype = message.getIntAttribute("type", 0);
            // An unknown or missing "type" attribute maps to NONE, which is drawable-based with
            // icon 0.
            SysAlertType type = SysAlertType.getValue(keytype);
            long time = message.getMsgTime();
            String date = null;
            // A date header appears on the first row and on any row whose time is not close enough
            // to the previous row's, as judged by Hyphenate's DateUtils.isCloseEnough; closely
            // spaced alerts share the header of the first.
            if (position > 0) {
                EMMessage pre = adapter.getItem(position - 1);
                // If the previous item is null the date stays null and the header is hidden.
                if (pre != null && !DateUtils.isCloseEnough(time, pre.getMsgTime())) {
                    date = DateUtil.getChatDate(new Date(time), false);
                }
            } else {
                date = DateUtil.getChatDate(new Date(time), false);
            }
            tvDate.setText(date);
            // A null date both clears the text and removes the header from the layout.
            tvDate.setVisibility(date == null ? View.GONE : View.VISIBLE);
            // Color-based types draw a colored circle behind the type name in tvAvatar;
            // drawable-based types load their icon into the image avatar instead, and the other
            // view is hidden so recycled rows do not show both.
            if (!type.isDrawable()) {
                ShapeDrawable sd = new ShapeDrawable(new OvalShape());
                // For non-drawable types the icon field holds a color resource id, resolved
                // against the row's context.
                sd.getPaint().setColor(ContextCompat.getColor(getContext(), type.getIcon()));
                tvAvatar.setVisibility(View.VISIBLE);
                avatar.setVisibility(View.GONE);
                tvAvatar.setText(type.getName());
                tvAvatar.setBackgroundDrawable(sd);
            } else {
                tvAvatar.setVisibility(View.GONE);
                avatar.setVisibility(View.VISIBLE);
                FrescoUtil.loadImageResourceId(type.getIcon(), avatar);
            }
        }
    }

    /**
     * 反馈消息holder
     */
    private static class FeedbackViewHolder extends VH {
        TextView tvUsername;
        BracketsTextView tvAddress;
        ImageView ivUnread;

        FeedbackViewHolder(View itemView) {
            super(itemView);
            tvUsername = (TextView) itemView.findViewById(R.id.tv_username);
            tvAddress = (BracketsTextView) itemView.findViewById(R.id.tv_address);
            ivUnread = (ImageView) itemView.findViewById(R.id.iv_unread);
        }

        @Override
        public void onBind(NoticesAdapter adapter, int position, boolean isShowCheckBox, ArrayList<EMMessage> checkedMsgList) {
            super.onBind(adapter, position, isShowCheckBox, checkedMsgList);
            EMMessage message = adapter.getItem(position);
            if (message == null) {
                return;
            }
            // Feedback rows get their fields from the parsed JSON body, not from the message text.
            FeedbackMessage item = getContent(adapter, message, FeedbackMessage.class);
            // A body that fails to parse leaves the row's other views as they were from the
            // previous bind.
            if (item == null) {
                return;
            }
            tvUsername.setText(item.getUsername());
            tvAddress.bindText(item.getAddress());
            // Unlike system alerts, every feedback row shows its own date.
            tvDate.setText(DateUtil.getChatDate(new Date(message.getMsgTime()), true));
            ivUnread.setVisibility(message.isAcked() || !message.isUnread() ? View.INVISIBLE : View.VISIBLE);
            // EnumFeedbackType.getValue may return null here; both uses below handle that by
            // falling back to an empty name and resource id 0.
            EnumFeedbackType type = EnumFeedbackType.getValue(item.getStage());
            tvMessage.setText(getContent(type == null ? "" : type.getName(), item));
            FrescoUtil.loadImageResourceId(type != null ? type.getIcon() : 0, avatar);
        }

        /**
         * Builds "name：[action]content" with the name, colon and bracketed action in one fixed
         * color and the content uncolored; for example name "A", action "B" and content "C" give
         * "A：[B]C" with the first five characters colored.
         */
        public CharSequence getContent(String name, FeedbackMessage data) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(name);
            ssb.append("：");
            // The bracketed action is added only when non-empty, so an empty action gives just
            // "name：".
            if (!StringUtils.isNullOrEmpty(data.getAction())) {
                ssb.append("[").append(data.getAction()).append("]");
            }
            // The span is set before the content is appended; with SPAN_EXCLUSIVE_EXCLUSIVE it
            // does not grow over text appended after its end, which keeps the content in the
            // default color.
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#5ea4eb")), 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A null content is skipped, leaving only the colored prefix.
            if (data.getContent() != null) {
                ssb.append(data.getContent());
            }
            return ssb;
        }
    }

    /**
     * 审批消息holder
     */
    private static class ApprovalHolder extends VH {
        /**
         * Small tag showing whether the approval belongs to a project or to OA, only used by the
         * standard format.
         */
        TextView tvOA;
        TextView tvAvatar;
        TextView tvTitle;
        TextView tvUsername;
        TextView tvApplyDate;
        BracketsTextView tvAddress;
        ImageView ivUnread;

        ApprovalHolder(View itemView) {
            super(itemView);
            tvOA = itemView.findViewById(R.id.tv_oa);
            tvAvatar = itemView.findViewById(R.id.tv_avatar);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvUsername = itemView.findViewById(R.id.tv_username);
            tvAddress = itemView.findViewById(R.id.tv_address);
            ivUnread = itemView.findViewById(R.id.iv_unread);

            tvApplyDate = itemView.findViewById(R.id.tv_apply_date);
        }

        @Override
        public void onBind(NoticesAdapter adapter, int position, boolean isShowCheckBox, ArrayList<EMMessage> checkedMsgList) {
            super.onBind(adapter, position, isShowCheckBox, checkedMsgList);
            EMMessage message = adapter.getItem(position);
            if (message == null) return;
            // The parsed body supplies the customer, applicant, status and type fields; a failed
            // parse stops binding after the base checkbox setup.
            ApprovalMessage content = getContent(adapter, message, ApprovalMessage.class);

            if (content != null) {
                tvTitle.setText(content.getCustomerName());
            }
            if (content == null) return;
            Date date = new Date(message.getMsgTime());
            tvDate.setText(DateUtil.getChatDate(date, true));
            // Customer name and address are hidden when empty so the row collapses instead of
            // showing blank lines.
            tvUsername.setVisibility(TextUtils.isEmpty(content.getCustomer_name())
                    ? View.GONE : View.VISIBLE);
            tvAddress.setVisibility(TextUtils.isEmpty(content.getCustomer_address())
                    ? View.GONE : View.VISIBLE);
            tvAddress.bindText(content.getCustomer_address());
            tvUsername.setText(content.getCustomer_name());
            ivUnread.setVisibility(message.isAcked() || !message.isUnread()
                    ? View.INVISIBLE : View.VISIBLE);
            // The status line text and color come from getMessage; an unlisted status yields null,
            // which leaves the line empty.
            tvMessage.setText(getMessage(message, content.getStatus()));
            // The apply date is always formatted as year-month-day, while tvDate above uses the
            // chat date format.
            tvApplyDate.setText(DateUtil.getDateString("yyyy-MM-dd", content.getApplyTime()));

            // getIsNew equal to 1 selects the standard format, keyed by getOriginalType and using
            // the form name; any other value uses the older ApprovalType table keyed by getType.
            if (content.getIsNew() == 1) {
                // 使用标准的审批格式
                ApprovalTypeNew typeNew = ApprovalTypeNew.getValue(content.getOriginalType());
                tvTitle.setText(getContext().getString(R.string.format_approval_type_new, content.getApplicant(),
                        content.getForm_name()));
                ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
                // ApprovalTypeNew.getValue never returns null and every entry has a nonzero color
                // resource, so this lookup needs no fallback.
                int color = ContextCompat.getColor(getContext(), typeNew.getColor());
                shapeDrawable.getPaint().setColor(color);
                tvAvatar.setText(typeNew.getName());
                tvAvatar.setBackgroundDrawable(shapeDrawable);

                // 项目的审批
                tvOA.setVisibility(View.VISIBLE);
                // Types 1 and 2 are tagged "项目", 0 and 3 are tagged "OA", and any other type hides
                // the tag while keeping its space.
                switch (content.getType()) {
                    case 1:
                    case 2:
                        tvOA.setText("项目");
                        break;
                    case 0:
                    case 3:
                        tvOA.setText("OA");
                        break;
                    default:
                        tvOA.setVisibility(View.INVISIBLE);
                        break;
                }

            } else {
                // 使用原来的审批格式
                tvOA.setVisibility(View.INVISIBLE);
                // Unknown codes map to NONE, whose name is empty and whose color is 0.
                ApprovalType type = ApprovalType.getValue(content.getType());
                tvTitle.setText(getContext().getString(R.string.format_approval_type,
                        content.getApplicant(),
                        type.getName()));
                ShapeDrawable bg = new ShapeDrawable(new OvalShape());
                type.getColor();
                getContext();
                // Resource id used when the type has no usable color.
                int color = R.color.approval_payment;
                // ContextCompat.getColor throws for resource id 0, which is what ApprovalType.NONE
                // carries, so that case lands in the catch and gets the payment color.
                try {
                    color = ContextCompat.getColor(getContext(), type.getColor());
                } catch (Exception ignored) {
                    // 类型没有颜色时用付款的颜色
                    color = ContextCompat.getColor(getContext(), color);
                }
                bg.getPaint().setColor(color);
                tvAvatar.setText(type.getName());
                tvAvatar.setBackgroundDrawable(bg);
            }

        }

        /**
         * Builds the colored status line for an approval row, choosing text and color by status
         * and reading the sender, recipient or "nextName" attribute of the message as the status
         * needs.
         */
        private CharSequence getMessage(EMMessage message, int status) {
            BaseUser user;
            switch (status) {
                case AppConstants.ApprovalStatus.APPROVED: {
                    SpannableStringBuilder ssb = new SpannableStringBuilder(getContext().getString(R.string.approved));
                    ssb.append("(");
                    // Remembers where the agree text starts so only it is colored; for example if
                    // the approved string is three characters, "(" sits at index 3 and the span
                    // runs from index 4 to the end of the agree text, leaving both brackets
                    // uncolored.
                    int length = ssb.length();
                    ssb.append(getContext().getString(R.string.agree));
                    ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#5ea4eb")), length, ssb.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ssb.append(")");
                    return ssb;
                }
                case AppConstants.ApprovalStatus.REFUSED: {
                    // A refusal names the message's sender through EMChatHelper.getFromUser, and
                    // the whole line is colored.
                    user = EMChatHelper.getFromUser(message);
                    SpannableString ss = new SpannableString(getContext().getString(R.string.format_approved_refused,
                            user.getName()));
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#e5446b")), 0, ss.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    return ss;
                }
                case AppConstants.ApprovalStatus.NOT_APPROVED:
                case AppConstants.ApprovalStatus.APPROVING: {
                    // Pending and in-progress approvals name the next approver: the "nextName"
                    // attribute when it is non-empty, otherwise the message's recipient.
                    user = EMChatHelper.getToUser(message);
                    String nextName = (String) message.ext().get("nextName");
                    SpannableString ss = new SpannableString(getContext().getString(R.string.format_not_approved,
                            TextUtils.isEmpty(nextName) ? user.getName() : nextName));
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#fe9a2c")), 0, ss.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    return ss;
                }
            }
            // Any other status gives null, which setText shows as empty text.
            return null;
        }
    }

    /**
     * System alert types keyed by the message's "type" attribute; the icon field holds a color
     * resource when isDrawable is false and a drawable resource when it is true, and
     * SysAlertViewHolder reads it accordingly.
     */
    private enum SysAlertType {
        NONE(0, "", 0, true),
        VIOLATION(1, "逃单", R.color.approval_violation, false),
        WORK_START(2, "开工", R.color.approval_work_start, false),
        REIMBURSEMENT(3, "报销", R.color.approval_reimbursement, false),
        FAVOURABLE(4, "优惠", R.color.approval_favourable, false),
        PAYMENT(5, "付款", R.color.approval_payment, false),

        /**
         * From code 11 on every entry is drawable-based, so its icon is loaded into the image
         * avatar.
         */
        RECEIPT(11, "收款", R.drawable.ic_receipt, true),
        CONSTRUCTION(12, "施工", R.drawable.ic_construct, true),
        INSPECTION(13, "巡检", R.drawable.ic_inspect, true),
        ACCEPTANCE(14, "验收", R.drawable.ic_accept, true),
        QUOTED_PRICE(15, "报价", R.drawable.ic_price, true),
        DESIGN(16, "设计", R.drawable.ic_design, true),
        MEASURE_ROOM(17, "量房", R.drawable.ic_mearusre, true),
        CONTRACT(18, "合同", R.drawable.ic_contract, true),
        SHOUQIAN(19, "售前", R.drawable.ic_shouqian, true),

        COMPLAIN(21, "投诉", R.drawable.pic_notice_complain, true),
        REPAIR(22, "报修", R.drawable.pic_notice_repair, true),
        MATERIAL(23, "材料", R.drawable.pic_notice_material, true),
        CHANGE_ORDER(24, "变更单", R.drawable.pic_notice_change_order, true),
        PAYMENT25(25, "付款", R.drawable.pic_notice_payment, true),
        WATCH(26, "浏览", R.drawable.pic_notice_order, true),
        FOLLOW(27, "关注", R.drawable.pic_notice_follow, true),
        ORDER(28, "预约", R.drawable.pic_notice_order, true),
        OWNER(29, "所属人", R.drawable.pic_notice_change_owner, true),

        PROJ_RECEIPT(30, "公告", R.drawable.ic_system_alert_notice, true),  //团队公告
        SALE_RECEIPT(31, "沟通信息", R.drawable.pic_provider_communicate, true), //沟通信息
        OTHER_RECEIPT(32, "客户记录", R.drawable.ic_receipt, true),


        BUY_PAYMENT(33, "审批详情", R.drawable.pic_notice_payment, true),
        PROJ_PAYMENT(34, "工程付款", R.drawable.pic_notice_payment, true),   //工程付款
        WORKER_SALARY(35, "工人工资", R.drawable.pic_notice_payment, true),   // 工人工资
        OTHER_PAYMENT(36, "其他付款", R.drawable.pic_notice_payment, true),   // 其他付款

        YAN_SHOU(37, "关联验收", R.drawable.ic_accept, true),
        LOGISTICS_ORDER(38, "物流开单", R.drawable.pic_notice_material, true),
        TASK_DETAIL(39, "", R.drawable.pic_notice_task_icon, true),
        LOGISTICS_BUY(40, "物流采购", R.drawable.pic_notice_get_new_customer, true),
        LOGISTIC_SALE(41, "计划超期", R.drawable.ic_construct, true),
        LOGISTIC_STORE(42, "成本变更单", R.drawable.pic_notice_change_order, true),
        LOGISTIC_DISTRIBUTE(43, "物流调拨", R.drawable.pic_notice_material, true),
        ;

        private int type;
        private String name;
        private int icon;
        private boolean isDrawable;

        SysAlertType(int type, String name, int icon, boolean isDrawable) {
            this.type = type;
            this.name = name;
            this.icon = icon;
            this.isDrawable = isDrawable;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public int getIcon() {
            return icon;
        }

        public boolean isDrawable() {
            return isDrawable;
        }

        /**
         * Linear search over declaration order; codes are unique, so at most one entry matches,
         * and unknown codes return NONE, never null.
         */
        static SysAlertType getValue(int type) {
            for (SysAlertType data : values()) {
                if (type == data.type) return data;
            }
            return NONE;
        }
    }

    /**
     * Type table for approvals not in the standard format; its color resources feed the text
     * badge, and NONE's color 0 relies on the catch in ApprovalHolder.onBind.
     */
    private enum ApprovalType {
        NONE(0, "", 0),
        VIOLATION(1, "逃单", R.color.approval_violation),
        WORK_START(2, "开工", R.color.approval_work_start),
        REIMBURSEMENT(3, "报销", R.color.approval_reimbursement),
        FAVOURABLE(4, "优惠", R.color.approval_favourable),
        PAYMENT(5, "付款", R.color.approval_payment),
        STANDARD(6, "标准", R.color.approval_standard),
        ;

        private int type;
        private String name;
        private int color;

        ApprovalType(int type, String name, int color) {
            this.type = type;
            this.name = name;
            this.color = color;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public int getColor() {
            return color;
        }

        /**
         * Same lookup rule as SysAlertType: first entry with the code wins, otherwise NONE.
         */
        static ApprovalType getValue(int type) {
            for (ApprovalType data : values()) {
                if (type == data.type) return data;
            }
            return NONE;
        }
    }

    /**
     * Type table for standard-format approvals keyed by getOriginalType; names contain a line
     * break so the circular badge shows two short lines.
     */
    private enum ApprovalTypeNew {
        PROJ_RECEIPT(30, "项目\n收款", R.color.c_33ab9a),
        SALE_RECEIPT(31, "销售\n收款", R.color.c_33ab9a),
        OTHER_RECEIPT(32, "其他\n收款", R.color.c_33ab9a),

        BUY_PAYMENT(33, "采购\n付款", R.color.c_ff6666),
        PROJ_PAYMENT(34, "工程\n付款", R.color.c_ff6666),
        WORKER_SALARY(35, "工人\n工资", R.color.c_ff6666),
        OTHER_PAYMENT(36, "其他\n付款", R.color.c_ff6666),

        LOGISTICS_BUY(40, "物流\n采购", R.color.c_33ab9a),
        LOGISTIC_SALE(41, "物流\n销售", R.color.c_ff6666),
        LOGISTIC_STORE(42, "物流\n库存", R.color.c_5c95e6),
        LOGISTIC_DISTRIBUTE(43, "物流\n调拨", R.color.c_ffab66),

        /**
         * NONE sits among the other entries rather than first, which is harmless because getValue
         * only matches on the code and returns NONE separately for unknown codes.
         */
        NONE(0, "自定义", R.color.c_5ea4eb),
        // 这里的数据是原来的审核的数据
        CASE26(26, "标准", R.color.c_5ea4eb),
        CASE25(25, "付款", R.color.c_7d93b3),
        CASE24(24, "优惠", R.color.c_EC6D71),
        CASE23(23, "报销", R.color.c_E57A45),
        CASE22(22, "开工", R.color.c_5ea4eb),
        CASE21(21, "逃单", R.color.c_5ea4eb),

        CASE1(1, "量房", R.color.c_efc75e),
        CASE2(2, "设计", R.color.c_e65c8a),
        CASE3(3, "报价", R.color.c_ec6d71),
        CASE4(4, "合同", R.color.c_7cbbc0),
        CASE5(5, "材料", R.color.c_5ea4eb),
        CASE6(6, "施工", R.color.c_f2c00c),
        CASE7(7, "巡检", R.color.c_5ea4eb),
        CASE8(8, "验收", R.color.c_5ea4eb),
        CASE9(9, "收款", R.color.c_5ea4eb),
        CASE10(10, "付款", R.color.c_5ea4eb),
        CASE11(11, "变更单", R.color.c_5ea4eb),
        CASE12(12, "项目表单", R.color.c_5ea4eb),
        CASE13(13, "预算", R.color.c_5ea4eb),


        ;

        private int type;
        private String name;
        private int color;

        ApprovalTypeNew(int type, String name, int color) {
            this.type = type;
            this.name = name;
            this.color = color;
        }

        /**
         * Codes in this table are unique, so declaration order does not affect which entry
         * matches; an unknown code returns NONE.
         */
        static ApprovalTypeNew getValue(int type) {
            for (ApprovalTypeNew data : values()) {
                if (type == data.type) return data;
            }
            return NONE;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public int getColor() {
            return color;
        }
    }
}
