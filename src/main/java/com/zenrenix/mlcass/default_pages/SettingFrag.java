/*
 * A settings page where the user picks a region and a culture through a TypePickerDialog.
 * onCreateView inflates the binding, and setViews loads the stored choices into ApiConfig, builds
 * the dialog and requests both code type lists, which are kept in the static AppDefine lists.
 * Picks are held in the static LoginStartPage.regionNo and cultureInfo fields, which
 * TypeDialogAdapter writes. Confirming copies the picks into ApiConfig, clears user data, finishes
 * the activity, then starts LoginStartPage after one second and ends the process. Each time the
 * page is shown again, the picks are reset from ApiConfig and both lists are reloaded.
 */
package com.zenrenix.mlcass.default_pages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrenix.common.AppDefine;
import com.zenrenix.common.UserPromptEnum;
import com.zenrenix.http.APIHandler;
import com.zenrenix.http.ApiConfig;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.SettingFragBinding;
import com.zenrenix.model.CodeTypeBean;
import com.zenrenix.model.ListBaseResult;
import com.zenrenix.view.UserPromptDialog;

import org.json.JSONArray;

import picker.TypePickerDialog;

import tool.common.jtool.LogJ;

public class SettingFrag extends BaseFrag implements View.OnClickListener{

    /**
     * Set from self() in onCreateView and used to build the dialog and to start the restart
     * intent.
     */
    private Context mContext;
    private JSONArray jsonItems = new JSONArray();
    /**
     * Valid only between onCreateView and onDestroyView; it is set back to null in onDestroyView.
     */
    private SettingFragBinding mBinding = null;

    /**
     * One picker instance is shared by both list loaders and by onClick. It is created in setViews
     * before either request starts.
     */
    private TypePickerDialog dialog = null;
    /**
     * Stores the CultureInfo list in AppDefine.cultureList, which TypeDialogAdapter reads for
     * its CultureInfo default. A null list keeps the previous list and skips the refresh. dialog
     * must already exist when the response arrives.
     */
    private void loadCultureInfo(){
        APIHandler.getInstance().fetchCodeType("CultureInfo").subscribe(new RxSubscribe<ListBaseResult<CodeTypeBean>>() {
            @Override
            protected void onResult(ListBaseResult<CodeTypeBean> news) {
                if (news.getDataList() == null) {
                    return;
                }
                for (CodeTypeBean item : news.getDataList()) {
                    LogJ.i("WEBAPI", "GetCodeType:::CultureInfo - " +  item.getCodeName());
                }
                AppDefine.cultureList = news.getDataList();
                dialog.refreshCultureInfo();
            }

        });
    }
    /**
     * Stores the Region list in AppDefine.regionList, which TypeDialogAdapter reads for its
     * region default. A null list leaves the previous list and the dialog unchanged.
     */
    private void loadRegions(){
        APIHandler.getInstance().fetchCodeType("Region").subscribe(new RxSubscribe<ListBaseResult<CodeTypeBean>>() {
            @Override
            protected void onResult(ListBaseResult<CodeTypeBean> news) {
                if (news.getDataList() == null) {
                    return;
                }
                for (CodeTypeBean item : news.getDataList()) {
                    LogJ.i("WEBAPI", "GetCodeType:::Region - " +  item.getCodeName());


                }
                AppDefine.regionList = news.getDataList();
                dialog.refreshRegion();
            }

        });
    }
    /**
     * Stored values override ApiConfig, and the current ApiConfig value is the fallback when
     * nothing is stored. The dialog is built before loadRegions and loadCultureInfo because their
     * callbacks call it.
     */
    private void setViews(){
        ApiConfig.appPosition = BaseActivity.userManager.getStoredValue("AppRegionNo", ApiConfig.appPosition);
        ApiConfig.languageCode = BaseActivity.userManager.getStoredValue("AppCultureInfo", ApiConfig.languageCode);
        dialog =  new TypePickerDialog(mContext, R.style.MyDialog2, mBinding.txtRegionNo, mBinding.txtCultureInfo);
        loadRegions();
        loadCultureInfo();
        mBinding.txtRegionNo.setOnClickListener(this);
        mBinding.txtCultureInfo.setOnClickListener(this);
        mBinding.sBtnClear.setOnClickListener(this);
        mBinding.sBtnSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.txt_RegionNo || id == R.id.txt_CultureInfo) {
            // The strings "RegionNo" and "CultureInfo" must match the selectionType values that
            // TypeDialogAdapter compares.
            String selectionPath = v.getId() == R.id.txt_RegionNo ? "RegionNo" : "CultureInfo";
            dialog.setSelectionType(selectionPath);
            dialog.show();
        } else if (id == R.id.sBtnClear) {
            // Leaves settings by opening DefaultAFrag through the host callback, without applying
            // the picks.
            mDefaultA_CallBack.openPage(DefaultAFrag.class.getName(), self());

        } else if (id == R.id.sBtnSure) {
            new UserPromptDialog.Builder(self(), UserPromptEnum.Warning)
                    .setButtonMode("1")
                    .setMessageRes(R.string.Settings_Notice1)
                    .setOkListener(new UserPromptDialog.UserPromptDialogOkListener() {
                        @Override
                        public void onClick(UserPromptDialog dialog) {
                            // The picks made in the dialog become the active API region and
                            // language only when the prompt is confirmed.
                            ApiConfig.appPosition = LoginStartPage.regionNo;
                            ApiConfig.languageCode = LoginStartPage.cultureInfo;
                            BaseActivity.userManager.clearUserData();
                            dialog.cancel();
                            Intent restartApp = new Intent(mContext, LoginStartPage.class);
                            restartApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            // requireActivity() throws if the fragment is not attached, so the
                            // finish call is guarded by isAdded().
                            if (SettingFrag.this.isAdded()) {
                                // a context object has been attached to the fragment
                                SettingFrag.this.requireActivity().finish();
                            }
                            // After 1000 ms on the main thread, the login page is started and then
                            // the process is ended with status 0. The start request is issued
                            // before the exit call.
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {

                                    mContext.startActivity(restartApp);
                                    Runtime.getRuntime().exit(0);
                            },1000);

                        }
                    })
                    .setCancelListener(new UserPromptDialog.UserPromptDialogCancelListener() {
                        @Override
                        public void onClick(UserPromptDialog dialog) {
                            dialog.cancel();
                        }
                    })
                    .setCancelable(true)
                    .create()
                    .show();

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment returns the root view and the framework
        // attaches it.
        mBinding = SettingFragBinding.inflate(inflater, container, false);
        mContext = self();

        // Must run after mBinding and mContext are assigned, since setViews reads both.
        setViews();

        // setOnClickListener replaces any earlier listener, so these two calls repeat what
        // setViews already set.
        mBinding.sBtnClear.setOnClickListener(this);
        mBinding.sBtnSure.setOnClickListener(this);

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Resetting the picks from ApiConfig drops any choice made in the dialog that was never
        // confirmed.
        if (!hidden) {

            // In this case the fragment is displayed to user.
            //Perform function for refresh fragment
           LoginStartPage.regionNo = ApiConfig.appPosition;
           LoginStartPage.cultureInfo  = ApiConfig.languageCode;
            loadRegions();
            loadCultureInfo();
        }
    }


    @Override
    public void onPause() {

        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
    }

}
