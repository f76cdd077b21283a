package app;

/**
 * String resource ids under the names its users read, taken from the generated R.
 */
public final class StringIds {

    private StringIds() {
    }

    public static final int fa_cms_blog001_video = com.torlanix.R.string.fa_cms_blog001_video;
}
