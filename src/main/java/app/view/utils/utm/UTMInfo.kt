/*
 * Mutable holder for campaign tracking values, each defaulting to an empty string so an unset
 * field is never null.
 */
package app.view.utils.utm

data class UTMInfo(
    var utmMedium: String = "",
    var utmCampaign: String = "",
    var utmSource: String = "",
    var utmContent: String = "",
    var utmTerm: String = "",
    var utmACLID: String = "",
    var utmCP1: String = "",
    var utmID: String = "",
    var utmDCLID: String = "",
    var utmGCLID: String = "",
    var utmANID: String = "",
    var utmGMOB_T: String = "",
    var utmFBCLID: String = ""
)
