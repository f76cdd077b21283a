/*
 * Holds an action that CmsActionAdapter runs with a non-null Context.
 */
package app.cms.action

import android.content.Context

interface CmsActionWrapper {
  val action: (Context) -> Unit
}
