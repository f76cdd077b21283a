/*
 * Optional social preview metadata for a dynamic link, all null by default.
 */
package e.a.dynamiclink

data class SocialMetaTag(val description: String? = null,
                         val imageUrl: String? = null,
                         val title: String? = null)
