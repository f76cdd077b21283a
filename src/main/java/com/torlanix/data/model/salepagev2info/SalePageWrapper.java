/*
 * Bundles one sale page's core info, optional additional info, optional real-time data and a stock
 * quantity into a Parcelable, and exposes read-only views over them. Price and status getters look
 * first at the real-time data, then at the core info (through getData() for prices), and otherwise
 * return zero or an empty string. Most list and text getters return an empty value or null when
 * their source object is missing. Several getters read mSalePageInfo or its getData() without a
 * check, so callers need those set first. Parceling writes and reads the four fields in one fixed
 * order.
 */
package com.torlanix.data.model.salepagev2info;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlanix.data.model.cytero.CyteRoShopCyteRo;
import com.torlanix.data.model.gson.TorlanixDate;
import com.torlanix.data.model.installment.InstallmentShopInstallmentList;
import com.torlanix.data.model.salepage.SKUPropertySet;
import com.torlanix.data.model.salepage.SalePageGift;
import com.torlanix.data.model.salepage.SalePageImage;
import com.torlanix.data.model.salepage.SalePageMajor;
import com.torlanix.data.model.salepage.SalePageNotKeyProperty;
import com.torlanix.data.model.salepage.SalePageRealTimeData;
import com.torlanix.data.model.salepage.SalePageShippingType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SalePageWrapper implements Parcelable {

    /**
     * Shared instance built by the no-argument constructor, so its three object fields are null
     * and mStockQty is 0. Getters that dereference mSalePageInfo without a check throw a
     * NullPointerException on it.
     */
    public static final SalePageWrapper EMPTY = new SalePageWrapper();
    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates an array of nulls
     * of the requested size.
     */
    public static final Parcelable.Creator<SalePageWrapper> CREATOR = new Parcelable.Creator<SalePageWrapper>() {
        @Override
        public SalePageWrapper createFromParcel(Parcel source) {
            return new SalePageWrapper(source);
        }

        @Override
        public SalePageWrapper[] newArray(int size) {
            return new SalePageWrapper[size];
        }
    };

    /**
     * Core sale page data. getCanOverseaShipping, getIsPurchaseExtra,
     * getPurchaseExtraAmountThreshold and the getData()-based getters call it directly, so it must
     * be set before they run.
     */
    @NonNull
    public SalePageV2Info mSalePageInfo;

    /**
     * Source of the non-key properties, the product description and the second-screen video; those
     * getters fall back to empty values or null when it is absent.
     */
    @Nullable
    public SalePageAdditionalInfo mSalePageAdditionalInfo;

    /**
     * When present and the requested value is non-null, it takes precedence over the core info for
     * prices and status.
     */
    @Nullable
    public SalePageRealTimeData mSalePageRealTimeData;

    /**
     * Set by the four-argument constructor and restored from a Parcel. It starts at 0 otherwise.
     */
    public int mStockQty = 0;

    /**
     * Returns null instead of throwing when the core info is missing, and the first-screen URL
     * getters pass that null on.
     */
    private MainImageVideo getMainImageVideo() {
        return mSalePageInfo != null ? mSalePageInfo.getMainImageVideo() : null;
    }

    /**
     * Reads the video from the additional info, not the core info, and gives null when the
     * additional info is absent.
     */
    private MainImageVideo getSecondScreenMainVideo() {
        return mSalePageAdditionalInfo != null ? mSalePageAdditionalInfo.getMainImageVideo() : null;
    }

    public SalePageWrapper() {

    }

    /**
     * @param salePageInfo 商品資訊
     */
    public SalePageWrapper(SalePageV2Info salePageInfo) {
        mSalePageInfo = salePageInfo;
    }

    /**
     * Accepts null for the two optional sources, which the getters' fallbacks then cover.
     */
    public SalePageWrapper(SalePageV2Info salePageInfo, SalePageAdditionalInfo salePageAdditionalInfo, SalePageRealTimeData realTimeData, int stockQty) {
        mSalePageInfo = salePageInfo;
        mSalePageAdditionalInfo = salePageAdditionalInfo;
        mSalePageRealTimeData = realTimeData;
        mStockQty = stockQty;
    }

    /**
     * Restores the three Parcelable fields and the stock quantity in the same order writeToParcel
     * wrote them.
     */
    public SalePageWrapper(Parcel in) {
        this.mSalePageInfo = in.readParcelable(SalePageV2Info.class.getClassLoader());
        this.mSalePageAdditionalInfo = in.readParcelable(SalePageAdditionalInfo.class.getClassLoader());
        this.mSalePageRealTimeData = in.readParcelable(SalePageRealTimeData.class.getClassLoader());
        this.mStockQty = in.readInt();
    }

    @Nullable
    public TorlanixDate getAvailablePickupEndDateTime() {
        // Null when getData() is null; mSalePageInfo itself is not checked here.
        return mSalePageInfo.getData() != null ? mSalePageInfo.getData().getAvailablePickupEndDateTime() : null;
    }

    @Nullable
    public TorlanixDate getAvailablePickupStartDateTime() {
        return mSalePageInfo.getData() != null ? mSalePageInfo.getData().getAvailablePickupStartDateTime() : null;
    }

    public boolean getCanOverseaShipping() {
        return mSalePageInfo.getCanOverseaShipping();
    }

    public List<CyteRoShopCyteRo> getECoupons() {
        // Hands back the info's own list, while the null case gets a fresh empty list.
        return mSalePageInfo != null ? mSalePageInfo.getECoupons() : new ArrayList<>();
    }

    public ArrayList<SalePageImage> getImageList() {
        // Makes a shallow copy, so changing the result leaves the info's list alone; the ArrayList
        // constructor throws if the info's list is null.
        return mSalePageInfo != null ? new ArrayList<>(mSalePageInfo.getImageList()) : new ArrayList<>();
    }

    /**
     * 只取商品圖片
     */
    public ArrayList<SalePageImage> getMainImageList() {
        // A missing info gives an empty list, but a present info with a null image list would
        // throw in the loop below.
        if (mSalePageInfo == null) {
            return new ArrayList<>();
        }
        ArrayList<SalePageImage> mainImageList = new ArrayList<>();
        List<SalePageImage> imageList = mSalePageInfo.getImageList();
        for (SalePageImage image : imageList) {
            // Keeps only images whose Type matches "SalePage" ignoring case, so "salepage" is
            // kept. Calling equalsIgnoreCase on the literal makes a null Type count as no match
            // instead of throwing.
            if ("SalePage".equalsIgnoreCase(image.Type)) {
                mainImageList.add(image);
            }
        }
        return mainImageList;
    }

    public ArrayList<InstallmentShopInstallmentList> getInstallmentList() {
        // Shallow copy, as in getImageList, so the info's list must be non-null.
        return mSalePageInfo != null ? new ArrayList<>(mSalePageInfo.getInstallmentList()) : new ArrayList<>();
    }

    public boolean getIsPurchaseExtra() {
        return mSalePageInfo.getIsPurchaseExtra();
    }

    public int getLocationId() {
        // Falls back to 0 when getData() is null.
        return mSalePageInfo.getData() != null
            ? mSalePageInfo.getData().getLocationId()
            : 0;
    }

    public ArrayList<SalePageMajor> getMajorList() {
        // Returns the info's list as is, without copying.
        return mSalePageInfo != null ? mSalePageInfo.getMajorList() : new ArrayList<>();
    }

    @NonNull
    public BigDecimal getMaxPrice() {
        // Three-step fallback: the real-time value if non-null, else the info data's, else zero.
        // For example, a null real-time max and a data max of 250 give 250, and two nulls give
        // BigDecimal.ZERO.
        if (mSalePageRealTimeData != null && mSalePageRealTimeData.getMaxPrice() != null) {
            return mSalePageRealTimeData.getMaxPrice();
        } else if (mSalePageInfo.getData() != null && mSalePageInfo.getData().getMaxPrice() != null) {
            return mSalePageInfo.getData().getMaxPrice();
        }
        return BigDecimal.ZERO;
    }

    @NonNull
    public BigDecimal getMaxSuggestPrice() {
        // Same real-time, then data, then zero order as getMaxPrice.
        if (mSalePageRealTimeData != null && mSalePageRealTimeData.getMaxSuggestPrice() != null) {
            return mSalePageRealTimeData.getMaxSuggestPrice();
        } else if (mSalePageInfo.getData() != null && mSalePageInfo.getData().getMaxSuggestPrice() != null) {
            return mSalePageInfo.getData().getMaxSuggestPrice();
        }
        return BigDecimal.ZERO;
    }

    @NonNull
    public BigDecimal getMinPrice() {
        // Same fallback order as getMaxPrice, applied to the minimum price.
        if (mSalePageRealTimeData != null && mSalePageRealTimeData.getMinPrice() != null) {
            return mSalePageRealTimeData.getMinPrice();
        } else if (mSalePageInfo.getData() != null && mSalePageInfo.getData().getMinPrice() != null) {
            return mSalePageInfo.getData().getMinPrice();
        }
        return BigDecimal.ZERO;
    }

    @NonNull
    public BigDecimal getMinSuggestPrice() {
        if (mSalePageRealTimeData != null && mSalePageRealTimeData.getMinSuggestPrice() != null) {
            return mSalePageRealTimeData.getMinSuggestPrice();
        } else if (mSalePageInfo.getData() != null && mSalePageInfo.getData().getMinSuggestPrice() != null) {
            return mSalePageInfo.getData().getMinSuggestPrice();
        }
        return BigDecimal.ZERO;
    }

    public ArrayList<SalePageNotKeyProperty> getNotKeyPropertyList() {
        // Returns the additional info's list itself, or a new empty list when there is no
        // additional info.
        return mSalePageAdditionalInfo != null ? mSalePageAdditionalInfo.getNotKeyPropertyList() : new ArrayList<>();
    }

    public ArrayList<String> getPayProfileTypeDefList() {
        return mSalePageInfo != null ? new ArrayList<>(mSalePageInfo.getPayProfileTypeDefList()) : new ArrayList<>();
    }

    public ArrayList<PayProfileType> getPayProfileTypeList() {
        return mSalePageInfo != null ? new ArrayList<>(mSalePageInfo.getPayProfileTypeList()) : new ArrayList<>();
    }

    public String getPicURL() {
        return mSalePageInfo != null ? mSalePageInfo.getPicURL() : "";
    }

    @NonNull
    public List<PointsPayPairs> getPointsPayPairs() {
        List<PointsPayPairs> list;
        // Returns the data's list itself when present, so callers share it. Otherwise a new empty
        // list keeps the non-null promise.
        if (mSalePageInfo.getData() != null && mSalePageInfo.getData().getPointsPayPairsList() != null) {
            list = mSalePageInfo.getData().getPointsPayPairsList();
        } else {
            list = new ArrayList<>();
        }
        return list;
    }

    public int getPrepareDays() {
        return mSalePageInfo.getData() != null
            ? mSalePageInfo.getData().getPrepareDays()
            : 0;
    }

    @NonNull
    public BigDecimal getPrice() {
        // A real-time price wins even if the data also has one. For example, real-time 99 and data
        // 120 give 99, while a null real-time price gives 120.
        if (mSalePageRealTimeData != null && mSalePageRealTimeData.getPrice() != null) {
            return mSalePageRealTimeData.getPrice();
        } else if (mSalePageInfo.getData() != null && mSalePageInfo.getData().getPrice() != null) {
            return mSalePageInfo.getData().getPrice();
        }
        return BigDecimal.ZERO;
    }

    public List<Promotion> getPromotions() {
        return mSalePageInfo != null ? mSalePageInfo.getPromotions() : new ArrayList<>();
    }

    public BigDecimal getPurchaseExtraAmountThreshold() {
        return mSalePageInfo.getPurchaseExtraAmountThreshold();
    }

    public ArrayList<SKUPropertySet> getSKUPropertySetList() {
        return mSalePageInfo != null ? mSalePageInfo.getSKUPropertySetList() : new ArrayList<>();
    }

    @Nullable
    public SalePageAdditionalInfo getSalePageAdditionalInfo() {
        return mSalePageAdditionalInfo;
    }


    public String getSalePageAdditionalInfoReturnCode() {
        // Gives null, not an empty string, when additional info is missing, unlike
        // getSaleProductDescContent.
        return mSalePageAdditionalInfo != null ? mSalePageAdditionalInfo.getReturnCode() : null;
    }

    public int getSalePageId() {
        // Zero stands for no sale page when the info is missing.
        return mSalePageInfo != null ? mSalePageInfo.getSalePageId() : 0;
    }

    @NonNull
    public SalePageV2Info getSalePageInfo() {
        return mSalePageInfo;
    }

    @Nullable
    public SalePageRealTimeData getSalePageRealTimeData() {
        return mSalePageRealTimeData;
    }

    public String getSalePageV2InfoReturnCode() {
        // Null when the core info is missing.
        return mSalePageInfo != null ? mSalePageInfo.getReturnCode() : null;
    }

    /**
     * 商品描述
     */
    public String getSaleProductDescContent() {
        return mSalePageAdditionalInfo != null ? mSalePageAdditionalInfo.getSaleProductDescContent() : "";
    }

    public TorlanixDate getSellingStartDateTime() {
        return mSalePageInfo != null ? mSalePageInfo.getSellingStartDateTime() : null;
    }

    @Nullable
    public String getServiceTye() {
        // Both mSalePageInfo and getData() must be non-null here; the @Nullable annotation only
        // covers the returned value.
        return mSalePageInfo.getData().getServiceType();
    }

    public ArrayList<SalePageShippingType> getShippingTypeList() {
        return mSalePageInfo != null ? mSalePageInfo.getShippingTypeList() : new ArrayList<>();
    }

    /**
     * 商品對應的上架分類
     */
    public int getShopCategoryId() {
        return mSalePageInfo != null ? mSalePageInfo.getShopCategoryId() : 0;
    }

    public String getShopCategoryText() {
        return mSalePageInfo != null ? mSalePageInfo.getShopCategoryText() : null;
    }

    public int getShopId() {
        return mSalePageInfo != null ? mSalePageInfo.getShopId() : 0;
    }

    public String getShopName() {
        return mSalePageInfo != null ? mSalePageInfo.getShopName() : "";
    }

    public String getShortDescription() {
        return mSalePageInfo != null ? mSalePageInfo.getShortDescription() : null;
    }

    public int getSoldQty() {
        return mSalePageInfo != null ? mSalePageInfo.getSoldQty() : 0;
    }

    public String getStatusDef() {
        // Prefers the real-time status, then the info's status, and ends with an empty string, so
        // it never returns null.
        if (mSalePageRealTimeData != null && mSalePageRealTimeData.getStatusDef() != null) {
            return mSalePageRealTimeData.getStatusDef();
        } else if (mSalePageInfo.getStatusDef() != null) {
            return mSalePageInfo.getStatusDef();
        }
        return "";
    }

    @NonNull
    public int getStockQty() {
        // Returns the stored count only; neither the real-time data nor the info is consulted.
        return mStockQty;
    }

    /**
     * 商品短描述
     */
    public String getSubDescript() {
        return mSalePageInfo != null ? mSalePageInfo.getSubDescript() : "";
    }

    @NonNull
    public BigDecimal getSuggestPrice() {
        if (mSalePageRealTimeData != null && mSalePageRealTimeData.getSuggestPrice() != null) {
            return mSalePageRealTimeData.getSuggestPrice();
        } else if (mSalePageInfo.getData() != null && mSalePageInfo.getData().getSuggestPrice() != null) {
            return mSalePageInfo.getData().getSuggestPrice();
        }
        return BigDecimal.ZERO;
    }

    public String getTitle() {
        return mSalePageInfo != null ? mSalePageInfo.getTitle() : "";
    }

    /**
     * 展開看更多連結
     */
    public String getTradesOrderListUri() {
        return mSalePageInfo != null ? mSalePageInfo.getTradesOrderListUri() : "";
    }

    public boolean hasSKU() {
        return mSalePageInfo != null && mSalePageInfo.hasSKU();
    }

    @NonNull
    public boolean isAPPOnlyPromotion() {
        // The flag is boxed, so a null from isAPPOnlyPromotion() counts as false instead of
        // failing on unboxing.
        return mSalePageInfo.getData() != null && mSalePageInfo.getData().isAPPOnlyPromotion() != null
            ? mSalePageInfo.getData().isAPPOnlyPromotion()
            : false;
    }

    public boolean isDisplayExcludeCyteRoDiscount() {
        return mSalePageInfo != null && mSalePageInfo.isDisplayExcludeCyteRoDiscount();
    }

    public boolean isEnableBookingPickupDate() {
        // False when getData() is null; mSalePageInfo must still be set.
        return mSalePageInfo.getData() != null
            ? mSalePageInfo.getData().isEnableBookingPickupDate()
            : false;
    }

    public boolean isHiddenSalePage() {
        // Compares the ordinal of the parsed kind with 1, so reordering the constants of
        // SalePageKindDef changes this result.
        return SalePageKindDef.from(mSalePageInfo.getSalePageKindDef()).ordinal() == 1;
    }

    @NonNull
    public boolean isPointsPayProduct() {
        // True only for a non-empty pairs list, so an empty list gives false even though
        // getPointsPayPairs returns that same list.
        return mSalePageInfo.getData() != null && mSalePageInfo.getData().getPointsPayPairsList() != null
            && mSalePageInfo.getData().getPointsPayPairsList().size() > 0;
    }

    public boolean isShareToBuy() {
        return mSalePageInfo != null && mSalePageInfo.isShareToBuy();
    }

    public boolean isShowSoldQty() {
        return mSalePageInfo != null && mSalePageInfo.isShowSoldQty();
    }

    @NonNull
    public boolean isShowStockQty() {
        // The null check covers both mSalePageInfo and the result of getData().
        return mSalePageInfo != null && mSalePageInfo.getData() != null ? mSalePageInfo.getData().isShowStockQty() : false;
    }

    public boolean isShowTradesOrderList() {
        return mSalePageInfo != null && mSalePageInfo.isShowTradesOrderList();
    }

    @Nullable
    public String getFirstScreenLeadingYoutubeURL() {
        // Reads the URL from the core info's main image video and gives null if either the info or
        // the video is missing.
        MainImageVideo mainImageVideo = getMainImageVideo();
        return mainImageVideo != null ? mainImageVideo.getVideoUrl() : null;
    }

    @Nullable
    public String getFirstScreenTailingYoutubeURL() {
        // Same source and null handling as getFirstScreenLeadingYoutubeURL.
        MainImageVideo mainImageVideo = getMainImageVideo();
        return mainImageVideo != null ? mainImageVideo.getVideoUrl() : null;
    }

    @Nullable
    public String getSecondScreenYoutubeURL() {
        // Uses the additional info's video, so it is null whenever the additional info or its
        // video is absent.
        MainImageVideo mainImageVideo = getSecondScreenMainVideo();
        return mainImageVideo != null ? mainImageVideo.getVideoUrl() : null;
    }

    public String getFreeShippingTag() {
        return mSalePageInfo != null ? mSalePageInfo.getFreeShippingTag() : null;
    }

    public List<SalePageGift> getGifts() {
        return mSalePageInfo != null ? mSalePageInfo.getGifts() : new ArrayList<>();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (info, additional info, real-time data, stock quantity) must match the read order in the
        // Parcel constructor. Reordering only one side makes each field read the wrong entry.
        dest.writeParcelable(this.mSalePageInfo, flags);
        dest.writeParcelable(this.mSalePageAdditionalInfo, flags);
        dest.writeParcelable(this.mSalePageRealTimeData, flags);
        // The stock count goes last, after the three Parcelable entries, as a plain int.
        dest.writeInt(this.mStockQty);
    }
}
