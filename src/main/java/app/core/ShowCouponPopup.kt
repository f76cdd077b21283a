/*
 * Immutable value holding a dialog type, a number and optional coupon check data.
 */
package app.core

import app.coupon.check.CouponCheckData
import cytero.CyteRoDialogPresenter

data class ShowCouponPopup(
    val type: CyteRoDialogPresenter.DialogType,
    val number: Int,
    val data: CouponCheckData?
)
