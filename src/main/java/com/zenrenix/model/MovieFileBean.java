/*
 * Holds a movie entry read through Gson with capitalized JSON keys and builds a YouTube embed
 * iframe from its stored URL.
 */
package com.zenrenix.model;

import com.google.gson.annotations.SerializedName;

public class MovieFileBean {

    @SerializedName("MovieType")
    private String movieType;

    @SerializedName("Caption")
    private String caption;

    @SerializedName("MoviePicture")
    private String moviePicture;

    @SerializedName("MovieURL")
    private String movieURL;

    public String getCaption() {
        return caption;
    }

    public String getMoviePicture() {
        return moviePicture;
    }

    public String getMovieType() {
        return movieType;
    }

    public String getMovieURL() {
        return movieURL;
    }

    /**
     * Height is width / 16 * 9 in integer arithmetic, so 640 gives 360 but 100 gives 54, and
     * widths below 16 give 0. The video id is the last '/'-separated segment with any "watch?v="
     * removed: ".../watch?v=abc" and ".../abc" both embed "abc". A null movieURL throws
     * NullPointerException.
     */
    public String getMovieYouTubeIFrame(int width){
        int height = width / 16 * 9;
        String[] movieYouTubeCode = movieURL.split("/");
        // split drops trailing empty strings, so the array is empty only when movieURL consists
        // entirely of '/' characters; an empty URL still gives one empty segment.
        if(movieYouTubeCode.length < 1)
            return "";

        StringBuilder sb = new StringBuilder();
        sb.append("<iframe width=\""); sb.append(width); sb.append("\" ");
        sb.append("height=\""); sb.append(height); sb.append("\" ");
        sb.append("src=\"https://www.youtube.com/embed/");
        sb.append(movieYouTubeCode[movieYouTubeCode.length-1].replace("watch?v=", ""));
        sb.append("\" frameborder=\"0\" ");
        sb.append("allow=\"accelerometer; autoplay; encrypted-media; gyroscope; picture-in-picture\" ");
        sb.append("allowfullscreen></iframe>");

        return sb.toString();
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setMoviePicture(String moviePicture) {
        this.moviePicture = moviePicture;
    }

    public void setMovieType(String movieType) {
        this.movieType = movieType;
    }

    public void setMovieURL(String movieURL) {
        this.movieURL = movieURL;
    }

    @Override
    public String toString() {
        return "MovieFileBean{" +
                "movieType='" + movieType + '\'' +
                ", caption='" + caption + '\'' +
                ", moviePicture='" + moviePicture + '\'' +
                ", movieURL='" + movieURL + '\'' +
                '}';
    }
}
