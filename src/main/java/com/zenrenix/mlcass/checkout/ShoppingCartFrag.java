/*
 * Displays the member's server-side shopping cart and lets the user delete lines, change
 * quantities, toggle favorites and start checkout. Every cart fetch lands in the static
 * AppDefine.cartList, which the list adapter, the quantity update and the eligibility checks all
 * read, so the screen and the checks always see the last loaded cart. Item actions call the server
 * first and then either reload the whole cart or patch the shown rows. Checkout needs memberInfo
 * and joinProductNo, which loadJoinInfo fills before any check that reads them. Logged-in members
 * whose type is "N" also get the join product added to the cart automatically.
 */
package com.zenrenix.mlcass.checkout;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zenrenix.Modules.Core.WEUserManager;
import com.zenrenix.common.AppDefine;
import com.zenrenix.common.UserPromptEnum;
import com.zenrenix.http.APIHandler;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.ShoppingCartFragBinding;
import com.zenrenix.mlcass.default_pages.BaseActivity;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.mlcass.default_pages.DefaultA;
import com.zenrenix.mlcass.default_pages.DefaultAShoppingCartFragAdapter;
import com.zenrenix.mlcass.default_pages.LoginPage;
import com.zenrenix.mlcass.productBrowse.ProductCategoryFrag;
import com.zenrenix.mlcass.room.RoomHelper;
import com.zenrenix.mlcass.room.RxSingleObserver;
import com.zenrenix.mlcass.room.entity.FavEntity;
import com.zenrenix.model.BaseResult;
import com.zenrenix.model.CartObj;
import com.zenrenix.model.ListBaseResult;
import com.zenrenix.model.MemberObj;
import com.zenrenix.model.ProductObj;
import com.zenrenix.view.UserPromptDialog;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;

import tool.common.ModelRecyclerView.ModelRecycleViewDivider;
import tool.common.jtool.LogJ;
import tool.common.jtool.SAutoBgButton;

/**
 * Shows the cart held in AppDefine.cartList and runs the checkout chain: onClick, then
 * loadJoinInfo, then checkApproveShoppingCart, then loadCart(true), then checkOrderEligibility,
 * then checkCartItems, and only on success CheckOutFrag.
 */
public class ShoppingCartFrag extends BaseFrag implements View.OnClickListener {
    /**
     * Assigned in onCreateView before the first cart request, because every server callback below
     * updates views through it.
     */
    private ShoppingCartFragBinding binding = null;
    /**
     * Stays null until a non-empty cart reaches setupCartList, which is why the empty-cart branch
     * of loadCart checks it before use.
     */
    private DefaultAShoppingCartFragAdapter cartAdapter;
    private int selectedIndex = 0;
    /**
     * Limits the automatic join-product addition to one attempt while the screen is shown;
     * onHiddenChanged clears it so the check runs again on the next showing.
     */
    boolean added = false;
    /**
     * Empty until loadJoinInfo stores the configured join product number; checkOrderEligibility
     * compares each cart line against it.
     */
    private String joinProductNo = "";
    /**
     * Null until loadJoinInfo succeeds, and checkOrderEligibility dereferences it, so that check
     * may only run after loadJoinInfo.
     */
    private MemberObj.MemberInfoBean memberInfo;
    /**
     * One shared error dialog for the join-order rule, so repeated checks re-show the same dialog
     * instead of stacking new ones.
     */
    private UserPromptDialog dialog;

    /**
     * Switches between the empty-cart text and the list, and keeps the checkout button disabled
     * while the cart is empty; any exception, such as a missing binding, is only logged.
     */
    private void refreshCartView() {
        try {
            if (AppDefine.cartList.isEmpty()) {
                binding.txtShopCartEmpty.setVisibility(View.VISIBLE);
                binding.lvShopCart.setVisibility(View.GONE);
                binding.sBtnCheck.setEnabled(false);
            } else {
                binding.txtShopCartEmpty.setVisibility(View.GONE);
                binding.lvShopCart.setVisibility(View.VISIBLE);
                binding.sBtnCheck.setEnabled(true);
            }
        } catch (Exception e) {
            logger.log(java.util.logging.Level.SEVERE, "An exception occurred", e);
        }
    }

    // Members that are not approved may only order the join product.
    private void checkOrderEligibility() {
        // An approved member (status "Y") skips straight to checkCartItems; the rest of this block
        // only restricts unapproved members.
        if (!TextUtils.equals(memberInfo.getApproveStatus(), "Y")) {
            // memberType holds the royalty flag copied in loadJoinInfo; an unapproved member with
            // flag "Y" is refused outright, whatever the cart holds.
            if (TextUtils.equals(AppDefine.memberType, "Y")) {
                if (dialog == null) {
                    dialog = new UserPromptDialog.Builder(self(), UserPromptEnum.Error)
                            .setMessageRes(R.string.Shopping_JoinOrderError)
                            .setCancelable(false).create();
                    dialog.show();
                } else if (!dialog.isShowing()) {
                    dialog.show();
                }
                return;
            }

            // Stops at the first line whose product number differs from joinProductNo. For
            // example, a cart of [join product, P2] shows the error at P2 and returns, while a
            // cart holding only join-product lines, or an empty cart, falls through.
            if (!AppDefine.cartList.isEmpty()) {
                for (CartObj.CartProductBean cartProductBean : AppDefine.cartList) {
                    if (!TextUtils.equals(cartProductBean.getProductNo(), joinProductNo)) {
                        if (dialog == null) {
                            dialog = new UserPromptDialog.Builder(self(), UserPromptEnum.Error)
                                    .setMessageRes(R.string.Shopping_JoinOrderError)
                                    .setCancelable(false).create();
                            dialog.show();
                        } else if (!dialog.isShowing()) {
                            dialog.show();
                        }
                        return;
                    }
                }
            }
        }
        // Reached when the member is approved, or is unapproved with a royalty flag other than "Y"
        // and has nothing but the join product in the cart.
        checkCartItems();
    }


    /**
     * With forVerification true, only the server's result code is checked and the cart data is not
     * stored or shown; with false, the returned cart replaces AppDefine.cartList and the list is
     * redrawn.
     */
    private void loadCart(Boolean forVerification) {
        APIHandler.getInstance()
                .fetchCartItems(AppDefine.getMemberId(), "", AppDefine.shipOrgNo, "", "")
                .subscribe(new RxSubscribe<CartObj.GetCartItemBean>() {
                    @Override
                    protected void onResult(CartObj.GetCartItemBean cartResult) {
                        if (forVerification) {
                            // Any of these four codes ends checkout and shows the server's own
                            // description; every other code lets the chain continue.
                            if (TextUtils.equals(cartResult.getResultCode(), "InsSalesOrder107") ||
                                    TextUtils.equals(cartResult.getResultCode(), "InsSalesOrder108") ||
                                    TextUtils.equals(cartResult.getResultCode(), "InsSalesOrder109") ||
                                    TextUtils.equals(cartResult.getResultCode(), "InsSalesOrder112")) {
                                String errorMessage = cartResult.getResultDesc();
                                showRemindDialog(errorMessage);
                                return;
                            }
                            checkOrderEligibility();
                        } else {
                            LogJ.i("WEBAPI", "GetCartItem : " + cartResult.getResultDesc());
                            // Hides the overlay and unblocks the panel that the delete handler
                            // set, since a successful removal ends here.
                            binding.rlShopCart.setVisibility(View.GONE);
                            binding.rlRight.setChildClickable(true);
                            // A zero or negative count replaces the list with a new empty one and
                            // updates the adapter only if one exists; a positive count stores the
                            // server's list and builds a fresh adapter through setupCartList.
                            if (cartResult.getItemCount() <= 0) {
                                AppDefine.cartList = new ArrayList<>();
                                if (cartAdapter != null) {
                                    cartAdapter.setList(AppDefine.cartList);
                                }
                            } else if (cartResult.getItemCount() > 0) {
                                AppDefine.cartList = cartResult.getProducts();
                                setupCartList(AppDefine.cartList);
                            }
                            // Logged-in members of type "N" get the join product checked for and
                            // added, at most once while added is false.
                            if (BaseActivity.userManager.hasLoginInfo() && AppDefine.memberType.equals("N")) {
                                if (!added) {
                                    addJoinProductIfMissing();
                                }
                            }
                            mDefaultA_CallBack.onCartChanged();
                            refreshCartView();
                        }
                    }
                });
    }

    /**
     * Runs both requests together; zip emits only after both have produced a value, so
     * joinProductNo and memberInfo are always set as a pair before checkApproveShoppingCart runs.
     */
    private void loadJoinInfo() {
        Observable<String> joinProductNoObservable = APIHandler.getInstance()
                .fetchBwexName("Store", "JoinOrderProductNo");

        Observable<MemberObj.MemberInfoBean> memberInfoObservable = APIHandler.getInstance()
                .queryMember(WEUserManager.memberInfo.getMemberID());

        // The combiner packs both results into one raw List, which onResult unpacks by position:
        // index 0 is the join product number and index 1 the member record.
        Observable.zip(joinProductNoObservable, memberInfoObservable,
                        (joinProductNo, memberInfo) -> {
                            return Arrays.asList(joinProductNo, memberInfo);
                        })
                .subscribe(new RxSubscribe<List>() {
                    @Override
                    protected void onResult(List result) {
                        String joinProductNo = (String) result.get(0);
                        MemberObj.MemberInfoBean memberInfo = (MemberObj.MemberInfoBean) result.get(1);
                        ShoppingCartFrag.this.joinProductNo = joinProductNo;
                        ShoppingCartFrag.this.memberInfo = memberInfo;
                        // Overwrites the shared memberType with the royalty flag; getOrderType,
                        // checkOrderEligibility and the automatic join-product step in loadCart
                        // all read it later.
                        AppDefine.memberType = memberInfo.getRoyaltyFlag();
                        checkApproveShoppingCart();
                    }

                    @Override
                    protected void logFailure(int code, String msg) {
                        // This override only logs, and checkApproveShoppingCart is not called
                        // here, so the checkout chain goes no further.
                        LogJ.i("WEBAPI", "onFailed:" + code + msg);
                    }
                });
    }

    /**
     * Opens the login page and then closes the dialog that was passed in, which is the
     * not-logged-in prompt built in onClick.
     */
    private void goToLogin(UserPromptDialog userPromptDialog) {
        mDefaultA_CallBack.openPage(LoginPage.class.getName(), self());
        userPromptDialog.cancel();
    }

    /**
     * Type "N" orders as "JOIN"; any other type, for example "Y", uses
     * AppDefine.defaultReportType.
     */
    private String getOrderType() {
        return AppDefine.memberType.equals("N") ? "JOIN" : AppDefine.defaultReportType;
    }

    /**
     * Called on every non-empty cart load, so the layout manager and adapter are rebuilt each
     * time; the divider is added only when none exists, otherwise each reload would stack another
     * divider.
     */
    private void setupCartList(List list) {
        binding.lvShopCart.setLayoutManager(new LinearLayoutManager(self()));
        if (binding.lvShopCart.getItemDecorationCount() == 0) {
            binding.lvShopCart.addItemDecoration(new ModelRecycleViewDivider(self(), LinearLayoutManager.VERTICAL, R.drawable.list_divider));
        }
        cartAdapter = new DefaultAShoppingCartFragAdapter(self(), list);
        binding.lvShopCart.setAdapter(cartAdapter);
        // Only clicks on these three child views reach the listener below, one branch per view id.
        cartAdapter.addChildClickViewIds(R.id.sBtnDel, R.id.fl_Qty, R.id.sBtnFav);
        cartAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The position indexes AppDefine.cartList, the same list loadCart handed to the
                // adapter.
                CartObj.CartProductBean productBean = AppDefine.cartList.get(position);
                int viewId = view.getId();
                if (viewId == R.id.sBtnDel) {
                    // The overlay and blocked panel are cleared by loadCart(false), which the
                    // removal callback calls on success, or by the callback itself otherwise.
                    binding.rlShopCart.setVisibility(View.VISIBLE);
                    binding.rlRight.setChildClickable(false);
                    try {
                        String cartItemNo = productBean.getCartItemNo();
                        removeCartItem(cartItemNo);
                    } catch (Exception e) {
                        logger.log(java.util.logging.Level.SEVERE, "An exception occurred", e);
                    }
                } else if (viewId == R.id.fl_Qty) {
                    try {
                        showQuantityPicker(productBean);
                    } catch (Exception e) {
                        logger.log(java.util.logging.Level.SEVERE, "An exception occurred", e);
                    }
                } else if (viewId == R.id.sBtnFav) {
                    // The favorite dialog takes a product detail object, so one is built from the
                    // cart line's number, name and picture.
                    String productNo = productBean.getProductNo();
                    ProductObj.ProductDetailBean productDetailBean = new ProductObj.ProductDetailBean();
                    productDetailBean.setProductNo(productBean.getProductNo());
                    productDetailBean.setProductName(productBean.getProductName());
                    productDetailBean.setPicURL(productBean.getPicURL());

                    // Looks the product up in the local Room favorites table: an empty result
                    // offers to add it, and any match offers to remove it by product number.
                    RoomHelper.Companion.getInstance().getFavoriteByProductNo(productBean.getProductNo())
                            .subscribe(new RxSingleObserver<List<FavEntity>>() {

                                // Both refresh helpers tell the host callback that data changed
                                // and redraw only the clicked row, so its favorite state is
                                // updated without rebuilding the list.
                                private void refreshAfterFavDelete(BaseQuickAdapter adapter, int position) {
                                    mDefaultA_CallBack.onDataLoaded();
                                    adapter.notifyItemChanged(position);
                                }

                                private void refreshAfterFavCollect(BaseQuickAdapter adapter, int position) {
                                    mDefaultA_CallBack.onDataLoaded();
                                    adapter.notifyItemChanged(position);
                                }

                                @Override
                                protected void onResult(List<FavEntity> favProducts) {
                                    if (favProducts.isEmpty()) {
                                        new UserPromptDialog.Builder(self(), UserPromptEnum.Favor)
                                                .setProduct(productDetailBean)
                                                .setMessage("")
                                                .setFavCollectListener(() -> refreshAfterFavCollect(adapter, position))
                                                .create()
                                                .show();
                                    } else {
                                        new UserPromptDialog.Builder(self(), UserPromptEnum.CancelFavor)
                                                .setFavKey(productNo)
                                                .setMessage("")
                                                .setFavDeleteListener(() -> refreshAfterFavDelete(adapter, position))
                                                .create()
                                                .show();
                                    }
                                }
                            });
                }
            }
        });
    }


    /**
     * Single-button notice whose button just closes it; used for the blocking result codes in
     * loadCart.
     */
    private void showRemindDialog(String message) {
        new UserPromptDialog.Builder(self(), UserPromptEnum.Remind)
                .setMessage(message)
                .setSingleListener(UserPromptDialog::cancel)
                .create()
                .show();
    }

    /**
     * Limits quantity to 1 through 99, and wrapping lets the wheel move from 99 back to 1.
     */
    private void showQuantityPicker(CartObj.CartProductBean productBean) {
        final Dialog d = new Dialog(self(), R.style.MyDialog3);
        d.setContentView(R.layout.dialog_numberpicker);
        final NumberPicker picker = d.findViewById(R.id.NumberPickerQty);
        picker.setWrapSelectorWheel(true);
        picker.setMaxValue(99);
        picker.setMinValue(1);
        try {
            // Any exception while reading the line's quantity is only logged, and the picker keeps
            // its default value.
            picker.setValue(productBean.getQuantity());
        } catch (Exception e) {
            logger.log(java.util.logging.Level.SEVERE, "An exception occurred", e);
        }

        SAutoBgButton dialogOkButton = d.findViewById(R.id.dialog_button_ok);
        dialogOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing focus commits a value typed into the picker's text field before
                // getValue reads it.
                picker.clearFocus();
                try {
                    // Passes AppDefine.cartList itself, so the success callback edits the same row
                    // objects the adapter shows.
                    updateQuantity(productBean.getCartItemNo(), picker.getValue(), AppDefine.cartList);
                } catch (Exception e) {
                    logger.log(java.util.logging.Level.SEVERE, "An exception occurred", e);
                }
                LogJ.i(String.valueOf(picker.getValue()));
                d.cancel();
            }
        });
        d.show();
    }

    /**
     * Reloads the cart only when the server reports success; on failure the response is logged and
     * the cart view is left as it was.
     */
    private void addItemToCart(List<CartObj.AddCartItemBean> items) {
        APIHandler.getInstance()
                .addCartItem(AppDefine.getMemberId(), items)
                .subscribe(new RxSubscribe<BaseResult>() {
                    @Override
                    protected void onResult(BaseResult addCartResult) {
                        LogJ.i("WEBAPI", "AddCartItem : " + addCartResult.getResultDesc());
                        if (addCartResult.isSuccess()) {
                            loadCart(false);
                        }
                    }
                });
    }

    /**
     * Allows checkout when the setting is "ALL" or lists this uid. The value is upper-cased and
     * given a trailing comma, so "u1,u2" becomes "U1,U2," and uid "U2" matches "U2,". The uid
     * is upper-cased too and must match a whole entry.
     */
    private void checkApproveShoppingCart() {
        APIHandler.getInstance()
                .fetchBwexName("App", "ApproveShoppingCart")
                .subscribe(new RxSubscribe<String>() {
                    @Override
                    protected void onResult(String response) {
                        // The normalized list is kept in AppDefine.approvedShoppingCarts,
                        // upper-cased and always ending in a comma.
                        AppDefine.approvedShoppingCarts = response.toUpperCase();
                        if (!AppDefine.approvedShoppingCarts.endsWith(",")) {
                            AppDefine.approvedShoppingCarts = AppDefine.approvedShoppingCarts + ",";
                        }
                        // The leading comma makes only whole entries match: with "U1,U2," a uid of
                        // "1" would match "1," inside "U1," without it, but ",U1,U2," does not
                        // contain ",1,". The "ALL" test uses the raw response, upper-cased.
                        if (!(response.toUpperCase().equals("ALL") || ("," + AppDefine.approvedShoppingCarts).contains("," + String.valueOf(WEUserManager.uid).toUpperCase() + ","))) {
                            // A non-cancellable warning that ends the chain; its button only
                            // closes it.
                            new UserPromptDialog.Builder(self(), UserPromptEnum.Warning)
                                    .setMessageRes(R.string.Online_shopping_suspended)
                                    .setSingleListener(new UserPromptDialog.UserPromptDialogSingleListener() {
                                        @Override
                                        public void onClick(UserPromptDialog userPromptDialog) {
                                            userPromptDialog.cancel();
                                        }
                                    }).setCancelable(false).create().show();
                            return;
                        }
                        loadCart(true);
                    }
                });
    }

    /**
     * Sends the order type from getOrderType and opens CheckOutFrag only when the server accepts
     * the cart. On failure each returned item is sorted by its error type, and at most one dialog
     * is shown.
     */
    private void checkCartItems() {
        APIHandler.getInstance()
                .checkCartItem(AppDefine.getMemberId(), getOrderType(), AppDefine.shipOrgNo)
                .subscribe(new RxSubscribe<ListBaseResult<CartObj.CheckCartItemBean>>() {
                    @Override
                    protected void onResult(ListBaseResult<CartObj.CheckCartItemBean> result) {
                        // The over-quantity message starts from this resource text; product
                        // numbers and the closing text are added to it only for type "2" errors.
                        String errList = getResources().getString(R.string.Shopping_OverQty0);

                        if (!result.isSuccess()) {
                            String errProdNo = "";
                            String errorNotSellingProdNoList = "";
                            for (int i = 0; i < result.getDataList().size(); i++) {
                                CartObj.CheckCartItemBean checkCartItemBean = result.getDataList().get(i);
                                if (checkCartItemBean.getErrorType().equals("2")) {
                                    // Each over-quantity product is followed by "、", and the last
                                    // one is cut off below: P1 then P2 gives "P1、P2、", trimmed to
                                    // "P1、P2".
                                    errProdNo += checkCartItemBean.getProductNo() + "、";
                                } else if (checkCartItemBean.getErrorType().equals("1")) {
                                    // The separator goes only between entries, so P3 then P4 gives
                                    // "P3、P4" and needs no trimming.
                                    errorNotSellingProdNoList += errorNotSellingProdNoList.isEmpty() ?
                                            checkCartItemBean.getProductNo() : "、" + checkCartItemBean.getProductNo();
                                } else if (checkCartItemBean.getErrorType().equals("5")) {
                                    // A type "5" item stops the scan at once, ignores any
                                    // remaining items, shows the join-order error and reloads the
                                    // cart.
                                    if (dialog == null) {
                                        dialog = new UserPromptDialog.Builder(self(), UserPromptEnum.Error)
                                                .setMessageRes(R.string.Shopping_JoinOrderError)
                                                .setCancelable(false).create();
                                        dialog.show();
                                    } else if (!dialog.isShowing()) {
                                        dialog.show();
                                    }
                                    loadCart(false);
                                    return;
                                }
                            }

                            // If the server reports both kinds, only the over-quantity dialog
                            // appears; confirming either dialog reloads the cart so the list
                            // matches the server.
                            if (!errProdNo.isEmpty()) {
                                errList += errProdNo.substring(0, errProdNo.length() - 1);
                                errList += getResources().getString(R.string.Product_OverQty);
                                new UserPromptDialog.Builder(self(), UserPromptEnum.Error)
                                        .setMessage(errList)
                                        .setSingleTextRes(R.string.Button_Confirm)
                                        .setSingleListener(new UserPromptDialog.UserPromptDialogSingleListener() {
                                            @Override
                                            public void onClick(UserPromptDialog userPromptDialog) {
                                                loadCart(false);
                                                userPromptDialog.cancel();
                                            }
                                        })
                                        .setCancelable(false).create().show();
                                return;
                            } else if (!errorNotSellingProdNoList.isEmpty()) {
                                String errItem = errorNotSellingProdNoList + " " + self().getResources().getString(R.string.Shopping_CantOrderProduct);
                                new UserPromptDialog.Builder(self(), UserPromptEnum.Warning)
                                        .setMessage(errItem)
                                        .setSingleListener(new UserPromptDialog.UserPromptDialogSingleListener() {
                                            @Override
                                            public void onClick(UserPromptDialog userPromptDialog) {
                                                loadCart(false);
                                                userPromptDialog.cancel();
                                            }
                                        })
                                        .setCancelable(false).create().show();
                            } else {
                                // A failure with no type "1", "2" or "5" item, including an empty
                                // item list, shows only the server's description and does not
                                // reload the cart.
                                new UserPromptDialog.Builder(self(), UserPromptEnum.Error)
                                        .setMessage(result.getResultDesc()).setCancelable(false).create().show();
                            }
                        } else {
                            mDefaultA_CallBack.openPage(CheckOutFrag.class.getName(), self());
                        }
                        // Skipped by both early returns above, so it logs only the not-selling
                        // case, the other-failure case and success.
                        LogJ.i("WEBAPI", "CheckCartItem : " + result.getResultDesc());
                    }
                });
    }

    // Adds the join product to the cart once if it is not already in it.
    private void addJoinProductIfMissing() {
        // Fetches the join product number itself rather than reading the joinProductNo field,
        // which is filled only when checkout starts.
        APIHandler.getInstance()
                .fetchBwexName("Store", "JoinOrderProductNo")
                .subscribe(new RxSubscribe<String>() {
                    @Override
                    protected void onResult(String joinProductNo) {
                        List<CartObj.AddCartItemBean> items = new ArrayList<>();
                        CartObj.AddCartItemBean addCartItemBean = new CartObj.AddCartItemBean();
                        try {
                            for (int i = 0; i < AppDefine.cartList.size(); i++) {
                                // A match records its index and sets added, so no add request is
                                // sent.
                                if (AppDefine.cartList.get(i).getProductNo().equals(joinProductNo)) {
                                    selectedIndex = i;
                                    added = true;
                                    break;
                                }
                            }

                            if (!added) {
                                addCartItemBean.setProductNo(joinProductNo);
                                addCartItemBean.setQty(1);
                                items.add(addCartItemBean);
                                addItemToCart(items);
                                // Set right after the request is sent, before its result arrives,
                                // so the reload that follows a successful add does not send a
                                // second one.
                                added = true;
                            }
                        } catch (Exception e) {
                            logger.log(java.util.logging.Level.SEVERE, "An exception occurred", e);
                        }
                    }
                });
    }

    /**
     * Both outcomes clear the overlay that the delete handler set: directly on a null or failed
     * result, or through loadCart(false) on success.
     */
    public void removeCartItem(String cartItemNo) {
        APIHandler.getInstance()
                .removeCartItem(AppDefine.getMemberId(), cartItemNo)
                .subscribe(new RxSubscribe<BaseResult>() {
                    @Override
                    protected void onResult(BaseResult removeCartResult) {
                        if (removeCartResult == null || !removeCartResult.isSuccess()) {
                            binding.rlShopCart.setVisibility(View.GONE);
                            binding.rlRight.setChildClickable(true);
                            return;
                        }
                        loadCart(false);
                    }
                });
    }

    /**
     * A null result is ignored; a failed one changes nothing, though the picker dialog has already
     * closed.
     */
    public void updateQuantity(String cartItemNo, int qty, List cartProductBeans) {
        APIHandler.getInstance()
                .updateCartItem(AppDefine.getMemberId(), cartItemNo, String.valueOf(qty))
                .subscribe(new RxSubscribe<BaseResult>() {
                    @Override
                    protected void onResult(BaseResult updateCartResult) {
                        if (updateCartResult == null) return;
                        if (updateCartResult.isSuccess()) {
                            // Sets the new quantity on every line in the passed list with the
                            // given cart item number, then redraws from AppDefine.cartList.
                            for (int j = 0; j < cartProductBeans.size(); j++) {
                                CartObj.CartProductBean xcpb = (CartObj.CartProductBean) cartProductBeans.get(j);
                                if (xcpb.getCartItemNo().equals(cartItemNo)) {
                                    xcpb.setQuantity(qty);
                                }
                            }
                            // Redraws from AppDefine.cartList, so cartProductBeans must be that
                            // same list for the change to appear.
                            cartAdapter.setList(AppDefine.cartList);
                            cartAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.sBtnBack) {
            try {
                ((DefaultA) requireActivity()).hideKeyboard();
            } catch (Exception e) {
                logger.log(Level.SEVERE, "An exception occurred", e);
            }
            mDefaultA_CallBack.openPage(ProductCategoryFrag.class.getName(), self());
        } else if (id == R.id.sBtnCheck) {
            try {
                ((DefaultA) requireActivity()).hideKeyboard();
            } catch (Exception e) {
                logger.log(Level.SEVERE, "An exception occurred", e);
            }
            // A user who is not logged in gets a non-cancellable warning whose only button opens
            // the login page; a logged-in user starts the checkout chain.
            if (!BaseActivity.userManager.hasLoginInfo()) {
                UserPromptDialog xdialog;
                xdialog = new UserPromptDialog.Builder(self(), UserPromptEnum.Warning)
                        .setTitleRes(R.string.Alert_Warning)
                        .setMessageRes(R.string.Member_Not_Login)
                        .setSingleListener(xdialog1 -> goToLogin(xdialog1))
                        .setCancelable(false)
                        .create();
                xdialog.show();
            } else {
                // cartProducts now refers to the same list object as cartList; later changes made
                // through either name affect both.
                AppDefine.cartProducts = AppDefine.cartList;
                loadJoinInfo();
            }
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding is inflated before loadCart because the callback of that request writes to
        // these views.
        binding = ShoppingCartFragBinding.inflate(inflater, container, false);
        loadCart(false);

        binding.sBtnBack.setOnClickListener(this);
        binding.sBtnCheck.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, the join-product check is re-armed and the
        // cart is reloaded from the server.
        if (!hidden) {
            added = false;
            loadCart(false);
        }
    }
}
