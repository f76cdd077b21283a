package com.torlanix.data.model.promotion.helper;

/**
 * Time checks of a promotion's start and end (epoch milliseconds).
 */
public class PromotionDiscountUtils {
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    public static boolean isPromoteStart(long now, long startTime) {
        return now >= startTime;
    }

    public static boolean isPromoteEnd(long now, long endTime) {
        return now >= endTime;
    }

    /** True while the end time lies ahead of now by less than a day. */
    public static boolean isEndTimeLessThan24hours(long now, long endTime) {
        return endTime >= now && endTime - now < DAY_MILLIS;
    }

    /** True while the start time lies behind now by less than a day. */
    public static boolean isStartTimeLessThan24hours(long now, long startTime) {
        return startTime <= now && now - startTime < DAY_MILLIS;
    }
}
