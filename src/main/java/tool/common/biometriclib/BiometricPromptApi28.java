/*
 * Builds a system biometric prompt with a title, a description and a cancel button taken from
 * resources, prepares a cipher-backed crypto object, and starts authentication on request. The
 * constructor must run before authenticate. authenticate stores the caller's callback and
 * cancellation signal in fields that both the cancel button and the inner callback read. A success
 * reports onSucceeded, and the cancel button reports onCancel. An error only cancels the signal,
 * and the manager callback hears nothing of it.
 */
package tool.common.biometriclib;

import android.app.Activity;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import com.zenrenix.mlcass.R;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.Cipher;

public class BiometricPromptApi28 implements IBiometricPromptImpl {

    private static final Logger logger = Logger.getLogger(BiometricPromptApi28.class.getName());
    private BiometricPrompt mBiometricPrompt;
    /**
     * Static, so all instances share one crypto object and each constructor replaces it. If setup
     * throws, the value left by an earlier instance stays in place, and on first use that value is
     * null.
     */
    private static BiometricPrompt.CryptoObject cryptoObject;
    private CancellationSignal mCancellationSignal;
    private BiometricPromptManager.OnBiometricIdentifyCallback mManagerIdentifyCallback;
    private Activity mActivity;

    public BiometricPromptApi28(Activity activity) {
        mActivity = activity;

        // Button clicks and authentication callbacks run on the activity's main executor, so the
        // listeners below run on the UI thread.
        mBiometricPrompt = BiometricPromptFactory.newBuilder(activity)
                .setTitle(activity.getResources().getString(R.string.Member_Login_Title))
                .setDescription(activity.getResources().getString(R.string.biometric_subtitle))
                .setSubtitle("")
                .setNegativeButton(activity.getResources().getString(R.string.Button_Cancel),
                        activity.getMainExecutor(),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Reports the cancel to the manager first and then ends the
                                // platform session through the signal that authenticate stored.
                                if (mManagerIdentifyCallback != null) {
                                    mManagerIdentifyCallback.onCancel();
                                }
                                mCancellationSignal.cancel();
                            }
                        })
                .build();

        // Any exception from the setup steps is logged and swallowed, so a failed setup does not
        // stop construction; authenticate then falls back to a prompt without crypto.
        try {
            SecurityInitializer.initialize();
            Cipher defaultCipher = new CryptoObjectHelper().createCipher();
            cryptoObject = CryptoObjectFactory.createCryptoObject(defaultCipher);
        } catch (Exception e) {
            logger.log(Level.SEVERE, "An exception occurred", e);
        }
    }

    @Override
    public void authenticate(CancellationSignal cancellationSignal,
                             BiometricPromptManager.OnBiometricIdentifyCallback callback) {
        // Overwritten on every call, so only the most recent caller's callback receives results.
        mManagerIdentifyCallback = callback;

        mCancellationSignal = cancellationSignal;
        // A caller may pass null; a private signal is created so that the cancel button and the
        // inner callback always have a signal to cancel.
        if (mCancellationSignal == null) mCancellationSignal = new CancellationSignal();
        // Setting this empty listener replaces any listener the caller put on the passed signal.
        mCancellationSignal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
            @Override
            public void onCancel() {

            }
        });

        try {
            // Platform exceptions are logged only. When one occurs, no prompt appears and neither
            // callback is notified.
            // Without a crypto object (its setup failed in the constructor) the prompt runs without
            // one; the platform refuses a null crypto object.
            if (cryptoObject == null) {
                mBiometricPrompt.authenticate(mCancellationSignal, mActivity.getMainExecutor(), new BiometricPromptCallbackImpl());
            } else {
                mBiometricPrompt.authenticate(cryptoObject, mCancellationSignal, mActivity.getMainExecutor(), new BiometricPromptCallbackImpl());
            }
        } catch (Exception e) {
            logger.log(Level.SEVERE, "An exception occurred", e);
        }
    }

    /**
     * Each authenticate call builds a new instance, but every instance reads the shared fields, so
     * results go to whichever callback and signal were stored last.
     */
    private class BiometricPromptCallbackImpl extends BiometricPrompt.AuthenticationCallback {
        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            super.onAuthenticationError(errorCode, errString);
            // Cancelling the signal ends the session; the manager callback is not told about the
            // error.
            mCancellationSignal.cancel();
        }

        @Override
        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
            super.onAuthenticationSucceeded(result);
            // Notifies the manager before cancelling, so the success report comes before the
            // session ends.
            mManagerIdentifyCallback.onSucceeded();
            mCancellationSignal.cancel();
        }

        /**
         * A rejected attempt only reaches super, so the manager callback hears nothing and the
         * prompt stays open for another try.
         */
        @Override
        public void onAuthenticationFailed() {
            super.onAuthenticationFailed();
        }

        @Override
        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
            super.onAuthenticationHelp(helpCode, helpString);
        }
    }
}
