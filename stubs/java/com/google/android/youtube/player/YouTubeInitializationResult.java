package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube Android Player API's initialization results: only the one this
 * stand-in reports.
 */
public enum YouTubeInitializationResult {
    SERVICE_MISSING
}
