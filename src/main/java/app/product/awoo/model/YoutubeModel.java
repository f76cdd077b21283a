/*
 * Sale page list item holding a video URL, used both to derive the thumbnail and to extract the
 * video id on a tap.
 */
package app.product.awoo.model;

import androidx.annotation.NonNull;

import app.salepage.loader.SalePageMarker;

public class YoutubeModel implements SalePageMarker {
    @NonNull
    public String videoUrl;

    public YoutubeModel(@NonNull final String url) {
        this.videoUrl = url;
    }
}
