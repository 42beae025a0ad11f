/*
 * Shows the products of one category in a grid, as the content of a tab built by
 * ProductCategoryFrag. onCreateView reads the tab arguments and lays out the grid or the empty
 * view in refreshLayout, then fetches products. Tapping a product opens ProductDetailFrag.
 * onProductsChanged is the Productcart callback given to the grid adapter; it posts cart changes
 * and reloads the cart. Hiding the tab resets and rebuilds the layout, and showing it again
 * fetches products anew.
 */
package com.zenrenix.mlcass.productBrowse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import com.zenrenix.Modules.Core.Productcart;
import com.zenrenix.common.AppDefine;
import com.zenrenix.common.UserPromptEnum;
import com.zenrenix.http.APIHandler;
import com.zenrenix.http.ApiConfig;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.ProductListFragBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.model.BaseResult;
import com.zenrenix.model.CartObj;
import com.zenrenix.model.ListBaseResult;
import com.zenrenix.model.ProductObj;
import com.zenrenix.view.UserPromptDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import tool.common.jtool.LogJ;

public class ProductListFrag extends BaseFrag implements Productcart {
    /**
     * Tab index from the CategoryIndex argument, one more than the category's list position.
     */
    private int categoryIndex;
    private String categoryId;
    private ProductListFragBinding binding = null;
    private ProductListFragAdapter adapter;
    private String logTag = ProductListFrag.class.getSimpleName();
    /**
     * One list object for the fragment's life. refreshLayout hands it to each new adapter, and
     * loadProducts refills it in place.
     */
    private List products = new ArrayList();
    private String pendingCode = "";
    private boolean productShow;

    public ProductListFrag() {
    }

    /**
     * Replaces AppDefine.categoryTabList with the server list as returned: no menu filter and no "All"
     * entry. It does not load products, which happens on the next loadProducts call, for example
     * when the tab is shown again.
     */
    private void loadCategories() {
        APIHandler.getInstance().fetchCategories(ApiConfig.appPosition)
                .subscribe(new RxSubscribe<List<ProductObj.ProductCategoryBean>>() {
                    @Override
                    protected void onResult(List categories) {
                        if (categories == null) return;

                        AppDefine.categoryTabList = categories;
                    }
                });
    }

    private void loadProducts() {
        APIHandler.getInstance().fetchProducts(AppDefine.shipOrgNo, categoryId, "", ApiConfig.defaultPageSize, ApiConfig.defaultPageIndex)
                .subscribe(new RxSubscribe<ListBaseResult<ProductObj.ProductListBean>>() {
                    @Override
                    protected void onResult(ListBaseResult products) {
                        // A null result or a zero total leaves the previous products in the list;
                        // only the adapter and the grid tag are reset.
                        if (products != null && products.getTotalCount() > 0) {
                            ProductListFrag.this.products.clear();
                            ProductListFrag.this.products.addAll(products.getDataList());

                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            // The click listener reads the list from the grid's tag, so it uses
                            // whatever list is current at click time.
                            binding.productGrid.setTag(ProductListFrag.this.products);
                            binding.productGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView parent, View view, int position, long id) {
                                    List adsList = (List) parent.getTag();
                                    try {
                                        // The page string joins the class name, 0, the product
                                        // number and the category host's current tab with ";". For
                                        // example, product A1 on tab 2 ends in ";0;A1;2".
                                        BaseFrag.mDefaultA_CallBack.openPage(ProductDetailFrag.class.getName() + ";0;" + ((ProductObj.ProductListBean) adsList.get(position)).getProductNo() + ";" + ProductCategoryFrag.tabHost.getCurrentTab(), self());
                                    } catch (Exception ex) {
                                        logger.log(Level.SEVERE, "An exception occurred", ex);
                                    }
                                }
                            });
                        } else {
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }

                            binding.productGrid.setAdapter(adapter);
                            binding.productGrid.setTag(null);
                        }
                    }
                });
    }

    /**
     * Runs on creation and whenever the tab is hidden. With products enabled it builds a new
     * adapter over the same products list.
     */
    private void refreshLayout() {
        //Controll the visibility of ProductListLayout when PRODUCT menu exists in AppDefine.menuCategories
        if(!productShow){
            binding.noProductListLayout.setVisibility(View.VISIBLE);
            binding.productListLayout.setVisibility(View.GONE);
        }
        else{
            binding.noProductListLayout.setVisibility(View.GONE);
            binding.productListLayout.setVisibility(View.VISIBLE);

            adapter = new ProductListFragAdapter(self(), products, this);
            binding.productGrid.setAdapter(adapter);
        }
        //設定No_Product告警視窗(當所有menu分類下無任何可以見到的商品分類時，只告警一次)
        if(!ProductCategoryFrag.pendingCategorySelected && ProductCategoryFrag.noCategoryPending) {
            // Both flags change before the dialog shows, so refreshLayout calls from other tabs do
            // not show it again.
            ProductCategoryFrag.noCategoryPending = false;
            ProductCategoryFrag.pendingCategorySelected = true;
            new UserPromptDialog.Builder(self(), UserPromptEnum.Remind).setMessageRes(R.string.No_ProductCategory)
                    .setSingleListener(new UserPromptDialog.UserPromptDialogSingleListener() {
                        @Override
                        public void onClick(UserPromptDialog dialog) {
                            dialog.cancel();
                        }
                    }).setCancelable(false).create().show();
        }
    }

    private void setViews() {
        loadProducts();
    }

    @Override
    public void onProductsChanged(List productLog) {
        // The member ID and productLog are posted as given. The cart is reloaded only when the
        // server reports success.
        APIHandler.getInstance().addCartItem(AppDefine.getMemberId(), productLog).subscribe(new RxSubscribe<BaseResult>() {
            @Override
            protected void onResult(BaseResult addCartItemResult) {
                LogJ.i("WEBAPI", "AddCartItem : " + addCartItemResult.getResultDesc());
                // On success the cart is reloaded, so AppDefine.cartList and the cart display
                // follow the server.
                if (addCartItemResult.isSuccess()) {
                    Toast.makeText(self(), getString(R.string.ShoppingCart_isExist), Toast.LENGTH_SHORT).show();
                    loadCartItems();
                }
            }
        });
    }

    /**
     * Replaces AppDefine.cartList with the server's cart, using an empty list when the item count
     * is zero or less. It then notifies the activity callback so the cart display updates.
     */
    public void loadCartItems() {
        APIHandler.getInstance().fetchCartItems(AppDefine.getMemberId(), "", AppDefine.shipOrgNo, "", "")
                .subscribe(new RxSubscribe<CartObj.GetCartItemBean>() {
                    @Override
                    protected void onResult(CartObj.GetCartItemBean getCartItemResult) {
                        LogJ.i("WEBAPI", "GetCartItem : " + getCartItemResult.getResultDesc());
                        if (getCartItemResult.getItemCount() <= 0) {
                            AppDefine.cartList = new ArrayList();
                        } else if (getCartItemResult.getItemCount() > 0) {
                            AppDefine.cartList = getCartItemResult.getProducts();
                        }

                        mDefaultA_CallBack.onCartChanged();
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = ProductListFragBinding.inflate(inflater, container, false);

        // These arguments come from ProductCategoryFrag.addTabs, and getArguments must not be null
        // here.
        categoryId = getArguments().getString("CategoryID");
        categoryIndex = getArguments().getInt("CategoryIndex");

        productShow = getArguments().getBoolean("ProductShow");

        refreshLayout();

        // Products are fetched now only when categories are already known.
        if (AppDefine.categoryTabList.isEmpty()) {
            loadCategories();
        } else {
            setViews();
        }

        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Hiding scrolls the grid back to the top and rebuilds the layout, which may also show the
        // no-category prompt. Showing refetches the products for this category.
        if (hidden) {
            //Reset scroll of productGrid
            binding.productGrid.smoothScrollToPositionFromTop(0, 0);
            //Refresh UI
            refreshLayout();
        } else {
            loadProducts();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        LogJ.d(logTag + "-product_resume");

        // Redraws the rows from the current products list each time the fragment resumes.
        try {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            logger.log(Level.SEVERE, "An exception occurred", ex);
        }
    }
}
