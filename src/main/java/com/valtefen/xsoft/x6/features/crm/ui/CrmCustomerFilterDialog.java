/*
 * Shows a drop-down PopupWindow with an owner field and a member field for filtering customers,
 * prefilled from the constructor or from setOwnerAndMember. Tapping OK reads both fields, passes
 * them to the OnOkClickListener and closes the popup; any other view using this click listener
 * closes it without reporting. The window is focusable and resizes for soft input, so the keyboard
 * can be used in the fields.
 */
package com.valtefen.xsoft.x6.features.crm.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valtefen.xsoft.x6.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CrmCustomerFilterDialog implements View.OnClickListener  {
    private  Context mContext;
    private TextView btnOK;
    private TextView btnCancel;
    private PopupWindow window;
    private Resources rs;

    private EditText etOwner;
    private EditText memberEdit;

    private OnOkClickListener mOkClickListener;
    private String customer_owner_name="";
    private String group_user_name="";

    public CrmCustomerFilterDialog(Context context,String customer_owner_name,String group_user_name) {
        this.mContext = context;
        this.rs = mContext.getResources();
        this.customer_owner_name=customer_owner_name;
        this.group_user_name=group_user_name;
        initView();
    }

    private void initView() {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.dialog_crm_customer_filliter, null);

        btnOK = (TextView) layout.findViewById(R.id.btn_ok);
        btnCancel = (TextView) layout.findViewById(R.id.btn_cancel);

        memberEdit= (EditText) layout.findViewById(R.id.memberEdit);
        etOwner=(EditText)layout.findViewById(R.id.et_owner);
        initEditTextData();

        // The popup is full width and as tall as its content. Being focusable with
        // INPUT_METHOD_NEEDED lets the fields get the soft keyboard, and ADJUST_RESIZE resizes the
        // window around it.
        window = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        window.setFocusable(true);
        window.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setOutsideTouchable(true);
        // The background drawable is tinted white and then given alpha 0, so it is fully
        // transparent. Outside touches still reach the window because setOutsideTouchable is on.
        Drawable dr = mContext.getResources().getDrawable(R.drawable.bg_customer_filter_stages);
        dr.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_OVER);
        dr.setAlpha(0);
        window.setBackgroundDrawable(dr);


        btnCancel.setOnClickListener(this);
        btnOK.setOnClickListener(this);
    }

    /**
     * Member text is passed first and owner second, matching the parameter order of onOkClick.
     * Nothing is reported when no listener is set.
     */
    private void onOk() {
        if (mOkClickListener != null) {
            String member=getMemberString();
            String strOwner = getOwnerString();
            mOkClickListener.onOkClick(member,strOwner);
        }
    }

    /**
     * Only non-empty values are written, and the cursor is moved to the end. An empty or null
     * value leaves whatever text the field already holds.
     */
    private void initEditTextData(){
        if(!TextUtils.isEmpty(customer_owner_name)){
            etOwner.setText(customer_owner_name);
            etOwner.setSelection(customer_owner_name.length());
        }
        if(!TextUtils.isEmpty(group_user_name)){
            memberEdit.setText(group_user_name);
            memberEdit.setSelection(group_user_name.length());
        }
    }

    /**
     * The member text is returned as typed, while getOwnerString trims surrounding whitespace.
     */
    public String getMemberString(){
        return memberEdit.getText().toString();
    }

    public String getOwnerString() {
        return etOwner.getText().toString().trim();
    }

    /**
     * Drops the popup below the anchor, shifted 50 pixels down.
     */
    public void show(View anchor) {
        window.showAsDropDown(anchor, 0, 50);
    }

    public void dismiss() {
        window.dismiss();
    }

    public void setOnOkClickListener(OnOkClickListener listener) {
        this.mOkClickListener = listener;
    }

    /**
     * Because initEditTextData skips empty values, passing an empty owner or member here does not
     * clear that field.
     */
    public void setOwnerAndMember(String ownner,String member){
        this.customer_owner_name=ownner;
        this.group_user_name=member;

        initEditTextData();
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // OK reports before closing; cancel, and any other view this listener is set on, only
        // closes.
        switch (v.getId()) {
            case R.id.btn_ok:
                onOk();
                dismiss();
                break;
            default:
                dismiss();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public interface OnOkClickListener {
        void onOkClick(String group_user_name,String customer_owner_name);
    }
}
