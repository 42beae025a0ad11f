package com.zenrenix.mlcass;

/**
 * Style and theme IDs use type byte 0x10. AppBaseTheme is 2131755016, or 0x7F100008, entry 8.
 * MyDialog2 jumps to entry 0xF9, so no value can be derived from another.
 */
public final class R$style {
    private R$style() {
    }

    public static int AppBaseTheme = 2131755016;
    public static int AppTheme = 2131755017;
    public static int AppThemeFull = 2131755018;
    public static int MyDialog2 = 2131755249;
    public static int MyDialog3 = 2131755250;
    public static int MyDialogTheme = 2131755251;
    public static int Theme_Transparent = 2131755480;
    public static int Theme_Transparent2 = 2131755481;
    public static int buttonbar_prees = 2131755713;
    public static int defaultA_bottom_tab = 2131755714;
    public static int iv_tab = 2131755715;
    public static int ll_tab = 2131755716;
    public static int myshadowstyleY = 2131755717;
    public static int rl_tab = 2131755718;
    public static int txt_tab = 2131755719;
    public static int weekName = 2131755720;
}
