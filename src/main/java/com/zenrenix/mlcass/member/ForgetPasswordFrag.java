/*
 * Runs the forgotten-password form. The user enters a member ID and, in login mode D, an ID
 * number; sending posts both to the forgetPassword API. On creation, and each time the fragment is
 * shown again, it asks the server for the login account field type, stores it in
 * AppDefine.loginType and relabels the form. The labels are also set at once from the current
 * setting. Success clears the inputs and offers a dialog back to the login page; errors show the
 * server's message.
 */
package com.zenrenix.mlcass.member;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.zenrenix.common.AppDefine;
import com.zenrenix.common.UserPromptEnum;
import com.zenrenix.http.APIHandler;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.ForgetPasswordFragBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.mlcass.default_pages.LoginPage;
import com.zenrenix.model.BaseResult;
import com.zenrenix.model.CustBusinessBean;
import com.zenrenix.view.UserPromptDialog;

/**
 * forget_password_page
 */
public class ForgetPasswordFrag extends BaseFrag implements View.OnClickListener, View.OnFocusChangeListener {
    private ForgetPasswordFragBinding binding;


    /**
     * A failed result shows the server's description in an error dialog and keeps the inputs.
     * Success clears them, shows the description in an OK dialog whose button opens the login
     * page, and also shows a success toast.
     */
    private void sendPasswordRequest(String memberId, String idNumber) {

        APIHandler.getInstance().forgetPassword(memberId, idNumber).subscribe(new RxSubscribe<BaseResult>() {

            @Override
            protected void onResult(BaseResult result) {
                if (!result.isSuccess()) {
                    new UserPromptDialog.Builder(self(), UserPromptEnum.Error).setMessage(result.getResultDesc()).create().show();

                    return;
                }
                clearInputs();
                new UserPromptDialog.Builder(self(), UserPromptEnum.OK).setMessage(result.getResultDesc()).setSingleListener((UserPromptDialog.UserPromptDialogSingleListener) dialog -> {
                            mDefaultA_CallBack.openPage(LoginPage.class.getName(),self());
                            dialog.cancel();
                        }
                ).create().show();
                Toast.makeText(self(), self().getString(R.string.app_sucess), Toast.LENGTH_SHORT).show();

            }
        });
    }

    private void clearInputs() {
        binding.memberIdEdit.setText("");
        // Also resets the hint colours, undoing the error colour that onClick sets when the member
        // ID is left empty.
        binding.memberIdEdit.setHintTextColor(ContextCompat.getColor(self(), R.color.light_gray_enable));
        binding.idNumberEdit.setText("");
        binding.idNumberEdit.setHintTextColor(ContextCompat.getColor(self(), R.color.light_gray_enable));
    }

    private void loadLoginAccountField() {
        APIHandler.getInstance().fetchCustBusiness("WebAPIService/LoginAccountField").subscribe(new RxSubscribe<CustBusinessBean>() {

            @Override
            protected void onResult(CustBusinessBean result) {
                // On failure loginType is left unchanged, so the labels from the earlier
                // updateHints call remain.
                if (!result.isSuccess()) {return;}
                Log.e("getLoginAccountField", result.getMethodType());
                // updateHints runs again after the field type is stored, so the labels follow the
                // server's answer.
                AppDefine.loginType = result.getMethodType();
                updateHints();
            }
        });
    }

    /**
     * MemberID and UserLogName relabel the account field, and any other key leaves that label as
     * it is. The ID number group is visible only when the key is D.
     */
    private void updateHints() {
        if (AppDefine.getLoginKeyName().equals("MemberID")) {
            binding.memberIdText.setText(getResources().getString(R.string.Member_MemberID));
            binding.memberIdEdit.setHint(getResources().getString(R.string.EditTextHint_plz_input_MemberId));
        } else if (AppDefine.getLoginKeyName().equals("UserLogName")) {
            binding.memberIdText.setText(getResources().getString(R.string.Member_UserLogName));
            binding.memberIdEdit.setHint(getResources().getString(R.string.EditTextHint_plz_input_UserLogName));
        }
        binding.numberIdGroup.setVisibility(AppDefine.getLoginKeyName().equals("D") ? View.VISIBLE : View.GONE);
    }

    private void setViews() {

        loadLoginAccountField();
        // Applies the current setting at once; loadLoginAccountField calls updateHints again when
        // the server answers.
        updateHints();
    }

    @Override
    public void onClick(View v) {
        // region 按鈕判斷
        int viewId = v.getId();
        if (viewId == R.id.sBtnClear) {
            mDefaultA_CallBack.openPage(MemberTabFrag.class.getName(),self());
        } else if (viewId == R.id.sBtnSend) {

            // In mode D either field is enough: the request is blocked only when both are empty.
            if (AppDefine.getLoginKeyName().equals("D")) {

                boolean emptyMemberId = TextUtils.isEmpty(binding.memberIdEdit.getText().toString());
                boolean emptyIdNumber = TextUtils.isEmpty(binding.idNumberEdit.getText().toString());
                if (emptyMemberId && emptyIdNumber) {

                    new UserPromptDialog.Builder(self(), UserPromptEnum.Error).setMessageRes(R.string.showMsg_MemberId_IdNumber_Empty).create().show();

                    return;
                }
            } else {
                // In other modes the member ID is required; if it is empty, its hint switches to
                // the error colour and nothing is sent.
                if (binding.memberIdEdit.getText().toString().isEmpty()) {
                    if (binding.memberIdEdit.getText().toString().isEmpty()) {
                        binding.memberIdEdit.setHintTextColor(ContextCompat.getColor(self(), R.color.hint_text_error));
                    }
                    return;
                }
            }

            // The keyboard is hidden only while the fragment is added, since requireActivity
            // throws when it is not attached.
            if (isAdded()) {
                InputMethodManager IMM = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                IMM.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
            }
            // The ID number is sent as typed, possibly empty, in every mode.
            sendPasswordRequest(binding.memberIdEdit.getText().toString(), binding.idNumberEdit.getText().toString());
        }
        // endregion
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ForgetPasswordFragBinding.inflate(inflater, container, false);
        setViews();

        binding.clearButton.setOnClickListener(this);
        binding.sendButton.setOnClickListener(this);
        binding.memberIdEdit.setOnFocusChangeListener(this);
        binding.idNumberEdit.setOnFocusChangeListener(this);

        // region 身分證字母轉大寫
        binding.idNumberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Upper-cases the ID number as it is typed. The equality check stops setText from
                // re-triggering this watcher endlessly, and the cursor is moved to the end.
                String text = s.toString().toUpperCase();
                if (!TextUtils.equals(s.toString(), text)) {
                    binding.idNumberEdit.setText(text);
                    binding.idNumberEdit.setSelection(text.length());
                }
            }
        });
        // endregion

        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        int viewId = v.getId();
        // Focusing either field returns its hint from the error colour to the normal colour.
        if (viewId == R.id.etMemberId) {
            binding.memberIdEdit.setHintTextColor(ContextCompat.getColor(self(), R.color.light_gray_enable));
        } else if (viewId == R.id.etIdNumber) {
            binding.idNumberEdit.setHintTextColor(ContextCompat.getColor(self(), R.color.light_gray_enable));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            // Shows a fresh form each time: labels from the current setting, emptied inputs, then
            // a new server query for the field type.
            updateHints();
            clearInputs();
            loadLoginAccountField();
        }
    }
}
