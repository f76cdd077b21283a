package app.infomodule;

/**
 * Layout resource ids under the names its users read, taken from the generated R.
 */
public final class InfoLayoutRes {

    private InfoLayoutRes() {
    }

    public static final int infomodule_viewholder_album = com.torlanix.R.layout.infomodule_viewholder_album;
    public static final int infomodule_viewholder_article = com.torlanix.R.layout.infomodule_viewholder_article;
    public static final int infomodule_viewholder_section = com.torlanix.R.layout.infomodule_viewholder_section;
    public static final int infomodule_viewholder_video = com.torlanix.R.layout.infomodule_viewholder_video;
}
