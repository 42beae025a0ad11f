/*
 * Lets a logged-in member change their password and, in one case, add an email address. onClick
 * checks the form, stores both passwords in fields and starts submitPasswordChange. That method
 * runs an RxJava chain: fetch the server's password rule, validate the new password against it,
 * call the password-change API, then call the email-update API if an email was typed. On success
 * the member record and saved credentials are refreshed and a dialog leads back to MemberTabFrag;
 * any failure shows an error dialog. The AppDefine pair checkDefaultPasswordType "C" plus
 * defaultPasswordFlag "Y" decides whether the email box is shown and where the clear button leads.
 */
package com.zenrenix.mlcass.member;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.zenrenix.Modules.Core.WEUserManager;
import com.zenrenix.common.AppDefine;
import com.zenrenix.common.UserPromptEnum;
import com.zenrenix.http.APIHandler;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.ModifyPasswordFragBinding;
import com.zenrenix.mlcass.default_pages.BaseActivity;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.mlcass.default_pages.DefaultAFrag;
import com.zenrenix.mlcass.util.ApiException;
import com.zenrenix.model.BaseResult;
import com.zenrenix.model.CustBusinessBean;
import com.zenrenix.model.MemberObj;
import com.zenrenix.view.UserPromptDialog;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import tool.common.jtool.LogJ;
import tool.common.jtool.StringProcessing;

public class ModifyPasswordFrag extends BaseFrag implements View.OnClickListener
        , View.OnFocusChangeListener {

    /**
     * Null until onCreateView inflates it; every view access in this class goes through it.
     */
    private ModifyPasswordFragBinding binding = null;
    /**
     * Captured from the inputs when Send passes its local checks. changePassword, loadMemberInfo
     * and loadLoginInfo read these fields later, after resetPasswordFields has already cleared the
     * text boxes.
     */
    private String oldPassword;
    private String newPassword;
    private boolean oldPwdVisible = false; //false: PASSWORD現況（表現為隱藏）, true: TEXT現況
    private boolean newPwdVisible = false; //false: PASSWORD現況（表現為隱藏）, true: TEXT現況
    private boolean confirmPwdVisible = false; //false: PASSWORD現況（表現為隱藏）, true: TEXT現況

    /**
     * Each step needs the previous one. The rule bean from fetchCustBusiness feeds validation,
     * changePassword ignores the Boolean it receives, and its BaseResult feeds updateEmailAddress.
     * A validation error or a failed password result ends the chain in onError before any email
     * call. The gray loading overlay turned on here is turned off only when the user dismisses the
     * result dialog.
     */
    private void submitPasswordChange() {
        showGrayLoading(true);
        APIHandler.getInstance().fetchCustBusiness("MemberService/ChkMemPassword")
                .flatMap(o -> validateBusinessRule((CustBusinessBean) o))
                .flatMap(o -> changePassword((Boolean) o))
                .flatMap(o -> updateEmailAddress((BaseResult) o))
                .subscribe(new RxSubscribe<PwdAndEmailResult>() {

                    private void dismissSuccessDialog(UserPromptDialog dialog) {
                        // Success returns to the member tab page, then closes the overlay and the
                        // dialog.
                        mDefaultA_CallBack.openPage(MemberTabFrag.class.getName(), self());
                        showGrayLoading(false);
                        dialog.cancel();
                    }

                    private void dismissErrorDialog(UserPromptDialog dialog) {
                        showGrayLoading(false);
                        dialog.cancel();
                    }

                    @Override
                    protected void onResult(PwdAndEmailResult result) {
                        // Clears the inputs first; the newPassword field itself is left intact, so
                        // the two asynchronous refreshes below still read the value just
                        // submitted.
                        resetPasswordFields();
                        loadMemberInfo();
                        // This is the same flag pair used by updateEmailVisibility and the clear
                        // button. Logging in again with the new password refreshes
                        // AppDefine.defaultPasswordFlag from the server.
                        if (AppDefine.checkDefaultPasswordType.equals("C") && AppDefine.defaultPasswordFlag.equals("Y")) {
                            loadLoginInfo();
                        }

                        // A failed email update still counts as a password success, so the user
                        // gets the combined message. With no email, or a successful one, the
                        // server's description of the password change is shown.
                        String message;
                        if (result.emailResult != null && !result.emailResult.isSuccess()) {
                            message = getString(R.string.Password_Success_Email_Error);
                        } else {
                            message = result.passwordResult.getResultDesc();
                        }

                        new UserPromptDialog.Builder(self(), UserPromptEnum.OK)
                                .setMessage(message)
                                .setCancelable(false)
                                .setSingleListener(this::dismissSuccessDialog)
                                .create().show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        String message;
                        // An ApiException carries a message meant for the user, from validation or
                        // a failed password result. Any other error, such as a network failure,
                        // gets the generic connectivity message.
                        if (e instanceof ApiException) {
                            message = e.getMessage();
                        } else {
                            message = getString(R.string.app_check_net);
                        }

                        new UserPromptDialog.Builder(self(), UserPromptEnum.Error)
                                .setMessage(message)
                                .setCancelable(false)
                                .setSingleListener(this::dismissErrorDialog)
                                .create().show();
                    }
                });
    }

    /**
     * Picks the length rule by the server's method type. A missing or unsuccessful bean gives "",
     * which falls to the default case and always fails with the generic error. Examples: type B
     * rejects "abc12" (5 characters, outside 6–10); type C accepts it (4–10); type A accepts
     * anything up to 18 characters; type D also requires StringProcessing.isNewPassword. Emitting
     * an error instead of false is what stops the later flatMap steps.
     */
    private Observable validateNewPassword(CustBusinessBean custBusinessBean, String password) {
        String methodType = (custBusinessBean != null && custBusinessBean.isSuccess()) ? custBusinessBean.getMethodType() : "";
        boolean isValid = false;
        int messageResId;
        switch (methodType) {
            case "A":
                isValid = password.length() <= 18;
                messageResId = R.string.MemberModify_Password_Err_TypeA;
                break;

            case "B":
                isValid = 6 <= password.length() && password.length() <= 10;
                messageResId = R.string.MemberModify_Password_Err_TypeB;
                break;

            case "C":
                isValid = 4 <= password.length() && password.length() <= 10;
                messageResId = R.string.MemberModify_Password_Err_TypeC;
                break;

            case "D":
                isValid = true;
                // The length test is added to the isNewPassword result, so both must hold.
                isValid = isValid && StringProcessing.isNewPassword(password);
                isValid = isValid && 6 <= password.length() && password.length() <= 10;
                messageResId = R.string.MemberModify_Password_Err_TypeD;
                break;

            default:
                messageResId = R.string.Alert_Error;
                break;
        }

        return isValid ? Observable.just(true)
                : Observable.error(new ApiException(getString(messageResId)));
    }

    /**
     * flatMap adapter: the password checked is the one stored in the field at submit time, not a
     * value from the stream.
     */
    private ObservableSource validateBusinessRule(CustBusinessBean custBusinessBean) {
        return validateNewPassword(custBusinessBean, newPassword);
    }

    /**
     * The Boolean from validation carries no information here; reaching this step already means
     * the rule passed.
     */
    private ObservableSource changePassword(Boolean ok) {
        return APIHandler.getInstance()
                .updateMemberPassword(WEUserManager.memberInfo.getMemberID(), oldPassword, newPassword);
    }

    /**
     * Turns a null or unsuccessful password result into an ApiException, so onError shows the
     * server's description, or the generic error for null. The email is considered only after a
     * successful change. An empty email box skips the call and yields a result whose emailResult
     * is null.
     */
    private Observable updateEmailAddress(BaseResult passwordResult) {
        if (passwordResult == null || !passwordResult.isSuccess()) {
            String message = passwordResult == null
                    ? getString(R.string.Alert_Error) : passwordResult.getResultDesc();
            return Observable.error(new ApiException(message));
        }

        String email = binding.emailInput.getText().toString();
        if (!TextUtils.isEmpty(email)) {
            return APIHandler.getInstance().updateMemberEmail(WEUserManager.memberInfo.getMemberID(), email)
                    .map(emailResult -> combineResults(passwordResult, (BaseResult) emailResult))
                    .onErrorReturn(e -> buildErrorResult(passwordResult, (Throwable) e));
        } else {
            return Observable.just(new PwdAndEmailResult(passwordResult, null));
        }
    }

    private static PwdAndEmailResult combineResults(BaseResult passwordResult, BaseResult emailResult) {
        return new PwdAndEmailResult(passwordResult, emailResult);
    }

    /**
     * The throwable is not kept; the email result only carries the code "-1" for onResult's
     * isSuccess test.
     */
    private static PwdAndEmailResult buildErrorResult(BaseResult passwordResult, Throwable error) {
        BaseResult emailResult = new BaseResult();
        emailResult.setResult("-1");
        return new PwdAndEmailResult(passwordResult, emailResult);
    }

    /**
     * Pairs the password outcome with the email outcome; emailResult is null when no email was
     * entered.
     */
    private static class PwdAndEmailResult {

        BaseResult passwordResult;
        BaseResult emailResult;

        PwdAndEmailResult(BaseResult passwordResult, BaseResult emailResult) {
            this.passwordResult = passwordResult;
            this.emailResult = emailResult;
        }

    }

    /**
     * The email box appears only under rule C with the default-password flag "Y" and no email on
     * file; in every other case it is GONE.
     */
    private void updateEmailVisibility() {
        int visibility = View.GONE;
        if (AppDefine.defaultPasswordFlag.equals("Y")
                && AppDefine.checkDefaultPasswordType.equals("C")
                && TextUtils.isEmpty(WEUserManager.memberInfo.getEmailAddress())) {
            visibility = View.VISIBLE;
        }
        binding.emailView.setVisibility(visibility);
    }

    /**
     * Logs in again with the new password and copies getIsDefaultPWD into
     * AppDefine.defaultPasswordFlag. An unsuccessful login leaves the flag as it was.
     */
    private void loadLoginInfo() {
        String memberId = WEUserManager.memberInfo.getMemberID();
        // The new password comes from the field set at submit time, and the empty second argument
        // is passed as-is.
        APIHandler.getInstance().login(memberId, "", newPassword)
                .subscribe(new RxSubscribe<MemberObj.LoginBean>() {
                    @Override
                    protected void onResult(MemberObj.LoginBean data) {
                        LogJ.i("WEBAPI", "Login : " + data.getMemberID());
                        if (!data.isSuccess()) return;

                        AppDefine.defaultPasswordFlag = data.getIsDefaultPWD(); // Y為預設密碼
                    }
                });
    }

    /**
     * Re-queries the member after a successful change and replaces the shared
     * WEUserManager.memberInfo. It then stores the new password with the saved login credentials.
     * A null response leaves everything unchanged.
     */
    private void loadMemberInfo() {
        String memberId = WEUserManager.memberInfo.getMemberID();
        APIHandler.getInstance().queryMember(memberId)
                .subscribe(new RxSubscribe<MemberObj.MemberInfoBean>() {
                    @Override
                    protected void onResult(MemberObj.MemberInfoBean data) {
                        if (data == null) return;
                        LogJ.i("WEBAPI", "QueryMember : " + data.getMemberName());
                        WEUserManager.memberInfo = data;

                        // When the app logs in by ID number, uid is blanked and uidNo holds the ID
                        // number. Otherwise the member ID goes to uid and uidNo is blanked, so
                        // exactly one of the two is filled.
                        if (AppDefine.getLoginKeyName().equals("IdNo")) {
                            BaseActivity.userManager.uid = "";
                            BaseActivity.userManager.uidNo = WEUserManager.memberInfo.getIdNo();
                        } else {
                            BaseActivity.userManager.uid = WEUserManager.memberInfo.getMemberID();
                            BaseActivity.userManager.uidNo = "";
                        }
                        BaseActivity.userManager.setPassword(newPassword);
                        BaseActivity.userManager.saveLoginCredentials(false);
                    }
                });
    }

    /**
     * Returns the form to its initial look: empty inputs, normal hint colors, every password
     * masked with the closed-eye icon and its flag false, default borders, and an empty black-text
     * email box. Called after a successful change and each time the page is shown again.
     */
    private void resetPasswordFields() {

        binding.oldPasswordInput.setText("");
        binding.oldPasswordInput.setHintTextColor(ContextCompat.getColor(self(), R.color.light_gray_enable));
        oldPwdVisible = false;
        binding.oldPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        binding.showOldPasswordIcon.setBackgroundResource(R.drawable.icon_see_n);
        binding.oldPasswordInput.postInvalidate();

        binding.newPasswordInput.setText("");
        binding.newPasswordInput.setHintTextColor(ContextCompat.getColor(self(), R.color.light_gray_enable));
        newPwdVisible = false;
        binding.newPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        binding.showNewPasswordIcon.setBackgroundResource(R.drawable.icon_see_n);
        binding.newPasswordInput.postInvalidate();

        binding.confirmPasswordInput.setText("");
        binding.confirmPasswordInput.setHintTextColor(ContextCompat.getColor(self(), R.color.light_gray_enable));
        confirmPwdVisible = false;
        binding.confirmPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        binding.showConfirmPasswordIcon.setBackgroundResource(R.drawable.icon_see_n);
        binding.confirmPasswordInput.postInvalidate();

        binding.oldPasswordLayout.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
        binding.newPasswordLayout.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
        binding.confirmPasswordLayout.setBackgroundResource(R.drawable.border_bg_edittext_selector0);

        binding.emailInput.setText("");
        binding.emailInput.setTextColor(ContextCompat.getColor(self(), R.color.black));
        binding.emailInput.setHintTextColor(ContextCompat.getColor(self(), R.color.light_gray_enable));
        binding.emailInput.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
    }

    @Override
    public void onClick(View v) {
        int clickedButtonId = v.getId();
        // The clear button leaves the page. It goes to DefaultAFrag while the member still has a
        // default password under rule C, otherwise back to the member tab.
        if (clickedButtonId == R.id.sBtnClear) {
            if (AppDefine.checkDefaultPasswordType.equals("C") && AppDefine.defaultPasswordFlag.equals("Y")) {
                mDefaultA_CallBack.openPage(DefaultAFrag.class.getName(), self());
            } else {
                mDefaultA_CallBack.openPage(MemberTabFrag.class.getName(), self());
            }

        } else if (clickedButtonId == R.id.sBtnSend) {

            // Every empty field gets its hint recolored, not just the first one found, and nothing
            // is sent.
            if (binding.oldPasswordInput.getText().toString().isEmpty() ||
                    binding.newPasswordInput.getText().toString().isEmpty() ||
                    binding.confirmPasswordInput.getText().toString().isEmpty()) {

                if (binding.oldPasswordInput.getText().toString().isEmpty()) {
                    binding.oldPasswordInput.setHintTextColor(ContextCompat.getColor(self(), R.color.hint_text_error));
                }
                if (binding.newPasswordInput.getText().toString().isEmpty()) {
                    binding.newPasswordInput.setHintTextColor(ContextCompat.getColor(self(), R.color.hint_text_error));
                }
                if (binding.confirmPasswordInput.getText().toString().isEmpty()) {
                    binding.confirmPasswordInput.setHintTextColor(ContextCompat.getColor(self(), R.color.hint_text_error));
                }

                return;
            }

            // On a mismatch both new-password boxes are cleared so they must be retyped; the old
            // password is kept.
            if (!binding.newPasswordInput.getText().toString().equals(binding.confirmPasswordInput.getText().toString())) {
                binding.newPasswordInput.setText("");
                binding.confirmPasswordInput.setText("");

                new UserPromptDialog.Builder(self(), UserPromptEnum.Error)
                        .setMessageRes(R.string.ModifyPassword_pw_not_the_same)
                        .setCancelable(true)
                        .create().show();

                return;
            }

            // 有填寫時才validate email
            if (!TextUtils.isEmpty(binding.emailInput.getText().toString())
                    && !StringProcessing.isEmailValid(binding.emailInput.getText().toString())) {

                binding.emailInput.setTextColor(ContextCompat.getColor(self(), R.color.hint_text_error));

                new UserPromptDialog.Builder(self(), UserPromptEnum.Error)
                        .setMessageRes(R.string.Member_CheckEMailStyleError)
                        .setCancelable(true)
                        .create().show();

                return;
            }

            // The keyboard is hidden only while the fragment is attached, since requireActivity
            // throws otherwise.
            if (isAdded()) {
                InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
            }

            /**
             * 記錄密碼, 供loadMemberInfo()沿用
             */
            oldPassword = binding.oldPasswordInput.getText().toString();
            newPassword = binding.newPasswordInput.getText().toString();

            submitPasswordChange();

        } else if (clickedButtonId == R.id.ll_show_opw) {
            //顯示數字與圖案更換
            if (!oldPwdVisible) {   //false: PASSWORD現況（表現為隱藏）→ 改為TEXT
                binding.oldPasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.showOldPasswordIcon.setBackgroundResource(R.drawable.icon_see_y);
            } else {                //true: TEXT現況 → 改為PASSWORD
                binding.oldPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.showOldPasswordIcon.setBackgroundResource(R.drawable.icon_see_n);//圖案更換
            }
            // The flag flips only after the view has been updated, so it always describes the
            // state just applied.
            oldPwdVisible = !oldPwdVisible;
            binding.oldPasswordInput.postInvalidate();

        } else if (clickedButtonId == R.id.ll_show_npw) {
            //顯示數字與圖案更換
            if (!newPwdVisible) {   //false: PASSWORD現況（表現為隱藏）→ 改為TEXT
                binding.newPasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.showNewPasswordIcon.setBackgroundResource(R.drawable.icon_see_y);
            } else {                //true: TEXT現況 → 改為PASSWORD
                binding.newPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.showNewPasswordIcon.setBackgroundResource(R.drawable.icon_see_n);//圖案更換
            }
            newPwdVisible = !newPwdVisible;
            binding.newPasswordInput.postInvalidate();

        } else if (clickedButtonId == R.id.ll_show_npw2) {
            //顯示數字與圖案更換
            if (!confirmPwdVisible) {   //false: PASSWORD現況（表現為隱藏）→ 改為TEXT
                binding.confirmPasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.showConfirmPasswordIcon.setBackgroundResource(R.drawable.icon_see_y);
            } else {                //true: TEXT現況 → 改為PASSWORD
                binding.confirmPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.showConfirmPasswordIcon.setBackgroundResource(R.drawable.icon_see_n);//圖案更換
            }
            confirmPwdVisible = !confirmPwdVisible;
            binding.confirmPasswordInput.postInvalidate();

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater
            , ViewGroup container, Bundle savedInstanceState) {

        binding = ModifyPasswordFragBinding.inflate(inflater, container, false);

        // Uses the member info current at creation; onHiddenChanged repeats the check whenever the
        // page returns.
        updateEmailVisibility();

        binding.clearButton.setOnClickListener(this);
        binding.sendButton.setOnClickListener(this);
        binding.showOldPasswordLayout.setOnClickListener(this);
        binding.showNewPasswordLayout.setOnClickListener(this);
        binding.showConfirmPasswordLayout.setOnClickListener(this);
        binding.oldPasswordInput.setOnFocusChangeListener(this);
        binding.newPasswordInput.setOnFocusChangeListener(this);
        binding.confirmPasswordInput.setOnFocusChangeListener(this);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Runs on both gaining and losing focus and does the same thing either way. All three
        // borders return to the default, and this field's hint loses the error color Send may have
        // set.
        int changedViewId = v.getId();
        if (changedViewId == R.id.et_opw) {
            binding.oldPasswordLayout.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
            binding.oldPasswordInput.setHintTextColor(ContextCompat.getColor(self(), R.color.light_gray_enable));
            binding.newPasswordLayout.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
            binding.confirmPasswordLayout.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
        } else if (changedViewId == R.id.et_npw) {
            binding.newPasswordLayout.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
            binding.newPasswordInput.setHintTextColor(ContextCompat.getColor(self(), R.color.light_gray_enable));
            binding.oldPasswordLayout.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
            binding.confirmPasswordLayout.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
        } else if (changedViewId == R.id.et_npw2) {
            binding.confirmPasswordLayout.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
            binding.confirmPasswordInput.setHintTextColor(ContextCompat.getColor(self(), R.color.light_gray_enable));
            binding.oldPasswordLayout.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
            binding.newPasswordLayout.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // hidden == true，代表這頁面被隱藏進去了，如果false，則代表這頁面恢復顯示
        if (!hidden) {
            // Each return to the page starts from an empty, masked form, and email visibility is
            // checked again against the current member info and flags.
            resetPasswordFields();
            updateEmailVisibility();
        }
    }

}
