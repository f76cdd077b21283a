/*
 * Shows basket rows in a RecyclerView, where each ItemWrapper pairs a calculated sale page with
 * its optional promotion group and a flag for showing the group title. onCreateViewHolder builds a
 * BasketItemViewHolder carrying mListener, and onBindViewHolder fills the image and texts, styles
 * the group marker, and attaches PromotionEngineClickListener to the minus, plus and delete
 * buttons. items is a plain list, so changes show only once the adapter is notified.
 */
package promotion.basket.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.helper.ImageLoader
import app.price.PriceFormatHelper
import app.theme.ColorResources
import app.theme.ThemeColorManager
import app.main.module.promotion.R
import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateSalePage
import com.torlanix.data.model.promotion.v3.PromotionEngineGroup
import com.torlanix.module.promotion.ui.v3.basket.PromotionBasketLayout
import unnamed.PromotionEngineClickListener

class BasketAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must be set before the first row is created, because onCreateViewHolder reads it and an
     * unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var mListener: PromotionBasketLayout.BasketItemClickListener

    var items: MutableList<ItemWrapper> = mutableListOf()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BasketItemViewHolder
        val item = items[position]
        val salePage = item.salePage
        val group = item.group
        val res = holder.itemView.context.resources
        val loader = ImageLoader.getInstance(holder.itemView.context)
        // The stored URL is appended after the https: scheme, so it has to begin with the two
        // slashes of a scheme-relative address.
        loader.loadImage("https:"+salePage.salePageImageUrl, holder.picImage)
        holder.priceText.setTextColor(
            ThemeColorManager.getInstance()
                .getMoneyColor(res.getColor(R.color.cms_color_regularRed))
        )
        holder.titleText.text = salePage.saleProductTitle
        holder.priceText.text = PriceFormatHelper.create(salePage.price).also { it.withoutSymbol = true }.toString()
        holder.qtyText.text = salePage.qty.toString()
        holder.skuText.text = salePage.skuDisplayTitle
        holder.maxQty = salePage.maxQty
        // Plus stays activated while qty differs from maxQty, so qty 5 with maxQty 5 deactivates
        // it.
        holder.qtyPlusButton.isActivated = salePage.qty != holder.maxQty

        // Group styling needs a group with a non-empty tagId; otherwise all three group views are
        // hidden, which also clears what a recycled row showed.
        if (group != null && group.tagId.isNotEmpty()) {
            holder.also {
                if (item.isShowGroupTitle) {
                    holder.groupNameText.visibility = View.VISIBLE
                    holder.groupFlagIcon.visibility = View.VISIBLE
                    holder.groupNameText.text = group.title
                } else {
                    holder.groupNameText.visibility = View.GONE
                    holder.groupFlagIcon.visibility = View.GONE
                }

                holder.groupHintLine.visibility = View.VISIBLE

                // Colours apply only after the isHexColor check, because Color.parseColor throws
                // IllegalArgumentException on text it cannot parse; on failure the views keep
                // their earlier colours.
                if (ColorResources.isHexColor(group.colorCode)) {
                    val color = Color.parseColor(group.colorCode)
                    holder.groupFlagIcon.setColorFilter(color)
                    holder.groupHintLine.setBackgroundColor(color)
                    holder.groupNameText.setTextColor(color)
                }
            }
        } else {
            holder.groupNameText.visibility = View.GONE
            holder.groupFlagIcon.visibility = View.GONE
            holder.groupHintLine.visibility = View.GONE
        }

        // Action index: 0 = decrease quantity, 1 = increase quantity, 2 = delete
        holder.qtyMinusButton.setOnClickListener(
            PromotionEngineClickListener(
                0,
                holder,
                salePage
            )
        )
        holder.qtyPlusButton.setOnClickListener(
            PromotionEngineClickListener(
                1,
                holder,
                salePage
            )
        )
        holder.deleteButton.setOnClickListener(
            PromotionEngineClickListener(
                2,
                holder,
                salePage
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemview = LayoutInflater.from(parent.context).inflate(R.layout.promotion_engine_basket_item_layout, parent, false)
        return BasketItemViewHolder(itemview, mListener)
    }

    /**
     * A null group, or one with an empty tagId, renders the row without group styling.
     */
    data class ItemWrapper(
        val salePage: PromotionEngineCalculateSalePage,
        val group: PromotionEngineGroup?,
        val isShowGroupTitle: Boolean
    )
}
