package com.zenrenix.mlcass;

public final class R$menu {
    private R$menu() {}

    /**
     * 2131492864 is 0x7F0C0000, entry 0 of type 0x0C, for MenuInflater.inflate.
     */
    public static int default_a = 2131492864;
}
