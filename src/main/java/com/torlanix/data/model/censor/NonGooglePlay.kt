/*
 * Holds an app version, a non-Google-Play flag and an update time.
 */
package com.torlanix.data.model.censor

data class NonGooglePlay(
    val appVersion: String,

    val isNonGooglePlay: Boolean,

    val updateTime: Long
)
