/*
 * Holds the detail of one sale page and moves it between three forms. The @SerializedName
 * annotations map JSON keys to the public fields for Gson. A constructor copies a
 * SalePageMainInfoResponse into the same fields, using private parse helpers that turn each
 * response list into the model list types. Data(Parcel) and writeToParcel carry the object across
 * Android component boundaries, and because a Parcel has no field names, they must visit the
 * fields in the same order with matching read and write calls. The accessors return and replace
 * field references directly, with no checks or copies.
 */
package com.torlanix.data.model.salepagev2info;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.cytero.CyteRoDetail;
import com.torlanix.data.model.cytero.CyteRoShopCyteRo;
import com.torlanix.data.model.gson.TorlanixDate;
import com.torlanix.data.model.installment.InstallmentShopInstallmentList;
import com.torlanix.data.model.salepage.SKUData;
import com.torlanix.data.model.salepage.SKUProperty;
import com.torlanix.data.model.salepage.SKUPropertySet;
import com.torlanix.data.model.salepage.SalePageGift;
import com.torlanix.data.model.salepage.SalePageImage;
import com.torlanix.data.model.salepage.SalePageMajor;
import com.torlanix.data.model.salepage.SalePageShippingType;
import com.torlanix.data.model.salepage.TradesOrderListUri;

import app.json.Timestamp;
import app.salepage.detail.CyteRo2;
import app.salepage.detail.InstallmentList;
import app.salepage.detail.MajorList;
import app.salepage.detail.PayProfileType2;
import app.salepage.detail.PointsPayPair;
import app.salepage.detail.Promotion2;
import app.salepage.detail.SalePageGift2;
import app.salepage.detail.SalePageImage2;
import app.salepage.detail.SalePageMainInfoResponse;
import app.salepage.detail.ShippingType;
import app.salepage.detail.SkuData;
import app.salepage.detail.SkuProperty;
import app.salepage.detail.SkuPropertySet;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field is public, so values can arrive from Gson, the response constructor, Data(Parcel),
 * the setters, or direct assignment. Nothing here keeps related fields in step, such as imageCount
 * and imageList.
 */
public class Data implements Parcelable {

    /**
     * Boxed Integer and Boolean fields stay null when their source has no value. Unboxing one of
     * them, for example in an if condition, then throws a NullPointerException.
     */
    @SerializedName("Id")
    public Integer id;
    @SerializedName("ShopId")
    public Integer shopId;
    @SerializedName("ShopName")
    public String shopName;
    @SerializedName("ShopCategoryId")
    public Integer shopCategoryId;
    @SerializedName("CategoryId")
    public Integer categoryId;

    /**
     * Returns the same instance as the CREATOR field. That field is initialized during class
     * loading, so the field is already set by the time this method can be called.
     */
    public static Creator<Data> getCREATOR() {
        return CREATOR;
    }

    @SerializedName("CategoryName")
    public String categoryName;
    @SerializedName("CategoryLevelName")
    public CategoryLevelName categoryLevelName;
    @SerializedName("SubTitle")
    public String subTitle;
    @SerializedName("Title")
    public String title;
    @SerializedName("ShortDescription")
    public String shortDescription;
    @SerializedName("SubDescript")
    public String subDescript;
    /**
     * Prices are BigDecimal so amounts keep their exact decimal digits. The parcel carries them
     * with writeValue and readValue, which can also carry null.
     */
    @SerializedName("SuggestPrice")
    public BigDecimal suggestPrice;
    @SerializedName("MinSuggestPrice")
    public BigDecimal minSuggestPrice;
    @SerializedName("MaxSuggestPrice")
    public BigDecimal maxSuggestPrice;
    @SerializedName("Price")
    public BigDecimal price;
    @SerializedName("MinPrice")
    public BigDecimal minPrice;
    @SerializedName("MaxPrice")
    public BigDecimal maxPrice;
    /**
     * Date fields are TorlanixDate objects, read and written as nested Parcelables. Their own
     * parcel format must therefore stay compatible with the order used here.
     */
    @SerializedName("SellingStartDateTime")
    public TorlanixDate sellingStartDateTime;
    @SerializedName("CreateDateTime")
    public TorlanixDate createDateTime;
    @SerializedName("ImageCount")
    public Integer imageCount;
    /**
     * The list fields start as null, and Gson leaves a list null when the JSON omits its key. The
     * response constructor replaces most of them with fresh lists built by the parse helpers.
     */
    @SerializedName("ImageList")
    public List<SalePageImage> imageList = null;
    @SerializedName("MainImageVideo")
    public MainImageVideo mainImageVideo;
    @SerializedName("HasSKU")
    public Boolean hasSKU;
    @SerializedName("StatusDef")
    public String statusDef;
    /**
     * The response constructor does not fill this list. After unparceling it is always an
     * ArrayList, because Data(Parcel) creates the list before reading into it.
     */
    @SerializedName("SaleProductSKUIdList")
    public List<Integer> saleProductSKUIdList = null;
    @SerializedName("SKUPropertySetList")
    public List<SKUPropertySet> sKUPropertySetList = null;
    @SerializedName("IsLimit")
    public Boolean isLimit;
    @SerializedName("IsShareToBuy")
    public Boolean isShareToBuy;
    @SerializedName("IsAPPOnly")
    public Boolean isAPPOnly;
    @SerializedName("MajorList")
    public List<SalePageMajor> majorList = null;
    @SerializedName("SalePageGiftList")
    public List<SalePageGift> salePageGiftList = null;
    @SerializedName("UpdatedDateTime")
    public TorlanixDate updatedDateTime;
    @SerializedName("PayProfileTypeDefList")
    public List<String> payProfileTypeDefList = null;
    @SerializedName("ShippingTypeList")
    public List<SalePageShippingType> shippingTypeList = null;
    @SerializedName("InstallmentList")
    public List<InstallmentShopInstallmentList> installmentList = null;
    @SerializedName("SalePageShowShippingTypeLists")
    public SalePageShowShippingTypeLists salePageShowShippingTypeLists;
    @SerializedName("IsShowSoldQty")
    public Boolean isShowSoldQty;
    @SerializedName("SoldQty")
    public Integer soldQty;
    @SerializedName("IsShowTradesOrderList")
    public Boolean isShowTradesOrderList;
    @SerializedName("TradesOrderListUri")
    public TradesOrderListUri tradesOrderListUri;
    @SerializedName("IsExcludeCyteRoDiscount")
    public Boolean isExcludeCyteRoDiscount;
    @SerializedName("IsDisplayExcludeCyteRoDiscount")
    public Boolean isDisplayExcludeCyteRoDiscount;
    @SerializedName("Promotions")
    public List<Promotion> promotions = null;
    /**
     * The response constructor builds this list with a single wrapper element, even when there are
     * no coupons. Consumers should inspect that wrapper's CyteRoList rather than the size of this
     * list.
     */
    @SerializedName("ECoupons")
    public List<CyteRoShopCyteRo> eCoupons = null;
    @SerializedName("Description")
    public String description;
    @SerializedName("FreeShippingTypeTag")
    public FreeShippingTypeTag freeShippingTypeTag;
    @SerializedName("PurchaseExtraAmountThreshold")
    public BigDecimal purchaseExtraAmountThreshold;
    @SerializedName("IsPurchaseExtra")
    public Boolean isPurchaseExtra;
    @SerializedName("SalePageKindDef")
    public String salePageKindDef;
    @SerializedName("CanOverseaShipping")
    public Boolean canOverseaShipping;
    /**
     * This list is parcelled with writeList and readList rather than typed-list calls. Each
     * element therefore goes through writeValue and is read back with PayProfileType's class
     * loader.
     */
    @SerializedName("PayProfileTypeList")
    public List<PayProfileType> mPayProfileTypeList;
    @SerializedName("IsAPPOnlyPromotion")
    public Boolean isAPPOnlyPromotion;
    @SerializedName("IsShowStockQty")
    public Boolean isShowStockQty;
    @SerializedName("PointsPayPairsList")
    public List<PointsPayPairs> pointsPayPairsList = null;
    /**
     * prepareDays, availablePickupDays and locationId are primitive ints, so a missing value is 0
     * rather than null. The parcel writes them with writeInt, which needs no null marker.
     */
    @SerializedName("PrepareDays")
    public int prepareDays;
    @SerializedName("AvailablePickupDays")
    public int availablePickupDays;
    @SerializedName("AvailablePickupStartDateTime")
    public TorlanixDate availablePickupStartDateTime;
    @SerializedName("AvailablePickupEndDateTime")
    public TorlanixDate availablePickupEndDateTime;
    /**
     * This is a primitive boolean, so it is false when no value was given. The parcel stores it as
     * one byte.
     */
    @SerializedName("IsEnableBookingPickupDate")
    public boolean isEnableBookingPickupDate;
    @SerializedName("LocationId")
    public int locationId;
    @SerializedName("ServiceType")
    public String serviceType;

    /**
     * The Parcelable contract requires this public static CREATOR. createFromParcel hands the
     * parcel to Data(Parcel), and newArray returns an array of the requested size filled with
     * nulls.
     */
    public static final Creator<Data> CREATOR = new Creator<Data>() {


        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }

    };

    /**
     * Converts the response model field by field. All list fields go through the parse helpers, so
     * they are non-null after this constructor. The fields with no counterpart in the response
     * keep their defaults: categoryId, categoryLevelName, subTitle, createDateTime, imageCount,
     * saleProductSKUIdList, isLimit, isAPPOnly, updatedDateTime, salePageShowShippingTypeLists,
     * isExcludeCyteRoDiscount, description and availablePickupDays.
     */
    public Data(SalePageMainInfoResponse response) {
        // Scalar fields are copied by plain assignment, with no defaults, rounding or validation
        // applied.
        this.id = response.id;
        this.shopId = response.shopId;
        this.shopName = response.shopName;
        this.shopCategoryId = response.shopCategoryId;
        this.categoryName = response.categoryName;
        this.title = response.title;
        this.shortDescription = response.shortDescription;
        this.subDescript = response.subDescript;
        this.suggestPrice = response.suggestPrice;
        this.price = response.price;
        this.minSuggestPrice = response.minSuggestPrice;
        this.minPrice = response.minPrice;
        this.maxSuggestPrice = response.maxSuggestPrice;
        this.maxPrice = response.maxPrice;

        // Timestamp values are converted to TorlanixDate so the rest of the model keeps one date
        // type.
        this.sellingStartDateTime = Timestamp.toTorlanixDate(response.sellingStartDateTime);

        // parseImageList has no try block. A null element in the response image list therefore
        // throws out of this whole constructor, whereas most other helpers keep a partial list.
        this.imageList = parseImageList(response.imageList);


        // A new MainImageVideo is created on every call, so this field is never null after this
        // constructor. How a null response value is handled is up to MainImageVideo's constructor.
        this.mainImageVideo = new MainImageVideo(response.mainImageVideo);

        this.hasSKU = response.hasSKU;
        this.statusDef = response.statusDef;

        // Each helper reads only its own response list and returns a fresh ArrayList. The helper
        // assignments therefore do not depend on one another's order.
        this.sKUPropertySetList = parseSKUPropertySetList(response.skuPropertySetList);

        this.pointsPayPairsList = parsePointsPayPairs(response.pointsPayPairsList);

        // The response names these booleans without the "is" prefix (shareToBuy, showSoldQty,
        // purchaseExtra, appOnlyPromotion), while this model keeps the prefix.
        this.isShareToBuy = response.shareToBuy;


        this.majorList = parseMajorList(response.majorList);

        this.salePageGiftList = parseGiftList(response.salePageGiftList);

        // This list is assigned by reference, not converted. The Data object and the response
        // therefore share the same List instance afterwards.
        this.payProfileTypeDefList = response.payProfileTypeDefList;

        this.mPayProfileTypeList = parsePayProfileTypeList(response.payProfileTypeList);

        this.shippingTypeList = parseShippingTypeList(response.shippingTypeList);

        this.installmentList = parseInstallmentList(response.installmentList);

        this.isShowSoldQty = response.showSoldQty;
        this.soldQty = response.soldQty;
        this.isShowStockQty = response.showStockQty;
        this.isShowTradesOrderList = response.showTradesOrderList;
        // tradesOrderListUri and freeShippingTypeTag are likewise wrapped in newly created
        // objects, so both are non-null after this constructor.
        this.tradesOrderListUri = new TradesOrderListUri(response.tradesOrderListUri);
        this.isDisplayExcludeCyteRoDiscount = response.displayExcludeCyteRoDiscount;
        // Each promotion is converted by the Promotion(Promotion2) constructor. With no catch
        // here, an exception thrown there propagates out of this constructor.
        this.promotions = parsePromotions(response.promotions);
        this.eCoupons = parseCyteRo(response.eCoupons);
        this.freeShippingTypeTag = new FreeShippingTypeTag(response.freeShippingTypeTag);
        this.purchaseExtraAmountThreshold = response.purchaseExtraAmountThreshold;
        this.isPurchaseExtra = response.purchaseExtra;
        this.salePageKindDef = response.salePageKindDef;
        this.canOverseaShipping = response.canOverseaShipping;
        this.isAPPOnlyPromotion = response.appOnlyPromotion;
      // Missing values keep the field defaults
      Boolean enableBookingPickupDate = response.enableBookingPickupDate;
      // Assigning a null Boolean to the primitive field would unbox it and throw a
      // NullPointerException. The check prevents that, so a missing value leaves false.
      if (enableBookingPickupDate != null) {
        this.isEnableBookingPickupDate = enableBookingPickupDate;
      }
        Integer prepareDays = response.prepareDays;
        // The same guard applies to the primitive int. For example, a null prepareDays in the
        // response leaves getPrepareDays() returning 0.
        if(prepareDays != null) this.prepareDays = prepareDays;

        // The pickup window dates use the same Timestamp.toTorlanixDate conversion as
        // sellingStartDateTime.
        this.availablePickupStartDateTime = Timestamp.toTorlanixDate(response.availablePickupStartDateTime);
        this.availablePickupEndDateTime = Timestamp.toTorlanixDate(response.availablePickupEndDateTime);
        this.locationId = response.locationId;
        this.serviceType = response.serviceType;
    }

    /**
     * Always returns a list with exactly one CyteRoShopCyteRo, even when there are no coupons.
     * Every converted coupon goes into that one wrapper's CyteRoList. If the source list is null,
     * size() throws inside the try, and the result is one wrapper with an empty CyteRoList.
     */
    private ArrayList<CyteRoShopCyteRo> parseCyteRo(List<CyteRo2> list) {
        ArrayList<CyteRoShopCyteRo> items = new ArrayList<>();

        CyteRoShopCyteRo data = new CyteRoShopCyteRo();
        ArrayList<CyteRoDetail> cyteroList = new ArrayList<>();
        try {
            // A null element, or a null startDateTime, endDateTime or id, throws inside this loop,
            // and the catch then keeps only the coupons finished before it. For example, three
            // coupons where the second has no endDateTime give a CyteRoList of one coupon.
            for (int i = 0; i < list.size(); i++) {
                CyteRoDetail coupon = new CyteRoDetail();
                coupon.CyteroWording = list.get(i).cyteRoWording;
                coupon.TypeDef = list.get(i).typeDef;
                // The millisecond timestamp is turned into a decimal string and passed as the
                // middle TorlanixDate argument, with empty strings as the first and third
                // arguments.
                coupon.StartDateTime = new TorlanixDate("",String.valueOf(list.get(i).startDateTime.getTimestampMillis()),"");
                coupon.EndDateTime = new TorlanixDate("",String.valueOf(list.get(i).endDateTime.getTimestampMillis()),"");
                // The id is read through intValue(), so a null id throws and stops the loop at
                // this coupon.
                coupon.Id = list.get(i).id.intValue();
                coupon.Name = list.get(i).name;
                coupon.DiscountTypeDef=list.get(i).discountTypeDef;
                cyteroList.add(coupon);
            }
        }catch (Exception e){

        }
        // The wrapper receives the list whether the loop finished or was cut short by the catch.
        data.CyteRoList = cyteroList;
        items.add(data);

        return items;
    }

    /**
     * Copies each gift's sale page id, picture URL, title and selling quantity. Null input returns
     * an empty list.
     */
    private ArrayList<SalePageGift> parseGiftList(List<SalePageGift2> giftList) {
        ArrayList<SalePageGift> items = new ArrayList<>();
        if (giftList == null){
            return items;
        }
        // items is filled inside the try and returned after the catch. A failure partway, such as
        // a null element, keeps the gifts already added and drops that element and the rest.
        try {
            for (int i = 0; i < giftList.size(); i++) {
                SalePageGift gift = new SalePageGift();
                gift.SalePageId = giftList.get(i).salePageId;
                gift.PicUrl = giftList.get(i).picUrl;
                gift.Title = giftList.get(i).title;
                gift.SellingQty = giftList.get(i).sellingQty;
                items.add(gift);
            }
        }catch (Exception e){

        }
        return items;
    }

    /**
     * Copies the picture URL, SKU property name set and type of each image. Null input gives an
     * empty list, but there is no catch, so a null element propagates a NullPointerException to
     * the caller.
     */
    private List<SalePageImage> parseImageList(List<SalePageImage2> imageList) {
        ArrayList<SalePageImage> items = new ArrayList<>();
        if (imageList == null){
            return items;
        }
        for (int i = 0; i < imageList.size(); i++) {
            SalePageImage image = new SalePageImage();
            image.PicUrl = imageList.get(i).picUrl;
            image.SKUPropertyNameSet = imageList.get(i).skuPropertyNameSet;
            image.Type = imageList.get(i).type;
            items.add(image);
        }
        return items;
    }

    /**
     * Builds one InstallmentShopInstallmentList per response entry through its setters. Null input
     * returns an empty list.
     */
    private ArrayList<InstallmentShopInstallmentList> parseInstallmentList(List<InstallmentList> list) {
        ArrayList<InstallmentShopInstallmentList> items = new ArrayList<>();
        if (list == null){
            return items;
        }
        try {
            for (int i = 0; i < list.size(); i++) {
                InstallmentShopInstallmentList installment = new InstallmentShopInstallmentList();
                installment.setHasInterest(list.get(i).hasInterest);
                // The bank names are copied into a new ArrayList sized to the source list, so this
                // model does not share that list with the response. A null bankList throws, ending
                // the loop and keeping only the earlier installments.
                ArrayList<String> bankList = new ArrayList<>(list.get(i).bankList.size());
                bankList.addAll(list.get(i).bankList);
                installment.setBankList(bankList);
                installment.setDisplayName(list.get(i).displayName);
                items.add(installment);
            }
        }catch (Exception e){

        }
        return items;
    }

    /**
     * Each major entry gets its SKU list from parseSKUList and its shipping fields copied across.
     * A failure in one entry keeps only the entries before it.
     */
    private List<SalePageMajor> parseMajorList(List<MajorList> majorList) {
        ArrayList<SalePageMajor> items = new ArrayList<>();
        if (majorList == null){
            return items;
        }
        try {
            for (int i = 0; i < majorList.size(); i++) {
                SalePageMajor major = new SalePageMajor();
                // parseSKUList catches its own exceptions, so a null SKU list becomes an empty
                // list here instead of ending this loop.
                major.SKUList = parseSKUList(majorList.get(i).skuList);
                major.ShippingTypeDef = majorList.get(i).shippingTypeDef;
                // The shipping dates go through Timestamp.toTorlanixDate, the same conversion used
                // for the page-level dates.
                major.ShippingDate = Timestamp.toTorlanixDate(majorList.get(i).shippingDate);
                major.ShippingWaitingDays = majorList.get(i).shippingWaitingDays;
                major.ShippingEndDate = Timestamp.toTorlanixDate(majorList.get(i).shippingEndDate);
                major.OrderFrequencySelectionDesc = majorList.get(i).orderFrequencySelectionDesc;
                major.PickupPeriodDays = majorList.get(i).pickupPeriodDays;
                items.add(major);
            }
        }catch (Exception e){

        }
        return items;
    }

    /**
     * Copies the display string, type definition, limited banks and description of each pay
     * profile type. Null input returns an empty list, and with no catch, a null element throws to
     * the caller.
     */
    private ArrayList<PayProfileType> parsePayProfileTypeList(List<PayProfileType2> list) {
        ArrayList<PayProfileType> items = new ArrayList<>();
        if(list == null){
            return items;
        }
        for (int i = 0; i < list.size(); i++) {
            PayProfileType data = new PayProfileType();
            data.setDisplayString(list.get(i).displayString);
            data.setPayProfileTypeDef(list.get(i).payProfileTypeDef);
            data.setLimitedBanks(list.get(i).limitedBanks);
            data.setDescription(list.get(i).description);
            items.add(data);
        }
        return items;
    }

    /**
     * Builds each PointsPayPairs from the points, the price and the points-pay id, in that
     * constructor order. Null input returns an empty list.
     */
    private List<PointsPayPairs> parsePointsPayPairs(List<PointsPayPair> list) {
        ArrayList<PointsPayPairs> items = new ArrayList<>();
        if(list == null){
            return items;
        }
        try {
            for (int i = 0; i < list.size(); i++) {
                // pairsPoints and pointsPayId are read through intValue(), so a null in either
                // throws and the catch stops the loop. For example, the pairs A, B (with a null
                // pointsPayId) and C yield a list holding only A.
                items.add(new PointsPayPairs(list.get(i).pairsPoints.intValue(),list.get(i).pairsPrice,list.get(i).pointsPayId.intValue()));
            }
        }catch (Exception e){

        }
        return items;
    }

    /**
     * Null input returns an empty list. Otherwise each element is passed unchanged to the
     * Promotion constructor, so the result has exactly as many entries as the input.
     */
    private ArrayList<Promotion> parsePromotions(List<Promotion2> list) {
        ArrayList<Promotion> items = new ArrayList<>();
        if(list == null){
            return items;
        }
        for (int i = 0; i < list.size(); i++) {
            items.add(new Promotion(list.get(i)));
        }
        return items;
    }

    /**
     * There is no null check, so a null list throws at size(). The only caller, parseSKUList, runs
     * this inside a try, so a SKU with a null property list and every SKU after it are dropped.
     */
    private ArrayList<SKUProperty> parsePropertyList(List<SkuProperty> list) {
        ArrayList<SKUProperty> items = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            SKUProperty property = new SKUProperty();
            property.Name = list.get(i).name;
            property.PropertySet = list.get(i).propertySet;
            property.PropertyNameSet = list.get(i).propertyNameSet;
            items.add(property);
        }
        return items;
    }

    /**
     * There is no explicit null check. A null list throws at size() inside the try, and the method
     * returns an empty list.
     */
    private ArrayList<SKUData> parseSKUList(List<SkuData> list) {
        ArrayList<SKUData> items = new ArrayList<>();
        try {
            for (int i = 0; i < list.size(); i++) {
                SKUData sku = new SKUData();
                sku.Title = list.get(i).title;
                sku.PropertyList = parsePropertyList(list.get(i).propertyList);
                sku.DisplayPropertyName = list.get(i).displayPropertyName;
                items.add(sku);
            }
        }catch (Exception e){

        }
        return items;
    }

    /**
     * Copies nine fields per property set, renaming the response's show to IsShow. A failure on
     * one element keeps only the property sets before it.
     */
    private List<SKUPropertySet> parseSKUPropertySetList(List<SkuPropertySet> list) {
        ArrayList<SKUPropertySet> items = new ArrayList<>();
        if (list == null){
            return items;
        }
        try {
            for (int i = 0; i < list.size(); i++) {
                SKUPropertySet propertySet = new SKUPropertySet();
                propertySet.GoodsSKUId = list.get(i).goodsSKUId;
                propertySet.PropertySet = list.get(i).propertySet;
                propertySet.SaleProductSKUId = list.get(i).saleProductSKUId;
                propertySet.OnceQty = list.get(i).onceQty;
                propertySet.PropertyNameSet = list.get(i).propertyNameSet;
                propertySet.IsShow = list.get(i).show;
                propertySet.Price = list.get(i).price;
                propertySet.SuggestPrice = list.get(i).suggestPrice;
                propertySet.CartonQty = list.get(i).cartonQty;
                items.add(propertySet);
            }
        }catch (Exception e){

        }
        return items;
    }

    /**
     * Null input returns an empty list. A failure partway keeps the shipping types already added.
     */
    private ArrayList<SalePageShippingType> parseShippingTypeList(List<ShippingType> list) {
        ArrayList<SalePageShippingType> items = new ArrayList<>();
        if (list == null){
            return items;
        }
        try {
            for (int i = 0; i < list.size(); i++) {
                SalePageShippingType shippingType = new SalePageShippingType();
                shippingType.Id = list.get(i).id;
                shippingType.ShippingProfileTypeDef = list.get(i).shippingProfileTypeDef;
                shippingType.DisplayString = list.get(i).displayString;
                // The fee type is stored as the value returned by getValue(), so a null feeTypeDef
                // throws at this line and ends the loop.
                shippingType.FeeTypeDef = list.get(i).feeTypeDef.getValue();
                items.add(shippingType);
            }
        }catch (Exception e){

        }
        return items;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, each with the counterpart of
     * its write call. If one read is missing, extra or mismatched, every later field is read from
     * the wrong position.
     */
    public Data(Parcel in) {
        // readValue returns null when writeValue wrote null, so boxed fields round-trip as null.
        this.id = (Integer) in.readValue((Integer.class.getClassLoader()));
        this.shopId = (Integer) in.readValue((Integer.class.getClassLoader()));
        this.shopName = in.readString();
        this.shopCategoryId = (Integer) in.readValue((Integer.class.getClassLoader()));
        this.categoryId = (Integer) in.readValue((Integer.class.getClassLoader()));
        this.categoryName = in.readString();
        // readParcelable uses the nested class's loader to find its CREATOR. A null written by
        // writeParcelable reads back as null.
        this.categoryLevelName = in.readParcelable(CategoryLevelName.class.getClassLoader());
        this.subTitle = in.readString();
        this.title = in.readString();
        this.shortDescription = in.readString();
        this.subDescript = in.readString();

        this.suggestPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.minSuggestPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.maxSuggestPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.price = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.minPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.maxPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());

        this.sellingStartDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        this.createDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        this.imageCount = (Integer) in.readValue((Integer.class.getClassLoader()));
        // createTypedArrayList returns null when writeTypedList was given null, and an empty list
        // when an empty list was written.
        this.imageList = in.createTypedArrayList(SalePageImage.CREATOR);
        this.mainImageVideo = in.readParcelable(MainImageVideo.class.getClassLoader());
        hasSKU = (Boolean) in.readValue((Boolean.class.getClassLoader()));
        this.statusDef = in.readString();
        // The list is created inside the argument, before readList fills it. The field is
        // therefore non-null after unparceling, even when null was written.
        in.readList(this.saleProductSKUIdList = new ArrayList<Integer>(), (Integer.class.getClassLoader()));
        sKUPropertySetList = in.createTypedArrayList(SKUPropertySet.CREATOR);


        this.isLimit = (Boolean) in.readValue((Boolean.class.getClassLoader()));
        this.isShareToBuy = (Boolean) in.readValue((Boolean.class.getClassLoader()));
        this.isAPPOnly = (Boolean) in.readValue((Boolean.class.getClassLoader()));
        majorList =  in.createTypedArrayList(SalePageMajor.CREATOR);
        salePageGiftList = in.createTypedArrayList(SalePageGift.CREATOR);
        updatedDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        // createStringArrayList mirrors writeStringList, so a null list also comes back as null.
        this.payProfileTypeDefList = in.createStringArrayList();
        shippingTypeList = in.createTypedArrayList(SalePageShippingType.CREATOR);
        installmentList = in.createTypedArrayList(InstallmentShopInstallmentList.CREATOR);
        this.salePageShowShippingTypeLists = in.readParcelable(SalePageShowShippingTypeLists.class.getClassLoader());
        this.isShowSoldQty = (Boolean) in.readValue((Boolean.class.getClassLoader()));
        this.soldQty = (Integer) in.readValue((Integer.class.getClassLoader()));

        this.isShowTradesOrderList = (Boolean) in.readValue((Boolean.class.getClassLoader()));
        this.tradesOrderListUri = in.readParcelable(TradesOrderListUri.class.getClassLoader());
        this.isExcludeCyteRoDiscount = (Boolean) in.readValue((Boolean.class.getClassLoader()));
        this.isDisplayExcludeCyteRoDiscount = (Boolean) in.readValue((Boolean.class.getClassLoader()));
        promotions = in.createTypedArrayList(Promotion.CREATOR);
        eCoupons = in.createTypedArrayList(CyteRoShopCyteRo.CREATOR);
        this.description = in.readString();
        freeShippingTypeTag = in.readParcelable(FreeShippingTypeTag.class.getClassLoader());
        purchaseExtraAmountThreshold = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        isPurchaseExtra = (Boolean) in.readValue((Boolean.class.getClassLoader()));

        this.salePageKindDef = in.readString();
        this.canOverseaShipping = (Boolean) in.readValue((Boolean.class.getClassLoader()));
        // As with saleProductSKUIdList, the list is created before readList fills it, so this
        // field is non-null after unparceling.
        in.readList(this.mPayProfileTypeList = new ArrayList<PayProfileType>(), (PayProfileType.class.getClassLoader()));


        this.isAPPOnlyPromotion = (Boolean) in.readValue((Boolean.class.getClassLoader()));
        this.isShowStockQty = (Boolean) in.readValue((Boolean.class.getClassLoader()));
        pointsPayPairsList = in.createTypedArrayList(PointsPayPairs.CREATOR);
        // Primitive ints are read with readInt, mirroring writeInt. They have no null marker.
        this.prepareDays = in.readInt();
        this.availablePickupDays = in.readInt();
        this.availablePickupStartDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        this.availablePickupEndDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        this.isEnableBookingPickupDate = in.readByte() != 0;
        this.locationId = in.readInt();
        this.serviceType = in.readString();
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here defines the parcel layout that Data(Parcel) reads. Inserting, removing or
     * reordering a write needs the same change at the same position there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.shopId);
        dest.writeString(this.shopName);
        dest.writeValue(this.shopCategoryId);
        dest.writeValue(this.categoryId);
        dest.writeString(this.categoryName);
        // The flags are passed down so that nested Parcelables receive the same write flags.
        dest.writeParcelable(this.categoryLevelName,flags);
        dest.writeString(this.subTitle);
        dest.writeString(this.title);
        dest.writeString(this.shortDescription);
        dest.writeString(this.subDescript);
        dest.writeValue(this.suggestPrice);
        dest.writeValue(this.minSuggestPrice);
        dest.writeValue(this.maxSuggestPrice);
        dest.writeValue(this.price);
        dest.writeValue(this.minPrice);
        dest.writeValue(this.maxPrice);
        dest.writeParcelable(this.sellingStartDateTime,flags);
        dest.writeParcelable(this.createDateTime,flags);
        dest.writeValue(this.imageCount);
        // writeTypedList writes a length, or a marker for null, followed by each element's own
        // writeToParcel output.
        dest.writeTypedList(this.imageList);
        dest.writeParcelable(this.mainImageVideo,flags);
        dest.writeValue(this.hasSKU);
        dest.writeString(this.statusDef);
        // writeList writes each element through writeValue, which matches the readList call that
        // uses the Integer class loader.
        dest.writeList(this.saleProductSKUIdList);
        dest.writeTypedList(sKUPropertySetList);
        dest.writeValue(this.isLimit);
        dest.writeValue(this.isShareToBuy);
        dest.writeValue(this.isAPPOnly);
        dest.writeTypedList(majorList);
        dest.writeTypedList(salePageGiftList);
        dest.writeParcelable(updatedDateTime,flags);

        dest.writeStringList(this.payProfileTypeDefList);
        dest.writeTypedList(shippingTypeList);
        dest.writeTypedList(installmentList);
        dest.writeParcelable(this.salePageShowShippingTypeLists,flags);
        dest.writeValue(this.isShowSoldQty);
        dest.writeValue(this.soldQty);
        dest.writeValue(this.isShowTradesOrderList);
        dest.writeParcelable(this.tradesOrderListUri,flags);
        dest.writeValue(this.isExcludeCyteRoDiscount);
        dest.writeValue(this.isDisplayExcludeCyteRoDiscount);
        dest.writeTypedList(promotions);
        dest.writeTypedList(eCoupons);
        dest.writeString(this.description);
        dest.writeParcelable(freeShippingTypeTag,flags);
        dest.writeValue(this.purchaseExtraAmountThreshold);
        dest.writeValue(this.isPurchaseExtra);

        dest.writeString(this.salePageKindDef);
        dest.writeValue(this.canOverseaShipping);
        // writeList sends each PayProfileType through writeValue, which tags it with its type.
        // Data(Parcel) reads it back with readList.
        dest.writeList(this.mPayProfileTypeList);

        dest.writeValue(this.isAPPOnlyPromotion);
        dest.writeValue(this.isShowStockQty);
        dest.writeTypedList(pointsPayPairsList);
        dest.writeInt(this.prepareDays);
        dest.writeInt(this.availablePickupDays);
        dest.writeParcelable(this.availablePickupStartDateTime,flags);
        dest.writeParcelable(this.availablePickupEndDateTime,flags);
        // The boolean is stored as one byte: 1 for true, 0 for false.
        dest.writeByte(this.isEnableBookingPickupDate ? (byte) 1 : (byte) 0);
        dest.writeInt(this.locationId);
        dest.writeString(this.serviceType);
    }

    /**
     * Leaves every field at its default: reference fields null, ints 0, and the boolean false.
     * List fields stay null until a caller or Gson sets them.
     */
    public Data() {
    }

    /**
     *
     * @return
     * The id
     */
    public Integer getId() {
        return id;
    }

    /**
     *
     * @param id
     * The Id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     *
     * @return
     * The shopId
     */
    public Integer getShopId() {
        return shopId;
    }

    /**
     *
     * @param shopId
     * The ShopId
     */
    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    /**
     *
     * @return
     * The shopName
     */
    public String getShopName() {
        return shopName;
    }

    /**
     *
     * @param shopName
     * The ShopName
     */
    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     *
     * @return
     * The shopCategoryId
     */
    public Integer getShopCategoryId() {
        return shopCategoryId;
    }

    /**
     *
     * @param shopCategoryId
     * The ShopCategoryId
     */
    public void setShopCategoryId(Integer shopCategoryId) {
        this.shopCategoryId = shopCategoryId;
    }


    /**
     *
     * @return
     * The categoryName
     */
    public String getCategoryName() {
        return categoryName;
    }

    /**
     *
     * @param categoryName
     * The CategoryName
     */
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     *
     * @return
     * The subTitle
     */
    public String getSubTitle() {
        return subTitle;
    }

    /**
     *
     * @param subTitle
     * The SubTitle
     */
    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    /**
     *
     * @return
     * The title
     */
    public String getTitle() {
        return title;
    }

    /**
     *
     * @param title
     * The Title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     *
     * @return
     * The shortDescription
     */
    public String getShortDescription() {
        return shortDescription;
    }

    /**
     *
     * @param shortDescription
     * The ShortDescription
     */
    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    /**
     *
     * @return
     * The subDescript
     */
    public String getSubDescript() {
        return subDescript;
    }

    /**
     *
     * @param subDescript
     * The SubDescript
     */
    public void setSubDescript(String subDescript) {
        this.subDescript = subDescript;
    }

    /**
     *
     * @return
     * The suggestPrice
     */
    public BigDecimal getSuggestPrice() {
        return suggestPrice;
    }

    /**
     *
     * @param suggestPrice
     * The SuggestPrice
     */
    public void setSuggestPrice(BigDecimal suggestPrice) {
        this.suggestPrice = suggestPrice;
    }

    /**
     *
     * @return
     * The minSuggestPrice
     */
    public BigDecimal getMinSuggestPrice() {
        return minSuggestPrice;
    }

    /**
     *
     * @param minSuggestPrice
     * The MinSuggestPrice
     */
    public void setMinSuggestPrice(BigDecimal minSuggestPrice) {
        this.minSuggestPrice = minSuggestPrice;
    }

    /**
     *
     * @return
     * The maxSuggestPrice
     */
    public BigDecimal getMaxSuggestPrice() {
        return maxSuggestPrice;
    }

    /**
     *
     * @param maxSuggestPrice
     * The MaxSuggestPrice
     */
    public void setMaxSuggestPrice(BigDecimal maxSuggestPrice) {
        this.maxSuggestPrice = maxSuggestPrice;
    }

    /**
     *
     * @return
     * The price
     */
    public BigDecimal getPrice() {
        return price;
    }

    /**
     *
     * @param price
     * The Price
     */
    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    /**
     *
     * @return
     * The minPrice
     */
    public BigDecimal getMinPrice() {
        return minPrice;
    }

    /**
     *
     * @param minPrice
     * The MinPrice
     */
    public void setMinPrice(BigDecimal minPrice) {
        this.minPrice = minPrice;
    }

    /**
     *
     * @return
     * The maxPrice
     */
    public BigDecimal getMaxPrice() {
        return maxPrice;
    }

    /**
     *
     * @param maxPrice
     * The MaxPrice
     */
    public void setMaxPrice(BigDecimal maxPrice) {
        this.maxPrice = maxPrice;
    }

    /**
     *
     * @return
     * The sellingStartDateTime
     */
    public TorlanixDate getSellingStartDateTime() {
        return sellingStartDateTime;
    }

    /**
     *
     * @param sellingStartDateTime
     * The SellingStartDateTime
     */
    public void setSellingStartDateTime(TorlanixDate sellingStartDateTime) {
        this.sellingStartDateTime = sellingStartDateTime;
    }

    /**
     *
     * @return
     * The createDateTime
     */
    public TorlanixDate getCreateDateTime() {
        return createDateTime;
    }

    /**
     *
     * @param createDateTime
     * The CreateDateTime
     */
    public void setCreateDateTime(TorlanixDate createDateTime) {
        this.createDateTime = createDateTime;
    }

    /**
     *
     * @return
     * The imageCount
     */
    public Integer getImageCount() {
        return imageCount;
    }

    /**
     *
     * @param imageCount
     * The ImageCount
     */
    public void setImageCount(Integer imageCount) {
        this.imageCount = imageCount;
    }

    /**
     *
     * @return
     * The imageList
     */
    public List<SalePageImage> getImageList() {
        // Returns the live list, so changes made through it also change this object.
        return imageList;
    }

    /**
     *
     * @param imageList
     * The ImageList
     */
    public void setImageList(List<SalePageImage> imageList) {
        this.imageList = imageList;
    }

    /**
     *
     * @return
     * The hasSKU
     */
    public Boolean getHasSKU() {
        // Returns the boxed value, which is null when no source supplied one. Unboxing it directly
        // would throw.
        return hasSKU;
    }

    /**
     *
     * @param hasSKU
     * The HasSKU
     */
    public void setHasSKU(Boolean hasSKU) {
        this.hasSKU = hasSKU;
    }

    /**
     *
     * @return
     * The statusDef
     */
    public String getStatusDef() {
        return statusDef;
    }

    /**
     *
     * @param statusDef
     * The StatusDef
     */
    public void setStatusDef(String statusDef) {
        this.statusDef = statusDef;
    }

    /**
     *
     * @return
     * The saleProductSKUIdList
     */
    public List<Integer> getSaleProductSKUIdList() {
        return saleProductSKUIdList;
    }

    /**
     *
     * @param saleProductSKUIdList
     * The SaleProductSKUIdList
     */
    public void setSaleProductSKUIdList(List<Integer> saleProductSKUIdList) {
        this.saleProductSKUIdList = saleProductSKUIdList;
    }

    /**
     *
     * @return
     * The sKUPropertySetList
     */
    public List<SKUPropertySet> getsKUPropertySetList() {
        return sKUPropertySetList;
    }

    /**
     *
     * @param sKUPropertySetList
     * The SKUPropertySetList
     */
    public void setsKUPropertySetList(List<SKUPropertySet> sKUPropertySetList) {
        this.sKUPropertySetList = sKUPropertySetList;
    }

    /**
     *
     * @return
     * The isLimit
     */
    public Boolean getLimit() {
        // Returns isLimit, which the response constructor never sets. It holds a value only if
        // Gson, Data(Parcel) or setLimit supplied one.
        return isLimit;
    }

    /**
     *
     * @param isLimit
     * The IsLimit
     */
    public void setLimit(Boolean isLimit) {
        this.isLimit = isLimit;
    }

    /**
     *
     * @return
     * The isShareToBuy
     */
    public Boolean getShareToBuy() {
        return isShareToBuy;
    }

    /**
     *
     * @param isShareToBuy
     * The IsShareToBuy
     */
    public void setShareToBuy(Boolean isShareToBuy) {
        this.isShareToBuy = isShareToBuy;
    }

    /**
     *
     * @return
     * The isAPPOnly
     */
    public Boolean getAPPOnly() {
        return isAPPOnly;
    }

    /**
     *
     * @param isAPPOnly
     * The IsAPPOnly
     */
    public void setAPPOnly(Boolean isAPPOnly) {
        this.isAPPOnly = isAPPOnly;
    }

    /**
     *
     * @return
     * The majorList
     */
    public List<SalePageMajor> getMajorList() {
        // Returns the live list. After the response constructor it is non-null, but it may be
        // shorter than the response list if an entry failed to convert.
        return majorList;
    }

    /**
     *
     * @param majorList
     * The MajorList
     */
    public void setMajorList(List<SalePageMajor> majorList) {
        this.majorList = majorList;
    }


    /**
     *
     * @return
     * The updatedDateTime
     */
    public TorlanixDate getUpdatedDateTime() {
        return updatedDateTime;
    }

    /**
     *
     * @param updatedDateTime
     * The UpdatedDateTime
     */
    public void setUpdatedDateTime(TorlanixDate updatedDateTime) {
        this.updatedDateTime = updatedDateTime;
    }

    /**
     *
     * @return
     * The payProfileTypeDefList
     */
    public List<String> getPayProfileTypeDefList() {
        // After the response constructor, this returns the same List instance the response holds,
        // which may be null.
        return payProfileTypeDefList;
    }

    /**
     *
     * @param payProfileTypeDefList
     * The PayProfileTypeDefList
     */
    public void setPayProfileTypeDefList(List<String> payProfileTypeDefList) {
        this.payProfileTypeDefList = payProfileTypeDefList;
    }

    /**
     *
     * @return
     * The shippingTypeList
     */
    public List<SalePageShippingType> getShippingTypeList() {
        return shippingTypeList;
    }

    /**
     *
     * @param shippingTypeList
     * The ShippingTypeList
     */
    public void setShippingTypeList(List<SalePageShippingType> shippingTypeList) {
        this.shippingTypeList = shippingTypeList;
    }

    /**
     *
     * @return
     * The installmentList
     */
    public List<InstallmentShopInstallmentList> getInstallmentList() {
        // Can be null after unparceling if null was written, because createTypedArrayList returns
        // null for a null typed list.
        return installmentList;
    }

    /**
     * @param installmentList The InstallmentList
     */
    public void setInstallmentList(List<InstallmentShopInstallmentList> installmentList) {
        this.installmentList = installmentList;
    }

    /**
     *
     * @return
     * The salePageShowShippingTypeLists
     */
    public SalePageShowShippingTypeLists getSalePageShowShippingTypeLists() {
        return salePageShowShippingTypeLists;
    }

    /**
     *
     * @param salePageShowShippingTypeLists
     * The SalePageShowShippingTypeLists
     */
    public void setSalePageShowShippingTypeLists(SalePageShowShippingTypeLists salePageShowShippingTypeLists) {
        this.salePageShowShippingTypeLists = salePageShowShippingTypeLists;
    }

    /**
     *
     * @return
     * The isShowSoldQty
     */
    public Boolean getShowSoldQty() {
        // Boxed, so it may be null; guard before using it in a condition.
        return isShowSoldQty;
    }

    /**
     *
     * @param isShowSoldQty
     * The IsShowSoldQty
     */
    public void setShowSoldQty(Boolean isShowSoldQty) {
        this.isShowSoldQty = isShowSoldQty;
    }

    /**
     *
     * @return
     * The tradesOrderListUri
     */
    public TradesOrderListUri getTradesOrderListUri() {
        return tradesOrderListUri;
    }

    /**
     *
     * @param tradesOrderListUri
     * The TradesOrderListUri
     */
    public void setTradesOrderListUri(TradesOrderListUri tradesOrderListUri) {
        this.tradesOrderListUri = tradesOrderListUri;
    }

    /**
     * Boxed and copied from the response's showTradesOrderList, so it can be null.
     */
    public Boolean getShowTradesOrderList() {
        return isShowTradesOrderList;
    }

    public void setShowTradesOrderList(Boolean showTradesOrderList) {
        isShowTradesOrderList = showTradesOrderList;
    }

    public Boolean getExcludeCyteRoDiscount() {
        return isExcludeCyteRoDiscount;
    }

    public void setExcludeCyteRoDiscount(Boolean excludeCyteRoDiscount) {
        isExcludeCyteRoDiscount = excludeCyteRoDiscount;
    }

    public Boolean getDisplayExcludeCyteRoDiscount() {
        return isDisplayExcludeCyteRoDiscount;
    }

    public void setDisplayExcludeCyteRoDiscount(Boolean displayExcludeCyteRoDiscount) {
        isDisplayExcludeCyteRoDiscount = displayExcludeCyteRoDiscount;
    }

    public List<Promotion> getPromotions() {
        return promotions;
    }

    public void setPromotions(List<Promotion> promotions) {
        this.promotions = promotions;
    }

    /**
     * After the response constructor, this list holds one wrapper whose CyteRoList carries the
     * coupons.
     */
    public List<CyteRoShopCyteRo> geteCoupons() {
        return eCoupons;
    }

    public void seteCoupons(List<CyteRoShopCyteRo> eCoupons) {
        this.eCoupons = eCoupons;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Despite the "is" prefix, this returns a boxed Boolean that can be null.
     */
    public Boolean isShowStockQty() {
        return isShowStockQty;
    }

    public void setShowStockQty(Boolean showStockQty) {
        isShowStockQty = showStockQty;
    }

    /**
     * Boxed count that can be null. Nothing here checks it against isShowSoldQty.
     */
    public Integer getSoldQty() {
        return soldQty;
    }

    public void setSoldQty(Integer soldQty) {
        this.soldQty = soldQty;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public List<SalePageGift> getSalePageGiftList() {
        return salePageGiftList;
    }

    public void setSalePageGiftList(List<SalePageGift> salePageGiftList) {
        this.salePageGiftList = salePageGiftList;
    }


    public CategoryLevelName getCategoryLevelName() {
        return categoryLevelName;
    }

    public void setCategoryLevelName(CategoryLevelName categoryLevelName) {
        this.categoryLevelName = categoryLevelName;
    }

    /**
     * Non-null after the response constructor, which always creates a FreeShippingTypeTag. It can
     * be null from Gson or the parcel.
     */
    public FreeShippingTypeTag getFreeShippingTypeTag() {
        return freeShippingTypeTag;
    }

    public void setFreeShippingTypeTag(FreeShippingTypeTag freeShippingTypeTag) {
        this.freeShippingTypeTag = freeShippingTypeTag;
    }

    public BigDecimal getPurchaseExtraAmountThreshold() {
        return purchaseExtraAmountThreshold;
    }

    public void setPurchaseExtraAmountThreshold(BigDecimal purchaseExtraAmountThreshold) {
        this.purchaseExtraAmountThreshold = purchaseExtraAmountThreshold;
    }

    public Boolean getPurchaseExtra() {
        return isPurchaseExtra;
    }

    public void setPurchaseExtra(Boolean purchaseExtra) {
        isPurchaseExtra = purchaseExtra;
    }


    public String getSalePageKindDef() {
        return salePageKindDef;
    }

    public void setSalePageKindDef(String salePageKindDef) {
        this.salePageKindDef = salePageKindDef;
    }

    public Boolean getCanOverseaShipping() {
        return canOverseaShipping;
    }

    public void setCanOverseaShipping(Boolean canOverseaShipping) {
        this.canOverseaShipping = canOverseaShipping;
    }

    /**
     * Non-null after the response constructor. It can be null after the no-argument constructor or
     * after unparceling a null.
     */
    public MainImageVideo getMainImageVideo() {
        return mainImageVideo;
    }

    public void setMainImageVideo(MainImageVideo mainImageVideo) {
        this.mainImageVideo = mainImageVideo;
    }

    /**
     * Returns mPayProfileTypeList. There is no setter for it, so it is set only through the field,
     * Gson, the response constructor or Data(Parcel).
     */
    public List<PayProfileType> getPayProfileTypeList() {
        return mPayProfileTypeList;
    }

    public Boolean isAPPOnlyPromotion() {
        return isAPPOnlyPromotion;
    }

    public void setAPPOnlyPromotion(Boolean APPOnlyPromotion) {
        isAPPOnlyPromotion = APPOnlyPromotion;
    }

    /**
     * After the response constructor this is never null, but it can be shorter than the source
     * list when a pair failed to convert.
     */
    public List<PointsPayPairs> getPointsPayPairsList() {
        return pointsPayPairsList;
    }

    public void setPointsPayPairsList(List<PointsPayPairs> pointsPayPairsList) {
        this.pointsPayPairsList = pointsPayPairsList;
    }

    /**
     * Never null; returns 0 when no value arrived.
     */
    public int getPrepareDays() {
        return prepareDays;
    }

    public void setPrepareDays(int prepareDays) {
        this.prepareDays = prepareDays;
    }

    /**
     * The response constructor leaves this at 0. It changes only through Gson, the parcel or
     * setAvailablePickupDays.
     */
    public int getAvailablePickupDays() {
        return availablePickupDays;
    }

    public void setAvailablePickupDays(int availablePickupDays) {
        this.availablePickupDays = availablePickupDays;
    }

    @Nullable
    public TorlanixDate getAvailablePickupStartDateTime() {
        return availablePickupStartDateTime;
    }

    public void setAvailablePickupStartDateTime(TorlanixDate availablePickupStartDateTime) {
        this.availablePickupStartDateTime = availablePickupStartDateTime;
    }

    @Nullable
    public TorlanixDate getAvailablePickupEndDateTime() {
        return availablePickupEndDateTime;
    }

    public void setAvailablePickupEndDateTime(TorlanixDate availablePickupEndDateTime) {
        this.availablePickupEndDateTime = availablePickupEndDateTime;
    }

    /**
     * Returns false unless a source supplied true, because the primitive field defaults to false.
     */
    public boolean isEnableBookingPickupDate() {
        return isEnableBookingPickupDate;
    }

    public void setEnableBookingPickupDate(boolean enableBookingPickupDate) {
        isEnableBookingPickupDate = enableBookingPickupDate;
    }

    /**
     * There is no setter; the value comes from the field, Gson, the response constructor or the
     * parcel.
     */
    public int getLocationId() {
        return locationId;
    }

    @Nullable
    public String getServiceType() {
        return serviceType;
    }
}
