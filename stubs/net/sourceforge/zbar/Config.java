// Stand-in for ZBar's Java binding (net.sourceforge.zbar, native library not served): configuration keys, with ZBar's values.
package net.sourceforge.zbar;

public class Config {
    public static final int ENABLE = 0;
    public static final int X_DENSITY = 0x100;
    public static final int Y_DENSITY = 0x101;
}
