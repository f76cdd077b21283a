/*
 * Holds the views of one customer-service row: icon, title, tappable title content, subtitle,
 * message and description, each found by id through StringUtils.bindView. It also keeps the row's
 * Context, which the adapter and the click listeners use for strings, colors and starting
 * activities.
 */
package shopinfo.customer.holder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.core.R
import app.util.StringUtils

internal class CustomerItemViewHolder(view: View) : BaseViewHolder(view) {

    val context: Context = view.context

    val icon by StringUtils.bindView<ImageView>(view, R.id.customer_icon)
    val title by StringUtils.bindView<TextView>(view, R.id.item_title)
    val titleContent by StringUtils.bindView<TextView>(view, R.id.item_title_content)
    val subTitleContent by StringUtils.bindView<TextView>(view, R.id.item_sub_title_content)
    val message by StringUtils.bindView<TextView>(view, R.id.item_message_content)
    val description by StringUtils.bindView<TextView>(view, R.id.item_description)
}
