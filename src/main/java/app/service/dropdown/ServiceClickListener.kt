/*
 * Marks the bound row selected, redraws every row to move the highlight, then reports that row's
 * service.
 */
package app.service.dropdown

import android.view.View

class ServiceClickListener(
    private val adapter: ServiceListAdapter,
    private val position: Int
): View.OnClickListener {
    override fun onClick(v: View) {
        adapter.selectedIndex = position
        adapter.notifyDataSetChanged()
        adapter.listener(adapter.list[position])
    }
}
