/*
 * Declares a view holder for promotion spacer items that adds nothing to the base item view
 * holder.
 */
package app.shoppingcart.rewardpoint.promotion

import android.view.View
import app.shoppingcart.checkout.view.BaseItemAdapter

class PromotionSpacerViewHolder(view: View) : BaseItemAdapter.BaseItemViewHolder<PromotionSpacerItem>(view)
