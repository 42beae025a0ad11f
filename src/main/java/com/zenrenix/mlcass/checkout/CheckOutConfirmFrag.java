/*
 * Shows the last checkout step: member and delivery details, cart lines with a shipping-fee
 * footer, payment types and a terms page, and then submits the order. onCreateView builds the
 * views, and fillUserInfo refills them on each resume or un-hide, starting requests for the
 * product list, ship fee, payment types and two store flags. Results go into static fields and
 * into AppDefine.currentOrder, so the totals and the chosen payment type are shared state that
 * goNextStep reads later. Submitting runs in this order: the payment-type and agreement checks,
 * the approval-list lookup, the cart check, and then either the completion page or an error prompt
 * built by showCartCheckErrors.
 */
package com.zenrenix.mlcass.checkout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenrenix.Modules.Core.ShoppingCartFunction;
import com.zenrenix.Modules.Core.WEUserManager;
import com.zenrenix.common.AppDefine;
import com.zenrenix.common.UserPromptEnum;
import com.zenrenix.http.APIHandler;
import com.zenrenix.http.ApiConfig;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.CheckOutConfirmBinding;
import com.zenrenix.mlcass.databinding.ShippingFeeBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.mlcass.default_pages.DefaultA;
import com.zenrenix.mlcass.productBrowse.ProductCategoryFrag;
import com.zenrenix.model.CartObj;
import com.zenrenix.model.CodeTypeBean;
import com.zenrenix.model.ListBaseResult;
import com.zenrenix.model.OrderObj;
import com.zenrenix.model.RegulationBean;
import com.zenrenix.model.ShipFeeBean;
import com.zenrenix.view.UserPromptDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import tool.common.ModelRecyclerView.ModelRecycleViewDivider;
import tool.common.jtool.CustomButton;
import tool.common.jtool.LogJ;
import tool.common.jtool.Modules;
import tool.common.jtool.StringProcessing;
import tool.common.jtool.WebViewSetting;

@SuppressLint({"SetTextI18n"})
public class CheckOutConfirmFrag extends BaseFrag implements View.OnClickListener {
    // Amounts are kept as decimal strings. totalPayment is written by setupProductAdapter (product
    // amount only) and by the cart response in loadCartItems (product amount plus ship fee), and
    // goNextStep copies whichever value is current into the payment. Because these fields are
    // static and public, they outlive this fragment instance.
    public static String shipFee = "", freeShippingAmount = "", productAmount = "", shipRegionCode = "", totalPayment = "";
    // Store/UnEnoughProductFlag and Store/IsAlertUnEnoughProduct, with the defaults the loaders apply.
    static String unEnoughProductFlag = "N", isAlertUnEnoughProduct = "Y";
    // Kept static, so the adapters and their footer views survive across instances of this
    // fragment; the setup methods reuse them through setNewData instead of creating new ones.
    public static CheckOutFragAdapter productAdapter;
    public static CheckOutConfirmAdapter paymentAdapter;

    // Created in setViews. fillUserInfo and updateCheckBoxIcon use it to swap the checkbox
    // drawable, so both need setViews to have run first.
    private CustomButton checkBoxButton;
    private CheckOutConfirmBinding binding = null;
    // Footer row holding the ship fee, total PV, sales total and free-shipping note. It is
    // inflated in getViews and attached as the product adapter's footer.
    private ShippingFeeBinding shippingFeeBinding = null;

    // Raw list of CodeTypeBean from the PaymentType code lookup, possibly narrowed to one entry.
    // Click positions index into it, so it must match what the payment adapter shows.
    private List paymentTypes = new ArrayList<>();
    // CheckCartItemBean entries from the last failed cart check, read by showCartCheckErrors and
    // emptied when the check passes.
    private List cartCheckItems = new ArrayList<>();

    // Sends the cart to the server check and routes by its result. The order's product list is
    // rebuilt from AppDefine.cartProducts first, whatever the outcome, with each line set to item
    // type "1" plus its product number and quantity.
    private void checkCartItems() {
        APIHandler.getInstance().checkCartItem(AppDefine.getMemberId(), getOrderType(), AppDefine.shipOrgNo).subscribe(new RxSubscribe<ListBaseResult<CartObj.CheckCartItemBean>>() {
            @Override
            protected void onResult(ListBaseResult bean) {
                List<OrderObj.OrderBaseBean.ProductsBean> products = new ArrayList<>();

                for (int indexProduct = 0; indexProduct < AppDefine.cartProducts.size(); indexProduct++) {
                    OrderObj.OrderBaseBean.ProductsBean product = new OrderObj.OrderBaseBean.ProductsBean();
                    product.setItemType("1");
                    product.setProductNo(AppDefine.cartProducts.get(indexProduct).getProductNo());
                    product.setQty(AppDefine.cartProducts.get(indexProduct).getQuantity());
                    products.add(product);
                }
                AppDefine.currentOrder.setProducts(products);

                // 服務端回傳有誤
                if (bean != null && !bean.isSuccess() && !bean.getDataList().isEmpty()) {
                    cartCheckItems = bean.getDataList();
                    showCartCheckErrors();
                } else {
                    cartCheckItems = new ArrayList<>();
                    CheckOutCompleteFrag.viewState = 1;
                    mDefaultA_CallBack.openPage(CheckOutCompleteFrag.class.getName(), self());
                }
                LogJ.i("WEBAPI", "CheckCartItem : " + (bean != null ? bean.getResultDesc() : null));
            }
        });
    }

    // Validates before submission: the first payment must have a payment type, and the agreement
    // box must be ticked. If either fails, an error dialog appears whose button reopens this page.
    // When both hold, the payment amount is set to totalPayment and the approval check starts.
    private void goNextStep() {
        OrderObj.OrderBaseBean.PaymentsBean payment = (OrderObj.OrderBaseBean.PaymentsBean) AppDefine.currentOrder.getPayments().get(0);
        if (payment.getPaymentType().isEmpty()) {
            new UserPromptDialog.Builder(self(), UserPromptEnum.Error)
                    .setTitleRes(R.string.Checkout_TransactingFailed)
                    .setMessageRes(R.string.Checkout_SelectPaymenetType)
                    .setSingleTextRes(R.string.Button_BackStep)
                    .setSingleListener(new UserPromptDialog.UserPromptDialogSingleListener() {
                        @Override
                        public void onClick(UserPromptDialog userPromptDialog) {
                            mDefaultA_CallBack.openPage(CheckOutConfirmFrag.class.getName(), self());
                            userPromptDialog.cancel();
                        }
                    }).setCancelable(false).create().show();
        } else {
            if (binding.agreeCheckBox.isChecked()) {
                payment.setAmt(totalPayment);
                approveShoppingCart();
            } else {
                new UserPromptDialog.Builder(self(), UserPromptEnum.Error)
                        .setTitleRes(R.string.Checkout_TransactingFailed)
                        .setMessageRes(R.string.Member_plz_agree_JoinRegulation)
                        .setSingleTextRes(R.string.Button_BackStep)
                        .setSingleListener(new UserPromptDialog.UserPromptDialogSingleListener() {
                            @Override
                            public void onClick(UserPromptDialog userPromptDialog) {
                                mDefaultA_CallBack.openPage(CheckOutConfirmFrag.class.getName(), self());
                                userPromptDialog.cancel();
                            }
                        }).setCancelable(false).create().show();
            }
        }
    }

    // Requests the ship-fee rule for the current product amount, region, ship organisation,
    // shipment type and city, then stores the free-shipping threshold and shows it in the footer
    // note. setupProductAdapter calls this only for non-pick-up shipments.
    private void loadShipFee() {
        APIHandler.getInstance().fetchShipFee(productAmount, shipRegionCode, "", AppDefine.shipOrgNo, AppDefine.currentOrder.getShipment(), CheckOutInfoFrag.curCityId)
                .subscribe(new RxSubscribe<ShipFeeBean>() {

                    @Override
                    protected void onResult(ShipFeeBean bean) {
                        LogJ.i("WEBAPI", "ShipFee : " + bean.getResultDesc());
                        freeShippingAmount = bean.getFreeShippingAmt();
                        String freeAmount = bean.getFreeShippingAmt();
                        // The free-shipping threshold is truncated to amountScale before it is
                        // put into the note.
                        BigDecimal bgFreeAmount = new BigDecimal(freeAmount).setScale(AppDefine.amountScale, BigDecimal.ROUND_DOWN);
                        // With amountScale 0, a threshold of "999.9" enters the note as "999".
                        String free_shipping_note = String.format(self().getString(R.string.Checkout_FreeShippingNote), bgFreeAmount.toString());
                        SpannableString spannableString = new SpannableString(free_shipping_note);
                        shippingFeeBinding.txtNote.setText(spannableString, TextView.BufferType.SPANNABLE);

                        shippingFeeBinding.llShipfee.setVisibility(View.VISIBLE);
                    }

                });
    }

    // Overwrites the static unEnoughProductFlag only when the store setting comes back non-empty,
    // so a null or blank reply keeps the previous value (initially "N"). showCartCheckErrors reads
    // this flag to decide how stock shortages are reported.
    private void loadUnEnoughProductFlag() {
        APIHandler.getInstance().fetchBwexName("Store", "UnEnoughProductFlag").subscribe(new RxSubscribe<String>() {
            @Override
            protected void onResult(String value) {
                if (value != null && !value.isEmpty()) {
                    LogJ.i("WEBAPI", "GetBWEX : UnEnoughProductFlag - " + value);
                    unEnoughProductFlag = StringProcessing.SetDefaultValue(value, "N");
                }
            }
        });
    }

    // Non-members (memberType "N") check out as a "JOIN" order, and everyone else uses the
    // configured default report type. The cart check sends this value as the order type.
    private String getOrderType() {
        return AppDefine.memberType.equals("N") ? "JOIN" : AppDefine.defaultReportType;
    }

    // Refills every field from WEUserManager.memberInfo and AppDefine.currentOrder and restarts
    // the product, payment-type and flag requests, so each return to this page shows fresh data.
    // It also unticks the agreement box and clears any earlier payment-type choice, so the user
    // must choose and agree again.
    private void fillUserInfo() {
    /* 設定返回步驟 */
        CheckOutInfoFrag.nextStepFlag = 0;

    /* 會員資訊 */
        binding.memberIdText.setText(WEUserManager.memberInfo.getMemberID());
        binding.memberNameText.setText(WEUserManager.memberInfo.getMemberName());
        binding.phoneText.setText(WEUserManager.memberInfo.getPhoneNo());
        binding.mobileText.setText(WEUserManager.memberInfo.getMobileNo());
        binding.emailText.setText(WEUserManager.memberInfo.getEmailAddress());
        binding.orgPhoneText.setText(WEUserManager.memberInfo.getOrgPhoneNo());
        binding.memberAddressText.setText(WEUserManager.memberInfo.getCurZipCode() +
                WEUserManager.memberInfo.getCurCity() +
                WEUserManager.memberInfo.getCurTown() +
                WEUserManager.memberInfo.getCurAddress());


    /* 配送資訊 */
        binding.receiverText.setText(AppDefine.currentOrder.getReceiver());
        binding.receiverTelText.setText(AppDefine.currentOrder.getReceiverTel());
        binding.receiverMobileText.setText(AppDefine.currentOrder.getReceiverMobileNo());


        // Shipment "2" shows the delivery address with zip code, city and town in front; any other
        // value shows the pick-up code from CheckOutInfoFrag.
        if (AppDefine.currentOrder.getShipment().equals("2")) {//宅配
            String address = StringProcessing.isEmptyValue(AppDefine.currentOrder.getCurAddress());
            binding.receiverAddressText.setText(AppDefine.currentOrder.getCurZipCode() +
                    AppDefine.currentOrder.getCurCity() +
                    AppDefine.currentOrder.getCurTown() + address);
        } else {//便利商
            binding.receiverAddressText.setText(CheckOutInfoFrag.pickUpAddressCode);
        }

        String shipment;
        // The label tests for "1" while the address above tests for "2", so a shipment value other
        // than these two gets the method-2 label together with the pick-up address.
        if (AppDefine.currentOrder.getShipment().equals("1")) {
            shipment = self().getResources().getString(R.string.Checkout_ReceiveMethod1);
        } else {
            shipment = self().getResources().getString(R.string.Checkout_ReceiveMethod2);
        }

        binding.receiveMethodText.setText(shipment);
        binding.memoText.setText(AppDefine.currentOrder.getMemo());

        setupProductAdapter();
        loadPaymentTypes();
        loadUnEnoughProductFlag();
        loadAlertUnEnoughFlag();

    /* 勾選Checkbox */
        checkBoxButton.setCheckBox(self(), binding.agreeCheckBox, CustomButton.drawableCbN, 20, 0, 0, 0);
        binding.agreeCheckBox.setChecked(false);
        // Makes sure payments has a first entry, because the payment-type click handler and
        // goNextStep both read index 0.
        if (AppDefine.currentOrder.getPayments() == null) {
            List<OrderObj.OrderBaseBean.PaymentsBean> payments = new ArrayList<>();
            payments.add(new OrderObj.OrderBaseBean.PaymentsBean());
            AppDefine.currentOrder.setPayments(payments);
        } else {
            ((OrderObj.OrderBaseBean.PaymentsBean) AppDefine.currentOrder.getPayments().get(0)).setPaymentType("");
        }
    }

    // Reuses the static adapter when one exists. Tapping a row stores that row's code id as the
    // first payment's type and then redraws every row.
    private void setupPaymentAdapter() {
        if (paymentAdapter != null)
            paymentAdapter.setNewData(paymentTypes);
        else
            paymentAdapter = new CheckOutConfirmAdapter(paymentTypes);
        binding.paymentRecyclerView.setAdapter(paymentAdapter);
        paymentAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                CodeTypeBean obj = (CodeTypeBean) paymentTypes.get(position);
                ((OrderObj.OrderBaseBean.PaymentsBean) AppDefine.currentOrder.getPayments().get(0)).setPaymentType(obj.getCodeId());
                paymentAdapter.notifyDataSetChanged();
            }

        });
    }

    // Recalculates the cart totals, binds the cart to the product list with the shipping-fee
    // footer, and sets a provisional total from productAmount alone. When the response from
    // loadCartItems arrives, it replaces this total with one that includes the ship fee.
    private void setupProductAdapter() {
        ShoppingCartFunction.calculateCartTotals();
        LayoutInflater inflater = (LayoutInflater) self().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View organFooterView = inflater.inflate(R.layout.join_save_price_foot, null, false);
        if (productAdapter != null)
            productAdapter.setNewData(AppDefine.cartProducts);
        else
            productAdapter = new CheckOutFragAdapter(AppDefine.cartProducts);

        // The footer is added only when the adapter has none, so repeated calls don't stack
        // copies; getViews clears old footers whenever a new view is built.
        if (!productAdapter.hasFooterLayout()) {
            productAdapter.removeAllFooterView();
            productAdapter.addFooterView(shippingFeeBinding.getRoot());
        }

        binding.productRecyclerView.setAdapter(productAdapter);

    /* 運費 */
        totalPayment = new BigDecimal(productAmount).setScale(AppDefine.amountScale, BigDecimal.ROUND_DOWN).toString();
        shippingFeeBinding.txtSalesSum.setText(totalPayment);

        // Pick-up (shipment "1") hides the fee row. Any other shipment shows the row and fetches
        // the free-shipping threshold.
        if (AppDefine.currentOrder.getShipment().equals("1")) {//便利取貨
            shippingFeeBinding.llShipfee.setVisibility(View.GONE);
        } else {//宅配
            shippingFeeBinding.llShipfee.setVisibility(View.VISIBLE);
            loadShipFee();
        }

    }

    // Must run before setViews and fillUserInfo, because the responses they start write into
    // shippingFeeBinding.
    private void getViews() {
        shippingFeeBinding = ShippingFeeBinding.inflate(LayoutInflater.from(self()));
        // The static adapter may still hold an earlier view's footer; this view's footer replaces it.
        if (productAdapter != null) productAdapter.removeAllFooterView();
    }

    // Fetches the App/ApproveShoppingCart setting, which is either "ALL" or a comma-separated list
    // compared with WEUserManager.uid. Only a matching user goes on to the cart check; everyone
    // else gets a suspension notice.
    private void approveShoppingCart() {
        APIHandler.getInstance().fetchBwexName("App", "ApproveShoppingCart").subscribe(new RxSubscribe<String>() {
            @Override
            protected void onResult(String value) {
                AppDefine.approvedShoppingCarts = value.toUpperCase();
                // A trailing comma is appended so the last entry can also match the uid + ","
                // test. For example, "A1,B2" becomes "A1,B2," and "B2," is then found in it.
                if (!AppDefine.approvedShoppingCarts.endsWith(",")) {
                    AppDefine.approvedShoppingCarts += ",";
                }

                // Both sides are wrapped in commas and upper-cased, so a uid matches only as a
                // whole entry. For example, with the list "A1,B2," a uid of "B" is tested as ",B,"
                // and does not match.
                if (value.toUpperCase().equals("ALL") || ("," + AppDefine.approvedShoppingCarts).contains("," + String.valueOf(WEUserManager.uid).toUpperCase() + ",")) {
                    checkCartItems();
                } else {
                    new UserPromptDialog.Builder(self(), UserPromptEnum.Warning)
                            .setMessageRes(R.string.Online_shopping_suspended)
                            .setSingleListener(new UserPromptDialog.UserPromptDialogSingleListener() {
                                @Override
                                public void onClick(UserPromptDialog userPromptDialog) {
                                    userPromptDialog.cancel();
                                }
                            }).setCancelable(false).create().show();
                }
            }
        });
    }

    // Sets up the checkbox helper, the regulation web view and both list layouts, then starts the
    // regulation and cart requests.
    private void setViews() {
        checkBoxButton = new CustomButton(self(), 15, 15);

        WebViewSetting.setWeb(binding.regulationWebView, Boolean.FALSE);

        binding.productRecyclerView.setLayoutManager(new LinearLayoutManager(self()));
        binding.productRecyclerView.addItemDecoration(new ModelRecycleViewDivider(self(), LinearLayoutManager.VERTICAL, R.drawable.list_divider, true));

        binding.paymentRecyclerView.setLayoutManager(new LinearLayoutManager(self()));
        binding.paymentRecyclerView.addItemDecoration(new ModelRecycleViewDivider(self(), LinearLayoutManager.VERTICAL, R.drawable.list_divider_white, true));

        loadRegulation();
        loadCartItems();
    }

    // Fetches the member's cart for the current shipment and city and replaces
    // AppDefine.cartProducts. It then fills the footer's ship fee, PV and total, and resets the
    // order's payments to a single entry that carries that total.
    private void loadCartItems() {
        APIHandler.getInstance().fetchCartItems(AppDefine.getMemberId(), AppDefine.getJoinAction(), AppDefine.shipOrgNo, AppDefine.currentOrder.getShipment(), CheckOutInfoFrag.curCityId)
                .subscribe(new RxSubscribe<CartObj.GetCartItemBean>() {
                    @Override
                    protected void onResult(CartObj.GetCartItemBean bean) {
                        // A null result, or a count of zero or below, leaves an empty list rather
                        // than null, so later size() calls still work.
                        if (bean == null || bean.getItemCount() <= 0) {
                            AppDefine.cartProducts = new ArrayList<>();
                        } else if (bean.getItemCount() > 0) {
                            AppDefine.cartProducts = bean.getProducts();
                        }

                        LogJ.i("productCount", AppDefine.cartProducts.size());

                        // With no result, the fee and PV default to "0.0", so the sums below still
                        // parse.
                        shipFee = bean == null ? "0.0" : String.valueOf(bean.getShipFee());
                        String totalPv = bean != null ? String.valueOf(bean.getTotalPV()) : "0.0";

                        BigDecimal bgShip = new BigDecimal(shipFee).setScale(AppDefine.amountScale, BigDecimal.ROUND_DOWN);
                        shippingFeeBinding.txtShipfee.setText(String.valueOf(bgShip));
                        BigDecimal bgTotalPv = new BigDecimal(totalPv).setScale(AppDefine.amountScale, BigDecimal.ROUND_DOWN);
                        shippingFeeBinding.txtTotalPV.setText(String.valueOf(bgTotalPv));

                        // The total is product amount plus ship fee, added as decimals and then
                        // truncated to amountScale. For example, "1200" + "80.0" gives "1280.0",
                        // which becomes "1280" at a scale of 0. productAmount must be a numeric
                        // string here, or BigDecimal throws.
                        String amount = new BigDecimal(productAmount).add(new BigDecimal(shipFee)).toPlainString();
                        BigDecimal bigDecimal = new BigDecimal(amount).setScale(AppDefine.amountScale, BigDecimal.ROUND_DOWN);

                        totalPayment = bigDecimal.toString();
                        shippingFeeBinding.txtSalesSum.setText(totalPayment);

                        shippingFeeBinding.getRoot().invalidate();

                        // The new single entry carries only the amount, so a payment type picked
                        // before this response arrives is not kept.
                        List<OrderObj.OrderBaseBean.PaymentsBean> payments = new ArrayList<>();
                        OrderObj.OrderBaseBean.PaymentsBean payment = new OrderObj.OrderBaseBean.PaymentsBean();
                        payment.setAmt(bigDecimal.toString());
                        payments.add(payment);
                        AppDefine.currentOrder.setPayments(payments);
                    }

                });
    }

    // Like loadUnEnoughProductFlag, this changes isAlertUnEnoughProduct (initially "Y") only on a
    // non-empty reply. The value "N" makes a level-2 shortage go straight to completion without
    // asking.
    private void loadAlertUnEnoughFlag() {
        APIHandler.getInstance().fetchBwexName("Store", "IsAlertUnEnoughProduct").subscribe(new RxSubscribe<String>() {
            @Override
            protected void onResult(String value) {
                if (value != null && !value.isEmpty()) {
                    LogJ.i("WEBAPI", "GetBWEX : IsAlertUnEnoughProduct - " + value);
                    isAlertUnEnoughProduct = StringProcessing.SetDefaultValue(value, "Y");
                }
            }
        });
    }

    // Loads regulation "2" in the current language. The caption, or a string resource when it is
    // empty, becomes the title, and the HTML content is shown in the web view as UTF-8.
    private void loadRegulation() {

        APIHandler.getInstance().fetchRegulation(ApiConfig.languageCode, "2").subscribe(new RxSubscribe<RegulationBean>() {
            @Override
            protected void onResult(RegulationBean bean) {
                LogJ.i("WEBAPI", "Regulation : 2 - " + bean.getContent());
                binding.regulationTitleText.setText(
                        StringProcessing.SetDefaultValue(bean.getCaption(), getResources().getString(R.string.Checkout_Regulation_Title)));
                binding.regulationWebView.getSettings().setDefaultTextEncodingName("utf-8");///設置默認為utf-8
                binding.regulationWebView.getSettings().setUseWideViewPort(false);
                String content = bean.getContent();
                binding.regulationWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            }

        });
    }

    // Loads the PaymentType codes. If any entry has code id "6", the list is cut down to that
    // single entry; otherwise every type is offered. A null data list leaves the previous list and
    // adapter unchanged.
    private void loadPaymentTypes() {
        APIHandler.getInstance().fetchCodeType("PaymentType").subscribe(new RxSubscribe<ListBaseResult<CodeTypeBean>>() {

            @Override
            protected void onResult(ListBaseResult bean) {
                if (bean.getDataList() == null) {
                    return;
                }

                paymentTypes = bean.getDataList();
                for (int i = 0; i < paymentTypes.size(); i++) {
                    CodeTypeBean codeTypeBean = (CodeTypeBean) paymentTypes.get(i);
                    LogJ.i("WEBAPI", "GetCodeType:::PaymentType - " + codeTypeBean.getCodeName());
                    if (codeTypeBean.getCodeId().equals("6")) {
                        // subList(i, i + 1) keeps exactly the matching element, and the loop stops
                        // there, so only the first "6" is kept.
                        paymentTypes = paymentTypes.subList(i, i + 1);
                        break;
                    }
                }
                setupPaymentAdapter();
            }
        });
    }

    // Turns the cart-check items into one prompt. Error type "1" (cannot be ordered) takes
    // precedence over type "2" (short stock). Type "5" only sets a flag that is used when neither
    // list has entries.
    public void showCartCheckErrors() {
        String cantOrder = "", errorLevel = "";
        String overQty = "";
        String message = "";
        boolean showMsg = false;

        if (cartCheckItems != null && !cartCheckItems.isEmpty()) {
            for (int indexCheck = 0; indexCheck < cartCheckItems.size(); indexCheck++) {
                CartObj.CheckCartItemBean item = (CartObj.CheckCartItemBean) cartCheckItems.get(indexCheck);
                if (item.getErrorType().equals("1")) {//購物車裡商品不能訂購
                    // Product numbers are joined with a full-width comma, so P1 followed by P2
                    // gives "P1，P2".
                    cantOrder += (!cantOrder.isEmpty() ? "，" : "") + item.getProductNo();
                } else if (item.getErrorType().equals("2")) {//庫存不足
                    // Shortages are collected only while the flag is "N" or "Y"; with any other
                    // value they are ignored.
                    if (unEnoughProductFlag.equals("N") || unEnoughProductFlag.equals("Y")) {//N表示不可超訂
                        overQty += (!overQty.isEmpty() ? "，" : "") + item.getProductNo();
                    }
                } else if (item.getErrorType().equals("5")) {//購物車商品必須全是起訂單或全是非起訂單
                    showMsg = true;
                }
            }
        }

        /* 建立錯誤訊息 */
        if (!cantOrder.isEmpty()) {
            message = cantOrder + " " + self().getResources().getString(R.string.Shopping_CantOrderProduct);
            errorLevel = "1";
        } else if (!overQty.isEmpty()) {
            // With flag "Y" a shortage is level 2 and the user may continue; with "N" it is level
            // 1. For example, type-2 items P1 and P2 with flag "Y" give the OverQty0 text, then
            // "P1，P2", then the OverQty1 text, at level 2.
            if (unEnoughProductFlag.equals("Y")) {
                message = self().getResources().getString(R.string.Shopping_OverQty0) + overQty + self().getResources().getString(R.string.Shopping_OverQty1);
                errorLevel = "2";
            } else {
                message = self().getResources().getString(R.string.Shopping_OverQty0) + overQty + self().getResources().getString(R.string.Shopping_OverQty);
                errorLevel = "1";
            }
        }

        // Level 1 cannot proceed: closing the prompt reloads the cart and opens the product
        // category page.
        if (errorLevel.equals("1")) {
            new UserPromptDialog.Builder(self(), UserPromptEnum.Warning)
                    .setMessage(message)
                    .setSingleListener(new UserPromptDialog.UserPromptDialogSingleListener() {
                        @Override
                        public void onClick(UserPromptDialog userPromptDialog) {
                            userPromptDialog.cancel();
                            loadCartItems();
                            mDefaultA_CallBack.openPage(ProductCategoryFrag.class.getName(), self());

                        }
                    }).setCancelable(false).create().show();
        } else if (errorLevel.equals("2")) {
            if (isAlertUnEnoughProduct.equals("N")) {//不提示，直接結帳
                CheckOutCompleteFrag.viewState = 1;
                mDefaultA_CallBack.openPage(CheckOutCompleteFrag.class.getName(), self());
            } else {//提示並讓使用者選擇
                // Two-button prompt: OK goes on to completion, and cancel returns to the product
                // category page.
                new UserPromptDialog.Builder(self(), UserPromptEnum.Warning)
                        .setButtonMode("1")
                        .setMessage(message)
                        .setOkListener(dialog -> goToCompleteFrag(dialog))
                        .setCancelListener(dialog -> goToProductCategory(dialog))
                        .setCancelable(false)
                        .create().show();
            }
        } else {
            // Reached when no type-1 or type-2 entry produced a level. If a type-5 entry was seen,
            // the join-order error text is shown instead of message.
            new UserPromptDialog.Builder(self(), UserPromptEnum.Warning)
                    .setMessage(showMsg ? getString(R.string.Shopping_JoinOrderError) : message)
                    .setCancelable(false)
                    .create().show();
        }
    }

    // Takes the same completion route as a passing cart check: viewState 1, then the completion
    // page.
    private void goToCompleteFrag(UserPromptDialog dialog) {
        dialog.cancel();
        CheckOutCompleteFrag.viewState = 1;
        mDefaultA_CallBack.openPage(CheckOutCompleteFrag.class.getName(), self());
    }

    private void goToProductCategory(UserPromptDialog dialog) {
        dialog.cancel();
        mDefaultA_CallBack.openPage(ProductCategoryFrag.class.getName(), self());
    }

    // Ignores its parameters and reads the checkbox itself to choose the ticked or unticked
    // drawable.
    private void updateCheckBoxIcon(CompoundButton button, boolean isChecked) {
        if (binding.agreeCheckBox.isChecked()) {
            checkBoxButton.setCheckBox(self(), binding.agreeCheckBox, CustomButton.drawableCbY, 20, 0, 0, 0);
        } else {
            checkBoxButton.setCheckBox(self(), binding.agreeCheckBox, CustomButton.drawableCbN, 20, 0, 0, 0);
        }
    }

    @Override
    public void onClick(View v) {

        int ID = v.getId();

        // Going back disables auto-fill on the info page before returning to it.
        if (ID == R.id.sBtnBackStep) {
            CheckOutInfoFrag.autoFillDisabled = true;
            goBack();
        } else if (ID == R.id.sBtnNextStep) {
            goNextStep();
        }
    }

    // Builds the view in the order the helpers need: the binding first, then the footer binding in
    // getViews, then setViews, which starts requests whose results write into both.
    @Override
    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
        binding = CheckOutConfirmBinding.inflate(paramLayoutInflater, paramViewGroup, false);//true會有兩層

        modules = new Modules(self());
        getViews();
        setViews();

        binding.backStepButton.setOnClickListener(this);
        binding.nextStepButton.setOnClickListener(this);
        binding.agreeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> updateCheckBoxIcon(buttonView, isChecked));

        updateVisibilityFromInfo();
        return binding.getRoot();
    }

    // Hides the optional section while the info page, looked up by its class-name tag, reports a
    // pending approval. Does nothing if the fragment manager or that page is absent.
    private void updateVisibilityFromInfo() {
        FragmentManager manager = DefaultA.fragmentManager;
        if (manager == null) return;

        CheckOutInfoFrag frag = (CheckOutInfoFrag) manager.findFragmentByTag(CheckOutInfoFrag.class.getName());
        if (frag == null) {
            return;
        }

        binding.optionalSection.setVisibility(frag.isApprovalPending() ? View.GONE : View.VISIBLE);
    }

    // Hiding scrolls back to the top. Showing again refreshes the visibility and all data,
    // including a new cart fetch.
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            binding.scrollView.scrollTo(0, 0);

        } else {
            updateVisibilityFromInfo();

            // 填資料
            fillUserInfo();
            loadCartItems();
        }
    }

    // Refills the page on every resume. Unlike onHiddenChanged, it does not fetch the cart again.
    @Override
    public void onResume() {
        super.onResume();
        // 填資料
        fillUserInfo();
    }
}
