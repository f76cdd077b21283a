/*
 * A base row for a payment option. It inflates a shared layout, exposes the icon, title,
 * description and expandable content views, and toggles the content open or shut when the row is
 * clicked. Subclasses fill the views, call setIsExpandable to allow or forbid toggling, and may
 * override expand and collapse. The promotion tag and message are shown or hidden through separate
 * calls.
 */
package app.salepage.payment

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import app.R
import app.theme.ColorResources

open class PaymentExpandableView(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr) {

    private val iconView: ImageView
    private val titleView: TextView
    private val descriptionView: TextView
    private val expandableContentView: TextView
    private val expandButton: ImageButton
    private val promotionTagView: TextView
    private val promotionMessageView: TextView

    val icon: ImageView
        get() = iconView

    val title: TextView
        get() = titleView

    val descriptionText: TextView
        get() = descriptionView

    val expandableContent: TextView
        get() = expandableContentView

    init {
        LayoutInflater.from(context).inflate(R.layout.product_deliverypayment_payment_expandable, this, true)
        // Passing null here installs the toggle wrapper, so clicks expand or collapse the row even
        // if no caller ever sets a listener.
        setOnClickListener(null)
        titleView = findViewById(R.id.paymentTitle)
        iconView = findViewById(R.id.paymentImage)
        expandableContentView = findViewById(R.id.paymentExpandableContent)
        descriptionView = findViewById(R.id.paymentDescription)
        expandButton = findViewById(R.id.paymentExpandableIcon)
        promotionTagView = findViewById(R.id.paymentPromotionTag)
        promotionMessageView = findViewById(R.id.paymentPromotionMessage)
    }

    /**
     * These flags are read only when a click happens, so the row starts out expandable and
     * collapsed.
     */
    private var expandable: Boolean = true
    private var expanded: Boolean = false

    /**
     * This method is final so subclasses cannot remove the toggle. Any given listener runs first,
     * and then the row flips between expanded and collapsed.
     */
    final override fun setOnClickListener(listener: View.OnClickListener?) {
        super.setOnClickListener {
            listener?.onClick(it)
            if (expandable) {
                if (expanded) collapse() else expand()
            }
        }
    }

    open fun collapse() {
        expanded = false
        expandableContentView.visibility = View.GONE
        // The arrow rotates back to 0 degrees over 250 ms, while expand rotates it to 180 degrees.
        expandButton.animate().rotation(0f).setDuration(250).start()
    }

    open fun expand() {
        expanded = true
        expandableContentView.visibility = View.VISIBLE
        expandButton.animate().rotation(180f).setDuration(250).start()
    }

    fun setIsExpandable(isExpandable: Boolean) {
        expandable = isExpandable
        if (isExpandable) {
            expandButton.visibility = View.VISIBLE
        } else {
            expandButton.visibility = View.GONE
            // Turning expansion off also collapses the row, so its content cannot stay open once
            // the arrow is gone.
            collapse()
        }
    }

    fun hidePromotion() {
        promotionTagView.visibility = View.GONE
        promotionMessageView.visibility = View.GONE
    }

    fun showPromotion(displayText: List<String>, colorCode: String) {
        promotionTagView.visibility = View.VISIBLE
        promotionMessageView.visibility = View.VISIBLE

        // A single entry fills only the tag, so the message keeps its earlier text. An empty list
        // changes no text, but both views still become visible.
        if (displayText.size >= 2) {
            promotionTagView.text = displayText[0]
            promotionMessageView.text = displayText[1]
        } else if (displayText.isNotEmpty()) {
            promotionTagView.text = displayText[0]
        }

        // The colour is applied only when ColorResources accepts the code as hex. An invalid code
        // keeps the previous colours and never reaches Color.parseColor.
        if (ColorResources.isHexColor(colorCode)) {
            promotionTagView.setBackgroundColor(Color.parseColor(colorCode))
            promotionMessageView.setTextColor(Color.parseColor(colorCode))
        }
    }
}
