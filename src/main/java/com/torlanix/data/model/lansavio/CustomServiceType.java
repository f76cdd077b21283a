package com.torlanix.data.model.lansavio;

/**
 * CustomServiceType values as the server sends them.
 */
public enum CustomServiceType {
    LINE,
    OTHER,
    PHONE,
    WHATSAPP;
}
