/*
 * Shows the member's current tier: a rounded card image, card name, trades sum, trade-sum limit
 * date, expiry, renewal rule, and a pager of higher tiers with their renewal rules and upgrade
 * progress bars. onCreate reads the tier, the shop's card data and an optional calculation
 * description from the arguments. onCreateView binds the views and installs an empty
 * LevelPagerAdapter. onResume then fills everything, using the adapter's item count to tell
 * whether that work was already done. The matched MemberCardInfo is kept in cardInfo for
 * CardDescClickListener. Both the options menu item and the detail button open
 * MemberLevelCardFragment through ContentRoute, each with its own DescType.
 */
package e.a.h.a.trades;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.torlanix.base.views.toolbartab.SlidingTabLayout;
import com.torlanix.data.model.gson.TorlanixDate;
import com.torlanix.data.model.brivanor.CrmMemberTier;
import com.torlanix.data.model.brivanor.CrmShopMemberCardData;
import com.torlanix.data.model.brivanor.MemberCardInfo;
import com.torlanix.data.model.brivanor.MemberRenewCondition;
import com.torlanix.data.model.brivanor.MemberUpgradeCondition;
import com.torlanix.brivanor.v2.level.MemberLevelViewPager;
import com.torlanix.views.TorlanixEmptyView;

import app.util.StringUtils;
import app.core.TorlaNixApp;
import app.main.ColorIds;
import app.core.DrawableIds;
import app.main.LayoutRes;
import app.core.MenuIds;
import app.core.ResourceIds;
import app.main.StringIds;
import app.analytics2.AnalyticsEvents;
import app.api.ApiUrls;
import app.resources.ResourceProvider;
import app.ui.BaseFragment;
import app.ui.helper.ImageLoader;
import app.view.utils.format.DateFormatter;
import app.view.utils.format.DateUtils;
import app.price.PriceDisplay;
import app.price.PriceFormatHelper;
import app.theme.ElevationLevel;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import app.main.design.theme.ColorRes;
import brivanor.progress.MemberProgressView;
import app.cms.action.ContentRoute;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.TimeZone;

public class MemberLevelDescFragment extends BaseFragment {

    public ImageView cardImage;

    public LevelPagerAdapter adapter;

    public TorlanixEmptyView emptyView;
    public Group highestLayout;
    public TextView upgradeTitle;
    public MemberLevelViewPager viewPager;
    public ScrollView scrollView;

    public CrmMemberTier tier;
    public MemberCardInfo cardInfo;
    public CrmShopMemberCardData cardData;

    public SlidingTabLayout tabLayout;
    public String tierDescription;
    public TextView updateTime;
    public TextView cardName;
    public TextView tradesTitle;
    public TextView tradesText;
    public TextView tradesLimitText;
    public TextView renewRuleText;
    public TextView expirationText;
    public TextView detailButton;

    /**
     * Picasso holds a Target only weakly, so keeping it in a field keeps it alive until the load
     * finishes. A loaded bitmap replaces the default card image set in onCreateView and gets the
     * same rounding. A failed load leaves the default in place.
     */
    public Target imageCallback = new Target() {

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            // do nothing.
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
            cardImage.setImageDrawable(roundBitmap(bitmap));
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            // do nothing.
        }

    };

    @Override
    public ElevationLevel getElevationLevel() {
        return ElevationLevel.LevelZero;
    }

    /**
     * Wraps the bitmap in a drawable with a 10 dp corner radius, converted to pixels for the
     * current display metrics. Both the default image and the downloaded card image use it, so
     * they look the same.
     */
    public final RoundedBitmapDrawable roundBitmap(Bitmap bitmap) {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
        drawable.setCornerRadius(UiHelper.dpToPx(10.0F, this.getResources().getDisplayMetrics()));
        return drawable;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.setTitleRes(StringIds.brivanor_member_level_description);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu would not be called and the question icon would not
        // appear.
        this.setHasOptionsMenu(true);
        // The arguments must be present and carry both parcelables. onResume reads tier and
        // cardData with no null checks. The calculation description falls back to an empty string,
        // which hides the question row on every page.
        this.tier = this.getArguments().getParcelable("CrmMemberTier");
        this.cardData = this.getArguments().getParcelable("CrmShopMemberCardData");
        this.tierDescription = this.getArguments().getString("MemberTierCalculateDescription", "");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(MenuIds.member_level_menu, menu);
        // Replaces the menu item's icon with a text-drawn question mark. Its color comes from
        // ThemeColorManager, based on the navigation button color and a default sub theme color.
        MenuItem memberLevelDesc = menu.findItem(ResourceIds.action_member_level_desc);
        memberLevelDesc.setIcon(UiHelper.createTextIconDrawable(
                getContext(),
                StringIds.icon_question,
                ThemeColorManager.getInstance().getSubThemeColor(
                        ResourceProvider.getInstance().getResources().getColor(ColorRes.btn_navi_cardqa),
                        ColorIds.default_sub_theme_color)
        ));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(LayoutRes.member_level_desc_layout, container, false);

        this.tabLayout = view.findViewById(ResourceIds.member_level_desc_tab);

        // Tabs size to their content, with a 16 dp margin converted to pixels for this display.
        int padding = UiHelper.dpToPx(16.0F, this.getResources().getDisplayMetrics());
        this.tabLayout.tabWidthMode = SlidingTabLayout.TabWidthMode.WrapWithMargin;
        this.tabLayout.tabMargins = new SlidingTabLayout.TabMargins(0, padding);

        this.viewPager = view.findViewById(ResourceIds.member_level_desc_pager);
        this.scrollView = view.findViewById(ResourceIds.member_level_desc_scrollview);

        this.emptyView = view.findViewById(ResourceIds.member_level_upgrade_view);
        this.highestLayout = view.findViewById(ResourceIds.member_level_highest_layout);
        this.cardImage = view.findViewById(ResourceIds.member_level_desc_card_card_img);
        this.upgradeTitle = view.findViewById(ResourceIds.member_level_desc_upgrade_title);
        this.updateTime = view.findViewById(ResourceIds.member_level_desc_card_updatetime);
        this.cardName = view.findViewById(ResourceIds.member_level_desc_card_cardname);
        this.expirationText = view.findViewById(ResourceIds.member_level_desc_card_expiration);
        this.tradesTitle = view.findViewById(ResourceIds.member_level_desc_card_trades_title);
        this.tradesText = view.findViewById(ResourceIds.member_level_desc_card_trades);
        this.tradesLimitText = view.findViewById(ResourceIds.member_level_desc_card_trades_limit);
        this.renewRuleText = view.findViewById(ResourceIds.member_level_desc_card_renew_rule);
        this.detailButton = view.findViewById(ResourceIds.member_level_desc_card_detail);

        // The adapter starts empty. onResume treats an empty adapter as "not yet populated".
        this.adapter = new LevelPagerAdapter();
        this.viewPager.setAdapter(this.adapter);

        // Shows the bundled default card image until the remote image loaded in onResume arrives.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), DrawableIds.bg_member_defaultcard);
        this.cardImage.setImageDrawable(roundBitmap(bitmap));

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the level-description item opens a page. It sends a URL instead of HTML and an
        // empty card name. Returning true for every item marks any selection as handled here.
        if (item.getItemId() == ResourceIds.action_member_level_desc) {
            FragmentActivity activity = this.getActivity();
            Bundle bundle = new Bundle();
            bundle.putString("DescType", MemberLevelCardFragment.CardDescType.MemberLevelDesc.name());
            bundle.putString("MemberCardName", "");
            bundle.putString("com.torlanix.extra.url", ApiUrls.memberCardDescriptionUrl());
            ContentRoute route = ContentRoute.create(MemberLevelCardFragment.class);
            route.extras = bundle;
            route.onAttach(activity);
        }

        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // A filled adapter means a previous resume already built the screen. When the tier is the
        // highest level, or no card matches, the adapter stays empty, so this whole block runs
        // again on every resume.
        if (this.adapter.getCount() != 0) {
            return;
        }

        boolean hasCardData = false;
        // Takes the first card in the list whose Level equals the tier's level. If none matches,
        // the details are hidden and the empty view is shown instead.
        for (MemberCardInfo cardInfo : this.cardData.MemberCardList) {
            if (cardInfo.Level == this.tier.MemberCardLevel) {
                this.cardInfo = cardInfo;
                hasCardData = true;
                break;
            }
        }
        if (!hasCardData) {
            this.scrollView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            return;
        }

        // Prefixes the stored image path with "https:" so that a path starting with // becomes an
        // absolute https URL. The result arrives asynchronously through imageCallback.
        String cardUrl = "https:" + this.tier.MemberCardImagePath;
        ImageLoader.getInstance(this.getContext()).loadTarget(cardUrl, this.imageCallback);

        this.updateTime.setText(this.getString(StringIds.member_level_updatetime, this.tier.DailySummary.UpdatedDate));

        this.cardName.setText(this.tier.MemberCardName);

        this.tradesTitle.setText(this.getContext().getString(StringIds.member_level_trades_sum_title_v1));

        // Formats the trades sum without a currency symbol. Its text color comes from the theme's
        // money color, with the cms_color_black_40 resource passed as the fallback.
        PriceDisplay tradesSum = PriceFormatHelper.create(tier.DailySummary.TradesSum);
        tradesSum.withoutSymbol = true;
        this.tradesText.setText(tradesSum.toString());
        this.tradesText.setTextColor(
                ThemeColorManager.getInstance().getMoneyColor(
                        ContextCompat.getColor(getContext(), ColorIds.cms_color_black_40)
                )
        );

        String endDateString;
        // A null end date gives an empty date in the limit text. The check for "9999/12/31"
        // compares against DateFormatter's output, so that date is shown as the "forever" string
        // instead of the literal date.
        TorlanixDate torlanixEndDate = this.tier.TradesSumEndDateTime;
        if (torlanixEndDate != null) {
            endDateString = new DateFormatter(torlanixEndDate).toString();
            if (endDateString.equals("9999/12/31")) {
                endDateString = TorlaNixApp.getAppResources().getString(StringIds.brivanor_forever);
            }
        } else {
            endDateString = "";
        }

        this.tradesLimitText.setText(this.getString(StringIds.member_level_limitdate, endDateString));

        // The lowest tier, as decided by UiHelper, shows "permanent" for both expiry and renewal.
        // Other tiers format EndDateTime in a zone built from "GMT" plus the date's timezone.
        // Java's TimeZone falls back to GMT when that ID is not recognized.
        if (UiHelper.isLowestMemberLevel(this.tier, this.cardData)) {
            this.expirationText.setText(this.getString(StringIds.member_level_expirydate,
                    this.getString(StringIds.member_level_permanent)));
            this.renewRuleText.setText(StringIds.member_level_permanent);
        } else {
            TorlanixDate expiryDate = this.tier.EndDateTime;
            String expiryDateString = DateUtils.formatDateTime(expiryDate.getTimeLong(), DateUtils.defaultDateFormat(),
                    TimeZone.getTimeZone("GMT" + expiryDate.getTimezone()));
            this.expirationText.setText(this.getString(StringIds.member_level_expirydate,
                    expiryDateString));

            // The renewal amount is the Value of the first renew condition of the matching card,
            // whatever its Type. The loop skips a matching card whose list is null or empty and
            // keeps looking, and the amount stays zero if no such condition exists.
            BigDecimal renewSum = BigDecimal.ZERO;
            for (MemberCardInfo cardInfo : this.cardData.MemberCardList) {
                if (cardInfo.Level != this.tier.MemberCardLevel) {
                    continue;
                }
                if (cardInfo.RenewConditionList != null && cardInfo.RenewConditionList.size() > 0) {
                    renewSum = cardInfo.RenewConditionList.get(0).Value;
                    break;
                }
            }
            PriceDisplay renewSumPrice = PriceFormatHelper.create(renewSum);
            renewSumPrice.withoutSymbol = true;
            this.renewRuleText.setText(this.getString(StringIds.member_level_renew_rule,
                    expiryDateString,
                    renewSumPrice.toString()));
        }

        // The button's visibility depends on the shop-wide card setting's description. The page it
        // opens, however, shows the matched card's own Description.
        if (!StringUtils.isEmpty(this.cardData.MemberCardSetting.Description)) {
            this.detailButton.setVisibility(View.VISIBLE);
            this.detailButton.setOnClickListener(new CardDescClickListener(this, this.tier));
        } else {
            this.detailButton.setVisibility(View.GONE);
        }

        // This is needed because an earlier pass with no matching card may have hidden the scroll
        // view.
        this.scrollView.setVisibility(View.VISIBLE);

        // The maximum starts at 0, so a list whose levels are all 0 or below gives 0. For example,
        // levels 1, 2 and 3 give 3, and a tier at level 3 gets the highest-level layout with no
        // pager.
        int maxMemberCardLevel = 0;
        for (MemberCardInfo cardInfo : this.cardData.MemberCardList) {
            if (cardInfo.Level > maxMemberCardLevel) {
                maxMemberCardLevel = cardInfo.Level;
            }
        }

        boolean isCurrentHighestLevel = this.tier.MemberCardLevel == maxMemberCardLevel;
        if (isCurrentHighestLevel) {
            this.highestLayout.setVisibility(View.VISIBLE);
            this.upgradeTitle.setVisibility(View.GONE);
            this.tabLayout.setVisibility(View.GONE);
            this.viewPager.setVisibility(View.GONE);
        } else {
            // The tab layout is bound only after setData, so it sees the final page count and
            // titles.
            this.viewPager.setVisibility(View.VISIBLE);
            this.adapter.setData(this.tier, this.cardData.MemberCardList);
            this.tabLayout.setViewPager(this.viewPager);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports the screen view on every start, including returns from pages opened here.
        AnalyticsEvents.trackScreen(this.getString(StringIds.ga_member_level_page));
    }

    /**
     * One pager page. highlighted is true only for the first level above the current one, as
     * chosen in setData.
     */
    public static class CardEntry {
        public MemberCardInfo cardInfo;
        public boolean highlighted;

        public CardEntry(MemberCardInfo cardInfo, boolean highlighted) {
            this.cardInfo = cardInfo;
            this.highlighted = highlighted;
        }

    }

    /**
     * Builds one MemberLevelUpgradeView per entry in cards, each time a page is instantiated. The
     * tier stored by setData supplies the current trades sum for the progress bars.
     */
    public class LevelPagerAdapter extends PagerAdapter {
        public ArrayList<CardEntry> cards = new ArrayList<>();
        public CrmMemberTier tier;

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object returned by instantiateItem is the page view itself, so it can be removed
            // directly. isViewFromObject relies on the same identity.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return this.cards.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The tab title is the card's Name.
            CardEntry item = this.cards.get(position);
            return item.cardInfo.Name;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            MemberLevelUpgradeView levelUpgradeView = new MemberLevelUpgradeView(MemberLevelDescFragment.this.getContext());
            CardEntry entry = this.cards.get(position);
            CrmMemberTier tier = this.tier;
            String tierDescription = MemberLevelDescFragment.this.tierDescription;
            MemberCardInfo cardInfo = entry.cardInfo;

            String renewRuleTitle = levelUpgradeView.getContext().getString(StringIds
                    .member_level_upgrade_renew_rule, cardInfo.Name);
            levelUpgradeView.renewRuleTitle.setText(renewRuleTitle);

            // The question text and icon are shown only for a non-empty calculation description.
            // Otherwise they keep their layout visibility.
            if (tierDescription != null && !tierDescription.isEmpty()) {
                levelUpgradeView.questionText.setText(tierDescription);
                levelUpgradeView.questionText.setVisibility(View.VISIBLE);
                levelUpgradeView.questionIcon.setVisibility(View.VISIBLE);
            }

            // Description must not be null here. The HTML is loaded with no base URL, as UTF-8
            // text/html.
            if (!cardInfo.Description.isEmpty()) {
                String descTitle = levelUpgradeView.getContext().getString(StringIds
                        .member_level_upgrade_detail_desc, cardInfo.Name);
                levelUpgradeView.descTitle.setText(descTitle);
                levelUpgradeView.descWebView.loadDataWithBaseURL(null, cardInfo.Description, "text/html", "UTF-8", null);
                levelUpgradeView.descTitle.setVisibility(View.VISIBLE);
                levelUpgradeView.descWebView.setVisibility(View.VISIBLE);
            } else {
                levelUpgradeView.descTitle.setVisibility(View.GONE);
                levelUpgradeView.descWebView.setVisibility(View.GONE);
            }

            String renewRuleString = "";
            // A null or empty renew list means the tier is permanent. Otherwise each condition
            // adds one line, with the nextline string as the separator. Only TradesSum and
            // OneDayTradesSum add text; other types add nothing, and because the separator depends
            // on the builder's length, no blank lines appear. For example, TradesSum 1000 and
            // OneDayTradesSum 200 give two lines.
            if (cardInfo.RenewConditionList == null || cardInfo.RenewConditionList.isEmpty()) {
                renewRuleString = levelUpgradeView.getContext().getString(StringIds.member_level_permanent);
                levelUpgradeView.renewRuleText.setText(renewRuleString);
            } else {
                StringBuilder ruleStringBuilder = new StringBuilder();
                for (MemberRenewCondition condition : cardInfo.RenewConditionList) {
                    if (ruleStringBuilder.length() > 0) {
                        ruleStringBuilder.append(levelUpgradeView.getContext().getString(StringIds.nextline));
                    }
                    if (TradesType.TradesSum.name().equals(condition.Type)) {
                        PriceDisplay renewSum = PriceFormatHelper.create(condition.Value);
                        renewSum.withoutSymbol = true;
                        ruleStringBuilder.append(levelUpgradeView.getContext().getString(StringIds
                                .member_level_renew_condition_trades_sum, renewSum.toString()));
                    } else if (TradesType.OneDayTradesSum.name().equals(condition.Type)) {
                        PriceDisplay renewDaySum = PriceFormatHelper.create(condition.Value);
                        renewDaySum.withoutSymbol = true;
                        ruleStringBuilder.append(levelUpgradeView.getContext().getString(StringIds
                                .member_level_renew_condition_oneday_trades_sum, renewDaySum.toString()));
                    }
                }
                levelUpgradeView.renewRuleText.setText(ruleStringBuilder.toString());
            }

            MemberProgressView progressView;

            // The check depends on the page, not on the condition. With DirectUpgrade, every page
            // shows its bars. With TierByTier, only the highlighted page does, and any other
            // UpgradeType string shows none. For example, under TierByTier at level 1, page 2 gets
            // bars and page 3 does not.
            for (MemberUpgradeCondition upgradeCondition : cardInfo.UpgradeConditionList) {
                // tier-by-tier conditions only apply to the next level up
                if (!(entry.highlighted && UpgradeType.TierByTier.name().equals(cardData.UpgradeType))
                        && !UpgradeType.DirectUpgrade.name().equals(cardData.UpgradeType)) {
                    continue;
                }
                // A progress view is created for each condition that passes the check, but it is
                // added only for the two known types.
                progressView = new MemberProgressView(levelUpgradeView.getContext());

                if (TradesType.TradesSum.name().equals(upgradeCondition.Type)) {
                    progressView.setTitle(levelUpgradeView.getContext().getString(StringIds.member_level_condition_trades_sum));
                    // Total trades progress compares the tier's summarized TradesSum with the
                    // condition's target value.
                    progressView.setProgress(tier.DailySummary.TradesSum, upgradeCondition.Value);
                    levelUpgradeView.rateLayout.addView(progressView);
                }
                else if (TradesType.OneDayTradesSum.name().equals(upgradeCondition.Type)) {
                    progressView.setTitle(levelUpgradeView.getContext().getString(StringIds.member_level_condition_oneday_trades_sum));
                    // One-day progress always starts from zero against the target.
                    progressView.setProgress(BigDecimal.ZERO, upgradeCondition.Value);
                    levelUpgradeView.rateLayout.addView(progressView);
                }
            }

            // The page is added to the container and returned as its own key object.
            container.addView(levelUpgradeView);
            return levelUpgradeView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        // Adds the first level above the current one and every level after it
        public void setData(CrmMemberTier tier, ArrayList<MemberCardInfo> memberCardInfoList) {
            this.tier = tier;
            int currentLevel = tier.MemberCardLevel;
            // Integer.MAX_VALUE acts as "no higher level". If no card is above the current level,
            // no entry is added.
            int nextLevel = Integer.MAX_VALUE;

            // Takes the first higher level in list order. With levels [1, 2, 3] and a current
            // level of 1, this gives 2, and pages 2 (highlighted) and 3 are added. With an
            // unsorted list such as [1, 3, 2], it gives 3 and level 2 is left out.
            for (MemberCardInfo cardInfo : memberCardInfoList) {
                int level = cardInfo.Level;
                if (level > currentLevel) {
                    nextLevel = level;
                    break;
                }
            }

            for (MemberCardInfo memberCardInfo : memberCardInfoList) {
                if (memberCardInfo.Level >= nextLevel) {
                    // Entries are appended and never cleared. onResume calls this only while the
                    // adapter is empty.
                    this.cards.add(new CardEntry(memberCardInfo, nextLevel == memberCardInfo.Level));
                }
            }
            // Tells the ViewPager, and the tab layout bound to it afterwards, that the page count
            // changed.
            this.notifyDataSetChanged();
        }
    }

}
