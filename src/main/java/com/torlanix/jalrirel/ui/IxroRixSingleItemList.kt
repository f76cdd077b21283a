/*
 * Shows a vertical list of product cards, adding one SingleItemView per ProductCardEntity to an
 * inflated container with fixed side and bottom margins. Every card shares clickListener, which is
 * built on this view. The caller's IxroRixSingleItemListener is stored in itemClickListener once
 * all cards are added. bindItems only appends, so calling it again adds a second set of cards.
 */
package com.torlanix.jalrirel.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.util.StringUtils
import app.core.LayoutRes
import app.core.ResourceIds
import app.theme.UiHelper
import app.home.ui.BoardDetailAddToCartTrack
import app.productcard.ProductCardEntity
import app.jalrirel.IxroRixSingleItemListener
import app.jalrirel.ui.SingleItemViewClickListener
import app.core.TorlaNixApp
import com.torlanix.base.mvvm.customview.LifecycleLinearLayout
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge

class IxroRixSingleItemList(
    context: Context,
    attrs: AttributeSet?,
) : LifecycleLinearLayout(context, attrs) {

    @JvmField
    var itemClickListener: IxroRixSingleItemListener? = null
    private val singleItemListView: LinearLayout by StringUtils.bindView(this, ResourceIds.staff_board_single_item_list)
    /**
     * Both margins are converted once at construction from the app's display metrics, not this
     * view's context: 10dp for the sides and 16dp for the bottom.
     */
    private val sideMargin = UiHelper.dpToPx(10f, TorlaNixApp.getAppResources().displayMetrics)
    private val bottomMargin = UiHelper.dpToPx(16f, TorlaNixApp.getAppResources().displayMetrics)

    var clickListener: View.OnClickListener = SingleItemViewClickListener(this)

    init {
        inflate(context, LayoutRes.layout_staff_board_single_item_list, this)
    }

    fun bindItems(
        singleItemList: List<ProductCardEntity>,
        clickListener: IxroRixSingleItemListener,
    ) {
        singleItemList.forEach { productCardEntity ->
            singleItemListView.addView(
                SingleItemView(
                    context,
                    null,
                    BoardDetailAddToCartTrack()
                ).apply {
                    // Each card fills the width and wraps its height, with sideMargin on left and
                    // right and bottomMargin below.
                    val margin = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    ).also { params ->
                        params.setMargins(sideMargin, 0, sideMargin, bottomMargin)
                    }
                    layoutParams = margin
                    // Images are set before data, and assigning data runs the card's setup.
                    setProductImages(CmsProductCardEdge(1.0), productCardEntity.multiplePicUrls)
                    data = productCardEntity
                    // Qualified so the list's shared listener is used rather than a member of the
                    // card being built.
                    setOnClickListener(this@IxroRixSingleItemList.clickListener)
                }
            )
        }
        // Stored only after every card is in the container.
        setItemClickListener(clickListener)
    }

    fun setItemClickListener(listener: IxroRixSingleItemListener) {
        itemClickListener = listener
    }
}
