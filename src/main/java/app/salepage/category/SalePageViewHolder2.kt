/*
 * Holds the views for the three row kinds that SalePageCategoryAdapter shows and wires up their
 * clicks. The count holder only looks up its title view. A banner tap sends an analytics selection
 * and posts a SalePageHeadClickEvent on the default EventBus. A card tap goes to an
 * OnItemClickListener, and the card view gets its tracking and cart mode once, at creation. The
 * adapter assigns item while binding, and the click handlers read it when tapped.
 */
package app.salepage.category

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.AnalyticsEvents
import app.core.R
import app.home.ui.ShopSettingsProvider
import app.productcard.ProductCardEntity
import app.salepage.list2.SalePage2
import app.ui.dialog.CoroutineUtils
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.event.SalePageHeadClickEvent
import de.greenrobot.event.EventBus

sealed class SalePageViewHolder2<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    class CountViewHolder(
        itemView: View,
    ) : SalePageViewHolder2<SalePage2>(itemView) {
        val countTitle: TextView = itemView.findViewById(R.id.salepage_list_count_title)
    }

    class BannerViewHolder(
        itemView: View,
    ) : SalePageViewHolder2<LayoutTemplateData>(itemView) {
        val picView: ImageView = itemView.findViewById(R.id.pic)

        var item: CategoryItem<LayoutTemplateData>? = null

        init {
            // Set when a banner holder is created, not when it is bound or shown.
            CoroutineUtils.isBannerViewed = true
            this.itemView.setOnClickListener {
                // With no item bound, the category id is sent as the text "null".
                AnalyticsEvents.selectContent(
                    itemView.context.getString(R.string.fa_category_banner),
                    null,
                    this.item?.data?.title,
                    itemView.context.getString(R.string.fa_sale_page_category),
                    this.item?.categoryId.toString(),
                    this.item?.data?.link
                )
                // Requires item to be bound first; the !! throws on a tap before binding.
                EventBus.getDefault().post(
                    SalePageHeadClickEvent(
                        this.item!!.data
                    )
                )
            }
        }
    }

    class ProductCardViewHolder(
        itemView: ProductCardComponentView,
        listener: OnItemClickListener?,
        from: String,
        viewTypeForTraking: String,
        addShoppingCartMode: ShopSettingsProvider
    ) : SalePageViewHolder2<ProductCardEntity>(itemView) {

        var item: CategoryItem<ProductCardEntity>? = null

        var listener: OnItemClickListener? = listener

        init {
            this.itemView.setOnClickListener {
                this.listener?.let {
                    // Reports the position at tap time, which can differ from the bound one if
                    // rows have moved.
                    item?.let { current ->
                        it.onItemClick(current.data.salePageId, current.data.title, adapterPosition)
                    }
                }
            }
            itemView.setTracking(viewTypeForTraking)
            itemView.addShoppingCartMode = addShoppingCartMode
        }
    }
}
