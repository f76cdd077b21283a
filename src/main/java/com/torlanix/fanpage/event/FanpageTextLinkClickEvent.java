package com.torlanix.fanpage.event;

/**
 * Posted on the event bus when a link inside a fan page post is tapped.
 */
public class FanpageTextLinkClickEvent {
    public final String url;

    public FanpageTextLinkClickEvent(String url) {
        this.url = url;
    }
}
