package shopinfo.customer.holder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.core.R
import app.support.ui.ext.bindView

/**
 * Holds the views of one service row and the context used for strings, colours and intents.
 */
internal class CustomerItemViewHolder(view: View) : BaseViewHolder(view) {

    val context: Context = view.context

    /**
     * Views are looked up lazily through the bindView delegate on first access.
     */
    val icon by view.bindView<ImageView>(R.id.customer_icon)
    val title by view.bindView<TextView>(R.id.item_title)
    val titleContent by view.bindView<TextView>(R.id.item_title_content)
    val subTitleContent by view.bindView<TextView>(R.id.item_sub_title_content)
    val message by view.bindView<TextView>(R.id.item_message_content)
    val description by view.bindView<TextView>(R.id.item_description)
}
