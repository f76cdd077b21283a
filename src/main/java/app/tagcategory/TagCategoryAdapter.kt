/*
 * Paged RecyclerView adapter that shows product cards in one of three layouts chosen by a single
 * adapter-wide view type. getItemViewType returns the same id for every position, and
 * onCreateViewHolder maps that id back to a ViewType and builds the matching card view, each with
 * its own TagCategoryAddToCartTrack, inside a TagViewHolder. onBindViewHolder then fills that card
 * from the paged item, and ProductCardDiffCallback decides which items changed between lists.
 */
package app.tagcategory

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.home.ui.TagCategoryAddToCartTrack
import app.productcard.ProductCardDiffCallback
import app.productcard.ProductCardEntity
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.category.ui.ListProductCardComponentView
import com.torlanix.category.ui.SmallProductCardComponentView
import unnamed.BigProductCardComponentView

class TagCategoryAdapter : PagedListAdapter<ProductCardEntity, RecyclerView.ViewHolder>(ProductCardDiffCallback()) {

    /**
     * The ids are the integers RecyclerView receives as view types and onCreateViewHolder maps
     * back, so each id must stay unique.
     */
    enum class ViewType(val id: Int) {
        LARGE(0),
        GRID(1),
        LIST(2);

        companion object
    }

    interface SalePageClickListener {
        fun onItemClick(salePageId: Int, salePageTitle: String, position: Int)
    }

    private var viewType = ViewType.GRID

    /**
     * Only stores the type and calls no notify method; getItemViewType reads it the next time
     * RecyclerView asks for a type.
     */
    fun setViewType(viewType: ViewType) {
        this.viewType = viewType
    }

    /**
     * Passed into each TagViewHolder when it is created, so holders made before a change keep the
     * earlier listener.
     */
    var clickListener: SalePageClickListener? = null

    override fun getItemViewType(position: Int): Int {
        return viewType.id
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder built by onCreateViewHolder is a TagViewHolder, so this cast holds for
        // holders from this adapter.
        holder as TagViewHolder
        // getItem returns null for a placeholder that has not loaded yet; the view then keeps its
        // previous content and click listener.
        getItem(position)?.let { tag ->
            (holder.itemView as? ProductCardComponentView)?.setup(tag)
            holder.itemView.setOnClickListener(TagClickListener(holder, tag))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any id other than the three enum ids throws IllegalArgumentException; for example, 1
        // maps to GRID.
        val adapterType = when (viewType) {
            ViewType.LARGE.id -> ViewType.LARGE
            ViewType.GRID.id -> ViewType.GRID
            ViewType.LIST.id -> ViewType.LIST
            else -> throw IllegalArgumentException("Id $viewType cannot be converted to TagCategoryAdapterViewType")
        }
        val context = parent.context
        return when (adapterType) {
            ViewType.LARGE -> TagViewHolder(
                BigProductCardComponentView(
                    context,
                    addToShoppingCardMode = TagCategoryAddToCartTrack()
                ),
                clickListener
            )
            ViewType.LIST -> TagViewHolder(
                ListProductCardComponentView(
                    context,
                    addToShoppingCardMode = TagCategoryAddToCartTrack()
                ),
                clickListener
            )
            ViewType.GRID -> TagViewHolder(
                SmallProductCardComponentView(
                    context,
                    addToShoppingCardMode = TagCategoryAddToCartTrack()
                ),
                clickListener
            )
        }
    }
}
