/*
 * Runs the login screen fragment: it builds the view, then fetches two remote settings and uses
 * them to set up the screen. The store URL and the join-member switch are zipped into one result
 * that sets the join button and joinUrl; the login-account field type sets the ID label and hint.
 * A login click copies the ID text into one of three static WEUserManager fields, chosen by the
 * login key name, then stores the password, saves credentials and sets loginType to "Login". A
 * fingerprint success saves login info and sets the same loginType. Fingerprint icon visibility is
 * rechecked on view creation, resume and unhide, and unhiding also clears the inputs and fetches
 * the settings again.
 */
package com.zenrenix.mlcass.default_pages;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.zenrenix.Modules.Core.WEUserManager;
import com.zenrenix.common.AppDefine;
import com.zenrenix.http.APIHandler;
import com.zenrenix.http.ApiConfig;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.LoginPageFgBinding;
import com.zenrenix.mlcass.member.ForgetPasswordFrag;
import com.zenrenix.model.CustBusinessBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;

import tool.common.biometriclib.BiometricPromptManager;
import tool.common.jtool.LogJ;
import tool.common.jtool.Modules;

public class LoginPage extends BaseFrag implements View.OnClickListener , View.OnFocusChangeListener {

    /**
     * Assigned in onCreateView; every other method dereferences it, so none of them may run before
     * the view exists.
     */
    private LoginPageFgBinding binding = null;
    /**
     * Stays null if BiometricPromptManager.from throws in onCreateView; the visibility checks then
     * hide the fingerprint icon, whose click is the only path to authenticate.
     */
    private BiometricPromptManager biometricManager;

    /**
     * Resets both fields to empty, with the unfocused background and the normal hint color, which
     * undoes the red error hint set by onClick.
     */
    private void clearInputs(){
        binding.idEditText.setText("");
        binding.passwordEditText.setText("");
        binding.idEditText.setBackgroundResource(R.drawable.border_bg_edittext_selector1);
        binding.idEditText.setHintTextColor(ContextCompat.getColor(self(),R.color.light_gray_enable));
        binding.passwordEditText.setBackgroundResource(R.drawable.border_bg_edittext_selector1);
        binding.passwordEditText.setHintTextColor(ContextCompat.getColor(self(),R.color.light_gray_enable));

        //小眼睛
        passwordVisible = false;
        // Masks the password again together with the flag reset above, so the icon, the masking
        // and passwordVisible agree and the next eye click reveals the text.
        binding.passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        binding.passwordInputLayout.setEndIconDrawable(R.drawable.icon_see_n);
    }
    private void loadLoginAccountField() {
        APIHandler.getInstance()
                .fetchCustBusiness("WebAPIService/LoginAccountField")
                .subscribe(new RxSubscribe<CustBusinessBean>() {
                    @Override
                    protected void onResult(CustBusinessBean bean) {
                        // An unsuccessful response leaves AppDefine.loginType as it was and skips
                        // the hint refresh, so the hints drawn in onCreateView stay.
                        if(!bean.isSuccess()){
                            return;
                        }
                        Log.e("getLoginAccountField", bean.getMethodType());
                        AppDefine.loginType = bean.getMethodType();
                        // Rerun once the response arrives, because onCreateView draws the hints
                        // before this asynchronous call completes.
                        updateFieldHints();
                    }
                });
    }

    private void loadJoinSettings() {
        // 會員加入開關與商店網址一起取得
        Observable<String> storeObservable = APIHandler.getInstance().fetchBwexName("Store", "StoreURL");
        Observable<String> memberObservable = APIHandler.getInstance().fetchBwexName("App",
                                                                                     "ShowFrontJoinMember");

        // zip emits only after both sources have emitted, pairing them in order; an error from
        // either source ends the combined stream without a pair.
        Observable<List<String>> combinedObservable = Observable.zip(storeObservable,
                                                                     memberObservable,
                                                                     (storeUrl, memberIsShow) -> toStringList(
                                                                             storeUrl,
                                                                             memberIsShow));
        combinedObservable.subscribe(new RxSubscribe<List<String>>() {
            @Override
            protected void onResult(List<String> resultList) {
                // Index 0 is the store URL and index 1 the member flag, matching the argument
                // order of toStringList.
                String storeUrl = resultList.get(0);
                String memberIsShow = resultList.get(1);

                // An empty store URL hides the join button whatever the flag says, and leaves
                // ApiConfig.customUrl and joinUrl at their previous values.
                if (TextUtils.isEmpty(storeUrl)) {
                    binding.joinButton.setVisibility(View.GONE);
                    return;
                }else {
                    ApiConfig.customUrl = storeUrl;
                }
                // Only an empty value or exactly "N" hides the button; "Y", "n" or any other text
                // shows it.
                binding.joinButton.setVisibility((TextUtils.isEmpty(memberIsShow)
                        || memberIsShow.equals("N")) ? View.GONE : View.VISIBLE);
                // The path is appended directly with no separator added, so any slash between the
                // two parts must already be in one of them.
                joinUrl = storeUrl + ApiConfig.joinContractPath;
            }
        });
    }

    private void setViews() {
        // Both loads are asynchronous, so their results arrive after setViews returns and after
        // the updateFieldHints call that follows it.
        loadJoinSettings();
        loadLoginAccountField();
        binding.idEditText.requestFocus();

        // 自動帶入 密碼
        if (AppDefine.getVersionName(self()).endsWith("-debug")) {
            binding.idEditText.setText(ApiConfig.companyCode);
            binding.passwordEditText.setText(ApiConfig.loginPassword);
        }

        // 指紋辨識
        if (biometricManager != null && biometricManager.isBiometricPromptEnable() && (BaseActivity.userManager.hasFuidCredentials())) {
            binding.fingerprintIcon.setVisibility(View.VISIBLE);
        } else {
            binding.fingerprintIcon.setVisibility(View.GONE);
        }

        // 小眼睛
        binding.passwordInputLayout.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // passwordVisible is flipped after the branch, so each click swaps between plain
                // text with the open-eye icon and masked text with the closed-eye icon.
                if (!passwordVisible) {
                    binding.passwordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.passwordInputLayout.setEndIconDrawable(R.drawable.icon_see_y);
                } else {
                    binding.passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.passwordInputLayout.setEndIconDrawable(R.drawable.icon_see_n);
                }
                passwordVisible = !passwordVisible;
            }
        });
    }

    private static List<String> toStringList(String storeUrl, String memberIsShow) {
        // Arrays.asList gives a fixed-size list of exactly two entries, which onResult reads by
        // position.
        return Arrays.asList(storeUrl, memberIsShow);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnJoin) {
            // joinUrl stays empty until loadJoinSettings has received a non-empty store URL.
            mDefaultA_CallBack.openPage(joinUrl, self());
        } else if (view.getId() == R.id.btnLogin) {
            // Both fields must be non-empty. The button is then disabled to block repeat taps, and
            // only setLoginEnabled or onHiddenChanged enables it again.
            if(!binding.idEditText.getText().toString().isEmpty() && !binding.passwordEditText.getText().toString().isEmpty()){
                binding.loginButton.setEnabled(false);
                if (isAdded()) {
                    InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
                }
                if (AppDefine.getLoginKeyName().equals("D")) {
                    // If neither radio button is checked, none of the three uid fields is written,
                    // so they keep whatever values they held before.
                    int checkedRadioButtonId = binding.memberRadioGroup.getCheckedRadioButtonId();
                    if (checkedRadioButtonId == R.id.radioMemberButton) {
                        WEUserManager.uid = binding.idEditText.getText().toString();
                        WEUserManager.uidNo = "";
                        WEUserManager.uidIdNumber = "";
                    } else if (checkedRadioButtonId == R.id.radioNumberButton) {
                        WEUserManager.uid = "";
                        WEUserManager.uidNo = "";
                        WEUserManager.uidIdNumber = binding.idEditText.getText().toString();
                    }
                } else if (AppDefine.getLoginKeyName().equals("IdNo")) {
                    WEUserManager.uid = "";
                    WEUserManager.uidNo = binding.idEditText.getText().toString();
                    WEUserManager.uidIdNumber = "";
                } else {
                    // Every other key name, including "MemberID", "UserLogName" and an unset
                    // value, treats the input as uid.
                    WEUserManager.uid = binding.idEditText.getText().toString();
                    WEUserManager.uidNo = "";
                    WEUserManager.uidIdNumber = "";
                }

                WEUserManager.password = binding.passwordEditText.getText().toString();
                // Called after all the static fields above are set, so the saved credentials
                // reflect this submission.
                BaseActivity.userManager.saveLoginCredentials(true);
                WEUserManager.loginType = "Login";
            } else {
                // Each empty field turns its hint red on its own; onFocusChange and clearInputs
                // set it back to the normal color.
                if(binding.idEditText.getText().toString().isEmpty()){
                    binding.idEditText.setHintTextColor(ContextCompat.getColor(self(),R.color.hint_text_error));
                }
                if (binding.passwordEditText.getText().toString().isEmpty()){
                    binding.passwordEditText.setHintTextColor(ContextCompat.getColor(self(),R.color.hint_text_error));
                }
            }

        } else if (view.getId() == R.id.txtForgetPassword) {
            mDefaultA_CallBack.openPage(ForgetPasswordFrag.class.getName(), self());
        } else if (view.getId() == R.id.icon_fingerprint) {
            biometricManager.authenticate(new BiometricPromptManager.OnBiometricIdentifyCallback() {
                @Override
                public void onSucceeded() {
                    // Unlike the password path, the static uid and password fields are not set
                    // here; saveLoginInfo is relied on to log in.
                    BaseActivity.userManager.saveLoginInfo();
                    WEUserManager.loginType = "Login";
                }

                @Override
                public void onFailed() {
                    LogJ.d("onFailed");
                }

                @Override
                public void onError(int i, String msg) {
                    LogJ.d("onError");
                }

                @Override
                public void onCancel() {
                    LogJ.d("onCancel");
                }
            });
        }
    }

    /**
     * Filled only by loadJoinSettings and read by the join click.
     */
    private String joinUrl = "";

    private void handleUserUpdate(String userJson) {
        // Any value posted to authLiveData, whatever its content, triggers loginAgain.
        BaseActivity.userManager.loginAgain(self());
    }

    private void updateFieldHints() {
        // The layout chosen below also decides how onClick routes the typed ID.
        String loginKeyName = AppDefine.getLoginKeyName();

        // Switch to handle each case, using string literals
        switch (loginKeyName) {
            case "D":
                // INVISIBLE rather than GONE keeps the hidden label's or radio group's space, so
                // the layout does not shift between modes.
                binding.memberRadioGroup.setVisibility(View.VISIBLE);
                binding.idLabel.setVisibility(View.INVISIBLE);
                binding.idEditText.setHint(getString(R.string.EditTextHint_plz_input_MemberId_or_idNumber));
                break;
            case "MemberID":
                binding.idLabel.setVisibility(View.VISIBLE);
                binding.memberRadioGroup.setVisibility(View.INVISIBLE);
                binding.idLabel.setText(getResources().getString(R.string.Member_MemberID));
                binding.idEditText.setHint(getResources().getString(R.string.EditTextHint_plz_input_MemberId));
                break;
            case "UserLogName":
                binding.idLabel.setVisibility(View.VISIBLE);
                binding.memberRadioGroup.setVisibility(View.INVISIBLE);
                binding.idLabel.setText(getResources().getString(R.string.Member_UserLogName));
                binding.idEditText.setHint(getResources().getString(R.string.EditTextHint_plz_input_UserLogName));
                break;
            // Covers "IdNo" and any unrecognised key name, showing the ID-number label and hint.
            default:
                binding.idLabel.setVisibility(View.VISIBLE);
                binding.memberRadioGroup.setVisibility(View.INVISIBLE);
                binding.idLabel.setText(getResources().getString(R.string.Member_IDNo));
                binding.idEditText.setHint(getResources().getString(R.string.EditTextHint_plz_input_IdNo));
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated before anything else because every listener, setViews and updateFieldHints
        // below read the binding.
        binding = LoginPageFgBinding.inflate(inflater, container, false);
        binding.forgetPasswordText.setOnClickListener(this);
        binding.joinButton.setOnClickListener(this);
        binding.loginButton.setOnClickListener(this);
        binding.fingerprintIcon.setOnClickListener(this);
        binding.idEditText.setOnFocusChangeListener(this);
        binding.passwordEditText.setOnFocusChangeListener(this);

        modules = new Modules(self());
        // A failure here is only logged, so the screen still opens with biometrics disabled and
        // biometricManager left null.
        try {
            biometricManager = BiometricPromptManager.from(DefaultA.activity);
        } catch (Exception e) {
            logger.log(Level.SEVERE, "An exception occurred", e);
        }
        setViews();
        // Draws hints from the current key name at once, since loadLoginAccountField inside
        // setViews answers later.
        updateFieldHints();

        // 鎖定畫面時也顯示並點亮螢幕
        if (isAdded()) {
            final Window window = requireActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }


        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // handleUserUpdate never touches a dead binding.
        WEUserManager.authLiveData.observe(
                getViewLifecycleOwner(),
                value -> handleUserUpdate((String) value));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Shared by the eye-icon listener and clearInputs; false means the password is masked.
     */
    private boolean passwordVisible = false;

    @Override
    public void onFocusChange(View view, boolean b) {
        // 當焦點改變時的回調
        binding.idEditText.setBackgroundResource(R.drawable.border_bg_edittext_selector1);
        // Both fields are reset first, so only the view in this event gets the focused background.
        binding.passwordEditText.setBackgroundResource(R.drawable.border_bg_edittext_selector1);
        // The focus flag is not read: a field losing focus is also highlighted, and the next
        // focus-gain event on the other field resets both again.
        int id=view.getId();
        if ( id== R.id.et_id) {
            binding.idEditText.setBackgroundResource(R.drawable.border_bg_edittext_selector2);
            binding.idEditText.setHintTextColor(ContextCompat.getColor(self(),R.color.light_gray_enable));
        }else if (id== R.id.etPW) {
            binding.passwordEditText.setBackgroundResource(R.drawable.border_bg_edittext_selector2);
            binding.passwordEditText.setHintTextColor(ContextCompat.getColor(self(),R.color.light_gray_enable));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again starts a fresh session: the icon is rechecked, the inputs are
        // cleared, both settings are refetched and the login button is re-enabled after a disabled
        // submission.
        if (!hidden) {
            // 指紋辨識
            if (biometricManager != null && biometricManager.isBiometricPromptEnable() && (BaseActivity.userManager.hasFuidCredentials())) {
                binding.fingerprintIcon.setVisibility(View.VISIBLE);
            } else {
                binding.fingerprintIcon.setVisibility(View.GONE);
            }
            updateFieldHints();

            clearInputs();
            loadJoinSettings();
            loadLoginAccountField();
            binding.loginButton.setEnabled(true);

        }
    }

    /**
     * 回到畫面時重新判斷是否顯示指紋辨識圖示
     */
    @Override
    public void onResume() {
        super.onResume();
        // Rechecked here because credentials or biometric enrolment may change while the screen is
        // in the background.
        if (biometricManager != null && biometricManager.isBiometricPromptEnable() && (BaseActivity.userManager.hasFuidCredentials())) {
            binding.fingerprintIcon.setVisibility(View.VISIBLE);
        } else {
            binding.fingerprintIcon.setVisibility(View.GONE);
        }
    }

    // 設定登入按鈕是否可按
    public void setLoginEnabled(Boolean enabled) {
        // Public so code outside the fragment can re-enable the button that onClick disabled when
        // it submitted a login.
        binding.loginButton.setEnabled(enabled);
    }



}
