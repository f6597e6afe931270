/*
 * Collects feedback text with a live character counter shown as "count/200", with the count
 * coloured. On submit, empty input is rejected with a toast. Otherwise a loading indicator appears
 * and, after a short random delay, the fragment replaces itself in the R.id.content container with
 * FeedbackSuccessFragment. The submit handler does nothing with the entered text beyond the empty
 * check.
 */
package com.valtefen.xsoft.x6.features.my.ui.fragment;

import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.videoeditor.base.BaseFragment;
import com.android.common.util.ToastUtil;
import com.android.common.views.LoadingView;

import java.util.Random;

public class FeedbackFragment extends BaseFragment {

    private TextView tvLimit;
    private EditText etInput;
    private LoadingView loadingView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feedback;
    }

    @Override
    protected void initView() {
        super.initView();

        tvLimit = (TextView) mRootView.findViewById(R.id.tv_limit);
        etInput = (EditText) mRootView.findViewById(R.id.et_input);
        loadingView = (LoadingView) mRootView.findViewById(R.id.loading_view);

        // This is the counter before any typing, and the span from 0 to 1 covers only the digit
        // "0".
        SpannableStringBuilder ssb = new SpannableStringBuilder("0/200");
        // 设置颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#617EAA"));
        ssb.setSpan(colorSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvLimit.setText(ssb);

        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                String format = String.format("%d/200", length);
                SpannableStringBuilder ssb = new SpannableStringBuilder(format);
                // 设置颜色
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#617EAA"));
                // The span ends at the digit count of length, so 25 characters gives "25/200" with
                // "25" (0 to 2) coloured and "/200" left plain.
                ssb.setSpan(colorSpan, 0, String.valueOf(length).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                tvLimit.setText(ssb);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        mRootView.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String orignial = etInput.getText().toString();
                // Only empty text is rejected, so input of spaces alone passes this check.
                if (TextUtils.isEmpty(orignial)) {
                    ToastUtil.showLongToast(getActivity(), "请输入问题描述!");
                    return;
                }

                loading();

                // nextInt(10) returns 0 to 9, so the delay is 0 to 900 ms in steps of 100. The
                // Handler posts to the looper of the thread running the click.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The success screen is swapped in before the loading view is hidden.
                        toSuccess();
                        hideLoading();
                    }
                }, new Random().nextInt(10) * 100);
            }
        });
    }

    private void loading() {
        loadingView.showProgress(true);
    }

    private void hideLoading() {
        loadingView.hide();
    }

    private void toSuccess() {
        // This is null once the fragment is detached, for example if the user left during the
        // delay. commitAllowingStateLoss lets the replace run even after state was saved.
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().replace(R.id.content, new FeedbackSuccessFragment()).commitAllowingStateLoss();
        }
    }
}
