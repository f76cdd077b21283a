/*
 * Shows a paged sale page list of four item kinds in a RecyclerView: promotion banner, layout
 * header, product card and empty spacer. getItemViewType maps each item to an ItemViewType id.
 * onCreateViewHolder maps that id back and builds a matching view. onBindViewHolder then fills
 * that view from the item. Product cards are built in a grid or linear style chosen by layoutType,
 * and clicks are routed to onProductClick or onLayoutClick.
 */
package app.salepage.list3

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.category.ui.SmallListProductCardComponentView
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.ui.SalePagePromoteBanner

import app.telremex.ui.SalePageViewModel
import app.salepage.list.data.ListItem
import app.salepage.list.data.ListItem.EmptyItem
import app.salepage.list.data.ListItem.LayoutItem
import app.salepage.list.data.ListItem.ProductItem
import app.salepage.list.data.ListItem.SalePageHeaderItem
import app.salepage.list.data.SalePageItemCallback
import app.home.ui.SalePageCategoryAddToCartAction
import app.theme.UiHelper
import app.ui.helper.ImageLoader
import app.core.R
import android.view.LayoutInflater

import kotlin.NoWhenBranchMatchedException

import unnamed.GridListProductCardComponentView

class TelreMexAdapter : PagedListAdapter<ListItem<*>, RecyclerView.ViewHolder>(SalePageItemCallback()) {
    /**
     * Receives sale page id, title and adapter position; null means product clicks do nothing.
     */
    var onProductClick: ((Int, String, Int) -> Unit)? = null
    var onLayoutClick: ((LayoutTemplateData) -> Unit)? = null
    /**
     * Read only when a product view is created, and both styles share the PRODUCT view type id. So
     * cards already created or recycled keep the style they were built with.
     */
    var layoutType: SalePageViewModel.LayoutMode = SalePageViewModel.LayoutMode.Grid
    /**
     * The ids must match the literals decoded in onCreateViewHolder, where 0 to 3 map back to
     * these entries.
     */
    enum class ItemViewType(val id: Int) {
        PROMOTION(0),
        HEADER(1),
        PRODUCT(2),
        EMPTY(3)
    }

    override fun getItemViewType(position: Int): Int {
        // Note the naming: a SalePageHeaderItem becomes PROMOTION, while a LayoutItem becomes
        // HEADER.
        return when (getItem(position)) {
            is SalePageHeaderItem -> ItemViewType.PROMOTION.id
            is LayoutItem -> ItemViewType.HEADER.id
            is ProductItem -> ItemViewType.PRODUCT.id
            is EmptyItem -> ItemViewType.EMPTY.id
            // A null item, as a paged list gives for a placeholder, cannot be given a view type,
            // so it fails here.
            null -> throw NullPointerException("getItem($position) should not be null")
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns ItemViewHolder, so this cast holds for holders made
        // by this adapter.
        holder as ItemViewHolder

        when (val item = getItem(position)) {
            is SalePageHeaderItem -> {
                val header = item.data
                val bannerView = holder.itemView
                // Only a banner view can show promotions; any other view for this type is left as
                // it is.
                if (bannerView is SalePagePromoteBanner) {
                    bannerView.showPromotions(header.promotionList, header.categoryId)
                }
            }
            is LayoutItem -> {
                val layout = item.data
                // A new listener is set on every bind, so a recycled view always reports the
                // layout now at its position. The callback is the one assigned at bind time.
                holder.itemView.setOnClickListener(LayoutClickListener(onLayoutClick, layout))

                val headerImg = holder.itemView.findViewById<ImageView>(R.id.pic)
                // Set on every bind so the picture is shown whatever state a recycled view was
                // left in.
                headerImg.visibility = View.VISIBLE
                // Only the scheme is prepended, so fullUrl is expected to begin with "//".
                ImageLoader.getInstance(holder.itemView.context).loadImage("https:${layout.picturePath.fullUrl}", headerImg)
            }
            is ProductItem -> {
                val product = item.data
                // Captured at bind time; assigning onProductClick later only reaches cards once
                // they are bound again.
                val productClickListener = onProductClick
                val productCardView = holder.itemView
                if (productCardView is ProductCardComponentView) {
                    productCardView.setup(product)
                }
                // The listener keeps the holder, so the position reported is the holder's position
                // at click time, not the one bound here.
                holder.itemView.setOnClickListener(ProductClickListener(holder, productClickListener, product))
            }
            is EmptyItem -> {}
            // Draws nothing, although getItemViewType would already have thrown for a null item.
            null -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any id outside 0 to 3 is rejected with IllegalArgumentException.
        val itemViewType: ItemViewType = when (viewType) {
            0    -> ItemViewType.PROMOTION
            1    -> ItemViewType.HEADER
            2    -> ItemViewType.PRODUCT
            3    -> ItemViewType.EMPTY
            else -> throw IllegalArgumentException("Id $viewType cannot be converted to ${ItemViewType::class.java.simpleName}")
        }

        val resources      = parent.context.resources
        val displayMetrics = resources.displayMetrics
        val view           = when (itemViewType) {
            ItemViewType.PROMOTION -> SalePagePromoteBanner(parent.context)
            ItemViewType.HEADER    -> {
                // attachToRoot is false because RecyclerView attaches the row itself; passing
                // parent still gives it proper layout params.
                LayoutInflater.from(parent.context).inflate(R.layout.salepage_list_header_item, parent, /* attachToRoot = */ false)
            }
            ItemViewType.PRODUCT   -> when (layoutType) {
                SalePageViewModel.LayoutMode.Linear -> SmallListProductCardComponentView(
                    parent.context,
                    addToShoppingCardMode = SalePageCategoryAddToCartAction()
                )
                SalePageViewModel.LayoutMode.Grid -> GridListProductCardComponentView(
                    parent.context,
                    addToShoppingCardMode = SalePageCategoryAddToCartAction()
                )
            }
            // A blank full-width spacer whose height comes from UiHelper.dpToPx for 130 with the
            // screen's display metrics.
            ItemViewType.EMPTY     -> View(parent.context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    UiHelper.dpToPx(130f, displayMetrics)
                )
            }
        }

        return ItemViewHolder(view)
    }
}
