package com.torlanix.base.facebook.model;

/**
 * One attachment of a link post with several pictures.
 */
public class FBChildAttachment {
    public String link;
    public String picture;
    public String name;
}
