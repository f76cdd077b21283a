package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube Android Player API's initialization results: one value; the stand-in
 * player view always initializes, so it reports none.
 */
public enum YouTubeInitializationResult {
    SERVICE_MISSING
}
