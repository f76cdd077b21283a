/*
 * Shows each prompt event as a message-with-home dialog built from the fragment's context: the
 * confirm button runs the positive action and then presses back, and the home button opens the
 * homepage.
 */
package app.daldenex.couponselector

import androidx.lifecycle.Observer
import app.theme.UiHelper

class DialogChoiceObserver(
    val fragment: CouponSelectorFragment,
) : Observer<DialogWithPositiveAction> {

    /**
     * Uses the fragment's context, which throws when detached, unlike the view-based observers.
     */
    override fun onChanged(dialogMessage: DialogWithPositiveAction) {
        UiHelper.showMessageWithHomeDialog(
            fragment.requireContext(),
            dialogMessage.dialogMessage,
            ConfirmBackClickListener(
                this,
                dialogMessage,
            ),
            CancelClickListener(
                this
            ),
        )
    }

}
