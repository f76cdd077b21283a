package app.core;

/**
 * Animation resource ids under the names its users read, taken from the generated R.
 */
public final class ResAnim {

    private ResAnim() {
    }

    public static final int enter_top = com.torlanix.R.anim.enter_top;
    public static final int flipin = com.torlanix.R.anim.flipin;
    public static final int flipin_reverse = com.torlanix.R.anim.flipin_reverse;
    public static final int flipout = com.torlanix.R.anim.flipout;
    public static final int flipout_reverse = com.torlanix.R.anim.flipout_reverse;
    public static final int leave_top = com.torlanix.R.anim.leave_top;
    public static final int push_up_in = com.torlanix.R.anim.push_up_in;
    public static final int push_up_out = com.torlanix.R.anim.push_up_out;
}
