/*
 * Shows the custom offline payment declaration as a list with a progress bar. On attach it builds
 * the repo and view model. On view creation it wires the adapter and observers, then fetches
 * payment info in the view model's scope. It posts rows on a success code and clears the loading
 * flag however the call ends. The observers are tied to the view lifecycle, so they stop when the
 * view is destroyed.
 */
package shoppingcart.declaration.offlinepay

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiCode
import app.ui.BaseFragment
import app.util.StringUtils
import com.torlanix.ContentFragmentHolderActivity
import app.cart.filter.LayoutIds
import app.cart.filter.StringRes2
import app.cart.filter.ViewIds
import com.torlanix.views.ProgressBarView
import kotlinx.coroutines.launch

class OfflinePayDeclarationFragment : BaseFragment() {

    private lateinit var viewModel: CustomOfflinePaymentDeclarationViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = activity
        if (activity != null && activity is ContentFragmentHolderActivity) {
            activity.setToolbarBackListener()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A new repo and view model are built on every attach, and onViewCreated relies on this
        // having run first.
        val repo = CustomOfflinePaymentDeclarationRepo()
        val modelClass = CustomOfflinePaymentDeclarationViewModel::class.java
        if (!modelClass.isAssignableFrom(CustomOfflinePaymentDeclarationViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
        }
        viewModel = CustomOfflinePaymentDeclarationViewModel(repo)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.custom_offline_pay_declaration_fragment, container, false)
    }

    override fun onStart() {
        super.onStart()
        setTitle(getString(StringRes2.shopping_cart_payment_description_title))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recyclerView = view.findViewById<RecyclerView>(ViewIds.custom_offline_pay_declaration_recyclerview)
        // bind recyclerview
        val adapter = PaymentInfoAdapter()
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(view.context)

        viewModel.items.observe(viewLifecycleOwner, ListObserver(adapter))

        // postValue queues the update for the main thread, so observers see true shortly
        // afterwards rather than at once.
        viewModel.loading.postValue(true)
        viewModel.viewModelScope.launch {
            try {
                val response = viewModel.repo.getPaymentInfo()
                // A null response or any other return code leaves the list unchanged; only the
                // loading flag is reset.
                if (response?.returnCode == ApiCode.API0001.toString()) {
                    viewModel.mutableItems.postValue(viewModel.toDeclarationItems(response.data))
                }
            } catch (ex: Exception) {
                StringUtils.handleException(ex)
            } finally {
                // This runs after success, failure or exception, so the progress bar hides
                // whenever the call ends.
                viewModel.loading.postValue(false)
            }
        }

        val progressBar = view.findViewById<ProgressBarView>(ViewIds.custom_offline_pay_declaration_progressbar)
        // LiveData sends its latest value to a newly active observer, so the bar picks up the
        // loading state set above even though it is observed later.
        viewModel.isLoading.observe(viewLifecycleOwner, ProgressObserver(progressBar))
    }
}
