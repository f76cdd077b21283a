/*
 * Carries paging counters; each defaults to 0 and is null only when null is passed explicitly.
 */
package app.ixrorix.model

data class Paging(
    val next: Int? = 0,
    val length: Int? = 0,
    val totalLength: Int? = 0
)
