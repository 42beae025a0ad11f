/*
 * Shows one product's details, loaded by the static productNo, and lets the user pick a quantity,
 * add the product to the cart, mark it as a favorite, share it and open recommended products.
 * onCreateView inflates the binding and calls setViews, which registers the click handlers and
 * calls reloadData. reloadData collapses the expandable sections and sends the product-detail and
 * promoted-product requests, whose responses are handled by bindProductData and bindPopularList.
 * Callers set the static productNo and categoryIndex before the view is created or shown again,
 * because onHiddenChanged(false) reloads from them. The static fields are shared by every
 * instance, so a recommended-product click that rewrites categoryIndex also changes what the next
 * page shows.
 */
package com.zenrenix.mlcass.productBrowse;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenrenix.common.AppDefine;
import com.zenrenix.common.UserPromptEnum;
import com.zenrenix.http.APIHandler;
import com.zenrenix.http.ApiConfig;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.ProductDetailFragBinding;
import com.zenrenix.mlcass.default_pages.BaseActivity;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.mlcass.default_pages.DefaultAFragGridProductHotAdapter;
import com.zenrenix.mlcass.room.RoomHelper;
import com.zenrenix.mlcass.room.RxSingleObserver;
import com.zenrenix.mlcass.room.entity.FavEntity;
import com.zenrenix.model.BaseResult;
import com.zenrenix.model.CartObj;
import com.zenrenix.model.ListBaseResult;
import com.zenrenix.model.ProductObj;
import com.zenrenix.view.UserPromptDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import tool.common.ModelRecyclerView.ModelGridViewDivider;
import tool.common.jtool.LogJ;
import tool.common.jtool.RecyclerViewMoveToPosition;
import tool.common.jtool.SAutoBgButton;
import tool.common.jtool.StringProcessing;
import tool.common.jtool.WebViewSetting;

/**
 * A single onClick handles every tap on the page and tells the views apart by id.
 */
public class ProductDetailFrag extends BaseFrag implements View.OnClickListener {

    /**
     * Assigned in onCreateView. Every other method dereferences it without a null check, so none
     * of them may run before onCreateView.
     */
    public ProductDetailFragBinding binding = null;

    // 暫存傳進來的值
    public static String productNo = "";
    /**
     * 1-based index into AppDefine.categoryTabList; 0 means there is no category to show.
     */
    public static int categoryIndex = 0;
    /**
     * A category name that is used only when categoryIndex is 0. bindProductData shows it once and
     * then resets it to empty, so a later rebind without a new value leaves the old text on
     * screen.
     */
    public static String pendingCategory = "";

    /**
     * These five fields hold the last HTML fragment bound for each section. bindProductData reads
     * them again to set section visibility and to decide whether the divider shows.
     */
    private static String descriptionHtml = "";
    private static String featureHtml = "";
    private static String remarkHtml = "";
    private static String specHtml = "";
    private static String noticeHtml = "";
    /**
     * Created by showQtyDialog and read by onQtyConfirmed, so the confirm handler always reads the
     * picker of the dialog that was just built.
     */
    private NumberPicker qtyPicker;
    /**
     * The add-to-cart branch of onClick checks this value. bindProductData sets it to 999, so once
     * a product is bound a non-zero quantity goes on to the API.
     */
    public static int availableQty = 0;
    /**
     * A static context used by the WebView link handlers and by bindPopularList. onCreateView sets
     * it, and onDestroyView clears it only when it is the activity and that activity is finishing
     * or being recreated.
     */
    private static Context hostContext;

    /**
     * The last product whose response had result "1". onClick, toggleImagePreview and
     * bindProductData dereference it, so they depend on at least one successful load.
     */
    public static ProductObj.ProductDetailBean currentProduct;

    private ProductDetailFragVPImageAdapter imageAdapter;
    private LinearLayoutManager picLayoutManager;
    /**
     * While this is null, the full-screen preview RecyclerView has not been set up yet.
     * toggleImagePreview uses that to build the layout manager and snap helper only once.
     */
    private PicAdapter picAdapter = null;

    /**
     * A raw list of ProductPopularBean that stays null until the first promoted-products response.
     * A failed response stores an empty list, so bindPopularList can always call isEmpty on it.
     */
    static List popularProducts;
    static DefaultAFragGridProductHotAdapter hotAdapter;

    // 執行加入購物車 invokes AddCartItem WebAPI
    private void addToCart(List items) {
        // onClick always passes exactly one AddCartItemBean. On success the quantity text goes
        // back to "1" and the cart is reloaded. An unsuccessful result only writes the log line
        // and shows the user nothing.
        APIHandler.getInstance().addCartItem(AppDefine.getMemberId(), items)
                .subscribe(new RxSubscribe<BaseResult>() {
                    @Override
                    protected void onResult(BaseResult o) {
                        LogJ.i("WEBAPI", "AddCartItem : " + o.getResultDesc());
                        if (o.isSuccess()) {
                            binding.qtyText.setText("1");
                            binding.qtyText.setTextColor(ContextCompat.getColor(self(), R.color.black));
                            Toast.makeText(getContext(), R.string.addToCartSuccess, Toast.LENGTH_LONG).show();
                            refreshCart(); // 重新讀取購物車
                        }
                    }
                });
    }

    // 圖片容器高度 full screen or fit contents
    private void setPicContainerHeight(boolean full) {
        ViewGroup.LayoutParams lp = binding.containerLayout.getLayoutParams();
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT and -2 is WRAP_CONTENT. true fills the parent
        // for the full-screen image preview, and false shrinks the container back to its content.
        lp.height = full ? -1 : -2;
        // The changed params are set back on the view so the new height is laid out.
        binding.containerLayout.setLayoutParams(lp);
    }

    // 加入購物車後 重新取得購物車內容
    private void refreshCart() {
        // Asks for the member's cart at AppDefine.shipOrgNo with the other filters empty. The
        // response replaces AppDefine.cartList as a whole and is not merged into it.
        APIHandler.getInstance().fetchCartItems(AppDefine.getMemberId(), "", AppDefine.shipOrgNo, "", "")
                .subscribe(new RxSubscribe<CartObj.GetCartItemBean>() {
                    @Override
                    protected void onResult(CartObj.GetCartItemBean o) {
                        LogJ.i("WEBAPI", "GetCartItem : " + o.getResultDesc());
                        // A count of zero or less stores an empty list instead of the product
                        // list, so cartList is not left holding a possibly missing list.
                        if (o.getItemCount() <= 0d)
                            AppDefine.cartList = new ArrayList<>();
                        else if (o.getItemCount() > 0d)
                            AppDefine.cartList = o.getProducts();
                        // The cart count badge is refreshed only after cartList has been
                        // replaced.
                        mDefaultA_CallBack.onCartChanged();
                    }
                });
    }

    // 執行 取得商品明細 invokes ProductDetail WebAPI
    private void loadProductDetail() {
        // Only a non-null response whose result equals "1" is bound. Anything else hides the
        // scroll view, shows the no-result message and leaves currentProduct holding the previous
        // product.
        APIHandler.getInstance().fetchProductDetail(AppDefine.shipOrgNo, productNo)
                .subscribe(new RxSubscribe<ProductObj.ProductDetailBean>() {
                    @Override
                    protected void onResult(ProductObj.ProductDetailBean o) {
                        if (o == null || !TextUtils.equals(o.getResult(), "1")) {
                            binding.scrollView.setVisibility(View.GONE);
                            binding.noResultMsgText.setVisibility(View.VISIBLE);
                        } else {
                            binding.scrollView.setVisibility(View.VISIBLE);
                            binding.noResultMsgText.setVisibility(View.GONE);
                            LogJ.i("WEBAPI", "ProductDetail : " + o.getProductNo());
                            currentProduct = o;
                            bindProductData();
                        }
                    }
                });
    }

    /**
     * Runs once from onCreateView. It turns on the five section WebViews through WebViewSetting,
     * hides the content until a product is bound and starts loading. It then gives the five
     * section layouts full width and wrap-content height, so each grows with its WebView.
     */
    private void setViews() {
        WebViewSetting.setWeb(binding.descriptionWebView, true);
        WebViewSetting.setWeb(binding.featureWebView, true);
        WebViewSetting.setWeb(binding.specWebView, true);
        WebViewSetting.setWeb(binding.remarkWebView, true);
        WebViewSetting.setWeb(binding.noticeWebView, true);
        binding.scrollLayout.setVisibility(View.INVISIBLE);

        reloadData();

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.scrollPdLayout.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.scrollPfLayout.setLayoutParams(layoutParams1);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.scrollPsLayout.setLayoutParams(layoutParams2);
        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.scrollPrLayout.setLayoutParams(layoutParams3);
        FrameLayout.LayoutParams layoutParams4 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.scrollPnLayout.setLayoutParams(layoutParams4);

        // This "0" placeholder makes add-to-cart ask for a quantity until bindProductData replaces
        // it with "1".
        binding.qtyText.setText("0");
        binding.qtyText.setOnClickListener(this);
        binding.favoriteButton.setOnClickListener(this);
        binding.descriptionWebView.setOnClickListener(this);
        binding.prevIcon.setOnClickListener(this);
        binding.nextIcon.setOnClickListener(this);
        binding.arrowBack.setOnClickListener(this);
        binding.addCartButton.setOnClickListener(this);
        binding.arrowProductFeature.setOnClickListener(this);
        binding.arrowProductSpec.setOnClickListener(this);
        binding.arrowProductRemark.setOnClickListener(this);
        binding.arrowProductNotice.setOnClickListener(this);
        binding.shareIcon.setOnClickListener(this);
    }

    private void loadPopularProducts() {
        // The promoted section is hidden first, so it stays hidden unless bindPopularList finds
        // products to show. A failed response becomes an empty list, which keeps it hidden.
        binding.promoteLayout.setVisibility(View.GONE);
        APIHandler.getInstance().fetchPromoteProducts(productNo)
                .subscribe(new RxSubscribe<ListBaseResult<ProductObj.ProductPopularBean>>() {
                    @Override
                    protected void onResult(ListBaseResult o) {
                        LogJ.i("WEBAPI", "GetProductPromote : " + o.getResultDesc());
                        if (!((ListBaseResult) o).isSuccess())
                            popularProducts = new ArrayList<ProductObj.ProductPopularBean>();
                        else {
                            popularProducts = o.getDataList();
                        }
                        for (Object item : popularProducts) {
                            LogJ.i("WEBAPI", "GetProductPopular:::" + ((ProductObj.ProductPopularBean) item).getProductName());
                        }

                        bindPopularList();
                    }
                });
    }

    private void onQtyConfirmed(Dialog dialog, View view) {
        // clearFocus makes NumberPicker commit a value typed into its text field before getValue
        // reads it.
        qtyPicker.clearFocus();
        // A value of 0 is accepted here. The add-to-cart handler rejects it later with a prompt.
        binding.qtyText.setText(String.valueOf(qtyPicker.getValue()));
        if (qtyPicker.getValue() != 0)
            binding.qtyText.setTextColor(ContextCompat.getColor(self(), R.color.black));
        else
            binding.qtyText.setTextColor(ContextCompat.getColor(self(), R.color.black));
        LogJ.d(String.valueOf(qtyPicker.getValue()));
        dialog.cancel();
    }

    // 綁定商品資料
    private void bindProductData() {
        // 商品類別 顯示商品類別
        if (AppDefine.categoryTabList != null) {
            try {
                if (categoryIndex > 0) {
                    // categoryIndex is 1-based and 0 means no category, so index 3 reads categoryTabList
                    // element 2. An index past the list end throws, is logged, and leaves the
                    // category text unchanged.
                    ProductObj.ProductCategoryBean item = AppDefine.categoryTabList.get(categoryIndex - 1);
                    binding.productCategoryText.setText(item.getCategory());
                } else if (!pendingCategory.isEmpty()) {
                    // pendingCategory is used once: it is cleared right after it is shown, so a
                    // rebind with categoryIndex 0 does not show it again.
                    binding.productCategoryText.setText(pendingCategory);
                    pendingCategory = "";
                }
            } catch (Exception ex) {
                logger.log(Level.SEVERE, "An exception occurred", ex);
            }
        }
        // Everything below runs inside one try. An exception partway through is logged and skips
        // the remaining fields, but scrollLayout is still made visible afterwards.
        if (currentProduct != null) {
            try {
                // The product counts as sold out only when both quantities are zero or less. For
                // example, stockQty 0 with unShipedQty 3 still enables the button.
                if ((currentProduct.getUnShipedQty() <= 0) && (currentProduct.getStockQty() <= 0)) {
                    binding.addCartButton.setBackgroundResource(R.drawable.bg_button_cart1_selector);
                    binding.addCartButton.setText(R.string.Product_OverQty2);
                    binding.addCartButton.setEnabled(false);
                } else {
                    binding.addCartButton.setBackgroundResource(R.drawable.bg_button_cart2_selector);
                    binding.addCartButton.setText(R.string.Button_AddToCart);
                    binding.addCartButton.setEnabled(true);
                }

                // 商品名稱
                binding.productNameText.setText(StringProcessing.isEmptyValue(currentProduct.getProductName()));
                // PV
                BigDecimal b1 = new BigDecimal(StringProcessing.SetDefaultValue(currentProduct.getPV(), "0.00"));
                // ROUND_DOWN cuts off digits instead of rounding. With a pvScale of 2, "12.349"
                // shows as 12.34. A PV string that BigDecimal cannot parse throws, and the outer
                // catch logs it.
                b1 = b1.setScale(AppDefine.pvScale, BigDecimal.ROUND_DOWN);
                binding.pvText.setText(b1.toString());

                // description
                descriptionHtml = StringProcessing.isEmptyValue(currentProduct.getProductDescription());
                // An empty description hides its whole layout, but the WebView below is still
                // loaded with the wrapped empty page.
                if (descriptionHtml.isEmpty())
                    binding.productDescriptionLayout.setVisibility(View.GONE);
                else
                    binding.productDescriptionLayout.setVisibility(View.VISIBLE);
                // onPageFinished calls requestLayout so the WebView, inside a wrap-content layout,
                // is measured again once its content height is known. shouldOverrideUrlLoading
                // sends each clicked link to an ACTION_VIEW intent started from hostContext and
                // returns true, so the WebView never navigates away from the product text.
                binding.descriptionWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        binding.descriptionWebView.requestLayout();
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        hostContext.startActivity(intent);
                        return true;
                    }
                });
                try {
                    // The fragment is wrapped in a fixed page. It has a device-width viewport with
                    // zoom turned off, images and tables capped at 100% width, and a body limited
                    // to 95% width with overflow hidden, so wide content does not scroll sideways.
                    // The base URL is null, so relative links in the fragment have no page to
                    // resolve against.
                    String data = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"user-scalable=no, width=device-width\"><style type=\"text/css\">img {max-width:100%;} table {max-width:100%;}</style></head><body id=\"body\" style=\"width:95%;overflow: hidden;max-width:95%;\">" + descriptionHtml + "</body></html>";
                    binding.descriptionWebView.loadDataWithBaseURL(null, data, "text/html;charset=utf-8", "UTF-8", null);
                } catch (Exception ex) {
                    logger.log(Level.SEVERE, "An exception occurred", ex);
                }

                // product feature
                featureHtml = StringProcessing.isEmptyValue(currentProduct.getProductFeature());
                if (featureHtml.isEmpty())
                    binding.productFeatureLayout.setVisibility(View.GONE);
                else
                    binding.productFeatureLayout.setVisibility(View.VISIBLE);
                // Same handling as the description view. Only the view that is measured again and
                // receives the content changes, and this repeats for spec, remark and notice.
                binding.featureWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        binding.featureWebView.requestLayout();
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        hostContext.startActivity(intent);
                        return true;
                    }
                });
                try {
                    String data = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"user-scalable=no, width=device-width\"><style type=\"text/css\">img {max-width:100%;} table {max-width:100%;}</style></head><body id=\"body\" style=\"width:95%;overflow: hidden;max-width:95%;\">" + featureHtml + "</body></html>";
                    binding.featureWebView.loadDataWithBaseURL(null, data, "text/html;charset=utf-8", "UTF-8", null);
                } catch (Exception ex) {
                    logger.log(Level.SEVERE, "An exception occurred", ex);
                }

                // product spec
                specHtml = StringProcessing.isEmptyValue(currentProduct.getProductSpec());
                // Each section is hidden independently, so a product can show any mix of the four
                // collapsible sections.
                if (specHtml.isEmpty())
                    binding.productSpecLayout.setVisibility(View.GONE);
                else
                    binding.productSpecLayout.setVisibility(View.VISIBLE);
                binding.specWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        binding.specWebView.requestLayout();
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        hostContext.startActivity(intent);
                        return true;
                    }
                });
                try {
                    String data = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"user-scalable=no, width=device-width\"><style type=\"text/css\">img {max-width:100%;} table {max-width:100%;}</style></head><body id=\"body\" style=\"width:95%;overflow: hidden;max-width:95%;\">" + specHtml + "</body></html>";
                    binding.specWebView.loadDataWithBaseURL(null, data, "text/html;charset=utf-8", "UTF-8", null);
                } catch (Exception ex) {
                    logger.log(Level.SEVERE, "An exception occurred", ex);
                }

                // product remark
                remarkHtml = StringProcessing.isEmptyValue(currentProduct.getProductRemark());
                if (remarkHtml.isEmpty())
                    binding.productRemarkLayout.setVisibility(View.GONE);
                else
                    binding.productRemarkLayout.setVisibility(View.VISIBLE);
                binding.remarkWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        binding.remarkWebView.requestLayout();
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        hostContext.startActivity(intent);
                        return true;
                    }
                });
                try {
                    String data = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"user-scalable=no, width=device-width\"><style type=\"text/css\">img {max-width:100%;} table {max-width:100%;}</style></head><body id=\"body\" style=\"width:95%;overflow: hidden;max-width:95%;\">" + remarkHtml + "</body></html>";
                    binding.remarkWebView.loadDataWithBaseURL(null, data, "text/html;charset=utf-8", "UTF-8", null);
                } catch (Exception ex) {
                    logger.log(Level.SEVERE, "An exception occurred", ex);
                }

                // product notice
                noticeHtml = StringProcessing.isEmptyValue(currentProduct.getProductNotice());
                if (noticeHtml.isEmpty())
                    binding.productNoticeLayout.setVisibility(View.GONE);
                else
                    binding.productNoticeLayout.setVisibility(View.VISIBLE);
                binding.noticeWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        binding.noticeWebView.requestLayout();
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        hostContext.startActivity(intent);
                        return true;
                    }
                });
                try {
                    String data = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"user-scalable=no, width=device-width\"><style type=\"text/css\">img {max-width:100%;} table {max-width:100%;}</style></head><body id=\"body\" style=\"width:95%;overflow: hidden;max-width:95%;\">" + noticeHtml + "</body></html>";
                    binding.noticeWebView.loadDataWithBaseURL(null, data, "text/html;charset=utf-8", "UTF-8", null);
                } catch (Exception ex) {
                    logger.log(Level.SEVERE, "An exception occurred", ex);
                }

                // hide divider if empty
                if (featureHtml.isEmpty() && specHtml.isEmpty() && remarkHtml.isEmpty() && noticeHtml.isEmpty())
                    binding.divider.setVisibility(View.GONE);
                else
                    binding.divider.setVisibility(View.VISIBLE);

                // 商品圖片
                List<ProductObj.ImagesBean> images = currentProduct.getImages();
                String envSuffix = ApiConfig.envSuffix;

                // Paging is turned on only with two or more images. The first image's URL is
                // copied onto currentProduct as its main picture. The pager starts at
                // images.size() * 100, for example 300 for three images, which is a multiple of
                // the image count.
                if (images != null && images.size() > 1) {
                    String picURL = images.get(0).getPicURL();
                    currentProduct.setPicURL(picURL);
                    imageAdapter = new ProductDetailFragVPImageAdapter(self(), images, binding.picViewPager);
                    binding.picViewPager.setAdapter(imageAdapter);
                    binding.picViewPager.setCurrentItem(images.size() * 100);
                    binding.picViewPager.setIsCanScroll(true);
                    binding.prevIcon.setVisibility(View.VISIBLE);
                    binding.nextIcon.setVisibility(View.VISIBLE);
                } else {
                    // With zero or one image, a null list becomes an empty one so the adapter
                    // always gets a list, and paging and both arrows are turned off. With exactly
                    // one image, picURL is not copied onto currentProduct.
                    if (images == null) images = new ArrayList();
                    imageAdapter = new ProductDetailFragVPImageAdapter(self(), images, binding.picViewPager);
                    binding.picViewPager.setAdapter(imageAdapter);
                    binding.picViewPager.setCurrentItem(0);
                    binding.picViewPager.setIsCanScroll(false);
                    binding.prevIcon.setVisibility(View.GONE);
                    binding.nextIcon.setVisibility(View.GONE);
                }

                // 購買數量
                binding.qtyText.setText("1");
                binding.qtyText.setTextColor(ContextCompat.getColor(self(), R.color.black));

                // A logged-in user sees the member price and the PV/BV layout. Anyone else sees
                // the retail price with that layout hidden. Both prices are cut off at amountScale
                // the same way PV is.
                if (BaseActivity.userManager.hasLoginInfo()) {
                    binding.pvBvLayout.setVisibility(View.VISIBLE);
                    BigDecimal b2 = new BigDecimal(StringProcessing.SetDefaultValue(currentProduct.getMemberPrice(), "0.00"));
                    b2 = b2.setScale(AppDefine.amountScale, BigDecimal.ROUND_DOWN);
                    binding.priceText.setText(b2.toString());
                } else {
                    binding.pvBvLayout.setVisibility(View.GONE);
                    BigDecimal b2 = new BigDecimal(StringProcessing.SetDefaultValue(currentProduct.getRetailPrice(), "0.00"));
                    b2 = b2.setScale(AppDefine.amountScale, BigDecimal.ROUND_DOWN);
                    binding.priceText.setText(b2.toString());
                }
                availableQty = 999;

                // Checks the local favorites table for this product, and any matching row shows
                // the filled icon. The icon is set when the query answers, which can be after the
                // rest of the page is bound.
                RoomHelper.Companion.getInstance().getFavoriteByProductNo(currentProduct.getProductNo())
                        .subscribe(new RxSingleObserver<List<FavEntity>>() {
                            @Override
                            protected void onResult(List<FavEntity> favList) {
                                if (!favList.isEmpty())
                                    binding.favoriteButton.setBackgroundResource(R.drawable.icon_favorites_y);
                                else
                                    binding.favoriteButton.setBackgroundResource(R.drawable.icon_favorites_n);
                            }
                        });
            } catch (Exception ex) {
                logger.log(Level.SEVERE, "An exception occurred", ex);
            }

            binding.scrollLayout.setVisibility(View.VISIBLE);
        } else
            LogJ.e("setData", "data = null");
    }

    private void getViews() {
    }

    //綁定推薦商品Grid
    private void bindPopularList() {
        // A span count equal to the list size puts every product in one row, so four products give
        // four columns. The non-empty check keeps the span from being 0, which GridLayoutManager
        // rejects. When hostContext is null, the grid keeps its earlier layout manager.
        if (hostContext != null && !popularProducts.isEmpty()) {
            binding.promoteLayout.setVisibility(View.VISIBLE);
            binding.productsPromoteGrid.setLayoutManager(new GridLayoutManager(hostContext, popularProducts.size()));
            ModelGridViewDivider divider = new ModelGridViewDivider(popularProducts.size(), 0, false);
            binding.productsPromoteGrid.addItemDecoration(divider);
        }
        // The adapter and tag are set even for an empty list, so products left from an earlier
        // page are cleared from the grid.
        hotAdapter = new DefaultAFragGridProductHotAdapter(popularProducts);
        binding.productsPromoteGrid.setAdapter(hotAdapter);
        binding.productsPromoteGrid.setTag(popularProducts);

        hotAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // Looks up the clicked product's category in categoryTabList to get its index. The
                    // last match wins, and if nothing matches, the current categoryIndex is passed
                    // on unchanged.
                    for (ProductObj.ProductCategoryBean category : AppDefine.categoryTabList) {
                        if (category.getCateCode().equals(((ProductObj.ProductPopularBean) popularProducts.get(position)).getCategoryID())) {
                            categoryIndex = category.getCategoryIndex();
                        }
                    }
                    // Opens another instance of this page through the host callback. It passes a
                    // string of the class name, 0, the product number and the category index,
                    // joined by semicolons. An exception here, such as one from a null
                    // categoryTabList, is logged and the tap does nothing.
                    mDefaultA_CallBack.openPage(ProductDetailFrag.class.getName() + ";0;" +
                                    ((ProductObj.ProductPopularBean) popularProducts.get(position)).getProductNo() + ";" +
                                    categoryIndex,
                            hostContext);
                } catch (Exception ex) {
                    logger.log(Level.SEVERE, "An exception occurred", ex);
                }
            }
        });
        // Scrolls the recommended-products container back to its start for the new list.
        binding.hotProductsScroll.smoothScrollTo(0, 0);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivArrowBack) {
            goBack();
        } else if (view.getId() == R.id.txtQty) {
            // 顯示商品數量選擇器
            showQtyDialog();
        } else if (view.getId() == R.id.ivPrev) {
            // arrowScroll moves the pager one page left or right, as a swipe would.
            binding.picViewPager.arrowScroll(View.FOCUS_LEFT);
        } else if (view.getId() == R.id.ivNext) {
            binding.picViewPager.arrowScroll(View.FOCUS_RIGHT);
        } else if (view.getId() == R.id.sBtnAddCart) {
            // "0" is the placeholder set before a product loads, and the picker can also confirm
            // 0. In both cases the user is prompted for a quantity and no request is sent.
            if (binding.qtyText.getText().toString().equals("0")) {
                new UserPromptDialog.Builder(self(), UserPromptEnum.Error)
                        .setMessageRes(R.string.Product_plz_input_Qty)
                        .setCancelable(true)
                        .create().show();
            } else if (availableQty > 0) {
                List items = new ArrayList();

                try {
                    // The product's favorite bean is replaced and marked "inCart" before the
                    // request is built. If the quantity text is not a number, parseInt throws, the
                    // exception is logged and nothing is sent.
                    currentProduct.setNewFavBean();
                    currentProduct.getFavBean().setIndex2("inCart");

                    CartObj.AddCartItemBean cart = new CartObj.AddCartItemBean();
                    cart.setProductNo(currentProduct.getProductNo());
                    cart.setQty(Integer.parseInt(binding.qtyText.getText().toString()));
                    items.add(cart);
                    addToCart(items);
                } catch (Exception ex) {
                    logger.log(Level.SEVERE, "An exception occurred", ex);
                }
            } else {
                // Reached only when availableQty is 0 or less. The button is relabelled and
                // disabled without calling the API.
                binding.addCartButton.setText(R.string.Product_Out_Of_Stock);
                binding.addCartButton.setEnabled(false);
            }

        } else if (view.getId() == R.id.ivArrowProductFeature) {
            // Each section arrow opens or closes its scroll view. isShown is true only when the
            // view and all its ancestors are visible, so a section whose parent layout is hidden
            // counts as closed and gets opened.
            if (binding.scrollViewPf.isShown()) {
                binding.scrollViewPf.setVisibility(View.GONE);
                binding.arrowProductFeature.setImageResource(R.drawable.icon_open);
            } else {
                binding.scrollViewPf.setVisibility(View.VISIBLE);
                binding.arrowProductFeature.setImageResource(R.drawable.icon_close);
            }
        } else if (view.getId() == R.id.ivArrowProductSpec) {
            if (binding.scrollViewPs.isShown()) {
                binding.scrollViewPs.setVisibility(View.GONE);
                binding.arrowProductSpec.setImageResource(R.drawable.icon_open);
            } else {
                binding.scrollViewPs.setVisibility(View.VISIBLE);
                binding.arrowProductSpec.setImageResource(R.drawable.icon_close);
            }
        } else if (view.getId() == R.id.ivArrowProductRemark) {
            if (binding.scrollViewPr.isShown()) {
                binding.scrollViewPr.setVisibility(View.GONE);
                binding.arrowProductRemark.setImageResource(R.drawable.icon_open);
            } else {
                binding.scrollViewPr.setVisibility(View.VISIBLE);
                binding.arrowProductRemark.setImageResource(R.drawable.icon_close);
            }
        } else if (view.getId() == R.id.ivArrowProductNotice) {
            if (binding.scrollViewPn.isShown()) {
                binding.scrollViewPn.setVisibility(View.GONE);
                binding.arrowProductNotice.setImageResource(R.drawable.icon_open);
            } else {
                binding.scrollViewPn.setVisibility(View.VISIBLE);
                binding.arrowProductNotice.setImageResource(R.drawable.icon_close);
            }
        } else if (view.getId() == R.id.sBtnFavorite) {
            // This local productNo hides the static field and is read from the loaded product. If
            // a favorite row exists, the dialog offers to remove it and empties the icon on
            // delete. Otherwise it offers to add the product and fills the icon when it is saved.
            String productNo = currentProduct.getProductNo();

            RoomHelper.Companion.getInstance().getFavoriteByProductNo(productNo)
                    .subscribe(new RxSingleObserver<List<FavEntity>>() {
                        @Override
                        protected void onResult(List<FavEntity> favList) {
                            // 已存在 詢問是否取消收藏
                            if (!favList.isEmpty()) {
                                new UserPromptDialog.Builder(self(), UserPromptEnum.CancelFavor)
                                        .setFavKey(productNo)
                                        .setMessage("")
                                        .setFavDeleteListener(() -> view.setBackgroundResource(R.drawable.icon_favorites_n))
                                        .create().show();
                            }
                            // 不存在 詢問是否加入收藏
                            else {
                                new UserPromptDialog.Builder(self(), UserPromptEnum.Favor)
                                        .setProduct(currentProduct)
                                        .setMessage("")
                                        .setFavCollectListener(() -> view.setBackgroundResource(R.drawable.icon_favorites_y))
                                        .create().show();
                            }
                        }
                    });
        } else if (view.getId() == R.id.iv_share) {
            //調用系統分享頁面
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");

            intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_share));
            // Here productNo is the static field. The shared text is the product name, a space,
            // then ApiConfig.customValue joined directly to the product number.
            intent.putExtra(Intent.EXTRA_TEXT, binding.productNameText.getText().toString() + " " + ApiConfig.customValue + productNo);
            // createChooser shows the system picker on every share, with a title built from two
            // string resources.
            startActivity(Intent.createChooser(intent, (getResources().getString(R.string.app_share) + " " + getResources().getString(R.string.app_to))));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ProductDetailFragBinding.inflate(inflater, container, false);
        // hostContext is set before setViews, so the link handlers and the promoted grid that read
        // it get this fragment's context.
        hostContext = self();
        getViews();
        setViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The static context is cleared only when it is this fragment's activity and that activity
        // is finishing or being recreated, so a finished activity does not stay referenced from
        // the static field. A plain view teardown keeps it.
        if (getActivity() != null && hostContext == getActivity()
                && (getActivity().isFinishing() || getActivity().isChangingConfigurations()))
            hostContext = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding resets the scroll position to the top. Showing reloads from the static productNo,
        // which callers update before they show the page again.
        if (hidden) {
            binding.scrollView.scrollTo(0, 0);
        } else {
            reloadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // 切換圖片全螢幕預覽
    public void toggleImagePreview(int position) {
        // Switches between the detail scroll view and a full-screen horizontal image list. Closing
        // the list brings back the title bar and the wrap-content container height.
        if (binding.recyclerView.getVisibility() == View.VISIBLE) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.VISIBLE);
            binding.productDetailTitleLayout.setVisibility(View.VISIBLE);
            setPicContainerHeight(false);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.scrollView.setVisibility(View.GONE);
            binding.productDetailTitleLayout.setVisibility(View.GONE);

            // The layout manager and PagerSnapHelper are built only the first time, because
            // attaching a snap helper to a RecyclerView that already has a fling listener throws
            // IllegalStateException.
            if (picAdapter == null) {
                picLayoutManager = new LinearLayoutManager(self(), LinearLayoutManager.HORIZONTAL, false);
                binding.recyclerView.setLayoutManager(picLayoutManager);
                new PagerSnapHelper().attachToRecyclerView(binding.recyclerView);
            }
            setPicContainerHeight(true);
            // The adapter is rebuilt on each opening so it reflects the current product's images.
            // position is the image index the list starts on.
            picAdapter = new PicAdapter(self(), currentProduct.getImages());
            binding.recyclerView.setAdapter(picAdapter);

            new RecyclerViewMoveToPosition().moveToPosition(picLayoutManager, binding.recyclerView, position);
        }
    }

    public void reloadData() {
        // Resets the page to a collapsed state before loading. The PV/BV layout stays hidden until
        // bindProductData decides from the login state.
        binding.pvBvLayout.setVisibility(View.GONE);

        binding.scrollViewPf.setVisibility(View.GONE);
        binding.arrowProductFeature.setImageResource(R.drawable.icon_open_s);

        binding.scrollViewPs.setVisibility(View.GONE);
        binding.arrowProductSpec.setImageResource(R.drawable.icon_open_s);

        binding.scrollViewPr.setVisibility(View.GONE);
        binding.arrowProductRemark.setImageResource(R.drawable.icon_open_s);

        binding.scrollViewPn.setVisibility(View.GONE);
        binding.arrowProductNotice.setImageResource(R.drawable.icon_open_s);

        // The content stays invisible until bindProductData finishes binding a product. A failed
        // load shows the no-result message instead.
        binding.scrollLayout.setVisibility(View.INVISIBLE);

        // The two requests do not depend on each other, and either one can be handled first.
        loadProductDetail();
        loadPopularProducts();
    }

    // 顯示商品數量選擇器
    public void showQtyDialog() {
        // A new dialog is built each time. The picker runs from 0 to 99 and wraps, so scrolling
        // past 99 comes back to 0.
        final Dialog dialog = new Dialog(self(), R.style.MyDialog3);
        dialog.setContentView(R.layout.dialog_numberpicker);
        qtyPicker = dialog.findViewById(R.id.NumberPickerQty);
        qtyPicker.setWrapSelectorWheel(true);
        qtyPicker.setMaxValue(99);
        qtyPicker.setMinValue(0);
        try {
            // The picker is prefilled with the current quantity. Text that is not a number makes
            // parseInt throw, the exception is logged, and the picker keeps its minimum of 0.
            if (!binding.qtyText.getText().toString().equals(R.string.Product_Out_Of_Stock))
                qtyPicker.setValue(Integer.parseInt(binding.qtyText.getText().toString()));
        } catch (Exception ex) {
            logger.log(Level.SEVERE, "An exception occurred", ex);
        }

        SAutoBgButton dialog_button_ok = dialog.findViewById(R.id.dialog_button_ok);

        // Only the OK button writes the chosen value back. Closing the dialog any other way leaves
        // qtyText as it was.
        dialog_button_ok.setOnClickListener((View v) -> onQtyConfirmed(dialog, v));

        dialog.show();
    }

}
