/*
 * Holds two titles, an information text and an image URL, all required.
 */
package app.ixrorix.model

data class JalriRelInfo(
    val primaryTitle: String,
    val secondaryTitle: String,
    val information: String,
    val imageUrl: String
)
