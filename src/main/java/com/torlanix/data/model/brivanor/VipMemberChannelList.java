package com.torlanix.data.model.brivanor;

/**
 * VipMemberChannelList values as the server sends them.
 */
public enum VipMemberChannelList {
    CREATOR;
}
