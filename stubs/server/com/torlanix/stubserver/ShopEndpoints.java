package com.torlanix.stubserver;

/**
 * The endpoints that do work beyond answering from the data file. One line a path or GraphQL
 * operation; add new ones here (or in a class of your own called from here).
 */
public class ShopEndpoints {

    public static void register(StubServer server) {
    }
}
