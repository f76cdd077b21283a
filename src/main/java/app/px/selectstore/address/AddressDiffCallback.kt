package app.px.selectstore.address

import androidx.recyclerview.widget.DiffUtil

internal class AddressDiffCallback(
    val mNew: List<AddressListItem<*>>,
    val mOld: List<AddressListItem<*>>
) : DiffUtil.Callback() {
    /**
     * Identity, not equals: a new AutoFillAddressItem with equal text is treated as a different
     * row, a remove plus an insert.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = mOld[oldItemPosition] === mNew[newItemPosition]

    override fun getOldListSize() = mOld.size

    override fun getNewListSize() = mNew.size

    // Contents count as the same only when both items hold the very same content object.
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        mOld[oldItemPosition].getContent() === mNew[newItemPosition].getContent()
}
