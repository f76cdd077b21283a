/*
 * Supplies PxPayDialogAction as the CMS action to run with a Context.
 */
package app.retailstore.select

import android.content.Context
import app.cms.action.CmsActionWrapper

class PxPayActionProvider : CmsActionWrapper {
    override val action: (Context) -> Unit
        get() = PxPayDialogAction
}
