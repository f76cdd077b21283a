package app.coupon.product

import androidx.recyclerview.widget.GridLayoutManager

internal class CouponSpanSizeLookup(private val fragment: CouponProductFragment) : GridLayoutManager.SpanSizeLookup() {

    // Items of view type 2 take one column, all others span the full row
    override fun getSpanSize(position: Int): Int {
        // Assumes a span count of 2: type 2 takes half a row, so two sit side by side.
        return if (fragment.items[position].viewType == 2) 1 else 2
    }
}
