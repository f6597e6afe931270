/*
 * Binds image-style chat messages: a URL sent as text, a large animated emoji from app assets, or
 * an image attachment. Each case loads into the same drawee view with an ImageListener. Once
 * loaded, the listener resizes the view to the image's aspect ratio. If an attachment fails to
 * load, the listener asks MessageUpdatePresenter for a fresh URL. On success it reloads the view
 * and writes the new URL back to the stored message.
 */
package com.valtefen.xsoft.x6.features.chat.holer;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.adapter.ChatAdapter;
import com.valtefen.xsoft.x6.entity.EmojiIcon;
import com.valtefen.xsoft.x6.entity.MessageFileUpdateEntity;
import com.valtefen.xsoft.x6.features.chat.presenter.IMessageUpdatePresenter;
import com.valtefen.xsoft.x6.features.chat.presenter.MessageUpdatePresenter;
import com.valtefen.xsoft.x6.features.chat.view.IMessageUpdateView;
import com.valtefen.xsoft.x6.utils.EmojiUtil;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.io.File;
import java.lang.ref.WeakReference;

public class ImageViewHolder<T extends ViewDataBinding> extends MessageViewHolder<T> {

    private SimpleDraweeView vMsgContent;

    public ImageViewHolder(T binding) {
        super(binding);
        vMsgContent = (SimpleDraweeView) itemView.findViewById(R.id.v_msg_content);
    }

    @Override
    public void onBindViewHolder(ChatAdapter adapter, int position) {
        super.onBindViewHolder(adapter, position);

        // Order matters: the "image" msgtype is checked before the big-emoji flag, and anything
        // else is treated as an image attachment body.
        String msgTypeStr = message.getStringAttribute("msgtype", null);
        boolean isBigEmoji = message.getBooleanAttribute("em_is_big_expression", false);
        if ("image".equals(msgTypeStr)) {
            EMTextMessageBody emTextMessageBody = (EMTextMessageBody) message.getBody();
            Uri uri = Uri.parse(emTextMessageBody.getMessage());
            FrescoUtil.loadImage(uri, vMsgContent, new ImageListener(vMsgContent), 200, 200);
        } else if (isBigEmoji) {
            String emojiId = message.getStringAttribute("em_expression_id", null);
            EmojiIcon emojiIcon = EmojiUtil.getBigEmoji(emojiId);
            Uri uri = Uri.parse("asset:///" + (emojiIcon != null ? emojiIcon.getBigIconPath() : ""));
            FrescoUtil.loadGif(uri, vMsgContent, new ImageListener(vMsgContent));
        } else {
            EMImageMessageBody emImageMessageBody = (EMImageMessageBody) message.getBody();
            // The locally saved file is preferred, and the remote URL is used only when that file
            // is absent. Only this branch passes the message to the listener, so only attachments
            // get the URL refresh on failure.
            File file = new File(emImageMessageBody.getLocalUrl());
            Uri uri;
            if (file.exists()) {
                uri = Uri.fromFile(file);
            } else {
                uri = Uri.parse(emImageMessageBody.getRemoteUrl());
            }
            FrescoUtil.loadImage(uri, vMsgContent, new ImageListener(vMsgContent, message), 200, 200);
        }
    }

    /**
     * Weak references let a pending load outlive the row without holding the view or message in
     * memory. The same object serves as the presenter's view for the refresh callback.
     */
    private static class ImageListener extends BaseControllerListener<ImageInfo> implements IMessageUpdateView {

        private WeakReference<SimpleDraweeView> reference;
        private WeakReference<EMMessage> messageRef;

        ImageListener(SimpleDraweeView sdv) {
            reference = new WeakReference<>(sdv);
            messageRef = null;
        }

        ImageListener(SimpleDraweeView sdv, EMMessage emMessage) {
            reference = new WeakReference<>(sdv);
            messageRef = new WeakReference<>(emMessage);
        }

        /**
         * Clamps the width between 70% and 100% of chat_maxWidth, then caps the height at 35% of
         * the screen. Example: maxWidth 600, screen 1920, image 300x200 (ratio 1.5) gives width
         * 420 and height 280, which is under 672, so width 420. A 400x1600 image gives height
         * 1680, so width becomes 672*0.25 = 168.
         */
        @Override
        public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
            super.onFinalImageSet(id, imageInfo, animatable);
            SimpleDraweeView sdv = reference.get();
            if (sdv != null) {
                DisplayMetrics metrics = sdv.getResources().getDisplayMetrics();
                ViewGroup.LayoutParams layoutParams = sdv.getLayoutParams();
                int width = imageInfo.getWidth();
                int height = imageInfo.getHeight();
                float aspectRatio = (float) width / height;
                int maxWidthPixels = (int) sdv.getResources().getDimension(R.dimen.chat_maxWidth);
                int maxHeightPixels = (int) (metrics.heightPixels * 0.35);
                int minWidthPixels = (int) (maxWidthPixels * 0.7);
                width = width < minWidthPixels ? minWidthPixels : width;
                // applyDimension with COMPLEX_UNIT_PX returns the value unchanged, so widths
                // within range stay as computed.
                width = width > maxWidthPixels ? maxWidthPixels : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, width, metrics);
                height = (int) (width / aspectRatio);
                // Height is left to wrap while setAspectRatio derives it from the width set here.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = height > maxHeightPixels ? (int) (maxHeightPixels * aspectRatio) : width;
                sdv.setLayoutParams(layoutParams);
                sdv.setAspectRatio(aspectRatio);
            }
        }

        @Override
        public void onFailure(String id, Throwable throwable) {
            super.onFailure(id, throwable);
            // Only listeners built with a message attempt recovery; emoji and text-URL loads just
            // fail.
            if (messageRef != null) {
                EMMessage emMessage = messageRef.get();
                if (emMessage == null) return;
                EMImageMessageBody emImageMessageBody = (EMImageMessageBody) emMessage.getBody();

                IMessageUpdatePresenter presenter = new MessageUpdatePresenter(this);
                if (!TextUtils.isEmpty(emImageMessageBody.getRemoteUrl())) {
                    presenter.updateOutofdateFileByUrl(emImageMessageBody.getRemoteUrl());
                }
            }
        }

        @Override
        public void handlerGetNewFileUrlSuccess(MessageFileUpdateEntity response) {
            if (!TextUtils.isEmpty(response.getOss_path())) {
                SimpleDraweeView sdv = reference.get();

                Uri uri = Uri.parse(response.getOss_path());
                // The reload uses a listener without a message, so a second failure does not
                // request another URL.
                if (sdv != null) FrescoUtil.loadImage(uri, sdv, new ImageListener(sdv), 200, 200);

                EMMessage emMessage = messageRef.get();
                if (emMessage == null) return;
                EMImageMessageBody emImageMessageBody = (EMImageMessageBody) emMessage.getBody();

                // The new URL is stored on the body, persisted through updateMessage, and then the
                // attachment is downloaded again from it.
                emImageMessageBody.setRemoteUrl(response.getOss_path());
                EMClient.getInstance().chatManager().updateMessage(emMessage);
                EMClient.getInstance().chatManager().downloadAttachment(emMessage);
            }
        }

        @Override
        public void handlerGetNewFileUrlFailed(String message) {
        }

    }
}
