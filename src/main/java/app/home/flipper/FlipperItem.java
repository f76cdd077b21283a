/*
 * Items of the home banner flipper, each able to open its target page or move the flipper back or
 * forward. Opening records a layout template event and a result-way event carrying the one-based
 * slot number, then navigates. previous and next delegate to the BannerViewFlipper passed in.
 * There are two kinds, a promotion item and an e-coupon item, which differ in the event label and
 * the page they open.
 */
package app.home.flipper;

import androidx.fragment.app.FragmentActivity;

import com.torlanix.data.model.shopapp.home.CyteRo;

import app.core.ResourceIds2;
import app.analytics2.AnalyticsEvents;
import app.navigation2.Navigator;
import app.home.ui.BannerViewFlipper;

/**
 * Union class for flipper items.
 */
public interface FlipperItem {
    /**
     * Logs analytics, then navigates from the stored activity to the item's page.
     */
    void open();

    void previous();

    void next();

    /**
     * Banner for a promotion; engineFlag chooses between the promotion engine page and the regular
     * promotion page.
     */
    class PromotionFlipperItem implements FlipperItem {
        public int promotionId;
        public FragmentActivity activity;
        public BannerViewFlipper callbacks;
        public boolean engineFlag;
        /**
         * Zero-based slot in the flipper; analytics receive position + 1.
         */
        public int position;

        public PromotionFlipperItem(BannerViewFlipper callbacks, FragmentActivity activity, int promotionId, boolean engineFlag, int position) {

            this.promotionId = promotionId;
            this.activity = activity;
            this.callbacks = callbacks;
            this.engineFlag = engineFlag;
            this.position = position;
        }

        @Override
        public void open() {
            AnalyticsEvents.trackLayoutTemplate(activity.getString(ResourceIds2.ga_label_promotion_flipper));

            // Example: position 0, promotionId 12 and engineFlag true report slot 1 with the label
            // "(12)" followed by the fa_promotion_engine string, then open the engine promotion
            // page for 12. With the flag false, the fa_promotion string and openPromotion are used
            // instead.
            if (engineFlag) {
                AnalyticsEvents.trackResultWay(
                        activity.getString(ResourceIds2.fa_home)
                        , activity.getString(ResourceIds2.fa_promotion_module)
                        , position + 1
                        , "(" + promotionId + ")" + activity.getString(ResourceIds2.fa_promotion_engine));
                Navigator.openNewPromotion(activity, promotionId, false);
            } else {
                AnalyticsEvents.trackResultWay(
                        activity.getString(ResourceIds2.fa_home),
                        activity.getString(ResourceIds2.fa_promotion_module)
                        , position + 1
                        , "(" + promotionId + ")" + activity.getString(ResourceIds2.fa_promotion));
                Navigator.openPromotion(activity, promotionId, false);
            }
        }

        @Override
        public void previous() {
            callbacks.flipToPrevious();
        }

        @Override
        public void next() {
            callbacks.flipToNext();
        }
    }

    /**
     * Banner for an e-coupon; its id is read from cytero on each open, so cytero must not be null
     * by then.
     */
    class CyteRoFlipperItem implements FlipperItem {
        public FragmentActivity activity;
        public CyteRo cytero;
        public BannerViewFlipper callbacks;
        public int position;

        public CyteRoFlipperItem(BannerViewFlipper callbacks, FragmentActivity activity, CyteRo cyteRo, int position) {
            this.activity = activity;
            this.cytero = cyteRo;
            this.callbacks = callbacks;
            this.position = position;
        }

        @Override
        public void open() {
            AnalyticsEvents.trackLayoutTemplate(activity.getString(ResourceIds2.ga_label_promotion_flipper));
            // Records the same events as a promotion item, but the label ends with the fa_e_coupon
            // string.
            AnalyticsEvents.trackResultWay(
                    activity.getString(ResourceIds2.fa_home)
                    , activity.getString(ResourceIds2.fa_promotion_module)
                    , position + 1
                    , "(" + cytero.getCyteRoId() + ")" + activity.getString(ResourceIds2.fa_e_coupon));
            Navigator.openCouponProduct(activity, cytero.getCyteRoId(), 0L, "arg_from_other");
        }

        @Override
        public void previous() {
            callbacks.flipToPrevious();
        }

        @Override
        public void next() {
            callbacks.flipToNext();
        }
    }
}
