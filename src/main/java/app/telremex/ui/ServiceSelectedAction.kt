/*
 * Handles a service picked in the sub-category view. The pick is tracked and the pager jumps
 * without animation to the page of that type. Categories are then refetched for the chosen
 * service.
 */
package app.telremex.ui

import app.prefs.misc.RetailStorePrefs
import app.salepage.list2.ServiceType
import com.torlanix.px.telremex.data.ServicePageWrapper

internal class ServiceSelectedAction(private val observer: ServiceListObserver<*>, private val data: List<ServicePageWrapper>) : (ServicePageWrapper) -> Unit {
    override fun invoke(selectedService: ServicePageWrapper) {
        observer.fragment.trackSalePage(selectedService)
        val pager = observer.pager
        val selectIndex = data.indexOfFirst {
            it.type == selectedService.type
        }
        pager.setCurrentItem(selectIndex, false)

        // Mismatch toasts are on for every service except RetailStore, which allows them only when
        // location stores are enabled in its prefs.
        val isLocationStoreEnable = if (selectedService.type == ServiceType.RetailStore) {
            val prefs = RetailStorePrefs.getInstance(observer.view.context)
            prefs.isLocationStoreEnable
        } else {
            true
        }
        observer.fragment.viewModel.fetchCategoryList(
            categoryId = observer.fragment.selectedCategory,
            serviceType = selectedService.type,
            showMismatchToast = isLocationStoreEnable
        )
    }
}
