/*
 * Drives a screen where the user types a delivery address, picks an autocomplete suggestion or a
 * saved address, and sees nearby pickup stores when delivery is not possible. Four view models are
 * scoped to the host activity and shared with the adapters and the pickup layout. Typed text goes
 * to the places view model as a query, and Enter sends it to the delivery view model for
 * confirmation. The result code from that view model either finishes the activity or switches to
 * the empty state, which loads stores near the current text. Views are bound in onCreateView
 * before onViewCreated prefills the field, and the listeners depend on that order.
 */
package app.px.selectstore.address

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.R
import app.navigation2.Navigator
import app.prefs.misc.RetailStorePrefs
import app.retailstore.pickup.main.RetailStorePickupListViewModel
import app.retailstore.select.ui.StoreSelectViewModel
import app.theme.UiHelper
import app.ui.BaseFragment
import app.ui.dialog.CoroutineUtils
import app.ui.helper.SupportChecker
import app.webview.AddressEditFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torlanix.base.views.appcompat.ClearableEditText
import com.torlanix.base.views.custom.NyBottomSheetDialog
import com.torlanix.data.model.px.AvailableLocationReturnCode
import com.torlanix.px.selectstore.SelectRetailStoreActivity

class DeliveryAddressSelectFragment : BaseFragment(), SupportChecker {

    /**
     * Supplies suggestions for the typed text; its list is emptied whenever the field loses focus.
     */
    private val autoFillViewModel: PlacesViewModel by createViewModelLazy(
        PlacesViewModel::class, ActivityViewModelStoreGetter(0, this), ViewModelFactoryGetter(2, this)
    )

    /**
     * Holds nearby pickup stores and their loading state; showEmptyState asks it for stores near
     * the current address.
     */
    private val addressSelectViewModel: RetailStorePickupListViewModel by createViewModelLazy(
        RetailStorePickupListViewModel::class, ActivityViewModelStoreGetter(1, this), ViewModelFactoryGetter(0, this)
    )

    /**
     * Confirms addresses, reports their result codes and owns the saved address list and its
     * events; both adapters also receive it.
     */
    val deliveryViewModel: RetailStoreDeliveryRepoViewModel by createViewModelLazy(
        RetailStoreDeliveryRepoViewModel::class, ActivityViewModelStoreGetter(2, this), ViewModelFactoryGetter(3, this)
    )

    /**
     * Emits device location fixes; each non-null fix stops further updates and is handed to the
     * delivery view model.
     */
    private val locationViewModel: StoreSelectViewModel by createViewModelLazy(
        StoreSelectViewModel::class, ActivityViewModelStoreGetter(3, this), ViewModelFactoryGetter(1, this)
    )

    /**
     * Inflated layout, also passed as the anchor when hiding the keyboard.
     */
    private lateinit var rootView: View

    lateinit var addressEditText: EditText

    private lateinit var blurView: View

    private lateinit var autoFillRecyclerView: RecyclerView

    /* Empty state start*/
    private lateinit var emptyView: Group
    /**
     * Holds the nearby pickup list; it is hidden while the field has focus and when the text is
     * cleared.
     */
    lateinit var bottomSheetDialog: NyBottomSheetDialog
    lateinit var progressBar: ProgressBar
    /* Empty state end*/

    /* Address book start */
    private lateinit var description: ConstraintLayout

    private lateinit var addAddressBook: TextView

    lateinit var addressBooksRecyclerView: RecyclerView
    /* Address book end */

    private var hasAddressFocus = false

    /**
     * Copy of the field's text kept current by the text watcher; it is the value used for
     * confirmation and for store lookup.
     */
    private var address: String = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Two return codes end the whole store-selection activity, two show the empty state with
        // nearby pickup stores, and Unknown or a null code leaves the screen unchanged.
        deliveryViewModel.locationLiveData.observe(viewLifecycleOwner, Observer {
            // A null value from the live data also reaches the null branch, because the safe call
            // yields a null code.
            when (it?.returnCode) {
                AvailableLocationReturnCode.Success -> (context as? SelectRetailStoreActivity)?.finishByAction()
                AvailableLocationReturnCode.Failed -> showEmptyState()
                AvailableLocationReturnCode.NoDeliveryStore -> showEmptyState()
                AvailableLocationReturnCode.SuccessWithStoreChanged -> (context as? SelectRetailStoreActivity)?.finishByAction()
                AvailableLocationReturnCode.Unknown -> Unit
                null -> Unit
            }
        })
        // This observer is bound to the view lifecycle like the others, so it is removed when
        // the view is destroyed.
        deliveryViewModel.progressEvent.observe(viewLifecycleOwner, AddressBookObserver(0, this))

        locationViewModel.location.observe(viewLifecycleOwner, Observer {
            it?.apply {
                locationViewModel.locationManager.stopLocationUpdates()
                deliveryViewModel.addNowPosition(it)
            }
        })

        addressSelectViewModel.nearbyPickupLiveData.observe(viewLifecycleOwner, AddressBookObserver(1, this))
        addressSelectViewModel.loadingLiveData.observe(viewLifecycleOwner, AddressBookObserver(2, this))

        deliveryViewModel.addressListState.observe(viewLifecycleOwner, AddressBookObserver(3, this))

        deliveryViewModel.removeEvent.observe(viewLifecycleOwner, AddressBookObserver(4, this))
        deliveryViewModel.selectEvent.observe(viewLifecycleOwner, AddressBookObserver(5, this))
        deliveryViewModel.deleteEvent.observe(viewLifecycleOwner, AddressBookObserver(6, this))
        deliveryViewModel.lastAddressEvent.observe(viewLifecycleOwner, AddressBookObserver(7, this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps the soft keyboard closed when the window first shows, so it opens only when the
        // user taps the field.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        setTitle(getString(R.string.actionbar_title_select_retail_store_hour_delivery))
        (context as? SelectRetailStoreActivity)?.run {
            updateMenuState(true)
            showSelectStorePage()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.retail_store_address_select_fragment, container, false)
        if (view is ViewGroup) {
            // Stops layout change animations on this root from also animating its parent views
            // when children change visibility.
            view.layoutTransition.setAnimateParentHierarchy(false)
        }
        rootView = view
        addressEditText = rootView.findViewById<ClearableEditText>(R.id.retail_store_address_select_fragment_edittext)
        blurView = rootView.findViewById(R.id.retail_store_address_select_fragment_blur)
        autoFillRecyclerView = rootView.findViewById(R.id.retail_store_address_select_fragment_suggest)
        description = rootView.findViewById(R.id.retail_store_delivery_description_layout)
        emptyView = rootView.findViewById(R.id.retail_store_delivery_empty_group)
        bottomSheetDialog = rootView.findViewById(R.id.retail_store_address_bottom_sheet_dialog)
        progressBar = rootView.findViewById(R.id.retail_store_address_progressbar)
        addAddressBook = rootView.findViewById(R.id.retail_store_delivery_add_address_book)
        addressBooksRecyclerView = rootView.findViewById(R.id.retail_store_delivery_address_books)
        // Acts only on key down, so one Enter press confirms once; returning false lets the field
        // still handle the key.
        addressEditText.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                context?.run {
                    UiHelper.hideSoftKeyboard(this, rootView)
                }
                // The outcome of the confirmation arrives through locationLiveData.
                deliveryViewModel.confirmAddress(address, null)
            }
            false
        }
        addressEditText.onFocusChangeListener = View.OnFocusChangeListener { view, b ->
            (view as EditText).setText(addressEditText.editableText)
            blurView.isVisible = b
            autoFillRecyclerView.isVisible = b
            // While focused, the blur and the suggestion list cover the screen and the sheet is
            // hidden.
            if (b) {
                bottomSheetDialog.hideSheet()
            } else {
                autoFillViewModel.mutableStoreList.setValue(emptyList())
            }
            hasAddressFocus = b
        }

        addressEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                address = editable?.toString() ?: ""
                // Clearing the field restores the start layout: the description shows, and so does
                // the address book when enabled, while the empty state and sheet are hidden.
                // Non-empty text changes no visibility here.
                if (address.isEmpty()) {
                    description.isVisible = true
                    emptyView.isVisible = false
                    if (UiHelper.isAddressBookEnabled()) {
                        addAddressBook.isVisible = true
                        addressBooksRecyclerView.isVisible = true
                    }
                    bottomSheetDialog.isVisible = false
                }
                // Every change is sent as a query, including an empty one.
                autoFillViewModel.onQuery(address)
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        addAddressBook.setOnClickListener {
            openAddressBookPage(AddressEditFragment.EditType.Add)
        }

        // Both adapters share the fragment's view models and view lifecycle, so their items drive
        // the same confirmation and address book flow.
        addressBooksRecyclerView.adapter = AddressBookAdapter(viewLifecycleOwner, deliveryViewModel)
        addressBooksRecyclerView.layoutManager = LinearLayoutManager(context)
        autoFillRecyclerView.itemAnimator = null
        autoFillRecyclerView.adapter = AutoFillAddressAdapter(viewLifecycleOwner, autoFillViewModel, deliveryViewModel)
        autoFillRecyclerView.layoutManager = LinearLayoutManager(context)
        emptyView.clearAnimation()
        // Sheet elevation is 2dp, which UiHelper converts to pixels using this screen's display
        // metrics.
        bottomSheetDialog.elevation = UiHelper.dpToPx(2f, resources.displayMetrics).toFloat()
        // Causes onCreateOptionsMenu to run, and that call updates the title and the host
        // activity's menu.
        setHasOptionsMenu(true)
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Reloads saved addresses on every resume, including after returning from the address edit
        // page, but only when address books are enabled.
        if (UiHelper.isAddressBookEnabled()) {
            deliveryViewModel.collectAddress(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bottomSheetDialog.apply {
            // The collapsed sheet peeks at 86 and is set so it cannot be hidden.
            setPeekHeight(86)
            setHideable(false)
            setContainerBackground(R.drawable.bg_retail_store_delivery_bottom_sheet_shadow)
        }.also {
            val height = view.measuredHeight * 0
            if (height > 0) {
                it.setHeight(height)
            }
            // The pickup layout receives the same height and the pickup view model, so it shows
            // the stores loaded by showEmptyState.
            val nearbyPickupLayout = NearbyPickupLayout(
                height, viewLifecycleOwner, addressSelectViewModel, view.context)
            it.setContentView(nearbyPickupLayout)
        }

        // Prefills the saved delivery address. setText runs the text watcher at once, which sets
        // address and sends the first query before the check below.
        addressEditText.setText(
            RetailStorePrefs.getInstance(view.context).deliveryAddress
        )
        addAddressBook.isVisible = UiHelper.isAddressBookEnabled()

        // Shows the empty state again only when both a prefilled address and already loaded nearby
        // stores exist, for example when the view is recreated while the view model still holds
        // its stores.
        if (address.isNotEmpty() && addressSelectViewModel.nearbyStores.value.isNotEmpty()) {
            showEmptyState()
        }
    }

    // Hides an open bottom sheet first; otherwise drops the address focus
    override fun isSupported(): Boolean {
        // An expanded or dragging sheet counts as open, so it is hidden and true is returned. A
        // collapsed or hidden sheet falls through to the focus check.
        return if (bottomSheetDialog.bottomSheetBehavior.state != BottomSheetBehavior.STATE_COLLAPSED
            && bottomSheetDialog.bottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN
        ) {
            bottomSheetDialog.hideSheet()
            true
        } else {
            // The flag is read before clearFocus, because clearing focus fires the focus listener,
            // which resets hasAddressFocus to false.
            val result = hasAddressFocus
            addressEditText.clearFocus()
            result
        }
    }

    /**
     * Swaps the start layout for the empty group and loads pickup stores for the current text; the
     * sheet's own visibility is left unchanged here.
     */
    private fun showEmptyState() {
        description.isVisible = false
        addAddressBook.isVisible = false
        addressBooksRecyclerView.isVisible = false
        emptyView.isVisible = true
        addressSelectViewModel.fetchDistributionStores(address)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * With address books enabled, the route carries the page type and, only when an id is given,
     * the address book id. Otherwise a login route to the same page with no arguments is built.
     * onAttach is then called on the route with the host activity.
     */
    fun openAddressBookPage(type: AddressEditFragment.EditType, addressBookId: Long? = null) {
        val fragment = if (UiHelper.isAddressBookEnabled()) {
            CoroutineUtils.createFragmentRoute(
                AddressEditFragment::class.java.name,
                Bundle().apply {
                    putString("arg_page_type", type.value)
                    if (addressBookId != null) {
                        putLong("arg_address_book_id", addressBookId)
                    }
                }
            )
        } else {
            Navigator.loginFragmentRoute(AddressEditFragment::class.java.name, null)
        }
        fragment.onAttach(activity)
    }

    companion object {
        /**
         * String resource for the delivery tab title; JvmStatic exposes it to Java callers as a
         * static getter.
         */
        @StringRes
        @JvmStatic
        val tabDeliveryTitle: Int = R.string.select_retail_store_tab_delivery
    }
}
