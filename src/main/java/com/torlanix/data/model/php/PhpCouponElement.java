/*
 * Models one coupon, filled from a parcel, from the coupon-list-page GraphQL coupon or from the
 * sidebar GraphQL coupon, and decides how its usable date range should be shown.
 * getUseRangeDisplayType reads the taken status and the duration-type string, which the two isBy
 * helpers compare against the constants, and picks an enum value from them. Parcelling extends the
 * base model: writeToParcel calls the superclass first, and the Parcel constructor calls super(in)
 * first. After that, both handle the same fields in the same order.
 */
package com.torlanix.data.model.php;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.torlanix.graphql.api.coupon.CouponListPageQuery;
import com.torlanix.graphql.api.sidebar.Android_getSidebarQuery;

import java.text.SimpleDateFormat;

public final class PhpCouponElement extends AbstractBaseModel implements Parcelable {

    public enum UseRangeDisplayType {
        ByCouponStartEndDate,       // 顯示優惠券本身的開始結束時間
        ByDurationDateNow,          // 顯示優惠券被領取後幾天內使用，且使用期間是從現在起有效
        ByDurationDateNotNow,       // 顯示優惠券被領取後幾天內使用，且使用期間是從領取成功後有效
        Unknown
    }

    /**
     * These are the values of location_coupon_use_duration_type that select a display mode; any
     * other value, or null, leads to Unknown.
     */
    public static final String BY_COUPON_START_END_DATE = "ByCouponUsingStartEndDate";
    public static final String BY_MEMBER_TAKEN_DATE = "ByMemberTakenDate";

    public String name;
    public int count_limit;
    public int usage_limit;
    public String store; // shop store name
    public String description;
    public String remark;
    public String use_start_date; // yyyy/MM/dd
    public String use_end_date; // yyyy/MM/dd
    public int type_id;
    public String kind;
    public boolean isEnabled;
    public boolean user_take_status;
    public boolean user_usage_status;
    public Long user_coupon_id;
    public String serial_number_origin_type;
    public int serial_number_limit;
    public String serial_number_barcode_type;
    public String serial_number1;
    public String serial_number2;
    public String serial_number3;
    public String family_famiport_button_name;

    public String location_coupon_use_duration_type;
    /** member 領取到優惠券呢，幾天後可以使用 */
    public int use_after_day;
    /** member 領取到優惠券呢，能夠使用幾天 */
    public int use_duration;

    /**
     * With use_after_day 0 the result is 1, and with use_after_day 2 it is 3.
     */
    public int getUseAfterDayIncluded() {
        // 領取當天算使用第1天
        return use_after_day + 1;
    }

    @NonNull
    public UseRangeDisplayType getUseRangeDisplayType() {
        // A coupon that has already been taken shows its own start and end dates even when its
        // duration type is ByMemberTakenDate, so this test must stay ahead of the others.
        if (user_take_status || isByCouponUsingStartEndDate()) {
            return UseRangeDisplayType.ByCouponStartEndDate;
        }

        if (isByMemberTakenDate()) {
            // For taken-date coupons, a positive wait picks NotNow, while 0 or a negative value
            // picks Now; for example, use_after_day 3 gives ByDurationDateNotNow.
            if (use_after_day > 0) {
                return UseRangeDisplayType.ByDurationDateNotNow;
            }
            return UseRangeDisplayType.ByDurationDateNow;
        }

        return UseRangeDisplayType.Unknown;
    }

    public boolean isByCouponUsingStartEndDate() {

        // The constant is the receiver of equals, so a null type yields false instead of throwing.
        return BY_COUPON_START_END_DATE.equals(location_coupon_use_duration_type);
    }

    public boolean isByMemberTakenDate() {

        return BY_MEMBER_TAKEN_DATE.equals(location_coupon_use_duration_type);
    }

    public static final Parcelable.Creator<PhpCouponElement> CREATOR = new Parcelable.Creator<PhpCouponElement>() {
        @Override
        public PhpCouponElement createFromParcel(Parcel source) {
            return new PhpCouponElement(source);
        }

        @Override
        public PhpCouponElement[] newArray(int size) {
            return new PhpCouponElement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base model's fields lead the parcel, so super(in) in the Parcel constructor must
        // consume them before the fields below are read.
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeInt(this.count_limit);
        dest.writeInt(this.usage_limit);
        dest.writeString(this.store);
        dest.writeString(this.description);
        dest.writeString(this.remark);
        dest.writeString(this.use_start_date);
        dest.writeString(this.use_end_date);
        dest.writeInt(this.type_id);
        dest.writeString(this.kind);
        dest.writeByte(this.isEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.user_take_status ? (byte) 1 : (byte) 0);
        dest.writeByte(this.user_usage_status ? (byte) 1 : (byte) 0);
        // writeValue keeps a null user_coupon_id as null.
        dest.writeValue(this.user_coupon_id);
        dest.writeString(this.serial_number_origin_type);
        dest.writeString(this.location_coupon_use_duration_type);
        dest.writeInt(this.use_after_day);
        dest.writeInt(this.use_duration);
    }

    public PhpCouponElement() {
    }

    public PhpCouponElement(@NonNull CouponListPageQuery.Coupon coupon) {
        this.name = coupon.getName();
        this.type = coupon.getType();
        this.kind = coupon.getKind();
        // parseBoolean gives true only for a case-insensitive "true"; null or any other text gives
        // false.
        this.isEnabled = Boolean.parseBoolean(coupon.isEnabled());
        // A missing status defaults to false rather than failing when it is unboxed.
        this.user_take_status = coupon.getUserTakeStatus() == null ? false : coupon.getUserTakeStatus();
        this.user_usage_status = coupon.getUserUsageStatus() == null ? false : coupon.getUserUsageStatus();
        // Dates are kept as yyyy/MM/dd text formatted in the default locale, and a null date
        // leaves its field null.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        if (coupon.getUseStartDate() != null) {
            this.use_start_date = dateFormat.format(coupon.getUseStartDate().toDate());
        }
        if (coupon.getUseEndDate() != null) {
            this.use_end_date = dateFormat.format(coupon.getUseEndDate().toDate());
        }

        // Both limits share one try block, so one bad value zeroes both: count "5" with usage "x"
        // ends as 0 and 0. A null string also throws NumberFormatException here.
        try {
            this.count_limit = Integer.parseInt(coupon.getCountLimit());
            this.usage_limit = Integer.parseInt(coupon.getUsageLimit());
        } catch (NumberFormatException ignored) {
            this.count_limit = 0;
            this.usage_limit = 0;
        }
    }

    public PhpCouponElement(@NonNull Android_getSidebarQuery.Coupon coupon) {
        this.kind = coupon.getKind();
        // isEnabled sits in the same try block, so a bad limit also forces it to false: count
        // "abc" with enabled "true" ends as 0, 0 and false. Only kind and these three fields are
        // set here, and every other field keeps its default.
        try {
            this.count_limit = Integer.parseInt(coupon.getCountLimit());
            this.usage_limit = Integer.parseInt(coupon.getUsageLimit());
            this.isEnabled = Boolean.parseBoolean(coupon.isEnabled());
        } catch (NumberFormatException ignored) {
            this.count_limit = 0;
            this.usage_limit = 0;
            this.isEnabled = false;
        }
    }

    public PhpCouponElement(Parcel in) {
        super(in);
        this.name = in.readString();
        this.count_limit = in.readInt();
        this.usage_limit = in.readInt();
        this.store = in.readString();
        this.description = in.readString();
        this.remark = in.readString();
        this.use_start_date = in.readString();
        this.use_end_date = in.readString();
        this.type_id = in.readInt();
        this.kind = in.readString();
        this.isEnabled = in.readByte() != 0;
        this.user_take_status = in.readByte() != 0;
        this.user_usage_status = in.readByte() != 0;
        this.user_coupon_id = (Long) in.readValue(Long.class.getClassLoader());
        this.serial_number_origin_type = in.readString();
        this.location_coupon_use_duration_type = in.readString();
        this.use_after_day = in.readInt();
        this.use_duration = in.readInt();
    }
}
