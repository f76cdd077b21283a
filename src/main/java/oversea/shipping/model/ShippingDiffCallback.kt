/*
 * Lets DiffUtil compare two ShippingDataWrapper lists, matching rows by object identity and
 * comparing their contents with data-class equality.
 */
package oversea.shipping.model

import androidx.recyclerview.widget.DiffUtil

class ShippingDiffCallback(
    private val oldItems: List<ShippingDataWrapper>, private val newItems: List<ShippingDataWrapper>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // An equal but separate instance counts as a different item, so DiffUtil reports a removal
        // plus an insertion rather than an unchanged row.
        return oldItems[oldItemPosition] === newItems[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }
}
