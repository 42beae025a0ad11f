/*
 * Base activity that makes every context it hands out use the locale from LocalManageUtil and
 * prepares shared helpers when created. onCreate builds a Modules instance and an
 * exit-confirmation dialog builder, so both are null until onCreate has run. The loading dialog is
 * built lazily by showLoading and then reused, and the static userManager is read by subclasses,
 * fragments and adapters.
 */
package com.zenrenix.mlcass.default_pages;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.zenrenix.Modules.Core.WEUserManager;
import com.zenrenix.mlcass.MyApplication;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.util.LocalManageUtil;
import com.zenrenix.view.SetProgressBarDialog;

import java.util.logging.Logger;

import tool.common.jtool.Modules;

public class BaseActivity extends FragmentActivity {

    protected final Logger logger = Logger.getLogger(getClass().getName());
    /**
     * Static, so one instance is shared by all activities and read directly by fragments and
     * adapters; nothing in this class assigns it.
     */
    public static WEUserManager userManager;
    private AlertDialog progressDialog;
    public Modules modules;
    public AlertDialog.Builder exitDialogBuilder;

    /**
     * Only configures the builder; a subclass has to call create() and show() on exitDialogBuilder
     * to display it. Confirm finishes this activity and then kills the whole process, so
     * everything else running in it stops too.
     */
    private void createExitDialog() {
        exitDialogBuilder = new AlertDialog.Builder(this.getActivityContext());
        exitDialogBuilder.setTitle(this.getActivityContext().getString(R.string.app_plz_confirm_exit));
        exitDialogBuilder.setPositiveButton(this.getActivityContext().getString(R.string.Button_Confirm),
                (dialogInterfaceConfirm, i) -> {
                    BaseActivity.this.finish();
                    android.os.Process.killProcess(android.os.Process.myPid());
                });
        exitDialogBuilder.setNegativeButton(this.getActivityContext().getString(R.string.Button_Cancel),
                (dialogInterfaceConfirm, i) -> {
                });

    }

    public AlertDialog getProgressDialog() {
        return progressDialog;
    }

    /**
     * Every dialog in this class is built on this context, so an override changes where they
     * attach.
     */
    protected Context getActivityContext() {
        return this;
    }

    protected void showLoading(String loadString) {
        // The dialog is made once, with the first message given; later calls reuse it and ignore
        // loadString. An empty string falls back to the default loading text.
        if (progressDialog == null)
            progressDialog = new SetProgressBarDialog().createDialog(this.getActivityContext(), loadString.isEmpty() ? this.getString(R.string.app_loading) : loadString);
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context before attaching means resources this activity resolves use
        // the locale from LocalManageUtil.
        super.attachBaseContext(LocalManageUtil.applyLocale(newBase));
    }

    @Override
    public Context getApplicationContext() {
        return LocalManageUtil.applyLocale(super.getApplicationContext());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The font scale is applied to a copy, and newConfig itself reaches the superclass
        // unchanged.
        Configuration config = new Configuration(newConfig);
        MyApplication.applyFontScale(this.getBaseContext(), config);

        LocalManageUtil.applyLocale(this.getApplicationContext());
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        modules = new Modules(this);

        createExitDialog();
    }
}
