/*
 * Holds a code and its display name, plus image URL and style text, as four strings that start
 * empty. AddressObj.Address1Bean extends this class to add a child list.
 */
package com.zenrenix.model;

/**
 * 专用于 {"CodeId":"1","CodeName":"AL1"}
 */

public class CodeTypeBean {

    private String CodeId;//代码
    private String CodeName;//名称
    /**
     * These two are not in the sample JSON in the class comment; they stay "" unless a setter
     * fills them.
     */
    private String ImageURL;
    private String Style;

    public CodeTypeBean() {
        CodeId = "";
        CodeName = "";
        ImageURL = "";
        Style = "";
    }

    public String getCodeId() {
        return CodeId;
    }

    public String getCodeName() {
        return CodeName;
    }

    public String getImageURL() {
        return ImageURL;
    }

    public String getStyle() {
        return Style;
    }

    public void setCodeId(String codeId) {
        CodeId = codeId;
    }

    public void setCodeName(String codeName) {
        CodeName = codeName;
    }

    public void setImageURL(String imageURL) {
        ImageURL = imageURL;
    }

    public void setStyle(String style) {
        Style = style;
    }

    @Override
    public String toString() {
        return "CodeTypeBean{" +
                "CodeId='" + CodeId + '\'' +
                ", CodeName='" + CodeName + '\'' +
                ", ImageURL='" + ImageURL + '\'' +
                ", Style='" + Style + '\'' +
                '}';
    }
}
