/*
 * Flattens a SalePageWrapper into a set of public, mutable fields for the product page. The static
 * create reads each value from a wrapper getter, adds the caller's string list, builds the trade
 * order list URL when the wrapper enables it, and passes everything to the constructor in
 * declaration order. The constructor only assigns, with no checks or defaults, so nullability
 * follows whatever the wrapper returns. getSalePageImages is the one helper: it returns a new list
 * that holds only the images typed as sale page images.
 */
package app.productlist.item;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlanix.data.model.gson.TorlanixDate;
import com.torlanix.data.model.salepage.SKUPropertySet;
import com.torlanix.data.model.salepage.SalePageImage;
import com.torlanix.data.model.salepage.SalePageMajor;
import com.torlanix.data.model.salepagev2info.PointsPayPairs;
import com.torlanix.data.model.salepagev2info.SalePageWrapper;

import app.api.ApiUrls;
import app.salepage.loader.SalePageMarker;
import app.settings.AppConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("checkstyle:LineLength")
public class SalePageModel implements SalePageMarker {

    // Data
    public int salePageId;
    /**
     * An absolute URL built in create; it stays null when the wrapper's isShowTradesOrderList is
     * false.
     */
    @Nullable
    public String tradesOrderListUrl;
    /**
     * All images as the wrapper returned them, whatever their Type; use getSalePageImages for the
     * filtered list.
     */
    @Nullable
    public ArrayList<SalePageImage> imageList;
    @Nullable
    public String title;
    /**
     * Price values are kept as BigDecimal exactly as the wrapper gives them, without rounding or
     * null checks.
     */
    public BigDecimal price;
    public BigDecimal minPrice;
    public BigDecimal maxPrice;
    public BigDecimal suggestPrice;
    public BigDecimal minSuggestPrice;
    public BigDecimal maxSuggestPrice;
    /**
     * Filled from the wrapper's getStatusDef.
     */
    @Nullable
    public String status;
    public boolean displayExcludeCyteRoDiscount;
    public boolean showSoldQty;
    public int soldQty;
    public ArrayList<SalePageMajor> majorList;
    /**
     * Filled from the wrapper's getPayProfileTypeDefList.
     */
    public ArrayList<String> payProfileTypes;
    public TorlanixDate sellingStartDateTime;
    /**
     * Comes from the caller of create, not from the wrapper.
     */
    @Nullable
    public List<String> stringList;
    @Nullable
    public String firstScreenLeadingYoutubeUrl;
    @Nullable
    public String firstScreenTailingYoutubeUrl;
    /**
     * Filled from the wrapper's getIsPurchaseExtra.
     */
    public boolean purchaseExtra;
    public BigDecimal purchaseExtraAmountThreshold;
    public boolean hiddenSalePage;
    /**
     * Filled from the wrapper's hasSKU.
     */
    public boolean hasSku;
    @Nullable
    public boolean showStockQty;
    @NonNull
    public int stockQty;
    /**
     * The constructor parameter is named isPointsPayProduct, and create fills it from the
     * wrapper's isPointsPayProduct.
     */
    @NonNull
    public boolean pointsPayProduct;
    @NonNull
    public List<PointsPayPairs> pointsPayPairs;
    @NonNull
    public boolean enableBookingPickupDate;
    public int prepareDays;
    /**
     * The pickup window bounds may be null; they are taken from the wrapper along with prepareDays
     * and enableBookingPickupDate.
     */
    @Nullable
    public TorlanixDate availablePickupStartDateTime;
    @Nullable
    public TorlanixDate availablePickupEndDateTime;
    public int locationId;
    @NonNull
    public List<SKUPropertySet> skuPropertySetList;

    /**
     * Arguments must follow the field order exactly: many share a type (six BigDecimal prices and
     * several booleans), so swapping two still compiles but stores the values in the wrong fields.
     */
    @SuppressWarnings("checkstyle:ParameterNumber")
    public SalePageModel(int salePageId,
                         @Nullable String tradesOrderListUrl,
                         @Nullable ArrayList<SalePageImage> imageList,
                         @Nullable String title,
                         BigDecimal price,
                         BigDecimal minPrice,
                         BigDecimal maxPrice,
                         BigDecimal suggestPrice,
                         BigDecimal minSuggestPrice,
                         BigDecimal maxSuggestPrice,
                         @Nullable String status,
                         boolean displayExcludeCyteRoDiscount,
                         boolean showSoldQty,
                         int soldQty,
                         ArrayList<SalePageMajor> majorList,
                         ArrayList<String> payProfileTypes,
                         TorlanixDate sellingStartDateTime,
                         @Nullable List<String> stringList,
                         @Nullable String firstScreenLeadingYoutubeUrl,
                         @Nullable String firstScreenTailingYoutubeUrl,
                         boolean purchaseExtra,
                         BigDecimal purchaseExtraAmountThreshold,
                         boolean hiddenSalePage,
                         boolean hasSku,
                         @Nullable boolean showStockQty,
                         @NonNull int stockQty,
                         @NonNull boolean isPointsPayProduct,
                         @NonNull List<PointsPayPairs> pointsPayPairs,
                         @NonNull boolean enableBookingPickupDate,
                         int prepareDays,
                         @Nullable TorlanixDate availablePickupStartDateTime,
                         @Nullable TorlanixDate availablePickupEndDateTime,
                         int locationId,
                         @NonNull List<SKUPropertySet> skuPropertySetList) {
        // Each assignment stores the given reference; lists and dates are not copied here, so
        // later changes to those objects are visible through this model.
        this.salePageId = salePageId;
        this.tradesOrderListUrl = tradesOrderListUrl;
        this.imageList = imageList;
        this.title = title;
        this.price = price;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.suggestPrice = suggestPrice;
        this.minSuggestPrice = minSuggestPrice;
        this.maxSuggestPrice = maxSuggestPrice;
        this.status = status;
        this.displayExcludeCyteRoDiscount = displayExcludeCyteRoDiscount;
        this.showSoldQty = showSoldQty;
        this.soldQty = soldQty;
        this.majorList = majorList;
        this.payProfileTypes =payProfileTypes;
        this.sellingStartDateTime = sellingStartDateTime;
        this.stringList = stringList;
        this.firstScreenLeadingYoutubeUrl = firstScreenLeadingYoutubeUrl;
        this.firstScreenTailingYoutubeUrl = firstScreenTailingYoutubeUrl;
        this.purchaseExtra = purchaseExtra;
        this.purchaseExtraAmountThreshold = purchaseExtraAmountThreshold;
        this.hiddenSalePage = hiddenSalePage;
        this.hasSku = hasSku;
        this.showStockQty = showStockQty;
        this.stockQty = stockQty;
        this.pointsPayProduct = isPointsPayProduct;
        this.pointsPayPairs = pointsPayPairs;
        this.enableBookingPickupDate = enableBookingPickupDate;
        this.prepareDays = prepareDays;
        this.availablePickupStartDateTime = availablePickupStartDateTime;
        this.availablePickupEndDateTime = availablePickupEndDateTime;
        this.locationId = locationId;
        this.skuPropertySetList = skuPropertySetList;
    }

    /**
     * Needs a non-null salePage, because its getters are called without a check; stringList may be
     * null and is stored as given.
     */
    public static final SalePageModel create(
            int salePageId,
            SalePageWrapper salePage,
            @Nullable ArrayList<String> stringList
    ) {

        String tradesOrderListUrl = null;
        // Example: with a wrapper URI of /orders and shop id 12, the URL is the app root URL
        // followed by /orders?shopId=12.
        if (salePage.isShowTradesOrderList()) {
            // Query value comes from AppConfig.getShopId, appended as-is after the root URL
            // and the wrapper's URI.
            tradesOrderListUrl = ApiUrls.appRootUrl() + salePage.getTradesOrderListUri() + "?shopId=" + AppConfig.INSTANCE.getShopId();
        }

        // Arguments are read in the same order as the constructor parameters, with the URL built
        // above taking the place of the wrapper's raw URI.
        return new SalePageModel(
                salePageId,
                tradesOrderListUrl,
                salePage.getImageList(),
                salePage.getTitle(),
                salePage.getPrice(),
                salePage.getMinPrice(),
                salePage.getMaxPrice(),
                salePage.getSuggestPrice(),
                salePage.getMinSuggestPrice(),
                salePage.getMaxSuggestPrice(),
                salePage.getStatusDef(),
                salePage.isDisplayExcludeCyteRoDiscount(),
                salePage.isShowSoldQty(),
                salePage.getSoldQty(),
                salePage.getMajorList(),
                salePage.getPayProfileTypeDefList(),
                salePage.getSellingStartDateTime(),
                stringList,
                salePage.getFirstScreenLeadingYoutubeURL(),
                salePage.getFirstScreenTailingYoutubeURL(),
                salePage.getIsPurchaseExtra(),
                salePage.getPurchaseExtraAmountThreshold(),
                salePage.isHiddenSalePage(),
                salePage.hasSKU(),
                salePage.isShowStockQty(),
                salePage.getStockQty(),
                salePage.isPointsPayProduct(),
                salePage.getPointsPayPairs(),
                salePage.isEnableBookingPickupDate(),
                salePage.getPrepareDays(),
                salePage.getAvailablePickupStartDateTime(),
                salePage.getAvailablePickupEndDateTime(),
                salePage.getLocationId(),
                salePage.getSKUPropertySetList()
        );
    }

    // Helper
    @NonNull
    public ArrayList<SalePageImage> getSalePageImages() {
        // Returns a fresh list on every call, so callers may change it without touching imageList;
        // a null imageList gives an empty list.
        if (this.imageList == null) {
            return new ArrayList<>();
        }

        ArrayList<SalePageImage> list = new ArrayList<>();
        for (SalePageImage img : this.imageList) {
            // The match ignores case, so a Type of salepage or SALEPAGE is kept; a null Type makes
            // equalsIgnoreCase return false, and that image is dropped.
            if ("SalePage".equalsIgnoreCase(img.Type)) {
                list.add(img);
            }
        }
        // The kept images stay in their imageList order.
        return list;
    }
}
