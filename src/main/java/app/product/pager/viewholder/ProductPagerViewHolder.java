/*
 * Binds one SalePageModel into a product page's opening section: the image pager and its fading
 * page counter, title, tags, price, favourite box, promotion notes, points-pay options, sold and
 * stock counts, shipping or order-type text, and a buyer-list link. The constructor looks up every
 * view and installs the buyer-list and YouTube click handlers. Those handlers read shareUrl and
 * youtubeUrl, which bindProduct stores, and they cast pagerListener to ProductSectionListener.
 * bindProduct switches optional blocks on and off and re-anchors several of them in the
 * ConstraintLayout, so the position of one block depends on which blocks above it are shown.
 */
package app.product.pager.viewholder;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;

import com.torlanix.base.views.custom.FavoritePopBox;
import com.torlanix.data.model.gson.TorlanixDate;
import com.torlanix.data.model.salepagev2info.PointsPayPairs;
import com.torlanix.product.firstscreen.ui.ProductTagView;
import com.torlanix.product.firstscreen.ui.ProductYoutubeLayout;
import com.torlanix.product.ui.ProductPriceView;
import com.torlanix.ui.SalePageImageListViewPager;

import app.core.TorlaNixApp;
import app.R;
import app.analytics2.AnalyticsEvents;
import app.common.ui.AdultCensorConfig;
import app.view.utils.format.DateFormatter;
import app.theme.UiHelper;
import app.price.PriceDisplay;
import app.price.PriceFormatHelper;
import app.price.PriceFormatter;
import app.ui.viewholder.BaseViewHolder;
import app.navigation2.Navigator;
import app.product.firstscreen.ProductGalleryAdapter;
import app.product.firstscreen.ProductSectionListener;
import app.productlist.item.SalePageModel;
import app.productlist.item.ScheduleMode;
import e.a.q3.pagetype.StockStatus;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;

/**
 * Views, listeners and per-bind state are public fields, so outside code can reach them. The state
 * that carries from one bind to the next is the two URLs, the lazily built gallery adapter and the
 * running fade animator.
 */
public class ProductPagerViewHolder extends BaseViewHolder {

    /**
     * View references are looked up once in the constructor from the item layout, and bindProduct
     * only changes their content and visibility.
     */
    public SalePageImageListViewPager imagePager;
    public TextView indicatorText;
    public TextView titleText;
    public ProductYoutubeLayout youtubeButton;
    public TextView onsaleText;
    public View onsaleContainer;
    public ProductTagView tagLayout;
    public FavoritePopBox favoritePopBox;
    public ProductPriceView priceView;
    public TextView cyteroDetailText;
    public LinearLayout cyteroLayout;
    public LinearLayout cyteroDetailLayout;
    public TextView shippingInfoText;
    public TextView shippingTypeText;
    public TextView pointsPayTitle;
    public ProductTagView pointsPayTypeTags;
    public TextView soldAmountText;
    public TextView stockText;
    public TextView buyerListText;
    public LinearLayout extraThresholdLayout;
    public TextView extraThresholdText;
    public TextView orderTypeTitle;
    public TextView orderTypeDescription;
    public TextView pickupLimitTitle;
    public TextView pickupLimitDescription;

    /**
     * Built on the first bind and then kept, so later binds reuse the same adapter and page-change
     * listener.
     */
    public ProductGalleryAdapter imageAdapter;
    /**
     * Holds the most recent fade so the next call can cancel it before starting another.
     */
    public Animator fadeAnimator;
    public ProductGalleryAdapter.GalleryPageListener imageClickListener;
    /**
     * Passed to the gallery adapter's constructor on the first bind and required by the YouTube
     * click handler, so it must be set before binding for the gallery and before any video click.
     */
    public ProductGalleryAdapter.GalleryClickListener adapterConfig;

    /**
     * The ConstraintLayout whose top anchors bindProduct rewrites through ConstraintSet clones.
     */
    public ConstraintLayout pagerLayout;


    /**
     * A marker type with no methods. Both click handlers cast the assigned value to
     * ProductSectionListener to reach the hosting fragment and its salePageId, so a listener of
     * any other type fails at that cast on click.
     */
    public interface PagerListener {

    }

    public PagerListener pagerListener;
    /**
     * Cancels any running fade first, so repeated calls never leave two animators on one view. It
     * then waits 3000 ms and fades alpha to 0 over 500 ms, so the view vanishes about 3.5 s after
     * the call. A null target only cancels the old fade.
     */
    public final void startFadeAnimation(@Nullable View targetView) {
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
        }
        if (targetView == null) {
            return;
        }
        // The explicit start value 1f means each run fades from full opacity rather than from the
        // view's current alpha.
        fadeAnimator = ObjectAnimator.ofFloat(targetView, "alpha", 1f, 0f);
        fadeAnimator.setStartDelay(3000);
        fadeAnimator.setDuration(500);
        fadeAnimator.start();
    }


    public ProductPagerViewHolder(View itemView) {
        super(itemView);
        // The elevation value is in pixels, so this lifts the item by one pixel.
        ViewCompat.setElevation(itemView, 1);

        imagePager = itemView.findViewById(R.id.viewholder_product_pager_pager);
        indicatorText = itemView.findViewById(R.id.viewholder_product_pager_indicator);
        titleText = itemView.findViewById(R.id.viewholder_product_pager_title_textview);
        youtubeButton = itemView.findViewById(R.id.viewholder_product_pager_youtube_button);
        onsaleText = itemView.findViewById(R.id.viewholder_product_pager_onsale_textview);
        onsaleContainer = itemView.findViewById(R.id.viewholder_product_pager_onsale_container);
        tagLayout = itemView.findViewById(R.id.viewholder_product_pager_tag_linearlayout);
        orderTypeTitle = itemView.findViewById(R.id.product_what_is_this_order);
        orderTypeDescription = itemView.findViewById(R.id.product_order_type_description);
        pickupLimitTitle = itemView.findViewById(R.id.product_partial_pickup_limit_title);
        pickupLimitDescription = itemView.findViewById(R.id.product_partial_pickup_limit_description);
        favoritePopBox = itemView.findViewById(R.id.viewholder_product_pager_FavoritePopBox);
        priceView = itemView.findViewById(R.id.viewholder_product_pager_price_layout);
        cyteroDetailText = itemView.findViewById(R.id.viewholder_product_pager_exclude_cytero_detail_textview);
        cyteroLayout = itemView.findViewById(R.id.viewholder_product_pager_exclude_cytero_layout);
        cyteroDetailLayout = itemView.findViewById(R.id.viewholder_product_pager_exclude_cytero_detail_layout);
        shippingInfoText = itemView.findViewById(R.id.viewholder_product_pager_shipping_info_textview);
        shippingTypeText = itemView.findViewById(R.id.viewholder_product_pager_shipping_type_textview);
        pointsPayTitle = itemView.findViewById(R.id.viewholder_product_points_pay_title);
        pointsPayTypeTags = itemView.findViewById(R.id.viewholder_product_points_pay_type);
        soldAmountText = itemView.findViewById(R.id.viewholder_product_sold_amount_textview);
        stockText = itemView.findViewById(R.id.viewholder_product_stock_textview);
        buyerListText = itemView.findViewById(R.id.viewholder_product_pager_buyer_list_textview);
        extraThresholdLayout = itemView.findViewById(R.id.viewholder_product_pager_purchase_extra_threshold_layout);
        extraThresholdText = itemView.findViewById(R.id.viewholder_product_pager_purchase_extra_threshold_textview);
        pagerLayout = itemView.findViewById(R.id.viewholder_product_pager_layout);

        // Opens the trade order list for shareUrl together with the fragment's salePageId. It
        // needs both pagerListener and a shareUrl stored by bindProduct, and it does nothing while
        // the fragment has no activity.
        buyerListText.setOnClickListener(v -> {
            if (pagerListener != null && shareUrl != null) {
                String url = shareUrl;
                ProductSectionListener listener = (ProductSectionListener) pagerListener;
                FragmentActivity activity = listener.fragment.getActivity();
                if (activity != null) {
                    Navigator.openTradesOrderList(activity, url, listener.fragment.salePageId);
                }
            }
        });

        // Acts only when youtubeUrl is non-empty, adapterConfig is set and the shared click
        // throttle is not active. It logs an analytics event, reduces the URL to a video id and
        // opens that id.
        youtubeButton.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(youtubeUrl)
                    && adapterConfig != null
                    && !AdultCensorConfig.clickThrottle.isThrottled()) {
                String url = youtubeUrl;
                ProductSectionListener listener = (ProductSectionListener) pagerListener;
                FragmentActivity activity = listener.fragment.getActivity();
                if (activity != null) {
                    AnalyticsEvents.trackEvent(listener.fragment.getString(R.string.ga_category_product_page),
                            listener.fragment.getString(R.string.ga_action_product_page_click_youtube));
                    // extract the video id from watch, embed or short links
                    Uri uri = Uri.parse(url);
                    // Stays empty when the URL matches none of the three forms below, and the
                    // empty id is still passed to Navigator.
                    String videoId = "";
                    if (uri.getHost() != null && url.matches("(https|http)://www.youtube.com/watch\\?v=(.*[^/])/{0,1}")) {
                        videoId = uri.getQueryParameter("v");
                    } else if (uri.getHost() != null
                            && url.matches("(https|http)://www.youtube.com/embed/(.*[^/])/{0,1}")) {
                        Matcher matcher = Pattern.compile("/embed/(.*[^/])/{0,1}").matcher(uri.getPath());
                        while (matcher.find()) {
                            videoId = matcher.group(1);
                        }
                    } else if (uri.getHost() != null && uri.getHost().contains("youtu.be")) {
                        videoId = uri.getPath().replace("/", "");
                    }
                    Navigator.openYoutubeVideo(activity, videoId);
                }
            }
        });
    }

    /**
     * The first-screen video URL chosen in bindProduct; null or empty hides the button and blocks
     * the click handler.
     */
    @Nullable
    public String youtubeUrl;

    /**
     * The trade order list URL from the last bound product; it controls both the buyer-list link's
     * visibility and its click.
     */
    @Nullable
    public String shareUrl;

    /**
     * Handed to the favourite box on every bind; it may still be null if nothing set it.
     */
    public FavoritePopBox.OnFavoriteClickListener favoriteClickListener;

    @Override
    @SuppressLint("StringFormatInvalid")
    public void bind(Object data, int position) {
        // Data must be a SalePageModel or the cast throws; binding does not depend on the
        // position.
        bindProduct((SalePageModel) data);
    }

    /**
     * Builds the pickup booking sentence. When both pickup start and end dates exist, RANGE is
     * chosen and the range template is filled with the formatted span. Otherwise EARLY applies:
     * prepareDays 0 uses the fixed tomorrow text, and any other value is inserted as a number, so
     * prepareDays 3 fills the template with 3.
     */
    public final String formatBookingDate(SalePageModel salePage) {
        int offsetDays = salePage.prepareDays;
        TorlanixDate startDate = salePage.availablePickupStartDateTime;
        TorlanixDate endDate = salePage.availablePickupEndDateTime;
        ScheduleMode scheduleMode = startDate != null && endDate != null
                ? ScheduleMode.RANGE
                : ScheduleMode.EARLY;

        if (scheduleMode == ScheduleMode.RANGE) {
            return String.format(itemView.getContext().getString(R.string.product_booking_date_by_range_description), getDisplayValue(scheduleMode, offsetDays, startDate, endDate));
        } else {

            // Checked before formatting, so zero days gives the tomorrow wording instead of the
            // count 0.
            if (salePage.prepareDays == 0) {
                return itemView.getContext().getString(R.string.product_booking_date_by_early_description_tomorrow);
            }

            return String.format(itemView.getContext().getString(R.string.product_booking_date_by_early_description), getDisplayValue(scheduleMode, offsetDays, startDate, endDate));
        }
    }

    /**
     * Turns the mode into the text inserted into the template: a DateFormatter over the start and
     * end times for RANGE, or the plain day count for EARLY. RANGE is only reached with both dates
     * non-null, which the getTimeLong calls need.
     */
    private static String getDisplayValue(ScheduleMode scheduleMode, int offsetDays, TorlanixDate startDate, TorlanixDate endDate) {
        switch (scheduleMode) {
            case RANGE:
                return new DateFormatter(startDate.getTimeLong(), endDate.getTimeLong()).toString();
            case EARLY:
                return String.valueOf(offsetDays);
            // Any other ScheduleMode constant throws NoWhenBranchMatchedException instead of
            // returning text.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @SuppressLint("StringFormatInvalid")
    public void bindProduct(SalePageModel product) {
        shareUrl = product.tradesOrderListUrl;
        // The leading video wins and the tailing one is used only when the leading URL is null. An
        // empty leading URL is still chosen, and it hides the button.
        youtubeUrl = product.firstScreenLeadingYoutubeUrl != null
                ? product.firstScreenLeadingYoutubeUrl : product.firstScreenTailingYoutubeUrl;

        // Keeps the pager's current page but clamps it to the last image index. With page 5 and 3
        // images it becomes 2, so the counter reads 3/ followed by the adapter count. With no
        // images it becomes -1, so the counter starts with 0.
        int currentIndex = this.imagePager.getCurrentItem();
        currentIndex = (currentIndex < product.getSalePageImages().size()) ? currentIndex : (product.getSalePageImages().size() - 1);
        // Created with adapterConfig as it stands at the first bind. Later binds skip this block,
        // so they neither replace the adapter nor reload its image list.
        if (this.imageAdapter == null) {
            this.imageAdapter = new ProductGalleryAdapter(this.adapterConfig);
            this.imageAdapter.images.clear();
            this.imageAdapter.images.addAll(product.getSalePageImages());
            this.imageAdapter.notifyDataSetChanged();
            this.imagePager.setAdapter(this.imageAdapter);
            this.imagePager.addOnPageChangeListener(new PageChangeListener(this));
        }
        // The total comes from the pager's adapter, not from the product's image list.
        indicatorText.setText((currentIndex + 1) + "/" + imagePager.getAdapter().getCount());
        startFadeAnimation(indicatorText);

        // Hidden for a null or empty URL, the same test the click handler applies.
        youtubeButton.setVisibility(TextUtils.isEmpty(this.youtubeUrl) ? View.GONE : View.VISIBLE);

        this.titleText.setText(StringUtils.toDisplayText(product.title));

        if (product.stringList != null && !product.stringList.isEmpty()) {
            // The colours and text size are the defaults.
            this.tagLayout.setTags(product.stringList);
            this.tagLayout.setVisibility(View.VISIBLE);
        }
        else {
            this.tagLayout.setVisibility(View.GONE);
        }

        // Hidden sale pages hide the favourite box, but the box is still configured below.
        if (product.hiddenSalePage) {
            this.favoritePopBox.setVisibility(View.GONE);
        }

        // Products with SKUs show a minimum-to-maximum range for both price and suggested price.
        // Other products bind a single price and suggested price. Both paths pass the points-pay
        // pairs.
        if (product.hasSku) {
            this.priceView.setPriceRange(
                    product.minPrice,
                    product.maxPrice,
                    product.minSuggestPrice,
                    product.maxSuggestPrice,
                    product.pointsPayPairs
            );
        }
        else {
            this.priceView.priceDisplay.bindPrices(
                    product.price,
                    product.suggestPrice,
                    product.pointsPayPairs
            );
        }

        // Shows the banner only when status equals the name of StockStatus.NoStart and a start
        // time exists. sellingStartDateTime itself must be non-null for this check.
        if (StockStatus.NoStart.name().equals(product.status) && product.sellingStartDateTime.getTime() != null) {
            long startTime = product.sellingStartDateTime.getTimeLong();
            DateFormatter startTimeFormatter = new DateFormatter(startTime);
            startTimeFormatter.applyDefaultFormat();
            // The DateFormatter object itself is the format argument, so its text with the default
            // format applied fills the string.
            onsaleText.setText(itemView.getContext().getString(R.string.product_onsale_title, startTimeFormatter));
            onsaleContainer.setVisibility(View.VISIBLE);
            onsaleText.setVisibility(View.VISIBLE);
        }

        // Sets the favourite box's analytics labels, title and price before bindItem.
        // product.price must be non-null for doubleValue. The external click listener is attached
        // last.
        this.favoritePopBox.setMode(0);
        this.favoritePopBox.setFrom(itemView.getContext().getString(R.string.ga_data_category_favorite_product_page));
        this.favoritePopBox.setViewType(itemView.getContext().getString(R.string.fa_sale_page));
        this.favoritePopBox.title = product.title;
        this.favoritePopBox.price = product.price.doubleValue();
        this.favoritePopBox.bindItem(product.salePageId, false);
        this.favoritePopBox.setExternalOnClickListener(this.favoriteClickListener);

        // The threshold amount is formatted without a currency symbol before it goes into the
        // annotation string.
        if (product.purchaseExtra && product.purchaseExtraAmountThreshold != null) {
            PriceDisplay thresholdPrice = PriceFormatHelper.create(product.purchaseExtraAmountThreshold);
            thresholdPrice.withoutSymbol = true;
            String threshold = itemView.getContext().getString(R.string.product_annotation_purchase_extra_threshold, thresholdPrice.toString());
            extraThresholdLayout.setVisibility(View.VISIBLE);
            extraThresholdText.setText(threshold);
        }

        // Either the excluded-discount flag or purchase-extra shows the cytero block. Points-pay
        // products also get the detail line with the points-pay wording.
        if (product.displayExcludeCyteRoDiscount || product.purchaseExtra) {
            if (product.pointsPayProduct) {
                cyteroLayout.setVisibility(View.VISIBLE);
                cyteroDetailLayout.setVisibility(View.VISIBLE);
                cyteroDetailText.setText(R.string.product_plus_exclude_promotion_when_is_point_pay_product);
            } else {
                cyteroLayout.setVisibility(View.VISIBLE);
                cyteroDetailLayout.setVisibility(View.GONE);
            }
            // With purchase-extra on, the block is re-anchored 2 dp under the threshold layout;
            // otherwise it sits 10 dp under shipping_type_barrier. clone copies pagerLayout's
            // current constraints, so earlier binds' changes carry over except the top anchor
            // reset here, and connect takes its margin in pixels, hence dpToPx.
            if (product.purchaseExtra) {
                ConstraintSet pagerLayoutConstraintSet = new ConstraintSet();
                pagerLayoutConstraintSet.clone(pagerLayout);
                pagerLayoutConstraintSet.connect(cyteroLayout.getId(), ConstraintSet.TOP, extraThresholdLayout.getId(), ConstraintSet.BOTTOM, UiHelper.dpToPx(2f, TorlaNixApp.getAppResources().getDisplayMetrics()));
                pagerLayoutConstraintSet.applyTo(pagerLayout);
            }
            else {
                ConstraintSet pagerLayoutConstraintSet = new ConstraintSet();
                pagerLayoutConstraintSet.clone(pagerLayout);
                pagerLayoutConstraintSet.connect(cyteroLayout.getId(), ConstraintSet.TOP, R.id.shipping_type_barrier, ConstraintSet.BOTTOM, UiHelper.dpToPx(10f, TorlaNixApp.getAppResources().getDisplayMetrics()));
                pagerLayoutConstraintSet.applyTo(pagerLayout);
            }
        } else {
            // With neither flag set, a points-pay product shows only the detail line, using the
            // wording that names both exclusions. The detail line is moved 10 dp under
            // shipping_type_barrier because its usual parent block is hidden.
            if (product.pointsPayProduct) {
                cyteroLayout.setVisibility(View.GONE);
                cyteroDetailLayout.setVisibility(View.VISIBLE);
                cyteroDetailText.setText(R.string.product_plus_exclude_promotion_and_cytero_when_is_point_pay_product);
                ConstraintSet pagerLayoutConstraintSet = new ConstraintSet();
                pagerLayoutConstraintSet.clone(pagerLayout);
                pagerLayoutConstraintSet.connect(cyteroDetailLayout.getId(), ConstraintSet.TOP, R.id.shipping_type_barrier, ConstraintSet.BOTTOM, UiHelper.dpToPx(10f, TorlaNixApp.getAppResources().getDisplayMetrics()));
                pagerLayoutConstraintSet.applyTo(pagerLayout);
            } else {
                cyteroLayout.setVisibility(View.GONE);
                cyteroDetailLayout.setVisibility(View.GONE);
            }
        }

        // Builds one tag per points-pay pair from its points, the localized points label and its
        // price. Unlike the product tags, these set explicit colours and a 12f size, and
        // pointsPayPairs must be non-null here.
        if (product.pointsPayProduct) {
            pointsPayTitle.setVisibility(View.VISIBLE);
            pointsPayTypeTags.setVisibility(View.VISIBLE);

            List<String> pointsPayTypeListText = new ArrayList<>();
            for (PointsPayPairs pointsPayPairs : product.pointsPayPairs) {
                pointsPayTypeListText.add(PriceFormatter.INSTANCE.formatPointAndPrice(pointsPayPairs.getPairsPoints(),
                        itemView.getContext().getString(R.string.points),
                        pointsPayPairs.getPairsPrice()));
            }
            pointsPayTypeTags.setTags(pointsPayTypeListText,
                    itemView.getContext().getResources().getColor(R.color.cms_color_black_20),
                    12f,
                    itemView.getContext().getResources().getColor(R.color.cms_color_black_94),
                    itemView.getContext().getResources().getColor(R.color.cms_color_black_94));
        } else {
            pointsPayTitle.setVisibility(View.GONE);
            pointsPayTypeTags.setVisibility(View.GONE);
        }

        if (product.showSoldQty) {
            String displayText = itemView.getContext().getString(R.string.product_already_sold, String.valueOf(product.soldQty));
            soldAmountText.setText(displayText);
            soldAmountText.setVisibility(View.VISIBLE);
        } else {
            soldAmountText.setVisibility(View.GONE);
        }

        // Stock shows only for products without SKUs that have more than zero units and are not
        // waiting to start selling; stockQty 0 or status NoStart hides it.
        if (product.showStockQty && !product.hasSku && product.stockQty > 0 && !StockStatus.NoStart.name().equals(product.status)) {
            stockText.setText(itemView.getContext().getString(R.string.product_stock_qty, product.stockQty));
            stockText.setVisibility(View.VISIBLE);
            ConstraintSet pagerLayoutConstraintSet = new ConstraintSet();
            pagerLayoutConstraintSet.clone(pagerLayout);
            // Stock sits 2 dp under the sold line when that line is shown, otherwise 12 dp under
            // the points-pay tags.
            if (product.showSoldQty) {
                pagerLayoutConstraintSet.connect(stockText.getId(), ConstraintSet.TOP, R.id.viewholder_product_sold_amount_textview, ConstraintSet.BOTTOM, UiHelper.dpToPx(2f, TorlaNixApp.getAppResources().getDisplayMetrics()));
            } else {
                pagerLayoutConstraintSet.connect(stockText.getId(), ConstraintSet.TOP, R.id.viewholder_product_points_pay_type, ConstraintSet.BOTTOM, UiHelper.dpToPx(12f, TorlaNixApp.getAppResources().getDisplayMetrics()));
            }
            pagerLayoutConstraintSet.applyTo(pagerLayout);
        } else {
            stockText.setVisibility(View.GONE);
        }

        // Shipping and order-type text come only from the first majorList entry, and only when
        // locationId is 0. The entry's type code picks the case. In cases 1, 2, 3, 4 and 6, an
        // enabled booking date takes precedence over the entry's own dates or waiting days.
        if (product.majorList != null && !product.majorList.isEmpty() && product.locationId == 0) {
            boolean enableBookingPickupDate = product.enableBookingPickupDate;
            switch (product.majorList.get(0).ShippingTypeDef) {
                // Type 1 shows only the booking sentence, and nothing when booking is off.
                case 1:
                    // ShippingType1
                    if (enableBookingPickupDate) {
                        shippingInfoText.setVisibility(View.VISIBLE);
                        shippingInfoText.setText(formatBookingDate(product));
                    }
                    break;
                // Type 2 is labelled pre-order. With booking off it needs a ShippingDate, and
                // without one nothing is shown.
                case 2:
                    // ShippingType2
                    if (enableBookingPickupDate) {
                        shippingTypeText.setVisibility(View.VISIBLE);
                        shippingTypeText.setText(itemView.getContext().getString(R.string.product_shipping_type_pre_order));
                        shippingInfoText.setVisibility(View.VISIBLE);
                        shippingInfoText.setText(formatBookingDate(product));
                    }
                    else if (product.majorList.get(0).ShippingDate != null) {

                        String shippingDateString = new DateFormatter(product.majorList.get(0).ShippingDate).toString();
                        shippingTypeText.setVisibility(View.VISIBLE);
                        shippingTypeText.setText(itemView.getContext().getString(R.string.product_shipping_type_pre_order));
                        shippingInfoText.setVisibility(View.VISIBLE);
                        shippingInfoText.setText(itemView.getContext().getString(R.string.product_annotaion_shippingInfo_for_type2, shippingDateString));
                    }
                    break;
                // Type 3 always shows the type line: the customize label, or the not-set notice
                // when there is neither booking nor waiting days.
                case 3:
                    // ShippingType3
                    if (enableBookingPickupDate) {
                        shippingTypeText.setVisibility(View.VISIBLE);
                        shippingTypeText.setText(itemView.getContext().getString(R.string.product_shipping_type_customize));
                        shippingInfoText.setVisibility(View.VISIBLE);
                        shippingInfoText.setText(formatBookingDate(product));
                    } else if (product.majorList.get(0).ShippingWaitingDays != null) {
                        shippingTypeText.setVisibility(View.VISIBLE);
                        shippingTypeText.setText(itemView.getContext().getString(R.string.product_shipping_type_customize));
                        shippingInfoText.setVisibility(View.VISIBLE);
                        shippingInfoText.setText(itemView.getContext().getString(R.string.product_annotaion_shippingInfo_for_type3_or_type6, product.majorList.get(0).ShippingWaitingDays));
                    }
                    else {
                        shippingTypeText.setVisibility(View.VISIBLE);
                        shippingTypeText.setText(itemView.getContext().getString(R.string.product_annotaion_shippingInfo_for_type3_not_set));
                    }
                    break;
                // Type 4 always shows both lines: the booking sentence or the fixed type 4 note,
                // plus the specify label.
                case 4:
                    // ShippingType4
                    if (enableBookingPickupDate) {
                        shippingInfoText.setVisibility(View.VISIBLE);
                        shippingInfoText.setText(formatBookingDate(product));
                    } else {
                        shippingInfoText.setVisibility(View.VISIBLE);
                        shippingInfoText.setText(R.string.product_annotaion_shippingInfo_for_type4);
                    }

                    shippingTypeText.setVisibility(View.VISIBLE);
                    shippingTypeText.setText(itemView.getContext().getString(R.string.product_shipping_type_specify));

                    break;
                // Type 5 needs a ShippingDate. The start and end DateFormatter objects go straight
                // into the template as arguments.
                case 5:
                    // ShippingType5
                    if (product.majorList.get(0).ShippingDate != null) {
                        shippingTypeText.setVisibility(View.VISIBLE);
                        shippingTypeText.setText(itemView.getContext().getString(R.string.product_shipping_type_pre_order));
                        shippingInfoText.setVisibility(View.VISIBLE);
                        shippingInfoText.setText(itemView.getContext().getString(R.string.product_annotaion_shippingInfo_for_type5, new DateFormatter(product.majorList.get(0).ShippingDate), new DateFormatter(product.majorList.get(0).ShippingEndDate)));
                    }
                    break;
                // Type 6 follows type 3 but uses the pre-order label. Its not-set notice goes in
                // the info line, and the type line is left untouched.
                case 6:
                    // ShippingType6
                    if (enableBookingPickupDate) {
                        shippingTypeText.setVisibility(View.VISIBLE);
                        shippingTypeText.setText(itemView.getContext().getString(R.string.product_shipping_type_pre_order));
                        shippingInfoText.setVisibility(View.VISIBLE);
                        shippingInfoText.setText(formatBookingDate(product));
                    } else if (product.majorList.get(0).ShippingWaitingDays != null) {
                        shippingTypeText.setVisibility(View.VISIBLE);
                        shippingTypeText.setText(itemView.getContext().getString(R.string.product_shipping_type_pre_order));
                        shippingInfoText.setVisibility(View.VISIBLE);
                        shippingInfoText.setText(itemView.getContext().getString(R.string.product_annotaion_shippingInfo_for_type3_or_type6, product.majorList.get(0).ShippingWaitingDays));
                    }
                    else {
                        shippingInfoText.setVisibility(View.VISIBLE);
                        shippingInfoText.setText(itemView.getContext().getString(R.string.product_annotaion_shippingInfo_for_type6_not_set));
                    }
                    break;
                // Type 7 always shows the regular-order explanation. The frequency lines appear
                // only when OrderFrequencySelectionDesc is present.
                case 7:
                    // regular order
                    orderTypeTitle.setVisibility(View.VISIBLE);
                    orderTypeDescription.setVisibility(View.VISIBLE);
                    orderTypeTitle.setText(itemView.getContext().getString(R.string.product_what_is_regular_order));
                    orderTypeDescription.setText(itemView.getContext().getString(R.string.product_regular_order_description));
                    if (product.majorList.get(0).OrderFrequencySelectionDesc != null) {
                        shippingTypeText.setVisibility(View.VISIBLE);
                        shippingTypeText.setText(itemView.getContext().getString(R.string.product_shipping_type_regular_order));
                        shippingInfoText.setVisibility(View.VISIBLE);
                        shippingInfoText.setText(product.majorList.get(0).OrderFrequencySelectionDesc);
                    }
                    break;

                // Type 8 explains partial pickup. A period of zero or more days builds a
                // description with red arguments, and a negative period means no expiry. The
                // refund title and description are always shown afterwards.
                case 8:
                    int period = product.majorList.get(0).PickupPeriodDays;
                    orderTypeTitle.setVisibility(View.VISIBLE);
                    orderTypeDescription.setVisibility(View.VISIBLE);
                    orderTypeTitle.setText(itemView.getContext().getString(R.string.product_partial_pickup_expire_title));
                    if (period >= 0) {
                        if (product.hasSku) {
                            String periodText = itemView.getContext().getString(R.string.product_partial_pickup_expire_description_has_sku);
                            String uintText = itemView.getContext().getString(R.string.unit_days, period);
                            String formattedText = String.format(periodText, uintText);

                            // findArgumentIndices reports where each argument lands in the
                            // formatted text, in argument order. Index 0 starts the red span,
                            // which covers exactly the day text; a 6-character day text colours 6
                            // characters.
                            List<Integer> indexList = StringUtils.findArgumentIndices(periodText, uintText);
                            SpannableStringBuilder spannableString = new SpannableStringBuilder(formattedText);
                            ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(itemView.getResources().getColor(R.color.cms_color_regularRed));
                            spannableString.setSpan(foregroundSpan, indexList.get(0), indexList.get(0) + uintText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            orderTypeDescription.setText(spannableString);
                        } else {
                            String periodText = itemView.getContext().getString(R.string.product_partial_pickup_expire_description_no_sku);
                            // The quantity is the first SKU property set's CartonQty, or 0 when
                            // the list is empty. Two spans colour the quantity and the day text,
                            // using indices 0 and 1.
                            String quantity = product.skuPropertySetList.isEmpty() ? "0" : product.skuPropertySetList.get(0).CartonQty + "";
                            String unitText = itemView.getContext().getString(R.string.unit_days, period);
                            String formattedText = String.format(periodText, quantity, unitText);

                            List<Integer> indexList = StringUtils.findArgumentIndices(periodText, quantity, unitText);
                            SpannableStringBuilder spannableString = new SpannableStringBuilder(formattedText);
                            ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(itemView.getResources().getColor(R.color.cms_color_regularRed));
                            spannableString.setSpan(foregroundSpan, indexList.get(0), indexList.get(0) + quantity.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            ForegroundColorSpan unitTextSpan = new ForegroundColorSpan(itemView.getResources().getColor(R.color.cms_color_regularRed));
                            spannableString.setSpan(unitTextSpan, indexList.get(1), indexList.get(1) + unitText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            orderTypeDescription.setText(spannableString);
                        }
                    } else {
                        // pickup period < 0: no expired date
                        if (product.hasSku) {
                            orderTypeDescription.setText(itemView.getContext().getString(R.string.product_partial_pickup_no_expired_date_no_sku_description));
                        } else {
                            String periodText = itemView.getContext().getString(R.string.product_partial_pickup_deadline_description_unlimit);

                            String quantity = product.skuPropertySetList.isEmpty() ? String.valueOf(0) : String.valueOf(product.skuPropertySetList.get(0).CartonQty);
                            String formattedText = String.format(periodText, quantity);

                            List<Integer> indexList = StringUtils.findArgumentIndices(periodText, quantity);
                            SpannableStringBuilder spannableString = new SpannableStringBuilder(formattedText);
                            ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(ContextCompat.getColor(itemView.getContext(), R.color.cms_color_regularRed));
                            spannableString.setSpan(foregroundSpan, indexList.get(0), indexList.get(0) + quantity.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            orderTypeDescription.setText(spannableString);
                        }
                    }

                    pickupLimitTitle.setVisibility(View.VISIBLE);
                    pickupLimitDescription.setVisibility(View.VISIBLE);
                    pickupLimitTitle.setText(itemView.getContext().getString(R.string.product_partial_pickup_refund_title));
                    pickupLimitDescription.setText(itemView.getContext().getString(R.string.product_partial_pickup_refund_description));
                    break;
                default:
                    break;
            }
        }


        // Matches the buyer-list click handler, which also needs shareUrl.
        if (!TextUtils.isEmpty(shareUrl)) {
            buyerListText.setVisibility(View.VISIBLE);
        }
        else {
            buyerListText.setVisibility(View.GONE);
        }
    }

}
