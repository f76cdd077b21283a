/*
 * Binds the fragment's item wrappers to view holders chosen by each wrapper's view type. Each
 * wrapper reports its type, onCreateViewHolder maps that type to a holder, and onBindViewHolder
 * hands the wrapper and its position to that holder. The listener is passed to category and sale
 * page holders when they are created.
 */
package promotion.engine.salepage.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.data.model.promotion.v3.SalePage
import app.theme.UiHelper
import promotion.R
import promote.holder.BaseViewHolder
import promote.holder.CategoryViewHolder
import promote.holder.FallbackViewHolder
import promote.holder.PlaceholderViewHolder
import promote.holder.SalePageViewHolder
import promote.view.PromoteSalePageView
import promote.wrapper.PromoteCategoryWrapper
import promote.wrapper.ItemWrapper
import promote.wrapper.PromoteSalePageWrapper

class TelreMexAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be set before the RecyclerView asks for a count. The fragment assigns it right after
     * attaching the adapter, in the same onResume call.
     */
    lateinit var items: List<ItemWrapper<*>>
    /**
     * Read only when holders are created, so replacing it later does not reach holders that
     * already exist.
     */
    var listener: PromotionPageListener? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].getViewType()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        val viewHolder = holder as BaseViewHolder<Any>
        viewHolder.bind(items[position], position)
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(group.context)

        val viewHolder = when (viewType) {
            1 -> CategoryViewHolder(
                inflater.inflate(
                    R.layout.promotedetail_sale_page_head_layout,
                    group,
                    false
                ),
                listener
            )
            2 -> SalePageViewHolder(
                PromoteSalePageView(group.context),
                listener
            )
            4 -> PlaceholderViewHolder(
                inflater.inflate(
                    R.layout.currency_price_disclaimer_layout,
                    group,
                    false
                ).also {
                    // The disclaimer row gets 10dp of padding on every side, converted to pixels
                    // for the current display.
                    val padding = UiHelper.dpToPx(10f, group.context.resources.displayMetrics)
                    it.setPadding(padding, padding, padding, padding)
                }
            )
            else -> FallbackViewHolder(
                inflater.inflate(
                    R.layout.unknown_promotion_discount_list_item,
                    group,
                    false
                )
            )
        }

        return viewHolder
    }

    interface PromotionPageListener {
        fun onItemClick(wrapper: PromoteSalePageWrapper, position: Int)
        fun onSalePageClick(salePage: SalePage)
        fun onHeaderClick(category: PromoteCategoryWrapper)
    }
}
