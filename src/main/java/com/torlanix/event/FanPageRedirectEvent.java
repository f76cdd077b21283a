package com.torlanix.event;

/**
 * Posted on the event bus with the address a fan page link redirects to.
 */
public class FanPageRedirectEvent {
    public final String mRedirectUrl;

    public FanPageRedirectEvent(String redirectUrl) {
        this.mRedirectUrl = redirectUrl;
    }
}
