/*
 * Shows a location message as its address text plus a static map image from Baidu's static image
 * service. The map is centred on the message's coordinates. getStaticMapUrl builds that image URL
 * from dimension resources, and onBindViewHolder loads it into the drawee view.
 */
package com.valtefen.xsoft.x6.features.chat.holer;

import android.net.Uri;

import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.BR;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.adapter.ChatAdapter;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.chat.EMLocationMessageBody;

import okhttp3.HttpUrl;

public class LocationViewHolder<T extends ViewDataBinding> extends MessageViewHolder<T> {

    private SimpleDraweeView vMsgContent;

    public LocationViewHolder(T binding) {
        super(binding);
        vMsgContent = (SimpleDraweeView) itemView.findViewById(R.id.v_msg_content);
    }


    //生成位置的静态地图图片地址
    String getStaticMapUrl(EMLocationMessageBody emLocationMessageBody) {
        int width = (int) getContext().getResources().getDimension(R.dimen.chat_map_width);
        int height = (int) getContext().getResources().getDimension(R.dimen.chat_map_height);
        HttpUrl httpUrl = HttpUrl.parse("http://api.map.baidu.com/staticimage");
        // Encoded parameters are added as given, so the commas in the coordinate pair are not
        // escaped.
        return httpUrl.newBuilder()
                .addEncodedQueryParameter("width", width / 2 + "")
                .addEncodedQueryParameter("height", height / 2 + "")
                .addEncodedQueryParameter("center", emLocationMessageBody.getLongitude() + "," + emLocationMessageBody.getLatitude())
                .addEncodedQueryParameter("markers", emLocationMessageBody.getLongitude() + "," + emLocationMessageBody.getLatitude())
                .addEncodedQueryParameter("zoom", "18")
                .addEncodedQueryParameter("scale", "2")
                .addEncodedQueryParameter("markerStyles", "l,,0xff0000")
                .build().toString();
    }

    @Override
    public void onBindViewHolder(ChatAdapter adapter, int position) {
        super.onBindViewHolder(adapter, position);
        EMLocationMessageBody emLocationMessageBody = (EMLocationMessageBody) message.getBody();

        binding.setVariable(BR.message, emLocationMessageBody.getAddress());
        FrescoUtil.loadImage(Uri.parse(getStaticMapUrl(emLocationMessageBody)), vMsgContent);
        // Alpha 100 of 255 makes the view's background about 39% opaque behind the map.
        vMsgContent.getBackground().setAlpha(100);
    }
}
