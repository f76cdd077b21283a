/*
 * Handles taps on the store selector. It asks the page callback to refresh, sets the flag that the
 * main page bubble hint should be shown, then opens the store selection route with a list holding
 * only the Area tab type.
 */
package app.navigation3

import android.view.View
import app.prefs.misc.RetailStorePrefs
import app.navigation2.Navigator
import app.retailstore.select.RetailStoreManager
import app.retailstore.select.ui.SelectStoreTabFragment.TabType

class StoreSelectorClickListener(val selectorView: RetailStoreSelectorView) : View.OnClickListener {
    override fun onClick(v: View) {
        // Skipped when the selector view has no callback.
        selectorView.storeCallback?.onRefresh()
        RetailStorePrefs
            .getInstance(selectorView.context)
            .setShouldShowMainPageBubbleHint(true)

        val list = arrayListOf<String>().also {
            it.add(TabType.Area.type)
        }

        Navigator.retailStoreSelectRoute(
            list,
            0,
            RetailStoreManager.NavigationTarget.Back.value
        ).onAttach(selectorView.context)
    }
}
