package app.productcard

import androidx.recyclerview.widget.DiffUtil

class ProductCardDiffCallback : DiffUtil.ItemCallback<ProductCardEntity>() {

    override fun areItemsTheSame(oldItem: ProductCardEntity, newItem: ProductCardEntity): Boolean {
        // Items count as the same only when they are the same instance, so equal copies are
        // treated as new items.
        return oldItem === newItem
    }

    override fun areContentsTheSame(oldItem: ProductCardEntity, newItem: ProductCardEntity): Boolean {
        // Content is compared by salePageId alone, so other field changes do not trigger a rebind.
        return oldItem.salePageId == newItem.salePageId
    }
}
