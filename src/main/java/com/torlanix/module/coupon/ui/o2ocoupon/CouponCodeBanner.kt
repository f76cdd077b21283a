/*
 * ConstraintLayout subclass with no behaviour of its own, inflatable from XML through its
 * two-argument constructor.
 */
package com.torlanix.module.coupon.ui.o2ocoupon

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class CouponCodeBanner(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
}
