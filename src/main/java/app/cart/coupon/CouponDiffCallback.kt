package app.cart.coupon

import androidx.recyclerview.widget.DiffUtil

class CouponDiffCallback(
    val oldDataSet: List<CouponListItem>,
    val newDataSet: List<CouponListItem>,
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldDataSet.size

    override fun getNewListSize() = newDataSet.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldDataSet[oldItemPosition]
        val newItem = newDataSet[newItemPosition]
        // For selectable items the contents check looks only at isSelected; other field changes
        // are not treated as content changes.
        return if (oldItem is Selectable && newItem is Selectable) {
            oldItem.isSelected == newItem.isSelected
        } else {
            oldItem === newItem
        }
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldDataSet[oldItemPosition]
        val newItem = newDataSet[newItemPosition]
        // Selectable items match by full data equality, so any field change, selection included,
        // makes them different items.
        return if (oldItem is Selectable && newItem is Selectable) {
            oldItem == newItem
        } else {
            oldItem === newItem
        }
    }
}
