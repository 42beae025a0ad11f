/*
 * Runs the shopping-cart server calls and copies their results into shared static state. Each
 * method subscribes to an APIHandler request and acts in onResult: it replaces AppDefine.cartList,
 * tells BaseFrag.mDefaultA_CallBack about the change, or refreshes an adapter. Some calls chain
 * into others: mergeCart always continues into fetchCartItems, and a successful deleteCartItem
 * continues into refreshCartView. calculateCartTotals makes no network call. It sums
 * AppDefine.cartProducts, a separate list from cartList, and writes the totals as strings into
 * checkout fragment statics.
 */
package com.zenrenix.Modules.Core;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.zenrenix.common.AppDefine;
import com.zenrenix.http.APIHandler;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.checkout.CheckOutConfirmFrag;
import com.zenrenix.mlcass.checkout.CheckOutFrag;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.mlcass.default_pages.DefaultAShoppingCartFragAdapter;
import com.zenrenix.model.BaseResult;
import com.zenrenix.model.CartObj;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import tool.common.jtool.ChildClickableRelativeLayout;
import tool.common.jtool.LogJ;
import tool.common.jtool.Modules;
import tool.common.jtool.StringProcessing;

public class ShoppingCartFunction {
    private static final Logger LOGGER = Logger.getLogger(ShoppingCartFunction.class.getName());

    /**
     * Reloads the cart after a delete and redraws it. It hides the given overlay layout, turns
     * child clicks back on, replaces AppDefine.cartList and rebinds the adapter. The context must
     * implement CallBackUtil.DefaultA_CallBack, because it is cast and installed as the shared
     * callback.
     */
    private void refreshCartView(Context context, DefaultAShoppingCartFragAdapter adapter, RelativeLayout layout, ChildClickableRelativeLayout childLayout) {
            APIHandler.getInstance().fetchCartItems(AppDefine.getMemberId(), "", AppDefine.shipOrgNo, "", "")
                    .subscribe(new RxSubscribe<CartObj.GetCartItemBean>() {
                        @Override
                        protected void onResult(CartObj.GetCartItemBean data) {
                            layout.setVisibility(View.GONE);
                            childLayout.setChildClickable(true);

                            // A null reply and a count of zero or less both produce a new empty
                            // list, so the old items are never kept.
                            if (data == null || data.getItemCount() <= 0) {
                                AppDefine.cartList = new ArrayList<>();
                            } else if (data.getItemCount() > 0) {
                                AppDefine.cartList = data.getProducts();
                            }
                            LogJ.i("productCount", AppDefine.cartList.size());
                            // The callback told about the change here is the one installed
                            // earlier. Only after this call is it replaced by the context, which
                            // then receives onAttached and onDataLoaded.
                            if (BaseFrag.mDefaultA_CallBack != null) {
                                BaseFrag.mDefaultA_CallBack.onCartChanged();
                            }

                            adapter.setNewData(AppDefine.cartList);
                            adapter.notifyDataSetChanged();
                            BaseFrag.mDefaultA_CallBack = (CallBackUtil.DefaultA_CallBack) context;
                            BaseFrag.mDefaultA_CallBack.onAttached();
                            BaseFrag.mDefaultA_CallBack.onDataLoaded();
                        }
                    });
    }
    /**
     * Example: item A has PV "10", price "150" and quantity 2, and item B has quantity 0. The sum
     * gives totalPv 20.0 and totalPrice 300.0, and String.valueOf stores the price as "300.0".
     */
    public static void calculateCartTotals() {
        double totalPrice = 0.0;
        double totalPv = 0.0;
        for (int i = 0; i < AppDefine.cartProducts.size(); i++) {
            // Each item gets its own try, so an unparsable PV or price string logs the error and
            // affects only that item. PV is added before the price is parsed, so when only the
            // price fails, that item's PV stays counted.
            try {
                CartObj.CartProductBean cartProductBean = AppDefine.cartProducts.get(i);
                // Items with a quantity of zero or less add nothing to either total.
                if (cartProductBean.getQuantity() > 0) {
                    totalPv += Double.valueOf(cartProductBean.getPV()).doubleValue() * cartProductBean.getQuantity();
                    // The price falls back to the default, so an item without a valid price adds no amount
                    double salesPrice = Double.valueOf(StringProcessing.SetDefaultValue(cartProductBean.getSalesPrice(), "0.00")).doubleValue();
                    totalPrice += salesPrice * cartProductBean.getQuantity();
                }
            } catch (Exception e) {
                LOGGER.log(Level.SEVERE, "An exception occurred", e);
            }
        }
        CheckOutFrag.cartTotal = String.valueOf(totalPrice);
        CheckOutFrag.cartPv = String.valueOf(totalPv);
        CheckOutConfirmFrag.productAmount = String.valueOf(totalPrice);
        CheckOutConfirmFrag.shipRegionCode = String.valueOf(totalPv);
    }

    /**
     * Sends the new quantity and changes local state only when the server reports success. It then
     * sets that quantity on every bean in products whose cartItemNo matches, so duplicates all
     * change, and rebinds the adapter to AppDefine.cartList. A null reply or a failure changes
     * nothing locally.
     */
    public void updateCartItemQuantity(String cartItemNo, int quantity, List<CartObj.CartProductBean> products, DefaultAShoppingCartFragAdapter adapter) {
            APIHandler.getInstance().updateCartItem(AppDefine.getMemberId(), cartItemNo, String.valueOf(quantity))
                    .subscribe(new RxSubscribe<BaseResult>() {
                        @Override
                        protected void onResult(BaseResult data) {
                            if (data == null) {return;}
                            if (data.isSuccess()) {
                            for (int i = 0; i< products.size(); i++){
                                CartObj.CartProductBean bean = products.get(i);
                                if(bean.getCartItemNo().equals(cartItemNo)){
                                    bean.setQuantity(quantity);
                                }
                            }
                                adapter.setList(AppDefine.cartList);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
    }

    /**
     * Reloads AppDefine.cartList from the server without touching any view. Only the shared
     * callback's onCartChanged hears about it, if a callback is set.
     */
    public void fetchCartItems() {
            APIHandler.getInstance().fetchCartItems(AppDefine.getMemberId(), "", AppDefine.shipOrgNo, "", "")
                    .subscribe(new RxSubscribe<CartObj.GetCartItemBean>() {
                        @Override
                        protected void onResult(CartObj.GetCartItemBean data) {
                            LogJ.i("WEBAPI", "GetCartItem : " + data.getResultDesc());
                                if (data.getItemCount() <= 0){
                                    AppDefine.cartList = new ArrayList<>();
                                }
                                else if (data.getItemCount() > 0) {
                                    AppDefine.cartList = data.getProducts();
                                }
                            if (BaseFrag.mDefaultA_CallBack != null) {
                                BaseFrag.mDefaultA_CallBack.onCartChanged();
                            }
                        }
                    });
    }

    /**
     * Asks the server to merge the device's cart (Modules.DevId) into the member's cart. Whatever
     * the reply, it then refetches the cart so cartList reflects the merge.
     */
    public void mergeCart() {
            APIHandler.getInstance().mergeCart(AppDefine.getMemberId(), Modules.DevId)
                    .subscribe(new RxSubscribe<BaseResult>() {
                        @Override
                        protected void onResult(BaseResult data) {
                            LogJ.i("WEBAPI", "MergeCart : " + data.getResultDesc());
                            fetchCartItems();
                        }
                    });
    }

    /**
     * Removes one item by cartItemNo. On success it reloads the whole cart through refreshCartView
     * instead of editing the local list, so the view matches the server.
     */
    public void deleteCartItem(String cartItemNo, Context context, DefaultAShoppingCartFragAdapter adapter, RelativeLayout layout, ChildClickableRelativeLayout childLayout) {
            APIHandler.getInstance().removeCartItem(AppDefine.getMemberId(), cartItemNo)
                    .subscribe(new RxSubscribe<BaseResult>() {
                        @Override
                        protected void onResult(BaseResult data) {
                            if (data == null) {return;}
                            if (data.isSuccess()) {
                                refreshCartView(context, adapter, layout, childLayout);
                            }
                        }
                    });

    }
}
