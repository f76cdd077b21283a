package app.infomodule.detail.viewholder;

import app.infomodule.ui.InfoWebChromeClient.FullscreenListener;

/**
 * Wraps a VideoViewHolder as a FullscreenListener; it keeps only that reference and declares no
 * methods.
 */
public class WebViewHolder implements FullscreenListener {

    public final VideoViewHolder holder;

    public WebViewHolder(VideoViewHolder holder) {
        this.holder = holder;
    }
}
