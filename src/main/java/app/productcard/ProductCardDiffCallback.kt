package app.productcard

import androidx.recyclerview.widget.DiffUtil

class ProductCardDiffCallback : DiffUtil.ItemCallback<ProductCardEntity>() {

    override fun areItemsTheSame(oldItem: ProductCardEntity, newItem: ProductCardEntity): Boolean {
        // Items count as the same when they share the same salePageId.
        return oldItem.salePageId == newItem.salePageId
    }

    override fun areContentsTheSame(oldItem: ProductCardEntity, newItem: ProductCardEntity): Boolean {
        // Content is compared by equality, so any field change triggers a rebind.
        return oldItem == newItem
    }
}
