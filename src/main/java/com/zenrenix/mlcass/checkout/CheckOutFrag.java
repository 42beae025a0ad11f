/*
 * A checkout page that lists the cart's products and puts a footer view under them showing the
 * shipping fee, a free-shipping note, the order total and the total PV. refreshCartList runs when
 * the view is created and each time the page is shown again. It recalculates the cart, rebinds the
 * shared static adapter, attaches the footer and then starts two chained requests. loadCartShipFee
 * stores the fee and only then calls loadShipFeeNote, which adds that fee to cartTotal, so the
 * second request relies on the first having set shipFee. The next-step button opens
 * CheckOutInfoFrag.
 */
package com.zenrenix.mlcass.checkout;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrenix.Modules.Core.ShoppingCartFunction;
import com.zenrenix.common.AppDefine;
import com.zenrenix.http.APIHandler;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.CheckOutFragBinding;
import com.zenrenix.mlcass.databinding.ShippingFeeBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.model.CartObj;
import com.zenrenix.model.ShipFeeBean;

import java.math.BigDecimal;
import java.math.RoundingMode;

import tool.common.ModelRecyclerView.ModelRecycleViewDivider;
import tool.common.jtool.LogJ;
import tool.common.jtool.Modules;

public class CheckOutFrag extends BaseFrag implements View.OnClickListener {

    /**
     * Shared across instances. loadShipFeeNote() parses both with new BigDecimal, so by then
     * they must hold numeric text, or a NumberFormatException is thrown.
     */
    public static String cartTotal = "";//購物車總金額
    public static String cartPv = "";//購物車總PV

    /**
     * Static, so one adapter outlives a single view and is reused by refreshCartList;
     * onDestroyView nulls it so the next view builds its own.
     */
    public static CheckOutFragAdapter fragAdapter;
    private CheckOutFragBinding binding = null;
    /**
     * The footer row, inflated with no parent in getViews and handed to the adapter as its footer
     * view.
     */
    private ShippingFeeBinding shipFeeBinding = null;
    /**
     * Text form of the double from the cart request; loadShipFeeNote parses it with BigDecimal, so
     * it must be numeric by then.
     */
    private String shipFee = "";//運費
    private String freeShippingAmt = "";//需達到免運費的最低金額
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = CheckOutFragBinding.inflate(inflater, container, false);
        modules = new Modules(self());
        // Must run before setViews, because refreshCartList attaches shipFeeBinding's root as the
        // footer.
        getViews();

        binding.backButton.setOnClickListener(this);
        binding.nextStepButton.setOnClickListener(this);
        setViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Detaches the adapter and clears the static one, so a later view doesn't reuse an adapter
        // whose footer belongs to this destroyed view.
        binding.shopCartList.setAdapter(null);
        fragAdapter = null;
        super.onDestroyView();
    }

    private void getViews() {
        shipFeeBinding = ShippingFeeBinding.inflate(LayoutInflater.from(self()));
    }

    private void setViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(self());
        binding.shopCartList.setLayoutManager(layoutManager);
        binding.shopCartList.addItemDecoration(new ModelRecycleViewDivider(self(),
                LinearLayoutManager.VERTICAL, R.drawable.list_divider, true));

        refreshCartList();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.sBtnBack) {
            goBack();

        } else if (id == R.id.sBtnNextStep) {
            // Reset before opening the next page, so that page starts with auto-fill enabled.
            CheckOutInfoFrag.autoFillDisabled = false;
            mDefaultA_CallBack.openPage(CheckOutInfoFrag.class.getName(), self());
        }
    }

    private void loadCartShipFee() {
        APIHandler.getInstance().fetchCartItems(AppDefine.getMemberId(), AppDefine.getJoinAction(), AppDefine.shipOrgNo, "", "")
                .subscribe(new RxSubscribe<CartObj.GetCartItemBean>() {
                    @Override
                    protected void onResult(CartObj.GetCartItemBean getCartItemBean) {
                        // A null response is treated as a zero fee, so the footer still shows a
                        // number and the note request still runs.
                        double _ShipFee;
                        if (getCartItemBean == null) {
                            shipFee = "0.0";
                            _ShipFee = 0.0d;
                        }else{
                            _ShipFee = getCartItemBean.getShipFee();
                        }
                        shipFee = String.valueOf(_ShipFee);
                        // RoundingMode.DOWN truncates toward zero; with a scale of 2, a fee of
                        // 12.345 shows as 12.34 and 60.0 as 60.00.
                        BigDecimal _TotalPv = new BigDecimal(shipFee).setScale(AppDefine.amountScale, RoundingMode.DOWN);
                        shipFeeBinding.txtShipfee.setText(_TotalPv.toString());

                        // Called here rather than beside loadCartShipFee so the total below adds
                        // the fee just fetched and not an older or empty one.
                        loadShipFeeNote();
                    }
                });
    }

    private void loadShipFeeNote() {
        APIHandler.getInstance().fetchShipFee(cartTotal, cartPv, "", AppDefine.shipOrgNo, "2", AppDefine.getShippingPriceType())
                .subscribe(new RxSubscribe<ShipFeeBean>() {
                    @Override
                    protected void onResult(ShipFeeBean shipFeeBean) {
                        LogJ.i("WEBAPI","ShipFee : " + shipFeeBean.getResultDesc());
                        freeShippingAmt = shipFeeBean.getFreeShippingAmt();
                        String mamount = shipFeeBean.getFreeShippingAmt();
                        // The free-shipping amount must be numeric text, or BigDecimal throws
                        // before the note is set.
                        BigDecimal _Amt = new BigDecimal(mamount).setScale(AppDefine.amountScale, RoundingMode.DOWN);
                        String myACT_Header = String.format(self().getString(R.string.Checkout_FreeShippingNote), _Amt.toString());

                        SpannableString spannableString = new SpannableString(myACT_Header);
                        shipFeeBinding.txtNote.setText(spannableString, TextView.BufferType.SPANNABLE);

                        // Summed exactly before truncating: cartTotal "1000" plus shipFee "60.0"
                        // gives 1060.0, shown as 1060.00 at scale 2.
                        String mTotalAmt = new BigDecimal(cartTotal).add(new BigDecimal(shipFee)).toPlainString();

                        BigDecimal _TotalAmt = new BigDecimal(mTotalAmt).setScale(AppDefine.amountScale, RoundingMode.DOWN);
                        shipFeeBinding.txtSalesSum.setText(_TotalAmt.toString());

                        String _cartTotalPv = cartPv;
                        // PV uses the pvScale, while money amounts use amountScale.
                        BigDecimal _TotalPv = new BigDecimal(_cartTotalPv).setScale(AppDefine.pvScale, RoundingMode.DOWN);
                        shipFeeBinding.txtTotalPV.setText(_TotalPv.toString());
                    }
                });
    }

    @Override
    public void onHiddenChanged(boolean isHidden){
        super.onHiddenChanged(isHidden);
        // When hidden, the fragment scrolls back to the top. When shown again, it rebuilds from
        // AppDefine.cartProducts and refetches the fee.
        if(isHidden){
            binding.scrollView.scrollTo(0, 0);
        }else {
            refreshCartList();
        }
    }

    private void refreshCartList(){
        // Totals are recalculated first, so the list and the fee requests below work from the
        // current AppDefine.cartProducts.
        ShoppingCartFunction.calculateCartTotals();
        if (fragAdapter != null) {
            fragAdapter.setNewData(AppDefine.cartProducts);
        } else {
            fragAdapter = new CheckOutFragAdapter(AppDefine.cartProducts);
        }
        // Only adds the footer when the adapter has none, so a reused adapter doesn't get a second
        // footer on each refresh.
        if(!fragAdapter.hasFooterLayout()) {
            fragAdapter.removeAllFooterView();
            fragAdapter.addFooterView(shipFeeBinding.getRoot());
        }
        binding.shopCartList.setAdapter(fragAdapter);

        // Each refresh starts a new fee request chain, so the footer figures update every time the
        // page is shown.
        loadCartShipFee();
    }
}
