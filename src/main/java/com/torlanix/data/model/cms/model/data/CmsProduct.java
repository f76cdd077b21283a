/*
 * Product data for one CMS module entry: the image, sale page id and code, prices, selling
 * quantity, flags, picture list, status and selling start time. Every field uses a reference type,
 * so a value the Builder never set stays null rather than defaulting to zero or false. The private
 * constructor means instances come only from Builder.build. isEmpty reports a product that has
 * neither an image URL nor a sale page id, which lets callers tell a placeholder apart from real
 * data.
 */
package com.torlanix.data.model.cms.model.data;

import java.math.BigDecimal;
import java.util.List;

public class CmsProduct {

    public String mImgUrl;
    public Integer mSalePageId;
    public String mModuleKey;
    /**
     * BigDecimal keeps prices as exact decimals. Either price may be null if it was never set.
     */
    public BigDecimal mPrice;
    public BigDecimal mSuggestPrice;
    public String mTitle;
    public Integer mSellingQty;
    public Boolean mIsSoldOut;
    public List<String> mPictureList;
    public Boolean mIsApiDataBack;
    public String mStatusDef;
    public String mSalePageCode;
    public Long mSellingStartDateTime;

    /**
     * Fields are copied one by one from the builder. The picture list reference is assigned rather
     * than copied, so later changes to that same list object show through getPictureList.
     */
    private CmsProduct(Builder builder) {
        mImgUrl = builder.mImgUrl;
        mSalePageId = builder.mSalePageId;
        mModuleKey = builder.mModuleKey;
        mPrice = builder.mPrice;
        mSuggestPrice = builder.mSuggestPrice;
        mTitle = builder.mTitle;
        mSellingQty = builder.mSellingQty;
        mIsSoldOut = builder.mIsSoldOut;
        mPictureList = builder.mPictureList;
        mIsApiDataBack = builder.mIsApiDataBack;
        mStatusDef = builder.mStatusDef;
        mSalePageCode = builder.mSalePageCode;
        mSellingStartDateTime = builder.mSellingStartDateTime;
    }


    public String getImgUrl() {
        return mImgUrl;
    }

    public Boolean getIsApiDataBack() {
        return mIsApiDataBack;
    }

    public Boolean getIsSoldOut() {
        return mIsSoldOut;
    }

    public String getModuleKey() {
        return mModuleKey;
    }

    public List<String> getPictureList() {
        return mPictureList;
    }

    public BigDecimal getPrice() {
        return mPrice;
    }

    public String getSalePageCode() {
        return mSalePageCode;
    }

    public Integer getSalePageId() {
        return mSalePageId;
    }

    public Integer getSellingQty() {
        return mSellingQty;
    }

    public Long getSellingStartDateTime() {
        return mSellingStartDateTime;
    }

    public String getStatusDef() {
        return mStatusDef;
    }

    public BigDecimal getSuggestPrice() {
        return mSuggestPrice;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * Both values must be null for this to be true. A product built with only a title and a price
     * is empty, while one built with salePageId 5 is not.
     */
    public boolean isEmpty() {
        return mImgUrl == null && mSalePageId == null;
    }

    public static final class Builder {
        public String mCategoryId;
        public String mImgUrl;
        public Integer mSalePageId;
        public String mModuleKey;
        public BigDecimal mPrice;
        public BigDecimal mSuggestPrice;
        public String mTitle;
        public Integer mSellingQty;
        public Boolean mIsSoldOut;
        public List<String> mPictureList;
        public Boolean mIsApiDataBack;
        public String mStatusDef;
        public String mSalePageCode;
        public Long mSellingStartDateTime;

        public Builder() {
        }

        /**
         * Each call creates a separate product from the builder's current values.
         */
        public CmsProduct build() {
            return new CmsProduct(this);
        }

        public Builder imgUrl(String val) {
            mImgUrl = val;
            return this;
        }

        public Builder isApiDataBack(Boolean val) {
            mIsApiDataBack = val;
            return this;
        }

        public Builder isSoldOut(Boolean val) {
            mIsSoldOut = val;
            return this;
        }

        public Builder moduleKey(String val) {
            mModuleKey = val;
            return this;
        }

        public Builder pictureList(List<String> val) {
            mPictureList = val;
            return this;
        }

        public Builder price(BigDecimal val) {
            mPrice = val;
            return this;
        }

        public Builder salePageId(Integer val) {
            mSalePageId = val;
            return this;
        }

        /**
         * The method name uses different casing from the field it fills, mSalePageCode.
         */
        public Builder salepageCode(String val) {
            mSalePageCode = val;
            return this;
        }

        public Builder sellingQty(Integer val) {
            mSellingQty = val;
            return this;
        }

        public Builder sellingStartDateTime(Long val) {
            mSellingStartDateTime = val;
            return this;
        }

        public Builder statusDef(String val) {
            mStatusDef = val;
            return this;
        }

        public Builder suggestPrice(BigDecimal val) {
            mSuggestPrice = val;
            return this;
        }

        public Builder title(String val) {
            mTitle = val;
            return this;
        }
    }
}
