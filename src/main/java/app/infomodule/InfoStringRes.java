/*
 * Holds six string ids for the info module, each copied from the field of the same name in
 * com.torlanix.R. There are three ids starting ga_category_share and three plain names, and each
 * group covers album, article and video.
 */
package app.infomodule;

/**
 * String resource ids under the names its users read, taken from the generated R.
 */
public final class InfoStringRes {

    /**
     * Blocks instances, because only the static fields are read.
     */
    private InfoStringRes() {
    }

    public static final int ga_category_share_infomodule_album = com.torlanix.R.string.ga_category_share_infomodule_album;
    public static final int ga_category_share_infomodule_article = com.torlanix.R.string.ga_category_share_infomodule_article;
    public static final int ga_category_share_infomodule_video = com.torlanix.R.string.ga_category_share_infomodule_video;
    public static final int infomodule_album = com.torlanix.R.string.infomodule_album;
    public static final int infomodule_article = com.torlanix.R.string.infomodule_article;
    public static final int infomodule_video = com.torlanix.R.string.infomodule_video;
}
