/*
 * Shared RecyclerView holder base, typed by the item kind each subclass shows.
 */
package app.coupon.product.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView)
