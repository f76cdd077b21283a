/*
 * Shows a shop's customer-service contacts as a list, or an empty-state view when there are none.
 * onCreate reads the service list and a ShopFunction from the fragment arguments. onViewCreated
 * then either shows the empty view or builds a CustomerServiceAdapter. The ShopFunction flag
 * decides whether that list ends with a footer row.
 */
package shopinfo.customer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.R
import com.torlanix.data.model.lansavio.CustomerService
import com.torlanix.data.model.lansavio.ShopFunction

class CustomerInfoFragment : Fragment() {

    /**
     * Defaults to empty, so a missing bundle or a missing list leads to the empty view instead of
     * a null.
     */
    private var customerServices: List<CustomerService> = emptyList()
    private var shopFunction: ShopFunction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, both fields keep their defaults.
        arguments?.let { args ->
            customerServices = args.getParcelableArrayList<CustomerService>("com.torlanix.lansavio.customer") ?: emptyList()
            shopFunction = args.getParcelable("com.torlanix.lansavio.shopfunction")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.shop_info_customer_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.customer_info_recyclerview)
        val emptyView = view.findViewById<View>(R.id.empty_view_container)

        // The two views are toggled as a pair, so exactly one of them is visible.
        if (customerServices.isEmpty()) {
            emptyView.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        } else {
            recyclerView.visibility = View.VISIBLE
            // A null shopFunction and a false flag both hide the footer; only an explicit true
            // adds it.
            recyclerView.adapter = CustomerServiceAdapter(shopFunction?.isShowQuestionInsert == true, customerServices)
            recyclerView.layoutManager = LinearLayoutManager(view.context)
            recyclerView.addItemDecoration(DividerItemDecoration(view.context, DividerItemDecoration.VERTICAL))
            emptyView.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
