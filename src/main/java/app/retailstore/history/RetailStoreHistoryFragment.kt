/*
 * Sets the action bar title and tells the hosting store-selection activity to update its menu when
 * the options menu is built, leaving view creation to BaseFragment after opting into the options
 * menu.
 */
package app.retailstore.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import app.R
import app.ui.BaseFragment
import com.torlanix.px.selectstore.SelectRetailStoreActivity

class RetailStoreHistoryFragment : BaseFragment() {

  companion object {

    val historyTitleRes = R.string.select_retail_store_tab_history
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)
    val titleName: String = context?.getString(R.string.actionbar_title_select_history_retail_store) ?: ""

    if (isAdded) {
      actionBarHelper.setTitleText(titleName, activity)
    }

    // The as? cast yields null, which skips the call, when there is no context or the host is not
    // a SelectRetailStoreActivity.
    val activity = context as? SelectRetailStoreActivity
    activity?.updateMenuState(true)

  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // Without this flag the fragment would not receive onCreateOptionsMenu.
    setHasOptionsMenu(true)
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun onDestroyView() {
    super.onDestroyView()

  }

}
