/*
 * Creates a new platform BiometricPrompt.Builder for a context, which callers then configure and
 * build.
 */
package tool.common.biometriclib;

import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;

public abstract class BiometricPromptFactory {
    public static BiometricPrompt.Builder newBuilder(Context context) {
        return new BiometricPrompt.Builder(context);
    }
}
