/*
 * Handles full-screen video requests from an info web view by launching the YouTube activity
 * instead of showing the web view's custom view; media errors are reported as unhandled.
 */
package app.infomodule.ui;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import com.torlanix.fanpage.FanPageYouTubeActivity;
import com.torlanix.module.infomodule.ui.view.VideoEnabledWebView;

import app.infomodule.detail.viewholder.WebViewHolder;

public class InfoWebChromeClient extends WebChromeClient implements MediaPlayer.OnErrorListener
{
    public VideoEnabledWebView webView;

    /**
     * When set, it must be a WebViewHolder, since onShowCustomView casts it to reach the holder's
     * context and clip id.
     */
    public FullscreenListener listener;

    public InfoWebChromeClient()
    {

    }

    public InfoWebChromeClient(VideoEnabledWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {

        // Only FrameLayout custom views are handled; the view is never shown in place, so the callback is always told it is hidden.
        if(view instanceof FrameLayout) {

            if(listener != null) {
                // open the video in the full-screen YouTube activity
                WebViewHolder fullscreenListener = (WebViewHolder) listener;
                Intent intent = new Intent(fullscreenListener.holder.itemView.getContext(), FanPageYouTubeActivity.class);
                intent.putExtra("videoName", fullscreenListener.holder.clipId);
                fullscreenListener.holder.itemView.getContext().startActivity(intent);
            }
        }
        callback.onCustomViewHidden();
    }

    @Override
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        // The requested orientation is ignored; both overloads take the same path.
        onShowCustomView(view, callback);
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Returning false leaves the error unhandled by this listener.
        return false;
    }

    /**
     * Nothing is undone here, since the custom view was never shown.
     */
    @Override
    public void onHideCustomView() {

    }

    public interface FullscreenListener {
    }
}
