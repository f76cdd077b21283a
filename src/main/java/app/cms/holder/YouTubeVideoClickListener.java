/*
 * On a blog video tap, unless the shared click throttle is active, logs an analytics event. It
 * then pulls a YouTube video id out of the item's URL and passes it to
 * CoroutineUtils.startFanPageVideo.
 */
package app.cms.holder;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.StringIds;
import app.analytics2.AnalyticsEvents;
import app.cms.CmsAdapter.VideoClickCallback;
import app.cms.item.BlogItemData;
import app.common.ui.AdultCensorConfig;
import app.ui.dialog.CoroutineUtils;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class YouTubeVideoClickListener implements View.OnClickListener {
    public final BlogViewHolder owner;
    public final BlogItemData item;

    public YouTubeVideoClickListener(BlogViewHolder owner, BlogItemData item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (!AdultCensorConfig.clickThrottle.isThrottled()) {
            // owner.textListener must be a VideoClickCallback here; its adapter supplies the
            // context and the page name.
            VideoClickCallback callback = (VideoClickCallback) owner.textListener;
            String eventName = callback.adapter.context.getString(StringIds.fa_cms_blog001_video);
            String title = item.title.getTitle();
            String videoId = "";
            // Logged before parsing, so taps whose URL yields no id are still recorded; a null
            // title is sent as an empty string.
            AnalyticsEvents.selectContent(eventName, null, Objects.toString(title, ""), callback.adapter.pageName, null,
                    item.model.getVideoInfo().getVideoUrl());
            String videoUrl = item.model.getVideoInfo().getVideoUrl();
            Uri uri = Uri.parse(videoUrl);
            // Extract the video id from watch, embed or short youtu.be links
            if (uri.getHost() != null && videoUrl.matches("(https|http)://www.youtube.com/watch\\?v=(.*[^/])/{0,1}")) {
                // A watch link with v=abc123 gives abc123.
                videoId = uri.getQueryParameter("v");
            } else if (uri.getHost() != null && videoUrl.matches("(https|http)://www.youtube.com/embed/(.*[^/])/{0,1}")) {
                Matcher matcher = Pattern.compile("/embed/(.*[^/])/{0,1}").matcher(uri.getPath());
                // Keeps the group from the last match found in the path.
                while (matcher.find()) {
                    videoId = matcher.group(1);
                }
            } else if (uri.getHost() != null && uri.getHost().contains("youtu.be")) {
                // Takes a short link's path with its slashes removed, so the path /abc123 gives
                // abc123.
                videoId = uri.getPath().replace("/", "");
            }
            // Also covers a missing v parameter, which leaves videoId null; with no id, nothing is
            // launched.
            if (!TextUtils.isEmpty(videoId)) {
                CoroutineUtils.startFanPageVideo((Activity) callback.adapter.context, videoId);
            }
        }
    }
}
