/*
 * Holds the text, rating, image and id values for a QR poster and carries them through Parcelable.
 * The public constructor sets ten of the eleven fields. base64 is set only through setBase64 and
 * otherwise starts false. writeToParcel and the Parcel constructor handle the same eleven values
 * in the same order. The rating goes through as a float and the flag as a single byte.
 */
package com.valtefen.xsoft.x6.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class QRPosterBean implements Parcelable {
    private int postType;
    /**
     * Both constructors assign every string field. A caller that passes null gets null here, not
     * the empty string.
     */
    private String postCompanyName = "";
    private String posterTitle = "";
    private String postSubTitle = "";
    private String postDesignerName = "";
    private String postDesignerExpe = "";
    private String postPersonLogo = "";
    /**
     * A float, so it is parceled with writeFloat and readFloat; an int pair would lose the
     * fraction, for example 4.5 would become 4.
     */
    private float postManagerStar;

    private int postBId;
    private int postItemId;

    /**
     * Not a constructor argument; stays false unless setBase64(true) is called.
     */
    private boolean base64;

    /**
     * The parameter order differs from the field order: postManagerStar comes before
     * postPersonLogo. Callers must pass the rating seventh and the logo string eighth.
     */
    public QRPosterBean(int postType, String postCompanyName, String posterTitle, String postSubTitle, String postDesignerName,
                        String postDesignerExpe, float postManagerStar, String postPersonLogo, int postBId, int postItemId) {
        this.postType = postType;
        this.postCompanyName = postCompanyName;
        this.posterTitle = posterTitle;
        this.postSubTitle = postSubTitle;
        this.postDesignerName = postDesignerName;
        this.postDesignerExpe = postDesignerExpe;
        this.postManagerStar = postManagerStar;
        this.postPersonLogo = postPersonLogo;
        this.postBId = postBId;
        this.postItemId = postItemId;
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

    public String getPostPersonLogo() {
        return postPersonLogo;
    }

    public void setPostPersonLogo(String postPersonLogo) {
        this.postPersonLogo = postPersonLogo;
    }

    public boolean isBase64() {
        return base64;
    }

    /**
     * The only way to set this flag. It survives parceling as a byte.
     */
    public void setBase64(boolean base64) {
        this.base64 = base64;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Follows the constructor's argument order, so the rating is written before the logo. The
        // Parcel constructor must read in this same sequence.
        dest.writeInt(this.postType);
        dest.writeString(this.postCompanyName);
        dest.writeString(this.posterTitle);
        dest.writeString(this.postSubTitle);
        dest.writeString(this.postDesignerName);
        dest.writeString(this.postDesignerExpe);
        dest.writeFloat(this.postManagerStar);
        dest.writeString(this.postPersonLogo);
        dest.writeInt(this.postBId);
        dest.writeInt(this.postItemId);
        // A boolean goes out as byte 1 or 0. The reader treats any non-zero byte as true.
        dest.writeByte(this.base64 ? (byte) 1 : (byte) 0);
    }

    /**
     * Protected and reached through CREATOR. It overwrites every field, including base64, from the
     * parcel.
     */
    protected QRPosterBean(Parcel in) {
        this.postType = in.readInt();
        this.postCompanyName = in.readString();
        this.posterTitle = in.readString();
        this.postSubTitle = in.readString();
        this.postDesignerName = in.readString();
        this.postDesignerExpe = in.readString();
        this.postManagerStar = in.readFloat();
        this.postPersonLogo = in.readString();
        this.postBId = in.readInt();
        this.postItemId = in.readInt();
        // Matches the byte written above; 1 becomes true and 0 becomes false.
        this.base64 = in.readByte() != 0;
    }

    public static final Creator<QRPosterBean> CREATOR = new Creator<QRPosterBean>() {
        @Override
        public QRPosterBean createFromParcel(Parcel source) {
            return new QRPosterBean(source);
        }

        @Override
        public QRPosterBean[] newArray(int size) {
            return new QRPosterBean[size];
        }
    };
}
