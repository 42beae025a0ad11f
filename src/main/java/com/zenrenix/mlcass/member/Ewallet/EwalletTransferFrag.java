/*
 * Runs a two-step e-wallet transfer form. Step one (llStep1) takes the recipient ID, the amount
 * and, when required, a password; step two (llStep2) shows a confirmation before submitting. The
 * Next button checks that the recipient is not the current member, looks the recipient up,
 * validates the inputs and password, and compares the amount with the loaded balance before
 * switching steps. Confirm sends the transfer and opens EwalletTransferCompleteFrag on success.
 * Recipient and amount live in public static fields so the complete page can read them, and the
 * password requirement comes from the shared AppDefine.ewalletPasswordType, fetched once while it
 * is empty.
 */
package com.zenrenix.mlcass.member.Ewallet;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.zenrenix.Modules.Core.WEUserManager;
import com.zenrenix.common.AppDefine;
import com.zenrenix.common.UserPromptEnum;
import com.zenrenix.http.APIHandler;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.EwalletTransferFragBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.model.BaseResult;
import com.zenrenix.model.CustBusinessBean;
import com.zenrenix.model.EwalletObj;
import com.zenrenix.model.ListBaseResult;
import com.zenrenix.model.MemberObj;
import com.zenrenix.view.UserPromptDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;

import tool.common.jtool.LogJ;
import tool.common.jtool.StringProcessing;

public class EwalletTransferFrag extends BaseFrag implements View.OnClickListener, View.OnFocusChangeListener {

    // <Variable>
    private EwalletTransferFragBinding binding;
    /**
     * Raw balance string from the last successful balance query. It is empty until then, which
     * showConfirmation treats as not yet loaded.
     */
    String balance = "";
    /**
     * Static so that EwalletTransferCompleteFrag can display the recipient and amount after the
     * transfer; the values outlive this fragment instance.
     */
    public static String targetMemberId = "";
    public static String targetMemberName = "";
    public static String transferAmount = "";
    /**
     * Set by showConfirmation to the unscaled remaining balance in plain notation.
     */
    public static String remainingBalance = "";
    /**
     * Read from the password field in validateInputs and compared with the member's stored account
     * password before confirmation.
     */
    String password = "";

    /**
     * 函数描述: 送出轉點
     *
     */
    private void submitTransfer() {
        // Sends the amount held in transferAmount, with the current member as sender and
        // targetMemberId as recipient. A successful result navigates through
        // mDefaultA_CallBack.openPage; a failed result's description is shown in an error dialog.
        APIHandler.getInstance()
                .ewalletTransfer(WEUserManager.memberInfo.getMemberID()
                        , targetMemberId
                        , "37"
                        , transferAmount
                        , "")
                .subscribe(new RxSubscribe<BaseResult>() {
                    @Override
                    protected void onResult(BaseResult result) {
                        if ( null != result && result.isSuccess() ) {
                            LogJ.i("WEBAPI", "EwalletTransfer:" + result.getResult());

                            mDefaultA_CallBack.openPage(EwalletTransferCompleteFrag.class.getName(), self());
                        }
                        else if(!result.isSuccess())
                        {
                            new UserPromptDialog.Builder(self(),  UserPromptEnum.Error)
                                    .setMessage(result.getResultDesc())
                                    .create()
                                    .show();
                        }
                    }
                });
    }

    /**
     * 函数描述: 查詢用戶名稱
     *
     */
    private void lookupMemberQuietly() {
        // Looks the recipient up only to fill in the name, without going on to validation; the
        // focus listener uses it.
        lookupMember(false);
    }

    /**
     * 函数描述: 查詢用戶名稱
     *
     */
    private void lookupMember(Boolean isToNext) {
        // Queries the ID currently typed in etMId. On success the name is stored and shown in both
        // steps' labels, and validation continues when isToNext is true. A failed lookup shows the
        // server's message, then clears targetMemberName and the ID field, so the user must type
        // the ID again.
        APIHandler.getInstance()
                .queryMember(binding.etMId.getText().toString())
                .subscribe(new RxSubscribe<MemberObj.MemberInfoBean>() {
                    @Override
                    protected void onResult(MemberObj.MemberInfoBean bean) {
                        if( bean != null && bean.isSuccess()){
                            LogJ.i("WEBAPI", "QueryMember : " + bean.getMemberName());

                            targetMemberName = bean.getMemberName();
                            binding.txtMName.setText(targetMemberName);

                            binding.txtMIdName.setText(bean.getMemberID() + " " + targetMemberName);
                            binding.etMId.setBackgroundResource(R.drawable.border_bg_edittext_selector0);


                            // to next step ?
                            if (isToNext) {
                                validateInputs();
                            }
                            // Returning here keeps the failure cleanup below from running after a
                            // successful lookup.
                            return;
                        }
                        else if(!bean.isSuccess()){
                            new UserPromptDialog.Builder(self(),  UserPromptEnum.Error)
                                    .setMessage(bean.getResultDesc())
                                    .create()
                                    .show();
                        }
                        targetMemberName = "";
                        binding.etMId.setText("");
                        binding.etMId.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
                    }
                });
    }

    /**
     * Empties the three inputs and resets their backgrounds from the error drawable. It does not
     * touch the static transfer fields or the step visibility.
     */
    private void clearForm() {
        binding.etMId.setText("");
        binding.etMId.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
        binding.txtMName.setText("");
        binding.etAmount.setText("");
        binding.etAmount.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
        binding.etPassword.setText("");
        binding.etPassword.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
    }

    /**
     * Stores the raw balance for showConfirmation and shows it, truncated to AppDefine.amountScale
     * decimals, in both steps' balance labels. An empty result leaves balance unchanged.
     */
    private void loadBalance(){
        APIHandler.getInstance()
                .queryEwalletBalance("37")
                .subscribe(new RxSubscribe<ListBaseResult<EwalletObj.BalanceBean>>() {
                    @Override
                    protected void onResult(ListBaseResult result) {
                        if( result != null && !result.getDataList().isEmpty()) {
                            EwalletObj.BalanceBean bean = (EwalletObj.BalanceBean) result.getDataList().get(0);
                            LogJ.i("WEBAPI", "QueryEwalletBalance:" + bean.getBalance());
                            balance = bean.getBalance();

                            BigDecimal scaledAmount = new BigDecimal(balance).setScale(AppDefine.amountScale, RoundingMode.DOWN);
                            binding.txtEWAmount.setText(StringProcessing.FormatThousands(scaledAmount.toString()));
                            binding.txtEWAmount2.setText(StringProcessing.FormatThousands(scaledAmount.toString()));
                        }
                    }
                });
    }

    /**
     * 函数描述: 取得是否需要顯示電子錢包密碼
     *
     */
    private void  loadPasswordSetting() {
        // Stores the password mode in the shared AppDefine.ewalletPasswordType, so later setups
        // skip this request while it is non-empty, then applies the mode to the password row.
        APIHandler.getInstance()
                .fetchCustBusiness("MemberService/IsShowACCOUNT_PWD")
                .subscribe(new RxSubscribe<CustBusinessBean>() {
                    @Override
                    protected void onResult(CustBusinessBean bean) {
                        LogJ.i("WEBAPI", "GetCustBusiness : MemberService/IsShowACCOUNT_PWD - " + bean.getMethodType());
                        AppDefine.ewalletPasswordType = bean.getMethodType();

                        updatePasswordVisibility();
                    }
                });
    }

    /**
     * Marks each empty required field with the error background and copies filled ones into
     * targetMemberId, transferAmount and password; the password is required only in mode B. With
     * no errors, mode A goes straight to confirmation, and mode B needs the typed password to
     * equal the member's ACCOUNT_PWD. Any other mode value, or a wrong password, clears the
     * password field and shows the password error.
     */
    private void validateInputs() {
        boolean isErr = false;
        if (binding.etMId.getText().toString().isEmpty()) {
            binding.etMId.setBackgroundResource(R.drawable.edittext_bg_error);
            isErr = true;
        }
        else {
            targetMemberId = binding.etMId.getText().toString();
        }

        if (binding.etAmount.getText().toString().isEmpty()) {
            binding.etAmount.setBackgroundResource(R.drawable.edittext_bg_error);
            isErr =true;
        }
        else {
            transferAmount = binding.etAmount.getText().toString();
        }

        if (AppDefine.ewalletPasswordType.equals("B") && binding.etPassword.getText().toString().isEmpty()) {
            binding.etPassword.setBackgroundResource(R.drawable.edittext_bg_error);
            isErr =true;
        }
        else {
            password = binding.etPassword.getText().toString();
        }

        if (!isErr) {
            if(AppDefine.ewalletPasswordType.equals("A")
                    || (AppDefine.ewalletPasswordType.equals("B") && password.equals(WEUserManager.memberInfo.getACCOUNT_PWD())))
            {
                showConfirmation();
            }
            else {
                binding.etPassword.setText("");
                new UserPromptDialog.Builder(self(),  UserPromptEnum.Error)
                        .setMessageRes(R.string.Ewallet_TransferError_PWD)
                        .create()
                        .show();
            }
        }


    }

    /**
     * Wires the four buttons to onClick and the amount and password fields to onFocusChange. It
     * then fetches the password mode only if none is stored yet, and loads the balance.
     */
    private void setViews() {
        binding.sBtnClear.setOnClickListener(EwalletTransferFrag.this);
        binding.sBtnNextStep.setOnClickListener(EwalletTransferFrag.this);
        binding.sBtnBackStep.setOnClickListener(EwalletTransferFrag.this);
        binding.sBtnConfirm.setOnClickListener(EwalletTransferFrag.this);

        binding.etAmount.setOnFocusChangeListener(this);
        binding.etPassword.setOnFocusChangeListener(this);

        if(AppDefine.ewalletPasswordType.isEmpty()) {
            loadPasswordSetting();
        }
        else {
            updatePasswordVisibility();
        }

        loadBalance();
    }

    private void showConfirmation() {
        // If the balance query has not returned yet, this starts another one and stops; the user
        // has to press Next again to reach step two.
        if (balance.isEmpty()) {
            loadBalance();
            return;
        }
        // Example: a balance of 1000 and an amount of 250.5 give 749.5, and step two opens. An
        // amount of 1200 gives -200, so the amount field is cleared and the over-balance error is
        // shown. The after-balance label is written before this check in both cases.
        BigDecimal remaining = new BigDecimal(balance).subtract(new BigDecimal(transferAmount));
        remainingBalance = remaining.toPlainString();
        BigDecimal scaledRemainingBalance = remaining.setScale(AppDefine.amountScale, RoundingMode.DOWN);
        binding.txtAfterBalance.setText(StringProcessing.FormatThousands(scaledRemainingBalance.toString()));

        if ( remaining.signum() < 0 ){
            binding.etAmount.setText("");
            new UserPromptDialog.Builder(self(),  UserPromptEnum.Error)
                    .setMessageRes(R.string.Ewallet_TransferError_OverBalance)
                    .create()
                    .show();
        }
        else {
            BigDecimal scaledTransfer = new BigDecimal(transferAmount).setScale(AppDefine.amountScale, RoundingMode.DOWN);
            binding.txtConfirmAmount.setText(StringProcessing.FormatThousands(scaledTransfer.toString()));

            binding.llStep1.setVisibility(View.GONE);
            binding.llStep2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The password row is shown only for mode B; any other value, including an empty one, hides
     * it.
     */
    private void  updatePasswordVisibility() {
        if (AppDefine.ewalletPasswordType.equals("B")) {
            binding.llEWPWD.setVisibility(View.VISIBLE);
        }
        else{
            binding.llEWPWD.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // <Hide input method>
        if(isAdded()) {
            // Hides the soft keyboard before handling any button. The isAdded check guards
            // requireActivity, which throws when the fragment has no activity.
            InputMethodManager inputMethodManager = (InputMethodManager)requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
        }

        // <define onClick function>
        if (view.getId() == R.id.sBtnClear) {
            clearForm();
        }
        else if (view.getId() == R.id.sBtnNextStep) {
            // An empty ID skips the lookup and goes straight to validateInputs, which flags the
            // empty field. A non-empty ID equal to the member's own, compared case-insensitively,
            // is cleared with an error instead of being looked up.
            if (!binding.etMId.getText().toString().isEmpty()){
                if (binding.etMId.getText().toString().toLowerCase().equals(WEUserManager.memberInfo.getMemberID().toLowerCase())) {
                    binding.etMId.setText("");
                    new UserPromptDialog.Builder(self(),  UserPromptEnum.Error)
                            .setMessage(getString(R.string.Ewallet_TransferError_SameMID))
                            .create()
                            .show();
                }
                else {
                    lookupMember(true);
                }
            }
            else {
                validateInputs();
            }
        }
        else if (view.getId() == R.id.sBtnBackStep) {
            // Going back reads the balance again, so the next press of Next compares against a
            // fresh value.
            loadBalance();
            binding.llStep1.setVisibility(View.VISIBLE);
            binding.llStep2.setVisibility(View.GONE);
        }
        else if (view.getId() == R.id.sBtnConfirm) {
            submitTransfer(); // jumps to EwalletTransferCompleteFrag when the transfer succeeds
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = EwalletTransferFragBinding.inflate(inflater, container, false);
        setViews();
        return binding.getRoot();
    }

    /**
     * hasFocus is not checked, so this runs both when a field gains focus and when it loses it.
     * Each time the amount or password field changes focus, a non-empty recipient ID is checked
     * against the member's own and is otherwise looked up to fill in the name.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v.getId() == R.id.et_amount) {
            if (!binding.etMId.getText().toString().isEmpty()){
                if (binding.etMId.getText().toString().equalsIgnoreCase(WEUserManager.memberInfo.getMemberID())) {
                    binding.etMId.setText("");
                    new UserPromptDialog.Builder(self(),  UserPromptEnum.Error)
                            .setMessage(getString(R.string.Ewallet_TransferError_SameMID))
                            .create()
                            .show();
                }
                else {
                    lookupMemberQuietly();
                }
            }
        } else if (v.getId() == R.id.et_password) {
            if (!binding.etMId.getText().toString().isEmpty()){
                if (binding.etMId.getText().toString().equalsIgnoreCase(WEUserManager.memberInfo.getMemberID())) {
                    binding.etMId.setText("");
                    new UserPromptDialog.Builder(self(),  UserPromptEnum.Error)
                            .setMessage(getString(R.string.Ewallet_TransferError_SameMID))
                            .create()
                            .show();
                }
                else {
                    lookupMemberQuietly();
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding resets the form to step one with empty inputs. Showing it again reapplies the
        // password mode and reloads the balance, as setViews does, but without registering the
        // listeners again.
        if (hidden) {
            clearForm();
            binding.llStep1.setVisibility(View.VISIBLE);
            binding.llStep2.setVisibility(View.GONE);
        }
        else {
            if(AppDefine.ewalletPasswordType.isEmpty()) {
                loadPasswordSetting();
            }
            else {
                updatePasswordVisibility();
            }

            loadBalance();
        }
    }
}
