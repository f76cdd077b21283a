/*
 * Adapter item contract: each wrapper reports the view type for its row.
 */
package promote.wrapper

interface ItemWrapper<T> {
    fun getViewType(): Int
}
