/*
 * Stand-in for the Hyphenate (easemob) chat SDK, which no registry serves: a small working
 * replacement that keeps every user's conversations on this device (see EMClient).
 */
package com.hyphenate.chat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The content of a message. Each kind writes itself to JSON, which is how messages are stored and
 * how a copy reaches the receiver.
 */
public abstract class EMMessageBody {
    abstract void write(JSONObject json) throws JSONException;

    static EMMessageBody read(EMMessage.Type type, JSONObject json) {
        switch (type) {
            case TXT:
                return new EMTextMessageBody(json.optString("message"));
            case CMD:
                return new EMCmdMessageBody(json.optString("action"));
            case LOCATION:
                return new EMLocationMessageBody(json.optString("address"), json.optDouble("latitude"),
                        json.optDouble("longitude"));
            case IMAGE:
                EMImageMessageBody image = new EMImageMessageBody();
                image.readFile(json);
                image.thumbnailUrl = json.optString("thumbnailUrl", null);
                image.sendOriginalImage = json.optBoolean("sendOriginalImage");
                image.width = json.optInt("width");
                image.height = json.optInt("height");
                return image;
            case VOICE:
                EMVoiceMessageBody voice = new EMVoiceMessageBody();
                voice.readFile(json);
                voice.length = json.optInt("length");
                return voice;
            case VIDEO:
                EMVideoMessageBody video = new EMVideoMessageBody();
                video.readFile(json);
                video.localThumb = json.optString("localThumb", null);
                video.thumbnailUrl = json.optString("thumbnailUrl", null);
                video.duration = json.optInt("duration");
                return video;
            default:
                EMFileMessageBody file = new EMFileMessageBody();
                file.readFile(json);
                return file;
        }
    }
}
