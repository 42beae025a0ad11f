// Stand-in for ZBar's Java binding (net.sourceforge.zbar, native library not served): one decoded code, with ZBar's symbology values.
package net.sourceforge.zbar;

public class Symbol {
    public static final int NONE = 0;
    public static final int QRCODE = 64;

    private final String data;

    Symbol(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
