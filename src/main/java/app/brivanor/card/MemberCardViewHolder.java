/*
 * Fills one member card list item from a BrivaNorInfo. The constructor looks up every child view
 * once. bind casts the item and hands it to bindMemberCard, which runs these steps in order: the
 * loyalty point row, the favourite store row, a fresh gradient background, then either the CRM
 * layout (tier image, level, name, expiry, tier explanation icon) or the non-CRM layout, and
 * finally the barcode state. The click handlers it registers open the loyalty route, a pickup web
 * page or the member tier screen, each using the item view's context.
 */
package app.brivanor.card;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlanix.data.model.gson.TorlanixDate;
import com.torlanix.data.model.brivanor.TotalBalancePointData;
import com.torlanix.data.model.brivanor.VipShopMemberCard;
import com.torlanix.ui.MemberCardView;

import app.api.ApiUrls;
import app.cms.action.WebViewRoute;
import app.core.TorlaNixApp;
import app.core.ColorRes2;
import app.core.DrawableRes2;
import app.core.RawResourceIds;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import e.a.h.a.model.BrivaNorInfo;
import app.module.api.attach.AttachListener;
import app.ui.viewholder.BaseViewHolder;
import app.navigation2.Navigator;
import app.prefs.ShopInfoPrefs;
import app.settings.AppConfig;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import app.ui.helper.PriceFormatter;
import app.ui.dialog.CoroutineUtils;
import app.view.utils.format.DateUtils;
import app.util.StringUtils;

import java.util.TimeZone;

public class MemberCardViewHolder extends BaseViewHolder {

    /**
     * Same view as itemView. It receives the gradient background and gives the context for the
     * loyalty point route.
     */
    public View cardRootView;

    public MemberCardView memberCardView;
    public TextView usernameText;
    public TextView levelText;
    public TextView expirationDateText;
    public ImageView levelExplanationIcon;

    /**
     * Each bind makes exactly one of crmInfoLayout and nonCrmInfoLayout visible, chosen by
     * info.isEnabled.
     */
    public View crmInfoLayout;
    public View nonCrmInfoLayout;
    public TextView usernameNonCrmText;
    public TextView levelNonCrmText;

    public LinearLayout loyaltyPointView;
    public TextView loyaltyPointText;
    public TextView loyaltyArrowText;

    public LinearLayout favStoreView;
    public TextView favStoreTitleText;
    public TextView favStoreNameText;
    public TextView favStoreArrowText;

    /**
     * Read only in the non-CRM branch, to fill the level text from the stored shop info value.
     */
    public ShopInfoPrefs sharedFormatter;

    public MemberCardViewHolder(View itemView) {
        super(itemView);
        this.cardRootView = itemView;
        memberCardView = (MemberCardView) itemView.findViewById(ResourceIds.membercard_card_view);
        usernameText = (TextView) itemView.findViewById(ResourceIds.membercard_username_text);
        levelText = (TextView) itemView.findViewById(ResourceIds.membercard_level_text);
        expirationDateText = (TextView) itemView.findViewById(ResourceIds.membercard_expiration_date);
        levelExplanationIcon = (ImageView) itemView.findViewById(ResourceIds.membercard_level_explanation);

        usernameNonCrmText = (TextView) itemView.findViewById(ResourceIds.membercard_username_text_non_crm);
        levelNonCrmText = (TextView) itemView.findViewById(ResourceIds.membercard_level_text_non_crm);

        crmInfoLayout = itemView.findViewById(ResourceIds.membercard_info_layout);
        nonCrmInfoLayout = itemView.findViewById(ResourceIds.membercard_info_layout_non_crm);

        loyaltyPointView = (LinearLayout) itemView.findViewById(ResourceIds.membercard_loyalty_point_view);
        loyaltyPointText = (TextView) itemView.findViewById(ResourceIds.membercard_loyalty_point);
        loyaltyArrowText = (TextView) itemView.findViewById(ResourceIds.membercard_loyalty_arrow);

        favStoreView = (LinearLayout) itemView.findViewById(ResourceIds.membercard_fav_store_view);
        favStoreTitleText = (TextView) itemView.findViewById(ResourceIds.membercard_fav_store_title);
        favStoreNameText = (TextView) itemView.findViewById(ResourceIds.membercard_fav_store_name);
        favStoreArrowText = (TextView) itemView.findViewById(ResourceIds.membercard_fav_store_arrow);

        // Built once per holder from the item view's context, so every later bind reuses the same
        // prefs wrapper.
        sharedFormatter = new ShopInfoPrefs(itemView.getContext());
    }

    @Override
    public void bind(Object item, int position) {
        // The item must be a BrivaNorInfo; any other type throws ClassCastException.
        BrivaNorInfo info = (BrivaNorInfo)item;
        // All view state is set by bindMemberCard, so a holder can be rebound to another item by
        // calling bind again.
        bindMemberCard(info);
    }

    /**
     * Takes a View so it can be passed as a View.OnClickListener method reference in
     * bindMemberCard.
     */
    public void onLoyaltyPointClick(View v) {
        Context context = this.cardRootView.getContext();
        Navigator.brivaNorLoyaltyPointRoute().onAttach(context);
    }

    public void onFavStoreClick(BrivaNorInfo info, View v) {
        // The favourite location id becomes the pickup URL's argument. bindMemberCard registers
        // this only after checking that the favourite location is non-null. The cast throws
        // ClassCastException if the created listener is not a WebViewRoute.
        AttachListener attach = CoroutineUtils.createWebRequestNoCart(ApiUrls.locationPickupUrl(info.vipMemberInfo.getFavoriteLocation().getId().toString()));
        Context context = this.itemView.getContext();
        ((WebViewRoute) attach).onAttach(context);
    }

    public void onFavStoreEmptyClick(View v) {
        // Registered when no favourite store name is available, so the pickup URL is built with a
        // null location id.
        AttachListener attach = CoroutineUtils.createWebRequestNoCart(ApiUrls.locationPickupUrl(null));
        Context context = this.itemView.getContext();
        ((WebViewRoute) attach).onAttach(context);
    }

    public void onLevelExplanationClick(BrivaNorInfo info, View v) {
        // Passes the tier, the shop card data and the display name, so the tier screen can show
        // this member's level.
        CoroutineUtils.startCrmMemberTier(
                this.itemView.getContext(),
                info.crmMemberTier,
                info.crmShopMemberCardData,
                info.displayName
        );
    }

    public void bindMemberCard(BrivaNorInfo info) {
        // Used only for the non-CRM username and level text colours.
        int subStyleColor = ThemeColorManager.getInstance().getSubThemeColor(
                TorlaNixApp.getAppResources().getColor(ColorRes2.font_member_card),
                ColorRes2.default_sub_theme_color
        );
        // Used for the loyalty arrow and the CRM level text.
        int blackColor = ThemeColorManager.getInstance().getBlack20Color(
                TorlaNixApp.getAppResources().getColor(ColorRes2.font_Title_on11Color)
        );

        // loyalty point block
        if (info.displaySettings.IsShowLoyaltyPointInfo) {
            TotalBalancePointData pointData = info.totalBalancePointData;
            // Both the point data and its total must be non-null. Otherwise the row is hidden.
            if (pointData != null && pointData.getTotalBalancePoint() != null) {
                loyaltyPointView.setVisibility(View.VISIBLE);
                // The total goes through PriceFormatter.formatDecimal, so points show in the same
                // number style as prices.
                loyaltyPointText.setText(PriceFormatter.formatDecimal(info.totalBalancePointData.getTotalBalancePoint()));
                loyaltyArrowText.setTextColor(blackColor);
                loyaltyPointView.setOnClickListener(this::onLoyaltyPointClick);
            } else {
                loyaltyPointView.setVisibility(View.GONE);
            }
        }

        // fav store block
        if (info.displaySettings.IsEnableFavoriteLocation) {
            // The row is shown whenever the setting is on. Only its text colours and click target
            // depend on the stored location.
            favStoreView.setVisibility(View.VISIBLE);
            // A location with a null or empty name counts as no favourite store and gets the
            // empty-state click.
            if (info.vipMemberInfo.getFavoriteLocation() != null && !StringUtils.isEmpty(info.vipMemberInfo.getFavoriteLocation().getName())) {
                favStoreNameText.setText(info.vipMemberInfo.getFavoriteLocation().getName());
                favStoreNameText.setTextColor(this.itemView.getContext().getResources().getColor(ColorRes2.cms_color_black));
                favStoreArrowText.setTextColor(this.itemView.getContext().getResources().getColor(ColorRes2.cms_color_black));
                favStoreView.setOnClickListener(v -> onFavStoreClick(info, v));
            } else {
                favStoreView.setOnClickListener(this::onFavStoreEmptyClick);
            }
        }

        // 设置漸層背景
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Both gradient end colours come from theme resources, each passed through
        // getBlack94Color.
        gradientDrawable.setColors(new int[]{
                ThemeColorManager.getInstance().getBlack94Color(
                        TorlaNixApp.getAppResources().getColor(ColorRes2.bg_stylecolor)
                ),
                ThemeColorManager.getInstance().getBlack94Color(
                        TorlaNixApp.getAppResources().getColor(ColorRes2.bg_gradient)
                )
        });
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setGradientRadius(270);
        // A new drawable is built on every bind, so no background state is shared between holders.
        cardRootView.setBackground(gradientDrawable);

        // member card block
        if (info.isEnabled) {
            // This branch dereferences info.crmMemberTier and info.vipMemberInfo, so both must be
            // non-null when isEnabled is true.
            crmInfoLayout.setVisibility(View.VISIBLE);
            nonCrmInfoLayout.setVisibility(View.GONE);

            memberCardView.setCardImg(info.crmMemberTier.MemberCardImagePath);

            // Card info block
            levelText.setText(info.crmMemberTier.MemberCardName);
            levelText.setTextColor(blackColor);

            // Falls back to the welcome string resource when the full name is null or empty.
            if (!StringUtils.isEmpty(info.vipMemberInfo.getFullName())) {
                usernameText.setText(info.vipMemberInfo.getFullName());
            } else {
                usernameText.setText(ResourceIds2.brivanor_hello_welcom);
            }
            usernameText.setTextColor(
                    ThemeColorManager.getInstance().getBlackColor(
                            TorlaNixApp.getAppResources().getColor(ColorRes2.font_Title_on11Color)
                    )
            );

            final String expirationDate;
            TorlanixDate endDateTime = info.crmMemberTier.EndDateTime;

            // The lowest tier shows the permanent text. Any other tier shows its end date in the
            // tier's own offset, for example a getTimezone of "+08:00" gives the zone id
            // "GMT+08:00". Java maps an unparseable id to GMT.
            if (UiHelper.isLowestMemberLevel(info.crmMemberTier, info.crmShopMemberCardData)) {
                expirationDate = TorlaNixApp.getAppResources().getString(ResourceIds2.member_level_permanent);
            } else {
                expirationDate = DateUtils.formatDateTime(
                        endDateTime.getTimeLong(),
                        DateUtils.defaultDateFormat(),
                        TimeZone.getTimeZone("GMT" + endDateTime.getTimezone())
                );
            }
            // The permanent text or the formatted date is inserted as the format argument of the
            // expiration string.
            expirationDateText.setText(TorlaNixApp.getAppResources().getString(ResourceIds2.brivanor_membercard_expiration, expirationDate));
            expirationDateText.setTextColor(ThemeColorManager.getInstance().getBlack40Color(TorlaNixApp.getAppResources().getColor(ColorRes2.font_Title_on11Color)));

            levelExplanationIcon.setOnClickListener(v -> onLevelExplanationClick(info, v));
            // The same blue tint is passed for both colour arguments, so the icon looks the same
            // in every state.
            levelExplanationIcon.setBackground(UiHelper.createTintedDrawable(DrawableRes2.icon_member_card_level,
                    ThemeColorManager.getInstance().getRegularBlueColor(TorlaNixApp.getAppResources().getColor(ColorRes2.font_Title_on11Color)),
                    ThemeColorManager.getInstance().getRegularBlueColor(TorlaNixApp.getAppResources().getColor(ColorRes2.font_Title_on11Color))
            ));
        } else {

            // Card info block
            crmInfoLayout.setVisibility(View.GONE);
            // The non-CRM path never reads crmMemberTier, so it works when the member has no tier.
            nonCrmInfoLayout.setVisibility(View.VISIBLE);

            // A fixed bundled card image replaces the tier image.
            memberCardView.setCardImg(RawResourceIds.bg_sidebar_card);

            if (!StringUtils.isEmpty(info.vipMemberInfo.getFullName())) {
                usernameNonCrmText.setText(info.vipMemberInfo.getFullName());
            } else {
                usernameNonCrmText.setText(ResourceIds2.brivanor_hello_welcom);
            }

            // Fills the card name format with the stored shop info value, or with an empty string
            // if that key was never saved.
            levelNonCrmText.setText(
                    TorlaNixApp.getAppResources().getString(ResourceIds2.membercard_card_name_non_crm,
                            sharedFormatter.prefs.getString("com.torlanix.shopinfo.key", "")
                    ));
            usernameNonCrmText.setTextColor(subStyleColor);
            levelNonCrmText.setTextColor(subStyleColor);

        }

        VipShopMemberCard shopCard = info.vipShopMemberCard;
        // Card barcode block
        if (AppConfig.INSTANCE.isReleaseBuild()
                && !StringUtils.isEmpty(shopCard.getBarcodeValue())) {
            memberCardView.barcodeIcon.setVisibility(View.VISIBLE);
            memberCardView.setEnableClick(true);
        } else {
            memberCardView.barcodeIcon.setVisibility(View.GONE);
            memberCardView.setEnableClick(false);
        }
    }
}
