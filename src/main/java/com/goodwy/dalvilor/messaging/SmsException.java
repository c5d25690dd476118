package com.goodwy.dalvilor.messaging;

/**
 * A message that could not be sent: -1 no destination address, -2 not saved to the store, -3 not
 * sent by the platform.
 */
public final class SmsException extends Exception {
    public final int errorCode;

    public SmsException(int errorCode) {
        // The message carries the code, for example "SMS error -2".
        super("SMS error " + errorCode);
        this.errorCode = errorCode;
    }
}
