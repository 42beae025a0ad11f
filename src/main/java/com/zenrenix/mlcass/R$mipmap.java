package com.zenrenix.mlcass;

public final class R$mipmap {
    private R$mipmap() {}

    /**
     * 2131558400 is 0x7F0D0000, type 0x0D, entry 0 of the mipmap ids.
     */
    public static int ic_launcher = 2131558400;
    public static int ic_launcher_foreground = 2131558401;
    public static int ic_launcher_round = 2131558402;
    public static int logo = 2131558403;
}
