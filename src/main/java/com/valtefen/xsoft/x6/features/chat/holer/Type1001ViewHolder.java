/*
 * Shows a shared content card whose fields come from the message's "content" JSON, parsed with
 * Gson into a Dynamic. Binding first clears the image, title and detail, then fills them from the
 * parsed object. A tap opens the object's URL in a web view titled with its title. The dynamic
 * field is shared between bind and click.
 */
package com.valtefen.xsoft.x6.features.chat.holer;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.BR;
import com.valtefen.xsoft.x6.adapter.ChatAdapter;
import com.valtefen.xsoft.x6.entity.dynamic.Dynamic;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmWebViewFragment;
import com.google.gson.Gson;
import com.hyphenate.exceptions.HyphenateException;

import okhttp3.HttpUrl;

import org.json.JSONObject;

public class Type1001ViewHolder<T extends ViewDataBinding> extends MessageViewHolder<T> {

    private Dynamic dynamic;

    public Type1001ViewHolder(T binding) {
        super(binding);
        binding.setVariable(BR.onContentClick, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startKnowledgeDetail(v.getContext());
            }
        });
    }

    @Override
    public void onBindViewHolder(ChatAdapter adapter, int position) {
        super.onBindViewHolder(adapter, position);
        // Resetting before parsing keeps a recycled view from showing the previous card, or
        // allowing a tap on it, when this message has no readable content.
        dynamic = null;
        binding.setVariable(BR.imageUrl, null);
        binding.setVariable(BR.text1, "");
        binding.setVariable(BR.detail, "");
        try {
            JSONObject jsonObject = message.getJSONObjectAttribute("content");
            Gson gson = new Gson();
            dynamic = gson.fromJson(jsonObject.toString(), Dynamic.class);
            if (null != dynamic) {
                // An empty or null img falls back to img_url, so either JSON key can supply the
                // picture.
                if ((null == dynamic.getImg() || dynamic.getImg().equals("")) && null != dynamic.getImg_url()) {
                    dynamic.setImg(dynamic.getImg_url());
                }
                binding.setVariable(BR.imageUrl, dynamic.getImg());
                binding.setVariable(BR.text1, null == dynamic.getTitle() ? "" : dynamic.getTitle());
                // Content is converted with toString, so non-string JSON content is still shown as
                // text.
                binding.setVariable(BR.detail, null == dynamic.getContent() ? "" : dynamic.getContent().toString());
            }
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    private void startKnowledgeDetail(Context context) {
        // With no parsed object or no URL, the tap does nothing.
        if (dynamic != null && dynamic.getUrl() != null) {
            Intent intent = CrmWebViewFragment.newIntent(getContext(), dynamic.getTitle(), HttpUrl.parse(dynamic.getUrl
                    ()));
            context.startActivity(intent);
        }
    }
}
