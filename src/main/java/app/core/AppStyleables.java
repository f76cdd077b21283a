package app.core;

/**
 * Styleable resource ids under the names its users read, taken from the generated R.
 */
public final class AppStyleables {

    private AppStyleables() {
    }

    public static final int[] CmsColumnsView = com.torlanix.R.styleable.CmsColumnsView;
    public static final int CmsColumnsView_columnCount = com.torlanix.R.styleable.CmsColumnsView_columnCount;
    public static final int CmsColumnsView_insideMargin = com.torlanix.R.styleable.CmsColumnsView_insideMargin;
    public static final int CmsColumnsView_rowCount = com.torlanix.R.styleable.CmsColumnsView_rowCount;
    public static final int CustomTheme_gifMoviewViewStyle = com.torlanix.R.styleable.CustomTheme_gifMoviewViewStyle;
    public static final int[] DotTextView = com.torlanix.R.styleable.DotTextView;
    public static final int DotTextView_badge_color = com.torlanix.R.styleable.DotTextView_badge_color;
    public static final int DotTextView_badge_isshow = com.torlanix.R.styleable.DotTextView_badge_isshow;
    public static final int DotTextView_badge_text = com.torlanix.R.styleable.DotTextView_badge_text;
    public static final int DotTextView_badge_textsize = com.torlanix.R.styleable.DotTextView_badge_textsize;
    public static final int[] GifMoviewView = com.torlanix.R.styleable.GifMoviewView;
    public static final int GifMoviewView_gif = com.torlanix.R.styleable.GifMoviewView_gif;
    public static final int[] MaxLimitedRelativeLayout = com.torlanix.R.styleable.MaxLimitedRelativeLayout;
    public static final int MaxLimitedRelativeLayout_maxHeight = com.torlanix.R.styleable.MaxLimitedRelativeLayout_maxHeight;
    public static final int[] NyProductGapView = com.torlanix.R.styleable.NyProductGapView;
    public static final int NyProductGapView_npgShowText = com.torlanix.R.styleable.NyProductGapView_npgShowText;
    public static final int[] NyProductPriceView = com.torlanix.R.styleable.NyProductPriceView;
    public static final int NyProductPriceView_nppPriceTextSize = com.torlanix.R.styleable.NyProductPriceView_nppPriceTextSize;
    public static final int NyProductPriceView_nppSuggestPriceTextSize = com.torlanix.R.styleable.NyProductPriceView_nppSuggestPriceTextSize;
    public static final int[] ProductDragLayout = com.torlanix.R.styleable.ProductDragLayout;
    public static final int ProductDragLayout_ndl_bottomViewID = com.torlanix.R.styleable.ProductDragLayout_ndl_bottomViewID;
    public static final int ProductDragLayout_ndl_topViewID = com.torlanix.R.styleable.ProductDragLayout_ndl_topViewID;
    public static final int[] ServiceDescriptionChildView = com.torlanix.R.styleable.ServiceDescriptionChildView;
    public static final int ServiceDescriptionChildView_childDescripString = com.torlanix.R.styleable.ServiceDescriptionChildView_childDescripString;
    public static final int ServiceDescriptionChildView_childHeadString = com.torlanix.R.styleable.ServiceDescriptionChildView_childHeadString;
    public static final int ServiceDescriptionChildView_childRefString = com.torlanix.R.styleable.ServiceDescriptionChildView_childRefString;
    public static final int[] ServiceDescriptionHeadView = com.torlanix.R.styleable.ServiceDescriptionHeadView;
    public static final int ServiceDescriptionHeadView_HeadString = com.torlanix.R.styleable.ServiceDescriptionHeadView_HeadString;
    public static final int[] SquareImageView = com.torlanix.R.styleable.SquareImageView;
    public static final int SquareImageView_accordingTo = com.torlanix.R.styleable.SquareImageView_accordingTo;
    public static final int[] TimerView = com.torlanix.R.styleable.TimerView;
    public static final int TimerView_unitType = com.torlanix.R.styleable.TimerView_unitType;
    public static final int[] TorlaNixInputView = com.torlanix.R.styleable.TorlaNixInputView;
    public static final int TorlaNixInputView_errorBackground = com.torlanix.R.styleable.TorlaNixInputView_errorBackground;
    public static final int TorlaNixInputView_errorIcon = com.torlanix.R.styleable.TorlaNixInputView_errorIcon;
    public static final int TorlaNixInputView_errorMsg = com.torlanix.R.styleable.TorlaNixInputView_errorMsg;
    public static final int TorlaNixInputView_errorMsgColor = com.torlanix.R.styleable.TorlaNixInputView_errorMsgColor;
    public static final int TorlaNixInputView_inputTextColor = com.torlanix.R.styleable.TorlaNixInputView_inputTextColor;
    public static final int TorlaNixInputView_inputTitle = com.torlanix.R.styleable.TorlaNixInputView_inputTitle;
    public static final int TorlaNixInputView_normalBackground = com.torlanix.R.styleable.TorlaNixInputView_normalBackground;
    public static final int TorlaNixInputView_normalIcon = com.torlanix.R.styleable.TorlaNixInputView_normalIcon;
}
