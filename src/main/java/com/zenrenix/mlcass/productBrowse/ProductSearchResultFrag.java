/*
 * Shows search results in a grid, built from the static results list that ProductSearchFrag fills
 * before opening this page. The list is also kept as the grid's tag, and a tap reads the tapped
 * product from there to open its detail page. While the page is hidden, the grid gets an empty
 * adapter; when it is shown again, the grid is rebuilt from the current results.
 */
package com.zenrenix.mlcass.productBrowse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrenix.mlcass.databinding.ProductSearchResultFragBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.model.ProductObj;

import java.util.List;
import java.util.logging.Level;

import tool.common.jtool.LogJ;

public class ProductSearchResultFrag extends BaseFrag {

    //region field
    public static List results;
    private ProductListFragAdapter adapter;
    private ProductSearchResultFragBinding binding;
    //endregion

    //region listener
    private void initAdapter() {
        // No cart is passed, so add-cart taps in this grid reach no cart.
        adapter = new ProductListFragAdapter(self(), results, null);
        binding.gvProduct.setAdapter(adapter);
        // The tag holds the list because the adapter's getItem returns only the position.
        binding.gvProduct.setTag(results);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        binding.gvProduct.setOnItemClickListener((parent, view, position, id)
                -> onItemClick(parent, view, position, id));
    }

    private void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        List lstObj = (List) adapterView.getTag();
        try {
            // The page spec is the detail class name followed by ";0;", the product number and
            // ";0"; for product number A12 it ends in ";0;A12;0".
            mDefaultA_CallBack.openPage(ProductDetailFrag.class.getName() + ";0;"
                    + ((ProductObj.ProductListBean) lstObj.get(i)).getProductNo() + ";0", self());
        } catch (Exception e) {
            logger.log(Level.SEVERE, "An exception occurred", e);
        }
    }
    //endregion

    //region override
    private void setViews() {
        initAdapter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ProductSearchResultFragBinding.inflate(inflater, container, false);
        setViews();
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // An adapter without data empties the grid while hidden
            adapter = new ProductListFragAdapter(self(), null, null);
            binding.gvProduct.setAdapter(adapter);
        } else {
            // Rebuilding on show picks up results from a newer search.
            initAdapter();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogJ.d("product_resume");
        try {
            // Rebinds the rows on resume; before onCreateView the adapter may still be null.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            logger.log(Level.SEVERE, "An exception occurred", e);
        }
    }
    //endregion

}
