/*
 * Concrete feed post that adds link, title, address, poster and audio fields to the shared base
 * post. Gson handles the whole class through DynamicTypeAdapter, named by the class-level
 * @JsonAdapter, and only some of the added fields carry @Expose. For Parcel transport,
 * writeToParcel first lets BaseDynamic write its block and then appends this class's fields, and
 * the Parcel constructor reads them back in the same order after super(in). CREATOR rebuilds
 * instances both when a Dynamic is read directly and when a base post's nested original is read.
 */
package com.valtefen.xsoft.x6.entity.dynamic;

import android.os.Parcel;

import com.valtefen.xsoft.x6.entity.VoiceBean;
import com.valtefen.xsoft.x6.features.dynamic.DynamicTypeAdapter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * With this class-level annotation Gson uses DynamicTypeAdapter for every Dynamic, so how the
 * field annotations below are honoured depends on that adapter.
 */
@JsonAdapter(DynamicTypeAdapter.class)
public class Dynamic extends BaseDynamic<Dynamic> {
    /**
     * The JSON key "img" holds a single string here, unlike the DynamicImage object used by
     * DynamicMessageContent.
     */
    @Expose
    @SerializedName("img")
    private String img = "";
    @Expose
    private String tk = "";
    @Expose
    private String title = "";
    @Expose
    @SerializedName("detail")
    private String detailUrl = "";
    private String url = "";
    private String img_url = "";
    private String msgTitle = "";
    private String desc = "";
    private String link = "";
    private String imgUrl = "";
    @Expose
    private String address = "";
    @Expose
    @SerializedName("customer_name")
    private String customerName = "";
    @Expose
    private ArrayList<String> shareItems = new ArrayList<>();
    private int postType;
    private String postCompanyName;
    private String posterTitle;
    private String postSubTitle;
    private String postDesignerName;
    private String postDesignerExpe;
    private float postManagerStar;
    private String postPersonLogo;
    private int postBId;
    private int postItemId;
    private String base64;
    /**
     * audio has no initializer, so it is null until set. writeTypedList writes a null marker for
     * it, and createTypedArrayList gives null back.
     */
    @Expose
    private List<VoiceBean> audio ;

    public List<VoiceBean> getAudio() {
        return audio;
    }

    public void setAudio(List<VoiceBean> audio) {
        this.audio = audio;
    }

    public String getBase64() {
        return base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public String getPostPersonLogo() {
        return postPersonLogo;
    }

    public void setPostPersonLogo(String postPersonLogo) {
        this.postPersonLogo = postPersonLogo;
    }

    public int getPostBId() {
        return postBId;
    }

    public void setPostBId(int postBId) {
        this.postBId = postBId;
    }

    public int getPostItemId() {
        return postItemId;
    }

    public void setPostItemId(int postItemId) {
        this.postItemId = postItemId;
    }

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public String getPostCompanyName() {
        return postCompanyName;
    }

    public void setPostCompanyName(String postCompanyName) {
        this.postCompanyName = postCompanyName;
    }

    public String getPosterTitle() {
        return posterTitle;
    }

    public void setPosterTitle(String posterTitle) {
        this.posterTitle = posterTitle;
    }

    public String getPostSubTitle() {
        return postSubTitle;
    }

    public void setPostSubTitle(String postSubTitle) {
        this.postSubTitle = postSubTitle;
    }

    public String getPostDesignerName() {
        return postDesignerName;
    }

    public void setPostDesignerName(String postDesignerName) {
        this.postDesignerName = postDesignerName;
    }

    public String getPostDesignerExpe() {
        return postDesignerExpe;
    }

    public void setPostDesignerExpe(String postDesignerExpe) {
        this.postDesignerExpe = postDesignerExpe;
    }

    public float getPostManagerStar() {
        return postManagerStar;
    }

    public void setPostManagerStar(float postManagerStar) {
        this.postManagerStar = postManagerStar;
    }

    public ArrayList<String> getShareItems() {
        return shareItems;
    }

    public void setShareItems(ArrayList<String> shareItems) {
        this.shareItems = shareItems;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTk() {
        return tk;
    }

    public void setTk(String tk) {
        this.tk = tk;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * Prints only the fields declared in this class. The BaseDynamic fields are left out because
     * super.toString is not called.
     */
    @Override
    public String toString() {
        return "Dynamic{" +
                "img='" + img + '\'' +
                ", tk='" + tk + '\'' +
                ", title='" + title + '\'' +
                ", detailUrl='" + detailUrl + '\'' +
                ", url='" + url + '\'' +
                ", img_url='" + img_url + '\'' +
                ", msgTitle='" + msgTitle + '\'' +
                ", desc='" + desc + '\'' +
                ", link='" + link + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", address='" + address + '\'' +
                ", customerName='" + customerName + '\'' +
                ", shareItems=" + shareItems +
                ", postType=" + postType +
                ", postCompanyName='" + postCompanyName + '\'' +
                ", posterTitle='" + posterTitle + '\'' +
                ", postSubTitle='" + postSubTitle + '\'' +
                ", postDesignerName='" + postDesignerName + '\'' +
                ", postDesignerExpe='" + postDesignerExpe + '\'' +
                ", postManagerStar=" + postManagerStar +
                ", postPersonLogo='" + postPersonLogo + '\'' +
                ", postBId=" + postBId +
                ", postItemId=" + postItemId +
                ", base64='" + base64 + '\'' +
                ", audio=" + audio +
                '}';
    }

    /**
     * Gives an instance with the empty-string and empty-list defaults above, plus the base
     * defaults through the implicit super call.
     */
    public Dynamic() {
    }

    /**
     * super(in) must come first because writeToParcel writes the base block before this class's
     * fields. The reads below then follow writeToParcel one to one, and a mismatched read, such as
     * readInt against writeString, would misread every later field.
     */
    protected Dynamic(Parcel in) {
        super(in);
        img = in.readString();
        tk = in.readString();
        title = in.readString();
        detailUrl = in.readString();
        url = in.readString();
        img_url = in.readString();
        msgTitle = in.readString();
        desc = in.readString();
        link = in.readString();
        imgUrl = in.readString();
        address = in.readString();
        customerName = in.readString();
        shareItems = in.createStringArrayList();
        postType = in.readInt();
        postCompanyName = in.readString();
        posterTitle = in.readString();
        postSubTitle = in.readString();
        postDesignerName = in.readString();
        postDesignerExpe = in.readString();
        // readFloat pairs with writeFloat. Any other read width here would shift all the fields
        // after it.
        postManagerStar = in.readFloat();
        postPersonLogo = in.readString();
        postBId = in.readInt();
        postItemId = in.readInt();
        base64 = in.readString();
        // VoiceBean.CREATOR builds each audio element, and a written null list comes back as null.
        audio = in.createTypedArrayList(VoiceBean.CREATOR);

    }

    /**
     * Repeats the base value, since no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first, so a reader that starts with super(in) finds them in place.
        super.writeToParcel(dest, flags);
        dest.writeString(img);
        dest.writeString(tk);
        dest.writeString(title);
        dest.writeString(detailUrl);
        dest.writeString(url);
        dest.writeString(img_url);
        dest.writeString(msgTitle);
        dest.writeString(desc);
        dest.writeString(link);
        dest.writeString(imgUrl);
        dest.writeString(address);
        dest.writeString(customerName);
        dest.writeStringList(shareItems);
        dest.writeInt(postType);
        dest.writeString(postCompanyName);
        dest.writeString(posterTitle);
        dest.writeString(postSubTitle);
        dest.writeString(postDesignerName);
        dest.writeString(postDesignerExpe);
        dest.writeFloat(postManagerStar);
        dest.writeString(postPersonLogo);
        dest.writeInt(postBId);
        dest.writeInt(postItemId);
        dest.writeString(base64);
        dest.writeTypedList(audio);
    }

    /**
     * Parcel needs this for a concrete Parcelable. readParcelable finds this field through the
     * class name written in the stream and calls createFromParcel.
     */
    public static final Creator<Dynamic> CREATOR = new Creator<Dynamic>() {
        @Override
        public Dynamic createFromParcel(Parcel in) {
            return new Dynamic(in);
        }

        @Override
        public Dynamic[] newArray(int size) {
            return new Dynamic[size];
        }
    };

}
