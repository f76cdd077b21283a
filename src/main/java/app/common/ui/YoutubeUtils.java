/*
 * Pulls a YouTube video id out of watch, embed or youtu.be short links, builds a thumbnail URL
 * from that id, and tests whether a URL's host belongs to YouTube.
 */
package app.common.ui;

import android.net.Uri;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class YoutubeUtils {

    /**
     * An unrecognized URL yields an empty id, which produces ".../vi//0.jpg".
     */
    public String getThumbnailUrl(String url) {
        return String.format("http://img.youtube.com/vi/%s/0.jpg", getVideoId(url));
    }

    /**
     * The watch and embed patterns require the literal www host, so a youtube.com link without
     * www, and without youtu.be in its host, returns an empty string.
     */
    public String getVideoId(String url) {
        String rtId = "";

        Uri oUri = Uri.parse(url);

        //v 有帶的網址
        if (oUri.getHost() != null && url.matches("(https|http)://www.youtube.com/watch\\?v=(.*[^/])/{0,1}")) {
            rtId = oUri.getQueryParameter("v");
        }
        //embed
        else if (oUri.getHost() != null && url.matches("(https|http)://www.youtube.com/embed/(.*[^/])/{0,1}")) {
            // The group ends on a non-slash character, so "/embed/abc/" gives "abc"; the loop
            // keeps the last match found.
            Pattern p = Pattern.compile("/embed/(.*[^/])/{0,1}");
            Matcher m = p.matcher(oUri.getPath());
            while (m.find()) {
                rtId = m.group(1);
            }
        }
        // youtu.be 短網址
        else if (oUri.getHost() != null && oUri.getHost().contains("youtu.be")) {
            // Removes every slash from the path, so "/abc" gives "abc".
            rtId = oUri.getPath().replace("/", "");
        }

        return rtId;
    }

    public boolean isYoutubeUrl(String url) {
        Uri uri = Uri.parse(url);
        // Returns false when the URL has no host, for example a relative path.
        return uri.getHost() != null && (uri.getHost().indexOf("youtube") >= 0
                || uri.getHost().indexOf("youtu.be") >= 0);
    }
}
