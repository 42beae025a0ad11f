/*
 * Runs the final checkout screen: it turns the current cart into a pre-order, fetches a virtual
 * account for it, records the bill, and then shows the amount, order number, account and deadline.
 * The chain starts in setViews or onHiddenChanged when orderStatus is 1. From there it runs
 * checkJoinOrder, then insertPreOrder, then fetchVirtualAccount, and finally loadPaymentPage
 * together with updatePreBill. Each step starts only from the previous request's success callback.
 * State passes between the steps through the preOrder and virtualAccountBean fields and the shared
 * AppDefine order and cart. A payment WebView stays wired so that its custom-scheme URLs and
 * JavaScript calls become native dialogs.
 */
package com.zenrenix.mlcass.checkout;

import android.app.AlertDialog;
import android.app.Dialog;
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

import ch.boye.httpclientandroidlib.NameValuePair;
import ch.boye.httpclientandroidlib.message.BasicNameValuePair;

import com.zenrenix.Common.AppDefine;
import com.zenrenix.Common.UserPromptEnum;
import com.zenrenix.Modules.Core.WEUserManager;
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

import codec.DataEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import tool.common.jtool.LogJ;
import tool.common.jtool.SAutoBgButton;
import tool.common.jtool.WebViewSetting;

public class CheckOutComplete extends BaseFrag implements View.OnClickListener {

    /**
     * Starts as the payment base URL. loadPaymentPage resets it to that base and then appends the
     * encoded request data.
     */
    String url = ApiConfig.getPaymentUrl();
    /**
     * This field is static, so every instance shares it. It holds the latest request payload,
     * first encoded by DataEncoder and then percent-encoded.
     */
    public static String encodedSData = "";
    private CheckOutCompleteBinding binding = null;
    /**
     * This field is static and shared. setViews and onHiddenChanged only start the order chain
     * when it equals 1. This class itself only ever assigns 2, once the result is shown or a
     * success URL is intercepted.
     */
    public static int orderStatus;
    /**
     * Assigned only after insPreOrder reports success. loadPaymentPage reads its order number and
     * total, so it must be set before that method runs.
     */
    OrderObj.NewOrderBean preOrder;
    /**
     * Assigned only when the virtual-account response reports success. The labels in
     * loadPaymentPage and the copy button read it.
     */
    private VirtualBean virtualAccountBean;

    private void loadRegulation() {
        // Fetches regulation "8" in the current language. The content arrives as an HTML fragment,
        // which is wrapped into a full page before display.
        APIHandler.getInstance().getRegulation(ApiConfig.lang, "8").subscribe(new RxSubscribe<RegulationBean>() {
            @Override
            protected void onSuccess(RegulationBean regulationBean) {
                LogJ.i("WEBAPI", "Regulation : 8 - " + regulationBean.getContent());
                binding.webViewRegulation.getSettings().setDefaultTextEncodingName("utf-8");
                try {
                    // The viewport meta tag stops zooming. The max-width rules keep images and
                    // tables from widening the page beyond the screen.
                    String result = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"user-scalable=no, width=device-width\"><style type=\"text/css\">img {max-width:100%;} table {max-width:100%;}</style></head><body id=\"body\" style=font-size:16px;margin:0px;padding:0px;>"+
                        regulationBean.getContent() +
                        "</body></html>";
                    // The page is passed in as a string with no base URL, so nothing is fetched
                    // for the document itself.
                    binding.webViewRegulation.loadDataWithBaseURL(null,result, "text/html","utf-8",null);
                }catch (Exception ex){
                    logger.log(Level.SEVERE, "An exception occurred", ex);
                }
            }
        });
    }

    /**
     * Acts as the zip combiner in checkJoinOrder and returns a fixed-size two-element list. Index
     * 0 holds the first observable's value and index 1 the second's, and onSuccess casts the items
     * back by that position.
     */
    private static List pairToList(Object f, Object s) {
        return Arrays.asList(f, s);
    }

    private void copyVirtualAccount(Context context, String content) {
        // Puts the account number on the system clipboard as plain text. The same string resource
        // serves as the clip label and as the toast text.
        ClipboardManager clipboard = (android.content.ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        android.content.ClipData clip = android.content.ClipData.newPlainText(getResources().getString(R.string.Message_VirtualAccountCopy), content);
        clipboard.setPrimaryClip(clip);

        Toast.makeText(self(), self().getString(R.string.Message_VirtualAccountCopy), Toast.LENGTH_SHORT).show();
    }
    /**
     * Runs after the virtual account is stored. It prepares the payment WebView, builds the
     * request payload, clears the cart, fills the four result labels and swaps the key-in layout
     * for the result layout.
     */
    private void loadPaymentPage() {
        // Reads only the first payment entry. The copy button appears only for type "6", and this
        // is the only place its visibility is set, always after virtualAccountBean exists.
        if (AppDefine.currentOrder.getPayments().get(0).getPaymentType().equals("6"))
            binding.sBtnCopyVa.setVisibility(View.VISIBLE);
        else
            binding.sBtnCopyVa.setVisibility(View.GONE);

        WebViewSetting.setWeb(binding.webViewPayment, true);
        binding.webViewPayment.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        final WebSettings webSettings = binding.webViewPayment.getSettings();
        binding.webViewPayment.setScrollbarFadingEnabled(true);
        // Makes the JavaScriptInterface methods callable from page script as android.showMsgA(...)
        // and android.showMsgE(...).
        binding.webViewPayment.addJavascriptInterface(new JavaScriptInterface(), "android");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

        // The member key type chooses which identifier goes out: the ID number when it is "IdNo",
        // otherwise the member ID.
        String memberId = AppDefine.getMemberKeyType().equals("IdNo") ? WEUserManager.currentMember.getIdNo() : WEUserManager.currentMember.getMemberID();
        nameValuePairs.add(new BasicNameValuePair("MemberID", memberId));

        String orderNO = preOrder.getSalesOrderNo();
        nameValuePairs.add(new BasicNameValuePair("OrderNo", orderNO));

        // Payment type "15" sends one fixed label, and every other type sends the other.
        String PaymentType = AppDefine.currentOrder.getPayments().get(0).getPaymentType().equals("15") ? "MIGS" : "FPX";
        nameValuePairs.add(new BasicNameValuePair("PaymentType", PaymentType));

        nameValuePairs.add(new BasicNameValuePair("Lang", ApiConfig.lang));

        nameValuePairs.add(new BasicNameValuePair("RegionNo", ApiConfig.regionNo));
        nameValuePairs.add(new BasicNameValuePair("Source", "02"));

        LogJ.d("nameValuePairs", nameValuePairs.toString());

        // Copies each pair into a flat JSON object in insertion order. In Android's org.json, a
        // null value passed to put removes the key, so an absent member ID or order number is left
        // out and does not raise an error.
        JSONObject jo = new JSONObject();
        for (int i = 0; i < nameValuePairs.size(); i++) {
            try {
                jo.put(nameValuePairs.get(i).getName(), nameValuePairs.get(i).getValue());
            } catch (JSONException e) {
                logger.log(Level.SEVERE, "An exception occurred", e);
            }
        }

        url = ApiConfig.getPaymentUrl();
        encodedSData = "";
        // The JSON text is encoded and then percent-encoded. The encoder's output can then be
        // appended to the URL as a query value.
        encodedSData = DataEncoder.encode(jo.toString());
        try {
            encodedSData = URLEncoder.encode(encodedSData, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            logger.log(Level.SEVERE, "An exception occurred", e);
        }

        url += encodedSData;
        LogJ.d("url&sData", url);
        url = "exampleapp://checkmsgsuc";
        LogJ.d("checkmsgsuc");
        // Marks the order as past key-in and starts the asynchronous cart clear. The payment type
        // was already read at the top of this method, before emptyCart can replace
        // AppDefine.currentOrder.
        orderStatus = 2;
        emptyCart();

        try {
            // The total is cut to AppDefine.amountScale decimals, never rounded up. For example,
            // "12.567" at scale 2 becomes "$12.56" and is inserted into the ShoppingAmount
            // template.
            String sOriginalText = String.format(self().getString(R.string.ShoppingAmount), "$" + new BigDecimal(preOrder.getTotalAmt()).setScale(AppDefine.amountScale, BigDecimal.ROUND_DOWN).toString());
            Spannable SpannalbeText = new SpannableString(sOriginalText);
            // The span start is the length of the template text before the first "%s". For "Total:
            // %s" that is 7, and "$12.56" then colours characters 7 to 13. A template without "%s"
            // would push the span past the end, and the catch block below absorbs that.
            int index = self().getString(R.string.ShoppingAmount).split("%s")[0].length();
            int sColor = ContextCompat.getColor(self(), R.color.black);
            SpannalbeText.setSpan(new ForegroundColorSpan(sColor), index, index + ("$" + new BigDecimal(preOrder.getTotalAmt()).setScale(AppDefine.amountScale, BigDecimal.ROUND_DOWN).toString()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.txtAmount.setText(SpannalbeText, TextView.BufferType.SPANNABLE);
        } catch (Exception ex) {
            logger.log(Level.SEVERE, "An exception occurred", ex);
        }

        // Same pattern as above, but the order number is coloured in the company colour. Each
        // label has its own try block, so a failure in one still lets the others be filled.
        try {
            String sOriginalText = String.format(self().getString(R.string.ShoppingPreOrder), preOrder.getSalesOrderNo());
            Spannable SpannalbeText = new SpannableString(sOriginalText);
            int index = self().getString(R.string.ShoppingPreOrder).split("%s")[0].length();
            int sColor = ContextCompat.getColor(self(), R.color.company_color);
            SpannalbeText.setSpan(new ForegroundColorSpan(sColor), index, index + preOrder.getSalesOrderNo().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.txtPreOrder.setText(SpannalbeText, TextView.BufferType.SPANNABLE);
        } catch (Exception ex) {
            logger.log(Level.SEVERE, "An exception occurred", ex);
        }

        // Both virtual-account labels read virtualAccountBean, which fetchVirtualAccount assigns
        // before it calls this method.
        try {
            String sOriginalText = String.format(self().getString(R.string.MessageVirtualAccount), virtualAccountBean.getVirtualAccount());
            Spannable SpannalbeText = new SpannableString(sOriginalText);
            int index = self().getString(R.string.MessageVirtualAccount).split("%s")[0].length();
            int sColor = ContextCompat.getColor(self(), R.color.black);
            SpannalbeText.setSpan(new ForegroundColorSpan(sColor), index, index + virtualAccountBean.getVirtualAccount().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.txtVirtualAccount.setText(SpannalbeText, TextView.BufferType.SPANNABLE);
        } catch (Exception ex) {
            logger.log(Level.SEVERE, "An exception occurred", ex);
        }

        try {
            String sOriginalText = String.format(self().getString(R.string.MessageDeadDate), virtualAccountBean.getDeadline());
            Spannable SpannalbeText = new SpannableString(sOriginalText);
            int index = self().getString(R.string.MessageDeadDate).split("%s")[0].length();
            int sColor = ContextCompat.getColor(self(), R.color.black);
            SpannalbeText.setSpan(new ForegroundColorSpan(sColor), index, index + virtualAccountBean.getDeadline().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.txtDeadDate.setText(SpannalbeText, TextView.BufferType.SPANNABLE);
        } catch (Exception ex) {
            logger.log(Level.SEVERE, "An exception occurred", ex);
        }

            // The result layout replaces the key-in form. The payment WebView's own visibility is
            // left as setViews set it.
            binding.layoutKeyIn.setVisibility(View.GONE);
            binding.layoutResult.setVisibility(View.VISIBLE);
        // Page alerts are shown as a native dialog that cannot be cancelled. The JsResult is
        // confirmed only when OK is pressed, so the page's script stays blocked until the user
        // presses it.
        binding.webViewPayment.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     final JsResult result) {
                new AlertDialog.Builder(self())
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        result.confirm();
                                    }
                                }).setCancelable(false).create().show();
                // Returning true tells the WebView that the alert has been handled here, so it
                // does not show its own.
                return true;
            }
        });

        binding.webViewPayment.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Turns on automatic image loading after the first page finishes, in case
                // WebViewSetting left it off.
                if (!webSettings.getLoadsImagesAutomatically()) {
                    webSettings.setLoadsImagesAutomatically(true);
                }
                // Injects a non-scalable, device-width viewport meta into every loaded page,
                // because the pages themselves may lack one.
                String jsCode = "javascript:var newMeta = document.createElement('meta');newMeta.setAttribute('name', 'viewport');newMeta.setAttribute('content', 'user-scalable=no, width=device-width');document.getElementsByTagName('head')[0].appendChild(newMeta);";
                view.loadUrl(jsCode);

                // Only on URLs that contain this marker, jQuery calls widen the first table and an
                // input span and hide the visa image's container. These calls depend on the page
                // providing $.
                if (url.indexOf("FOCAS_WEBPOS") > -1) {
                    binding.webViewPayment.loadUrl("javascript:console.log($('table:eq(0)').attr('width', '100%'));");
                    binding.webViewPayment.loadUrl("javascript:console.log($('#inputFormTable > tbody:nth-child(1) > tr:nth-child(2) > td:nth-child(1) > table:nth-child(1) > tbody:nth-child(1) > tr:nth-child(1) > td:nth-child(1) > span:nth-child(4)').css('width', '100%'));");
                    binding.webViewPayment.loadUrl("javascript:console.log($('img[src=\"../resources/images/gif/visa.gif\"]').parent().parent().hide());");
                }

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("shouldOverrideUrlLoad", url);

                // A failure callback URL is never loaded. Instead, the user is sent back to
                // CheckOutConfirm through a non-cancelable error prompt.
                if (url.startsWith("exampleapp://checkmsgfail")) {
                    new UserPromptDialog.Builder(self(), UserPromptEnum.Error)
                            .setTitle(R.string.Checkout_TransactingFailed)
                            .setMessage(R.string.Checkout_TransactingFailed)
                            .setButtonText(R.string.Button_BackStep)
                            .setSingleListener(new UserPromptDialog.UserPromptDialogSingleListener() {
                                @Override
                                public void onConfirm(UserPromptDialog dialog) {
                                    mDefaultA_CallBack.switchFragment(CheckOutConfirm.class.getName(), self());
                                    dialog.cancel();
                                }
                            })
                            .setCancelable(false).create().show();
                    return true;

                }

                // A success URL counts only when it carries an sData query. It then marks the
                // order as 2 and clears the cart without leaving this screen.
                if (url.startsWith("exampleapp://checkmsgsuc") && url.indexOf("exampleapp://checkmsgsuc?sData=") >= 0) {
                    LogJ.d("checkmsgsuc");
                    orderStatus = 2;

                    emptyCart();

                    // Returning true keeps the WebView from trying to open the custom scheme.
                    return true;
                }

                // Any other URL is loaded inside the WebView as usual.
                return false;
            }
        });
    }

    /**
     * Page script calls these methods by the "android" name registered in loadPaymentPage. Each
     * method builds a dialog from its own layout and closes it with that layout's OK button.
     */
    public class JavaScriptInterface {

        @JavascriptInterface
        public void showMsgA(String orderNo) {
            // Called on the WebView's bridge thread, so the dialog is posted to the UI thread.
            binding.webViewPayment.post(() -> {
                final Dialog dialog = new Dialog(self(), R.style.MyDialog2);
                dialog.setContentView(R.layout.check_out_frag_complete);
                ((TextView) dialog.findViewById(R.id.txtOrderNo)).setText(orderNo);
                ((SAutoBgButton) dialog.findViewById(R.id.dialog_button_ok)).
                        setOnClickListener(v -> dialog.cancel());
                dialog.show();
            });
        }

        @JavascriptInterface
        public void showMsgE(String orderNo) {
            // The argument is shown in txtFail as it stands, on the UI thread as above.
            binding.webViewPayment.post(() -> {
                final Dialog dialog = new Dialog(self(), R.style.MyDialog2);
                dialog.setContentView(R.layout.check_out_frag_fail);
                ((TextView) dialog.findViewById(R.id.txtFail)).setText(orderNo);
                ((SAutoBgButton) dialog.findViewById(R.id.dialog_button_ok)).
                        setOnClickListener(new View.OnClickListener() {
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
     * Shared by the insPreOrder and virtual-account failure paths. Confirming it returns the user
     * to CheckOutConfirm.
     */
    private void showOrderFailedDialog() {
        new UserPromptDialog.Builder(self(), UserPromptEnum.Error)
                .setTitle(R.string.Checkout_TransactingFailed)
                .setMessage(R.string.Checkout_OrderFailed)
                .setButtonText(R.string.Button_BackStep)
                .setSingleListener(new UserPromptDialog.UserPromptDialogSingleListener() {
                    @Override
                    public void onConfirm(UserPromptDialog dialog) {
                        mDefaultA_CallBack.switchFragment(CheckOutConfirm.class.getName(), self());
                        dialog.cancel();
                    }
                })
                .setCancelable(false).create().show();
    }

    /**
     * Shown when recording the bill fails. Unlike the order failure dialog, confirming it only
     * closes the dialog and does not navigate.
     */
    private void showCodeUpdateFailedDialog(){
        new UserPromptDialog.Builder(self(), UserPromptEnum.Error)
                .setTitle(R.string.Alert_Error)
                .setMessage(R.string.Checkout_TransactingCodeUpdatingFailed)
                .setSingleListener(new UserPromptDialog.UserPromptDialogSingleListener() {
                    @Override
                    public void onConfirm(UserPromptDialog dialog) {
                        dialog.cancel();
                    }
                })
                .setCancelable(false).create().show();
    }

    /**
     * Called from loadPaymentPage and from the success URL. The local cart state is reset only if
     * the server confirms the clear.
     */
    private void emptyCart() {
        APIHandler.getInstance().emptyCart(AppDefine.getCartOwnerId()).subscribe(new RxSubscribe<BaseResult>() {
            @Override
            protected void onSuccess(BaseResult baseResult) {
                LogJ.i("WEBAPI", "EmptyCart : " + baseResult.getResultDesc());

                if (baseResult.isSuccess()) {
                    // cartList and cartProducts now point to one new empty list. The order is
                    // replaced with a blank one, and the info page is flagged to reload before the
                    // host activity refreshes.
                    AppDefine.cartList = AppDefine.cartProducts = new ArrayList<>();
                    AppDefine.currentOrder = new OrderObj.OrderBean();
                    // 更新
                    CheckOutInfo.needRefresh = true;
                    mDefaultA_CallBack.refresh();
                }
            }
        });
    }

    /**
     * The order number from the new pre-order picks the virtual account. A transport failure shows
     * the order failure dialog. A response that arrives but reports failure shows nothing.
     */
    private void fetchVirtualAccount(OrderObj.NewOrderBean order) {
        APIHandler.getInstance().getVirtualAccount(order.getSalesOrderNo()).subscribe(new RxSubscribe<VirtualBean>() {
            @Override
            protected void onFailed(int status, String error) {
                super.onFailed(status, error);
                LogJ.i("WEBAPI", "\u274conFail:" + status + error);
                showOrderFailedDialog();
            }

            @Override
            protected void onSuccess(VirtualBean vitualBean) {
                LogJ.i("WEBAPI", "GetVirtualAccount : " + vitualBean.getResultDesc());
                if (vitualBean.isSuccess()) {
                    // The bean is stored before loadPaymentPage runs, because that method and the
                    // copy button read it. The bill update is then sent with the same account,
                    // deadline and order number.
                    virtualAccountBean = vitualBean;
                    loadPaymentPage();
                    updatePreBill(virtualAccountBean.getVirtualAccount(), virtualAccountBean.getDeadline(),order.getSalesOrderNo());
                }
            }
        });
    }

    /**
     * Prepares AppDefine.currentOrder in place before sending it. Ordering method "3" is set every
     * time.
     */
    private void insertPreOrder() {
        AppDefine.currentOrder.setOrdMethod("3");

        // Sales type is forced to "JOIN" only when royaltyFlag is exactly "N". checkJoinOrder
        // refreshes this flag just before it calls this method.
        if (AppDefine.royaltyFlag.equals("N"))
            AppDefine.currentOrder.setSalesType("JOIN");

        APIHandler.getInstance().insPreOrder(AppDefine.currentOrder).subscribe(new RxSubscribe<OrderObj.NewOrderBean>() {
            @Override
            protected void onFailed(int status, String error) {
                LogJ.i("WEBAPI", "\u274conFail:" + status + error);
                showOrderFailedDialog();
            }

            @Override
            protected void onSuccess(OrderObj.NewOrderBean newOrderBean) {
                LogJ.i("WEBAPI", "InsPreOrder : " + newOrderBean.getResultDesc());
                // A reply marked as failed gets the same dialog as a transport failure. Only a
                // successful reply is kept as preOrder and moves on to the virtual-account step.
                if (!newOrderBean.isSuccess())
                    showOrderFailedDialog();
                else if (newOrderBean.isSuccess()) {
                    preOrder = newOrderBean;
                    fetchVirtualAccount(newOrderBean);
                }
            }
        });
    }

    /**
     * Stores the virtual account and deadline against the order. A failure here only shows a
     * dialog and does not undo the result already displayed.
     */
    private void updatePreBill(String VirtualAccount,String DeadLineDate,String OrderNo) {
        APIHandler.getInstance().updPreBill(VirtualAccount,DeadLineDate,OrderNo).subscribe(new RxSubscribe<BaseResult>() {
            @Override
            protected void onFailed(int status, String error) {
                super.onFailed(status, error);
                LogJ.i("WEBAPI", "\u274conFail:" + status + error);
                showCodeUpdateFailedDialog();
            }

            @Override
            protected void onSuccess(BaseResult baseResult) {
                LogJ.i("WEBAPI", "UpdPreBillB : " + baseResult.getResultDesc());
                if (!baseResult.isSuccess())
                    showCodeUpdateFailedDialog();
            }
        });
    }
    /**
     * Does nothing unless orderStatus is 1. In that case it shows the key-in form, loads the
     * regulation text and starts the order chain.
     */
    private void setViews(){
        if (orderStatus == 1) {
            binding.layoutResult.setVisibility(View.GONE);
            binding.webViewPayment.setVisibility(View.GONE);
            binding.layoutKeyIn.setVisibility(View.VISIBLE);
            WebViewSetting.setWeb(binding.webViewRegulation, false);
            loadRegulation();

            checkJoinOrder();
        }
    }

    private void checkJoinOrder() {
        // Fetches the join-order product number and the member info in parallel. zip emits a
        // single pair only after both have arrived.
        Observable<String> o1 = APIHandler.getInstance().getSystemParameter("Store", "JoinOrderProductNo");
        Observable<MemberObj.MemberInfoBean> o2 = APIHandler.getInstance().getMemberInfo(WEUserManager.currentMember.getMemberID());
        Observable.zip(o1, o2, (s, memberInfoBean) -> pairToList(s, memberInfoBean))
                .subscribe(new RxSubscribe<List<Object>>() {
                    @Override
                    protected void onFailed(int status, String error) {
                        LogJ.i("WEBAPI", "onFailed:" + status + error);
                    }

                    @Override
                    protected void onSuccess(List list) {

                        // Casts follow pairToList's order: index 0 is the product number string
                        // and index 1 is the member info.
                        String joinOrderProductNo = (String) list.get(0);
                        MemberObj.MemberInfoBean memberInfo = (MemberObj.MemberInfoBean) list.get(1);
                        AppDefine.royaltyFlag = memberInfo.getRoyaltyFlag();
                        // Applies only when the member has neither royalty flag "Y" nor approve
                        // status "Y". Such a member may check out only a cart that contains
                        // nothing but the join-order product.
                        if (!TextUtils.equals(AppDefine.royaltyFlag, "Y") && !TextUtils.equals(memberInfo.getApproveStatus(), "Y")) {
                            if(!AppDefine.cartProducts.isEmpty()){
                                for (CartObj.CartProductBean p : AppDefine.cartProducts) {
                                if (!TextUtils.equals(p.getProductNo(), joinOrderProductNo)) {
                                    new UserPromptDialog.Builder(self(), UserPromptEnum.Remind)
                                            .setMessage(R.string.Shopping_JoinOrderError)
                                            .setCancelable(false).create().show();
                                    // The first product that differs from the join-order product
                                    // shows a reminder, and the method returns without placing a
                                    // pre-order. An empty cart skips the check.
                                    return;
                                }
                                }
                            }

                        }
                        AppDefine.royaltyFlag = memberInfo.getRoyaltyFlag();
                        // Reached when the member is exempt or every cart product matches. The
                        // pre-order is then inserted with the freshly set royaltyFlag.
                        insertPreOrder();

                    }
                });
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // "Sure" hides the notice layout and reveals the result layout. The query and check
        // buttons hand navigation to the host through the callback.
        if (id == R.id.sBtnSure) {
            binding.layoutNotice.setVisibility(View.GONE);
            binding.layoutResult.setVisibility(View.VISIBLE);
        } else if (id == R.id.sBtnQuery) {
            mDefaultA_CallBack.switchFragment(QueryPreOrderFrag.class.getName(), self());
        } else if (id == R.id.sBtnCheck) {
            mDefaultA_CallBack.switchFragment(DefaultAFrag.class.getName(), self());
        } else if (id == R.id.sBtn_copy_va) {
            // This relies on virtualAccountBean being set. The button only becomes visible in
            // loadPaymentPage, which runs after the bean is stored.
            copyVirtualAccount(self(), virtualAccountBean.getVirtualAccount());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CheckOutCompleteBinding.inflate(inflater, container, false);
        // setViews runs right after inflation and before the listeners are attached, so the order
        // chain may already have started when the view is returned.
        setViews();
        binding.sBtnSure.setOnClickListener(this);
        binding.sBtnQuery.setOnClickListener(this);
        binding.sBtnCheck.setOnClickListener(this);
        binding.sBtnCopyVa.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The info page is flagged for reload on every visibility change, whether the fragment is
        // being hidden or shown.
        CheckOutInfo.needRefresh = true;
        if (hidden) {
            // When hidden, the payment WebView is given an empty URL in place of its current page.
            binding.webViewPayment.loadUrl("");
        } else if (orderStatus == 1) {
            binding.layoutResult.setVisibility(View.GONE);
            binding.webViewPayment.setVisibility(View.GONE);
            binding.layoutKeyIn.setVisibility(View.VISIBLE);
            checkJoinOrder();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
