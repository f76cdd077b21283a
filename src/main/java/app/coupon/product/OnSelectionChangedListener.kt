/*
 * Callback reporting a changed category, promotion and style selection, plus edit mode.
 */
package app.coupon.product

interface OnSelectionChangedListener {

    fun onSelectionChanged(categoryVal: Int, promotionId: Int, styleId: Int, isEditMode: Boolean)
}
