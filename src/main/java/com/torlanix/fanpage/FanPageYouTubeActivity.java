/*
 * Plays one YouTube video named by the "videoName" Intent extra. onCreate initializes the
 * YouTubePlayerView with a key taken from a string resource and registers this activity as its
 * listener. On success the player is kept in a field, loaded with the video and set up with the
 * default style and no fullscreen button. This activity also listens to its playback events, which
 * are only logged. onDestroy releases the player if initialization had produced one.
 */
package com.torlanix.fanpage;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import app.core.LayoutRes;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.ui.dialog.AppUtils;

/**
 * 粉絲頁影片播放
 */
public class FanPageYouTubeActivity extends YouTubeBaseActivity implements
        YouTubePlayer.OnInitializedListener, YouTubePlayer.PlaybackEventListener {

    public static final String TAG = FanPageYouTubeActivity.class.getName();
    public YouTubePlayer player;
	public String apiKey;
	public String videoName;

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
        setContentView(LayoutRes.youtube_layout);
		
		// The player key is read from the map_api_key string resource.
		apiKey = getString(ResourceIds2.map_api_key);
		
		Intent i = this.getIntent();
		videoName = i.getStringExtra("videoName");

		YouTubePlayerView view = findViewById(ResourceIds.youtubeplayerview);
		// Initialization is asynchronous, and its result arrives through onInitializationSuccess
		// or onInitializationFailure.
		view.initialize(apiKey, this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The player stays null when initialization failed or has not finished yet, so release is
		// guarded.
		if (player != null) {
			player.release();
		}
	}

	@Override
	public void onInitializationFailure(YouTubePlayer.Provider provider,
			YouTubeInitializationResult result) {
		// On failure only the result name is logged, and nothing is shown to the user.
		AppUtils.logCaller("onInitializationFailure():" + result.name());
	}

	@Override
	public void onInitializationSuccess(YouTubePlayer.Provider provider,
			YouTubePlayer youtubePlayer, boolean wasRestored) {
		player = youtubePlayer;
		provider.initialize(TAG, this);

		// The video is loaded only on a fresh start, so a restored player keeps its current video
		// and position.
		if (!wasRestored) {
			player.loadVideo(videoName);
		}
		player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
        player.setShowFullscreenButton(false);
		// Playback callbacks come back to this activity's logging methods.
		player.setPlaybackEventListener(this);

	}

	@Override
	public void onBuffering(boolean isBuffering) {
		AppUtils.logCaller("onBuffering()");

	}

	@Override
	public void onPaused() {
		AppUtils.logCaller("onPaused()");

	}

	@Override
	public void onPlaying() {
		AppUtils.logCaller("onPlaying()");

	}

	@Override
	public void onSeekTo(int newPositionMillis) {
		AppUtils.logCaller("onSeekTo()");

	}

	@Override
	public void onStopped() {
		AppUtils.logCaller("onStopped()");

	}


}
