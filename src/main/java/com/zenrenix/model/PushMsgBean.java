/*
 * Holds one push message as five strings: an identifier, its time, its text, a read flag and a
 * link. Each starts empty, so getters return an empty string rather than null until set.
 */
package com.zenrenix.model;

public class PushMsgBean {
    private String _ID = "";
    /**
     * The time is stored as received; nothing here parses it.
     */
    private String MsgDatetime = "";
    private String MsgContent = "";
    /**
     * The read state is text, not a boolean, so callers must compare its string value.
     */
    private String IsRead = "";
    private String MsgUrl = "";

    public String get_ID() {
        return _ID;
    }

    public void set_ID(String _ID) {
        this._ID = _ID;
    }

    public String getMsgDatetime() {
        return MsgDatetime;
    }

    public void setMsgDatetime(String msgDatetime) {
        MsgDatetime = msgDatetime;
    }

    public String getMsgContent() {
        return MsgContent;
    }

    public void setMsgContent(String msgContent) {
        MsgContent = msgContent;
    }

    public String getIsRead() {
        return IsRead;
    }

    public void setIsRead(String isRead) {
        IsRead = isRead;
    }

    public String getMsgUrl() {
        return MsgUrl;
    }

    public void setMsgUrl(String msgUrl) {
        MsgUrl = msgUrl;
    }

    @Override
    public String toString() {
        return "PushMsgBean{" +
                "_ID='" + _ID + '\'' +
                ", MsgDatetime='" + MsgDatetime + '\'' +
                ", MsgContent='" + MsgContent + '\'' +
                ", IsRead='" + IsRead + '\'' +
                ", MsgUrl='" + MsgUrl + '\'' +
                '}';
    }
}
