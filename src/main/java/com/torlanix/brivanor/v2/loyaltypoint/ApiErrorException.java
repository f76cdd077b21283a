package com.torlanix.brivanor.v2.loyaltypoint;

/**
 * The member server answered a call with a failure code; the message is the one it sent.
 */
public class ApiErrorException extends RuntimeException {

    public ApiErrorException(String message) {
        super(message);
    }
}
