/*
 * A Fresco SimpleDraweeView that, when clicked, opens the user detail screen for the uid stored by
 * setUid. Every constructor calls initView, so the click handler is in place however the view is
 * created. A uid of 0, the default, makes a click do nothing. The handler is wrapped in
 * NBSActionInstrumentation enter and exit calls.
 */
package com.valtefen.xsoft.x6.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.valtefen.xsoft.x6.features.my.ui.activity.UserDetailActivity;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AvatarDrawableView extends SimpleDraweeView {

    /**
     * 0 until setUid is called; the click handler treats 0 as no user.
     */
    private long uid;

    public AvatarDrawableView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
        initView();
    }

    public AvatarDrawableView(Context context) {
        super(context);
        initView();
    }

    public AvatarDrawableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AvatarDrawableView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public AvatarDrawableView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    private void initView() {
        // Setting another click listener later replaces this one and removes the navigation.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This enter call is paired with the exit call below, which still runs when uid is
                // 0 and no screen opens.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (uid != 0) {
                    Context context = getContext();
                    context.startActivity(UserDetailActivity.newIntent(context, uid));
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }
}
