package com.torlanix.callenix

/**
 * The CMS popup ad (CalleNix) that the main screen may show, as CalleNixMapper reads it from the CMS
 * header; every field keeps its default when the header holds no ad.
 */
data class CalleNixWrapper(
    @JvmField val key: String = "",
    @JvmField val title: String = "",
    @JvmField val imageUrl: String = "",
    @JvmField val linkUrl: String = "",
    @JvmField val type: String = "",
    @JvmField val countdownSeconds: Int = 0,
    @JvmField val imageWidth: Int = 0,
    @JvmField val imageHeight: Int = 0,
    @JvmField val updateTimestamp: String = "",
    @JvmField val displayFrequencyPerDay: Int = 1
)
