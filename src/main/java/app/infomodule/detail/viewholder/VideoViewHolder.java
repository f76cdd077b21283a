/*
 * Renders a video entry: title, date, the introduction HTML in one web view and, when the clip
 * link yields an ID, an embedded autoplay player in a second web view. Without an ID, or with the
 * adult censor on, a frame image takes the player's place. The censor also hides the introduction
 * view. onPause and onResume forward the host's pause and resume to both web views, skipping any
 * that is null.
 */
package app.infomodule.detail.viewholder;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlanix.module.infomodule.ui.view.VideoEnabledWebView;

import app.util.StringUtils;
import app.common.ui.AdultCensorConfig;
import app.common.ui.YoutubeUtils;
import app.shop.module.infomodule.R;
import app.infomodule.ui.InfoWebChromeClient;
import app.infomodule.ui.detail.InfoDetailAdapter;
import app.infomodule.ui.detail.InfoModuleItemViewHolder;
import app.infomodule.ui.detail.LifecycleListener;
import app.infomodule.detail.item.DetailItem;
import app.infomodule.detail.item.VideoItem;

public class VideoViewHolder extends InfoModuleItemViewHolder implements LifecycleListener {

    public TextView titleView;

    public TextView dateView;

    public ViewGroup videoContainer;

    public InfoDetailAdapter.ContentClickListener listener;

    public WebView webView;

    public ImageView frameImageView;

    /**
     * Extracts the clip ID from a clip link; clipId holds the result of the latest bind.
     */
    public YoutubeUtils clipParser;
    public String clipId;

    public VideoEnabledWebView videoWebView;
    /**
     * Chrome client for the player. Its progress callback is overridden to do nothing, and bind
     * sets its listener before attaching it.
     */
    public InfoWebChromeClient chromeClient;

    public int videoHeight;
    public int videoWidth;

    public VideoViewHolder(View view, InfoDetailAdapter.ContentClickListener listener) {
        super(view);
        this.listener = listener;
        titleView = view.findViewById(R.id.infomodule_detail_title_txt);
        dateView = view.findViewById(R.id.infomodule_detail_post_date_txt);
        videoContainer = view.findViewById(R.id.infomodule_detail_video_container);
        frameImageView = videoContainer.findViewById(R.id.infomodule_detail_video_frame_img);
        webView = view.findViewById(R.id.infomodule_detail_content_webview);

        this.clipParser = new YoutubeUtils();

        videoWebView = view.findViewById(R.id.youtube_view);

        chromeClient = new InfoWebChromeClient(videoWebView) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        };


        DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        // Player size in dp: the screen width minus 20, with a 16:9 height. At 1080 px and density
        // 3, the width is 360 - 20 = 340. The height is 340 / 16 * 9 = 21 * 9 = 189, because the
        // integer division runs first and drops the remainder.
        videoWidth = Math.round(displayMetrics.widthPixels / displayMetrics.density) - 20;
        videoHeight = videoWidth / 16 * 9;
    }

    @Override
    public void bind(DetailItem mData, int position) {
        VideoItem videoItem = (VideoItem) mData;

        titleView.setText(StringUtils.toDisplayText(videoItem.videoData.getTitle()));
        dateView.setText(StringUtils.toDisplayText(videoItem.videoData.getPublishedDate()));

        // Under the censor the introduction view is hidden, but its HTML is still loaded below.
        if (AdultCensorConfig.instance.shouldShowAdultCensor()) {
            webView.setVisibility(View.GONE);
        } else {
            webView.setVisibility(View.VISIBLE);
        }

        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadDataWithBaseURL(null,
                StringUtils.toDisplayText(videoItem.videoData.getIntroduction()), "text/html",
                "UTF-8", null);
        // Links in the introduction go through an InfoWebViewClient created with this holder.
        webView.setWebViewClient(new InfoWebViewClient(this));
        StringUtils.setupWebView(webView);

        // clipId is cleared when the new link is null, so a recycled holder does not show
        // the earlier clip.
        if (videoItem.videoData.getClipLink() != null) {
            clipId = clipParser.getVideoId(videoItem.videoData.getClipLink());
        } else {
            clipId = null;
        }

        // There are three outcomes. No clip ID shows the plain frame image. An ID under the censor
        // shows the frame with the blur drawable on the blur color. Otherwise the player web view
        // loads the embed page.
        if (StringUtils.isNullOrEmpty(clipId)) {
            frameImageView.setVisibility(View.VISIBLE);
            videoWebView.setVisibility(View.GONE);
        } else {

            if (AdultCensorConfig.instance.shouldShowAdultCensor()) {
                frameImageView.setVisibility(View.VISIBLE);
                frameImageView.setBackgroundColor(frameImageView.getContext().getResources().getColor(R.color.blur_background));
                frameImageView.setImageDrawable(frameImageView.getContext().getResources().getDrawable(R.drawable.blur));
                videoWebView.setVisibility(View.GONE);
            } else {

                frameImageView.setVisibility(View.GONE);
                videoWebView.setVisibility(View.VISIBLE);
                chromeClient.listener = new WebViewHolder(this);
                videoWebView.setWebChromeClient(chromeClient);
                videoWebView.setWebViewClient(new VideoWebViewClient());
                // The page holds a single iframe, sized from videoWidth and videoHeight, that
                // points at the embed URL for clipId with autoplay, controls and full screen
                // allowed.
                videoWebView.loadDataWithBaseURL(null,
                        "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
                                "<iframe class=\"youtube-player\" style=\"border: 0; width: " + videoWidth + "; height: " + videoHeight + "; padding:0px; margin:0px\" id=\"player\" type=\"text/html\" " +
                                "src=\"https://www.youtube.com/embed/" + clipId
                                + "?fs=1&autoplay=1&controls=1&showinfo=0&modestbranding=1&enablejsapi=1&rel=0\" frameborder=\"0\""
                                + " webkitallowfullscreen mozallowfullscreen allowfullscreen>\n</iframe>\n", "text/html", "UTF-8", null);
            }
        }
    }

    @Override
    public void onPause() {
        if (webView != null) {
            webView.onPause();
        }
        if (videoWebView != null) {
            videoWebView.onPause();
        }
    }

    @Override
    public void onResume() {
        if (webView != null) {
            webView.onResume();
        }
        if (videoWebView != null) {
            videoWebView.onResume();
        }
    }

    /**
     * Keeps every navigation inside the player web view. The URL is loaded in that same view, and
     * returning true marks it handled so the default handling is skipped.
     */
    public class VideoWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

}
