/*
 * Pulls a video id out of a tapped video item's URL and, when one is found, opens the fan-page
 * video screen for it.
 */
package app.product.adapter;

import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import app.ui.viewholder.RankingItemBinder;
import app.common.ui.AdultCensorConfig;
import app.product.awoo.model.YoutubeModel;
import app.ui.dialog.CoroutineUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class YoutubeItemListener implements RankingItemBinder {
    public final ProductSecondScreenFragment fragment;

    public YoutubeItemListener(ProductSecondScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(Object entity, int type) {
        YoutubeModel youtubeModel = (YoutubeModel) entity;
        // Stays empty when none of the URL forms below match, and an empty id keeps the video
        // screen from opening.
        String videoId = "";

        Uri uri = Uri.parse(youtubeModel.videoUrl);
        if (uri.getHost() != null && youtubeModel.videoUrl.matches("(https|http)://www.youtube.com/watch\\?v=(.*[^/])/{0,1}")) {
            videoId = uri.getQueryParameter("v");
        }
        else if (uri.getHost() != null && youtubeModel.videoUrl.matches("(https|http)://www.youtube.com/embed/(.*[^/])/{0,1}")) {

            Matcher matcher = Pattern
                    .compile("/embed/(.*[^/])/{0,1}")
                    .matcher(uri.getPath());

            // Group 1 is greedy and ends at the last character that is not a slash, so the path
            // /embed/xyz/ gives xyz.
            while (matcher.find()) {
                videoId = matcher.group(1);
            }
        }
        else if (uri.getHost() != null && uri.getHost().contains("youtu.be")) {
            videoId = uri.getPath().replace("/", "");
        }

        FragmentActivity activity = fragment.getActivity();
        // The video is also not opened while the adult-content censor is shown.
        if (activity != null && !TextUtils.isEmpty(videoId) && !AdultCensorConfig.instance.shouldShowAdultCensor()) {
            CoroutineUtils.startFanPageVideo(activity, videoId);
        }
    }
}
