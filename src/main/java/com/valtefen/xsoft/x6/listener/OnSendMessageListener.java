/*
 * Actions an input panel hands to its host, one per kind of message: text, image, video, voice,
 * file and location, plus one that opens another fragment.
 */
package com.valtefen.xsoft.x6.listener;

import com.valtefen.xsoft.x6.entity.LatLngAddress;

public interface OnSendMessageListener {
    void onSendText(String content);
    void onSendImage(String thumbImagePath, boolean original);
    void onSendVideo(String thumbImagePath, String videoPath, int length);
    void onSendVoice(String voicePath, int length);
    void onOpenAlertMemberFragment();
    void onSendFile(String content);
    void onSendLocation(LatLngAddress address);
}
