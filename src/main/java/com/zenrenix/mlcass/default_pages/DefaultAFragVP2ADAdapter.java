/*
 * Drives an endlessly looping ad carousel in a ViewPager2. getItemCount reports Integer.MAX_VALUE,
 * and each position is mapped back to an ad by taking it modulo the list size. A main-thread
 * Handler reposts autoScrollTask every 4000 ms to advance one page and redraw the indicator dots,
 * which initIndicators builds in the supplied container and updateIndicator marks. A touch
 * listener on the pager's first child pauses that loop during a drag and restarts it after
 * release. Tapping an image routes its target URL to the browser, a password prompt, a product
 * page, a news detail page after a news fetch, or a generic page open.
 */
package com.zenrenix.mlcass.default_pages;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.zenrenix.Modules.Core.WEUserManager;
import com.zenrenix.common.AppDefine;
import com.zenrenix.common.UserPromptEnum;
import com.zenrenix.http.APIHandler;
import com.zenrenix.http.ApiConfig;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.DefaultAFragAdItemBinding;
import com.zenrenix.mlcass.fast_news.FastNewsDetailFrag;
import com.zenrenix.mlcass.fast_news.FastNewsFrag;
import com.zenrenix.mlcass.member.ModifyPasswordFrag;
import com.zenrenix.mlcass.productBrowse.ProductDetailFrag;
import com.zenrenix.model.ADBean;
import com.zenrenix.model.ListBaseResult;
import com.zenrenix.model.NewsBean;
import com.zenrenix.view.UserPromptDialog;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import tool.common.jtool.LogJ;
import tool.common.jtool.Modules;

public class DefaultAFragVP2ADAdapter extends RecyclerView.Adapter<DefaultAFragVP2ADAdapter.ADCardViewHolder> {
    private static final Logger logger = Logger.getLogger(DefaultAFragVP2ADAdapter.class.getName());
    /**
     * Raw list whose elements are cast to ADBean when clicked or bound. Its size is the modulus
     * for every position-to-ad mapping.
     */
    private final List adList;
    private final LinearLayout indicatorContainer;
    private final ViewPager2 viewPager;

    /**
     * Milliseconds between automatic page advances, and also the wait before auto-scroll resumes
     * after a touch is released.
     */
    private final int autoScrollDelay = 4000;//自動播放的恆速度
    final Context context;
    /**
     * Bound to the main looper, so autoScrollTask always changes the pager and dots on the UI
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    private final Modules modules;
    /**
     * One slot per ad, indexed by position modulo its length. A null slot makes bindAdCard load
     * the image with Glide, and a non-null slot skips the load. It stays null when the constructor
     * gets a null list.
     */
    Bitmap[] bitmapCache;

    /**
     * Order matters: the dots are built before auto-scroll starts. The first page change comes one
     * delay after construction, and only when there is more than one ad.
     */
    public DefaultAFragVP2ADAdapter(final Context context_, List list_, ViewPager2 vp, LinearLayout indicatorContainer) {
        this.context = context_;
        this.adList = list_;
        this.viewPager = vp;
        this.indicatorContainer = indicatorContainer;
        modules = new Modules(context);
        initIndicators();
        if (list_ != null) {
            this.bitmapCache = new Bitmap[list_.size()];
        }
        startAutoScroll();
        // The pager must already have a child here, or getChildAt(0) returns null and the call
        // throws.
        vp.getChildAt(0).setOnTouchListener((v, e) -> onPagerTouch(vp, v, e));
    }

    /**
     * initial indicators
     */
    private void initIndicators() {
        // Dots are built only when the container does not already hold one dot per ad. A second
        // adapter built on the same container therefore does not add a second row of dots.
        if (indicatorContainer != null && indicatorContainer.getChildCount() != adList.size() && !adList.isEmpty()) {
            // Clears stale dots, such as a row left from a list of a different size, before
            // building one 12dp dot per ad.
            indicatorContainer.removeAllViews();
            for (int i = 0; i < adList.size(); i++) {
                RelativeLayout dotView = new RelativeLayout(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                indicatorContainer.addView(dotView);
                if (i > 0) {//every indicator after the first one gets a left margin of 18
                    params.setMargins(18, 0, 0, 0);
                }
                // Dot size is converted from dp through Modules.dip2px, while the 18 left margin
                // above is set in raw pixels.
                params.width = modules.dip2px(context, 12);
                params.height = modules.dip2px(context, 12);

                dotView.setLayoutParams(params);
                dotView.setBackgroundResource(R.drawable.corners_indicator);
            }
            // Marks the first dot to match the pager's starting page.
            updateIndicator(0);
        }
    }

    /**
     * 處理廣告圖片點擊事件
     * @param currentItemz,view
     */
    private void onAdClick(int currentItemz, View view) {

        try {
            /*
             *位置用廣告list長度取餘數是因為當用戶持續點選，Item就會持續增加，所以要用餘數
             */
            LogJ.i("dataList", adList.toString());
            // Example: with 3 ads, adapter position 7 gives 7 % 3 = 1, so the second ad is used.
            ADBean ADItemData = (ADBean) adList.get(currentItemz % adList.size());
            // A null target URL throws at startsWith, is logged by the catch below, and the tap
            // then does nothing.
            String TargetURL = ADItemData.getTargetUrl();
            // The order of these checks matters. Web URLs open in the browser before the
            // default-password check, so the password prompt only blocks in-app targets, and only
            // for lastError "C" with selectedStoreId "Y".
            if (TargetURL.startsWith("https://") || TargetURL.startsWith("http://")) { //http URL
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(TargetURL));
                context.startActivity(intent);
            } else if (AppDefine.checkDefaultPasswordType.equals("C") && AppDefine.defaultPasswordFlag.equals("Y")) {
                UserPromptDialog dlg = new UserPromptDialog.Builder(context, UserPromptEnum.Remind)
                        .setMessageRes(R.string.ModifyPassword_DefaultPasswordAlert)
                        .setSingleListener(user_prompt_dialog -> onPasswordPromptConfirm(user_prompt_dialog))
                        .setCancelable(false)
                        .create();
                dlg.show();
            } else if (TargetURL.contains("ProductDetailPage")) {
                // The part after the first ';' is taken as the product id. Example:
                // "ProductDetailPage;A123" opens ProductDetailFrag's class name + ";0;A123;". A
                // target with no ';' opens nothing.
                String[] params = TargetURL.split(";");
                if (params.length > 1) {
                    BaseFrag.mDefaultA_CallBack.openPage(ProductDetailFrag.class.getName() + ";0;" + params[1] + ";", context);
                }
            } else if (TargetURL.contains("FastNewsDetail")) {
                String[] params = TargetURL.split(";");
                // Only the first page of news, of ApiConfig.defaultPageSize items, is fetched, so
                // the id in params[1] is matched only against that page.
                APIHandler.getInstance().fetchNews("", "", WEUserManager.memberInfo.getAPPPosition(), ApiConfig.defaultPageSize, ApiConfig.defaultPageIndex).subscribe(new RxSubscribe<ListBaseResult<NewsBean>>() {
                    @Override
                    protected void logFailure(int code, String responseString) {
                        LogJ.i("WEBAPI", "❌onFail:" + code + responseString);
                    }

                    @Override
                    protected void onResult(ListBaseResult<NewsBean> res) {
                        //快訊列表讀取成功
                        if (res != null) {
                            if (res.isSuccess()) {
                                // For each news item whose WNo equals the id, the whole list and
                                // the item's index are stored in the static fields that the detail
                                // page reads, and then the page is opened. No match opens nothing,
                                // and a duplicate id opens the page once per match.
                                for (int i = 0; i < res.getDataList().size(); i++) {
                                    if (params.length > 1 && TextUtils.equals(res.getDataList().get(i).getWNo(), params[1])) {
                                        FastNewsFrag.newsList = res.getDataList();
                                        FastNewsDetailFrag.index = i;
                                        BaseFrag.mDefaultA_CallBack.openPage(FastNewsDetailFrag.class.getName(), context);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
            } else {
                // Any other target string is handed unchanged to openPage as the page to open.
                BaseFrag.mDefaultA_CallBack.openPage(TargetURL, context);
            }

        } catch (Exception e) {
            // Any failure is logged and swallowed, including a bad cast of the list element or an
            // error from openPage, so a tap that fails has no visible effect.
            logger.log(Level.SEVERE, "An exception occurred", e);
        }
    }

    /**
     * 自動開始播放
     */
    public void startAutoScroll() {
        try {
            // With one ad or none, nothing is posted, so a single ad never moves. A call while a
            // post is already pending adds a second post, but the first run removes the rest.
            if (adList.size() > 1) {
                handler.postDelayed(autoScrollTask, autoScrollDelay);
            }
        } catch (Exception e) {
            logger.log(Level.SEVERE, "An exception occurred", e);
        }
    }

    /**
     * Stop the Auto-rolling.
     */
    public void stopAutoScroll() {
        // Removes every pending post of the task. A later touch release still posts it again, so
        // touching the pager after this call resumes auto-scroll.
        handler.removeCallbacks(autoScrollTask);
    }

    /**
     * 自動恆速播放
     */
    private final Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            // Moves one page forward with animation. Because the count is Integer.MAX_VALUE, the
            // pager never reaches an end and the modulo mapping wraps back to the first ad.
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            updateIndicator(viewPager.getCurrentItem());
            // Removing before reposting collapses duplicate posts from startAutoScroll or a touch
            // release into a single chain.
            handler.removeCallbacks(autoScrollTask);
            handler.postDelayed(autoScrollTask, autoScrollDelay);//autoScrollDelay毫秒後會有下一個動作
        }
    };

    /**
     * The click target uses the holder's adapter position at bind time, while the image uses
     * position_. Both are reduced modulo the list size where they are used.
     */
    public void bindAdCard(DefaultAFragVP2ADAdapter.ADCardViewHolder view, int position_) {
        int currentItem = view.getAdapterPosition();
        view.binding.progressBar.setVisibility(View.GONE);
        view.binding.contentImage.setVisibility(View.VISIBLE);
        view.binding.contentImage.setOnClickListener(v -> onAdClick(currentItem, v));

        // An empty ad list gives a zero-length cache. This branch avoids the modulo by zero below.
        if (bitmapCache.length == 0) {
            try {
                Glide
                        .with(context)
                        .load("")
                        .apply(BaseFrag.options)
                        .into(view.binding.contentImage);
            } catch (Exception e) {
                Log.e(this.toString(), e.toString());
            }
        } else {
            // Example: with 4 ads, position 10 uses slot 10 % 4 = 2 and the third ad's ImageURL.
            if (bitmapCache[position_ % bitmapCache.length] == null) {
                try {
                    String url = ((ADBean) adList.get(position_ % bitmapCache.length)).getImageURL();

                    url = ApiConfig.replaceDevHostWithIp(url);

                    Glide
                            .with(context)
                            .load(url)
                            .apply(BaseFrag.options)
                            .into(view.binding.contentImage);
                } catch (Exception e) {
                    Log.e(this.toString(), e.toString());
                }
            } else {
                // With a filled slot, only visibility is set and no new image is loaded into the
                // view.
                view.binding.contentImage.setVisibility(View.VISIBLE);
                view.binding.progressBar.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull DefaultAFragVP2ADAdapter.ADCardViewHolder holder, int position) {
        bindAdCard(holder, position);
    }

    @androidx.annotation.NonNull
    @Override
    public DefaultAFragVP2ADAdapter.ADCardViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        // The item is inflated with attachToRoot false because RecyclerView attaches the holder's
        // view itself.
        return new DefaultAFragVP2ADAdapter.ADCardViewHolder(DefaultAFragAdItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * @param position 根據輪播照片更新輪播指示點
     */
    public void updateIndicator(int position) {
        try {
            if (indicatorContainer == null) return;
            // Example: with 5 ads, position 12 marks dot 2. An empty list throws
            // ArithmeticException here, and the catch below logs it.
            position = position % adList.size();
            //執行這邊程式碼時要恢復所有配置

            for (int i = 0; i < adList.size(); i++) {
                //todo 處理點點UI
                ((RelativeLayout) indicatorContainer.getChildAt(i)).removeAllViews();
            }
            // Every container child must be one of the RelativeLayout dots built by
            // initIndicators. The loop above empties all of them, so after this call only the
            // selected dot holds a 6dp inner dot, centred in it.
            RelativeLayout insideLayout = ((RelativeLayout) indicatorContainer.getChildAt(position));
            RelativeLayout dotView = new RelativeLayout(context);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.width = modules.dip2px(context, 6);
            params.height = modules.dip2px(context, 6);
            dotView.setLayoutParams(params);
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            dotView.setBackgroundResource(R.drawable.corners_indicator_inside);
            insideLayout.addView(dotView);
        } catch (Exception e) {
            logger.log(Level.SEVERE, "An exception occurred", e);
        }
    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;//整數範圍的最大數 2147483647實現無限輪播
    }

    /**
     * on password prompt confirm
     * 用戶密碼提醒確定(進入修改密碼頁面)
     * @param dialog prompt dialog
     */
    private void onPasswordPromptConfirm(UserPromptDialog dialog) {
        // The prompt is dismissed before the password page opens, so it is not left showing over
        // the new page.
        dialog.cancel();
        BaseFrag.mDefaultA_CallBack.openPage(ModifyPasswordFrag.class.getName(), context);
    }

    /**
     * on page touch
     * @param vp viewpager2 instance
     * @param view view
     * @param event view touch event
     * @return true if event handled, else false
     */
    private boolean onPagerTouch(ViewPager2 vp, View view, MotionEvent event) {
        // Auto-scroll pauses while the finger is down or moving and restarts one full delay after
        // it lifts or the gesture is cancelled. Returning false lets the pager still handle the swipe.
        vp.performClick();

        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {//當用戶手指按住螢幕或拖動
            handler.removeCallbacks(autoScrollTask);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            handler.postDelayed(autoScrollTask, autoScrollDelay);
        }

        return false;
    }

    /**
     * Holds the generated item binding whose progressBar and contentImage are toggled and filled
     * by bindAdCard.
     */
    public static class ADCardViewHolder extends RecyclerView.ViewHolder {
        DefaultAFragAdItemBinding binding;

        public ADCardViewHolder(DefaultAFragAdItemBinding binding_) {
            super(binding_.getRoot());
            this.binding = binding_;
        }
    }
}
