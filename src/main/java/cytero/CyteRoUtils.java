/*
 * Static helpers that classify coupon type strings and turn discounts into display text. Type
 * checks compare lowercase or case-insensitive names, percent discounts are scaled by 100 for
 * display, and isInPeriod compares a timestamp with a detail's start and end times.
 */
package cytero;

import android.content.Context;

import com.torlanix.data.model.cytero.CyteRoDetail;
import com.torlanix.data.model.cytero.IECoupon;
import com.torlanix.data.model.cytero.ShippingCouponDiscountType;

import app.core.ResourceIds2;
import app.resources.string.StringIds;
import app.ui.helper.LocaleUtils;
import app.view.utils.format.DateUtils;
import app.price.PriceDisplay;
import app.price.PriceFormatHelper;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.util.Date;

@SuppressWarnings("WeakerAccess")
public class CyteRoUtils {

    public static String getDiscountText(Context context, IECoupon cytero) {
        String discountText = "";
        if (cytero.getDiscountTypeDef() != null && isByPercent(cytero.getDiscountTypeDef())) {
            PriceDisplay priceDisplay = PriceFormatHelper.create(cytero.getCyteRoMaxDiscountLimit());
            priceDisplay.withoutSymbol = true;
            discountText = priceDisplay.toString();
        } else {
            BigDecimal displayMaxDiscountLimit = cytero.getCyteRoMaxDiscountLimit().multiply(BigDecimal.valueOf(100));
            // The pattern "0" drops the fraction and rounds half-even; for example, 12.5 formats
            // as "12".
            DecimalFormat formatter = new DecimalFormat("0");
            discountText = context.getString(ResourceIds2.common_percent, formatter.format(displayMaxDiscountLimit));
        }

        return discountText;
    }

    /**
     * Turns a discount factor into display digits, truncating any fraction toward zero. For
     * Chinese it keeps the factor times 100 with every zero removed, so 0.8 gives 80 and then "8".
     * For other languages it shows the amount off, so 0.8 gives 100 - 80 = "20".
     */
    public static String getDiscountPercentText(Context context, double percent) {
        if (LocaleUtils.getLanguageCode(context).equals("zh")) {
            BigDecimal discountBig = BigDecimal.valueOf(percent);
            BigInteger displayDiscount = discountBig.multiply(BigDecimal.valueOf(100)).toBigInteger();
            return String.valueOf(displayDiscount).replace("0", "");
        } else {
            BigDecimal discountBig = BigDecimal.valueOf(percent);
            BigDecimal displayDiscountBig = BigDecimal.valueOf(100).subtract(discountBig.multiply(BigDecimal.valueOf(100)));
            BigInteger displayDiscount = displayDiscountBig.toBigInteger();
            return String.valueOf(displayDiscount);
        }
    }

    /**
     * Percent coupons get the percent text placed in a localized template; all other coupons show
     * the discount price without a currency symbol.
     */
    public static String getDiscountDescription(Context context, IECoupon cytero) {
        String discountDescription = "";
        if (cytero.getDiscountTypeDef() != null && isByPercent(cytero.getDiscountTypeDef())) {
            String discountText = getDiscountPercentText(context, cytero.getDiscountPercent());
            discountDescription = context.getString(ResourceIds2.shop_home_cytero_discount, discountText);
        } else {
            PriceDisplay priceDisplay = PriceFormatHelper.create(cytero.getDiscountPrice());
            priceDisplay.withoutSymbol = true;
            discountDescription = priceDisplay.toString();
        }
        return discountDescription;
    }

    /**
     * Case-insensitive, and false for null because the literal is the receiver.
     */
    public static boolean isByPercent(String typeDef) {
        return "bypercent".equalsIgnoreCase(typeDef);
    }

    public static boolean isGift(String typeDef) {
        return "gift".equalsIgnoreCase(typeDef);
    }

    /**
     * True when the shipping discount type lookup recognises the string and returns non-null.
     */
    public static boolean isShippingCouponDiscountType(String typeDef) {
        return ShippingCouponDiscountType.Companion.from(typeDef) != null;
    }

    /**
     * A null typeDef throws NullPointerException here and in isDrawOutOrOpenCardOrBirthday, unlike
     * in isByPercent and isGift.
     */
    public static boolean isFirstDownload(String typeDef) {
        return typeDef.toLowerCase().equals("firstdownload");
    }

    public static boolean isDrawOutOrOpenCardOrBirthday(String typeDef) {
        return  typeDef.toLowerCase().equals("drawout") ||
                typeDef.toLowerCase().equals("opencard") ||
                typeDef.toLowerCase().equals("birthday");
    }

    /**
     * Both bounds are inclusive, so a time equal to the start or the end counts as inside.
     */
    public static boolean isInPeriod(long nowTime, CyteRoDetail couponDetail) {
        long startTime = couponDetail.StartDateTime.getTimeLong();
        long endTime = couponDetail.EndDateTime.getTimeLong();
        return nowTime >= startTime && nowTime <= endTime;
    }

    /**
     * Formats the date with the localized year-month-day pattern from resources.
     */
    public static String formatDate(Context context, Date date) {
        return DateUtils.formatDate(date.getTime(), context.getString(StringIds.date_format_yyyy_mm_dd));
    }
}
