/*
 * Confirmation page of the checkout flow: it shows the member's details and the receiver's details
 * from WEUserManager.currentMember and AppDefine.order, the cart products with a footer for
 * shipping fee, PV and total, the payment types, and a terms page in a web view. onCreateView
 * builds the views and starts loading the terms and the cart. Each time the fragment is shown
 * again, onHiddenChanged refreshes the data and clears any chosen payment type and the agreement
 * box. Pressing next checks that a payment type is chosen and the terms are agreed, then asks the
 * server whether this member's cart may be approved, then validates the cart items. It then opens
 * CheckOutComplete, or shows a dialog for the errors found. State is shared through public static
 * fields and the AppDefine globals, and every network result arrives asynchronously in RxSubscribe
 * callbacks.
 */
package com.zenrenix.mlcass.checkout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenrenix.Common.AppDefine;
import com.zenrenix.Common.UserPromptEnum;
import com.zenrenix.Modules.Core.ShoppingCartFunction;
import com.zenrenix.Modules.Core.WEUserManager;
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

/**
 * Lint's warning for concatenated text passed to setText is suppressed for the whole class,
 * because addresses and amounts here are built by string concatenation.
 */
@SuppressLint("SetTextI18n")
public class CheckOutConfirm extends BaseFrag implements View.OnClickListener {

    /**
     * Page binding created in onCreateView; every click handler and network callback writes
     * through it.
     */
    private CheckOutConfirmBinding binding = null;
    /**
     * Separate footer binding that holds the ship fee, total PV, total amount and free-shipping
     * note. getViews inflates it with no parent, and setupProductAdapter attaches it to the
     * product list as the adapter footer.
     */
    private ShippingFeeBinding shippingFeeBinding = null;

    //購物車產品列表
    public static CheckOutFragAdapter productListAdapter;
    //付款方式adapter
    public static CheckOutConfirmAdapter paymentTypeAdapter;

    /**
     * Helper that swaps the agreement check box drawable. It is created in setViews, before any
     * setCheckBox call in the listener or in refreshUserInfo.
     */
    private CustomButton checkBoxButton;

    /**
     * These static values are shared across instances and pages. shipFee comes from the cart
     * response and freeShippingAmt from the ship-fee response. totalAmount is rewritten by
     * setupProductAdapter and loadCartItems. productTotal and shipAreaCode are only read in this
     * class, and productTotal must be numeric text, because new BigDecimal throws
     * NumberFormatException otherwise.
     */
    public static String shipFee = "";
    public static String freeShippingAmt = "";
    public static String productTotal = "";
    public static String shipAreaCode = "";
    public static String totalAmount = "";

    /**
     * Raw list of CodeTypeBean entries that backs the payment adapter. The click listener indexes
     * into it by adapter position, so it must stay the same list that was handed to the adapter.
     */
    private List paymentTypes = new ArrayList<>();
    /**
     * Error entries returned by the cart check and read by showCartErrors. The field is reset to
     * an empty list when the check passes.
     */
    private List checkCartItems = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root view and the fragment
        // manager attaches it.
        binding = CheckOutConfirmBinding.inflate(inflater,container,false);
        modules = new Modules(self());
        // getViews must run first, because setViews starts loadCartItems, whose callback writes
        // into shippingFeeBinding.
        getViews();
        setViews();
        binding.backStepButton.setOnClickListener(this);
        binding.nextStepButton.setOnClickListener(this);
        // Only the drawable changes here; the checked state itself is read later by
        // proceedToPayment.
        binding.agreeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (binding.agreeCheckBox.isChecked()) {
                checkBoxButton.setCheckBox(self(),binding.agreeCheckBox,CustomButton.drawableCbY,20,0,0,0);
            } else {
                checkBoxButton.setCheckBox(self(),binding.agreeCheckBox,CustomButton.drawableCbN,20,0,0,0);
            }
        });
        // Applies the fee section visibility that CheckOutInfo reports, once at creation and again
        // on every show.
        updateFeeVisibility();
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // This page is hidden and shown rather than recreated. Hiding it scrolls back to the top
        // so the next visit starts there. Showing it reloads the fee visibility, the member and
        // order data and the cart, and refreshUserInfo also resets the payment choice and the
        // agreement.
        super.onHiddenChanged(hidden);
        if (hidden) {
            binding.scrollView.scrollTo(0, 0);
        } else {
            updateFeeVisibility();
            refreshUserInfo();
            loadCartItems();
        }
    }

    private void updateFeeVisibility() {
        // The CheckOutInfo fragment is looked up by its class-name tag. If the manager or that
        // fragment is missing, the method returns and the current visibility is kept.
        FragmentManager fm = DefaultA.fragmentManager;
        if (fm == null) {
            return;
        }
        CheckOutInfo info = (CheckOutInfo) fm.findFragmentByTag(CheckOutInfo.class.getName());
        if (info == null) {
            return;
        }
        binding.feeLayout.setVisibility(info.isFeeHidden() ? View.GONE : View.VISIBLE);
    }

    private void goToCheckOutComplete(UserPromptDialog pd) {
        // The dialog is dismissed and orderStatus is set to 1 before navigating, so the value is
        // already in place when CheckOutComplete is switched in.
        pd.cancel();
        CheckOutComplete.orderStatus = 1;
        mDefaultA_CallBack.changeFragment(CheckOutComplete.class.getName(), self());
    }

    private void goToProductCategory(UserPromptDialog pd) {
        pd.cancel();
        mDefaultA_CallBack.changeFragment(ProductCategoryFrag.class.getName(), self());
    }

    @Override
    public void onClick(View v) {
        // Back sets CheckOutInfo.skipPrefill before goBack, so the flag is already set when the
        // previous page comes back.
        int ivID = v.getId();
        if (ivID == R.id.sBtnBackStep) {
//回上一步(付款資訊(CheckOutInfo))
            CheckOutInfo.skipPrefill = true;
            goBack();
        } else if (ivID == R.id.sBtnNextStep) {
            //前往付款
            proceedToPayment();
        }
    }

    private void proceedToPayment() {
        // Only the first payment entry is used. Its type is set only by the payment list click
        // listener, so an empty type means no payment was chosen.
        OrderObj.OrderBaseBean.PaymentsBean gnPayment = AppDefine.order.getPayments().get(0);
        if (!gnPayment.getPaymentType().isEmpty()) {
            if (binding.agreeCheckBox.isChecked()) {
                // The current totalAmount is copied into the payment before the approval and cart
                // checks start, so the order carries the figure shown on screen.
                gnPayment.setAmt(totalAmount);
                approveShoppingCart();
            } else {
                // When the terms are not agreed, an error dialog appears. Its only button switches
                // to this same page and then dismisses itself.
                new UserPromptDialog.Builder(self(), UserPromptEnum.Error)
                        .setTitle(R.string.Checkout_TransactingFailed)
                        .setMessage(R.string.Member_plz_agree_JoinRegulation)
                        .setButtonText(R.string.Button_BackStep)
                        .setSingleListener(new UserPromptDialog.UserPromptDialogSingleListener() {
                            @Override
                            public void onClick(UserPromptDialog pd) {
                                mDefaultA_CallBack.changeFragment(CheckOutConfirm.class.getName(), self());
                                pd.cancel();
                            }
                        }).setCancelable(false).create().show();
            }
        } else {
            new UserPromptDialog.Builder(self(), UserPromptEnum.Error)
                    .setTitle(R.string.Checkout_TransactingFailed)
                    .setMessage(R.string.Checkout_SelectPaymenetType)
                    .setButtonText(R.string.Button_BackStep)
                    .setSingleListener(new UserPromptDialog.UserPromptDialogSingleListener() {
                        @Override
                        public void onClick(UserPromptDialog pd) {
                            mDefaultA_CallBack.changeFragment(CheckOutConfirm.class.getName(), self());
                            pd.cancel();
                        }
                    }).setCancelable(false).create().show();
        }
    }

    private void refreshUserInfo() {
        // Resets CheckOutInfo.nextStepFlag to 0 each time this page is refreshed.
        CheckOutInfo.nextStepFlag = 0;
        binding.memberIdText.setText(WEUserManager.currentMember.getMemberID());
        binding.memberNameText.setText(WEUserManager.currentMember.getMemberName());
        binding.phoneText.setText(WEUserManager.currentMember.getPhoneNo());
        binding.mobileText.setText(WEUserManager.currentMember.getMobileNo());
        binding.emailText.setText(WEUserManager.currentMember.getEmailAddress());
        binding.orgPhoneText.setText(WEUserManager.currentMember.getOrgPhoneNo());

        // The parts are joined with no separator, in the order zip code, city, town, street.
        binding.memberAddressText.setText(WEUserManager.currentMember.getCurZipCode() + WEUserManager.currentMember.getCurCity() + WEUserManager.currentMember.getCurTown() + WEUserManager.currentMember.getCurAddress());
        binding.receiverText.setText(AppDefine.order.getReceiver());
        binding.receiverTelText.setText(AppDefine.order.getReceiverTel());
        binding.receiverMobileText.setText(AppDefine.order.getReceiverMobileNo());
        // Shipment "2" shows the order's delivery address built from the same four parts. Any
        // other value shows CheckOutInfo.pickUpAddress.
        if (AppDefine.order.getShipment().equals("2")) {
            String address = StringProcessing.isEmptyValue(AppDefine.order.getCurAddress());
            binding.receiverAddressText.setText(AppDefine.order.getCurZipCode()+ AppDefine.order.getCurCity() + AppDefine.order.getCurTown() + address);
        } else {
            binding.receiverAddressText.setText(CheckOutInfo.pickUpAddress);
        }

        String receiverMethod;
        // The label test uses "1" while the address test above uses "2", so each branch pairs with
        // the other's else case.
        if (AppDefine.order.getShipment().equals("1")) {
            receiverMethod = self().getResources().getString(R.string.Checkout_ReceiveMethod1);
        } else {
            receiverMethod = self().getResources().getString(R.string.Checkout_ReceiveMethod2);
        }

        binding.receiveMethodText.setText(receiverMethod);

        binding.memoText.setText(AppDefine.order.getMemo());
        // The product list, the payment types and the two store flags are reloaded on every
        // refresh, and their results arrive asynchronously.
        setupProductAdapter();

        loadPaymentTypes();
        loadUnEnoughProductFlag();
        loadAlertUnEnoughProduct();

        // The agreement is cleared on every visit. The drawable is set directly because
        // setChecked(false) only fires the listener when the state actually changes.
        checkBoxButton.setCheckBox(self(), binding.agreeCheckBox, CustomButton.drawableCbN,20,0,0,0);
        binding.agreeCheckBox.setChecked(false);
        // Guarantees at least one payment entry for proceedToPayment's get(0). An existing entry
        // keeps its amount but loses its type, so the user must pick a payment method again.
        if (AppDefine.order.getPayments() == null) {
            List<OrderObj.OrderBaseBean.PaymentsBean> payments = new ArrayList<>();
            payments.add(new OrderObj.OrderBaseBean.PaymentsBean());
            AppDefine.order.setPayments(payments);
        } else {
            AppDefine.order.getPayments().get(0).setPaymentType("");
        }
    }

    //設定付款方式 adapter
    private void setupPaymentAdapter() {
        // The adapter is static, so it outlives the view. When it already exists it only receives
        // the new list and is reattached to this view's RecyclerView.
        if (paymentTypeAdapter != null) {
            //有adapter的話資料更新
            paymentTypeAdapter.setNewData(paymentTypes);
        } else {
            paymentTypeAdapter = new CheckOutConfirmAdapter(paymentTypes);
        }
        binding.paymentTypeList.setAdapter(paymentTypeAdapter);
        // Registering a listener again on each call replaces the previous one, so only one
        // listener is active.
        paymentTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position maps straight into paymentTypes, which is the same list given to
                // the adapter. The chosen code id becomes the order's payment type.
                CodeTypeBean codeTypeBean = (CodeTypeBean) paymentTypes.get(position);
                AppDefine.order.getPayments().get(0).setPaymentType(codeTypeBean.getCodeId());
                // The whole list is redrawn so that every row is rebound after the selection
                // changes.
                paymentTypeAdapter.notifyDataSetChanged();
            }
        });
    }

    //產品adapter
    private void setupProductAdapter() {
        ShoppingCartFunction.calculateTotal();

        ((LayoutInflater) self().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.join_save_price_foot, null, false);

        // The static adapter is reused across views and receives the current
        // AppDefine.cartProducts as new data.
        if (productListAdapter != null) {
            productListAdapter.setNewData(AppDefine.cartProducts);
        } else {
            productListAdapter = new CheckOutFragAdapter(AppDefine.cartProducts);
        }

        // The footer is replaced only when none exists or this view's footer isn't attached yet,
        // so repeated calls don't stack footers.
        // Because the adapter is static, a footer from an earlier view is swapped for this one.
        if (!productListAdapter.hasFooterLayout() || shippingFeeBinding.getRoot().getParent() == null) {
            productListAdapter.removeAllFooterView();
            productListAdapter.addFooterView(shippingFeeBinding.getRoot());
        }

        binding.productList.setAdapter(productListAdapter);

        // ROUND_DOWN truncates instead of rounding. For example, "100.567" with a scale of 2 gives
        // 100.56. Until the cart response adds shipping, the footer shows this products-only
        // total.
        BigDecimal bProductTotal = new BigDecimal(productTotal).setScale(AppDefine.decimalScale, BigDecimal.ROUND_DOWN);

        totalAmount = bProductTotal.toString();

        shippingFeeBinding.totalAmountText.setText(totalAmount);

        // Shipment "1" hides the free-shipping line. Any other shipment shows it and requests the
        // threshold from the server.
        if (AppDefine.order.getShipment().equals("1")) {
            shippingFeeBinding.freeShippingLayout.setVisibility(View.GONE);
        } else {
            shippingFeeBinding.freeShippingLayout.setVisibility(View.VISIBLE);
            loadShipFee();
        }
    }

    private void loadShipFee() {
        // Requests the ship fee for the product total, the area code, the store, the shipment type
        // and the city code chosen on CheckOutInfo. In the callback the free-shipping threshold is
        // truncated the same way as the totals. For example, "1000" with a scale of 2 becomes
        // "1000.00", which is inserted into the note string.
        APIHandler.getInstance().getShipFee(productTotal,
                shipAreaCode,
                "",
                AppDefine.storeCode,
                AppDefine.order.getShipment(), CheckOutInfo.curCityCode)
                .subscribe(new RxSubscribe<ShipFeeBean>() {
                    @Override
                    protected void onSuccess(ShipFeeBean response) {
                        LogJ.i("WEBAPI", "ShipFee : " + response.getResultDesc());
                        freeShippingAmt = response.getFreeShippingAmt();

                        String free = response.getFreeShippingAmt();
                        BigDecimal bFreeShip = new BigDecimal(free)
                                .setScale(AppDefine.decimalScale, BigDecimal.ROUND_DOWN);
                        String freeStr = String.format(self().
                                        getString(R.string.Checkout_FreeShippingNote),
                                bFreeShip.toString());
                        // The SpannableString gets no spans added here; it is set with
                        // BufferType.SPANNABLE so the text view keeps it editable as spans.
                        SpannableString spannable = new SpannableString(freeStr);
                        shippingFeeBinding.freeShippingNoteText.setText(spannable, TextView.BufferType.SPANNABLE);
                        shippingFeeBinding.freeShippingLayout.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void getViews() {
        // Inflated without a parent because the product adapter adds it as a footer later, and
        // this page also reuses it across refreshes.
        shippingFeeBinding = ShippingFeeBinding.inflate(LayoutInflater.from(self()));
    }

    private void setViews() {
        // The drawable helper is built once per view.
        checkBoxButton = new CustomButton(self(), 15, 15);

        WebViewSetting.setWeb(binding.regulationWebView, false);

        binding.productList.setLayoutManager(new LinearLayoutManager(self()));
        // The dividers are added once per view, because setViews runs only from onCreateView;
        // adding them on every refresh would stack dividers.
        binding.productList.addItemDecoration(new ModelRecycleViewDivider(self(), 1, R.drawable.list_divider, true));

        binding.paymentTypeList.setLayoutManager(new LinearLayoutManager(self()));
        binding.paymentTypeList.addItemDecoration(new ModelRecycleViewDivider(self(), 1, R.drawable.list_divider_white, true));

        // Both requests start here without waiting for each other; each callback updates its own
        // views when it returns.
        loadRegulation();

        loadCartItems();
    }

    /**
     * Non-members, with memberFlag "N", always check out in "JOIN" mode. Members use
     * AppDefine.orderType.
     */
    private String getOrderMode() {
        if (AppDefine.memberFlag.equals("N")) {
            return "JOIN";
        } else {
            return AppDefine.orderType;
        }
    }

    //檢查購物車產品是否合法
    private void checkCartItems() {
        // The server validates the cart for the cart id, the order mode from getOrderMode and the
        // store.
        APIHandler.getInstance().checkCartItem(AppDefine.getCartId(), getOrderMode(), AppDefine.storeCode)
                .subscribe(new RxSubscribe<ListBaseResult<CartObj.CheckCartItemBean>>() {
                    @Override
                    protected void onSuccess(ListBaseResult response) {
                        // The order's product list is rebuilt from AppDefine.cartProducts on every
                        // response, with item type "1", the product number and the quantity. It
                        // happens before the result is examined, so the order reflects the cart
                        // whether or not the check passes.
                        List<OrderObj.OrderBaseBean.ProductsBean> products = new ArrayList<>();
                        for (int i = 0; i < AppDefine.cartProducts.size(); i++) {
                            OrderObj.OrderBaseBean.ProductsBean product = new OrderObj.OrderBaseBean.ProductsBean();
                            product.setItemType("1");
                            product.setProductNo(AppDefine.cartProducts.get(i).getProductNo());
                            product.setQty(AppDefine.cartProducts.get(i).getQuantity());
                            products.add(product);
                        }
                        AppDefine.order.setProducts(products);

                        // The order goes through when the call succeeds or the error list is
                        // empty. Otherwise the error entries are kept and shown by showCartErrors.
                        if (response == null || (response.isSuccess() || response.getDataList().isEmpty())) {
                            //正確 OR 錯誤資料為空
                            checkCartItems = new ArrayList();
                            CheckOutComplete.orderStatus = 1;
                            mDefaultA_CallBack.changeFragment(CheckOutComplete.class.getName(), self());
                        } else {
                            if (!response.getDataList().isEmpty()) {
                                //有錯誤
                                checkCartItems = response.getDataList();
                                showCartErrors();
                            }
                        }
                        LogJ.i("WEBAPI", "CheckCartItem : " + response.getResultDesc());
                    }
                });
    }

    /**
     * Fetches the cart for the current cart id, cart type, store, shipment and city. A missing
     * response or an item count of zero or less clears AppDefine.cartProducts to an empty list.
     */
    private void loadCartItems() {
        APIHandler.getInstance().getCartItem(AppDefine.getCartId(), AppDefine.getCartType(), AppDefine.storeCode, AppDefine.order.getShipment(), CheckOutInfo.curCityCode)
                .subscribe(new RxSubscribe<CartObj.GetCartItemBean>() {
                    @Override
                    protected void onSuccess(CartObj.GetCartItemBean response) {
                        if (response == null || response.getItemCount() <= 0) {
                            AppDefine.cartProducts = new ArrayList<>();
                        } else {
                            if (response.getItemCount() > 0) {
                                AppDefine.cartProducts = response.getProducts();
                            }
                        }
                        LogJ.i("productCount", AppDefine.cartProducts.size());

                        // Without a response, the fee and the PV both fall back to "0.0", so the
                        // BigDecimal steps below still get numeric text.
                        shipFee = response == null ? "0.0" : String.valueOf(response.getShipFee());
                        String totalPV = response == null ? "0.0" : String.valueOf(response.getTotalPV());

                        // The fee and the PV are truncated to AppDefine.decimalScale with
                        // ROUND_DOWN before display, like every amount on this page.
                        BigDecimal bShipFee = new BigDecimal(shipFee).setScale(AppDefine.decimalScale, BigDecimal.ROUND_DOWN);
                        shippingFeeBinding.shipFeeText.setText(String.valueOf(bShipFee));

                        BigDecimal bTotalPV = new BigDecimal(totalPV).setScale(AppDefine.decimalScale, BigDecimal.ROUND_DOWN);
                        shippingFeeBinding.totalPVText.setText(String.valueOf(bTotalPV));

                        // The sum is computed in BigDecimal. For example, productTotal
                        // "100.5" and shipFee "60.0" give 160.5, and with a scale of 2 that
                        // becomes "160.50". This total, including shipping, overwrites the
                        // products-only value set in setupProductAdapter, so whichever response
                        // arrives last decides totalAmount.
                        BigDecimal bTotalAmount = new BigDecimal(productTotal).add(new BigDecimal(shipFee)).setScale(AppDefine.decimalScale, BigDecimal.ROUND_DOWN);
                        totalAmount = bTotalAmount.toString();
                        shippingFeeBinding.totalAmountText.setText(totalAmount);
                        shippingFeeBinding.getRoot().invalidate();

                        // The whole payments list is replaced by a fresh single entry that carries
                        // only the amount. A payment type chosen before this response arrives is
                        // therefore dropped.
                        List<OrderObj.OrderBaseBean.PaymentsBean> paymentsBeans = new ArrayList<>();
                        OrderObj.OrderBaseBean.PaymentsBean paymentsBean = new OrderObj.OrderBaseBean.PaymentsBean();
                        paymentsBean.setAmt(bTotalAmount.toString());
                        paymentsBeans.add(paymentsBean);
                        AppDefine.order.setPayments(paymentsBeans);
                    }
                });
    }

    //產品是否可以超量購買，並存入 AppDefine.unEnoughProductFlag
    private void loadUnEnoughProductFlag() {
        // Reads the store setting that allows ordering more than the stock on hand. A null or
        // empty reply returns early and leaves the previous AppDefine value untouched.
        APIHandler.getInstance().getBWEX("Store", "UnEnoughProductFlag")
                .subscribe(new RxSubscribe<String>() {
                    @Override
                    protected void onSuccess(String response) {
                        if (response == null || response.isEmpty()) {
                            return;
                        }
                        LogJ.i("WEBAPI", "GetBWEX : UnEnoughProductFlag - " + response);
                        // "N" is passed to SetDefaultValue as the default for this flag.
                        AppDefine.unEnoughProductFlag = StringProcessing.SetDefaultValue(response, "N");
                    }
                });
    }

    //是否要警告超量購買，並存入 AppDefine.isAlertUnEnoughProduct
    private void loadAlertUnEnoughProduct() {
        // Reads whether the stock-shortage warning should appear. A null or empty reply keeps the
        // earlier value, and "Y" is the default passed to SetDefaultValue.
        APIHandler.getInstance().getBWEX("Store", "IsAlertUnEnoughProduct")
                .subscribe(new RxSubscribe<String>() {
                    @Override
                    protected void onSuccess(String response) {
                        if (response == null || response.isEmpty()) {
                            return;
                        }
                        LogJ.i("WEBAPI", "GetBWEX : IsAlertUnEnoughProduct - " + response);
                        AppDefine.isAlertUnEnoughProduct = StringProcessing.SetDefaultValue(response, "Y");
                    }
                });
    }

    private void loadRegulation() {
        // Fetches terms document "2" for this site. The caption falls back to the local
        // Checkout_Regulation_Title string.
        APIHandler.getInstance().getRegulation(ApiConfig.siteCode, "2")
                .subscribe(new RxSubscribe<RegulationBean>() {
                    @Override
                    protected void onSuccess(RegulationBean response) {
                        LogJ.i("WEBAPI", "Regulation : 2 - " + response.getContent());
                        binding.regulationTitle.setText(StringProcessing.SetDefaultValue(response.getCaption(), getResources().getString(R.string.Checkout_Regulation_Title)));
                        // The HTML is loaded with UTF-8 and a null base URL, so Android gives the
                        // page an about:blank base.
                        binding.regulationWebView.getSettings().setDefaultTextEncodingName("utf-8");
                        binding.regulationWebView.getSettings().setUseWideViewPort(false);
                        response.getContent();
                        binding.regulationWebView.loadDataWithBaseURL(null, response.getContent(), "text/html", "utf-8", null);
                    }
                });
    }

    private void loadPaymentTypes() {
        // Loads the payment type codes and fills the payment adapter with them.
        APIHandler.getInstance().getCodeType("PaymentType")
                .subscribe(new RxSubscribe<ListBaseResult<CodeTypeBean>>() {
                    @Override
                    protected void onSuccess(ListBaseResult response) {
                        // A null data list leaves the previous payment types and adapter as they
                        // were.
                        if (response.getDataList() == null) {
                            return;
                        }
                        paymentTypes = response.getDataList();
                        for (int i = 0; i < paymentTypes.size(); i++) {
                            LogJ.i("WEBAPI", "GetCodeType:::PaymentType - " +
                                    ((CodeTypeBean) paymentTypes.get(i)).getCodeName());
                            // When an entry with code "6" exists, the list is narrowed to that
                            // single entry through subList. For example, codes [1, 3, 6, 8] become
                            // [6]. When no such entry exists, all codes are kept.
                            if (((CodeTypeBean) paymentTypes.get(i)).getCodeId().equals("6")) {
                                paymentTypes = paymentTypes.subList(i, i + 1);
                                break;
                            }
                        }
                        setupPaymentAdapter();
                    }
                });
    }

    /**
     * Sorts the check errors into product numbers joined with a full-width comma; for example, two
     * type 1 errors for A and B give "A，B". Unavailable products take priority and yield code "1".
     * Shortages yield "2" when overselling is allowed with flag "Y", and "1" otherwise.
     */
    public void showCartErrors() {
        String errorCode = "0";
        String unAvailCartItem = "";
        String unEnoughCartItem = "";
        int errCode5 = 0;
        String message = "";

        if (checkCartItems != null && !checkCartItems.isEmpty()) {
            for (int j = 0; j < checkCartItems.size(); j++) {
                CartObj.CheckCartItemBean item = (CartObj.CheckCartItemBean) checkCartItems.get(j);
                if (item.getErrorType().equals("1")) {
                    //1：產品已下架
                    unAvailCartItem = unAvailCartItem + (unAvailCartItem.isEmpty() ? item.getProductNo() : "，" + item.getProductNo());
                } else if (item.getErrorType().equals("2")) {
                    //2：產品不足
                    if (AppDefine.unEnoughProductFlag.equals("N") || AppDefine.unEnoughProductFlag.equals("Y")) {
                        unEnoughCartItem = unEnoughCartItem + (unEnoughCartItem.isEmpty() ? item.getProductNo() : "，" + item.getProductNo());
                    }
                } else if (item.getErrorType().equals("5")) {
                    //5：非隨機加購會員販售產品
                    errCode5 = 1;   //用於判斷是否需顯示商品編號
                }
            }
        }
        // 判斷產品狀態
        if (!unAvailCartItem.isEmpty()) {
            errorCode = "1";
            message = unAvailCartItem + " " + self().getResources().getString(R.string.Shopping_CantOrderProduct);
        } else if (!unEnoughCartItem.isEmpty()) {
            if (AppDefine.unEnoughProductFlag.equals("Y")) {
                //產品可超賣 unEnoughCartItem + 可以先下單
                errorCode = "2";
                message = self().getResources().getString(R.string.Shopping_OverQty0) + unEnoughCartItem + self().getResources().getString(R.string.Shopping_OverQty1);
            } else {
                //產品不可超賣 unEnoughCartItem + 不足無法到貨，請從權益商品中更換購買
                errorCode = "1";
                message = self().getResources().getString(R.string.Shopping_OverQty0) + unEnoughCartItem + self().getResources().getString(R.string.Shopping_OverQty);
            }
        }

        // Code "1" blocks the order. Its single button reloads the cart and then switches to the
        // product category page.
        if (errorCode.equals("1")) {
            // 如果錯誤產品無法超賣 -> 只有一個確定按鍵 並導至產品分類
            new UserPromptDialog.Builder(self(), UserPromptEnum.Warning)
                    .setMessageText(message)
                    .setSingleListener(new UserPromptDialog.UserPromptDialogSingleListener() {
                        @Override
                        public void onClick(UserPromptDialog pd) {
                            pd.cancel();
                            loadCartItems();
                            mDefaultA_CallBack.changeFragment(ProductCategoryFrag.class.getName(), self());
                        }
                    }).setCancelable(false).create().show();
        } else if (errorCode.equals("2")) {
            // Code "2" lets the order proceed. With alerts turned off by "N", it goes straight to
            // CheckOutComplete; otherwise a two-button dialog offers to order anyway or to choose
            // other products.
            if (AppDefine.isAlertUnEnoughProduct.equals("N")) {
                // AppDefine.isAlertUnEnoughProduct = N -> 不顯示對話框
                CheckOutComplete.orderStatus = 1;
                mDefaultA_CallBack.changeFragment(CheckOutComplete.class.getName(), self());
            } else {
                //type = 1 下單、選購其他權益產品
                new UserPromptDialog.Builder(self(), UserPromptEnum.Warning)
                        .setType("1")
                        .setMessageText(message)
                        .setPositiveListener(pd -> goToCheckOutComplete(pd))
                        .setNegativeListener(pd -> goToProductCategory(pd))
                        .setCancelable(false)
                        .create().show();
            }
        } else {
            // Reached with code "0", meaning no unavailable item and no collected shortage. A type
            // 5 error switches the text to Shopping_JoinOrderError. The dialog has no listener and
            // leads nowhere.
            new UserPromptDialog.Builder(self(), UserPromptEnum.Warning)
                    .setMessageText(errCode5 != 0 ? getString(R.string.Shopping_JoinOrderError) : message)
                    .setCancelable(false).create().show();
        }
    }

    private void approveShoppingCart() {
        // Fetches the list of member keys whose carts may be approved, and stores it upper-cased
        // in AppDefine.
        APIHandler.getInstance().getBWEX("App", "ApproveShoppingCart")
                .subscribe(new RxSubscribe<String>() {
                    @Override
                    protected void onSuccess(String response) {
                        AppDefine.approvedShoppingCarts = response.toUpperCase();
                        // The list gets a trailing comma so its last entry matches too. For
                        // example, "a1,b2" becomes "A1,B2,". The list and memberKey are both
                        // upper-cased and compared as whole entries.
                        if (!AppDefine.approvedShoppingCarts.endsWith(",")){
                            AppDefine.approvedShoppingCarts = AppDefine.approvedShoppingCarts + ",";
                        }
                        // A reply of "ALL", in any case, approves everyone. Otherwise the whole
                        // key must match an entry. For example, ",A1,B2," contains ",B2," for key
                        // b2, but key A12 does not match entry A1.
                        if(response.toUpperCase().equals("ALL") || ("," + AppDefine.approvedShoppingCarts).contains("," + String.valueOf(WEUserManager.memberKey).toUpperCase() + ",")){
                            checkCartItems();
                        } else {
                            // A member who is not approved only sees a notice that online shopping
                            // is suspended; the dialog just closes and the page stays as it is.
                            new UserPromptDialog.Builder(self(), UserPromptEnum.Warning)
                            .setMessage(R.string.Online_shopping_suspended)
                            .setSingleListener(new UserPromptDialog.UserPromptDialogSingleListener() {
                                @Override
                                public void onClick(UserPromptDialog pd) {
                                    pd.cancel();
                                };
                            }).setCancelable(false).create().show();
                        }
                    }
                });
    }
}
