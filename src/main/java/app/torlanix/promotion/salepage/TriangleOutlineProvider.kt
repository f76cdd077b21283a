/*
 * Gives a view a downward-pointing triangle outline that spans its top edge, with the tip at the
 * bottom centre. For a 40×20 view the corners are (0,0), (40,0) and (20,20), and the path returns
 * to (0,0) to close the shape.
 */
package app.torlanix.promotion.salepage

import android.graphics.Outline
import android.graphics.Path
import android.view.View
import android.view.ViewOutlineProvider

class TriangleOutlineProvider : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        val path = Path().apply {
            moveTo(0f, 0f)
            lineTo(view.width.toFloat(), 0f)
            lineTo(view.width.toFloat() / 2, view.height.toFloat())
            lineTo(0f, 0f)
        }
        outline.setConvexPath(path)
    }

}
