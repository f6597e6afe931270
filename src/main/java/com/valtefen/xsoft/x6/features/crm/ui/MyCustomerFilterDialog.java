/*
 * Shows a drop-down filter panel in a PopupWindow, where the user picks customer statuses, stages,
 * marks and member or owner text, and passes the choices to an OnOkClickListener when the popup
 * closes. The constructor inflates the layout and builds the default status list. Each status,
 * other than construction, becomes a linked pair of views in its own row. Stages and marks come in
 * later through setStages and setMarks; show asks the two presenters for them while they are
 * empty. Every view reports through one shared listener, which sorts entries by type into three
 * selection lists. Construction lives at index 6 of the status list, is driven by four buttons,
 * and joins the selection only on dismiss; clickBtn decides whether a dismissal reports anything
 * at all.
 */
package com.valtefen.xsoft.x6.features.crm.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.contacts.CustomerStatus;
import com.valtefen.xsoft.x6.features.crm.presenter.IMarkPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.IMyCustomersPresenter;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;

/**
 * Handles the four construction buttons and the OK and cancel buttons through one onClick switch.
 */
public class MyCustomerFilterDialog implements View.OnClickListener {

    /**
     * Gets the final selection from the dismiss listener; while it is null, dismissals report
     * nothing.
     */
    private OnOkClickListener mOkClickListener;

    /**
     * Created once in initView and reused by every show and dismiss call.
     */
    private PopupWindow window;

    private EditText etOwner;
    private EditText memberEdit;
    /**
     * Each of these rows holds one pair of status views, built by setupStatusView and reset by
     * clearStatus.
     */
    private LinearLayout vhetong;
    private LinearLayout vliangfang;
    private LinearLayout vsheji;
    private LinearLayout vPrice;
    private LinearLayout vOrderMoney;
    private LinearLayout llPigeonhole;
    /**
     * Flex containers filled by setStages and setMarks, one view per entry.
     */
    private FlexboxLayout vStages;
    private FlexboxLayout vMarks;
    private LinearLayout vVisit;
    /**
     * Each button selects one value of the index 6 status, and updateStatus repaints all four from
     * it.
     */
    private Button btnConstruction;
    private Button btnConstructioned;
    private Button btnConstructionStoped;
    private Button btnConstructionFinished;

    /**
     * The code reads index 6 as the construction entry and index 7 as the pigeonhole entry, so any
     * list given to setStatuses must keep that layout.
     */
    private ArrayList<CustomerStatus> statuses;
    private ArrayList<CustomerStatus> stages;
    private ArrayList<CustomerStatus> marks;
    /**
     * The same list objects go to the OK listener and out through the getters, so callers hold
     * live lists that later selections and clearStatus change.
     */
    private ArrayList<CustomerStatus> selectedStatus;
    private ArrayList<CustomerStatus> selectedStages;
    private ArrayList<CustomerStatus> selectedMarks;
    private Context mContext;
    private Resources rs;
    private IMyCustomersPresenter mPresenter;
    private IMarkPresenter markPresenter;
    /**
     * -1 means no button other than cancel has been pressed since show; any other value holds the
     * id of the last clicked view.
     */
    private int clickBtn = -1;
    /**
     * 0 shows every row; any other value hides the visit and pigeonhole rows; -3 also starts the
     * pigeonhole entry at 1.
     */
    private long config_id;
    private TextView tvGuidang;
    private TextView tvShangmen;
    /**
     * Routes by type: 0 goes to the stage selection, 8 to the mark selection, and every other type
     * to the status selection.
     */
    private CustomerStatusView.OnSelectedListener selectedListener = (status) ->{
        if (status.getType() == 0){
            selected(selectedStages, status);
        }else if (status.getType() == 8){
            selected(selectedMarks, status);
        }else {
            selected(selectedStatus, status);
        }
    };

    /**
     * The lists and config_id are set before initView because createStatus, reached from initView,
     * reads config_id and adds to selectedStatus.
     */
    public MyCustomerFilterDialog(Context context, IMyCustomersPresenter presenter, IMarkPresenter markPresenter, long config_id) {
        this.mContext = context;
        mPresenter = presenter;
        this.markPresenter = markPresenter;
        rs = context.getResources();
        selectedStages = new ArrayList<>();
        selectedMarks = new ArrayList<>();
        selectedStatus = new ArrayList<>(6);
        this.config_id = config_id;
        initView();
    }

    /**
     * Stages and marks flip in and out of the list on each report. Other statuses follow their
     * value. For example, a type 5 entry reported with value 1 is added once, a later report with
     * 0 leaves one copy, and a report with -1 removes it.
     */
    private void selected(ArrayList<CustomerStatus> selectedList, CustomerStatus selectItem){
        if (selectItem.getType() == 0 || selectItem.getType() == 8) {
            // stages and marks toggle on each selection
            if (!selectedList.contains(selectItem)) {
                selectedList.add(selectItem);
            } else {
                selectedList.remove(selectItem);
            }
        } else {
            // other statuses are kept while they hold a value other than -1
            if (selectItem.getStatus() != -1) {
                if (!selectedList.contains(selectItem)) {
                    selectedList.add(selectItem);
                }
            } else {
                if (selectedList.contains(selectItem)) {
                    selectedList.remove(selectItem);
                }
            }
        }
    }

    private void onDismissClicked(){

    }

    private void initView() {
        // Inflated with no parent; the PopupWindow below supplies the window it is shown in.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_mycustomer_filliter, null);
        btnConstruction = (Button) contentView.findViewById(R.id.btn_construction);
        btnConstructioned = (Button) contentView.findViewById(R.id.btn_constructioned);
        btnConstructionStoped = (Button) contentView.findViewById(R.id.btn_construction_stoped);
        btnConstructionFinished = (Button) contentView.findViewById(R.id.btn_construction_finished);
        vliangfang = (LinearLayout) contentView.findViewById(R.id.liangfang);
        vsheji = (LinearLayout) contentView.findViewById(R.id.sheji);
        vhetong = (LinearLayout) contentView.findViewById(R.id.hetong);
        vPrice = (LinearLayout) contentView.findViewById(R.id.price);
        vOrderMoney = (LinearLayout) contentView.findViewById(R.id.ll_order_money);
        vVisit = (LinearLayout) contentView.findViewById(R.id.ll_visit);
        llPigeonhole = (LinearLayout) contentView.findViewById(R.id.ll_pigeonhole);
        memberEdit = (EditText) contentView.findViewById(R.id.memberEdit);
        etOwner = (EditText) contentView.findViewById(R.id.et_owner);
        vStages = (FlexboxLayout) contentView.findViewById(R.id.v_stages);
        tvGuidang = (TextView) contentView.findViewById(R.id.tv_guidang);
        tvShangmen = (TextView) contentView.findViewById(R.id.tv_shangmen);
        vMarks = (FlexboxLayout) contentView.findViewById(R.id.v_marks);

        // Full width and content height, so the panel drops below its anchor across the screen.
        window = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Focusable so the two EditTexts can take text, with the keyboard allowed and resizing the
        // content; a touch outside the panel dismisses it.
        window.setFocusable(true);
        window.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setOutsideTouchable(true);
        // The background drawable ends up fully transparent through alpha 0.
        Drawable dr = mContext.getResources().getDrawable(R.drawable.bg_customer_filter_stages);
        dr.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_OVER);
        dr.setAlpha(0);
        window.setBackgroundDrawable(dr);

        contentView.findViewById(R.id.btn_ok).setOnClickListener(this);
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(this);
        // Must run after the row fields above are bound, because it clears and fills those rows.
        setupStatusView();

        // Runs on every dismissal: OK, cancel, outside touch or a dismiss call. It returns early
        // when clickBtn is -1 or no listener is set.
        window.setOnDismissListener(() -> {
            if (clickBtn == -1 || mOkClickListener == null) {
                return;
            }
            String memberName = memberEdit.getText().toString();
            String ownerName = etOwner.getText().toString();
            // Construction is read from the list, not from the selection, since the buttons never
            // report through selectedListener.
            CustomerStatus construction = statuses.get(6);
            // replace any construction entry with the current construction status
            ArrayList<CustomerStatus> temp = (ArrayList<CustomerStatus>) selectedStatus.clone();
            for (CustomerStatus status : temp){
                if (status.getType() == 4){
                    selectedStatus.remove(status);
                }
            }
            // After tapping the "constructioned" button the value is 1 and the entry is added;
            // tapping it again sets -1 and it stays out.
            if (construction.getStatus() > -1){
                selectedStatus.add(construction);
            }
            mOkClickListener.onOkClick(selectedStatus, selectedStages, selectedMarks,memberName,ownerName);
        });

        // The construction buttons share onClick with OK and cancel, so a tap on one also sets
        // clickBtn.
        btnConstruction.setOnClickListener(this);
        btnConstructioned.setOnClickListener(this);
        btnConstructionStoped.setOnClickListener(this);
        btnConstructionFinished.setOnClickListener(this);

        // INVISIBLE keeps the hidden rows' space in the layout, while GONE drops the two labels
        // entirely.
        if (config_id != 0){
            vVisit.setVisibility(View.INVISIBLE);
            llPigeonhole.setVisibility(View.INVISIBLE);
            tvShangmen.setVisibility(View.GONE);
            tvGuidang.setVisibility(View.GONE);
        }
    }

    /**
     * Builds eight entries, one per row, with construction at index 6 and pigeonhole at index 7.
     * The second argument matches the type codes that setupStatusView and the dismiss listener
     * switch on.
     */
    private ArrayList<CustomerStatus> createStatus() {
        ArrayList<CustomerStatus> statuses = new ArrayList<>();
        statuses.add(new CustomerStatus(rs.getString(R.string.visit), 5, -1));
        statuses.add(new CustomerStatus("定金", 6, -1));
        statuses.add(new CustomerStatus(rs.getString(R.string.measure_room), 1, -1));
        statuses.add(new CustomerStatus(rs.getString(R.string.design), 3, -1));
        statuses.add(new CustomerStatus(rs.getString(R.string.quoted_price), 9, -1));
        statuses.add(new CustomerStatus(rs.getString(R.string.contract), 2, -1));
        statuses.add(new CustomerStatus(rs.getString(R.string.construction), 4, -1));
        // The pigeonhole starting value is 0 when config_id is 0, 1 when it is -3, and -1
        // otherwise.
        if (config_id == 0){
            statuses.add(new CustomerStatus(rs.getString(R.string.pigenohole), 7, 0));
        }else {
            statuses.add(new CustomerStatus(rs.getString(R.string.pigenohole), 7, (config_id == -3) ? 1 : -1));
        }
        // Pigeonhole is placed in the selection whatever its starting value, so getSelectedSize is
        // at least 1 right after construction.
        selectedStatus.add(statuses.get(7));
        return statuses;
    }

    /**
     * Builds the status list on first use, empties every row, then gives each status of type 1, 3,
     * 9, 2, 5, 6 or 7 two views in its row. Type 4 (construction) gets no views here.
     */
    private void setupStatusView() {
        if (statuses == null || statuses.isEmpty()) {
            statuses = createStatus();
        }
        int size = statuses.size();
        int margin = (int) rs.getDimension(R.dimen.marginRight);
        vliangfang.removeAllViews();
        vsheji.removeAllViews();
        vPrice.removeAllViews();
        vhetong.removeAllViews();
        vVisit.removeAllViews();
        vOrderMoney.removeAllViews();
        llPigeonhole.removeAllViews();
        for (int i = 0; i < size; i++) {
            CustomerStatus status = statuses.get(i);
            if (status.getType() == 1) {
                CustomerStatusView view1 = new CustomerStatusView(mContext);
                CustomerStatusView view2 = new CustomerStatusView(mContext);
                // The two views point at each other through mObverView, and statusValue 0 or 1
                // tells the two views of the pair apart.
                view1.mObverView = view2;
                view2.mObverView = view1;

                view1.statusValue = 0;
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                params1.rightMargin = margin;
                params1.weight = 1;
                view1.setGravity(Gravity.CENTER);
                view1.setLayoutParams(params1);
                // Both views of a pair are given the same CustomerStatus object, so either one
                // acts on one shared entry.
                view1.setStatus(statuses.get(i));
                view1.setOnSelectedListener(selectedListener);
                vliangfang.addView(view1, params1);

                view2.statusValue = 1;
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                params2.rightMargin = margin;
                params2.weight = 1;
                view2.setGravity(Gravity.CENTER);
                view2.setLayoutParams(params2);
                view2.setStatus(statuses.get(i));
                view2.setOnSelectedListener(selectedListener);
                vliangfang.addView(view2, params2);

            } else if (status.getType() == 3) {
                CustomerStatusView view1 = new CustomerStatusView(mContext);
                CustomerStatusView view2 = new CustomerStatusView(mContext);
                view1.mObverView = view2;
                view2.mObverView = view1;

                view1.statusValue = 0;
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                params1.rightMargin = margin;
                params1.weight = 1;
                view1.setGravity(Gravity.CENTER);
                view1.setLayoutParams(params1);
                view1.setStatus(statuses.get(i));
                view1.setOnSelectedListener(selectedListener);
                vsheji.addView(view1, params1);

                view2.statusValue = 1;
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                params2.rightMargin = margin;
                params2.weight = 1;
                view2.setGravity(Gravity.CENTER);
                view2.setLayoutParams(params2);
                view2.setStatus(statuses.get(i));
                view2.setOnSelectedListener(selectedListener);
                vsheji.addView(view2, params2);
            } else if (status.getType() == 9) {
                CustomerStatusView view1 = new CustomerStatusView(mContext);
                CustomerStatusView view2 = new CustomerStatusView(mContext);
                view1.mObverView = view2;
                view2.mObverView = view1;

                view1.statusValue = 0;
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                params1.rightMargin = margin;
                params1.weight = 1;
                view1.setGravity(Gravity.CENTER);
                view1.setLayoutParams(params1);
                view1.setStatus(statuses.get(i));
                view1.setOnSelectedListener(selectedListener);
                vPrice.addView(view1, params1);

                view2.statusValue = 1;
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                params2.rightMargin = margin;
                params2.weight = 1;
                view2.setGravity(Gravity.CENTER);
                view2.setLayoutParams(params2);
                view2.setStatus(statuses.get(i));
                view2.setOnSelectedListener(selectedListener);
                vPrice.addView(view2, params2);
            } else if (status.getType() == 2) {
                CustomerStatusView view1 = new CustomerStatusView(mContext);
                CustomerStatusView view2 = new CustomerStatusView(mContext);
                view1.mObverView = view2;
                view2.mObverView = view1;

                view1.statusValue = 0;
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                params1.rightMargin = margin;
                params1.weight = 1;
                view1.setGravity(Gravity.CENTER);
                view1.setLayoutParams(params1);
                view1.setStatus(statuses.get(i));
                view1.setOnSelectedListener(selectedListener);
                vhetong.addView(view1, params1);

                view2.statusValue = 1;
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                params2.rightMargin = margin;
                params2.weight = 1;
                view2.setGravity(Gravity.CENTER);
                view2.setLayoutParams(params2);
                view2.setStatus(statuses.get(i));
                view2.setOnSelectedListener(selectedListener);
                vhetong.addView(view2, params2);
            } else if (status.getType() == 5) {
                CustomerStatusView view1 = new CustomerStatusView(mContext);
                CustomerStatusView view2 = new CustomerStatusView(mContext);
                view1.mObverView = view2;
                view2.mObverView = view1;

                view1.statusValue = 0;
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                params1.rightMargin = margin;
                params1.weight = 1;
                view1.setGravity(Gravity.CENTER);
                view1.setLayoutParams(params1);
                view1.setStatus(statuses.get(i));
                view1.setOnSelectedListener(selectedListener);
                vVisit.addView(view1, params1);

                view2.statusValue = 1;
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                params2.rightMargin = margin;
                params2.weight = 1;
                view2.setGravity(Gravity.CENTER);
                view2.setLayoutParams(params2);
                view2.setStatus(statuses.get(i));
                view2.setOnSelectedListener(selectedListener);
                vVisit.addView(view2, params2);
            } else if (status.getType() == 6) {
                CustomerStatusView view1 = new CustomerStatusView(mContext);
                CustomerStatusView view2 = new CustomerStatusView(mContext);
                view1.mObverView = view2;
                view2.mObverView = view1;

                view1.statusValue = 0;
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                params1.rightMargin = margin;
                params1.weight = 1;
                view1.setGravity(Gravity.CENTER);
                view1.setLayoutParams(params1);
                view1.setStatus(statuses.get(i));
                view1.setOnSelectedListener(selectedListener);
                vOrderMoney.addView(view1, params1);

                view2.statusValue = 1;
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                params2.rightMargin = margin;
                params2.weight = 1;
                view2.setGravity(Gravity.CENTER);
                view2.setLayoutParams(params2);
                view2.setStatus(statuses.get(i));
                view2.setOnSelectedListener(selectedListener);
                vOrderMoney.addView(view2, params2);
            }else if (status.getType() == 7){
                CustomerStatusView view1 = new CustomerStatusView(mContext);
                CustomerStatusView view2 = new CustomerStatusView(mContext);
                view1.mObverView = view2;
                view2.mObverView = view1;

                view1.statusValue = 0;
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                params1.rightMargin = margin;
                params1.weight = 1;
                view1.setGravity(Gravity.CENTER);
                view1.setLayoutParams(params1);
                view1.setStatus(statuses.get(i));
                view1.setOnSelectedListener(selectedListener);
                llPigeonhole.addView(view1, params1);

                view2.statusValue = 1;
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                params2.rightMargin = margin;
                params2.weight = 1;
                view2.setGravity(Gravity.CENTER);
                view2.setLayoutParams(params2);
                view2.setStatus(statuses.get(i));
                view2.setOnSelectedListener(selectedListener);
                llPigeonhole.addView(view2, params2);
            }
        }
    }

    /**
     * Resets every view in the status, stage and mark rows and empties the selection lists. Each
     * clear sits inside a row's loop, so a row with no children clears nothing.
     */
    private void clearStatus() {
        int size = vliangfang.getChildCount();
        for (int i = 0; i < size; i++) {
            CustomerStatusView view = (CustomerStatusView) vliangfang.getChildAt(i);
            view.clearStatus();
            selectedStatus.clear();
        }

        size = vsheji.getChildCount();
        for (int i = 0; i < size; i++) {
            CustomerStatusView view = (CustomerStatusView) vsheji.getChildAt(i);
            view.clearStatus();
            selectedStatus.clear();
        }

        size = vPrice.getChildCount();
        for (int i = 0; i < size; i++) {
            CustomerStatusView view = (CustomerStatusView) vPrice.getChildAt(i);
            view.clearStatus();
            selectedStatus.clear();
        }

        size = vhetong.getChildCount();
        for (int i = 0; i < size; i++) {
            CustomerStatusView view = (CustomerStatusView) vhetong.getChildAt(i);
            view.clearStatus();
            selectedStatus.clear();
        }

        size = vStages.getChildCount();
        for (int i = 0; i < size; i++) {
            CustomerStatusView view = (CustomerStatusView) vStages.getChildAt(i);
            view.clearStatus();
            selectedStages.clear();
        }

        size = vMarks.getChildCount();
        for (int i = 0; i < size; i++) {
            CustomerStatusView view = (CustomerStatusView) vMarks.getChildAt(i);
            view.clearStatus();
            selectedMarks.clear();
        }

        size = vVisit.getChildCount();
        for (int i = 0; i < size; i++) {
            CustomerStatusView view = (CustomerStatusView) vVisit.getChildAt(i);
            view.clearStatus();
            selectedStages.clear();
        }

        size = vOrderMoney.getChildCount();
        for (int i = 0; i < size; i++) {
            CustomerStatusView view = (CustomerStatusView) vOrderMoney.getChildAt(i);
            view.clearStatus();
            selectedStages.clear();
        }

        // The pigeonhole and construction entries are set back to -1 here. updateStatus then
        // repaints the construction buttons from the index 6 status.
        CustomerStatus status = statuses.get(7);
        status.setStatus(-1);
        statuses.get(6).setStatus(-1);
        updateStatus();
        // Clears both text fields, so the next OK reports empty member and owner names.
        memberEdit.setText("");
        etOwner.setText("");
    }



    /**
     * Returns the live list; changes made through it show in the views that share its entries.
     */
    public ArrayList<CustomerStatus> getStatuses() {
        return statuses;
    }

    /**
     * Returned as typed, while getOwnerString trims; the dismiss listener passes both raw.
     */
    public String getMemberString() {
        return memberEdit.getText().toString();
    }

    public String getOwnerString() {
        return etOwner.getText().toString().trim();
    }

    /**
     * Replaces the list and rebuilds the rows. A null or empty list makes setupStatusView build
     * the default list, which also adds pigeonhole to the selection again.
     */
    public void setStatuses(ArrayList<CustomerStatus> statuses) {
        this.statuses = statuses;
        setupStatusView();
    }

    public ArrayList<CustomerStatus> getStages() {
        return stages;
    }

    public ArrayList<CustomerStatus> getSelectedStages(){
        return selectedStages;
    }

    public ArrayList<CustomerStatus> getSelectedMarks(){
        return selectedMarks;
    }

    /**
     * Sums the three selections; for example, two stages, the pigeonhole entry and one mark give
     * 4.
     */
    public int getSelectedSize(){
        return selectedStages.size() + selectedStatus.size() + selectedMarks.size();
    }

    /**
     * A null list is stored and the old stage views stay as they are. Otherwise the views are
     * rebuilt, each with a minimum width set to fit four per line.
     */
    public void setStages(ArrayList<CustomerStatus> stages) {
        this.stages = stages;
        if (stages == null) {
            return;
        }
        int size = stages.size();
        int margin = (int) rs.getDimension(R.dimen.marginLeft);
        vStages.removeAllViews();
        // For example, a width of 1000 and a margin of 20 give (1000 - 60) / 4 = 235 per view,
        // leaving room for three gaps. Before layout getWidth returns 0, which makes the value
        // negative.
        int width = (vStages.getWidth() - margin * 3) / 4;
        for (int i = 0; i < size; i++) {
            CustomerStatusView view = new CustomerStatusView(mContext);
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // With no grow or shrink, each view keeps its own size of at least the minimum width
            // instead of stretching to fill the line.
            params.setFlexGrow(0);
            params.setFlexShrink(0);
            params.setMinWidth(width);
            view.setGravity(Gravity.CENTER);
            view.setLayoutParams(params);
            view.setStatus(stages.get(i));
            view.setOnSelectedListener(selectedListener);
            vStages.addView(view, params);
        }
    }

    /**
     * Unlike setStages, there is no null check, so marks must not be null. Views are rebuilt with
     * the same four-per-line width rule.
     */
    public void setMarks(ArrayList<CustomerStatus> marks){
        this.marks = marks;
        int size = marks.size();
        int margin = (int) rs.getDimension(R.dimen.marginLeft);
        vMarks.removeAllViews();
        int width = (vMarks.getWidth() - margin * 3) / 4;
        for (int i = 0; i < size; i++) {
            CustomerStatusView view = new CustomerStatusView(mContext);
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setFlexGrow(0);
            params.setFlexShrink(0);
            params.setMinWidth(width);
            view.setGravity(Gravity.CENTER);
            view.setLayoutParams(params);
            view.setStatus(marks.get(i));
            view.setOnSelectedListener(selectedListener);
            vMarks.addView(view, params);
        }
    }

    /**
     * clickBtn is reset first, so a dismissal with no further click reports nothing. The panel
     * opens under v, 12 pixels down, and the presenters are asked for stages or marks only while
     * those lists are empty.
     */
    public void show(View v) {
        clickBtn = -1;
        window.showAsDropDown(v, 0, 12);
        if (stages == null || stages.isEmpty()) {
            mPresenter.getStages();
        }
        if (marks == null || marks.isEmpty()){
            markPresenter.getMarkStates(null);
        }
    }

    /**
     * Fires the dismiss listener, which reports only when clickBtn is not -1.
     */
    public void dismiss() {
        window.dismiss();
    }

    @Override
    public void onClick(View view) {
        // clickBtn is set before the switch, so a construction tap alone makes a later dismissal
        // report.
        CustomerStatus status = statuses.get(6);
        clickBtn = view.getId();
        switch (view.getId()) {
            // Each construction button toggles its own value. For example, from 0 a tap on
            // btn_construction gives -1, and a tap on btn_constructioned gives 1, replacing the
            // old value.
            case R.id.btn_construction:
                if (status.getStatus() != 0) {
                    status.setStatus(0);
                } else {
                    status.setStatus(-1);
                }
                break;
            case R.id.btn_constructioned:
                if (status.getStatus() != 1) {
                    status.setStatus(1);
                } else {
                    status.setStatus(-1);
                }
                break;
            case R.id.btn_construction_stoped:
                if (status.getStatus() != 3) {
                    status.setStatus(3);
                } else {
                    status.setStatus(-1);
                }
                break;
            case R.id.btn_construction_finished:
                if (status.getStatus() != 2) {
                    status.setStatus(2);
                } else {
                    status.setStatus(-1);
                }
                break;
            // Dismissing here runs the listener with clickBtn set, then the break still reaches
            // updateStatus.
            case R.id.btn_ok:
                window.dismiss();
                break;
            // clickBtn goes back to -1 before dismiss so the listener returns early. The method
            // returns without updateStatus because clearStatus already calls it.
            case R.id.btn_cancel:
                clickBtn = -1;
                clearStatus();
                window.dismiss();
                return;
        }
        updateStatus();
    }

    /**
     * All four buttons are reset to the normal look first, then only the one matching the index 6
     * value is highlighted; -1 or any other value highlights none.
     */
    private void updateStatus() {
        CustomerStatus status = statuses.get(6);
        btnConstruction.setBackgroundResource(R.drawable.customer_n_fillter_normal);
        btnConstruction.setTextColor(ContextCompat.getColor(mContext, R.color.c999999));
        btnConstructioned.setBackgroundResource(R.drawable.customer_n_fillter_normal);
        btnConstructioned.setTextColor(ContextCompat.getColor(mContext, R.color.c999999));
        btnConstructionStoped.setBackgroundResource(R.drawable.customer_n_fillter_normal);
        btnConstructionStoped.setTextColor(ContextCompat.getColor(mContext, R.color.c999999));
        btnConstructionFinished.setBackgroundResource(R.drawable.customer_n_fillter_normal);
        btnConstructionFinished.setTextColor(ContextCompat.getColor(mContext, R.color.c999999));
        // The values map to buttons as 0 construction, 1 constructioned, 3 stopped and 2 finished.
        switch (status.getStatus()) {
            case 0:
                btnConstruction.setBackgroundResource(R.drawable.cutomer_n_fillter_hover);
                btnConstruction.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                break;
            case 1:
                btnConstructioned.setBackgroundResource(R.drawable.cutomer_n_fillter_hover);
                btnConstructioned.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                break;
            case 3:
                btnConstructionStoped.setBackgroundResource(R.drawable.cutomer_n_fillter_hover);
                btnConstructionStoped.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                break;
            case 2:
                btnConstructionFinished.setBackgroundResource(R.drawable.cutomer_n_fillter_hover);
                btnConstructionFinished.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                break;
            default:
                break;
        }
    }

    /**
     * Replaces any earlier listener; passing null turns off reporting on dismiss.
     */
    public void setOnOkClickListener(OnOkClickListener l) {
        mOkClickListener = l;
    }

    /**
     * Receives the live selection lists and the untrimmed member and owner text from the dismiss
     * listener.
     */
    public interface OnOkClickListener {
        void onOkClick(ArrayList<CustomerStatus> status, ArrayList<CustomerStatus> stages, ArrayList<CustomerStatus> marks,
                       String memberName,String ownerName);
    }

}
