/*
 * Factory function that returns a new ProgressDialogFragment on every call.
 */
package app.sidebar

import app.ui.loading.ProgressDialogFragment

object SideBarModelFactory : (() -> ProgressDialogFragment) {

    override fun invoke(): ProgressDialogFragment = ProgressDialogFragment()

}
