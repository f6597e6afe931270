/*
 * Plain mutable holder for the fields of one push message. Values are read and written only
 * through the getter and setter pairs, and no method checks or converts them, so unset String
 * fields stay null and unset int fields stay 0.
 */
package com.android.common.entity;

public class PushMessage
{
    private String pushID;

    private String pushType;

    /**
     * Stored as a raw int; this class defines no constants for its allowed values.
     */
    private int pushAction;

    private String tilte;

    private String alert;

    /**
     * Holds 0 until setPushBadge is called.
     */
    private int pushBadge;

    private String pushCode;

    public String getPushID()
    {
        return pushID;
    }

    public void setPushID(String pushID)
    {
        this.pushID = pushID;
    }

    public String getPushType()
    {
        return pushType;
    }

    public void setPushType(String pushType)
    {
        this.pushType = pushType;
    }

    public int getPushAction()
    {
        return pushAction;
    }

    public void setPushAction(int pushAction)
    {
        this.pushAction = pushAction;
    }

    public String getTilte()
    {
        return tilte;
    }

    public void setTilte(String tilte)
    {
        this.tilte = tilte;
    }

    public String getAlert()
    {
        return alert;
    }

    public void setAlert(String alert)
    {
        this.alert = alert;
    }

    public int getPushBadge()
    {
        return pushBadge;
    }

    public void setPushBadge(int pushBadge)
    {
        this.pushBadge = pushBadge;
    }

    public String getPushCode()
    {
        return pushCode;
    }

    public void setPushCode(String pushCode)
    {
        this.pushCode = pushCode;
    }
}
