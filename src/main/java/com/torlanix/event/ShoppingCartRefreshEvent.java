package com.torlanix.event;

/**
 * Posted after something was added to the shopping cart, so pages showing cart state refresh.
 */
public class ShoppingCartRefreshEvent {
}
