/*
 * Input for building a short dynamic link; only targetUrl is required.
 */
package e.a.dynamiclink

data class DynamicLinkParameters(val targetUrl: String,
                                 val analyticsInfo: AnalyticsInfo? = null,
                                 val socialMetaTag: SocialMetaTag? = null)
