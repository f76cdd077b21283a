package com.torlanix.event;

/**
 * Posted when a member barcode could not be drawn, with the error's message.
 */
public class ErrorHandle {

    public String mMessage;

    public ErrorHandle(String message) {
        mMessage = message;
    }
}
