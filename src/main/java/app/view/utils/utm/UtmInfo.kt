package app.view.utils.utm

/**
 * The campaign parameters (UTM and click ids) read from a link's query; a parameter the link did
 * not carry stays null.
 */
data class UtmInfo(
    var utmCampaign: String? = null,
    var utmSource: String? = null,
    var utmMedium: String? = null,
    var utmContent: String? = null,
    var utmTerm: String? = null,
    var aclid: String? = null,
    var cp1: String? = null,
    var dclid: String? = null,
    var gclid: String? = null,
    var utmId: String? = null,
    var anid: String? = null,
    var gmobT: String? = null,
    var fbclid: String? = null,
)
