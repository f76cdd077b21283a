package com.torlanix.base.facebook.model;

import java.util.List;

/**
 * One post of a fan page feed as the Graph API returns it; type is status, photo, link or video.
 */
public class FBData {
    public String id;
    public String type;
    public String status_type;
    public String message;
    public String link;
    public String picture;
    public String name;
    public String object_id;
    public String created_time;
    public From from;
    public List<FBChildAttachment> child_attachments;

    /**
     * The page or person that wrote the post.
     */
    public static class From {
        public String id;
        public String name;
    }
}
