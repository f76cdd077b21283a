/*
 * Shows the browsing history in a two-column grid and shows or hides the empty view and the clear
 * bar to match. The view model is built over TelreMexHistoryRepo and is asked to load on every
 * resume. Every list it posts replaces the adapter's whole content.
 */
package app.salepage.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.R
import app.core.ResourceIds
import app.home.ui.TelreMexHistoryAddToCartAction
import app.salepage.category.SalePageCategoryAdapter

/**
 * The browsing history list: the cards of the sale pages last opened, newest first, with a button
 * that clears the history.
 */
class TelreMexHistoryFragment : Fragment() {

    /**
     * Created on first access, which needs an attached context. The repo gets the application
     * context.
     */
    private val viewModel: TelreMexViewModel by viewModels {
        TelreMexViewModelFactory(TelreMexHistoryRepo(requireContext().applicationContext))
    }

    private val adapter = SalePageCategoryAdapter().apply {
        addShoppingCartMode = TelreMexHistoryAddToCartAction()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.salepage_list_history, container, false)
        val recyclerView = view.findViewById<RecyclerView>(ResourceIds.recyclerview)
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        recyclerView.adapter = adapter
        val emptyView = view.findViewById<View>(ResourceIds.history_empty_view)
        val clearLayout = view.findViewById<View>(ResourceIds.salepage_list_history_clear_layout)
        view.findViewById<View>(ResourceIds.salepage_list_history_clear_button_txt).setOnClickListener {
            viewModel.clear()
        }
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not get a second observer.
        viewModel.pageList.observe(viewLifecycleOwner) { list ->
            adapter.clear()
            adapter.addItems(list)
            adapter.notifyDataSetChanged()
            emptyView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            clearLayout.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // Asks the view model to load on each resume, not only when the fragment is created.
        viewModel.load()
    }
}
