/*
 * Tells DiffUtil how to compare sale-page rows, matching only product rows by content.
 */
package app.salepage.list.data

import androidx.recyclerview.widget.DiffUtil

class SalePageItemCallback : DiffUtil.ItemCallback<ListItem<*>>() {
    override fun areItemsTheSame(oldItem: ListItem<*>, newItem: ListItem<*>): Boolean {
        // Reference identity, so an equal row rebuilt as a new object counts as a different item.
        return oldItem === newItem
    }

    override fun areContentsTheSame(oldItem: ListItem<*>, newItem: ListItem<*>): Boolean {
        // Any pair that is not two product rows reports changed contents.
        return oldItem is ListItem.ProductItem && newItem is ListItem.ProductItem
                &&
                oldItem.data == newItem.data
    }
}
