package com.torlanix.module.login.models;

/**
 * Posted (sticky, on EventBus) when the shop's third-party sign-in page has handed back its token,
 * so that the sign-in screen goes on to log in.
 */
public class ThirdPartyLoginEvent {
}
