/*
 * Holds one news item as plain strings that default to empty; every getter returns the stored
 * value except getFileURL, which rewrites a fixed host prefix on each read without changing the
 * field.
 */
package com.zenrenix.model;

public class NewsBean {

    /**
     * Empty-string defaults mean getFileURL works on a fresh bean; only a null passed to a setter
     * brings null back.
     */
    private String WNo = "";
    private String MessageType = "";
    private String MessageTypeName = "";
    private String PostDate = "";
    private String Caption = "";
    private String Introduction = "";
    private String FileURL = "";
    private String FileURL2 = "";
    private String URL = "";
    private String Content = "";
    private String UpdateDatetime = "";

    public NewsBean() {
    }

    /**
     * Sets MessageTypeName exactly as setMessageTypeName does; it lacks the set prefix, so it is
     * not a JavaBeans setter.
     */
    public void MessageTypeName(String messageTypeName) {
        MessageTypeName = messageTypeName;
    }

    public String getCaption() {
        return Caption;
    }

    public String getContent() {
        return Content;
    }

    /**
     * replaceAll reads its first argument as a regular expression, so dots in it match any
     * character; only the returned value changes. A FileURL set to null makes this throw
     * NullPointerException.
     */
    public String getFileURL() {
        return FileURL
                .replaceAll("http://devserver.example/", "http://192.168.40.222/");
    }

    public String getFileURL2() {
        return FileURL2;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public String getMessageType() {
        return MessageType;
    }

    public String getMessageTypeName() {
        return MessageTypeName;
    }

    public String getPostDate() {
        return PostDate;
    }

    public String getURL() {
        return URL;
    }

    public String getUpdateDatetime() {
        return UpdateDatetime;
    }

    public String getWNo() {
        return WNo;
    }

    public void setCaption(String caption) {
        Caption = caption;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setFileURL(String fileURL) {
        FileURL = fileURL;
    }

    public void setFileURL2(String fileURL2) {
        FileURL2 = fileURL2;
    }

    public void setIntroduction(String introduction) {
        Introduction = introduction;
    }

    public void setMessageType(String messageType) {
        MessageType = messageType;
    }

    public void setMessageTypeName(String messageTypeName) {
        MessageTypeName = messageTypeName;
    }

    public void setPostDate(String postDate) {
        PostDate = postDate;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public void setUpdateDatetime(String updateDatetime) {
        UpdateDatetime = updateDatetime;
    }

    public void setWNo(String WNo) {
        this.WNo = WNo;
    }

    /**
     * Prints the stored FileURL, not the rewritten one from getFileURL, so logged and returned
     * values can differ.
     */
    @Override
    public String toString() {
        return "NewsBean{" +
                "WNo='" + WNo + '\'' +
                ", MessageType='" + MessageType + '\'' +
                ", MessageTypeName='" + MessageTypeName + '\'' +
                ", PostDate='" + PostDate + '\'' +
                ", Caption='" + Caption + '\'' +
                ", Introduction='" + Introduction + '\'' +
                ", FileURL='" + FileURL + '\'' +
                ", FileURL2='" + FileURL2 + '\'' +
                ", URL='" + URL + '\'' +
                ", Content='" + Content + '\'' +
                ", UpdateDatetime='" + UpdateDatetime + '\'' +
                '}';
    }
}
