package com.torlanix.data.model.php;

import com.google.gson.annotations.SerializedName;

/**
 * PhpInfomoduleList as the server sends it (Gson).
 */
public class PhpInfomoduleList {
}
