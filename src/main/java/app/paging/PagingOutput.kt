package app.paging

/**
 * Default previous of -1 and totalLength of -1 mark values that are not known yet.
 */
data class PagingOutput(
    /**
     * the items length of this page
     */
    val length: Int = 0,
    /**
     * the total items length of all pages
     */
    val totalLength: Int = -1,
    /**
     * the next page number
     */
    val next: Int = 0,
    /**
     * the page number of the previous page
     */
    val previous: Int = -1
)
