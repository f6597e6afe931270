/*
 * Rebuilds chat history fetched from the server as Hyphenate EMMessage objects, and posts new chat
 * records to the server. getChatMessage runs the request on an IO thread, converts each returned
 * MessageBean through getEMMesage, and hands the list to the view on the main thread. Image
 * records also start a Fresco download that saves the picture to the local path the rebuilt
 * message points at, and this can finish after the message has been returned. The filePath and
 * fileName fields are overwritten for every image record, so only the values passed into
 * downloadImageFile belong to a given message.
 */
package com.valtefen.xsoft.x6.features.chat.presenter;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.entity.Ext;
import com.valtefen.xsoft.x6.entity.MessageBean;
import com.valtefen.xsoft.x6.entity.MsgSecond;
import com.valtefen.xsoft.x6.entity.MsgThird;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.valtefen.xsoft.x6.http.OnRxHttpResponseListener;
import com.valtefen.xsoft.x6.utils.ImageUtils;
import com.android.common.entity.HttpResponse;
import com.android.common.mvp.BaseModel;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.gson.Gson;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.adapter.message.EMAImageMessageBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 聊天消息文件，消息上传、下载
 */

public class MessageUpDownLoadPresenter extends BaseModel {

    private MessageUpDownloadView view;
    /**
     * The last local directory and file name built for an image record; each image conversion
     * replaces them.
     */
    private String filePath;
    private String fileName;
    public MessageUpDownLoadPresenter(MessageUpDownloadView view) {
        this.view = view;
    }

    /**
     * Callbacks through which getChatMessage reports its result; because of the observeOn call
     * they arrive on the Android main thread.
     */
    public interface MessageUpDownloadView{

        void onMessageDownloadSuccess(List<EMMessage> msgs);

        void onMessageDownloadFailed(String errMsg);
    }



    /**
     * Sends one chat record to the server: the map keys are the request's field names, and msgMap
     * is nested as the msg value. The call is kept under the key "addChatMessage" via putCall, and
     * its outcome is not passed on, since both callbacks are empty.
     */
    public void addChatMessage(String formHxId,String unionId,int type,String toHxId,long userId,Map<String,Object>msgMap,long toUserId,int come_from){
        Map<String,Object>params =new HashMap<>();
        params.put("unionid",unionId);
        params.put("to_hx_id",toHxId);
        params.put("businessid",userId);
        params.put("msg",msgMap);
        params.put("type",type);
        params.put("user_id",toUserId);
        params.put("come_from",come_from);
        params.put("from_hx_id",formHxId);
        Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().addChatMessage(params);
        putCall("addChatMessage",call);
        call.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object response, String msg) {

            }

            @Override
            public void onErrorResponse(String msg, boolean netError, int errorCode) {

            }
        });
    }

    public void getChatMessage(String unionid, long business_id){
        HashMap<String,Object>params =new HashMap<>();
        params.put("unionid", unionid);
        params.put("businessid",business_id);
        // The request runs on an IO thread and is observed on the main thread, so the view
        // callbacks can update UI directly.
        Subscription getChatMessageSubscription = AppRetrofitFactory.getApiService().getChatMessage(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<ArrayList<MessageBean>>() {
                    @Override
                    public void onResponse(ArrayList<MessageBean> response, String msg) {
                        // A null body counts as failure, but an empty list still reaches
                        // onMessageDownloadSuccess as an empty list.
                        if (response != null) {
                            List<EMMessage> emAddChatMessages = new ArrayList<>();
                            for (MessageBean m : response) {
                                EMMessage message = getEMMesage(m);
                                // Records that convert to null are dropped, so the list can be
                                // shorter than the response.
                                if (message != null) {
                                    emAddChatMessages.add(message);
                                }
                            }
                            view.onMessageDownloadSuccess(emAddChatMessages);
                        } else {
                            view.onMessageDownloadFailed("空空如也");
                        }
                    }

                    @Override
                    public void onErrorResponse(String msg, boolean netError, int errorCode) {
                        view.onMessageDownloadFailed(msg);
                    }
                });
        // The subscription is stored in the base model under the key "getChatMessage".
        putCall("getChatMessage", getChatMessageSubscription);
    }
    /**
     * Turns one server record into an EMMessage, or returns null when its msg string parses to
     * nothing or lacks an inner message. The msg field holds JSON in which MsgSecond wraps a
     * MsgThird; the MsgThird's own msg is the text or image URL, and its ext carries names and
     * avatars. Type 1 gives a text message and any other type gives an image message. come_from 1
     * marks a record sent by the current user, which sets the direction and the from and to ids.
     */
    private EMMessage getEMMesage(MessageBean messageBean) {
        String msg = messageBean.getMsg();
        Gson gson = new Gson();
        MsgSecond msgSecond = gson.fromJson(msg, MsgSecond.class);
        // Past this check msgSecond.getMsg() is non-null, which the getExt call near the end
        // depends on.
        if(msgSecond==null||msgSecond.getMsg()==null){
            return null;
        }
        EMMessage message = null;
        if (messageBean.getType() == 1) {
            //文字
            if (messageBean.getCome_from() == 1) {//我发出去的
                String mag = null;
                Ext ext = null;
                if (msgSecond.getMsg() != null) {
                    mag = msgSecond.getMsg().getMsg();
                }
                MsgThird msgThird = msgSecond.getMsg();
                if (msgThird != null) {
                    ext = msgThird.getExt();
                }

                // For a sent text, the first argument is the text and the second is the receiver
                // name from ext, with empty strings in place of nulls.
                message = EMMessage.createTxtSendMessage(mag!=null?mag:"",ext!=null?ext.getToName():"");
                EMTextMessageBody emTextMessageBody = new EMTextMessageBody(msgSecond.getMsg().getMsg());
                message.addBody(emTextMessageBody);
            } else {
                message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
                EMTextMessageBody emTextMessageBody = new EMTextMessageBody(msgSecond.getMsg() != null ? msgSecond.getMsg().getMsg() : "");
                message.addBody(emTextMessageBody);
            }

        } else {
            // For images, the body points to a local file under "yzz" in external storage, named
            // after the current time in milliseconds and the message id.
            if (messageBean.getCome_from() == 1) {//我发出去的
                message = EMMessage.createSendMessage(EMMessage.Type.IMAGE);
                filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "yzz";
                // The name uses the SDK-generated id, taken before any server id replaces it
                // below; for example, time 1234 and id abc give 1234_abc.jpg.
                fileName = System.currentTimeMillis() + "_" + message.getMsgId() + ".jpg";
                if (msgSecond.getMsg() != null) {
                    // The download is asynchronous, so the body built next can point at a file
                    // that does not exist yet. The inner message string serves both as the
                    // download source and as the body's remote URL.
                    downloadImageFile(filePath, fileName, msgSecond.getMsg().getMsg());
                    EMMessageBody body = new EMImageMessageBody(new EMAImageMessageBody(filePath + File.separator + fileName, msgSecond.getMsg().getMsg()));
                    message.addBody(body);
                }
            } else {
                filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "yzz";
                message = EMMessage.createReceiveMessage(EMMessage.Type.IMAGE);
                fileName = System.currentTimeMillis() + "_" + message.getMsgId() + ".jpg";
                if (msgSecond.getMsg() != null) {
                    downloadImageFile(filePath, fileName, msgSecond.getMsg().getMsg());
                    EMMessageBody body = new EMImageMessageBody(new EMAImageMessageBody(filePath + File.separator + fileName, msgSecond.getMsg().getMsg()));
                    message.addBody(body);
                }
            }
        }
        // The server's stored id replaces the generated one only when it is non-empty; otherwise
        // the SDK-generated id stays.
        if (!TextUtils.isEmpty(msgSecond.getMesageId())) {
            message.setMsgId(msgSecond.getMesageId());
        }
        // History loaded from the server is marked as acked, delivered and successfully sent.
        message.setAcked(true);
        message.setDelivered(true);
        Ext ext = msgSecond.getMsg().getExt();
        // For a record with from_hx_id a and to_hx_id b, come_from 1 gives from a to b, and any
        // other value gives from b to a. The ext names and logos are copied unchanged in both
        // branches.
        if (messageBean.getCome_from() == 1) {
            message.setFrom(messageBean.getFrom_hx_id());
            message.setTo(messageBean.getTo_hx_id());
            message.setAttribute("fromId", messageBean.getFrom_hx_id());
            message.setAttribute("fromName", ext != null ? ext.getFromName() : "");
            message.setAttribute("fromLogo", ext != null ? ext.getFromLogo() : "");
            message.setAttribute("fromGender", ext != null ? ext.getFromGender() : "");
            message.setAttribute("toName", ext != null ? ext.getToName() : "");
            message.setAttribute("toLogo", ext != null ? ext.getToLogo() : "");
            message.setAttribute("toId", messageBean.getTo_hx_id());
            message.setAttribute("toGender", ext != null ? ext.getFromGender() : "");
        } else {
            message.setFrom(messageBean.getTo_hx_id());
            message.setTo(messageBean.getFrom_hx_id());
            message.setAttribute("fromId", messageBean.getTo_hx_id());
            message.setAttribute("fromName", ext != null ? ext.getFromName() : "");
            message.setAttribute("fromLogo", ext != null ? ext.getFromLogo() : "");
            message.setAttribute("fromGender", ext != null ? ext.getFromGender() : "");
            message.setAttribute("toName", ext != null ? ext.getToName() : "");
            message.setAttribute("toLogo", ext != null ? ext.getToLogo() : "");
            // toId matches the recipient set above.
            message.setAttribute("toId", messageBean.getFrom_hx_id());
            message.setAttribute("toGender", ext != null ? ext.getFromGender() : "");
        }
        message.setChatType(EMMessage.ChatType.Chat);
        // The timestamp is treated as seconds, and the long literal makes the product long; for
        // example, 90 becomes 90000 milliseconds.
        message.setMsgTime(messageBean.getTimestamp() * 1000L);
        message.setStatus(EMMessage.Status.SUCCESS);
        return message;
    }
    /**
     * Fetches the image at path through Fresco's pipeline and, once it is decoded, writes the
     * bitmap to filePath/fileName via ImageUtils. The subscriber runs on whichever thread delivers
     * the result, a null bitmap writes nothing, and failures are dropped. Because filePath and
     * fileName are parameters, a later record that overwrites the fields does not change where
     * this download is saved.
     */
    private void downloadImageFile(final String filePath, final String fileName, String path) {
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(path))
                .setProgressiveRenderingEnabled(true)
                .build();
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        DataSource<CloseableReference<CloseableImage>> dataSource =
                imagePipeline.fetchDecodedImage(imageRequest, this);
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(Bitmap bitmap) {
                if (bitmap != null) {
                    ImageUtils.saveImageToFile(bitmap, filePath, fileName);
                }
            }
            @Override
            public void onFailureImpl(DataSource dataSource) {
            }
        }, CallerThreadExecutor.getInstance());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
