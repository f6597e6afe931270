/*
 * Shows a bottom-anchored PopupWindow with a single resume button and forwards taps on it to an
 * OnClickMoreItemListener. The window spans the full width with a fixed height taken from a
 * dimension resource. Callers can register a dismiss listener and open the popup against any view
 * in the target window.
 */
package com.valtefen.xsoft.x6.features.crm.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.valtefen.xsoft.x6.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class EscapeListBottomToolsDialog implements View.OnClickListener {

    public interface OnClickMoreItemListener {
        void onResume();
    }

    private PopupWindow window;
    private Context mContext;
    private Resources rs;

    private OnClickMoreItemListener mListener;

    public EscapeListBottomToolsDialog(Context context) {
        this.mContext = context;
        this.rs = mContext.getResources();
        initView();
    }

    private void initView() {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.dialog_customer_bottom_tools, null);

        // The height comes from R.dimen.default_height, cut to whole pixels; outside touches are
        // not passed to the window.
        window = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, (int) rs.getDimension(R.dimen.default_height));
        window.setOutsideTouchable(false);
        window.setFocusable(true);
        layout.findViewById(R.id.btn_resume).setOnClickListener(this);
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener l) {
        window.setOnDismissListener(l);
    }

    public void show(View anchor) {
        // Placed at the bottom of the window that holds the anchor, with no offset; the anchor
        // only identifies that window.
        window.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        window.dismiss();
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // With no listener the instrumentation exit is still called before returning, so every
        // enter stays paired with an exit.
        if (mListener == null) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // Only the resume button is wired to this listener, so it is the only case handled.
        switch (v.getId()) {
            case R.id.btn_resume:
                mListener.onResume();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public void setOnClickToolsListener(OnClickMoreItemListener listener) {
        this.mListener = listener;
    }
}
