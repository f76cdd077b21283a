package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the YouTube Android Player API's player view (the API is a jar from Google, not
 * served by Maven Central): a plain view whose player shows the id of the video it loads, in
 * place of the video. Initialization hands out its player at once; once it has one, a further
 * initialize does nothing, as the real view's does.
 */
public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    private final TextView video;
    private YouTubePlayer player;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        video = new TextView(context);
        addView(video);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        if (player != null) {
            return;
        }
        player = new Player();
        listener.onInitializationSuccess(this, player, false);
    }

    /** The stand-in player: it shows the loaded video's id. */
    private class Player implements YouTubePlayer {

        @Override
        public void loadVideo(String videoId) {
            video.setText(videoId);
        }

        @Override
        public void setPlayerStyle(PlayerStyle style) {
        }

        @Override
        public void setShowFullscreenButton(boolean show) {
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
        }

        @Override
        public void release() {
            video.setText(null);
        }
    }
}
