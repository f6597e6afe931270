/*
 * Drives the CRM bind flow end to end under Robolectric: setup starts the test server and logs in,
 * then the test opens the main screen, taps the "营销裂变" row and confirms its dialog. It then builds
 * the SDK's answer, sends it through MMessageActV2 and hands the resulting intent to
 * WXEntryActivity. The checks are that the entry screen finishes at once, that the success toast
 * follows, and that the server stored the answer's code for uid 101.
 */
package com.valtefen.xsoft.x6.features.crm;

import static com.valtefen.xsoft.x6.TestMainApplication.logIn;
import static com.valtefen.xsoft.x6.TestMainApplication.rowOf;
import static com.valtefen.xsoft.x6.TestMainApplication.shows;
import static com.valtefen.xsoft.x6.TestMainApplication.startServer;
import static com.valtefen.xsoft.x6.TestMainApplication.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.valtefen.xsoft.x6.features.main.MainActivity;
import com.valtefen.xsoft.x6.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import server.StandInServer;

/**
 * WeChat's answer to the CRM tab's bind request, through WXEntryActivity, against the stand-in
 * server, logged in as 张伟 (uid 101) of business 1. The test plays WeChat's part.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatEntryTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        // Each test gets a fresh server, so it starts from the seeded data; the @After stop frees
        // it again.
        server = startServer();
        logIn("13800000001");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void weChatAnswerBindsAccount() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View root = main.get().getWindow().getDecorView();
        // The tab loads asynchronously, so the row is polled for before it is clicked; clicking
        // earlier would find no row.
        waitFor(() -> shows(root, "营销裂变"));
        rowOf(root, "营销裂变").performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the dialog's button before the answer is
        // built.
        shadowOf(Looper.getMainLooper()).idle();

        // WeChat's answer: the response's bundle and WeChat's token, sent through the SDK's own
        // message channel (which adds the sender's package, SDK version, content and checksum).
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-1";
        resp.state = "wechat_sdk_demo_test";
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        answer.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = main.get().getPackageName();
        args.bundle = answer;
        assertTrue(MMessageActV2.send(main.get().getApplication(), args));
        // The shadowed application records the activity that send starts instead of launching it,
        // so the next started activity is the intent WXEntryActivity would receive.
        Intent intent = shadowOf(main.get().getApplication()).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
        // Building the activity with that intent and running setup makes it handle the answer in
        // its creation, as on a device.
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();

        // The entry screen finishes straight away, before the bind request completes, so the
        // result is reported by a toast that is polled for.
        assertTrue(entry.isFinishing());
        waitFor(() -> "微信绑定成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The store is read under its lock because the server's own threads wrote to it while
        // serving the bind request.
        synchronized (server.store) {
            assertEquals("wx-code-1", server.store.firstEq("wechat_binds", "uid", 101L).get("code").getAsString());
        }
    }
}
