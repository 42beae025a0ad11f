package com.zenrenix.mlcass;

/**
 * XML resource IDs use type byte 0x12. file_paths is 0x7F120000 (2131886080) and
 * network_security_config is entry 1.
 */
public final class R$xml {
    private R$xml() {
    }

    public static int file_paths = 2131886080;
    public static int network_security_config = 2131886081;
}
