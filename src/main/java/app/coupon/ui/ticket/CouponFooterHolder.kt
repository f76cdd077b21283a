/*
 * Plain row holder with no fields beyond those of BaseItemHolder.
 */
package app.coupon.ui.ticket

import android.view.View
import app.coupon.list.holder.BaseItemHolder

class CouponFooterHolder(itemView: View) : BaseItemHolder(itemView)
