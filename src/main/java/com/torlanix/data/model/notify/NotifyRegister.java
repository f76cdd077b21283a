package com.torlanix.data.model.notify;

import com.google.gson.annotations.SerializedName;

/**
 * NotifyRegister as the server sends it (Gson).
 */
public class NotifyRegister {
}
