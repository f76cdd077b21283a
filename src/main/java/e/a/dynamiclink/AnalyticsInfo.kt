/*
 * Optional analytics tags for a dynamic link; each defaults to null.
 */
package e.a.dynamiclink

data class AnalyticsInfo(
        val source: String? = null,
        val medium: String? = null,
        val campaign: String? = null,
        val term: String? = null,
        val content: String? = null)
