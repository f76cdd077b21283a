/*
 * Function object that creates a new ProgressDialogFragment on every call.
 */
package app.coupon.detail

import app.ui.loading.ProgressDialogFragment

internal object DefaultObjectFactory: () -> Any {
        override fun invoke(): Any {
                return ProgressDialogFragment()
        }
}
