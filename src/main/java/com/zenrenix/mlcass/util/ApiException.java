package com.zenrenix.mlcass.util;

/**
 * An error whose message comes from the server or a validation and is shown to the user as it is;
 * other errors show the network hint.
 */
public class ApiException extends RuntimeException {
    public ApiException(String message) {
        super(message);
    }
}
