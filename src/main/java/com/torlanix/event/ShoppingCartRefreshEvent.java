package com.torlanix.event;

/**
 * Posted on the event bus after an item went into the shopping cart, so that screens showing
 * whether it is in the cart refresh.
 */
public class ShoppingCartRefreshEvent {
}
