/*
 * Shows the result page after a successful e-wallet transfer. When the view is created, and each
 * time the fragment is shown again, it queries the current balance. Only when that query returns
 * at least one row does it fill in the new balance, followed by the recipient and the amount. The
 * recipient ID, name and amount come from static fields of EwalletTransferFrag, so they must be
 * set before this page opens; validateInputs and lookupMember there set them before the transfer
 * is submitted.
 */
package com.zenrenix.mlcass.member.Ewallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrenix.common.AppDefine;
import com.zenrenix.http.APIHandler;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.databinding.EwalletTransferCompleteFragBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.model.EwalletObj;
import com.zenrenix.model.ListBaseResult;

import java.math.BigDecimal;
import java.math.RoundingMode;

import tool.common.jtool.LogJ;
import tool.common.jtool.StringProcessing;

public class EwalletTransferCompleteFrag extends BaseFrag {

    private EwalletTransferCompleteFragBinding binding;

    /**
     * 函数描述: 查詢余額
     *
     */
    private void queryBalance() {
        APIHandler.getInstance()
                .queryEwalletBalance("37")
                .subscribe(new RxSubscribe<ListBaseResult<EwalletObj.BalanceBean>>() {
                    @Override
                    protected void onResult(ListBaseResult result) {
                        if( result != null && !result.getDataList().isEmpty()) {
                            // Only the first row of the balance list is used.
                            EwalletObj.BalanceBean bean = (EwalletObj.BalanceBean) result.getDataList().get(0);
                            LogJ.i("WEBAPI", "QueryEwalletBalance:" + bean.getBalance());

                            BigDecimal scaledBalance = new BigDecimal(bean.getBalance()).setScale(AppDefine.amountScale, RoundingMode.DOWN);
                            binding.txtAfterBalance.setText(StringProcessing.FormatThousands(scaledBalance.toString()));
                            
                            // Called only inside the success branch, so a null or empty balance
                            // result leaves both the balance and the transfer details unfilled.
                            showTransferInfo();
                        }
                    }
                });
    }

    private void showTransferInfo() {
        binding.txtMIdName.setText(EwalletTransferFrag.targetMemberId + " " + EwalletTransferFrag.targetMemberName);
        // Truncated with RoundingMode.DOWN to AppDefine.amountScale decimals, the same way the
        // transfer form displayed this amount.
        BigDecimal scaledAmount = new BigDecimal(EwalletTransferFrag.transferAmount).setScale(AppDefine.amountScale, RoundingMode.DOWN);
        binding.txtConfirmAmount.setText(StringProcessing.FormatThousands(scaledAmount.toString()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = EwalletTransferCompleteFragBinding.inflate(inflater, container, false);
        queryBalance();
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            queryBalance();
        }
    }
}
