/*
 * Shows a list of Parcelables in a bottom-sheet dialog, reports the tapped item and its position
 * to a listener, and then closes. show() puts the list into the arguments and stores the listener
 * in a field. onCreateDialog inflates the layout and calls initData, which sizes the list and
 * attaches the adapter. The dialog cannot be cancelled, so it closes only through the cancel
 * button, an item tap, or a dismiss during initData.
 */
package com.valtefen.xsoft.x6.features.crm.ui.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.FragmentLayoutCardSelectorBinding;
import com.valtefen.xsoft.x6.features.crm.adapter.CustomerCardSelectorAdapter;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.util.DisplayUtils;
import com.android.common.util.DividerItemDecoration;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;

public class CustomerCardSelectorDialogFragment extends AppCompatDialogFragment implements BaseRecyclerViewAdapter.OnItemClickListener {


    /**
     * Held only in this field, not in the arguments, so a fragment the system recreates has a null
     * listener.
     */
    private OnCardItemSelectListener listener;
    private static final String EXTRA_PARCELABLES = "parcelables";
    private CustomerCardSelectorAdapter mAdapter;
    private FragmentLayoutCardSelectorBinding binding;
    private int selectPosPre;
    public OnCardItemSelectListener getListener() {
        return listener;
    }

    private ArrayList<Parcelable> mList;

    public void setListener(OnCardItemSelectListener listener) {
        this.listener = listener;
    }

    public static CustomerCardSelectorDialogFragment show(FragmentManager manager,
                                                          ArrayList<Parcelable> parcelables,
                                                          OnCardItemSelectListener listener) {
        CustomerCardSelectorDialogFragment fragment = new CustomerCardSelectorDialogFragment();
        fragment.listener = listener;
        Bundle args = new Bundle();
        args.putParcelableArrayList(EXTRA_PARCELABLES, parcelables);
        fragment.setArguments(args);
        fragment.show(manager, CustomerCardSelectorDialogFragment.class.getSimpleName());
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getTheme supplies the dialog style so it follows this fragment's style.
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), getTheme());
        // Back presses and outside taps do not close the sheet.
        setCancelable(false);
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                R.layout.fragment_layout_card_selector, null, false);
        dialog.setContentView(binding.getRoot());
        initData();
        return dialog;
    }

    private void initData() {
        if(this.getArguments()!=null){
            mList = this.getArguments().getParcelableArrayList(EXTRA_PARCELABLES);
            // A missing or empty list, or a listener lost when the system rebuilt the fragment, closes
            // the dialog right away and no adapter is set.
            if (mList == null || mList.size() == 0 || listener == null) {
                dismiss();
                return;
            }
            mAdapter = new CustomerCardSelectorAdapter(getActivity(), mList);

            binding.recyclerView.addItemDecoration(new DividerItemDecoration(1,Color.parseColor("#e0e0e0")));
            // Reverse layout is true, so item 0 is drawn at the bottom and later items stack above
            // it.
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.VERTICAL, true));
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.recyclerView.getLayoutParams();
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Each row is given 44dp and the total is capped at 40% of the screen height; for 10
            // rows at 3x density that is 1320px, which is cut to 768px on a 1920px-high screen.
            int height = DisplayUtils.dipToPixels(getContext(),44) * mList.size();
            if ( height > dm.heightPixels * 4 / 10) {
                height =  dm.heightPixels * 4 / 10;
            }
            params.height = height;
            // The list is stretched to the full screen width.
            params.width = dm.widthPixels;
            binding.recyclerView.setLayoutParams(params);
            binding.recyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(this);
        }else{
            dismiss();
        }

        // The cancel listener is set on every path, including the dismissed ones.
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void onItemClick(View itemView, int position, int viewType) {
        // position is taken as an index into the adapter's list.
        Parcelable entry = mAdapter.getItem(position);
        if (listener != null) {
            listener.onCardItemSelected(entry,position);
        }

        // The dialog closes after a tap, even when the listener is null.
        dismiss();
    }


    /**
     * 第一个参数是选中的条目
     * 第二个参数是选中条目的位置
     */
    public interface OnCardItemSelectListener {
        void onCardItemSelected(Parcelable entry,int position);
    }

}
