/*
 * Shows a paged list of quick-order products that the user can check and give quantities, then
 * adds the checked ones to the cart. loadProducts fetches one page, sets each product to quantity
 * "1" and unchecked, and appends it to productList, which the adapter displays by reference.
 * Load-more and pull-to-refresh both go through loadProducts, and pageIndex advances only when a
 * full page arrives. Row clicks toggle selection or open a 1–99 quantity picker. The add button
 * posts the checked rows, then fetches the cart, replaces AppDefine.cartList, notifies the host
 * and resets every row, with showLoading and hideLoading around each request.
 */
package com.zenrenix.mlcass.shoppingCart;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrenix.common.AppDefine;
import com.zenrenix.common.UserPromptEnum;
import com.zenrenix.http.APIHandler;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.ProductQuickOrderFragBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.model.BaseResult;
import com.zenrenix.model.CartObj;
import com.zenrenix.model.ListBaseResult;
import com.zenrenix.model.ProductObj;
import com.zenrenix.view.UserPromptDialog;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import tool.common.ModelRecyclerView.CustomLoadMoreView;
import tool.common.ModelRecyclerView.ModelRecycleViewDivider;
import tool.common.jtool.LogJ;
import tool.common.jtool.SAutoBgButton;

public class ProductQuickOrderFrag extends BaseFrag {
    private final String tag = "ProductQuickOrderFrag";
    private ProductQuickOrderFragBinding binding;
    /**
     * Next page to request: starts at 0, is advanced only in loadProducts when a full page comes
     * back, and is set back to 0 by reloadList.
     */
    private int pageIndex = 0;
    /**
     * Compared with the size of each returned page to decide whether more pages may exist: 10 rows
     * means keep paging, 7 means the end.
     */
    private final int pageSize = 10;
    /**
     * Raw list handed to the adapter by reference, so every change here is what the list shows;
     * elements are ProductQuickOrderBean and are cast on each access, with quantity kept as a
     * string.
     */
    private final List productList = new ArrayList<>();

    /**
     * Static flag set in onHiddenChanged when any row differed from its defaults, and cleared
     * right after the refresh it triggers.
     */
    public static boolean needsRefresh;

    public ProductQuickOrderFragAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = ProductQuickOrderFragBinding.inflate(inflater, container, false);

        setViews();

        return binding.getRoot();
    }

    /**
     * The adapter must exist before loadProducts(0), because the response handler calls adapter
     * methods.
     */
    private void setViews() {
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.G_button1Color);

        initRecyclerView();
        loadProducts(0);

        binding.sBtnAdd.setOnClickListener(v -> {//加入购物车
            addSelectedToCart(v);
        });
    }

    private void initRecyclerView() {
        binding.lvProducts.setLayoutManager(new LinearLayoutManager(self()));
        binding.lvProducts.addItemDecoration(new ModelRecycleViewDivider(self(), LinearLayoutManager.VERTICAL, R.drawable.list_divider));


        adapter = new ProductQuickOrderFragAdapter(productList);
        binding.lvProducts.setAdapter(adapter);

        // Only views whose ids the adapter registered in its constructor reach this listener.
        adapter.setOnItemChildClickListener((adapterobj, view, position) -> {
            handleChildClick(adapterobj, view, position);
        });

        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);

        binding.swipeRefreshLayout.setOnRefreshListener(this::reloadList);
    }

    /**
     * The row background and the select icon both toggle the row; the quantity area opens the
     * picker. Position indexes productList directly, which works because the adapter shows that
     * same list.
     */
    private void handleChildClick(BaseQuickAdapter adapterobj, View view, int position) {
        ProductObj.ProductQuickOrderBean item = (ProductObj.ProductQuickOrderBean) productList.get(position);
        int i = view.getId();
        if (i == R.id.rl_out_side) {
            toggleSelection(adapterobj, item, position);
        } else if (i == R.id.iv_select) {
            toggleSelection(adapterobj, item, position);
        } else if (i == R.id.fl_Qty) {
            // A failure while building the dialog is logged and the click is dropped.
            try {
                showQtyDialog(adapterobj, item, position);
            } catch (Exception e) {
                logger.log(Level.SEVERE, "An exception occurred", e);
            }
        }
    }

    /**
     * Swipe refresh is turned off while a further page loads, so a pull cannot clear the list
     * mid-request; hideLoading turns it back on.
     */
    private void loadNextPage() {
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.swipeRefreshLayout.setEnabled(false);
        showLoading();
        loadProducts(pageIndex);
    }

    /**
     * Load-more is disabled while the list is empty so it is not triggered before page 0 returns;
     * the response handler enables it again. The button label loses its count because no row is
     * checked any more.
     */
    private void reloadList() {
        productList.clear();
        adapter.setList(productList);
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        binding.sBtnAdd.setText(getResources().getString(R.string.Button_AddToCart));
        pageIndex = 0;
        loadProducts(pageIndex);
    }

    /**
     * Used by addToCart's flatMap: a successful add continues with a cart fetch, while a failed
     * add becomes an error carrying the server's description, so no cart fetch is made.
     */
    private static ObservableSource fetchCartAfterAdd(BaseResult baseResult) {
        if (baseResult.isSuccess()) {
            return APIHandler.getInstance().fetchCartItems(
                    AppDefine.getMemberId(), "", AppDefine.shipOrgNo, "", "");
        }
        return Observable.error(new Exception(baseResult.getResultDesc()));
    }

    private void refreshList() {

        // setList is passed the same shared list, which makes the adapter redraw every row.
        adapter.setList(productList);
        LogJ.i(tag, "refreshList");
    }

    /**
     * Only rows checked "Y" with a parsed quantity above 0 are sent: rows A (qty 3, Y) and B (qty
     * 1, N) give a single item, A×3.
     */
    private void addSelectedToCart(View view) {
        List orderList = new ArrayList<>();
        for (int i = 0; i < productList.size(); i++) {
            ProductObj.ProductQuickOrderBean item = (ProductObj.ProductQuickOrderBean) productList.get(i);
            if (Integer.parseInt(item.getQty()) > 0 && item.getIsChecked().equals("Y")) {
                CartObj.AddCartItemBean o = new CartObj.AddCartItemBean();
                o.setProductNo(item.getProductNo());
                o.setQty(Integer.parseInt(item.getQty()));
                orderList.add(o);
            }
        }
        // With nothing selected, a toast is shown and no request is made.
        if (orderList.isEmpty()) {
            Toast.makeText(self(), getString(R.string.ShoppingCart_Empty), Toast.LENGTH_LONG).show();
        } else {
            addToCart(orderList);
        }
    }

    private static void applyPickedQty(NumberPicker numberPickerQty, ProductObj.ProductQuickOrderBean item, BaseQuickAdapter adapterobj, int position, Dialog finalDialog, View view) {
        // Clearing focus first commits a value typed into the picker's text field, so getValue
        // reads what the user entered.
        numberPickerQty.clearFocus();
        item.setQty(String.valueOf(numberPickerQty.getValue()));
        adapterobj.notifyItemChanged(position);
        finalDialog.cancel();
    }

    /**
     * Returns early when the fragment is not attached, because requireActivity would throw.
     */
    private void refreshListSafely() {
        if (!isAdded()) {
            LogJ.i(tag, "context not attach fragment");
            return;
        }

        requireActivity().runOnUiThread(this::refreshList);
    }

    private void toggleSelection(BaseQuickAdapter adapterobj, ProductObj.ProductQuickOrderBean item, int position) {
        // "N" becomes "Y" and any other value becomes "N"; then all rows are counted so the button
        // shows the total, e.g. three checked rows give the label followed by "(3)".
        item.setIsChecked(item.getIsChecked().equals("N") ? "Y" : "N");
        adapterobj.notifyItemChanged(position);

        int countCheck = 0;
        for (int i = 0; i < productList.size(); i++) {
            ProductObj.ProductQuickOrderBean item2 = (ProductObj.ProductQuickOrderBean) productList.get(i);
            if (item2.getIsChecked().equals("Y")) {
                countCheck++;
            }
        }
        if (countCheck == 0) {
            binding.sBtnAdd.setText(getString(R.string.Button_AddToCart));
        } else {
            String str = getString(R.string.Button_AddToCart) + "(" + countCheck + ")";
            binding.sBtnAdd.setText(str);
        }
    }

    /**
     * Shows the overlay and blocks child clicks until hideLoading; any exception is only logged.
     */
    private void showLoading() {
        try {
            binding.rlLoading.setVisibility(View.VISIBLE);
            binding.rootContainer.setChildClickable(false);
        } catch (Exception e) {
            logger.log(Level.SEVERE, "An exception occurred", e);
        }
    }

    private void showQtyDialog(BaseQuickAdapter adapterobj, ProductObj.ProductQuickOrderBean item, int position) {
        Dialog dialog = new Dialog(self());
        dialog.setContentView(R.layout.dialog_numberpicker);

        NumberPicker numberPickerQty = dialog.findViewById(R.id.NumberPickerQty);
        numberPickerQty.setWrapSelectorWheel(true);
        // Range 1–99 with wrapping; the row's current quantity is preset, and if it cannot be
        // parsed the picker keeps its initial value.
        numberPickerQty.setMaxValue(99);
        numberPickerQty.setMinValue(1);
        try {
            numberPickerQty.setValue(Integer.parseInt(item.getQty()));
        } catch (Exception e) {
            logger.log(Level.SEVERE, "An exception occurred", e);
        }

        SAutoBgButton btnCall = dialog.findViewById(R.id.dialog_button_ok);
        // Only the OK button writes the quantity back; closing the dialog any other way leaves the
        // row unchanged.
        btnCall.setOnClickListener(view ->  applyPickedQty(numberPickerQty, item, adapterobj, position, dialog, view));

        dialog.show();

    }

    private void hideLoading() {

        // Stops the refresh spinner and enables the swipe refresh that loadNextPage disabled.
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.swipeRefreshLayout.setEnabled(true);
        try {
            binding.rlLoading.setVisibility(View.GONE);
            binding.rootContainer.setChildClickable(true);
        } catch (Exception e) {
            logger.log(Level.SEVERE, "An exception occurred", e);
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the page is shown again, it scrolls to the top and puts every row back to
        // quantity "1" and unchecked.
        if (!hidden) {
            binding.lvProducts.scrollToPosition(0);
            if (productList != null) {
                for (int i = 0; i < productList.size(); i++) {
                    ProductObj.ProductQuickOrderBean item = (ProductObj.ProductQuickOrderBean) productList.get(i);
                    // A row needs a redraw if its quantity is not 1 or it is not "N"; rows already
                    // at the defaults are left alone.
                    if (Integer.parseInt(item.getQty()) != 1 || !item.getIsChecked().equals("N")) {
                        needsRefresh = true;
                        item.setQty("1");
                        item.setIsChecked("N");
                    }
                }
                // The list is redrawn only if at least one row changed, and the flag is cleared
                // after the redraw is posted.
                if (needsRefresh) {
                    refreshListSafely();
                    needsRefresh = false;
                }
                binding.sBtnAdd.setText(getResources().getString(R.string.Button_AddToCart));
            }
        }
    }

    /**
     * Sets every row to the defaults without checking them first; the caller redraws the list
     * afterwards.
     */
    private void resetSelections() {
        if (productList != null) {
            for (int i = 0; i < productList.size(); i++) {
                ProductObj.ProductQuickOrderBean item = (ProductObj.ProductQuickOrderBean) productList.get(i);
                item.setQty("1");
                item.setIsChecked("N");

            }
            binding.sBtnAdd.setText(getResources().getString(R.string.Button_AddToCart));
        }
    }

    /**
     * The parameter hides the field, so the page counter is advanced through
     * ProductQuickOrderFrag.this.
     */
    private void loadProducts(int pageIndex) {
        APIHandler.getInstance().fetchQuickOrderProducts(AppDefine.shipOrgNo, pageIndex, pageSize)
                .subscribe(new RxSubscribe<ListBaseResult<ProductObj.ProductQuickOrderBean>>() {
                    @Override
                    protected void onResult(ListBaseResult<ProductObj.ProductQuickOrderBean> t) {
                        // Enables load-more again after reloadList disabled it.
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                        hideLoading();
                        if (t != null && t.getDataList() != null && !t.getDataList().isEmpty()) {
                            for (ProductObj.ProductQuickOrderBean product : t.getDataList()) {
                                LogJ.i("WEBAPI", "GetProductQuickOrder:::" + product.getProductName());
                                // Defaults are set before the rows join the list, so new rows
                                // start unchecked with quantity 1.
                                product.setQty("1");    //預設為 1
                                product.setIsChecked("N");
                            }

                            productList.addAll(t.getDataList());
                            adapter.notifyDataSetChanged();

                            // With 25 products, two full pages move pageIndex to 2 and the third
                            // page of 5 ends paging; when the total is a multiple of 10, one more
                            // request returns empty and ends it.
                            if (pageSize == t.getDataList().size()) {
                                ProductQuickOrderFrag.this.pageIndex = ProductQuickOrderFrag.this.pageIndex + 1;
                                adapter.getLoadMoreModule().loadMoreComplete();
                            } else {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    protected void logFailure(int code, String msg) {
                        LogJ.i("WEBAPI", "\u274conFail:" + code + msg);
                        new UserPromptDialog.Builder(self(), UserPromptEnum.Error)
                                .setTitle(msg)
                                .setCancelable(true)
                                .create()
                                .show();
                        hideLoading();
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                        adapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        showLoading();
                    }
                });
    }

    /**
     * Two chained requests: add the items, then fetch the whole cart so the local copy matches the
     * server.
     */
    private void addToCart(List<CartObj.AddCartItemBean> orderList) {
        APIHandler.getInstance().addCartItem(AppDefine.getMemberId(), orderList)
                .flatMap(result -> fetchCartAfterAdd((BaseResult) result))
                .subscribe(new RxSubscribe<CartObj.GetCartItemBean>() {
                    @Override
                    protected void onResult(CartObj.GetCartItemBean t) {

                        CartObj.GetCartItemBean responseBean = t;
                        LogJ.i("WEBAPI", "GetCartItem : " + responseBean.getResultDesc());

                        hideLoading();
                        // The cart list is replaced, not merged; if products is null the list
                        // stays empty.
                        AppDefine.cartList.clear();
                        if (responseBean.getProducts() != null) {
                            AppDefine.cartList.addAll(responseBean.getProducts());
                        }
                        mDefaultA_CallBack.onCartChanged();

                        // Rows go back to the defaults and setList redraws them.
                        resetSelections();

                        if (adapter != null) {
                            adapter.setList(productList);
                        }
                    }

                    @Override
                    protected void logFailure(int code, String msg) {
                        super.logFailure(code, msg);
                        new UserPromptDialog.Builder(self(), UserPromptEnum.Error)
                                .setMessage(msg)
                                .create()
                                .show();
                        hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        showLoading();
                    }

                });
    }

}
