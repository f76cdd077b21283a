/*
 * Gathers the styleable arrays and attribute indexes of the foreground and product-info custom
 * views, each copied from R.styleable under the same name.
 */
package app.core.res.values;

/**
 * Styleable resource ids under the names its users read, taken from the generated R.
 */
public final class StyleableRes {

    private StyleableRes() {
    }

    /**
     * The int[] fields are passed to obtainStyledAttributes. The Name_attr ints are positions in
     * the TypedArray it returns, and each is valid only with its own array: for example,
     * NyProductInfo_npiPriceColor goes with NyProductInfo, not with NyProductInfoSoldOut.
     */
    public static final int[] NYforeground = com.torlanix.R.styleable.NYforeground;
    public static final int NYforeground_ny_foreground = com.torlanix.R.styleable.NYforeground_ny_foreground;
    public static final int[] NyProductInfo = com.torlanix.R.styleable.NyProductInfo;
    /**
     * A separate array, so its text-size index cannot be read from a TypedArray built from
     * NyProductInfo.
     */
    public static final int[] NyProductInfoSoldOut = com.torlanix.R.styleable.NyProductInfoSoldOut;
    public static final int NyProductInfoSoldOut_npisoTextSize = com.torlanix.R.styleable.NyProductInfoSoldOut_npisoTextSize;
    public static final int NyProductInfo_npiPriceColor = com.torlanix.R.styleable.NyProductInfo_npiPriceColor;
    public static final int NyProductInfo_npiPriceTextSize = com.torlanix.R.styleable.NyProductInfo_npiPriceTextSize;
    public static final int NyProductInfo_npiSuggestPriceColor = com.torlanix.R.styleable.NyProductInfo_npiSuggestPriceColor;
    public static final int NyProductInfo_npiSuggestPriceTextSize = com.torlanix.R.styleable.NyProductInfo_npiSuggestPriceTextSize;
    public static final int NyProductInfo_npiTitleColor = com.torlanix.R.styleable.NyProductInfo_npiTitleColor;
    public static final int NyProductInfo_npiTitleMaxLines = com.torlanix.R.styleable.NyProductInfo_npiTitleMaxLines;
    public static final int NyProductInfo_npiTitleTextSize = com.torlanix.R.styleable.NyProductInfo_npiTitleTextSize;
}
