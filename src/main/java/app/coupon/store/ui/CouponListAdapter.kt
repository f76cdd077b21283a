/*
 * Feeds a RecyclerView with coupon rows taken from items, where each entry's type value picks the
 * layout. onCreateViewHolder inflates a ticket row, a more-button row, an empty section row, or a
 * fallback row for any other type. onBindViewHolder casts every holder to CouponViewHolder and
 * hands it the entry's coupon, the shared image loader and the position. Ticket holders receive
 * clickListener and viewType when they are created, so both must be set before the list is shown.
 */
package app.coupon.store.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import coupon.main.CouponMainViewModel
import app.theme.ThemeColorManager
import app.ui.helper.ImageLoader
import com.torlanix.data.model.php.PhpCouponItem
import app.di.module.LayoutRes
import app.coupon.ViewIds

class CouponListAdapter(context: Context, val mainViewModel: CouponMainViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The owner fills and clears this list directly, and must call notifyDataSetChanged itself
     * after changing it.
     */
    val items = arrayListOf<CouponListItem>()

    private val imageLoader = ImageLoader.getInstance(context)

    var viewType: Int = 0

    /**
     * Null until the owner sets it. Each ticket holder keeps the reference it was given, so
     * reassigning this later does not reach holders already made.
     */
    var clickListener: OnCouponClickListener? = null

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CouponViewHolder).bind(items[position].item, imageLoader, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TYPE_COUPON_TICKET -> {
                val ticketView = inflater.inflate(LayoutRes.store_coupon_ticket, parent, false)
                CouponViewHolder.TicketViewHolder(ticketView, clickListener, this.viewType)
            }
            TYPE_COUPON_LOADING -> {
                val moreView = inflater.inflate(LayoutRes.my_coupon_more_layout, parent, false)
                val btnMore = moreView.findViewById<Button>(ViewIds.my_coupon_more_button)
                ThemeColorManager.getInstance().applyPrimaryButton(btnMore)
                btnMore.setOnClickListener(MoreButtonClickListener(this))
                CouponViewHolder.LoadingViewHolder(moreView)
            }
            TYPE_COUPON_EMPTY -> {
                val emptyView = inflater.inflate(LayoutRes.coupon_list_section_item, parent, false)
                CouponViewHolder.EmptyViewHolder(emptyView)
            }
            else -> {
                val unknownView = inflater.inflate(LayoutRes.unknown_ticket, parent, false)
                CouponViewHolder.ErrorViewHolder(unknownView)
            }
        }
    }

    companion object {
        const val TYPE_COUPON_TICKET = 0
        const val TYPE_COUPON_EMPTY = 1
        const val TYPE_COUPON_LOADING = 2
    }

    interface OnCouponClickListener {
        fun onCouponClick(item: PhpCouponItem)
    }
}
