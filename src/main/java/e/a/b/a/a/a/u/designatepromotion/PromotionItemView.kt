/*
 * Draws one promotion entry, a title and a detail button, by inflating its layout into itself.
 * setData fills in the title, and setOnDetailClickListener wraps a plain lambda in a click
 * listener for the button.
 */
package e.a.b.a.a.a.u.designatepromotion

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.StringUtils.bindView
import app.cart.filter.LayoutIds
import app.cart.filter.ViewIds

class PromotionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * With this as the parent, View.inflate attaches the layout and returns this view, so the id
     * lookups below search its children.
     */
    private val rootView: View = View.inflate(
        context, LayoutIds.shoppingcart_designate_promotion_item_layout,
        this
    )

    private val titleView by bindView<View>(rootView, ViewIds.designate_promotion_item_title)
    private val detailButtonView by bindView<View>(rootView, ViewIds.designate_promotion_item_detail)

    /**
     * The casts run on each access and fail if the layout gives these ids other view types.
     */
    private val detailButton get() = detailButtonView as TextView
    private val title get() = titleView as TextView

    fun setData(data: CreditCardPromotionItemWrapper) {
        title.text = data.title
        // this is no-op, to prevent the click event transition to the parent
        title.setOnClickListener(NoOpClickListener)
    }

    /**
     * Setting it again replaces the earlier listener on the button.
     */
    fun setOnDetailClickListener(listener: () -> Unit) {
        detailButton.setOnClickListener(DetailClickListener(listener))
    }

    /**
     * A single shared instance is used for every item, since it holds no state.
     */
    private object NoOpClickListener : View.OnClickListener {
        override fun onClick(v: View?) { }
    }

    /**
     * Adapts the Kotlin lambda to View.OnClickListener and ignores which view was clicked.
     */
    private class DetailClickListener(
        private val listener: () -> Unit
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            listener.invoke()
        }
    }

}
