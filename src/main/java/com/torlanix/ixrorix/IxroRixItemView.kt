/*
 * Renders one tile with a cover image above a group of three text lines (staff name, brand name,
 * height), built by inflating its layout into this ConstraintLayout in the constructor. The views
 * are resolved through StringUtils.bindView against the inflated layout, so they are only usable
 * after construction. Callers fill the tile through the text setters and setImage, and can restyle
 * it with setTextSizes, setTextPadding and hideTexts. The image scale type is fixed at
 * construction, and the image view's width and height values are set again on every measure pass.
 */
package com.torlanix.ixrorix

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.StringUtils
import app.core.DrawableRes2
import app.core.LayoutRes
import app.core.ResourceIds
import app.ui.helper.ImageLoader
import app.theme.UiHelper
import com.torlanix.cms.views.CmsImageView

class IxroRixItemView : ConstraintLayout {

    private val imageView: CmsImageView by StringUtils.bindView(this, ResourceIds.iv_ixrorix_item)
    val staffName: TextView by StringUtils.bindView(this, ResourceIds.tv_ixrorix_item_staff_name)
    val brandName: TextView by StringUtils.bindView(this, ResourceIds.tv_ixrorix_item_brand_name)
    private val staffHeight: TextView by StringUtils.bindView(this, ResourceIds.tv_ixrorix_item_height)
    private val textViewGroup: ConstraintLayout by StringUtils.bindView(this, ResourceIds.cs_text_view_group)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inflation must come before any bound view is touched, because the next line already
        // reads imageView.
        inflate(context, LayoutRes.layout_ixrorix_item, this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
    }

    fun hideTexts() {
        // GONE rather than INVISIBLE, so the hidden lines also give up their space in the layout.
        staffName.visibility = View.GONE
        brandName.visibility = View.GONE
        staffHeight.visibility = View.GONE
    }

    fun setTextSizes(nameSize: Float, brandSize: Float, heightSize: Float) {
        // TextView.setTextSize(Float) reads these values as scaled pixels, so 14f means 14sp.
        staffName.textSize = nameSize
        brandName.textSize = brandSize
        staffHeight.textSize = heightSize
    }

    fun setTextPadding(leftDp: Float, topDp: Float, rightDp: Float, bottomDp: Float) {
        // Each dp value is converted with the current display metrics; for example, 8dp at a
        // density of 2.0 becomes 16 pixels.
        textViewGroup.setPadding(
            UiHelper.dpToPx(leftDp, context.resources.displayMetrics),
            UiHelper.dpToPx(topDp, context.resources.displayMetrics),
            UiHelper.dpToPx(rightDp, context.resources.displayMetrics),
            UiHelper.dpToPx(bottomDp, context.resources.displayMetrics)
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // This runs after the parent has measured and repeats on every measure pass, so these
        // values are reapplied each time.
        imageView.setPicWidth(3)
        imageView.setPicHeight(4)
    }

    fun setBrandName(input: String) {
        brandName.text = input
    }

    fun setImage(url: String) {
        // Two drawables are passed with the URL; the loader decides when each one is shown.
        ImageLoader.getInstance(context).loadImageWithError(
            url,
            imageView,
            DrawableRes2.bg_default,
            DrawableRes2.ic_cms_nodata
        )
    }

    fun setStaffHeight(input: String) {
        staffHeight.text = input
    }

    fun setStaffName(input: String) {
        staffName.text = input
    }
}
