package app.infomodule;

/**
 * Layout resource ids under the names its users read, taken from the generated R.
 */
public final class LayoutResources {

    private LayoutResources() {
    }

    public static final int infomodule_recommandation_layout = com.torlanix.R.layout.infomodule_recommandation_layout;
    public static final int infomodule_list_main = com.torlanix.R.layout.infomodule_list_main;
}
