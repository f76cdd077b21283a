/*
 * Re-exports three styleable attribute sets of the generated R class, with their attribute
 * indexes, for reading the custom XML attributes of the matching views. Each int[] is passed to
 * obtainStyledAttributes, and the int fields named after it are positions in the returned
 * TypedArray, not resource ids.
 */
package app.resources.string;

/**
 * Styleable resource ids under the names its users read, taken from the generated R.
 */
public final class ResStyleable {

    private ResStyleable() {
    }

    /**
     * Only the reference is assigned, so this field holds the same array object as R, not a copy.
     */
    public static final int[] CommonEmptyView = com.torlanix.R.styleable.CommonEmptyView;
    /**
     * Used as, for example, typedArray.getColor(CommonEmptyView_empty_background_color, fallback).
     * An index only makes sense with a TypedArray obtained from the CommonEmptyView array.
     */
    public static final int CommonEmptyView_empty_background_color = com.torlanix.R.styleable.CommonEmptyView_empty_background_color;
    public static final int CommonEmptyView_empty_btn_text = com.torlanix.R.styleable.CommonEmptyView_empty_btn_text;
    public static final int CommonEmptyView_empty_btn_visibility = com.torlanix.R.styleable.CommonEmptyView_empty_btn_visibility;
    public static final int CommonEmptyView_empty_img = com.torlanix.R.styleable.CommonEmptyView_empty_img;
    public static final int CommonEmptyView_empty_subtitle = com.torlanix.R.styleable.CommonEmptyView_empty_subtitle;
    public static final int CommonEmptyView_empty_title = com.torlanix.R.styleable.CommonEmptyView_empty_title;
    public static final int[] CustomInputTextLayout = com.torlanix.R.styleable.CustomInputTextLayout;
    public static final int CustomInputTextLayout_inputHint = com.torlanix.R.styleable.CustomInputTextLayout_inputHint;
    public static final int CustomInputTextLayout_inputIcon = com.torlanix.R.styleable.CustomInputTextLayout_inputIcon;
    public static final int CustomInputTextLayout_inputMaxLength = com.torlanix.R.styleable.CustomInputTextLayout_inputMaxLength;
    public static final int CustomInputTextLayout_inputSingleline = com.torlanix.R.styleable.CustomInputTextLayout_inputSingleline;
    /**
     * The NySlidingTab indexes are valid only against the NySlidingTab array, just as each group
     * above pairs with its own array.
     */
    public static final int[] NySlidingTab = com.torlanix.R.styleable.NySlidingTab;
    public static final int NySlidingTab_nstDividerDotColor = com.torlanix.R.styleable.NySlidingTab_nstDividerDotColor;
    public static final int NySlidingTab_nstIndicatorColor = com.torlanix.R.styleable.NySlidingTab_nstIndicatorColor;
    public static final int NySlidingTab_nstIndicatorHeight = com.torlanix.R.styleable.NySlidingTab_nstIndicatorHeight;
    public static final int NySlidingTab_nstTabTextSelectedColor = com.torlanix.R.styleable.NySlidingTab_nstTabTextSelectedColor;
    public static final int NySlidingTab_nstTabTextSize = com.torlanix.R.styleable.NySlidingTab_nstTabTextSize;
    public static final int NySlidingTab_nstTabTextUnSelectedColor = com.torlanix.R.styleable.NySlidingTab_nstTabTextUnSelectedColor;
}
