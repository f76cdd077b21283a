/*
 * Feeds a RecyclerView with mixed sale page rows: banner headers, a result count line and product
 * cards. Each stored CategoryItem reports a type code. getItemViewType maps 1 to HEADER, 2 to
 * COUNT and anything else to the adapter's current card layout, and onCreateViewHolder and
 * onBindViewHolder both switch on the resulting ViewType id. Product card holders copy the
 * listener, from, tracking label and cart mode when they are created, so setFrom and
 * setViewTypeForTracking must be called before the first product row is laid out. Product entities
 * come in through addItems, while other rows are added to items directly.
 */
package app.salepage.category

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import app.core.TorlaNixApp
import app.core.R
import app.home.ui.SalePageCategoryAddToCartAction
import app.home.ui.ShopSettingsProvider
import app.productcard.ProductCardEntity
import app.salepage.category.SalePageViewHolder2.BannerViewHolder
import app.salepage.category.SalePageViewHolder2.CountViewHolder
import app.salepage.category.SalePageViewHolder2.ProductCardViewHolder
import app.ui.dialog.CoroutineUtils
import app.ui.helper.ImageLoader
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.category.ui.ListProductCardComponentView
import com.torlanix.category.ui.SmallProductCardComponentView
import unnamed.BigProductCardComponentView

class SalePageCategoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list in display order; rows added here directly need a notify call from the caller,
     * since only addItems and clear refresh the list.
     */
    val items = ArrayList<CategoryItem<*>>()
    private var from: String? = null
    /**
     * Layout used for rows whose type code is neither 1 nor 2; defaults to GRID.
     */
    private var viewType = ViewType.GRID
    private var viewTypeForTracking: String? = null
    /**
     * Handed to each product holder when it is created, so replacing it later does not reach
     * holders that already exist.
     */
    var addShoppingCartMode: ShopSettingsProvider = SalePageCategoryAddToCartAction()

    /**
     * Also copied into product holders at creation, so it has to be set before rows are laid out.
     */
    var listener: OnItemClickListener? = null

    /**
     * Appends each entity, wrapped as a SalePageProductItem, after the existing rows and redraws
     * the whole list.
     */
    fun addItems(items: List<ProductCardEntity>) {
        this.items.addAll(items.map { SalePageProductItem(it) })
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun setFrom(from: String) {
        this.from = from
    }

    /**
     * Triggers no refresh, so rows already on screen keep their layout until the caller notifies
     * the adapter.
     */
    fun setViewType(viewType: ViewType) {
        this.viewType = viewType
    }

    fun setViewTypeForTracking(viewType: String) {
        this.viewTypeForTracking = viewType
    }

    /**
     * Example: in LIST mode a product row (type 0) yields 2, a banner row (type 1) yields 3 and a
     * count row (type 2) yields 4.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            // A position past the end falls back to the current card layout instead of throwing.
            items.isNotEmpty() && items.size > position -> {
                when (items[position].type) {
                    1 -> ViewType.HEADER
                    2 -> ViewType.COUNT
                    else -> viewType
                }
            }
            else -> viewType
        }.id
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as SalePageViewHolder2<*>
        val item = items[position]

        // Re-derives the view type from the item, so each row's item class must match the holder
        // created for that id, or the casts below throw ClassCastException.
        when (ViewType.fromId(getItemViewType(position))) {
            ViewType.HEADER -> {
                holder as BannerViewHolder
                item as LayoutBannerItem
                holder.item = item
                with(holder.picView) {
                    visibility = View.VISIBLE
                    ImageLoader.getInstance(holder.itemView.context).loadImage(
                        "https:" + item.url,
                        this
                    )
                }
            }
            ViewType.COUNT -> {
                holder as SalePageViewHolder2.CountViewHolder
                item as SalePageCountItem
                val count = item.count
                val appTxt = TorlaNixApp.getAppResources()
                // The head and end strings come from resources and are tinted grey over their full
                // length.
                val head = SpannableString(appTxt.getString(R.string.search_salepage_count_head)).apply {
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#666666")),
                        0,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                val end = SpannableString(appTxt.getString(R.string.search_salepage_count_end)).apply {
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#666666")),
                        0,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // Only the number itself is tinted red.
                val countText = SpannableString(count.toString()).apply {
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#ff5353")),
                        0,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                // For count 12 the label reads the grey head text, then a red 12, then the grey
                // end text; concat keeps each span.
                holder.countTitle.text = TextUtils.concat(head, countText, end)
            }
            else -> {
                // A card-layout id whose holder is some other class is left unbound.
                if (holder is ProductCardViewHolder) {
                    holder.let { p ->
                        item as SalePageProductItem
                        p.itemView.hashCode()
                        item.data.title
                        p.item = item

                        // Announces the card by its position to accessibility services.
                        CoroutineUtils.setItemContentDescription(holder.itemView, position)

                        (p.itemView as? ProductCardComponentView)?.let {
                            // Card content is filled in only when the holder's view is a
                            // ProductCardComponentView.
                            it.setup(item.data)
                        }
                    }
                }
            }
        }
    }

    /**
     * Card layouts need from and viewTypeForTracking to be set already; if either is null, the !!
     * here throws NullPointerException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.fromId(viewType)) {
            ViewType.LARGE -> {
                ProductCardViewHolder(
                    BigProductCardComponentView(parent.context),
                    this.listener,
                    from!!,
                    viewTypeForTracking!!,
                    addShoppingCartMode
                )
            }
            ViewType.GRID -> {
                ProductCardViewHolder(
                    SmallProductCardComponentView(parent.context),
                    listener,
                    from!!,
                    viewTypeForTracking!!,
                    addShoppingCartMode
                )
            }
            ViewType.LIST -> {
                ProductCardViewHolder(
                    ListProductCardComponentView(parent.context),
                    listener,
                    from!!,
                    viewTypeForTracking!!,
                    addShoppingCartMode
                )
            }
            // Banner and count rows inflate XML layouts, while the card views are built in code.
            ViewType.HEADER -> {
                BannerViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.salepage_list_header_item, parent, false)
                )
            }
            ViewType.COUNT -> {
                CountViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.salepage_list_count_item, parent, false)
                )
            }
        }
    }

    /**
     * These ids are RecyclerView view type ids and differ from CategoryItem type codes: item type
     * 1 becomes id 3 and type 2 becomes id 4.
     */
    enum class ViewType(val id: Int) {
        LARGE(0),
        GRID(1),
        LIST(2),
        HEADER(3),
        COUNT(4);

        companion object {
            /**
             * Inverse of id; any value outside 0 to 4 throws IllegalArgumentException.
             */
            fun fromId(id: Int): ViewType {
                return when (id) {
                    0 -> LARGE
                    1 -> GRID
                    2 -> LIST
                    3 -> HEADER
                    4 -> COUNT
                    else -> throw IllegalArgumentException(
                        "Id $id cannot be converted to SalePageCategoryAdapterViewType"
                    )
                }
            }
        }
    }
}
