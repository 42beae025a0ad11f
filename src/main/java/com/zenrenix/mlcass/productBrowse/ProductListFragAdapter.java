/*
 * Binds product beans to fixed-height rows for an adapter-backed list or grid, and lets each row
 * add one unit of its product to a cart callback. Rows are reused: a new row stores its view
 * binding in its tag, and a recycled row takes the binding back from there. The single binding
 * field always holds the binding of the row being bound. Each bind sets the stock state, the first
 * picture, the name and a price chosen by login state. It then replaces the row's click listener
 * so that a tap always matches the row's current position.
 */
package com.zenrenix.mlcass.productBrowse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.zenrenix.Modules.Core.Productcart;
import com.zenrenix.common.AppDefine;
import com.zenrenix.http.ApiConfig;
import com.zenrenix.mlcass.databinding.ProductListFragItemBinding;
import com.zenrenix.mlcass.default_pages.BaseActivity;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.model.CartObj;
import com.zenrenix.model.ProductObj;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import tool.common.jtool.Modules;

public class ProductListFragAdapter extends BaseAdapter {

    private static final Logger logger = Logger.getLogger(ProductListFragAdapter.class.getName());

    private Context context;
    private ProductListFragItemBinding binding;
    /**
     * Raw list that is expected to hold ProductObj.ProductListBean elements; it may be null, and
     * then the adapter shows nothing.
     */
    private List items;
    /**
     * May be null, as in ProductSearchResultFrag; add-cart taps are then ignored.
     */
    private Productcart cart;
    private Modules modules;

    public ProductListFragAdapter(Context cont, List resLst, Productcart productcart) {
        context = cont;
        items = resLst;
        this.cart = productcart;
        modules = new Modules(context);
    }

    @Override
    public int getCount() {
        // A null items list throws here and is caught, so the count is 0 rather than a crash.
        try {
            return items.size();
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the bean, so callers that need the product must read it
        // from their own copy of the list.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        // New row: inflate it, give it a height of 210dp converted to pixels by modules.dip2px,
        // and keep the binding in the tag for later reuse.
        if (convertView == null) {
            binding = ProductListFragItemBinding.inflate(LayoutInflater.from(context), viewGroup, false);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, modules.dip2px(210));
            binding.getRoot().setLayoutParams(params);
            convertView = binding.getRoot();
            // 同时将结构放进convertView的tag域中
            convertView.setTag(binding);
        } else {
            binding = (ProductListFragItemBinding) convertView.getTag();
        }
        try {
            // A non-bean element or another null field throws inside this block; the exception is
            // logged and the recycled row keeps its previous contents.
            ProductObj.ProductListBean i = (ProductObj.ProductListBean) items.get(position);
            // A product counts as available if either quantity is positive; for example, stock 0
            // with 2 unshipped still shows the add-cart icon.
            if(i.getUnShipedQty()>0 || i.getStockQty()>0) {
                binding.outOfStockText.setVisibility(View.GONE);
                binding.addCartIcon.setVisibility(View.VISIBLE);
            }else{
                binding.outOfStockText.setVisibility(View.VISIBLE);
                binding.addCartIcon.setVisibility(View.GONE);
            }
            //赋值
            String url = i.getPicURL() == null ? null : ApiConfig.replaceDevHostWithIp(i.getPicURL().split(";")[0]);
            // picURL can hold several addresses separated by ';'; only the first one is loaded,
            // after ApiConfig.replaceDevHostWithIp; a null picURL passes null to Glide.
            Glide.with(context).load(url).apply(BaseFrag.options).into(binding.picImage);
            binding.productNameText.setText(i.getProductName());

            //判断用户身份
            if (BaseActivity.userManager.hasLoginInfo()) {
                // AppDefine.amountScale is the number of decimals, and ROUND_DOWN truncates: with a
                // scale of 2, 12.349 shows as 12.34.
                BigDecimal bigDecimal = i.getMemberPrice() == null ? null : new BigDecimal(i.getMemberPrice()).setScale(AppDefine.amountScale, BigDecimal.ROUND_DOWN);
                // A null member price leaves the price text empty.
                binding.priceText.setText(bigDecimal == null ? "" : bigDecimal.toString());
            }
            else{
                // Logged-out users see the retail price, with the same scale and truncation; a
                // null price gives empty text.
                BigDecimal bigDecimal = i.getRetailPrice() == null ? null : new BigDecimal(i.getRetailPrice()).setScale(AppDefine.amountScale, BigDecimal.ROUND_DOWN);
                binding.priceText.setText(bigDecimal == null ? "" : bigDecimal.toString());
            }
            // Set on every bind, because a recycled row would otherwise keep the listener of the
            // position it showed before.
            binding.addCartIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean is read again at tap time from items at this row's position.
                    ProductObj.ProductListBean i = (ProductObj.ProductListBean) items.get(position);
                    List<CartObj.AddCartItemBean> cartItemsList = new ArrayList<>();
                    CartObj.AddCartItemBean cartItemBean = new CartObj.AddCartItemBean();
                    cartItemBean.setProductNo(i.getProductNo());
                    // Each tap sends a one-entry list with quantity 1.
                    cartItemBean.setQty(1);
                    cartItemsList.add(cartItemBean);
                    if (cart != null) {
                        cart.onProductsChanged(cartItemsList);
                    }
                }
            });

        } catch (Exception e) {
            logger.log(Level.SEVERE, "An exception occurred", e);
        }
        return convertView;
    }
}
