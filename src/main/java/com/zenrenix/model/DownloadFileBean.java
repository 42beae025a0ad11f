/*
 * Describes one downloadable file by post date, caption and URL. It also acts as a Comparator that
 * orders such beans newest first by their PostDate text; the comparing instance's own fields play
 * no part.
 */
package com.zenrenix.model;

import java.util.Comparator;

/**
 * 中心目录下的文件
 */

public class DownloadFileBean extends ListBaseResult implements Comparator<DownloadFileBean> {
    private String PostDate;//发布日期
    private String Caption;//标题
    private String FileURL;//文件链接

    public DownloadFileBean() {
        PostDate = "";
        Caption = "";
        FileURL = "";
    }

    public String getCaption() {
        return Caption;
    }

    public String getFileURL() {
        return FileURL;
    }

    public String getPostDate() {
        return PostDate;
    }

    public void setCaption(String caption) {
        Caption = caption;
    }

    public void setFileURL(String fileURL) {
        FileURL = fileURL;
    }

    public void setPostDate(String postDate) {
        PostDate = postDate;
    }

    @Override
    public String toString() {
        return "DownloadFileBean{" +
                "PostDate='" + PostDate + '\'' +
                ", Caption='" + Caption + '\'' +
                ", FileURL='" + FileURL + '\'' +
                '}';
    }

    //按发布日期倒序
    @Override
    public int compare(DownloadFileBean first, DownloadFileBean second) {
        // The reversed operands give descending order: with first "b" and second "a",
        // "a".compareTo("b") is negative, so first sorts ahead. Comparison goes character by
        // character, so it matches date order only when every date uses one fixed-width format.
        int result = second.getPostDate().compareTo(first.getPostDate());
        if (result != 0) {
            // Any nonzero result becomes 2 or -2; only the sign matters to a sort.
            return result > 0 ? 2 : -2;
        }
        return 0;
    }
}
