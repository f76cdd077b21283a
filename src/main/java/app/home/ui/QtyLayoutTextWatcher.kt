/*
 * Keeps the typed quantity between 1 and maxQty, rewriting the field when it falls outside, and
 * only passes text that clears every check on to updateButtons.
 */
package app.home.ui

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import app.core.ResourceIds2
import app.ui.dialog.AppUtils
import com.torlanix.ui.QtyLayout

/**
 * 修改商品數量事件
 */
class QtyLayoutTextWatcher(val qtyLayout: QtyLayout) : TextWatcher {

    @SuppressLint("StringFormatInvalid")
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Empty text or a maxQty of 0 skips every check, so the buttons are not updated either.
        if (s.isEmpty() || qtyLayout.maxQty == 0) {
            return
        }

        // 去除開頭的 0
        if (s.length > 1 && s.startsWith("0")) {
            // e.g. "05" becomes "5"; only one leading zero is dropped per change.
            qtyLayout.etQty.setText(s.subSequence(1, s.length).toString())
            return
        }

        // Reads etQty rather than s; parseInt throws on non-digit text or values beyond Int range.
        var qtyInt = Integer.parseInt(qtyLayout.etQty.text.toString())

        // Reached by "0", since a lone zero passes the leading-zero step.
        if (qtyInt < 1) {
            qtyLayout.etQty.setText("1")
            qtyLayout.moveCursorToEnd()
            return
        }

        // e.g. maxQty 5 and input 8: the text becomes "5" and a toast reports the limit.
        if (qtyInt > qtyLayout.maxQty) {
            qtyLayout.etQty.setText(qtyLayout.maxQty.toString())
            qtyLayout.moveCursorToEnd()

            AppUtils.showShortToast(qtyLayout.context, qtyLayout.context.getString(
                    ResourceIds2.add_cart_supply_equals_max_quantity, qtyLayout.maxQty.toString()))
            return
        }

        qtyLayout.updateButtons(qtyInt)
    }

    override fun afterTextChanged(s: Editable) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
