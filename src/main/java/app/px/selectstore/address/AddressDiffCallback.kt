package app.px.selectstore.address

import androidx.recyclerview.widget.DiffUtil

internal class AddressDiffCallback(
    val newItems: List<AddressListItem<*>>,
    val oldItems: List<AddressListItem<*>>
) : DiffUtil.Callback() {
    /**
     * Identity, not equals: a new AutoFillAddressItem with equal text is treated as a different
     * row, a remove plus an insert.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldItems[oldItemPosition] === newItems[newItemPosition]

    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    // Contents count as the same only when both items hold the very same content object.
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldItems[oldItemPosition].getContent() === newItems[newItemPosition].getContent()
}
