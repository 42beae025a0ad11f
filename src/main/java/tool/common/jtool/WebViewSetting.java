/*
 * Configures WebViews. The static setWeb overloads apply one fixed set of options and attach a
 * shared client, and clearWebViewCache wipes history and cache. The class itself is a WebView
 * subclass whose constructors only pass their arguments through. The options are UTF-8 text,
 * default caching, no zoom, a single-column layout, DOM storage, JavaScript as the caller asks, a
 * transparent background and no long press. The shared client sends every link to an outside app,
 * reports SSL errors in a dialog, and turns image loading back on when a page finishes.
 */
package tool.common.jtool;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.zenrenix.common.AppDefine;
import com.zenrenix.mlcass.R;

import java.util.logging.Level;
import java.util.logging.Logger;

public class WebViewSetting extends WebView {
    /**
     * Used only by the link handler, to log intents that fail to start.
     */
    private static final Logger logger = Logger.getLogger(WebViewSetting.class.getName());

    public WebViewSetting(Context context) {
        super(context);
    }

    /**
     * Returns the same instance for chaining; clearCache(true) also drops cached disk files, not
     * only memory.
     */
    public static WebView clearWebViewCache(WebView web) {
        web.clearHistory();
        web.clearCache(true);
        web.destroyDrawingCache();
        return web;
    }

    /**
     * Delegates with enableWideView true, so overview mode and the wide viewport are both on.
     */
    public static WebView setWeb(WebView web, Boolean _javascript) {
        return setWeb(web, _javascript, true);
    }

    public WebViewSetting(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * enableWideView drives both setLoadWithOverviewMode and setUseWideViewPort; every other
     * option is fixed.
     */
    public static WebView setWeb(WebView web, Boolean _javascript, Boolean enableWideView) {
        web.clearView();
        WebSettings mWebSettings = web.getSettings();
        // 防止中文乱码
        mWebSettings.setDefaultTextEncodingName("utf-8");
        // 可以和js交互
        mWebSettings.setJavaScriptEnabled(_javascript);
        // 提高渲染的优先级
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 设置缓存模式
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebSettings.setLoadWithOverviewMode(enableWideView);

        // 支持内容重新布局
        mWebSettings.setUseWideViewPort(enableWideView);
        // 支持缩放
        mWebSettings.setSupportZoom(false);
        // 設置内置的缩放控制器(支持手动缩放),如果该设置为false,则 WebView 不可缩放
        mWebSettings.setBuiltInZoomControls(false);

        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Only the first true flag applies. Push available allows mixed content and leaves image
        // loading alone, and a supported device loads images automatically. Test mode blocks
        // images until the client's onPageFinished turns them back on, and when no flag is true
        // the defaults stay.
        if (AppDefine.isPushAvailable())
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        else if (AppDefine.isSupportedDevice())
            web.getSettings().setLoadsImagesAutomatically(true);
        else if (AppDefine.isTestMode())
            web.getSettings().setLoadsImagesAutomatically(false);

        // 設置背景色透明
        web.setBackgroundColor(0);
        // Returning true consumes the long press, so the WebView's own long-press handling does
        // not run.
        web.setOnLongClickListener(new OnLongClickListener() { //監聽器長按禁用
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        web.setLongClickable(false);//長按禁用
        // Every WebView configured here shares the one static client.
        web.setWebViewClient(CustomChromeclient);
        return web;
    }

    public WebViewSetting(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WebViewSetting(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Applies the same options as the three-argument form with wide view on; Java picks this
     * overload when the argument's static type is WebViewSetting, and the return keeps that type.
     */
    public static WebViewSetting setWeb(WebViewSetting web, Boolean _javascript) {
        web.clearView();
        WebSettings mWebSettings = web.getSettings();
        mWebSettings.setDefaultTextEncodingName("utf-8");
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setSupportZoom(false);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setJavaScriptEnabled(_javascript);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        if (AppDefine.isPushAvailable())
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        else if (AppDefine.isSupportedDevice())
            web.getSettings().setLoadsImagesAutomatically(true);
        else if (AppDefine.isTestMode())
            web.getSettings().setLoadsImagesAutomatically(false);

        web.setBackgroundColor(0);
        web.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        web.setLongClickable(false);
        web.setWebViewClient(CustomChromeclient);
        return web;
    }

    /**
     * One stateless client shared by all WebViews; each callback acts only on the WebView passed
     * to it.
     */
    static WebViewClient CustomChromeclient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView webView, String url) {
            // If image loading was switched off, as in setWeb's test-mode branch, it is turned
            // back on once the page finishes.
            if (!webView.getSettings().getLoadsImagesAutomatically()) {
                webView.getSettings().setLoadsImagesAutomatically(true);
            }
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            // Stops and blanks the failing page; exceptions from either call are ignored, so the
            // other call still runs.
            try {
                webView.stopLoading();
            } catch (Exception e) {

            }

            try {
                webView.clearView();
            } catch (Exception e) {

            }
        }


        // 收到 https 不安全的證書時的處理
        @Override
        public void onReceivedSslError(WebView webView, final SslErrorHandler sslErrorHandler, SslError err) {
            // Both buttons call cancel, so the load is refused whichever one the user picks.
            AlertDialog.Builder dialog = new AlertDialog.Builder(webView.getContext());
            dialog.setMessage(R.string.SSL_Error);
            dialog.setPositiveButton(R.string.Button_Confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    sslErrorHandler.cancel();
                }
            });
            dialog.setNegativeButton(R.string.Button_Cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    sslErrorHandler.cancel();
                }
            });

            AlertDialog showdialog = dialog.create();
            showdialog.show();
            LogJ.d("onReceivedSslError", sslErrorHandler, err);
        }

        //事件监听(按钮/连结点击事件监听)
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Every link leaves the WebView through an ACTION_VIEW intent, and returning true
            // stops the WebView from loading the link itself; an intent that no app handles throws
            // and is logged.
            try {
                // 如果不需要其他对点击链接事件的处理返回true，否则返回false
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                webView.getContext().startActivity(intent);
            } catch (Exception e) {
                logger.log(Level.SEVERE, "An exception occurred", e);
            }
            return true;
        }
    };
}
