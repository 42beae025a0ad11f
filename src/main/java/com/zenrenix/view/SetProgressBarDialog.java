package com.zenrenix.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * The loading dialog: a spinning progress bar with a message, which can be changed later with
 * setMessage.
 */
public class SetProgressBarDialog {

    public AlertDialog createDialog(Context context, String message) {
        return new AlertDialog.Builder(context)
                .setView(new ProgressBar(context))
                .setMessage(message)
                .create();
    }
}
