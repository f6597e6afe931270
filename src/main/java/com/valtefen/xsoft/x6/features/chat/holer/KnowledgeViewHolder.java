/*
 * Binds a shared knowledge-base card and opens its detail page when the content is tapped. Binding
 * parses the nested "content" JSON into ChatMessageContent<MessageKnowledge> and keeps it in
 * mData. It then sets the image, title and detail. The click listener installed once in the
 * constructor reads mData at click time, so it always acts on the last bound message. Parse
 * failures clear both the bindings and mData, so a later tap does nothing.
 */
package com.valtefen.xsoft.x6.features.chat.holer;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.BR;
import com.valtefen.xsoft.x6.adapter.ChatAdapter;
import com.valtefen.xsoft.x6.entity.crm.WebPictureDetail;
import com.valtefen.xsoft.x6.entity.project.ChatMessageContent;
import com.valtefen.xsoft.x6.entity.project.MessageKnowledge;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmWebViewFragment;
import com.android.common.util.JsonUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.HttpUrl;

import org.json.JSONObject;

public class KnowledgeViewHolder<T extends ViewDataBinding> extends MessageViewHolder<T> {
    private ChatMessageContent mData;

    public KnowledgeViewHolder(T binding) {
        super(binding);
        // Set once per holder, not per bind, which is why the handler reads the mData field
        // instead of capturing a value.
        binding.setVariable(BR.onContentClick, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startKnowledgeDetail(view.getContext());
            }
        });
    }

    @Override
    public void onBindViewHolder(ChatAdapter adapter, int position) {
        super.onBindViewHolder(adapter, position);
        try {
            // The card data sits in a "content" object nested inside the "content" attribute.
            JSONObject jsonobject = message.getJSONObjectAttribute("content");
            String content_json = jsonobject.getJSONObject("content").toString();
            // The TypeToken keeps the generic argument, so getData is deserialised as
            // MessageKnowledge.
            ChatMessageContent<MessageKnowledge> knowledgeContent = JsonUtil.json2Bean(content_json, new TypeToken<ChatMessageContent<MessageKnowledge>>() {
            }.getType());
            this.mData = knowledgeContent;
            if (knowledgeContent == null || knowledgeContent.getData() == null) {
                binding.setVariable(BR.imageUrl, "");
                binding.setVariable(BR.text1, null);
                return;
            }
            MessageKnowledge messageKnowledge = knowledgeContent.getData();

            // The single img field wins; otherwise the first entry of imgs is used. A String entry
            // is a URL, and a Map entry is converted to WebPictureDetail for its thumb URI.
            // Entries of any other type set no image.
            if(TextUtils.isEmpty(messageKnowledge.getImg())){
                ArrayList<Object> list = messageKnowledge.getImgs();
                if (list != null && !list.isEmpty()) {
                    Object firstImage = list.get(0);
                    if (firstImage instanceof String) {
                        String imageUrl = (String) firstImage;
                        binding.setVariable(BR.imageUrl, imageUrl);
                    } else if (firstImage instanceof Map) {
                        Gson gson = new Gson();
                        WebPictureDetail webPictureDetail = gson.fromJson(gson.toJson(firstImage), WebPictureDetail.class);
                        String imageUrl = WebPictureDetail.getUri(webPictureDetail, "thumb").toString();
                        binding.setVariable(BR.imageUrl, imageUrl);
                    }
                } else {
                    binding.setVariable(BR.imageUrl, "");
                }

            }else{
                binding.setVariable(BR.imageUrl, messageKnowledge.getImg());
            }

            binding.setVariable(BR.text1, messageKnowledge.getTitle());
            binding.setVariable(BR.detail, messageKnowledge.getContent());


        } catch (Exception e) {
            // Any exception, such as a missing attribute or malformed JSON, resets mData and all
            // three bound fields.
            this.mData = null;
            binding.setVariable(BR.imageUrl, "");
            binding.setVariable(BR.text1, null);
            binding.setVariable(BR.detail, null);
        }
    }

    private void startKnowledgeDetail(Context context) {
        // Returns when the last bind produced no data, such as after a parse failure.
        if (mData == null || mData.getData() == null) {
            return;
        }

        String token = message.getStringAttribute("tk", "");
        String url = message.getStringAttribute("url", "");
        String businessId = message.getStringAttribute("businessid", "");
        // A token builds the detail URL on the base host from the content's id and type, the
        // business id and the token. Without a token, the raw "url" attribute is opened. With
        // neither, nothing happens.
        if (token != null && !token.equals("")) {
            HttpUrl httpUrl = AppConstants.HttpConfig.BASE_HTTP_URL.newBuilder()
                    .addPathSegments("H5/#/knowledge/detail")
                    .addQueryParameter("id", String.valueOf(mData.getId()))
                    .addQueryParameter("kb_type", String.valueOf(((MessageKnowledge) mData.getData()).getType()))
                    .addQueryParameter("businessid", businessId)
                    .addQueryParameter("operate", "view")
                    .addQueryParameter("tk", token)
                    .build();
            context.startActivity(CrmWebViewFragment.newIntent(getContext(), ((MessageKnowledge) mData.getData()).getTitle(), httpUrl));

        } else if (url != null && !url.equals("")) {
            HttpUrl httpUrl = HttpUrl.parse(url);
            context.startActivity(CrmWebViewFragment.newIntent(getContext(), ((MessageKnowledge) mData.getData()).getTitle(), httpUrl));
        }

    }
}
