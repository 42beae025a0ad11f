/*
 * Final step of member sign-up. It loads regulation text type "3" from the API into a WebView,
 * requires the agree checkbox, then submits the JoinMemberInfo.joinMemberInfo bean built in the
 * previous step. On success it chains into queryMember. That call stores the full record in the
 * static memberInfo, writes the login fields of WEUserManager, asks the host to refresh the login
 * state and switches to JoinMemberComplete, which reads memberInfo. The steps share data only
 * through static fields, so the order matters: submitMember sets the member ID before queryMember
 * reads it.
 */
package com.zenrenix.mlcass.member;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.zenrenix.Common.AppDefine;
import com.zenrenix.Common.UserPromptEnum;
import com.zenrenix.Modules.Core.WEUserManager;
import com.zenrenix.http.APIHandler;
import com.zenrenix.http.ApiConfig;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.JoinMemberRegulationBinding;
import com.zenrenix.mlcass.default_pages.BaseActivity;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.model.MemberObj;
import com.zenrenix.model.RegulationBean;
import com.zenrenix.view.UserPromptDialog;

import java.util.logging.Level;

import tool.common.jtool.CustomButton;
import tool.common.jtool.LogJ;
import tool.common.jtool.StringProcessing;
import tool.common.jtool.WebViewSetting;

public class JoinMemberRegulation extends BaseFrag implements View.OnClickListener {
    private JoinMemberRegulationBinding binding;
    /**
     * Public and static so that JoinMemberComplete can read it. Each successful insert replaces it
     * with a new bean, and the query result then replaces it again.
     */
    public static MemberObj.MemberInfoBean memberInfo = new MemberObj.MemberInfoBean();

    /**
     * Created in setViews. The radio listener and the checkbox handler both use it, so setViews
     * must run before any button changes state.
     */
    private CustomButton customButton;
    private RadioButton selectedRadio;
    /**
     * Set to 1 by the radio listener once any radio button changes.
     */
    int checkState = 0;
    /**
     * Filled in queryMember from the login type, then copied into WEUserManager.
     */
    private String loginAccount = "";
    private String loginIdNo = "";

    /*============================================================================================
     ** RadioButton ( Start) 沒有拘束的 List (List 拘束不代表 RadioGroup)
     ============================================================================================*/
    CompoundButton.OnCheckedChangeListener radioCheckListener  = new CompoundButton.OnCheckedChangeListener() {
        // Shared by all three radio buttons. It rebuilds every drawable from the group's checked
        // ID instead of from buttonView, so a call for the button being unchecked gives the same
        // result as the call for the one being checked.
        @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            //RadioButton 在 RadioGroupList 沒有 拘束,所以點 Button1 選擇 Button2, 會造成 Button2選完之後, Button1 無作用
            //先將 RadioGroupList 清除全部的打勾
            for (int i = 0; i < binding.rgParent.getChildCount(); i++) {
                // Looks each child up by its own ID and treats it as a RadioButton; a child of
                // another type would fail the cast.
                selectedRadio = binding.rgParent.findViewById(binding.rgParent.getChildAt(i).getId());
                customButton.setRadioButton(self(),selectedRadio, CustomButton.drawableRdbN, 35, 0, 10, 0, (32+0), 16);
            }
            //RadioGroup 透過ID 找該 View,再轉成 RadioButton
            selectedRadio = binding.rgParent.findViewById(binding.rgParent.getCheckedRadioButtonId());
            //再將被點選 Radio 打勾
            customButton.setRadioButton(self(),selectedRadio, CustomButton.drawableRdbY, 35, 0, 10, 0, (32+0), 16);

            checkState = 1;
        }
    };

    /**
     * Sets the parent and recommender before the insert. A logged-in user becomes both for the new
     * member; otherwise both take the AppDefine defaults.
     */
    private void submitMember(){
        //設定推薦/上層會員
        if(BaseActivity.appState.isLoggedIn()){
            JoinMemberInfo.joinMemberInfo.setParentMemberID(WEUserManager.memberInfo.getMemberID());
            JoinMemberInfo.joinMemberInfo.setRecommendMemberID(WEUserManager.memberInfo.getMemberID());
        }else{
            JoinMemberInfo.joinMemberInfo.setParentMemberID(AppDefine.DEFAULT_PARENT_MEMBER_ID);
            JoinMemberInfo.joinMemberInfo.setRecommendMemberID(AppDefine.DEFAULT_RECOMMEND_MEMBER_ID);
        }

        // Only the success callback is overridden here.
        APIHandler.getInstance().insertMember(JoinMemberInfo.joinMemberInfo)
                .subscribe(new RxSubscribe<MemberObj.NewMemberBean>() {
                    @Override
                    protected void onSuccess(MemberObj.NewMemberBean M) {
                        LogJ.i("WEBAPI","InsMember : " + M.getMemberID());
                        // A failure reported by the server only shows its message. The form bean
                        // is kept, so pressing next again resubmits the same data.
                        if(!M.isSuccess()){
                            new UserPromptDialog.Builder(self(), UserPromptEnum.Error)
                                    .setMessage(M.getResultDesc())
                                    .create().show();
                            return;
                        }
                        // Set only after the server reports success.
                        JoinMemberInfo.joinCompleted = true; //新申會員完成

                        // Holds only the new ID and the entered name until queryMember replaces it
                        // with the full record.
                        memberInfo = new MemberObj.MemberInfoBean();
                        memberInfo.setMemberID(M.getMemberID());
                        memberInfo.setMemberName(JoinMemberInfo.joinMemberInfo.getMemberName());

                        // Cleared after a successful insert, so a later sign-up starts from an
                        // empty bean.
                        JoinMemberInfo.joinMemberInfo = new MemberObj.JoinMemberInfoBean();; //Clear

                        // Depends on memberInfo's ID having been set just above.
                        queryMember();
                    }
                });
    }

    private void queryMember(){
        APIHandler.getInstance().queryMember(memberInfo.getMemberID())
                .subscribe(new RxSubscribe<MemberObj.MemberInfoBean>(){
                    @Override
                    protected void onSuccess(MemberObj.MemberInfoBean M) {
                        // A null result ends the chain: no login update and no navigation.
                        if(M == null) return;
                        LogJ.i("WEBAPI","QueryMember : " + M.getMemberName());
                        memberInfo = M; //更新會員資料

                        // Only a guest becomes the new member here. When a user is already logged
                        // in, the lines below read that user's own record from WEUserManager, not
                        // the new member's.
                        if(!BaseActivity.appState.isLoggedIn()) WEUserManager.memberInfo = memberInfo;

                        //登入帳密
                        if(AppDefine.getLoginType().equals("IdNo")){
                            loginAccount = "";
                            loginIdNo = WEUserManager.memberInfo.getIdNo();
                        }else{
                            loginAccount = WEUserManager.memberInfo.getMemberID();
                            loginIdNo = "";
                        }
                        WEUserManager.loginAccount = loginAccount;
                        WEUserManager.loginIdNo = loginIdNo;
                        WEUserManager.loginPassword = WEUserManager.memberInfo.getPassword();
                        // Marks the stored credentials as enough, so the app does not ask for a
                        // login again.
                        BaseActivity.appState.setNeedLogin(false);

                        // Refreshes the host's login display before switching, so the next page
                        // sees the new state.
                        mDefaultA_CallBack.updateLoginState(self());
                        mDefaultA_CallBack.changeFragment(JoinMemberComplete.class.getName(),self());
                    }
                });
    }

    /***************************************************************************************************************************************************
     ** 動作
     ***************************************************************************************************************************************************/
    private void setViews(){//初始畫面
        //RadioButton Set
        customButton= new CustomButton(self(),20,20);
        // All three radio buttons start with the unchecked drawable, using the same size and
        // padding numbers that the listener applies later.
        customButton.setRadioButton(self(),binding.rdbFirst, CustomButton.drawableRdbN, 35, 0, 10, 0, (32+0), 16);
        customButton.setRadioButton(self(),binding.rdbSecond, CustomButton.drawableRdbN, 35, 0, 10, 0, (32+0), 16);
        customButton.setRadioButton(self(),binding.rdbThird, CustomButton.drawableRdbN, 35, 0, 10, 0, (32+0), 16);

        //Web
        WebViewSetting.setWeb(binding.webRegulation,false);
        // Asynchronous; the title and the WebView are filled only when the response arrives.
        loadRegulation();

        //CheckBox Set
        customButton.setCheckBox(self(),binding.cbAgree, CustomButton.drawableCbN, 30, 0, 0, 0);
        //Button Set
        binding.sBtnBackStep.setOnClickListener(this);
        binding.sBtnNextStep.setOnClickListener(this);
        //Listener
        binding.cbAgree.setOnCheckedChangeListener((buttonView, isChecked)-> updateCheckBox(buttonView,isChecked));
        binding.rdbFirst.setOnCheckedChangeListener(radioCheckListener);
        binding.rdbSecond.setOnCheckedChangeListener(radioCheckListener);
        binding.rdbThird.setOnCheckedChangeListener(radioCheckListener);
    }

    private void loadRegulation(){
        // Passes the app language and the fixed regulation type "3".
        APIHandler.getInstance().queryRegulation(ApiConfig.language, "3")
                .subscribe(new RxSubscribe<RegulationBean>(){
                    @Override
                    protected void onSuccess(RegulationBean M) {
                        LogJ.i("WEBAPI","Regulation : 3 - " + M.getContent());
                        // The caption goes through SetDefaultValue, with the Member_JoinRegulation
                        // string given as the other value.
                        binding.txtRegulationTitle.setText(StringProcessing.SetDefaultValue(M.getCaption(),getResources().getString(R.string.Member_JoinRegulation)));
                        //Load Web
                        binding.webRegulation.getSettings().setDefaultTextEncodingName("utf-8");
                        try{
                            final String mineType = "text/html;charset=utf-8"; // text/html; charset=utf-8
                            String encoding = "UTF-8";
                            // Wraps the server HTML in a page that turns off user zoom, caps
                            // images and tables at 100% width and sets the body to 95% width with
                            // hidden overflow, so wide content does not scroll sideways.
                            String u = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"user-scalable=no, width=device-width\"><style type=\"text/css\">img {max-width:100%;} table {max-width:100%;}</style></head><body id=\"body\" style=\"width:95%;overflow: hidden;max-width:95%;\">" + M.getContent() + "</body></html>";
                            // Declares the charset both in the MIME type and in the encoding
                            // argument, matching the WebView's default of utf-8 set above.
                            binding.webRegulation.loadData(u, mineType, encoding);
                        } catch (Exception e){
                            logger.log(Level.SEVERE, "An exception occurred", e);
                        }
                    }
                });
    }

    /**
     * buttonView is not used; the drawable always goes to cbAgree.
     */
    private void updateCheckBox(CompoundButton buttonView, boolean isChecked){
        if(isChecked){
            customButton.setCheckBox(self(),binding.cbAgree, CustomButton.drawableCbY, 30, 0, 0, 0);
        }else{
            customButton.setCheckBox(self(),binding.cbAgree, CustomButton.drawableCbN, 30, 0, 0, 0);
        }
    }
    /***************************************************************************************************************************************************
     ** Click
     ***************************************************************************************************************************************************/
    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.sBtnBackStep:
                mDefaultA_CallBack.changeFragment(JoinMemberInfo.class.getName(), self());
                break;
            case R.id.sBtnNextStep:
                // View.GONE + 0 equals GONE. Both branches behave the same: a checked agree box
                // submits, and an unchecked one shows the agree prompt.
                if(binding.layoutParentSelect.getVisibility() == View.GONE + 0) {
                    if (binding.cbAgree.isChecked()) { //勾選同意
                        submitMember();
                    } else { //未勾選同意
                        new UserPromptDialog.Builder(self(), UserPromptEnum.Error).setMessageRes(R.string.Member_plz_agree_JoinRegulation).create().show();
                    }
                }else{
                    if (binding.cbAgree.isChecked()) { //勾選同意
                        submitMember();
                    } else { //未勾選同意
                        new UserPromptDialog.Builder(self(), UserPromptEnum.Error).setMessageRes(R.string.Member_plz_agree_JoinRegulation).create().show();
                    }
                }
                break;
        }
    }
    /***************************************************************************************************************************************************
     ** Override
     ***************************************************************************************************************************************************/

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = JoinMemberRegulationBinding.inflate(inflater, container, false);
        setViews();
        return binding.getRoot();
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden) {
            // Clears the agreement each time the page is shown again, so returning from the
            // previous step needs a new tick. The change listener swaps the drawable back to
            // unchecked.
            binding.cbAgree.setChecked(false);
        }
    }

}
