/*
 * On a tap, moves the quantity field's cursor to the end and opens the soft keyboard for the
 * tapped view.
 */
package app.home.ui

import android.view.View
import com.torlanix.ui.QtyLayout
import app.util.showSoftInput

/**
 * 商品數量事件
 */
class QtyLayoutClickListener(val qtyLayout: QtyLayout) : View.OnClickListener {

    override fun onClick(view: View) {
        qtyLayout.moveCursorToEnd()
        showSoftInput(qtyLayout.context, view)
    }
}
