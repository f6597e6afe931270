/*
 * An image button that dials the bound user's phone number or, when there is none, opens a
 * PhoneVerifyFragment to get one. The click handler is set in onFinishInflate, so only views
 * inflated from a layout get it. setUser must be called before any click, because dial reads mUser
 * directly. A verified number is written back to the user, so a later click dials it.
 */
package com.valtefen.xsoft.x6.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.features.contacts.ui.activity.PhoneVerifyFragment;
import com.valtefen.xsoft.x6.utils.AppUtils;
import com.valtefen.xsoft.x6.utils.StringUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ButtonPhoneVerify extends ImageView {

    /**
     * The user whose phone is read on click and updated after verification.
     */
    private BaseUser mUser;

    public ButtonPhoneVerify(Context context) {
        super(context);
    }

    public ButtonPhoneVerify(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonPhoneVerify(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                dial();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void dial() {
        if (StringUtils.isNullOrEmpty(mUser.getPhone())) {
            // The view's context must be an AppCompatActivity for this cast to work.
            FragmentManager fm = ((AppCompatActivity) getContext()).getSupportFragmentManager();
            String tag = PhoneVerifyFragment.class.getSimpleName();
            // Flushes pending transactions so that a fragment shown by an earlier click, but not
            // yet committed, is found by its tag and not shown a second time.
            fm.executePendingTransactions();
            PhoneVerifyFragment fragment = (PhoneVerifyFragment) fm.findFragmentByTag(tag);
            boolean alreadyAdded = fragment != null;
            if (fragment == null) {
                fragment = new PhoneVerifyFragment();
            }
            // Both an existing fragment and a new one get a listener that updates this view's
            // current user.
            fragment.setOnPhoneVerifyListener(new PhoneVerifyFragment.OnPhoneVerifyListener() {
                @Override
                public void onSuccess(String phone) {
                    mUser.setPhone(phone);
                }
            });

            // An already-added fragment only receives the new listener and is not shown again.
            if (!alreadyAdded) {
                fragment.show(fm, tag);
            }
        } else {
            // A stored number goes to AppUtils.dial together with the view's context.
            AppUtils.dial(getContext(), mUser.getPhone());
        }
    }

    public void setUser(BaseUser user) {
        mUser = user;
    }
}
