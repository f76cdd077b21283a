package app.resources.string;

/**
 * Animation resource ids under the names its users read, taken from the generated R.
 */
public final class AnimIds {

    private AnimIds() {
    }

    public static final int enter_bottom = com.torlanix.R.anim.enter_bottom;
    public static final int none_anim = com.torlanix.R.anim.none_anim;
}
