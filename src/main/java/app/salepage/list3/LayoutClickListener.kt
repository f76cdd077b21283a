/*
 * Forwards a click on the view to the optional layout callback, passing the template captured at
 * construction.
 */
package app.salepage.list3

import android.view.View

import com.torlanix.data.model.layout.LayoutTemplateData

class LayoutClickListener(
    private val onItemClick: ((LayoutTemplateData) -> Unit)?,
    private val template: LayoutTemplateData
): View.OnClickListener {
    override fun onClick(v: View) {
        onItemClick?.invoke(template)
    }
}
