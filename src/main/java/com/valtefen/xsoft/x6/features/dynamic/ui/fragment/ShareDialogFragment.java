/*
 * Shows a bottom sheet of share targets for a feed entry and carries out the target the user taps.
 * The entry arrives in the fragment arguments, and shareMsg follows its getOriginal chain to the
 * root entry. For non-zero types the share link is built at once; for type 0 it arrives later from
 * the presenter through handleGetSecretSucceed. initData turns the optional key list into
 * ShareDailogBean rows for the grid. onItemClick switches on each row's type code to open in-app
 * publish or chat, share through UMeng, open the poster screen, copy the link or save a base64
 * image. Both url and mSharedDynamic are written during setup and read on every tap.
 */
package com.valtefen.xsoft.x6.features.dynamic.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.QRPosterBean;
import com.valtefen.xsoft.x6.entity.ShareDailogBean;
import com.valtefen.xsoft.x6.entity.dynamic.BaseDynamic;
import com.valtefen.xsoft.x6.entity.dynamic.Dynamic;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicCompany;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicImage;
import com.valtefen.xsoft.x6.features.common.QRCodePosterActivity;
import com.valtefen.xsoft.x6.features.dynamic.adpater.ShareDialogAdapter;
import com.valtefen.xsoft.x6.features.dynamic.ui.activity.PublishDynamicActivity;
import com.valtefen.xsoft.x6.features.share.presenter.ISharePresenter;
import com.valtefen.xsoft.x6.features.share.presenter.SharePresenter;
import com.valtefen.xsoft.x6.features.share.ui.activity.ShareToChatActivity;
import com.valtefen.xsoft.x6.features.share.ui.i.IShareView;
import com.valtefen.xsoft.x6.utils.AppUtils;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.valtefen.xsoft.x6.utils.H5Utils;
import com.valtefen.xsoft.x6.utils.QRCodeUtil;
import com.valtefen.xsoft.x6.videoeditor.view.NormalProgressDialog;
import com.android.common.util.ToastUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements IShareView so SharePresenter can report the share secret result and toggle the
 * progress dialog.
 */
public class ShareDialogFragment extends AppCompatDialogFragment implements View.OnClickListener,
        AdapterView.OnItemClickListener, IShareView {

    private static final String TAG = "ShareDialogFragment";
    /**
     * Adapter over mList; onItemClick reads rows back by grid position.
     */
    private ShareDialogAdapter mAdapter;
    /**
     * Share targets in display order; each bean's type is the code that onItemClick switches on.
     */
    private List<ShareDailogBean> mList;
    /**
     * Optional filter keys from the arguments; null or empty selects the default four targets.
     */
    private ArrayList<String> shareTypeList;
    private GridView gvShare;
    /**
     * Root of the original chain found by shareMsg, which may differ from the entry passed in.
     */
    private BaseDynamic<?> mSharedDynamic;
    /**
     * Created in onCreate, released and nulled in onDestroy.
     */
    private ISharePresenter mPresenter;
    /**
     * Created on the first showProgress(true) and reused after that.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Link that is shared, copied or passed to the poster screen. It stays null until shareMsg or
     * handleGetSecretSucceed sets it.
     */
    private String url;
    /**
     * Host context from onAttach, later cast to Activity by the save flow and the handler.
     */
    private Context context;
    private View contentView;

    /**
     * Stores the entry under "data" with no filter list, so initData shows the default four
     * targets. The tag is the class's simple name.
     */
    public static ShareDialogFragment show(FragmentManager fm, BaseDynamic<?> dynamic) {
        ShareDialogFragment fragment = new ShareDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("data", dynamic);
        fragment.setArguments(args);
        fragment.show(fm, ShareDialogFragment.class.getSimpleName());
        return fragment;
    }

    /**
     * Also stores the filter keys under "shareTypeList". initData ignores keys it doesn't know,
     * and an empty list behaves like the two-argument form.
     */
    public static ShareDialogFragment show(FragmentManager fm, BaseDynamic<?> dynamic, ArrayList<String> shareTypeList) {
        ShareDialogFragment fragment = new ShareDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("data", dynamic);
        args.putStringArrayList("shareTypeList", shareTypeList);
        fragment.setArguments(args);
        fragment.show(fm, ShareDialogFragment.class.getSimpleName());
        return fragment;
    }


    /**
     * Success and error both show a toast and close the dialog; cancel only shows a toast. The
     * getActivity check skips all of it once the fragment is detached.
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
            if (getActivity() != null) {
                ToastUtil.showToast(getContext().getApplicationContext(), "分享取消");
            }

        }
    };


    /**
     * Only onError does anything; the other callbacks are empty.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {

            // Compares simple class names, so the WeChat exception classes never have to be
            // referenced. Three names give a short toast, and every error is logged.
            String expName = t.getClass().getSimpleName();
            if ("WechatClientNotExistException".equals(expName)
                    || "WechatTimelineNotSupportedException".equals(expName)
                    || "WechatFavoriteNotSupportedException".equals(expName)) {
                ToastUtil.showShortToast(getContext().getApplicationContext(), "微信分享授权失败");

            }
            Log.w(TAG, "微信分享授权失", t);

        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

        }
    };


    /**
     * Kept in a field because the save confirmation and handler run after onItemClick has already
     * dismissed this fragment.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * The presenter must exist before onCreateDialog, because shareMsg may call submitShareInfo
     * during initData.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new SharePresenter(this);

        // On API 23 and above, asks the host activity for these permissions with request code 123.
        // The result goes to the activity and is not handled here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            String[] mPermissionList = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_LOGS,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.SET_DEBUG_APP,
                    Manifest.permission.SYSTEM_ALERT_WINDOW,
                    Manifest.permission.GET_ACCOUNTS,
                    Manifest.permission.WRITE_APN_SETTINGS
            };
            ActivityCompat.requestPermissions(getActivity(), mPermissionList, 123);

        }
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * initView must run before initData, because initData sets the adapter on the grid that
     * initView looks up.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), getTheme());
        contentView = View.inflate(getContext(), R.layout.layout_share, null);
        dialog.setContentView(contentView);
        initView();
        initData();
        return dialog;
    }

    /**
     * Only logs the entry being shared.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume " + mSharedDynamic);

    }

    /**
     * Looks up the grid and cancel button and wires this fragment as their listener.
     */
    private void initView() {
        UMShareAPI mShareAPI = UMShareAPI.get(getContext().getApplicationContext());
        // When WeChat is installed and already authorized, starts OAuth verification for WEIXIN
        // and WEIXIN_CIRCLE. Failures reach umAuthListener.onError.
        if (mShareAPI.isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
            if (mShareAPI.isAuthorize(getActivity(), SHARE_MEDIA.WEIXIN)) {
                mShareAPI.doOauthVerify(getActivity(), SHARE_MEDIA.WEIXIN, umAuthListener);
            }
            if (mShareAPI.isAuthorize(getActivity(), SHARE_MEDIA.WEIXIN)) {
                mShareAPI.doOauthVerify(getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE, umAuthListener);
            }
        }

        gvShare = contentView.findViewById(R.id.gridview_share);
        gvShare.setOnItemClickListener(this);
        View mButton = contentView.findViewById(R.id.btn_cancel);
        mButton.setOnClickListener(this);
    }

    /**
     * Resolves the link through shareMsg, then fills mList and binds it to the grid.
     */
    private void initData() {

        BaseDynamic shareDynmaic = getArguments().getParcelable("data");
        shareTypeList = getArguments().getStringArrayList("shareTypeList");

        // Only Dynamic and DynamicCompany reach shareMsg. Any other subtype leaves mSharedDynamic
        // and url null.
        if (shareDynmaic instanceof Dynamic) {
            Dynamic dynamic = getArguments().getParcelable("data");
            if (dynamic == null) {
                dismiss();
                return;
            }
            shareMsg(dynamic);
        } else if (shareDynmaic instanceof DynamicCompany) {
            DynamicCompany dc = (DynamicCompany) shareDynmaic;
            if (dc == null) {
                dismiss();
                return;
            }
            shareMsg(dc);
        }

        // Default list with type codes 0 to 3: in-app feed, in-app friend, WeChat friend, WeChat
        // moments.
        if (shareTypeList == null || shareTypeList.size() == 0) {
            mList = new ArrayList<>();
            ShareDailogBean bean = new ShareDailogBean();
            bean.setDrawableId(R.drawable.ic_x_trends);
            bean.setType(0);
            bean.setTitle(AppUtils.getAppName(getContext()) + "动态");
            mList.add(bean);

            bean = new ShareDailogBean();
            bean.setDrawableId(R.drawable.ic_x_friend);
            bean.setType(1);
            bean.setTitle(AppUtils.getAppName(getContext()) + "好友");
            mList.add(bean);

            bean = new ShareDailogBean();
            bean.setDrawableId(R.drawable.umeng_socialize_wechat);
            bean.setType(2);
            bean.setTitle("微信好友");
            mList.add(bean);

            bean = new ShareDailogBean();
            bean.setDrawableId(R.drawable.umeng_socialize_wxcircle);
            bean.setType(3);
            bean.setTitle("微信朋友圈");
            mList.add(bean);
        } else {
            // Each known key adds one row, in the fixed order of these checks, not the order of
            // the keys. For example, ["copy","weChatF"] gives WeChat friend (2) first and then
            // copy link (8).
            mList = new ArrayList<>();
            if (shareTypeList.contains("yzzZone")) {
                ShareDailogBean bean = new ShareDailogBean();
                bean.setDrawableId(R.drawable.ic_x_trends);
                bean.setType(0);
                bean.setTitle(AppUtils.getAppName(getContext()) + "动态");
                mList.add(bean);
            }

            if (shareTypeList.contains("yzzChat")) {
                ShareDailogBean bean = new ShareDailogBean();
                bean.setDrawableId(R.drawable.ic_x_friend);
                bean.setType(1);
                bean.setTitle(AppUtils.getAppName(getContext()) + "好友");
                mList.add(bean);
            }

            if (shareTypeList.contains("weChatF")) {
                ShareDailogBean bean = new ShareDailogBean();
                bean.setDrawableId(R.drawable.umeng_socialize_wechat);
                bean.setType(2);
                bean.setTitle("微信好友");
                mList.add(bean);
            }

            if (shareTypeList.contains("weChatZone")) {
                ShareDailogBean bean = new ShareDailogBean();
                bean.setDrawableId(R.drawable.umeng_socialize_wxcircle);
                bean.setType(3);
                bean.setTitle("微信朋友圈");
                mList.add(bean);
            }

            if (shareTypeList.contains("qqF")) {
                ShareDailogBean bean = new ShareDailogBean();
                bean.setDrawableId(R.drawable.umeng_socialize_qq);
                bean.setType(4);
                bean.setTitle("QQ好友");
                mList.add(bean);
            }

            if (shareTypeList.contains("qqZone")) {
                ShareDailogBean bean = new ShareDailogBean();
                bean.setDrawableId(R.drawable.umeng_socialize_qzone);
                bean.setType(5);
                bean.setTitle("QQ空间");
                mList.add(bean);
            }

            if (shareTypeList.contains("sinaWb")) {
                ShareDailogBean bean = new ShareDailogBean();
                bean.setDrawableId(R.drawable.umeng_socialize_sina);
                bean.setType(6);
                bean.setTitle("微博");
                mList.add(bean);
            }

            if (shareTypeList.contains("qrCode")) {
                ShareDailogBean bean = new ShareDailogBean();
                bean.setDrawableId(R.drawable.pic_qr_code_poster);
                bean.setType(7);
                bean.setTitle("生成海报");
                mList.add(bean);
            }

            if (shareTypeList.contains("copy")) {
                ShareDailogBean bean = new ShareDailogBean();
                bean.setDrawableId(R.drawable.ic_copy_link);
                bean.setType(8);
                bean.setTitle("复制链接");
                mList.add(bean);
            }

            if (shareTypeList.contains("save")) {
                ShareDailogBean bean = new ShareDailogBean();
                bean.setDrawableId(R.drawable.pic_share_image_save);
                bean.setType(9);
                bean.setTitle("保存");
                mList.add(bean);
            }


        }

        // Binding happens after mList is complete, so grid positions match list indexes.
        mAdapter = new ShareDialogAdapter(mList, getActivity());
        gvShare.setAdapter(mAdapter);
    }

    /**
     * Finds the entry to share and either sets url directly or starts the request for a share
     * secret.
     */
    private void shareMsg(BaseDynamic dynamic) {
        boolean loop = true;
        BaseDynamic share = dynamic;
        // Walks getOriginal to the end of the chain. If A reposts B and B reposts C, C is shared.
        while (loop) {
            if (share.getOriginal() != null) {
                share = share.getOriginal();
            } else {
                loop = false;
            }
        }
        mSharedDynamic = share;

        // A non-zero type carries its own link. For a Dynamic, type 1001 uses getUrl and other
        // types go through H5Utils.getSharedPortal; a DynamicCompany uses getUrl.
        if (mSharedDynamic.getType() != 0) {
            if (mSharedDynamic instanceof Dynamic) {
                Dynamic data = (Dynamic) mSharedDynamic;
                if (data.getType() == 1001) {
                    url = data.getUrl();
                } else {
                    url = H5Utils.getSharedPortal(data.getId(), data.getTk(), data.getType()).toString();
                }
            } else if (mSharedDynamic instanceof DynamicCompany) {
                DynamicCompany dc = (DynamicCompany) mSharedDynamic;
                url = dc.getUrl();
            }
        } else {
            // Type 0 needs a server secret. url stays null until handleGetSecretSucceed runs, or
            // handleGetSecretFailed closes the dialog.
            mPresenter.submitShareInfo(mSharedDynamic.getId(), mSharedDynamic.getTimestamp());
        }
    }


    /**
     * Only the cancel button is registered, so any click closes the dialog.
     */
    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ShareDailogBean bean = (ShareDailogBean) mAdapter.getItem(position);
        // Decodes "%23" to "#" and stores the result back into url, so "…a%23b" becomes "…a#b" for
        // every later use.
        if (!TextUtils.isEmpty(url) && url.contains("%23")) {
            url = url.replace("%23", "#");
        }
        switch (bean.getType()) {
            case 0:
                //跳转发布动态
                startActivity(PublishDynamicActivity.newShareToDynamicIntent(getContext(), mSharedDynamic));
                break;
            case 1:
                startActivity(ShareToChatActivity.newSendDynamicIntent(getContext(), mSharedDynamic));
                break;
            // WeChat targets share the decoded image when the Dynamic carries base64 data, and
            // otherwise share a link card.
            case 2:
                if (mSharedDynamic instanceof Dynamic && !TextUtils.isEmpty(((Dynamic) mSharedDynamic).getBase64())) {
                    shareToWeiXinBase64(SHARE_MEDIA.WEIXIN);
                } else {
                    shareToWeiXin(SHARE_MEDIA.WEIXIN);
                }
                break;
            case 3:
                if (mSharedDynamic instanceof Dynamic && !TextUtils.isEmpty(((Dynamic) mSharedDynamic).getBase64())) {
                    shareToWeiXinBase64(SHARE_MEDIA.WEIXIN_CIRCLE);
                } else {
                    shareToWeiXin(SHARE_MEDIA.WEIXIN_CIRCLE);
                }

                break;
            // QQ, Qzone and Weibo reuse the link-card path; only the platform differs.
            case 4:
                shareToWeiXin(SHARE_MEDIA.QQ);
                break;
            case 5:
                shareToWeiXin(SHARE_MEDIA.QZONE);
                break;
            case 6:
                shareToWeiXin(SHARE_MEDIA.SINA);
                break;
            // Only a Dynamic has poster fields. For a DynamicCompany this branch does nothing
            // except close the dialog.
            case 7:
                if (mSharedDynamic instanceof Dynamic) {
                    QRPosterBean posterBean = new QRPosterBean(((Dynamic) mSharedDynamic).getPostType(),
                            ((Dynamic) mSharedDynamic).getPostCompanyName(),
                            ((Dynamic) mSharedDynamic).getPosterTitle(),
                            ((Dynamic) mSharedDynamic).getPostSubTitle(),
                            ((Dynamic) mSharedDynamic).getPostDesignerName(),
                            ((Dynamic) mSharedDynamic).getPostDesignerExpe(),
                            ((Dynamic) mSharedDynamic).getPostManagerStar(),
                            ((Dynamic) mSharedDynamic).getPostPersonLogo(),
                            ((Dynamic) mSharedDynamic).getPostBId(),
                            ((Dynamic) mSharedDynamic).getPostItemId());
                    Intent intent = new Intent(context, QRCodePosterActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("posterBean", posterBean);
                    context.startActivity(intent);
                }
                break;
            // Puts the current url, which may be null for a type 0 entry whose secret hasn't
            // arrived, on the clipboard.
            case 8:
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(url);
                ToastUtil.showLongToast(getActivity(), "复制成功");
                break;
            case 9:
                if (mSharedDynamic instanceof Dynamic) {

                    // Without storage permission on API 23 and above, this tap only requests it
                    // with code 456 and saves nothing. The user must tap again after granting.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        int hasPermission = ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        if (hasPermission == PackageManager.PERMISSION_GRANTED) {
                            saveImage((Dynamic) mSharedDynamic);
                        } else {
                            String[] mPermissionList = new String[]{
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.SYSTEM_ALERT_WINDOW
                            };
                            ActivityCompat.requestPermissions((Activity) context, mPermissionList, 456);
                        }
                    } else {
                        saveImage((Dynamic) mSharedDynamic);
                    }


                }
                break;
        }
        // Runs after every branch, so the dialog closes even while a share, poster screen or save
        // confirmation is still in progress.
        dismiss();
    }

    /**
     * Asks for confirmation before saving. Nothing is shown when dynamic is null.
     */
    public void saveImage(final Dynamic dynamic) {
        final Activity activity = getActivity();
        if (dynamic != null) {
            AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("提示")
                    .setMessage("是否保存二维码到相册？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //显示loading对话框
                            NormalProgressDialog.showLoading(activity);
                            // An empty base64 string fails at once: the spinner stops and a
                            // failure toast appears.
                            if (!TextUtils.isEmpty(dynamic.getBase64())) {
                                final String base64 = dynamic.getBase64();
                                // Decoding and writing the file run on a new worker thread.
                                new Thread(() -> {
                                    try {
                                        Bitmap bitmap = base64ToBitmap(base64.trim());

                                        boolean result = QRCodeUtil.saveBitmap(activity, bitmap);
                                        Message msg = new Message();
                                        msg.obj = result;
                                        // prepare gives the worker thread a Looper. handleMessage
                                        // is then called directly, so it runs on this worker
                                        // thread, and its toast is moved to the UI thread there.
                                        Looper.prepare();
                                        handler.handleMessage(msg);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Message msg = new Message();
                                        msg.obj = false;
                                        Looper.prepare();
                                        handler.handleMessage(msg);
                                    }
                                }).start();
                            } else {
                                NormalProgressDialog.stopLoading();
                                ToastUtil.showLongToast(activity, "二维码下载失败");

                            }

                        }
                    }).setNegativeButton("取消", null).create();
            dialog.show();
        }

    }


    /**
     * Reads the Boolean in msg.obj, stops the spinner and shows a success or failure toast on the
     * host activity's UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            boolean result = (boolean) msg.obj;
            NormalProgressDialog.stopLoading();
            Activity activity = (Activity) context;
            activity.runOnUiThread(() -> {
                if (result) {
                    ToastUtil.showLongToast(activity, "二维码下载成功");
                } else {
                    ToastUtil.showLongToast(activity, "二维码下载失败");
                }
            });

        }
    };



    /*bease64 转 bitmap*/
    private Bitmap base64ToBitmap(String base64) throws Exception {
        byte[] bitmapArray = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
    }

    /**
     * Shares only the decoded bitmap, with no link. Errors are printed and give the user no
     * message.
     */
    private void shareToWeiXinBase64(SHARE_MEDIA shareMedia) {
        try {
            Bitmap bm = base64ToBitmap(((Dynamic) mSharedDynamic).getBase64());// 分享的图片

            UMImage img = new UMImage(getActivity(), bm);
            UMWeb web = new UMWeb("");
            web.setTitle("");//标题
            web.setDescription("");//描述
            new ShareAction(getActivity()).setPlatform(shareMedia).withMedia(img).setCallback(umShareListener).share();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds a UMWeb card from url with a thumbnail, title and description, and shares it to the
     * given platform. Starts from the nickname-based title and an empty desc.
     */
    private void shareToWeiXin(SHARE_MEDIA shareMedia) {
        ArrayList<String> strings = mSharedDynamic.getImgs();
        UMImage image = null;

        String title = mSharedDynamic.getNickname() + getString(R.string.app_name) + "动态";
        CharSequence content = null;
        String desc = "";
        if (mSharedDynamic.getType() != 0) {
            if (mSharedDynamic instanceof Dynamic) {
                // Type 1001 takes its title, content and desc from the entry. If both img and
                // img_url are set, img is overwritten with img_url on the shared entry itself.
                if (mSharedDynamic.getType() == 1001) {
                    title = ((Dynamic) mSharedDynamic).getTitle();
                    content = mSharedDynamic.getContent();
                    desc = ((Dynamic) mSharedDynamic).getDesc();
                    if (!TextUtils.isEmpty(((Dynamic) mSharedDynamic).getImg()) && !TextUtils.isEmpty(((Dynamic) mSharedDynamic).getImg_url())) {
                        ((Dynamic) mSharedDynamic).setImg(((Dynamic) mSharedDynamic).getImg_url());
                    }

                    // Thumbnail order is img, then imgUrl, then none.
                    if (!TextUtils.isEmpty(((Dynamic) mSharedDynamic).getImg())) {
                        image = new UMImage(getContext(), ((Dynamic) mSharedDynamic).getImg());
                    } else if (!TextUtils.isEmpty(((Dynamic) mSharedDynamic).getImgUrl())) {
                        image = new UMImage(getContext(), ((Dynamic) mSharedDynamic).getImgUrl());
                    } else {
                        image = null;
                    }
                } else {
                    title = getString(R.string.app_name) + "知识库";
                    content = ((Dynamic) mSharedDynamic).getTitle();
                    String image_url = ((Dynamic) mSharedDynamic).getImg();
                    if (TextUtils.isEmpty(image_url)) {
                        image_url = ((Dynamic) mSharedDynamic).getImgUrl();
                    }
                    if (TextUtils.isEmpty(image_url)) {
                        image_url = ((Dynamic) mSharedDynamic).getImg_url();
                    }
                    if (!TextUtils.isEmpty(image_url)) {
                        image = new UMImage(getContext(), image_url);
                    } else {
                        image = null;
                    }
                }
            } else if (mSharedDynamic instanceof DynamicCompany) {
                title = ((DynamicCompany) mSharedDynamic).getTitle();
                content = ((DynamicCompany) mSharedDynamic).getContent();
                image = new UMImage(getContext(), ((DynamicCompany) mSharedDynamic).getImg_url());
            }
        } else {
            content = mSharedDynamic.getContent();


            if (strings != null && strings.size() > 0) {
                Object val = strings.get(0);
                // A list element may be a plain string or a parsed object. Objects are
                // round-tripped through Gson into DynamicImage and turned into a "thumb" URI by
                // FrescoUtil.
                if (val instanceof String) {
                    image = new UMImage(getContext(), String.valueOf(Uri.parse(val.toString())));
                } else {
                    DynamicImage dynamicImage = new Gson().fromJson(new Gson().toJson(val), DynamicImage.class);
                    image = new UMImage(getContext(), String.valueOf(FrescoUtil.getImageUri(dynamicImage.getImg(), "thumb")));
                }

            }
        }

        // Same "%23" decoding as onItemClick, repeated because this path can be reached with url
        // already set.
        if (!TextUtils.isEmpty(url) && url.contains("%23")) {
            url = url.replace("%23", "#");
        }


        UMWeb web = new UMWeb(url);

        web.setThumb(image);
        web.setTitle(title);
        // Uses content when it is non-empty and desc otherwise. Only type 1001 ever sets desc, so
        // other types with empty content get an empty description.
        web.setDescription(TextUtils.isEmpty(content) ? desc : content.toString());

        new ShareAction(getActivity()).setPlatform(shareMedia).setCallback(umShareListener).withMedia(web).share();

    }


    /**
     * Builds the type 0 link from the base URL: static/H5/share.html with the id, timestamp and
     * secret as query parameters. For example, id 42 and stamp 7 give
     * …/static/H5/share.html?id=42&stamp=7&secret=….
     */
    @Override
    public void handleGetSecretSucceed(String secret) {
        url = AppConstants.HttpConfig.BASE_HTTP_URL
               .newBuilder()
                .addPathSegments("static/H5/share.html")
                .addQueryParameter("id", String.valueOf(mSharedDynamic.getId()))
                .addQueryParameter("stamp", String.valueOf(mSharedDynamic.getTimestamp()))
                .addQueryParameter("secret", secret)
                .build()
                .toString();

    }

    /**
     * Without a secret there is no link to share, so the message is shown and the dialog closes.
     */
    @Override
    public void handleGetSecretFailed(String message) {
        ToastUtil.showLongToast(getContext().getApplicationContext(), message);
        dismiss();
    }

    /**
     * Hides any progress dialog and releases the presenter so it cannot call back into this
     * fragment after destruction.
     */
    @Override
    public void onDestroy() {
        showProgress(false);
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
        super.onDestroy();
    }

    /**
     * Called by the presenter. The dialog can be dismissed with back but not by touching outside
     * it; hiding before it is created does nothing.
     */
    @Override
    public void showProgress(boolean showProgress) {
        if (showProgress) {
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(getContext());
                mProgressDialog.setMessage(getString(R.string.waiting));
                mProgressDialog.setCancelable(true);
                mProgressDialog.setCanceledOnTouchOutside(false);
            }
            mProgressDialog.show();
        } else {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }

        }
    }
}
