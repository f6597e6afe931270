/*
 * Abstract model of a feed post, used by both the JSON path and the Android Parcel path. Gson
 * fills the fields from server JSON, where @SerializedName maps server keys such as acclaim_num
 * onto likeCount, and the rich-text content passes through DynamicContentTypAdapter. The protected
 * Parcel constructor and writeToParcel move every field in one fixed sequence. Subclasses call
 * them first and then append their own fields, so the base sequence and every subclass must change
 * together. The type parameter T lets the nested original post be typed as the concrete subclass,
 * and toContentString turns spanned mention text back into a plain string with uid markers.
 */
package com.valtefen.xsoft.x6.entity.dynamic;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.valtefen.xsoft.x6.entity.LatLngAddress;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.features.dynamic.DynamicContentInputFilter;
import com.valtefen.xsoft.x6.features.dynamic.DynamicContentTypAdapter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 动态基类
 */

public abstract class BaseDynamic<T extends BaseDynamic> implements Parcelable {
    @Expose
    private long id;
    @Expose
    @SerializedName("shared_dynamic_id")
    private long sharedDynamicId;
    @Expose
    private LatLngAddress position;
    @Expose
    @SerializedName("createtime")
    private String createTime = "";
    @Expose
    private long timestamp;
    @Expose
    private long uid;
    @Expose
    private String nickname = "";
    @Expose
    private String logo = "";
    /**
     * Gson reads and writes this field through DynamicContentTypAdapter rather than as a plain
     * string, so the value may be a spanned CharSequence carrying mention spans.
     */
    @Expose
    @JsonAdapter(DynamicContentTypAdapter.class)
    private CharSequence content;
    @Expose
    @SerializedName("acclaim_num")
    private int likeCount;
    @Expose
    @SerializedName("comment_num")
    private int commentCount;
    @Expose
    @SerializedName("shared_num")
    private int retweetCount;
    /**
     * When an instance is built through a no-argument constructor, the list fields start empty, so
     * a JSON object without these keys leaves an empty list rather than null. A setter or the
     * Parcel constructor can still store null.
     */
    @Expose
    private ArrayList<String> imgs = new ArrayList<>();
    @Expose
    private ArrayList<DynamicComment> comments = new ArrayList<>();
    @Expose
    @SerializedName("acclaims")
    private ArrayList<DynamicLike> likes = new ArrayList<>();
    @Expose
    @SerializedName("shareds")
    private ArrayList<DynamicRetweet> retweetes = new ArrayList<>();
    @Expose
    private int acclaimed;
    /**
     * Holds a nested post of the same concrete type T. It is parcelled with writeParcelable, so a
     * post and its original travel together.
     */
    @Expose
    private T original;
    @Expose
    private String gender = "";
    @Expose
    private ArrayList<User> alert = new ArrayList<>();
    @Expose
    @SerializedName("business_name")
    private String businessName = "";
    @Expose
    private long customer_id;
    @Expose
    private int type;
    @Expose
    private String video = "";
    @Expose
    private String log_type = "";


    public String getLog_type() {
        return log_type;
    }

    public void setLog_type(String log_type) {
        this.log_type = log_type;
    }

    public long getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(long customer_id) {
        this.customer_id = customer_id;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getSharedDynamicId() {
        return sharedDynamicId;
    }

    public void setSharedDynamicId(long sharedDynamicId) {
        this.sharedDynamicId = sharedDynamicId;
    }

    public LatLngAddress getPosition() {
        return position;
    }

    public void setPosition(LatLngAddress position) {
        this.position = position;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public CharSequence getContent() {
        return content;
    }

    public void setContent(CharSequence content) {
        this.content = content;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getRetweetCount() {
        return retweetCount;
    }

    public void setRetweetCount(int retweetCount) {
        this.retweetCount = retweetCount;
    }

    public ArrayList<String> getImgs() {
        return imgs;
    }

    public void setImgs(ArrayList<String> imgs) {
        this.imgs = imgs;
    }

    public ArrayList<DynamicComment> getComments() {
        return comments;
    }

    public void setComments(ArrayList<DynamicComment> comments) {
        this.comments = comments;
    }

    public ArrayList<DynamicLike> getLikes() {
        return likes;
    }

    public void setLikes(ArrayList<DynamicLike> likes) {
        this.likes = likes;
    }

    public ArrayList<DynamicRetweet> getRetweetes() {
        return retweetes;
    }

    public void setRetweetes(ArrayList<DynamicRetweet> retweetes) {
        this.retweetes = retweetes;
    }

    public int getAcclaimed() {
        return acclaimed;
    }

    public void setAcclaimed(int acclaimed) {
        this.acclaimed = acclaimed;
    }

    public T getOriginal() {
        return original;
    }

    public void setOriginal(T original) {
        this.original = original;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public ArrayList<User> getAlert() {
        return alert;
    }

    public void setAlert(ArrayList<User> alert) {
        this.alert = alert;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Works on this post's content and returns null when content is null.
     */
    public String toContentString() {
        return toContentString(content);
    }

    public static String toContentString(CharSequence content) {
        if (content == null) {
            return null;
        }
        // Copying into a SpannableStringBuilder lets getSpans work on any CharSequence, including
        // a plain String with no spans.
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        DynamicContentInputFilter.DynamicTaClickSpan[] spans = ssb.getSpans(0, ssb.length(), DynamicContentInputFilter.DynamicTaClickSpan.class);
        String text = ssb.toString();
        if (spans != null) {
            for (DynamicContentInputFilter.DynamicTaClickSpan span : spans) {
                long uid = span.getUid();
                // %s formats the long uid through its toString, which gives plain decimal digits.
                text = text.replace(span.getText().toString(), String.format("[@%s@]", uid));
            }
        }
        return text;
    }

    /**
     * Integer codes from 0 to 4, with the three knowledge variants between DEFAULT and OTHER.
     */
    public interface Type {
        int DEFAULT = 0;
        int KNOWLEDGE_STANDARD = 1;//知识
        int KNOWLEDGE_BUSINESS = 2;//知识
        int KNOWLEDGE_PERSON = 3;//知识
        int OTHER = 4;
    }

    /**
     * Subclass no-argument constructors chain to this one and keep the field defaults above.
     */
    public BaseDynamic() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Subclasses call this first and
     * then read their own fields, so any change here must match writeToParcel and must not shift
     * where subclass data starts.
     */
    protected BaseDynamic(Parcel in) {
        id = in.readLong();
        sharedDynamicId = in.readLong();
        // readParcelable reads a class name followed by that class's data, and returns null when
        // null was written.
        position = in.readParcelable(LatLngAddress.class.getClassLoader());
        createTime = in.readString();
        timestamp = in.readLong();
        uid = in.readLong();
        nickname = in.readString();
        logo = in.readString();
        // CHAR_SEQUENCE_CREATOR pairs with TextUtils.writeToParcel. Only spans that the framework
        // knows how to parcel come back, so the content may return with fewer spans than it had.
        content = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        likeCount = in.readInt();
        commentCount = in.readInt();
        retweetCount = in.readInt();
        // createStringArrayList and createTypedArrayList return null when the writer wrote a null
        // list, so these fields can become null here despite their empty defaults.
        imgs = in.createStringArrayList();
        comments = in.createTypedArrayList(DynamicComment.CREATOR);
        likes = in.createTypedArrayList(DynamicLike.CREATOR);
        retweetes = in.createTypedArrayList(DynamicRetweet.CREATOR);
        acclaimed = in.readInt();
        // The class loader only helps locate the class. The concrete type comes from the class
        // name that writeParcelable recorded, and that class's static CREATOR builds it.
        original = in.readParcelable(Dynamic.class.getClassLoader());
        gender = in.readString();
        alert = in.createTypedArrayList(User.CREATOR);
        businessName = in.readString();
        type = in.readInt();
        video = in.readString();
        customer_id = in.readLong();
        log_type = in.readString();
    }

    /**
     * No file descriptors are written, so the contents flag is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(sharedDynamicId);
        // Nullable nested objects go through writeParcelable, which records a null marker instead
        // of failing.
        dest.writeParcelable(position, flags);
        dest.writeString(createTime);
        dest.writeLong(timestamp);
        dest.writeLong(uid);
        dest.writeString(nickname);
        dest.writeString(logo);
        TextUtils.writeToParcel(content, dest, flags);
        dest.writeInt(likeCount);
        dest.writeInt(commentCount);
        dest.writeInt(retweetCount);
        dest.writeStringList(imgs);
        // writeTypedList writes each element through its own writeToParcel, so the matching
        // createTypedArrayList call must use that element type's CREATOR.
        dest.writeTypedList(comments);
        dest.writeTypedList(likes);
        dest.writeTypedList(retweetes);
        dest.writeInt(acclaimed);
        dest.writeParcelable(original, flags);
        dest.writeString(gender);
        dest.writeTypedList(alert);
        dest.writeString(businessName);
        dest.writeInt(type);
        // same order as the Parcel constructor reads them
        dest.writeString(video);
        dest.writeLong(customer_id);
        dest.writeString(log_type);
    }


    /**
     * Prints every base field and recurses into original's toString when original is set.
     */
    @Override
    public String toString() {
        return "BaseDynamic{" +
                "id=" + id +
                ", sharedDynamicId=" + sharedDynamicId +
                ", position=" + position +
                ", createTime='" + createTime + '\'' +
                ", timestamp=" + timestamp +
                ", uid=" + uid +
                ", nickname='" + nickname + '\'' +
                ", logo='" + logo + '\'' +
                ", content=" + content +
                ", likeCount=" + likeCount +
                ", commentCount=" + commentCount +
                ", retweetCount=" + retweetCount +
                ", imgs=" + imgs +
                ", comments=" + comments +
                ", likes=" + likes +
                ", retweetes=" + retweetes +
                ", acclaimed=" + acclaimed +
                ", original=" + original +
                ", gender='" + gender + '\'' +
                ", alert=" + alert +
                ", businessName='" + businessName + '\'' +
                ", customer_id=" + customer_id +
                ", type=" + type +
                ", video='" + video + '\'' +
                ", log_type='" + log_type + '\'' +
                '}';
    }
}
