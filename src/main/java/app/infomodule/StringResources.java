/*
 * Holds nine string ids for the info module, each copied from the field of the same name in
 * com.torlanix.R. The first three cover the module and its recommendation screen, and the rest are
 * grouped by content kind.
 */
package app.infomodule;

/**
 * String resource ids under the names its users read, taken from the generated R.
 */
public final class StringResources {

    /**
     * Blocks instances, because only the static fields are read.
     */
    private StringResources() {
    }

    public static final int fa_info_module = com.torlanix.R.string.fa_info_module;
    public static final int ga_screen_name_infomodule_recommandation = com.torlanix.R.string.ga_screen_name_infomodule_recommandation;
    public static final int infomodule_recommandation = com.torlanix.R.string.infomodule_recommandation;
    /**
     * There is one id for each content kind, in the order article, album, video.
     */
    public static final int fa_article = com.torlanix.R.string.fa_article;
    public static final int fa_album = com.torlanix.R.string.fa_album;
    public static final int fa_video = com.torlanix.R.string.fa_video;
    /**
     * The first detail id names no kind, and the next two are for album and video.
     */
    public static final int ga_infomodule_detail = com.torlanix.R.string.ga_infomodule_detail;
    public static final int ga_infomodule_album_detail = com.torlanix.R.string.ga_infomodule_album_detail;
    public static final int ga_infomodule_video_detail = com.torlanix.R.string.ga_infomodule_video_detail;
}
