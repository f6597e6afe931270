package com.valtefen.xsoft.x6.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.common.activity.BaseActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.valtefen.xsoft.x6.MainApplication;

/**
 * 微信回调：WeChat answers the app's requests here (the SDK's &lt;package&gt;.wxapi.WXEntryActivity).
 * An auth answer with a code goes on as the "WeChatLogin" broadcast, with the code under "code",
 * which CrmFragment registers for before sending its SendAuth.Req.
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainApplication.mWxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        MainApplication.mWxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && !TextUtils.isEmpty(((SendAuth.Resp) resp).code)) {
            sendBroadcast(new Intent("WeChatLogin").putExtra("code", ((SendAuth.Resp) resp).code));
        }
        finish();
    }
}
