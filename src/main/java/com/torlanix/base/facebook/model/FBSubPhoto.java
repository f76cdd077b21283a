package com.torlanix.base.facebook.model;

/**
 * The attachments of a photo post that holds a single photo.
 */
public class FBSubPhoto {
}
