/*
 * Syncs the UI to a store type emitted by StoreTypeHolder. It marks the type in the sub-category
 * view and jumps the pager to that page without animation. It then refetches categories for that
 * type with the mismatch toast turned off.
 */
package app.telremex.ui

import androidx.lifecycle.Observer
import app.salepage.list2.ServiceType
import com.torlanix.px.telremex.data.ServicePageWrapper

internal class ServiceSelectObserver<T>(
    private val observer: ServiceListObserver<*>,
    private val data: List<ServicePageWrapper>
) : Observer<ServiceType> {

    override fun onChanged(type: ServiceType) {
        val binding = observer.fragment.binding.subCategoryView
        binding.updateSelection(type)

        val pager = observer.pager
        val selectIndex = data.indexOfFirst {
            it.type == type
        }
        pager.setCurrentItem(selectIndex, false)

        observer.fragment.viewModel.fetchCategoryList(
            categoryId = observer.fragment.selectedCategory,
            serviceType = type,
            showMismatchToast = false
        )

        // The first emission only clears isFirstLoad; later emissions also rebuild the
        // sub-category view.
        if (observer.fragment.isFirstLoad) {
            observer.fragment.isFirstLoad = false
        } else {
            observer.fragment.setupSubCategoryView()
        }
    }
}
