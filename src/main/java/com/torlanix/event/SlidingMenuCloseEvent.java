package com.torlanix.event;

/**
 * Posted on the event bus when the sliding (drawer) menu closes.
 */
public class SlidingMenuCloseEvent {
}
