/*
 * Declares an empty abstract class with no fields or methods at all.
 */
package tool.common.biometriclib;

public abstract class BiometricStubT {

}
