/*
 * Carries one album entry whose JSON keys, such as AlbumNo and CoverPhotoURL, are mapped onto
 * shorter field names by Gson's SerializedName annotations. The constructor sets all seven fields
 * to empty strings, and the class has no behaviour beyond getters, setters and toString.
 */
package com.zenrenix.model;

import com.google.gson.annotations.SerializedName;

/**
 * 商城首页 活动相关程序 AlbumNo	Yes		成员类 - 活动代码
 */

public class AlbumBean {

    /**
     AlbumNo 		活动代码
     AlbumType 		活动分类代码
     AlbumTypeName 	活动分类名称
     AlbumName 		活动名称
     BeginDate 		开始日期
     Memo 			备注说明
     CoverPhotoURL 	活动封面照片链接
     */
    @SerializedName("AlbumNo")
    private String no;
    /**
     * The annotation string, not the field name, decides which JSON key fills the field. Renaming
     * the field is harmless, but changing "AlbumType" breaks the mapping.
     */
    @SerializedName("AlbumType")
    private String type;
    @SerializedName("AlbumTypeName")
    private String typeName;
    @SerializedName("AlbumName")
    private String name;
    /**
     * The start date is kept as raw text; no parsing or format check happens here.
     */
    @SerializedName("BeginDate")
    private String beginDate;
    @SerializedName("Memo")
    private String memo;
    @SerializedName("CoverPhotoURL")
    private String coverPhotoURL;

    /**
     * Because of these empty-string defaults, getters return "" rather than null for any value a
     * caller has not set.
     */
    public AlbumBean() {
        this.no = "";
        this.type = "";
        this.typeName = "";
        this.name = "";
        this.beginDate = "";
        this.memo = "";
        this.coverPhotoURL = "";
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getCoverPhotoURL() {
        return coverPhotoURL;
    }

    public String getMemo() {
        return memo;
    }

    public String getName() {
        return name;
    }

    public String getNo() {
        return no;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setCoverPhotoURL(String coverPhotoURL) {
        this.coverPhotoURL = coverPhotoURL;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Labels use the field names, not the JSON keys, so a log shows no= rather than AlbumNo=.
     */
    @Override
    public String toString() {
        return "AlbumBean{" +
                "no='" + no + '\'' +
                ", type='" + type + '\'' +
                ", typeName='" + typeName + '\'' +
                ", name='" + name + '\'' +
                ", beginDate='" + beginDate + '\'' +
                ", memo='" + memo + '\'' +
                ", coverPhotoURL='" + coverPhotoURL + '\'' +
                '}';
    }
}
