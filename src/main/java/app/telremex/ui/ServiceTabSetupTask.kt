/*
 * Runs after the pager has the new pages and first selects the page matching the fragment's
 * current service type. It then registers a tab listener. The listener makes a newly selected
 * tab's service current in both the fragment and StoreTypeHolder, tracks it, and refetches its
 * categories.
 */
package app.telremex.ui

import app.retailstore.select.StoreTypeHolder
import com.google.android.material.tabs.TabLayout
import com.torlanix.px.telremex.data.ServicePageWrapper

internal class ServiceTabSetupTask(private val observer: ServiceListObserver<*>, private val data: List<ServicePageWrapper>) : Runnable {
    override fun run() {
        val pager = observer.pager
        val selectIndex = data.indexOfFirst {
            it.type == observer.fragment.serviceType
        }
        // With no matching page, indexOfFirst gives -1, so the first page is chosen instead.
        pager.setCurrentItem(if (selectIndex < 0) 0 else selectIndex)

        observer.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) = Unit

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Relies on tab positions lining up with indices in adapter.pages.
                val selectedPage = observer.adapter.pages[tab.position]
                observer.fragment.serviceType = selectedPage.type
                StoreTypeHolder.currentType = selectedPage.type
                observer.fragment.trackSalePage(selectedPage)

                observer.fragment.viewModel.fetchCategoryList(
                    categoryId = observer.fragment.selectedCategory,
                    serviceType = observer.fragment.serviceType,
                    showMismatchToast = false
                )
            }
        })
    }
}
