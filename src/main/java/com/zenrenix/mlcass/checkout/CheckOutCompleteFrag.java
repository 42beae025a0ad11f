/*
 * Runs the last step of checkout and shows its result. When the static viewState is 1, setViews
 * (on create) or onHiddenChanged (on show) shows the paying panel and calls checkJoinOrder, which
 * fetches the join product number and the member record together and checks whether this member
 * may order. Each step then starts the next: insertPreOrder, then fetchVirtualAccount, then
 * loadPaymentPage and updatePreBill. Each step stores the result the next one reads, first
 * preOrderBean and then virtualAccountBean. loadPaymentPage fills the result panel, sets viewState
 * to 2 and empties the cart through AppDefine shared state. A failed order or virtual-account step
 * shows a dialog that returns to CheckOutConfirmFrag.
 */
package com.zenrenix.mlcass.checkout;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import com.zenrenix.Modules.Core.WEUserManager;
import com.zenrenix.common.AppDefine;
import com.zenrenix.common.UserPromptEnum;
import com.zenrenix.http.APIHandler;
import com.zenrenix.http.ApiConfig;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.CheckOutCompleteBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.mlcass.default_pages.DefaultAFrag;
import com.zenrenix.mlcass.shoppingCart.QueryPreOrderFrag;
import com.zenrenix.model.BaseResult;
import com.zenrenix.model.CartObj;
import com.zenrenix.model.MemberObj;
import com.zenrenix.model.OrderObj;
import com.zenrenix.model.RegulationBean;
import com.zenrenix.model.VirtualBean;
import com.zenrenix.view.UserPromptDialog;

import io.reactivex.rxjava3.core.Observable;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;

import crypto.CryptoConfig;

import org.json.JSONException;
import org.json.JSONObject;

import tool.common.jtool.LogJ;
import tool.common.jtool.SAutoBgButton;
import tool.common.jtool.WebViewSetting;

/**
 * Handles clicks from the four result-page buttons bound in onCreateView through the single
 * onClick below.
 */
public class CheckOutCompleteFrag extends BaseFrag implements View.OnClickListener {

    private CheckOutCompleteBinding binding = null;
    /**
     * Holds the payment parameters as encrypted, URL-encoded JSON, built by loadPaymentPage. It is
     * cleared to "" before each build and, being static, is shared by every instance of this page.
     */
    public static String encodedData = "";
    String url;
    /**
     * Tells the page what to do when shown: 1 runs the whole checkout flow from setViews or
     * onHiddenChanged, and loadPaymentPage sets 2 so that showing the page again does not create a
     * second order. It is static and shared by every instance.
     */
    public static int viewState = 0;
    /**
     * Set by insertPreOrder when the pre-order succeeds. loadPaymentPage reads its order number
     * and total.
     */
    OrderObj.NewOrderBean preOrderBean;
    /**
     * Set by fetchVirtualAccount before it calls loadPaymentPage, which reads the account number
     * and deadline from it.
     */
    private VirtualBean virtualAccountBean;


    /**
     * Page scripts call these methods to show a success dialog with the order number, or a failure
     * dialog with an error text. They run on the WebView's bridge thread, so the dialogs are
     * posted to the UI thread.
     */
    public class JavaScriptInterface {
        /*
         * Called from the JavaScript code loaded by the WebView; shows the order number in a dialog.
         */
        @JavascriptInterface
        public void showMsgA(final String orderNo) {
            // Dialog views must be created on the UI thread, so the work is queued through the
            // WebView's handler.
            binding.webView.post(() -> {
                final Dialog dialog = new Dialog(self(), R.style.MyDialog2);
                dialog.setContentView(R.layout.check_out_frag_complete);
                ((TextView) dialog.findViewById(R.id.txtOrderNo)).setText(orderNo);
                final SAutoBgButton okBtn = dialog.findViewById(R.id.dialog_button_ok);
                okBtn.setOnClickListener(view -> {
                    dialog.cancel();
                });
                dialog.show();
            });
        }

        @JavascriptInterface
        public void showMsgE(String err) {
            binding.webView.post(() -> {
                final Dialog dialog = new Dialog(self(), R.style.MyDialog2);
                dialog.setContentView(R.layout.check_out_frag_fail);
                ((TextView) dialog.findViewById(R.id.txtFail)).setText(err);
                ((SAutoBgButton) dialog.findViewById(R.id.dialog_button_ok)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                    }
                });
                dialog.show();
            });
        }
    }


    /**
     * Fetches regulation content of type "8" in the current language and wraps it in a full HTML
     * page. The page has a non-zooming viewport and CSS that keeps images and tables within the
     * screen width. A fetch failure is left to RxSubscribe, so the regulation view stays empty.
     */
    private void loadRegulation() {
        APIHandler.getInstance().fetchRegulation(ApiConfig.languageCode, "8")
                .subscribe(new RxSubscribe<RegulationBean>() {
                    @Override
                    protected void onResult(RegulationBean regulationBean) {
                        LogJ.i("WEBAPI", "Regulation : 8 - " + regulationBean.getContent());
                        // The encoding is set before loading so that non-ASCII regulation text is
                        // decoded as UTF-8.
                        binding.webViewRegulation.getSettings().setDefaultTextEncodingName("utf-8");
                        try {
                            StringBuffer sb = new StringBuffer();
                            sb.append("<!DOCTYPE html>");
                            sb.append("<html>");
                            sb.append("<head>");
                            sb.append("<meta name=\"viewport\" content=\"user-scalable=no, width=device-width\">");
                            // css
                            sb.append("<style type=\"text/css\">");
                            sb.append("img {max-width:100%;} table {max-width:100%;}");

                            sb.append("</style>");
                            sb.append("</head>");

                            sb.append("<body id=\"body\" style=font-size:16px;margin:0px;padding:0px;>");
                            sb.append(regulationBean.getContent());
                            sb.append("</body>");
                            sb.append("</html>");

                            // 加载网页
                            binding.webViewRegulation.loadDataWithBaseURL(null, sb.toString(), "text/html", "utf-8", null);
                        } catch (Exception e) {
                            logger.log(Level.SEVERE, "An exception occurred", e);
                        }
                    }
                });

    }

    /**
     * Combiner for Observable.zip in checkJoinOrder. It returns a fixed two-element list in
     * argument order, so index 0 holds the first source's result and index 1 the second's.
     */
    private static List zipToList(Object obj1, Object obj2) {
        return Arrays.asList(obj1, obj2);
    }

    /**
     * Copies text to the system clipboard and confirms with a short toast. The same string
     * resource serves as the clip label and the toast text.
     */
    private void copyToClipboard(Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(getResources().getString(R.string.Message_VirtualAccountCopy), text);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(self(), self().getString(R.string.Message_VirtualAccountCopy), Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds the result page once the pre-order and virtual account exist. It reads payment index
     * 0 of AppDefine.currentOrder, so the order must hold at least one payment. It also fills four
     * spannable labels, swaps the panels and installs the WebView clients.
     */
    private void loadPaymentPage() {
        // The copy-virtual-account button is shown only when the first payment's type code is "6".
        if (((OrderObj.OrderBaseBean.PaymentsBean) AppDefine.currentOrder.getPayments().get(0)).getPaymentType().equals("6")) {
            binding.btnCopyVa.setVisibility(View.VISIBLE);
        } else {
            binding.btnCopyVa.setVisibility(View.GONE);
        }

        final OrderObj.NewOrderBean order = preOrderBean;
        WebViewSetting.setWeb(binding.webView, true);
        binding.webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        WebSettings settings = binding.webView.getSettings();

        binding.webView.setScrollbarFadingEnabled(true);
        // Page scripts reach JavaScriptInterface under the name "android", for example
        // android.showMsgA(orderNo).
        binding.webView.addJavascriptInterface(new CheckOutCompleteFrag.JavaScriptInterface(), "android");
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        // The login key setting picks the member identifier: "IdNo" sends the ID number, and any
        // other value sends the member ID.
        String memberId = AppDefine.getLoginKeyName().equals("IdNo") ? WEUserManager.memberInfo.getIdNo() : WEUserManager.memberInfo.getMemberID();
        nameValuePairs.add(new BasicNameValuePair("MemberID", memberId));
        String orderNo = order.getSalesOrderNo();
        nameValuePairs.add(new BasicNameValuePair("OrderNo", orderNo));
        // Payment type "15" is sent as "MIGS"; every other type code is sent as "FPX".
        String method = (((OrderObj.OrderBaseBean.PaymentsBean) AppDefine.currentOrder.getPayments().get(0)).getPaymentType().equals("15")) ? "MIGS" : "FPX";
        nameValuePairs.add(new BasicNameValuePair("PaymentType", method));
        String lang = ApiConfig.languageCode;
        nameValuePairs.add(new BasicNameValuePair("Lang", lang));
        String regionNo = ApiConfig.appPosition;
        nameValuePairs.add(new BasicNameValuePair("RegionNo", regionNo));
        nameValuePairs.add(new BasicNameValuePair("Source", "02"));

        LogJ.d("nameValuePairs", nameValuePairs.toString());


        //加密
        JSONObject json = new JSONObject();
        // Copies each name/value pair into one JSON object. The names are distinct, so no entry
        // overwrites another.
        for (int i = 0; i < nameValuePairs.size(); i++) {
            try {
                json.put(nameValuePairs.get(i).getName(), nameValuePairs.get(i).getValue());

            } catch (JSONException e) {
                logger.log(Level.SEVERE, "An exception occurred", e);
            }
        }


        url = ApiConfig.getLoginPageUrl();
        encodedData = "";
        // Encrypts the JSON text with the shared CryptoConfig key and IV. The result replaces the
        // cleared static value.
        encodedData = CryptoConfig.encrypt(json.toString(), CryptoConfig.key, CryptoConfig.iv);
        try {
            // Percent-encodes the ciphertext so that characters with meaning in a URL survive
            // being appended as a query value.
            encodedData = URLEncoder.encode(encodedData, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            logger.log(Level.SEVERE, "An exception occurred", e);
        }
        url += encodedData;
        LogJ.d("url&sData", url);


        // The success path is then taken directly. url becomes the success scheme, viewState
        // becomes 2 and the cart is emptied, the same steps shouldOverrideUrlLoading takes for a
        // checkmsgsuc URL that carries sData.
        url = "zenrenix://checkmsgsuc";
        LogJ.d("checkmsgsuc");
        viewState = 2;
        emptyCart();
        try {
            // Truncates to AppDefine.amountScale decimal places without rounding up. With a scale of
            // 2, "12.349" becomes "12.34". A null or non-numeric total throws, and the catch
            // leaves the amount text unset.
            BigDecimal bAmt = new BigDecimal(preOrderBean.getTotalAmt()).setScale(AppDefine.amountScale, BigDecimal.ROUND_DOWN);
            String ICardAmount = String.format(self().getString(R.string.ShoppingAmount), "$" + bAmt.toString());
            SpannableString spBtchPrice = new SpannableString(ICardAmount);
            // The highlight starts where the placeholder was: the length of the template text
            // before "%s". For "Total: %s" the start is 7, and "$12.34" spans 7 to 13. This holds
            // only while the template has one "%s" and nothing before it changes length when
            // formatted.
            int startIndex = self().getString(R.string.ShoppingAmount).split("%s")[0].length();
            int endIndex = startIndex + ("$" + bAmt.toString()).length();
            int color = ContextCompat.getColor(self(), R.color.black);
            spBtchPrice.setSpan(new ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.txtResultAmount.setText(spBtchPrice, TextView.BufferType.SPANNABLE);
        } catch (Exception e) {
            logger.log(Level.SEVERE, "An exception occurred", e);
        }

        // Same highlighting as the amount, applied to the sales order number in the company
        // colour. Each label has its own try, so a failure in one leaves the others filled.
        try {
            String ICardPreOrder = String.format(self().getString(R.string.ShoppingPreOrder), preOrderBean.getSalesOrderNo());
            SpannableString spBtchPrice = new SpannableString(ICardPreOrder);
            int startIndex = self().getString(R.string.ShoppingPreOrder).split("%s")[0].length();
            int endIndex = startIndex + preOrderBean.getSalesOrderNo().length();
            int color = ContextCompat.getColor(self(), R.color.company_color);
            spBtchPrice.setSpan(new ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.txtResultOrderNo.setText(spBtchPrice, TextView.BufferType.SPANNABLE);
        } catch (Exception e) {
            logger.log(Level.SEVERE, "An exception occurred", e);
        }

        // Highlights the virtual account number. A null virtualAccountBean or account number
        // throws, and the catch leaves the label unset.
        try {
            String ICarCheckNo = String.format(self().getString(R.string.MessageVirtualAccount), virtualAccountBean.getVirtualAccount());
            SpannableString spBtchPrice = new SpannableString(ICarCheckNo);
            int startIndex = self().getString(R.string.MessageVirtualAccount).split("%s")[0].length();
            int endIndex = startIndex + virtualAccountBean.getVirtualAccount().length();
            int color = ContextCompat.getColor(self(), R.color.black);
            spBtchPrice.setSpan(new ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.txtCheckNo.setText(spBtchPrice, TextView.BufferType.SPANNABLE);
        } catch (Exception e) {
            logger.log(Level.SEVERE, "An exception occurred", e);
        }

        // Highlights the payment deadline text in the same way, using the deadline string exactly
        // as the server returned it.
        try {
            String ICarCheckNo = String.format(self().getString(R.string.MessageDeadDate), virtualAccountBean.getDeadline());
            SpannableString spBtchPrice = new SpannableString(ICarCheckNo);
            int startIndex = self().getString(R.string.MessageDeadDate).split("%s")[0].length();
            int endIndex = startIndex + virtualAccountBean.getDeadline().length();
            int color = ContextCompat.getColor(self(), R.color.black);
            spBtchPrice.setSpan(new ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.textCheckNoEndDate.setText(spBtchPrice, TextView.BufferType.SPANNABLE);
        } catch (Exception e) {
            logger.log(Level.SEVERE, "An exception occurred", e);
        }
        // Hides the waiting panel and shows the filled result panel. Every label above is set
        // before the swap.
        binding.paying.setVisibility(View.GONE);
        binding.result.setVisibility(View.VISIBLE);

        // Replaces the JavaScript alert with a native dialog. Returning true tells the WebView the
        // alert is handled, and result.confirm() releases the waiting script. The dialog cannot be
        // cancelled, so confirm is reached only through OK.
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, final String message, final JsResult result) {
                new AlertDialog.Builder(self())
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        result.confirm();

                                    }
                                })
                        .setCancelable(false)
                        .create()
                        .show();
                return true;
            }
        });

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // If automatic image loading is off, it is turned on once a page has finished
                // loading.
                if (!settings.getLoadsImagesAutomatically()) {
                    settings.setLoadsImagesAutomatically(true);
                }
                // Injects a viewport meta tag into the loaded page's head to turn off zoom and fit
                // the page to the device width.
                view.loadUrl("javascript:var newMeta = document.createElement('meta');newMeta.setAttribute('name', 'viewport');newMeta.setAttribute('content', 'user-scalable=no, width=device-width');document.getElementsByTagName('head')[0].appendChild(newMeta);");

                // For pages whose URL contains "FOCAS_WEBPOS", jQuery calls on the page widen the
                // first table and a form cell and hide the parent's parent of one card image.
                // These calls need jQuery to be present on that page.
                if (url.indexOf("FOCAS_WEBPOS") > -1) {
                    binding.webView.loadUrl("javascript:console.log($('table:eq(0)').attr('width', '100%'));");
                    binding.webView.loadUrl("javascript:console.log($('#inputFormTable > tbody:nth-child(1) > tr:nth-child(2) > td:nth-child(1) > table:nth-child(1) > tbody:nth-child(1) > tr:nth-child(1) > td:nth-child(1) > span:nth-child(4)').css('width', '100%'));");
                    binding.webView.loadUrl("javascript:console.log($('img[src=\"../resources/images/gif/visa.gif\"]').parent().parent().hide());");
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("shouldOverrideUrlLoad", url);
                if (url.startsWith("zenrenix://checkmsgfail")) {
                    new UserPromptDialog.Builder(self(), UserPromptEnum.Error)
                            .setTitleRes(R.string.Checkout_TransactingFailed)
                            .setMessageRes(R.string.Checkout_TransactingFailed)
                            .setSingleTextRes(R.string.Button_BackStep)
                            .setSingleListener(new UserPromptDialog.UserPromptDialogSingleListener() {
                                @Override
                                public void onClick(UserPromptDialog dialog) {
                                    mDefaultA_CallBack.openPage(CheckOutConfirmFrag.class.getName(), self());
                                    dialog.cancel();
                                }
                            }).setCancelable(false).create().show();
                    return true;
                }
                if (url.startsWith("zenrenix://checkmsgsuc")) {
                    if (url.indexOf("zenrenix://checkmsgsuc?sData=") >= 0) {
                        LogJ.d("checkmsgsuc");
                        viewState = 2;
                        emptyCart();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Reports a failed order. The single button opens CheckOutConfirmFrag and then closes the
     * dialog. The dialog cannot be cancelled, so the user can leave it only by going back.
     */
    private void showOrderFailedDialog() {
        new UserPromptDialog.Builder(self(), UserPromptEnum.Error)
                .setTitleRes(R.string.Checkout_TransactingFailed)
                .setMessageRes(R.string.Checkout_OrderFailed)
                .setSingleTextRes(R.string.Button_BackStep)
                .setSingleListener(new UserPromptDialog.UserPromptDialogSingleListener() {
                    @Override
                    public void onClick(UserPromptDialog dialog) {
                        mDefaultA_CallBack.openPage(CheckOutConfirmFrag.class.getName(), self());
                        dialog.cancel();
                    }
                }).setCancelable(false).create().show();
    }

    /**
     * Reports that the bill update failed. Its button only closes the dialog, so the user stays on
     * the result page, which is already filled.
     */
    private void showUpdateFailedDialog() {
        new UserPromptDialog.Builder(self(), UserPromptEnum.Error)
                .setTitleRes(R.string.Alert_Error)
                .setMessageRes(R.string.Checkout_TransactingCodeUpdatingFailed)
                .setSingleListener(new UserPromptDialog.UserPromptDialogSingleListener() {
                    @Override
                    public void onClick(UserPromptDialog dialog) {
                        dialog.cancel();
                    }
                }).setCancelable(false).create().show();
    }

    /**
     * Asks the server to empty the member's cart. Only on success does it reset the local cart
     * lists and the current order, mark CheckOutInfoFrag for a refresh and tell the host that the
     * cart changed. An unsuccessful result leaves the local state as it was.
     */
    private void emptyCart() {
        APIHandler.getInstance().emptyCart(AppDefine.getMemberId()).subscribe(new RxSubscribe<BaseResult>() {

            @Override
            protected void onResult(BaseResult baseResult) {
                LogJ.i("WEBAPI", "EmptyCart : " + baseResult.getResultDesc());
                if (baseResult.isSuccess()) {
                    // After this line cartProducts and cartList refer to one shared list
                    // instance.
                    AppDefine.cartProducts = AppDefine.cartList = new ArrayList<>();
                    AppDefine.currentOrder = new OrderObj.OrderBean();
                    CheckOutInfoFrag.shouldRefresh = true;
                    mDefaultA_CallBack.onCartChanged();
                }
            }
        });
    }

    /**
     * Gets the virtual account for the new sales order. On success the bean is stored before
     * loadPaymentPage runs, because that method reads it, and then the bill is updated with the
     * account, deadline and order number. A failed call or an unsuccessful result shows the
     * order-failed dialog.
     */
    private void fetchVirtualAccount(OrderObj.NewOrderBean order) {
        APIHandler.getInstance().fetchVirtualAccount(order.getSalesOrderNo()).subscribe(new RxSubscribe<VirtualBean>() {
            @Override
            protected void logFailure(int code, String desc) {
                super.logFailure(code, desc);
                LogJ.i("WEBAPI", "❌onFail:" + code + desc);

                showOrderFailedDialog();
            }

            @Override
            protected void onResult(VirtualBean bean) {
                LogJ.i("WEBAPI", "GetVirtualAccount : " + bean.getResultDesc());
                if (bean.isSuccess()) {
                    virtualAccountBean = bean;
                    loadPaymentPage();
                    updatePreBill(virtualAccountBean.getVirtualAccount(), virtualAccountBean.getDeadline(), order.getSalesOrderNo());
                } else {
                    showOrderFailedDialog();
                }
            }
        });
    }

    /**
     * Marks the current order with method "3" and creates the pre-order. When memberType is "N",
     * set by checkJoinOrder just before, the sales type becomes "JOIN". On success the returned
     * order is kept in preOrderBean and passed on to fetchVirtualAccount.
     */
    private void insertPreOrder() {
        AppDefine.currentOrder.setOrdMethod("3");
        if (AppDefine.memberType.equals("N")) {
            AppDefine.currentOrder.setSalesType("JOIN");
        }
        APIHandler.getInstance().insertPreOrder(AppDefine.currentOrder).subscribe(new RxSubscribe<OrderObj.NewOrderBean>() {

            @Override
            protected void logFailure(int code, String desc) {
                LogJ.i("WEBAPI", "❌onFail:" + code + desc);

                showOrderFailedDialog();
            }

            @Override
            protected void onResult(OrderObj.NewOrderBean order) {
                LogJ.i("WEBAPI", "InsPreOrder : " + order.getResultDesc());
                if (!order.isSuccess()) {
                    showOrderFailedDialog();
                } else {
                    if (order.isSuccess()) {
                        preOrderBean = order;
                        fetchVirtualAccount(order);
                    }
                }
            }
        });
    }

    /**
     * Sends the virtual account, due date and order number to the server after the result page is
     * shown. A failure only shows an error dialog; the page and the order are left as they are.
     */
    private void updatePreBill(String virtualAccount, String dueDate, String orderNo) {
        APIHandler.getInstance().updatePreBillB(virtualAccount, dueDate, orderNo).subscribe(new RxSubscribe<BaseResult>() {

            @Override
            protected void logFailure(int code, String desc) {
                super.logFailure(code, desc);
                LogJ.i("WEBAPI", "❌onFail:" + code + desc);

                showUpdateFailedDialog();
            }

            @Override
            protected void onResult(BaseResult baseResult) {
                LogJ.i("WEBAPI", "UpdPreBillB : " + baseResult.getResultDesc());
                if (!baseResult.isSuccess()) {
                    showUpdateFailedDialog();
                }
            }
        });
    }

    /**
     * Starts the flow only when viewState is 1. The paying panel is shown while the regulation
     * text loads and checkJoinOrder runs. For any other state, the views keep their layout
     * visibility.
     */
    private void setViews() {
        if (viewState == 1) {
            binding.result.setVisibility(View.GONE);
            binding.webView.setVisibility(View.GONE);
            binding.paying.setVisibility(View.VISIBLE);
            WebViewSetting.setWeb(binding.webViewRegulation, false);
            loadRegulation();
            checkJoinOrder();
        }

    }

    /**
     * Observable.zip waits for both calls. If either call fails, logFailure shows the order
     * failed dialog, which returns to the confirm page.
     */
    private void checkJoinOrder() {
        // 查詢加資格料號
        Observable.zip(
                APIHandler.getInstance().fetchBwexName("Store", "JoinOrderProductNo"),
                APIHandler.getInstance().queryMember(WEUserManager.memberInfo.getMemberID()), CheckOutCompleteFrag::zipToList).subscribe(new RxSubscribe<List<Object>>() {
            @Override
            protected void logFailure(int code, String desc) {
                LogJ.i("WEBAPI", "onFailed:" + code + desc);
                showOrderFailedDialog();
            }

            @Override
            protected void onResult(List list) {
                // Cast order follows zipToList: the first source gave the join product number and
                // the second the member info.
                String joinOrderProductNo = (String) list.get(0);
                MemberObj.MemberInfoBean memberInfoBean = (MemberObj.MemberInfoBean) list.get(1);
                AppDefine.memberType = memberInfoBean.getRoyaltyFlag();

                // A member whose approve status is not "Y" is checked further. A royalty flag of
                // "Y" blocks the order. Any other flag allows it only when every cart item is the
                // join product. For example, a cart of [join product, other item] stops at the
                // second item with a reminder. An empty cart passes.
                if (!TextUtils.equals(memberInfoBean.getApproveStatus(), "Y")) {
                    if (TextUtils.equals(AppDefine.memberType, "Y")) {
                        new UserPromptDialog.Builder(self(), UserPromptEnum.Remind)
                                .setMessageRes(R.string.Shopping_JoinOrderError)
                                .setCancelable(false).create().show();
                        // Returning here skips insertPreOrder, so no pre-order is created and the
                        // paying panel stays shown.
                        return;
                    } else {
                        if (!AppDefine.cartList.isEmpty()) {
                            for (CartObj.CartProductBean item : AppDefine.cartList) {
                                if (!TextUtils.equals(item.getProductNo(), joinOrderProductNo)) {
                                    new UserPromptDialog.Builder(self(), UserPromptEnum.Remind)
                                            .setMessageRes(R.string.Shopping_JoinOrderError)
                                            .setCancelable(false).create().show();
                                    return;
                                }
                            }
                        }

                    }
                }
                AppDefine.memberType = memberInfoBean.getRoyaltyFlag();

                // Reached when the member is approved, or when an unapproved member without the
                // royalty flag has a cart holding only join products.
                insertPreOrder();
            }
        });
    }


    @Override
    public void onClick(View view) {
        // Dispatches by view ID: sure switches from the success panel to the result panel, query
        // opens the pre-order query page, check returns to the home page and copy puts the virtual
        // account on the clipboard.
        int i = view.getId();
        if (i == R.id.sBtnSure) {
            binding.payingSuccess.setVisibility(View.GONE);
            binding.result.setVisibility(View.VISIBLE);

        } else if (i == R.id.sBtnQuery) {
            mDefaultA_CallBack.openPage(QueryPreOrderFrag.class.getName(), self());

        } else if (i == R.id.sBtnCheck) {
            // 返回首頁
            mDefaultA_CallBack.openPage(DefaultAFrag.class.getName(), self());

        } else if (i == R.id.sBtn_copy_va) {
            copyToClipboard(self(), virtualAccountBean.getVirtualAccount());
        }
    }

    /**
     * Starts url at the login page address. loadPaymentPage later replaces it.
     */
    public CheckOutCompleteFrag() {
        url = ApiConfig.getLoginPageUrl();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = CheckOutCompleteBinding.inflate(inflater, container, false);

        // setViews runs before the listeners are attached, and it may start the checkout calls.
        // Their results arrive asynchronously, after this method returns.
        setViews();

        // set event
        binding.btnSure.setOnClickListener(this);
        binding.btnQuery.setOnClickListener(this);
        binding.btnCheck.setOnClickListener(this);
        binding.btnCopyVa.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Every hide or show marks CheckOutInfoFrag for refresh. When hidden, the payment WebView is
     * sent an empty URL. When shown with viewState still 1, the flow reruns from checkJoinOrder
     * without reloading the regulation.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        CheckOutInfoFrag.shouldRefresh = true;
        if (hidden) {
            binding.webView.loadUrl("");
        } else {
            if (viewState == 1) {
                binding.result.setVisibility(View.GONE);
                binding.webView.setVisibility(View.GONE);
                binding.paying.setVisibility(View.VISIBLE);
                checkJoinOrder();
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

}
