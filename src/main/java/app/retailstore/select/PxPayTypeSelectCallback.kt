/*
 * Dismisses the pay-type dialog whatever the user does: member card, credit card and close all end
 * the same way.
 */
package app.retailstore.select

class PxPayTypeSelectCallback(val dialog: PxPayTypeSelectDialogFragment) : PxPayTypeSelectView.PayTypeSelectCallback {
    override fun onMemberCardSelected() {
        dialog.dismiss()
    }

    override fun onCreditCardSelected() {
        dialog.dismiss()
    }

    override fun onClose() {
        dialog.dismiss()
    }
}
