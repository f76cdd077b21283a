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
        // Selectable items have the same contents only when all their data, selection included,
        // is equal.
        return if (oldItem is Selectable && newItem is Selectable) {
            oldItem == newItem
        } else {
            oldItem === newItem
        }
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldDataSet[oldItemPosition]
        val newItem = newDataSet[newItemPosition]
        // Selectable items match by kind and slave id, so a change of selection updates the row
        // in place.
        return if (oldItem is Selectable && newItem is Selectable) {
            oldItem.javaClass == newItem.javaClass && oldItem.slaveId == newItem.slaveId
        } else {
            oldItem === newItem
        }
    }
}
