/*
 * Sale-page card for a promotion list that shows sold-out, in-basket and rank states. The
 * constructor inflates the layout, finds the views and reads the rank icon typed array once,
 * keeping its length. It also tints the confirm bar and the select checkmark with the theme's
 * money colour. setData sets the visibility of the sold-out masks, the check views and the rank
 * image in both branches of each test, so a reused card shows only the latest data for them. It
 * then loads the image, the title and the prices.
 */
package promote.view2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.torlanix.data.model.promotion.v2.PromoteTelreMex;

import app.common.ui.PriceViewBinder;
import app.core.TorlaNixApp;
import app.core.ResourceIds;
import app.promotion.CmsColorRes;
import app.promotion.LayoutRes;
import app.promotion.PromotionResources;
import app.promotion.ViewIds;
import app.resources.ResourceProvider;
import app.resources.string.IconColorRes;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import app.ui.helper.ImageLoader;
import hotsale.ranking.model.PromoteSalePageData;

public class PromoteSalePageView extends RelativeLayout {

    public View checkConfirmView;
    public ImageView image;
    public ImageView rankImage;
    public ImageView selectImage;
    public TextView titleText;
    public TextView addWordingText;
    public TextView priceText;
    public TypedArray rankIcons;
    public TextView suggestPriceText;
    /**
     * Number of rank icons; valid rank positions are 0 to rankCount - 1.
     */
    public int rankCount;
    public View soldOutMask;
    public View soldOutMaskView;

    public PromoteSalePageView(Context context) {
        super(context);
        View rootView = LayoutInflater.from(getContext()).inflate(LayoutRes.promote_salepage_layout, this, true);

        ViewCompat.setElevation(this, 1f);

        setBackgroundColor(Color.WHITE);
        image = (ImageView) rootView.findViewById(ViewIds.promote_salepage_img);
        titleText = (TextView) rootView.findViewById(ViewIds.promote_salepage_title);
        suggestPriceText = (TextView) rootView.findViewById(ViewIds.promote_salepage_suggest_price);
        suggestPriceText.setPaintFlags(suggestPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        priceText = (TextView) rootView.findViewById(ViewIds.promote_salepage_price);
        addWordingText = (TextView) rootView.findViewById(ViewIds.promote_salepage_add_wording);
        rankImage = (ImageView) rootView.findViewById(ViewIds.promote_rank);

        selectImage = (ImageView) rootView.findViewById(ViewIds.promote_select_item);
        soldOutMask = rootView.findViewById(ViewIds.promote_sold_out_mask);
        soldOutMaskView = rootView.findViewById(ViewIds.promote_sold_out_mask_view);
        checkConfirmView = rootView.findViewById(ViewIds.promote_check_confirm);

        // The icon array is read from the application context once per card, not once per bind.
        rankIcons = TorlaNixApp.appContext.getResources().obtainTypedArray(PromotionResources.rank_icons);
        rankCount = rankIcons.length();
        // The confirm bar and the checkmark tint both take the cms_color_regularRed resource after
        // it passes through getMoneyColor.
        checkConfirmView.setBackgroundColor(ThemeColorManager.getInstance().getMoneyColor(getResources().getColor(CmsColorRes.cms_color_regularRed)));
        ColorStateList colorStateList = ColorStateList.valueOf(
                ThemeColorManager.getInstance().getMoneyColor(
                        getResources().getColor(CmsColorRes.cms_color_regularRed)));
        selectImage.setImageTintList(colorStateList);

    }


    public void setData(PromoteSalePageData salePageData) {
        PromoteTelreMex data = salePageData.salePage;
        int rankPos = salePageData.rank;
        // A sold-out page shows both masks, disables the add text, greys the text and price, and
        // gives the add text a rounded outline built in code with a 1 dp stroke and a 5 dp corner
        // radius.
        if (data.isSoldOut()) {
            soldOutMask.setVisibility(VISIBLE);
            soldOutMaskView.setVisibility(VISIBLE);
            addWordingText.setEnabled(false);
            int soldOutTextColor = Color.parseColor("#dddddd");
            addWordingText.setTextColor(soldOutTextColor);
            priceText.setTextColor(Color.parseColor("#999999"));
            GradientDrawable drawable = new GradientDrawable();
            drawable.setStroke(
                    UiHelper.dpToPx(1f, getResources().getDisplayMetrics()),
                    ThemeColorManager.getInstance().getBlack865Color(soldOutTextColor)
            );
            drawable.setCornerRadius(UiHelper.dpToPx(5f, getResources().getDisplayMetrics()));
            addWordingText.setBackground(drawable);
        } else {
            soldOutMask.setVisibility(GONE);
            soldOutMaskView.setVisibility(GONE);
            addWordingText.setEnabled(true);
            ThemeColorManager.getInstance().applySecondaryButton(addWordingText);
            priceText.setTextColor(ThemeColorManager.getInstance().getMoneyColor(Color.parseColor("#ff5353")));
        }
        // The confirm bar and the checkmark are shown or hidden together.
        if (salePageData.inBasket) {
            checkConfirmView.setVisibility(VISIBLE);
            selectImage.setVisibility(VISIBLE);
        } else {
            checkConfirmView.setVisibility(GONE);
            selectImage.setVisibility(GONE);
        }

        // only ranks that have an icon are shown
        boolean isRank = salePageData.showRank && rankPos >= 0 && rankPos < rankCount;
        // With three icons, for example, ranks 0, 1 and 2 show icons 0 to 2, while rank 3 or -1
        // hides the badge. When showRank is false, the badge is hidden whatever the rank is.
        if (isRank) {
            rankImage.setVisibility(VISIBLE);
            rankImage.setImageDrawable(rankIcons.getDrawable(rankPos));
            // The bg_common_rank layer of the rank image is recoloured with the
            // icon_sidebar_all_selected colour.
            UiHelper.setLayerDrawableColor(rankImage, ResourceIds.bg_common_rank, ResourceProvider.getInstance().getResources().getColor(IconColorRes.icon_sidebar_all_selected));
        } else {
            rankImage.setVisibility(GONE);
        }

        ImageLoader imageLoader = ImageLoader.getInstance(getContext());
        // Only the scheme is prepended, so the image address must be scheme-relative.
        imageLoader.loadImage("https:" + data.getSalePageImageUrl(), image);
        titleText.setText(data.getTitle());
        PriceViewBinder priceViewBinder = new PriceViewBinder(priceText, suggestPriceText);

        // Like the product card, this passes null as the third PriceViewBinder argument.
        priceViewBinder.bindPrices(data.getPrice(), data.getSuggestPrice(), null);
    }
}
