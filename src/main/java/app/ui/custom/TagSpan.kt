/*
 * Replaces a run of text with a tag in a rounded box. getSize reports the width the line must
 * reserve, and draw fills exactly that space, so both measure the text at the span's own size.
 * Each method changes the shared paint and then restores it, so text after the span is unaffected.
 */
package app.ui.custom

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * Draws its text as a tag: a rounded box in bgColor behind the text in textColor, at its own text
 * size. Sizes are in pixels; the box takes horizontalPadding on each side of the text and the
 * margins outside it.
 */
class TagSpan(
    private val style: Paint.Style,
    private val bgColor: Int,
    private val textColor: Int,
    private val textSize: Float,
    private val horizontalPadding: Int,
    private val marginLeft: Int,
    private val marginRight: Int,
    private val radiusX: Int,
    private val radiusY: Int,
    private val paddingTop: Int,
    private val paddingBottom: Int,
) : ReplacementSpan() {

    /**
     * Takes the text size as an Int and converts it to Float for the primary constructor.
     */
    constructor(style: Paint.Style, bgColor: Int, textColor: Int, textSize: Int, horizontalPadding: Int, marginLeft: Int,
                marginRight: Int, radiusX: Int, radiusY: Int, paddingTop: Int, paddingBottom: Int) :
            this(style, bgColor, textColor, textSize.toFloat(), horizontalPadding, marginLeft, marginRight, radiusX, radiusY,
                paddingTop, paddingBottom)

    /**
     * Short form: one radius for both axes, with no margins and no vertical padding.
     */
    constructor(style: Paint.Style, bgColor: Int, textColor: Int, textSize: Float, horizontalPadding: Int, radius: Int) :
            this(style, bgColor, textColor, textSize, horizontalPadding, 0, 0, radius, radius, 0, 0)

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val oldSize = paint.textSize
        paint.textSize = textSize
        val width = paint.measureText(text, start, end)
        paint.textSize = oldSize
        // For example, margins 4 and 4, padding 6 and text 40.5 wide give 60.5, which is truncated
        // to 60.
        return (marginLeft + horizontalPadding + width + horizontalPadding + marginRight).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val oldSize = paint.textSize
        val oldColor = paint.color
        val oldStyle = paint.style
        paint.textSize = textSize
        val width = paint.measureText(text, start, end)
        val metrics = paint.fontMetrics
        val left = x + marginLeft
        // The box runs from ascent to descent around baseline y, widened by the vertical paddings.
        // getSize leaves the font metrics unchanged, so large paddings can reach past the line.
        val rect = RectF(left, y + metrics.ascent - paddingTop, left + width + 2 * horizontalPadding, y + metrics.descent + paddingBottom)
        paint.color = bgColor
        paint.style = style
        canvas.drawRoundRect(rect, radiusX.toFloat(), radiusY.toFloat(), paint)
        paint.color = textColor
        // The text is always filled, even when style draws the box as an outline.
        paint.style = Paint.Style.FILL
        canvas.drawText(text ?: "", start, end, left + horizontalPadding, y.toFloat(), paint)
        paint.textSize = oldSize
        paint.color = oldColor
        paint.style = oldStyle
    }
}
