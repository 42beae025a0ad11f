/*
 * Shows one news item in full and lets the user step through a list with previous and next
 * buttons, change the font size and share the caption. The list comes from FastNewsFrag's static
 * newsList, or is fetched again by category when that list is empty, and the static index set by
 * FastNewsFrag picks the item that showNews renders. The body takes one of three routes: a .pdf in
 * FileURL2 is downloaded into the cache directory and shown in pdfView, a URL opens in a fresh
 * WebView inside llForm, and otherwise the HTML content is wrapped in a page and loaded into
 * wvNews. setViews must run first because it sets webSettings, which showNews,
 * updateFontSizeButtons and onClick all read.
 */
package com.zenrenix.mlcass.fast_news;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.zenrenix.Modules.Core.WEUserManager;
import com.zenrenix.http.APIHandler;
import com.zenrenix.http.ApiConfig;
import com.zenrenix.http.DownLoadHandler;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.FastNewsDetailFragBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.model.ListBaseResult;
import com.zenrenix.model.NewsBean;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tool.common.jtool.Modules;
import tool.common.jtool.WebViewSetting;

public class FastNewsDetailFrag extends BaseFrag implements View.OnClickListener{

    /**
     * Static so FastNewsFrag can set index before this page opens, and the value outlives each
     * instance. count is the size of the current list and bounds index in the button logic of
     * showNews.
     */
    public static Integer index   = 0, count = 0;
    /**
     * wNo and caption are refreshed by showNews for the current item, and caption is the text the
     * share button sends.
     */
    public static  String newsCategoryId="",wNo="", caption="";
    public List<NewsBean> newsList;
    public NewsBean currentNews;
    private FastNewsDetailFragBinding binding = null;
    /**
     * The last size read from webSettings. It is read again before each use, so the WebView
     * setting is what counts.
     */
    private Integer fontSize=0;
    private WebSettings webSettings;
    /**
     * Resets both buttons to the normal colour, then greys out and disables the one whose limit is
     * reached: zoom-out at 14 and zoom-in at 18. Any other size only resets the colours and leaves
     * each button's enabled state as it was.
     */
    private void updateFontSizeButtons() {
        fontSize = webSettings.getDefaultFontSize();
        binding.txtZoomIn.setTextColor(ContextCompat.getColor(self(),R.color.N_fontSizeFont2Color));
        binding.txtZoomOut.setTextColor(ContextCompat.getColor(self(),R.color.N_fontSizeFont2Color));
        if (fontSize.equals(14)) {
            binding.txtZoomOut.setTextColor(ContextCompat.getColor(self(),R.color.N_fontSizeFontColor));
            binding.txtZoomOut.setEnabled(false);
            binding.txtZoomIn.setEnabled(true);
        } else if (fontSize.equals(18)) {
            binding.txtZoomIn.setTextColor(ContextCompat.getColor(self(),R.color.N_fontSizeFontColor));
            binding.txtZoomIn.setEnabled(false);
            binding.txtZoomOut.setEnabled(true);
        }
    }

    /**
     * Runs a javascript: URL in wvNews that caps every img at the page width and lets its height
     * follow, so the aspect ratio is kept. MyWebViewClient calls it from onPageFinished, so the
     * images already exist when it runs.
     */
    private void scaleImages()
    {
        String jsCode = "javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i]; " +
                "      img.style.maxWidth = '100%'; " +
                "img.style.height = 'auto';  " +
                "}" +
                "})()";
        binding.wvNews.loadUrl(jsCode);
    }

    private void setViews() {
        WebViewSetting.setWeb(binding.wvNews, true);
        webSettings = binding.wvNews.getSettings();
        // Gives llScroll full width and content height so it grows with the article.
        FrameLayout.LayoutParams rowPars= new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.llScroll.setLayoutParams(rowPars);
        // If the list page has nothing cached, the news is fetched again for FastNewsFrag's
        // current category, and fetchNewsList calls showNews when the answer arrives. Otherwise
        // the shared list is used directly with the static index.
        if(FastNewsFrag.newsList == null || FastNewsFrag.newsList.isEmpty()) {
            fetchNewsList(FastNewsFrag.newsCategoryId);
        }else {
            newsList = FastNewsFrag.newsList;
            count = newsList.size();
            currentNews = newsList.get(index);
            showNews();
        }
    }

    /**
     * Replaces whatever is in llForm with a new WebView for url. Each old WebView is destroyed
     * before removal so it stops loading and frees its resources.
     */
    private void loadWebUrl(String url){
        if (binding.llForm.getChildCount() > 0) {
            for (int i = 0; i < binding.llForm.getChildCount(); ++i) {
                View v = binding.llForm.getChildAt(i);
                if(v instanceof WebView){
                    ((WebView) v).destroy();
                }
            }
        }
        binding.llForm.removeAllViews();
        // The new view gets its own settings: 16 pt text and pinch zoom without on-screen zoom
        // buttons. These are separate from the webSettings field, which belongs to wvNews, so the
        // font buttons do not affect this view.
        WebView webView = new WebView(self());
        WebViewSetting.setWeb(webView,true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultFontSize(16);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // Keep two-finger gestures in the WebView so pinch zoom is not taken by the parent
        webView.setOnTouchListener((v, event) -> {
            if (event.getPointerCount() == 2) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
            // Returning false lets the WebView still handle the event itself.
            return false;
        });
        binding.llForm.addView(webView);
        webView.loadUrl(url);
    }

    /**
     * Renders newsList[index]. It resets the scroll, restores wvNews to 16 pt, fills the header
     * and logo, picks the body route and then sets the state of the navigation buttons. index must
     * lie within newsList, because the get below sits outside the try and throws before anything
     * is shown.
     */
    private void showNews() {
        binding.scroll.scrollTo(0, 0);
        webSettings.setDefaultFontSize(16);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        currentNews=newsList.get(index);
        if(currentNews!=null){
            try {
                // Kept in the static fields so the share button sends the caption of the item now
                // on screen.
                wNo=currentNews.getWNo();
                caption=currentNews.getCaption();
                binding.txtNewsList.setText(currentNews.getMessageTypeName());
                binding.txtCaption.setText(currentNews.getCaption());
                binding.txtPostDate.setText(currentNews.getPostDate());
                // FileURL may hold several URLs separated by ';', and only the first is shown as
                // the logo. The logo height is three quarters of 90% of the display width, a 4:3
                // box: a 1080 px wide display gives 0.9 × 1080 × 0.75 = 729 px.
                if(!currentNews.getFileURL().isEmpty()) {
                    String[] logoUrls = ApiConfig.replaceDevHostWithIp(currentNews.getFileURL()).split(";");
                    String logoUrl = logoUrls[0];
                    Glide.with(self()).load(logoUrl).apply(BaseFrag.options).into(binding.ivLogo);
                    LinearLayout.LayoutParams reParame = (LinearLayout.LayoutParams) binding.ivLogo.getLayoutParams();
                    reParame.height = (int) (((0.90* Modules.displayWidth)) * 3.0 / 4.0);
                }
                binding.wvNews.getSettings().setDefaultTextEncodingName("utf-8");
                binding.wvNews.getSettings().setJavaScriptEnabled(true);
                binding.wvNews.setWebViewClient(new MyWebViewClient());
                binding.wvNews.getSettings().setUseWideViewPort(true);
                binding.wvNews.getSettings().setLoadWithOverviewMode(true);
                // A FileURL2 ending in .pdf takes priority over URL and over the inline content.
                if(!TextUtils.isEmpty(currentNews.getFileURL2()) && currentNews.getFileURL2().endsWith(".pdf")){
                    binding.llForm.setVisibility(View.GONE);
                    binding.llWeb.setVisibility(View.GONE);
                    binding.frame.setVisibility(View.GONE);
                    binding.pdfView.setVisibility(View.VISIBLE);
                    binding.llWeb.setVisibility(View.GONE);
                    // The local name is the first path segment ending in .pdf, placed in the cache
                    // directory, so a/b/report.pdf is saved as report.pdf there. If no segment
                    // matches, the path stays the cache directory itself.
                    String[] urlParts = currentNews.getFileURL2().split("/");
                    String pdfFileName = self().getCacheDir().getAbsolutePath();
                    for (String part : urlParts) {
                        if (part.endsWith(".pdf")) {
                            pdfFileName = pdfFileName+ "/" + part;
                            break;
                        }
                    }
                    downloadPdf(ApiConfig.replaceDevHostWithIp(currentNews.getFileURL2()), pdfFileName);
                }
                else if(!TextUtils.isEmpty(currentNews.getURL())){
                    binding.llForm.setVisibility(View.VISIBLE);
                    binding.llWeb.setVisibility(View.GONE);
                    binding.frame.setVisibility(View.GONE);
                    binding.pdfView.setVisibility(View.GONE);
                    loadWebUrl(currentNews.getURL());

                }
                else {
                    binding.llForm.setVisibility(View.GONE);
                    binding.llWeb.setVisibility(View.VISIBLE);
                    binding.frame.setVisibility(View.VISIBLE);
                    binding.pdfView.setVisibility(View.GONE);
                    // Plain content is wrapped in a page whose viewport and CSS cap images and
                    // tables at the screen width and the body at 95%. The null base URL makes
                    // relative links in the content resolve against about:blank.
                    htmlContent = currentNews.getContent();
                    String dataWithHtml = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><style type=\"text/css\">img {max-width:100%;} table {max-width:100%;}</style></head><body id=\"body\" style=\"width:95%;overflow: hidden;max-width:95%;\">"
                            + currentNews.getContent() + "</body></html>";
                    binding.wvNews.loadDataWithBaseURL(null, dataWithHtml, "text/html;charset=utf-8", "UTF-8", null);
                }
            } catch (Exception e) { logger.log(Level.SEVERE,"An exception occurred",e); }
        }
        // Any failure while filling the page is only logged, and the navigation bar below is still
        // updated.
        binding.llButtonBar.setVisibility(View.VISIBLE);
        // With one item the bar is hidden. Otherwise previous is off at index 0 and next is off at
        // count-1: with count 5 and index 4, only previous is enabled.
        if (count== 1) {
            binding.sBtnPrevious.setEnabled(false);
            binding.sBtnNext.setEnabled(false);
            binding.llButtonBar.setVisibility(View.GONE);
        }
        else if(index.equals(0)){
            binding.sBtnPrevious.setEnabled(false);
            binding.sBtnNext.setEnabled(true);
        }
        else if(index.equals(count-1)){
            binding.sBtnPrevious.setEnabled(true);
            binding.sBtnNext.setEnabled(false);
        }
        else{
            binding.sBtnPrevious.setEnabled(true);
            binding.sBtnNext.setEnabled(true);
        }
        // Runs last because showNews has just reset the size to 16, so the button states must be
        // recomputed from that value.
        updateFontSizeButtons();
    }

    @Override
    public void onClick(View view) {
        // Read once here so each zoom tap moves 2 points from the size currently in effect, for
        // example 16 to 18.
        fontSize = webSettings.getDefaultFontSize();
        if (view.getId() == R.id.ivArrowBack) {
            // Back returns to the list page instead of popping this fragment.
            mDefaultA_CallBack.openPage(FastNewsFrag.class.getName(), self());
        } else if (view.getId() == R.id.iv_share) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_share));
            // Only the caption of the current item is shared, as plain text through a chooser.
            sharingIntent.putExtra(Intent.EXTRA_TEXT, caption);
            startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.app_share) + " " +getResources().getString(R.string.app_to)));
        }
        else if (view.getId() == R.id.txtZoomIn) {
            webSettings.setDefaultFontSize(fontSize + 2);
            updateFontSizeButtons();
        } else if (view.getId() == R.id.txtZoomOut) {
            webSettings.setDefaultFontSize(fontSize - 2);
            updateFontSizeButtons();
        } else if (view.getId() == R.id.sBtnPrevious) {
            // index is not bounds-checked here. At each end showNews disables the matching button,
            // and with a single item it hides the bar.
            index -= 1;
            showNews();
        } else if (view.getId() == R.id.sBtnNext) {
            index += 1;
            showNews();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FastNewsDetailFragBinding.inflate(inflater, container, false);

        // setViews runs before the listeners are attached, so webSettings exists by the time any
        // click reads it.
        setViews();
        binding.ivArrowBack.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.txtZoomIn.setOnClickListener(this);
        binding.txtZoomOut.setOnClickListener(this);
        binding.sBtnPrevious.setOnClickListener(this);
        binding.sBtnNext.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // When hidden, the page scrolls to the top, forgets currentNews and blanks wvNews, so the
        // old article is not seen when the page next opens.
        if(hidden){
            binding.scroll.scrollTo(0, 0);
            currentNews=null;
            binding.wvNews.loadData("", "text/html;charset=utf-8", "UTF-8");
        }else{
            // When shown again, the page reloads from FastNewsFrag's list at the index set when it
            // was opened, so an item picked on the list page is displayed.
            if(FastNewsFrag.newsList == null || FastNewsFrag.newsList.isEmpty()) {
                fetchNewsList(FastNewsFrag.newsCategoryId);
            }else {
                try {
                    newsList = FastNewsFrag.newsList;
                    count = newsList.size();
                    currentNews = newsList.get(index);
                    showNews();
                } catch (Exception e) {
                    logger.log(Level.SEVERE, "An exception occurred", e);
                }
            }
        }
    }

    /**
     * Holds the last raw content that was shown through wvNews.
     */
    String htmlContent = "";
    /**
     * Attached only to wvNews. Any link tapped in the article is handed to an ACTION_VIEW intent,
     * and returning true stops wvNews from navigating itself.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            scaleImages();
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.getContext().startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        }
    }

    /**
     * Fetches the first page of the category's news for the member's APP position and then shows
     * the item at the static index. The result is kept only in this page's newsList and not in
     * FastNewsFrag.newsList. A null or empty answer leaves newsList empty, leaves count as it was
     * and shows nothing.
     */
    public void fetchNewsList(String newsCategoryId){
        APIHandler.getInstance()
                .fetchNews(newsCategoryId,"",
                        WEUserManager.memberInfo.getAPPPosition() ,
                        ApiConfig.defaultPageSize,
                        ApiConfig.defaultPageIndex)
                .subscribe(new RxSubscribe<ListBaseResult<NewsBean>>() {
                    @Override
                    protected void onResult(ListBaseResult result) {
                        if(result == null ||
                                result.getTotalCount() <= 0) {
                            newsList = new ArrayList<>();
                            return;
                        }
                        newsList = result.getDataList();
                        count = newsList.size();
                        currentNews=newsList.get(index);
                        showNews();
                    }

                });
    }

    /**
     * The answer can come after the page has been left, so the error text is read through the
     * activity rather than the detached fragment.
     */
    public void downloadPdf(String fileUrl, String filePath) {
        // Retrofit's enqueue runs the request asynchronously, so these callbacks arrive after
        // showNews has returned and pdfView has been made visible.
        DownLoadHandler.getInstance()
                .downloadFileWithUrl(fileUrl)
                .enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(self(),self().getString(R.string.pdf_load_error),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A response that is not successful shows the error toast and leaves pdfView
                // without a document.
                if (response.isSuccessful()) {
                    try {
                        // Save the file locally
                        File file = new File(filePath);
                        FileOutputStream outputStream = new FileOutputStream(file);
                        response.body().contentLength();
                        // The body is copied in 1 KB chunks. read returns -1 at the end of the
                        // stream, and the <= 0 test stops the loop there.
                        byte[] fileReader = new byte[1024];

                        InputStream inputStream = new BufferedInputStream(response.body().byteStream());

                        while (true) {
                            int read = inputStream.read(fileReader);
                            if (read <= 0) {
                                break;
                            }
                            outputStream.write(fileReader, 0, read);
                        }
                        // Closing the stream flushes every byte to the file before PdfView opens
                        // it.
                        outputStream.close();

                        // Display the PDF
                        requireActivity().runOnUiThread(() -> showPdf(filePath));
                    } catch (IllegalStateException e) {
                        // requireActivity throws IllegalStateException once the fragment is
                        // detached. In that case the file is already saved but is not shown.
                        logger.log(Level.SEVERE,"requireActivity is not attach fragment",e);
                        Toast.makeText(self(),self().getString(R.string.pdf_load_error),Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        logger.log(Level.SEVERE,"An exception occurred",e);
                        Toast.makeText(self(),self().getString(R.string.pdf_load_error),Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(self(),self().getString(R.string.pdf_load_error),Toast.LENGTH_SHORT).show();
                }
            }

            // Loads the saved file into pdfView with swiping between pages enabled.
            private void showPdf(String filePath) {
                // Show PDF using PdfView
                binding.pdfView.setVisibility(View.VISIBLE);
                binding.pdfView.fromFile(new File(filePath))
                        .enableSwipe(true)
                        .load();
            }
        });
    }

}
