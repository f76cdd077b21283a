/*
 * Holds the RecyclerView holders for the store coupon list: one renders a coupon ticket, and three
 * others bind nothing. TicketViewHolder finds its child views once at construction. Its bind then
 * fills them from a PhpCouponItem: the image, the tag theme, the title and shop name, a used or
 * sold-out overlay, the quantity line and an end date. listType is fixed for each holder and
 * decides whether the sold-out check runs and which deadline is shown. Dates go through
 * formatDate, which cuts a full timestamp down to a date and falls back to the raw string.
 */
package app.coupon.store.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.TorlaNixApp
import app.coupon.DrawableRes2
import app.coupon.StringRes2
import app.coupon.ViewIds
import app.theme.ThemeColorManager
import app.theme.UiHelper
import app.ui.helper.ImageLoader
import app.util.StringUtils
import com.torlanix.data.model.php.PhpCouponElement
import com.torlanix.data.model.php.PhpCouponItem
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Every row holder shares this bind signature, so a caller can bind any row without knowing its
 * kind.
 */
abstract class CouponViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: PhpCouponItem, imageLoader: ImageLoader, position: Int)

    /**
     * A null listener makes clicks do nothing; listType 0 or 1 picks which end date is shown, and
     * any other value leaves the end time blank.
     */
    class TicketViewHolder(
        view: View,
        private val listener: CouponListAdapter.OnCouponClickListener?,
        private val listType: Int
    ) : CouponViewHolder(view) {
        // Views are looked up once here, so bind, which runs again each time the holder is
        // recycled, only sets their state.
        private val ticketImage: ImageView = view.findViewById(ViewIds.store_coupon_ticket_img)
        private val shopNameView: TextView = view.findViewById(ViewIds.store_coupon_ticket_shop_name)
        private val titleView: TextView = view.findViewById(ViewIds.store_coupon_ticket_title)
        private val quantityView: TextView = view.findViewById(ViewIds.store_coupon_ticket_qty)
        private val disableMask: ImageView = view.findViewById(ViewIds.store_coupon_ticket_disable_mask)
        private val statusMask: TextView = view.findViewById(ViewIds.store_coupon_ticket_status_mask)
        private val endTimeView: TextView = view.findViewById(ViewIds.store_coupon_ticket_end_time)
        private val tagView: TextView = view.findViewById(ViewIds.store_coupon_ticket_tag_text)

        override fun bind(
            item: PhpCouponItem,
            imageLoader: ImageLoader,
            position: Int
        ) {
            imageLoader.loadImage(item.content.uuid ?: "", ticketImage)

            ThemeColorManager.getInstance().applyGeneralTag(tagView)
            titleView.text = item.coupon.name
            shopNameView.text = item.shop.title
            // The used state comes before every list type: a used coupon gets the mask and the
            // tick label even when it is also sold out.
            if (item.coupon.user_usage_status) {
                disableMask.visibility = View.VISIBLE
                statusMask.visibility = View.VISIBLE
                statusMask.setText(StringRes2.coupon_list_alreadyuse)
                statusMask.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes2.icon_coupon_tick,
                    0,
                    0,
                    0
                )
                // compoundDrawablePadding takes pixels, so the 3dp value is converted with the
                // app's display metrics first.
                statusMask.compoundDrawablePadding =
                    UiHelper.dpToPx(3f, TorlaNixApp.getAppResources().displayMetrics)
            } else if (listType == 0) {
                // The sold-out check runs only for listType 0. A coupon stays available only when
                // it is enabled and count_limit is strictly greater than usage_limit, so a limit
                // of 10 with 10 used shows the out-of-ticket mask.
                val coupon: PhpCouponElement = item.coupon
                // sold out when disabled or no tickets left
                if (!(coupon.isEnabled && coupon.count_limit > coupon.usage_limit)) {
                    disableMask.visibility = View.VISIBLE
                    statusMask.visibility = View.VISIBLE
                    statusMask.setText(StringRes2.coupon_already_out_of_ticket)
                    // The icon is cleared because a recycled view may still carry the tick
                    // drawable from a used coupon.
                    statusMask.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                } else {
                    disableMask.visibility = View.GONE
                    statusMask.visibility = View.GONE
                }
            } else {
                // Both masks are hidden in each non-masked path because a recycled holder keeps
                // the visibility that the previous item set.
                disableMask.visibility = View.GONE
                statusMask.visibility = View.GONE
            }

            // Unlimited coupons are found by matching the type string against a localized
            // resource. INVISIBLE rather than GONE keeps the quantity's space in the layout.
            if (item.coupon.type == TorlaNixApp.appContext
                    .getString(StringRes2.coupon_type_unlimited)
            ) {
                quantityView.visibility = View.INVISIBLE
            } else {
                quantityView.visibility = View.VISIBLE
            }
            val quantityStr: String = TorlaNixApp.getAppResources().getString(
                StringRes2.coupon_total_count
            )
            // String.format uses the default locale when it fills count_limit into the resource
            // pattern.
            quantityView.text = String.format(quantityStr, item.coupon.count_limit)

            val endTimeStr = when (listType) {
                0 -> {
                    val prefix = TorlaNixApp.getAppResources().getString(
                        StringRes2.coupon_list_item_take_end_time
                    )
                    // Type 0 formats the item's end_date, while type 1 formats the coupon's
                    // use_end_date, each under its own resource prefix.
                    String.format(prefix, formatDate(item.end_date))
                }
                1 -> {
                    val prefix = TorlaNixApp.getAppResources().getString(
                        StringRes2.coupon_list_item_use_end_time
                    )
                    String.format(prefix, formatDate(item.coupon.use_end_date))
                }
                else -> {
                    ""
                }
            }
            endTimeView.text = endTimeStr

            // The listener is set again on every bind, so a click reports the item shown now and
            // not the one first bound to this recycled view.
            itemView.setOnClickListener { listener?.onCouponClick(item) }
        }

        // Parses dateTime with the full date-time resource pattern and reformats it with the
        // date-only pattern, both in the default locale. Any string that fails to parse is
        // returned unchanged, so a value in another format is shown raw.
        fun formatDate(dateTime: String): String {
            try {
                val simpleDateFormat = SimpleDateFormat(
                    TorlaNixApp.getAppResources().getString(
                        StringRes2.date_format_yyyy_mm_dd_hh_mm_ss
                    ), Locale.getDefault()
                )
                val date: Date = simpleDateFormat.parse(dateTime)
                val expectedDateFormat = TorlaNixApp.getAppResources().getString(
                    StringRes2.date_format_yyyy_mm_dd
                )
                return SimpleDateFormat(expectedDateFormat, Locale.getDefault()).format(date)
            } catch (e: ParseException) {
                return dateTime
            }
        }
    }

    /**
     * Empty, loading and error rows show only their static layout, so their bind ignores every
     * argument.
     */
    class EmptyViewHolder(itemView: View) : CouponViewHolder(itemView) {
        override fun bind(item: PhpCouponItem, imageLoader: ImageLoader, position: Int) {
            // noop
        }
    }

    class LoadingViewHolder(itemView: View) : CouponViewHolder(itemView) {
        override fun bind(item: PhpCouponItem, imageLoader: ImageLoader, position: Int) {
            // noop
        }
    }

    class ErrorViewHolder(itemView: View) : CouponViewHolder(itemView) {
        override fun bind(item: PhpCouponItem, imageLoader: ImageLoader, position: Int) {
            // noop
        }
    }
}
