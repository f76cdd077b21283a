/*
 * Callback for a product card tap, given its sale page id, title and adapter position.
 */
package app.salepage.category

fun interface OnItemClickListener {
    fun onItemClick(salePageId: Int, salePageTitle: String?, itemIndex: Int)
}
