/*
 * Lists the result codes an API response can carry, with Unknown as a fallback. from() turns a
 * code name into its constant by an exact, case-sensitive match through valueOf.
 */
package app.api;

public enum ApiCode {
    API0000,
    API0001,
    API0002,
    API0003,
    API0004,
    API0006,
    API0007,
    API0009,
    API2001,
    API2002,
    API5001,
    API5002,
    API5003,
    API5004,
    API5009,
    API5011,
    API5012,
    API5013,
    API5015,
    API5019,
    API5020,
    API5101,
    API5102,
    API5103,
    API5104,
    API5105,
    API5106,
    API5109,
    API5110,
    Unknown,
    Success,
    Success_001,
    NotMeetMinPrice,
    Error_001,
    Error_005,
    Error_006,
    Error_012,
    Error_013,
    Error_014,
    Error_015,
    PromotionEngineCalculateSuccess,
    PromotionEngineCalculateWrongCondition;
    public static ApiCode from(String name) {
        // valueOf throws NullPointerException on null, so null is screened first; null and any
        // name with no matching constant both return Unknown.
        if (name != null) {
            try {
                return ApiCode.valueOf(name);
            } catch (IllegalArgumentException ignored) {
                // unknown code names map to Unknown
            }
        }
        return Unknown;
    }
}
