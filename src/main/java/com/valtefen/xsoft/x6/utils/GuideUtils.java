/*
 * Tracks which guide prompts were shown by keeping their messages as a JSON string list in app
 * preferences, and sends the updated list to the guide presenter.
 */
package com.valtefen.xsoft.x6.utils;

import android.text.TextUtils;

import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.features.guide.GuidePresenter;
import com.valtefen.xsoft.x6.features.guide.IGuidePresenter;
import com.android.common.util.JsonUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导类
 */
public class GuideUtils {
    public static boolean isShow(String message) {
        String keyGuide = AppPreference.getInstance().getKeyGuide();
        if (!TextUtils.isEmpty(keyGuide)) {
            // Tests the raw JSON text, so a message that is part of a stored one counts as shown:
            // stored ["homeTip"] makes isShow("home") false.
            return !keyGuide.contains(message);
        } else {
            return true;
        }
    }

    public static void uploadGuideMsg(String message) {
        String keyGuide = AppPreference.getInstance().getKeyGuide();
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(keyGuide)) {
            List<String> tempList = JsonUtil.json2List(keyGuide);
            if (tempList != null) {
                list = tempList;
            }
        }
        // Appends without a duplicate check, then saves the list and commits it.
        list.add(message);
        AppPreference.getInstance().setKeyGuide(new Gson().toJson(list));
        IGuidePresenter guidePresenter = new GuidePresenter();
        guidePresenter.commitData(list);
    }
}
