/*
 * Holds one advertisement entry as plain string properties, each with a getter and a setter and no
 * logic between them. Every field starts as an empty string, so a freshly built bean returns ""
 * rather than null from each getter until a setter stores null. toString prints every field in
 * single quotes, which keeps empty values visible in logs.
 */
package com.zenrenix.model;

/**
 * 商城首页 轮播图 广告条
 */

public class ADBean {
    private String ADKey="";//键值：TM01
    private String ADName="";//广告名称：Advertisings1
    private String ImageURL="";//图片链接
    /**
     * ObjectHeight is kept as text, not a number, so a caller that needs a size must parse it, and
     * the empty default will not parse.
     */
    private String ObjectHeight="";//對象高度：250
    private String TargetUrl="";
    private String TargetType="";
    private String Remark="";//备注
    private String Introduction="";//简介
    private String SmallImage="";//小图片

    /**
     * Leaves all nine fields at their empty-string initialisers; there is no constructor that
     * takes values.
     */
    public ADBean() {
    }

    @Override
    public String toString() {
        return "ADBean{" +
                "ADKey='" + ADKey + '\'' +
                ", ADName='" + ADName + '\'' +
                ", ImageURL='" + ImageURL + '\'' +
                ", ObjectHeight='" + ObjectHeight + '\'' +
                ", TargetUrl='" + TargetUrl + '\'' +
                ", TargetType='" + TargetType + '\'' +
                ", Remark='" + Remark + '\'' +
                ", Introduction='" + Introduction + '\'' +
                ", SmallImage='" + SmallImage + '\'' +
                '}';
    }

    public String getADKey() {
        return ADKey;
    }

    public String getADName() {
        return ADName;
    }

    public String getImageURL() {
        return ImageURL;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public String getObjectHeight() {
        return ObjectHeight;
    }

    public String getRemark() {
        return Remark;
    }

    public String getSmallImage() {
        return SmallImage;
    }

    public String getTargetType() {
        return TargetType;
    }

    public String getTargetUrl() {
        return TargetUrl;
    }

    public void setADKey(String ADKey) {
        this.ADKey = ADKey;
    }

    public void setADName(String ADName) {
        this.ADName = ADName;
    }

    /**
     * Setters store the argument as given, including null or an empty string; nothing is trimmed
     * or checked.
     */
    public void setImageURL(String imageURL) {
        ImageURL = imageURL;
    }

    public void setIntroduction(String introduction) {
        Introduction = introduction;
    }

    public void setObjectHeight(String objectHeight) {
        ObjectHeight = objectHeight;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public void setSmallImage(String smallImage) {
        SmallImage = smallImage;
    }

    public void setTargetType(String targetType) {
        TargetType = targetType;
    }

    public void setTargetUrl(String targetUrl) {
        TargetUrl = targetUrl;
    }
}
