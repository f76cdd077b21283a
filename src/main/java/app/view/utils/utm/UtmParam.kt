/*
 * Pairs each tracked parameter with its lowercase key string; TRIP_ID has no matching field in
 * UTMInfo.
 */
package app.view.utils.utm

/**
 * "Urchin Tracking Module" (UTM) 資訊
 */
enum class UtmParam(val key: String) {
    DCLID("dclid"),
    UTM_SOURCE("utm_source"),
    GCLID("gclid"),
    ACLID("aclid"),
    UTM_CAMPAIGN("utm_campaign"),
    UTM_MEDIUM("utm_medium"),
    UTM_TERM("utm_term"),
    UTM_CONTENT("utm_content"),
    UTM_ID("utm_id"),
    ANID("anid"),
    GMOB_T("gmob_t"),
    CP1("cp1"),
    TRIP_ID("tripid"),
    FBCLID("fbclid")
}
