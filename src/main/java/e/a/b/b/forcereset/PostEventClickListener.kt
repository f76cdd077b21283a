/*
 * Dismisses the dialog it is attached to and then replaces the current content with a new
 * LoginAgreementFragment through FragmentRouter.
 */
package e.a.b.b.forcereset

import android.content.DialogInterface
import login.controller.FragmentRouter
import app.login.view.LoginAgreementFragment

class PostEventClickListener(private val fragment: ForceResetPasswordFragment) : DialogInterface.OnClickListener {
    override fun onClick(
        dialogInterface: DialogInterface,
        which: Int,
    ) {
        dialogInterface.dismiss()
        FragmentRouter.getInstance().replaceContentFragment(
            LoginAgreementFragment(),
            null
        )
    }
}
