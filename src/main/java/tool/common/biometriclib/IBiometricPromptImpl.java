/*
 * Defines the contract for starting authentication with a cancellation signal and a manager result
 * callback.
 */
package tool.common.biometriclib;

import android.os.CancellationSignal;

interface IBiometricPromptImpl {
    void authenticate(CancellationSignal cancel,
                      BiometricPromptManager.OnBiometricIdentifyCallback callback);
}
