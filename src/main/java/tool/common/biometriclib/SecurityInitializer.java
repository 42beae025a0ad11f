/*
 * Provides a static initialize method whose empty body makes every call a no-op.
 */
package tool.common.biometriclib;

public abstract class SecurityInitializer {
    public static void initialize() {
    }
}
