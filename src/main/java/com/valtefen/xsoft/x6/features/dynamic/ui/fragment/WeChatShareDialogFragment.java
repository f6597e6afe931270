/*
 * Bottom-sheet dialog that shares an image file to WeChat through the UMeng share SDK. showF
 * stores the path in the arguments and shows the sheet. onCreateDialog lists two targets, friends
 * (type 2) and Moments (type 3), and a tap decodes the file and starts a ShareAction for the
 * chosen platform. umShareListener toasts the outcome and dismisses on success or error, but
 * leaves the sheet open on cancel so the user can pick again.
 */
package com.valtefen.xsoft.x6.features.dynamic.ui.fragment;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.ShareDailogBean;
import com.valtefen.xsoft.x6.features.dynamic.adpater.ShareDialogAdapter;
import com.android.common.util.ToastUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

/**
 * 把一张图片（如海报）分享到微信好友或朋友圈
 */
public class WeChatShareDialogFragment extends AppCompatDialogFragment implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    private ShareDialogAdapter mAdapter;

    /**
     * The path goes into the arguments rather than a field, so it survives the fragment being
     * recreated. The fragment is tagged with its class's simple name.
     */
    public static WeChatShareDialogFragment showF(FragmentManager fm, String imagePath) {
        WeChatShareDialogFragment fragment = new WeChatShareDialogFragment();
        Bundle args = new Bundle();
        args.putString("path", imagePath);
        fragment.setArguments(args);
        fragment.show(fm, WeChatShareDialogFragment.class.getSimpleName());
        return fragment;
    }

    /**
     * Callbacks may arrive after the fragment has left its activity, so each one checks
     * getActivity first and does nothing then.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (getActivity() != null) {
                ToastUtil.showToast(getContext().getApplicationContext(), "分享成功");
                dismiss();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (getActivity() != null) {
                ToastUtil.showToast(getContext().getApplicationContext(), "分享失败");
                dismiss();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Cancel only reports it; the sheet stays so another target can be chosen.
            if (getActivity() != null) {
                ToastUtil.showToast(getContext().getApplicationContext(), "分享取消");
            }
        }
    };

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the dialog fragment's own theme; the grid and the cancel button of this layout are
        // wired below.
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), getTheme());
        View contentView = View.inflate(getContext(), R.layout.layout_share, null);
        dialog.setContentView(contentView);

        List<ShareDailogBean> list = new ArrayList<>();
        ShareDailogBean bean = new ShareDailogBean();
        bean.setDrawableId(R.drawable.umeng_socialize_wechat);
        // onItemClick sends type 2 to WeChat friends and any other type to Moments.
        bean.setType(2);
        bean.setTitle("微信好友");
        list.add(bean);

        bean = new ShareDailogBean();
        bean.setDrawableId(R.drawable.umeng_socialize_wxcircle);
        bean.setType(3);
        bean.setTitle("微信朋友圈");
        list.add(bean);

        GridView gvShare = contentView.findViewById(R.id.gridview_share);
        mAdapter = new ShareDialogAdapter(list, getActivity());
        gvShare.setAdapter(mAdapter);
        gvShare.setOnItemClickListener(this);
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(this);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ShareDailogBean bean = (ShareDailogBean) mAdapter.getItem(position);
        // Decoded on each tap, on the calling thread, from the path given to showF. A missing or
        // undecodable file yields null.
        Bitmap bitmap = BitmapFactory.decodeFile(getArguments().getString("path"));
        if (bitmap == null) {
            ToastUtil.showToast(getContext().getApplicationContext(), "分享失败");
            dismiss();
            return;
        }
        // The share result arrives later in umShareListener, which toasts it and, on success or
        // error, dismisses the sheet.
        new ShareAction(getActivity())
                .setPlatform(bean.getType() == 2 ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(new UMImage(getActivity(), bitmap))
                .setCallback(umShareListener)
                .share();
    }
}
