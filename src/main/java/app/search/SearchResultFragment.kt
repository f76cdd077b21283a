package app.search

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import app.R
import app.salepage.category.SalePageCategoryAdapter
import com.torlanix.searchview.ui.DropdownLayout

class SearchResultFragment {

    /**
     * Supplies the hosting activity's store, so view models obtained through it outlive this
     * fragment. Throws if the fragment is not attached.
     */
    internal class ActivityViewModelStoreGetter(
        private val fragment: Fragment,
    ) : () -> ViewModelStore {

        override fun invoke(): ViewModelStore {
            return fragment.requireActivity().viewModelStore
        }
    }

    /**
     * Builds a new adapter on every call and never reuses one.
     */
    object QueryOptionsFactory : () -> SalePageCategoryAdapter {
        override fun invoke(): SalePageCategoryAdapter {
            return SalePageCategoryAdapter()
        }
    }

    /**
     * The mode picks one layout: 0 count bar, 1 hot suggestions, 2 main list. Any other mode
     * throws NullPointerException.
     */
    internal class SearchLayoutFinder(
        private val mode: Int,
        private val fragment: SearchResultFragment,
    ) : () -> View {

        override fun invoke(): View {
            return when (mode) {
                0 -> fragment.getRootView().findViewById(R.id.search_count_fixed_view)
                1 -> fragment.getRootView().findViewById(R.id.search_hotsuggest_layout)
                2 -> fragment.getRootView().findViewById(R.id.salepage_list_main_layout)
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * The mode picks 0 the filter layout or 1 the tab bar. Any other mode throws
     * NullPointerException.
     */
    internal class LinearLayoutFinder(
        private val mode: Int,
        private val fragment: SearchResultFragment,
    ) : () -> LinearLayout {

        override fun invoke(): LinearLayout {
            return when (mode) {
                0 -> fragment.getRootView()
                    .findViewById(R.id.salepage_list_filter_layout)
                1 -> fragment.getRootView().findViewById(R.id.salepage_list_tabbar)
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * The mode picks 0 the count title, 1 the empty-result credit or 2 the list credit. Any other
     * mode throws NullPointerException.
     */
    internal class SearchTextViewFinder(
        private val mode: Int,
        private val fragment: SearchResultFragment,
    ) : () -> TextView {

        override fun invoke(): TextView {
            return when (mode) {
                0 -> fragment.getRootView()
                    .findViewById(R.id.salepage_list_count_title)
                1 -> fragment.getRootView()
                    .findViewById(R.id.search_empty_powered_by_awoo)
                2 -> fragment.getRootView()
                    .findViewById(R.id.salepage_list_powered_by_awoo)
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * The mode picks 0 the filter dropdown or 1 the order dropdown. Any other mode throws
     * NullPointerException.
     */
    internal class DropdownLayoutFinder(
        private val mode: Int,
        private val fragment: SearchResultFragment,
    ) : () -> DropdownLayout {

        override fun invoke(): DropdownLayout {
            return when (mode) {
                0 -> fragment.getRootView().findViewById(R.id.dropdown_filter)
                1 -> fragment.getRootView().findViewById(R.id.dropdown_order)
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * The mode picks 0 the filter button or 1 the order button. Any other mode throws
     * NullPointerException.
     */
    internal class SearchButtonFinder(
        private val mode: Int,
        private val fragment: SearchResultFragment,
    ) : () -> Button {

        override fun invoke(): Button {
            return when (mode) {
                0 -> fragment.getRootView().findViewById(R.id.salepage_list_filter_button)
                1 -> fragment.getRootView().findViewById(R.id.salepage_list_orderby_button)
                else -> throw NullPointerException()
            }
        }
    }

}
