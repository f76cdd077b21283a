package app.core.module.promotion;

/**
 * Style resource ids under the names its users read, taken from the generated R.
 */
public final class StyleRes {

    private StyleRes() {
    }

    public static final int PromoteActivityDetailTitle_Description = com.torlanix.R.style.PromoteActivityDetailTitle_Description;
    public static final int PromoteActivityDetailTitle_Description_Red = com.torlanix.R.style.PromoteActivityDetailTitle_Description_Red;
}
