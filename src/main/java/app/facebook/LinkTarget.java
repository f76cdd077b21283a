package app.facebook;

import android.net.Uri;

/**
 * Target of a link received via Facebook Deferred App Link.
 */
public class LinkTarget {
    /**
     * Target URI, which may be null.
     */
    public Uri uri;
}
