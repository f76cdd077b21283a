package com.torlanix.base.facebook.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The attachments of a photo post that holds a single photo (the Graph API's attachments: each
 * with its picture as media.image.src, its title and its link); an album's subattachments have
 * the same form.
 */
public class FBSubPhoto {
    public List<Photo> data;

    public static class Photo {
        public Media media;
        public String title;
        public String url;
    }

    public static class Media {
        public Image image;
    }

    public static class Image {
        public String src;
    }

    /** The photos as the picture pager shows them: picture, title and link. */
    public List<FBChildAttachment> photos() {
        List<FBChildAttachment> photos = new ArrayList<>();
        for (Photo photo : data) {
            FBChildAttachment attachment = new FBChildAttachment();
            attachment.picture = photo.media.image.src;
            attachment.name = photo.title;
            attachment.link = photo.url;
            photos.add(attachment);
        }
        return photos;
    }
}
