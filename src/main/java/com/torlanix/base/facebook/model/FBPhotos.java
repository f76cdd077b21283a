package com.torlanix.base.facebook.model;

import java.util.List;

/**
 * The attachments of a photo post; subattachments is set when the post holds several photos.
 */
public class FBPhotos {
    public List<Attachment> data;

    public static class Attachment {
        public FBSubPhoto subattachments;
    }
}
