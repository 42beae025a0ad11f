/*
 * Base fragment that keeps the attached context, a lazily built loading dialog and helpers shared
 * by tab pages. goBack pops tags off DefaultA's static back stack until one differs from the
 * current tab, then asks the static mDefaultA_CallBack to open it. That callback and the static
 * options are read here but assigned elsewhere. Dialog helpers build UserPromptDialog on the
 * stored context, so they need onAttach to have run first.
 */
package com.zenrenix.mlcass.default_pages;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.request.RequestOptions;
import com.zenrenix.Modules.Core.CallBackUtil;
import com.zenrenix.common.UserPromptEnum;
import com.zenrenix.mlcass.MyApplication;
import com.zenrenix.mlcass.R;
import com.zenrenix.view.SetProgressBarDialog;
import com.zenrenix.view.UserPromptDialog;

import java.util.logging.Level;
import java.util.logging.Logger;

import tool.common.jtool.Modules;

public class BaseFrag extends Fragment {

    protected final Logger logger = Logger.getLogger(getClass().getName());
    /**
     * Set by both onAttach overloads and null before the fragment is attached; self() returns it
     * as is.
     */
    public Context activity;
    public Modules modules;
    private AlertDialog loadingDialog;

    public static CallBackUtil.DefaultA_CallBack mDefaultA_CallBack;

    public Context self() {
        return activity;
    }

    public static RequestOptions options;

    public void goBack() {
        try {
            // isBack stays raised while navigating back and is cleared on both the normal and the
            // exception path.
            DefaultA.tabHost.isBack = true;
            String currentTag = DefaultA.backStack.pop();
            // Tags equal to the current tab are skipped. With current tab "B" and pops giving "B",
            // "B", "A", the loop stops at "A" and that page opens. The counter caps the loop, so
            // at most 52 tags are popped in one call.
            int i = 0;
            while (DefaultA.tabHost.getCurrentTabTag().equals(currentTag)) {
                if (i > 50)
                    break;
                currentTag = DefaultA.backStack.pop();
                i++;
            }
            // After the cap is hit the tag can still equal the current tab, and then nothing is
            // opened.
            if (!DefaultA.tabHost.getCurrentTabTag().equals(currentTag))
                mDefaultA_CallBack.openPage(currentTag, self());
            DefaultA.tabHost.isBack = false;
        } catch (Exception e) {
            // Any failure, such as from pop or the callback, is logged and only isBack is reset.
            logger.log(Level.SEVERE, "An exception occurred", e);
            if (DefaultA.tabHost != null)
                DefaultA.tabHost.isBack = false;
        }
    }

    public void showGrayLoading(Boolean visibility) {
        // Has effect only when attached to a DefaultA; on any other host the call is ignored.
        if (self() instanceof DefaultA)
            ((DefaultA) self()).setFooterVisible(visibility);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    protected void showProgressBar() {
        // Made once with the default loading text and reused; closeProgressBar only cancels it, so
        // the next call shows the same dialog.
        if (loadingDialog == null)
            loadingDialog = new SetProgressBarDialog().createDialog(self(), getString(R.string.app_loading));
        if (!loadingDialog.isShowing())
            loadingDialog.show();
    }

    protected void closeProgressBar() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.cancel();
            }

        }
    }

    public AlertDialog getLoadingDialog() {
        return loadingDialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        Configuration config = new Configuration();
        MyApplication.applyFontScale(self(), config);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Not cancelable, so its single button, which cancels the dialog, is the only way to close it.
     */
    public void showErrorNoticeDialog(String errorMsg) {
        UserPromptDialog.Builder errorBuilder = new UserPromptDialog.Builder(self(), UserPromptEnum.Error)
                .setTitleRes(R.string.Alert_Error)
                .setMessage(errorMsg);
        errorBuilder.setSingleListener(new UserPromptDialog.UserPromptDialogSingleListener() {
            @Override
            public void onClick(UserPromptDialog dialog) {
                dialog.cancel();
            }
        });
        errorBuilder.setCancelable(false);
        errorBuilder.create().show();
    }

    /**
     * Returns the dialog without showing it; the caller decides when to call show().
     */
    public UserPromptDialog showDialog(String message, UserPromptEnum eUserPromptType, boolean isCancelable) {
        UserPromptDialog.Builder confirmBuilder = new UserPromptDialog.Builder(self(), eUserPromptType)
                .setMessage(message);
        confirmBuilder.setCancelable(isCancelable);
        return confirmBuilder.create();
    }

}
