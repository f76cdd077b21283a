/*
 * Invokes the wrapped action with the context given to onAttach, skipping a null context. isReady
 * always returns false.
 */
package app.cms.action

import android.content.Context
import app.module.api.attach.AttachListener

class CmsActionAdapter(private val wrapper: CmsActionWrapper) : AttachListener {
  override fun onAttach(context: Context?) {
    context?.let { wrapper.action.invoke(it) }
  }

  override fun isReady(): Boolean = false
}
