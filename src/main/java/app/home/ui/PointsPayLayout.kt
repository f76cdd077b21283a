/*
 * Computes sizes for laying out points-pay options four to a row. It finds the widest option text
 * at 13sp and derives each item's width from the screen width minus the side margins. All the work
 * runs once in the constructor, so the fields reflect the screen and property list at construction
 * time. itemViews starts empty.
 */
package app.home.ui

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import app.core.TorlaNixApp
import app.core.DimenResources
import app.product.sku.points.PointsPayProperty
import app.theme.UiHelper
import app.ui.dialog.AppUtils

/**
 * 點數支付項目排版尺寸計算
 */
class PointsPayLayout(context: Context, val pointsPayProperties: ArrayList<PointsPayProperty>) {
    var maxTextWidth: Int = 0
    val itemViews: ArrayList<View> = arrayListOf<View>()
    val propertyView: SkuWidthCalculator = SkuWidthCalculator(context)
    val itemWidth: Int
    val contentWidth: Int

    init {
        LayoutInflater.from(context)

        val textPaint = Paint()
        textPaint.textSize = UiHelper.dpToSp(13f, TorlaNixApp.getAppResources().displayMetrics).toFloat()

        for (pointsPayProperty in pointsPayProperties) {
            // measureText returns a float; truncating keeps widths in whole pixels, and an empty
            // list leaves maxTextWidth at 0.
            val textWidth = textPaint.measureText(pointsPayProperty.pointsPayValue).toInt()
            if (textWidth > maxTextWidth) {
                maxTextWidth = textWidth
            }
        }

        val spaceSize = UiHelper.dpToPx(4f, TorlaNixApp.getAppResources().displayMetrics)

        val startSpace = UiHelper.getDimenPixelSize(DimenResources.middle_margin_left)
        val endSpace = UiHelper.getDimenPixelSize(DimenResources.middle_margin_right)
        val contentContainerWidth = AppUtils.getScreenWidth() - startSpace - endSpace

        val itemSize = UiHelper.getDimenPixelSize(DimenResources.small_margin_right)
        this.contentWidth = contentContainerWidth
        // 一列四個項目，項目間有三個間距
        this.itemWidth = (this.contentWidth - itemSize * 3) / 4
    }
}
