/*
 * A Parcelable model for one offer listed on a product page, built from a CyteRoDetail, a
 * Promotion or a SalePageGift, with type recording which source was used. Each source constructor
 * formats the title through PriceFormatHelper and fills only the fields that its source provides.
 * picUrl and sellingQty are only set for gifts, and promotionEngine only for promotions. The
 * Parcel constructor and writeToParcel round-trip all seven fields in one fixed order.
 */
package com.torlanix.product.firstscreen.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlanix.data.model.cytero.CyteRoDetail;
import com.torlanix.data.model.salepage.SalePageGift;
import com.torlanix.data.model.salepagev2info.Promotion;

import app.core.TorlaNixApp;
import app.core.ResourceIds2;
import app.price.PriceFormatHelper;
import app.salepage.loader.SalePageMarker;
import app.util.PropertyReferenceFactory;

public class ProductApplicableActivityDetailModel implements Parcelable, SalePageMarker {

    public String title;
    //活動來源
    @NonNull
    public String sourcePage = "";
    //圖片
    @Nullable
    public String picUrl;
    //贈品上稀量
    public int sellingQty = 0;

    /**
     * Every source constructor sets this; it stays null only when a parcel carried -1.
     */
    @Nullable
    public ApplicableType type = null;
    /**
     * Its meaning depends on type: the CyteRo Id, the promotion id, or the gift's SalePageId.
     */
    public long id ;
    // Promotion.isPromotionEngine
    public boolean promotionEngine = false;

    public ProductApplicableActivityDetailModel(CyteRoDetail cyteroDetail,@NonNull String sourcePage ) {
        this.title = PriceFormatHelper.formatPrices(cyteroDetail.CyteroWording);
        this.sourcePage = sourcePage;
        this.type = ApplicableType.CyteRo;
        this.id = cyteroDetail.Id;
    }

    public ProductApplicableActivityDetailModel(Promotion promotion,@NonNull String sourcePage) {
        this.title = PriceFormatHelper.formatPrices(promotion.getName());
        this.sourcePage = sourcePage;
        this.type = ApplicableType.Promotion;
        this.id = promotion.getPromotionId();
        this.promotionEngine = promotion.isPromotionEngine();
    }

    public ProductApplicableActivityDetailModel(SalePageGift salePageGift) {
        this.title = PriceFormatHelper.formatPrices(salePageGift.Title);
        // Gifts take their source label from an app string resource instead of the caller.
        this.sourcePage = TorlaNixApp.appContext.getString(ResourceIds2.promotion_type_gift);
        // PicUrl is appended after "https:", so the result is a full URL only when PicUrl starts
        // with "//".
        this.picUrl = PropertyReferenceFactory.startStringBuilder("https:").append(salePageGift.PicUrl).toString();
        this.sellingQty = salePageGift.SellingQty;
        this.type = ApplicableType.Gift;
        this.id = salePageGift.SalePageId;
    }

    /**
     * Field order must match writeToParcel exactly.
     */
    public ProductApplicableActivityDetailModel(Parcel in) {
        title = in.readString();
        sourcePage = in.readString();
        picUrl = in.readString();
        sellingQty = in.readInt();
        int tmpType = in.readInt();
        // -1 stands for null; any other value indexes ApplicableType.values(), so both sides need
        // the same enum declaration order.
        type = tmpType == -1 ? null : ApplicableType.values()[tmpType];
        id = in.readLong();
        // The boolean travels as a byte, 1 for true and 0 for false.
        promotionEngine = in.readByte() != 0;
    }

    public static final Creator<ProductApplicableActivityDetailModel> CREATOR = new Creator<ProductApplicableActivityDetailModel>() {
        @Override
        public ProductApplicableActivityDetailModel createFromParcel(Parcel in) {
            return new ProductApplicableActivityDetailModel(in);
        }

        @Override
        public ProductApplicableActivityDetailModel[] newArray(int size) {
            return new ProductApplicableActivityDetailModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(sourcePage);
        dest.writeString(picUrl);
        dest.writeInt(sellingQty);
        dest.writeInt(type == null ? -1:type.ordinal());
        dest.writeLong(id);
        dest.writeByte((byte) (promotionEngine ? 1 : 0));
    }

    /**
     * Ordinals 0, 1 and 2 are what writeToParcel stores for these constants.
     */
    public enum ApplicableType {
        Promotion,
         Gift,
         CyteRo;
    }
}
