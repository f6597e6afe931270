/*
 * A TextView that works as a toggle chip for one customer status filter. It holds a CustomerStatus
 * and a public statusValue. Each click flips the status between a selected value and -1, restyles
 * the chip, refreshes the linked view in mObverView and notifies the OnSelectedListener. setStatus
 * must be called before any click, updateView or clearStatus, since all of them read mStatus.
 */
package com.valtefen.xsoft.x6.features.crm.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.contacts.CustomerStatus;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CustomerStatusView extends TextView {

    private CustomerStatus mStatus;

    /**
     * The value a click selects for types other than 0, and the value that picks the second label
     * in each label method; the caller must set it.
     */
    public int statusValue;

    public CustomerStatusView(Context context) {
        this(context, null);
    }

    public CustomerStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomerStatusView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnClickListener(listener);
    }

    /**
     * The name is set as text first, but updateView replaces it with a generated label for types
     * other than 0.
     */
    public void setStatus(CustomerStatus status) {
        mStatus = status;
        this.setText(status.getName());
        updateView();
    }

    public CustomerStatus getStatus() {
        return mStatus;
    }
    private OnSelectedListener mSelectedListener;

    /**
     * Resets the status to -1 and rewrites the name from getString. For a type with no case there,
     * the default returns the current name, so the name is kept.
     */
    public void clearStatus() {
        mStatus.setStatus(-1);
        mStatus.setName(getString(mStatus.getType(), mStatus.getStatus()));
        updateView();
    }

    /**
     * Type 0 toggles between 1 and -1; other types toggle between statusValue and -1. Example:
     * type 2 with statusValue 1 and status -1 becomes 1 on the first click and -1 on the second.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v, this);

            if (mStatus.getType() != 0){
                if (mStatus.getStatus() == statusValue){
                    mStatus.setStatus(-1);
                }else {
                    mStatus.setStatus(statusValue);
                }
            }else {
                if (mStatus.getStatus() == 1) {
                    mStatus.setStatus(-1);
                } else {
                    mStatus.setStatus(1);
                }
            }
            // This view is restyled before the linked view and the listener run, so the listener
            // receives the status already changed.
            updateView();
            if(mObverView!=null){
                mObverView.updateView();
            }
            if (mSelectedListener != null) {
                mSelectedListener.onSelected(mStatus);
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    };
    /**
     * Another chip that is refreshed after each click on this one; it may stay null.
     */
    public CustomerStatusView mObverView;

    /**
     * Selected means status 1 for type 0, and status equal to statusValue for other types.
     * Selected chips get the hover background with white text, others the normal background with
     * grey text. Type 0 shows the stored name; other types show the label from getString.
     */
    public void updateView() {

        int status = mStatus.getStatus();
        if (mStatus.getType() == 0) {
            setText(mStatus.getName());
            if (status == 1) {
                setBackgroundResource(R.drawable.cutomer_n_fillter_hover);
                setTextColor(getResources().getColor(R.color.white));
            } else {
                setBackgroundResource(R.drawable.customer_n_fillter_normal);
                setTextColor(getResources().getColor(R.color.c999999));
            }
        } else {
            if (status == statusValue) {
                setBackgroundResource(R.drawable.cutomer_n_fillter_hover);
                setTextColor(getResources().getColor(R.color.white));
            } else {
                setBackgroundResource(R.drawable.customer_n_fillter_normal);
                setTextColor(getResources().getColor(R.color.c999999));
            }
            this.setText(getString(mStatus.getType(), mStatus.getStatus()));
        }
    }

    /**
     * Types 1 to 7 and type 9 have their own label method; type 8 and any other type fall back to
     * the stored name.
     */
    private String getString(int type, int status) {
        String text = null;
        switch (type) {
            case 1:
                text = getMeasureRoom(status);
                break;
            case 2:
                text = getContract(status);
                break;
            case 3:
                text = getDesign(status);
                break;
            case 4:
                text = getConstruction(status);
                break;
            case 5:
                text = getVisitState(status);
                break;
            case 6:
                text = getOrderMoney(status);
                break;
            case 7:
                text = getPigeonhole(status);
                break;
            case 9:
                text=getPrice(status);
                break;

            default:
                text = mStatus.getName();
                break;
        }
        return text;
    }

    /**
     * Like each label method below, the text here is chosen from statusValue alone: the first
     * string for 0 and the second for any other value.
     */
    private String getPrice(int status) {
        if (statusValue == 0) {
            return "未报价";
        } else {
            return "已报价";
        }
    }

    private String getPigeonhole(int status) {
        if (statusValue == 0) {
            return "未归档";
        } else {
            return "已归档";
        }
    }

    private String getOrderMoney(int status) {
        if (statusValue == 0) {
            return "未付定金";
        } else {
            return "已付定金";
        }
    }

    private String getVisitState(int status) {
        if (statusValue == 0) {
            return "未上门";
        } else {
            return "已上门";
        }

    }

    private String getMeasureRoom(int status) {
        if (statusValue == 0) {
            return "未量房";
        } else {
            return "已量房";
        }
    }

    private String getContract(int status) {
        if (statusValue == 0) {
            return "待签合同";
        } else {
            return "已签合同";
        }
    }

    private String getDesign(int status) {
        if (statusValue == 0) {
            return "未设计";
        } else {
            return "已设计";
        }
    }

    private String getConstruction(int status) {
        if (statusValue == 0) {
            return "未施工";
        } else {
            return "已施工";
        }
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mSelectedListener = listener;
    }

    public interface OnSelectedListener {
        void onSelected(CustomerStatus s);
    }
}
