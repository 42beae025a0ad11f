/*
 * A fragment that shows the locally stored favourites in a two-column grid, marking each one that
 * is already in the cart held in AppDefine.cartList. loadFavorites reads the list from the Room
 * helper, sets each entity's inCart flag, refills the favorites list that the adapter wraps, and
 * refreshes the grid. Child clicks on a card open the product page, delete through a dialog, share
 * as plain text, or add to the cart. Adding to the cart chains three steps: addCartItem, then
 * refreshCart, which replaces AppDefine.cartList and notifies the host, then loadFavorites again
 * so the cart icons match.
 */
package com.zenrenix.mlcass.system;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrenix.common.AppDefine;
import com.zenrenix.common.UserPromptEnum;
import com.zenrenix.http.APIHandler;
import com.zenrenix.http.ApiConfig;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.FavorFragBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.mlcass.productBrowse.ProductDetailFrag;
import com.zenrenix.mlcass.room.RoomHelper;
import com.zenrenix.mlcass.room.RxSingleObserver;
import com.zenrenix.mlcass.room.entity.FavEntity;
import com.zenrenix.model.BaseResult;
import com.zenrenix.model.CartObj;
import com.zenrenix.view.UserPromptDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import tool.common.ModelRecyclerView.ModelGridViewDivider;
import tool.common.jtool.LogJ;
import tool.common.jtool.Modules;

public class FavorFrag extends BaseFrag {

    /**
     * Set in onCreateView and used by setupRecyclerView and the share intent, so it is null before
     * the view exists.
     */
    private Context context;
    private FavorFragBinding binding = null;

    /**
     * The same list object is handed to the adapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    private final List<FavEntity> favorites = new ArrayList<>();

    private FavorFragAdapter adapter;

    private void addToCart(List<CartObj.AddCartItemBean> addCartItemBeans) {
        APIHandler.getInstance()
                .addCartItem(AppDefine.getMemberId(), addCartItemBeans)
                .subscribe(new RxSubscribe<BaseResult>() {
                    @Override
                    protected void onResult(BaseResult result) {
                        LogJ.i("WEBAPI", "AddCartItem : " + result);
                        // A null result skips the cart refresh, so the icons keep their old state.
                        if (result != null) refreshCart();
                    }
                });
    }

    private void refreshCart() {
        APIHandler.getInstance()
                .fetchCartItems(AppDefine.getMemberId(), "", AppDefine.getShipOrgNo(), "", "")
                .subscribe(new RxSubscribe<CartObj.GetCartItemBean>() {
                    @Override
                    protected void onResult(CartObj.GetCartItemBean result) {
                        LogJ.i("WEBAPI", "GetCartItem : " + result);
                        // A null result or a count of zero or less gives a fresh empty cart list;
                        // otherwise the server's products become the cart. The host is then told
                        // the cart changed, and the favourites are reloaded to recompute their
                        // flags.
                        if (result == null || result.getItemCount() <= 0)
                            AppDefine.cartList = new ArrayList<>();
                        else if (result.getItemCount() > 0)
                            AppDefine.cartList = result.getProducts();
                        if (mDefaultA_CallBack != null) mDefaultA_CallBack.onCartChanged();
                        loadFavorites();
                    }
                });
    }

    private void setupRecyclerView() {
        // The span count of 2 matches the 2 passed to the divider. The divider thickness is 1 dp
        // converted to pixels.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        ModelGridViewDivider modelGridViewDivider = new ModelGridViewDivider(
                2,
                modules.dip2px(context, 1.0F),
                false
        );
        binding.recyclerView.addItemDecoration(modelGridViewDivider);

        adapter = new FavorFragAdapter(favorites);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    @SuppressWarnings("unchecked")
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position comes from the adapter, which is backed by favorites, so the entity is the
        // one that card was bound from.
        FavEntity entity = (FavEntity) adapter.getItem(position);
        int id = view.getId();
        if (id == R.id.rl_out_side) { // 進入商品頁
            // The page string is the class name, 0, the product number and 0, joined by
            // semicolons. For example, product P1 gives "…ProductDetailFrag;0;P1;0".
            String itemString = ProductDetailFrag.class.getName() + ";0;" +
                    entity.getProductNo() + ";0";
            mDefaultA_CallBack.openPage(itemString, self());

        } else if (id == R.id.sBtnDel) { // 刪除
            // The product number is passed as the dialog's favourite key. loadFavorites is
            // registered as its delete listener, so the grid reloads through that callback.
            UserPromptDialog dialog = new UserPromptDialog
                    .Builder(self(), UserPromptEnum.CancelFavor)
                    .setFavKey(entity.getProductNo())
                    .setMessage("")
                    .setFavDeleteListener(this::loadFavorites)
                    .create();
            dialog.show();

        } else if (id == R.id.sBtnShare) { // 分享
            try {
                //使用Intent，进入Android分享窗口
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.app_share));

                // The share text is the product name, a space, then the product share URL
                // (ApiConfig.customValue, App/ProductShareURL) directly followed by the product number.
                String favoriteText = entity.getProductName() + " " + ApiConfig.customValue + entity.getProductNo();
                shareIntent.putExtra(Intent.EXTRA_TEXT, favoriteText);
                // The chooser title is the app_share string, a space, then the app_to string.
                context.startActivity(Intent.createChooser(shareIntent, context.getResources().getString(R.string.app_share) + " " + context.getResources().getString(R.string.app_to)));

            } catch (Exception e) {
                logger.log(Level.SEVERE, "An exception occurred", e);
            }

        } else if (id == R.id.sBtnAddCart) { // 加入購物車
            List<CartObj.AddCartItemBean> addCartItemBeanArray = new ArrayList<>();
            CartObj.AddCartItemBean addCartItemBean = new CartObj.AddCartItemBean();

            try {
                // 確認是否已在購物車
                if (Boolean.TRUE.equals(entity.getInCart())) {
                    UserPromptDialog addedDialog = new UserPromptDialog
                            .Builder(self(), UserPromptEnum.Warning)
                            .setMessageRes(R.string.ShoppingCart_isExist)
                            .create();
                    addedDialog.show();

                } else {
                    addCartItemBean.setProductNo(entity.getProductNo());
                    // Each add sends one bean with quantity 1.
                    addCartItemBean.setQty(Integer.parseInt("1"));
                    addCartItemBeanArray.add(addCartItemBean);
                    addToCart(addCartItemBeanArray);
                }

            } catch (Exception e) {
                logger.log(Level.SEVERE, "An exception occurred", e);
            }
        }
    }

    private void setViews() {
        setupRecyclerView();
        // Builds the grid before the first load. loadFavorites also builds it if adapter is still
        // null when results arrive.
        loadFavorites();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FavorFragBinding.inflate(inflater, container, false);
        context = self();
        // context and modules must be set before setViews, because setupRecyclerView uses both.
        modules = new Modules(context);
        setViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the favourites and their cart flags are read
        // afresh.
        if (!hidden) loadFavorites();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void loadFavorites() {
        RoomHelper.Companion.getInstance().getFavoriteList()
                .subscribe(new RxSingleObserver<List<FavEntity>>() {
                    @Override
                    protected void onResult(List<FavEntity> data) {
                        // Clearing first keeps the list from holding duplicates across repeated
                        // loads.
                        favorites.clear();
                        for (FavEntity favEntity : data) {
                            // Earlier mismatches set false, and a match sets true and stops the
                            // loop. With an empty cartList the body never runs and setInCart is
                            // not called.
                            for (CartObj.CartProductBean producst : AppDefine.cartList) {
                                if (favEntity.getProductNo().equals(producst.getProductNo())) {
                                    favEntity.setInCart(true);
                                    break;
                                } else {
                                    favEntity.setInCart(false);
                                }
                            }
                        }

                        // Entities are added after their flags are set, so the adapter binds the
                        // updated inCart values.
                        favorites.addAll(data);


                        // 初始化adapter如果需要
                        if (adapter == null) {
                            setupRecyclerView();
                        }
                        adapter.notifyDataSetChanged();
                        // 顯示無資料
                        binding.noResultMsgText.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
