/*
 * Carries four strings, a WNo, a caption, content and a file URL, on top of BaseResult, each with
 * a getter and setter and all listed by toString.
 */
package com.zenrenix.model;

public class RegulationBean extends BaseResult {

    private String WNo;
    private String Caption;
    private String Content;
    private String FileURL;

    /**
     * Every field starts as an empty string, so a new bean reads and prints without null until a
     * setter is handed null.
     */
    public RegulationBean() {
        WNo = "";
        Caption = "";
        Content = "";
        FileURL = "";
    }

    public String getCaption() {
        return this.Caption;
    }

    public String getContent() {
        return this.Content;
    }

    public String getFileURL() {
        return this.FileURL;
    }

    public String getWNo() {
        return this.WNo;
    }

    public void setCaption(String caption) {
        this.Caption = caption;
    }

    public void setContent(String content) {
        this.Content = content;
    }

    public void setFileURL(String fileURL) {
        this.FileURL = fileURL;
    }

    public void setWNo(String wNo) {
        this.WNo = wNo;
    }

    @Override
    public String toString() {
        return "RegulationBean{" +
                "WNo='" + WNo + '\'' +
                ", Caption='" + Caption + '\'' +
                ", Content='" + Content + '\'' +
                ", FileURL='" + FileURL + '\'' +
                '}';
    }
}
