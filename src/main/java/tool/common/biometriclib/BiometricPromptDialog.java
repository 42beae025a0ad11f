/*
 * Shows a dialog fragment with a state icon, a coloured status text and a cancel label, driven by
 * a host through setState. The host registers an action callback and then calls setState with one
 * of the four state constants. setState reads views assigned in onCreateView, so it must only be
 * called after the view exists. A cancel click reports onCancel and then dismisses the dialog.
 * Every dismissal, including the automatic one after success, reports onDialogDismiss, so a cancel
 * click produces onCancel followed by onDialogDismiss.
 */
package tool.common.biometriclib;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenrenix.mlcass.R;

public class BiometricPromptDialog extends DialogFragment {

    /**
     * Accepted values for setState; any other integer leaves the views unchanged.
     */
    public static final int STATE_NORMAL = 1;
    public static final int STATE_FAILED = 2;
    public static final int STATE_ERROR = 3;
    public static final int STATE_SUCCEED = 4;

    private Activity mActivity;
    private TextView dialog_txt_cancel;
    private OnBiometricPromptDialogActionCallback mDialogActionCallback;

    public static BiometricPromptDialog newInstance() {
        BiometricPromptDialog instance = new BiometricPromptDialog();
        return instance;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host context is an Activity. Both onAttach overloads record the
        // host, because setState needs it for colours and strings.
        mActivity = (Activity) context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the window title and applies the app's dialog theme; it must run before the
        // dialog is created to take effect.
        setStyle(STYLE_NO_TITLE, R.style.MyDialog2);
    }

    private ImageView iv_state;
    private TextView txt_state;
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.biometric_prompt_dialog, container);
        // With clicks disabled on the root, only the cancel label in the content handles touches.
        rootView.setClickable(false);

        iv_state = (ImageView) rootView.findViewById(R.id.iv_state);
        txt_state = (TextView) rootView.findViewById(R.id.txt_state);
        dialog_txt_cancel = (TextView) rootView.findViewById(R.id.dialog_txt_cancel);
        // The callback runs before dismiss, so the host learns of the cancel before
        // onDialogDismiss follows.
        dialog_txt_cancel.setOnClickListener(arg0 -> {
            if (mDialogActionCallback != null) {
                mDialogActionCallback.onCancel();
            }
            dismiss();
        });
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs for every dismissal path, whether a cancel click, a back press or the timed dismiss
        // after success.
        if (mDialogActionCallback != null) {
            mDialogActionCallback.onDialogDismiss();
        }
    }

    /**
     * 设置按钮回调函数
     *
     * @param callback
     */
    public void setOnBiometricPromptDialogActionCallback(OnBiometricPromptDialogActionCallback callback) {
        this.mDialogActionCallback = callback;
    }

    /**
     * Each branch sets the icon, the text colour, the text and the cancel label's visibility
     * together, so moving between states leaves no stale parts from the previous one.
     */
    public void setState(int intState) {
        if (intState == STATE_NORMAL) {
            iv_state.setImageResource(R.drawable.icon_fingerprint);
            txt_state.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
            txt_state.setText(mActivity.getString(R.string.biometric_state_normal));
            dialog_txt_cancel.setVisibility(View.VISIBLE);
        } else if (intState == STATE_FAILED) {
            iv_state.setImageResource(R.drawable.notice_warning);
            txt_state.setTextColor(ContextCompat.getColor(mActivity, R.color.red));
            txt_state.setText(mActivity.getString(R.string.biometric_state_failed));
            dialog_txt_cancel.setVisibility(View.VISIBLE);
        } else if (intState == STATE_ERROR) {
            iv_state.setImageResource(R.drawable.notice_error);
            txt_state.setTextColor(ContextCompat.getColor(mActivity, R.color.red));
            txt_state.setText(mActivity.getString(R.string.biometric_state_error));
            // The error state is the only one that hides the cancel label.
            dialog_txt_cancel.setVisibility(View.GONE);
        } else if (intState == STATE_SUCCEED) {
            iv_state.setImageResource(R.drawable.notice_ok);
            txt_state.setTextColor(ContextCompat.getColor(mActivity, R.color.blue));
            txt_state.setText(mActivity.getString(R.string.biometric_state_succeeded));
            dialog_txt_cancel.setVisibility(View.VISIBLE);
            // The success text stays visible for 500 ms before the dialog closes itself, and that
            // close fires onDialogDismiss.
            txt_state.postDelayed(() -> dismiss(), 500);
        }
    }

    /**
     * 声明弹窗按钮事件的回调接口
     */
    public interface OnBiometricPromptDialogActionCallback {

        /**
         * 当点击取消按钮时回调
         */
        void onCancel();

        /**
         * 当弹窗关闭时
         */
        void onDialogDismiss();
    }

}
