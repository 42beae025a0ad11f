package com.zenrenix.model;

import com.google.gson.annotations.SerializedName;

/**
 * One photo of an album (AlbumDetail). Url is the photo's link.
 */
public class AlbumPhotoBean {

    @SerializedName("Url")
    private String url = "";

    public String getUrl() {
        return url;
    }
}
