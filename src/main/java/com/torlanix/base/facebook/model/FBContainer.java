package com.torlanix.base.facebook.model;

import java.util.List;

/**
 * A page of a fan page feed.
 */
public class FBContainer {
    public List<FBData> data;
}
