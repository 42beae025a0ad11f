/*
 * Shows one video at a time from a list shared with VideoAreaFrag, playing it through a YouTube
 * iframe player page loaded into a WebView, with previous and next buttons that step through the
 * list. The static fields currentMovie, currentIndex, totalCount and currentCaption are shared
 * state: VideoAreaFrag sets currentIndex before opening this page, and applyMovieList adopts
 * VideoAreaFrag.movieCache when the view is created or shown again, calling fetchMovieList when
 * that cache is null or empty. refreshView is where the movie at currentIndex is picked, the texts
 * filled, the player loaded and the buttons enabled, so every index change is followed by it.
 * onCreateView must run first because every other method uses binding.
 */
package com.zenrenix.mlcass.video_area;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.zenrenix.http.APIHandler;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.VideoAreaDetailFragBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.model.ListBaseResult;
import com.zenrenix.model.MovieFileBean;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import tool.common.jtool.LogJ;

public class VideoAreaDetailFrag extends BaseFrag implements View.OnClickListener {
    private VideoAreaDetailFragBinding binding = null;

    /**
     * Raw list of MovieFileBean items; it is replaced as a whole by applyMovieList or
     * fetchMovieList and holds the same reference as the list passed in, not a copy.
     */
    public List movieList;

    public static MovieFileBean currentMovie;
    public static String currentCaption = "";
    /**
     * Zero-based position in movieList; static so VideoAreaFrag can set it before this fragment's
     * view exists.
     */
    public static Integer currentIndex = 0;
    public static Integer totalCount = 0;

    /**
     * Builds a full HTML page whose script creates a YT.Player in the QPlayer div once the iframe
     * API calls onYouTubeIframeAPIReady; the only variable part is the #VIDEO_ID placeholder
     * inside a single-quoted JavaScript string.
     */
    private String buildPlayerHtml(String videoId) {
        String template =
            "<!DOCTYPE html>" +
            "<html>" +
            "<head>" +
            "    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=Edge\" />" +
            "    <meta charset=\"utf-8\" />" +
            "    <meta name=\"viewport\"" +
            "        content=\"user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0,width=device-width\" />" +
            "    <style type=\"text/css\">" +
            "        html," +
            "        body {" +
            "            height: 100%;" +
            "            width: 100%;" +
            "            margin: 0;" +
            "            padding: 0;" +
            "            background: #000000;" +
            "            overflow: hidden;" +
            "            position: relative;" +
            "        }" +
            "    </style>" +
            "    <script type=\"text/javascript\" src=\"http://ajax.googleapis.com/ajax/libs/jquery/2.1.3/jquery.min.js\"></script>" +
            "    <script type=\"text/javascript\" src=\"https://ajax.googleapis.com/ajax/libs/jqueryui/1.11.3/jquery-ui.min.js\"></script>" +
            "    <script src=\"https://www.youtube.com/iframe_api\"></script>" +
            "</head>" +
            "<body>" +
            "    <div id=\"QPlayer\"></div>" +
            "    <script type=\"text/javascript\">" +
            "        var player;" +
            "        function onYouTubeIframeAPIReady() {" +
            "            player = new YT.Player('QPlayer', {" +
            "                height: '100%'," +
            "                width: '100%'," +
            "                videoId: '#VIDEO_ID'," +
            "                playerVars: {" +
            "                    'autoplay': 0," +
            "                    'autohide': 1," +
            "                    'rel': 0," +
            "                    'showinfo': 0," +
            "                    'enablejsapi': 1," +
            "                    'disablekb': 1," +
            "                    'cc_lang_pref': 'en'," +
            "                    'controls': 1," +
            "                    'origin': 'http://www.youtube.com'" +
            "                }" +
            "            });" +
            "        }" +
            "    </script>" +
            "</body>" +
            "</html>";

        // The id is escaped first so that no character in it can end the quoted string it is
        // placed into.
        return template.replace("#VIDEO_ID", escapeJsString(videoId));
    }

    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '-' || c == '_') {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    private void configureWebView() {
        DisplayMetrics metrics = new android.util.DisplayMetrics();
        ((Activity) self()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Height is the screen width times 0.5625, truncated, so a screen 1080 px wide gives a
        // WebView 607 px high; this runs from onCreateView before the first layout pass.
        binding.webView.getLayoutParams().height = (int) (metrics.widthPixels * 0.5625);

        WebSettings webSettings = binding.webView.getSettings();
        // Without JavaScript the iframe API script and the YT.Player constructor never run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);

        binding.webView.setLayerType(View.LAYER_TYPE_NONE, null);
        binding.webView.measure(0, 0);
        binding.webView.setLongClickable(true);
        binding.webView.setWebChromeClient(new WebChromeClient());
        // Returning true consumes every long press, so the WebView's own long-press handling is
        // not triggered.
        binding.webView.setOnLongClickListener(VideoAreaDetailFrag::onWebViewLongClick);
    }

    private static boolean onWebViewLongClick(View v) {
        return true;
    }

    private void loadYoutubeVideo() {
        binding.webView.setVisibility(View.VISIBLE);

        if (currentMovie == null || TextUtils.isEmpty(currentMovie.getMovieURL())) {
            LogJ.e("無法解析 YouTube Video ID: " + currentMovie);
            return;
        }

        String videoId;
        String url = currentMovie.getMovieURL();
        if (url.startsWith("https://youtu.be/")) {
            Uri uri = Uri.parse(url);
            videoId = uri.getLastPathSegment();
        } else {
            // split cuts at every "v=", and segments[1] is the text between the first and second
            // one; a URL with no "v=" gives one segment and returns without a log entry.
            String[] segments = url.split("v=");
            if (segments.length < 2) {
                return;
            }
            videoId = segments[1];
            int end = videoId.indexOf("&");
            if (end != -1) {
                videoId = videoId.substring(0, end);
            }
        }

        // getLastPathSegment returns null when the short link has no path segment after the host.
        if (videoId == null || videoId.isEmpty()) {
            LogJ.e("無法解析 YouTube Video ID: " + currentMovie.getMovieURL());
            return;
        }

        LogJ.i("YouTube Video ID: " + videoId);
        binding.webView.clearHistory();
        binding.webView.clearCache(true);
        // The inline HTML is given that host as its base URL, so the page runs under that origin
        // instead of an opaque one.
        binding.webView.loadDataWithBaseURL(
            "https://www.youtube-nocookie.com",
            buildPlayerHtml(videoId),
            "text/html",
            "utf-8",
            null
        );
    }

    /**
     * Requires currentIndex to lie within 0 to movieList.size() - 1, since get is called with it
     * directly.
     */
    private void refreshView(){
        binding.scrollView.scrollTo(0, 0);
        currentMovie = (MovieFileBean) movieList.get(currentIndex);
        if (currentMovie != null) {
            // Exceptions from filling the texts or loading the player are logged here so the
            // button states below are still updated.
            try {
                currentCaption = currentMovie.getCaption();
                binding.newsListText.setText(VideoAreaFrag.getSelectedCodeType().getCodeName());
                binding.captionText.setText(currentMovie.getCaption());

                loadYoutubeVideo();
            } catch (Exception e) {
                logger.log(Level.SEVERE, "An exception occurred", e);
            }
        }

        // With totalCount 3, index 0 enables only next, index 2 only previous and index 1 both; a
        // single item disables both. equals compares the Integer's value against the boxed int.
        if (totalCount == 1) {
            binding.previousButton.setEnabled(false);
            binding.nextButton.setEnabled(false);
        }else if (currentIndex.equals(0)) {
            binding.previousButton.setEnabled(false);
            binding.nextButton.setEnabled(true);
        } else if (currentIndex.equals(totalCount - 1)) {
            binding.previousButton.setEnabled(true);
            binding.nextButton.setEnabled(false);
        } else {
            binding.previousButton.setEnabled(true);
            binding.nextButton.setEnabled(true);
        }
    }

    /**
     * A non-empty list is adopted and shown at the current index; a null or empty list starts an
     * API fetch for the selected category instead.
     */
    private void applyMovieList(List movies) {
        if (movies != null && !movies.isEmpty()) {
            movieList = movies;
            totalCount = movieList.size();
            currentMovie = (MovieFileBean) movieList.get(currentIndex);
            refreshView();
        } else {
            // Fallback: fetch from API if cache is empty
            fetchMovieList(VideoAreaFrag.getSelectedCodeType().getCodeId());
        }
    }

    private void setViews(){
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Full width and content height let the scroll content grow with the caption text.
        binding.scrollContentLayout.setLayoutParams(layoutParams);
        configureWebView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =  VideoAreaDetailFragBinding.inflate(inflater, container, false);

        setViews();

        binding.arrowBackImage.setOnClickListener(this);
        binding.previousButton.setOnClickListener(this);
        binding.nextButton.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        applyMovieList(VideoAreaFrag.movieCache);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Hiding clears currentMovie and loads an empty URL in place of the player page; showing again
     * re-reads VideoAreaFrag.movieCache, which may have been replaced by another category's list
     * meanwhile.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(hidden){
            binding.scrollView.scrollTo(0, 0);
            currentMovie = null;
            binding.webView.loadUrl("");
        } else {
            // When showing this fragment, always apply cached list from VideoAreaFrag
            applyMovieList(VideoAreaFrag.movieCache);
        }
    }

    /**
     * Back opens VideoAreaFrag through the shared page callback; previous and next move the index
     * by one and redraw, relying on refreshView's button states to keep the index in range.
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.ivArrowBack){
            BaseFrag.mDefaultA_CallBack.openPage(VideoAreaFrag.class.getName(), self());
        } else if(v.getId() == R.id.sBtnPrevious){
            currentIndex -= 1;
            refreshView();
        } else if(v.getId() == R.id.sBtnNext){
            currentIndex += 1;
            refreshView();
        }
    }

    /**
     * Asynchronous fallback that fills movieList from the API for the given category id; on a
     * result it follows the same steps as applyMovieList.
     */
    public void fetchMovieList(String type) {
        APIHandler.getInstance().fetchMovieFile(type).safeSubscribe(new RxSubscribe<ListBaseResult<MovieFileBean>>() {
            @Override
            protected void onResult(ListBaseResult result) {
                if (result != null && result.getTotalCount() > 0) {
                    movieList = result.getDataList();
                    totalCount = movieList.size();
                    currentMovie = (MovieFileBean) movieList.get(currentIndex);
                    refreshView();
                } else {
                    // An empty result leaves the view and buttons as they were, because
                    // refreshView is not called.
                    movieList = new ArrayList();
                }
            }
        });
    }
}
