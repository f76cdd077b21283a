/*
 * Hosts the coupon selector screen. onAttach builds the repo and view model from the attach
 * context, which must implement ShoppingCartContract. onViewCreated wires the list, key-in field,
 * confirm button and an observer for each view model event stream. onResume re-requests the cart
 * when the cart manager's current item asks for it. The view model is constructed directly in
 * onAttach, so a new one replaces the old on each attach.
 */
package app.daldenex.couponselector

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.AnalyticsEvents
import app.module.api.config.ShoppingCartView.CartAction
import app.ui.BaseFragment
import app.navigation2.Navigator
import app.theme.ThemeColorManager
import app.main.module.shoppingcart.R
import app.cart.filter.ShoppingCartModule
import app.shoppingcart.pricing.PromotionStore
import app.shoppingcart.activityhelpers.ShoppingCartContract
import coupon.selector.CouponItemDecoration
import coupon.selector.CouponSelectorAdapter
import coupon.selector.ItemsObserver
import com.torlanix.views.ProgressBarView
import unnamed.KeyInClickListener

class CouponSelectorFragment : BaseFragment() {

    /**
     * Set in onAttach, so reading it before attach throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CouponSelectorViewModel

    fun openCyteroPage(id: Long, slaveId: Long) =
        Navigator.openCouponProduct(_context, id, slaveId, "arg_from_shopping_cart_cytero")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        _context = context

        // The cast throws ClassCastException if the attach context does not implement
        // ShoppingCartContract. The module component must be a PromotionStore, or its cast throws
        // as well.
        val repo = CouponSelectorRepo(context, context as ShoppingCartContract).apply {
            val config = ShoppingCartModule.getInstance().component as PromotionStore
            shoppingCartDataManager = config.apiClient
        }
        // only this ViewModel type can be built from the repo
        val modelClass = CouponSelectorViewModel::class.java
        if (!modelClass.isAssignableFrom(CouponSelectorViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
        }
        viewModel = CouponSelectorViewModel(repo)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.shoppingcart_coupon_selector_fragment, container, false)

    override fun onResume() {
        super.onResume()

        // The cart is re-requested only when the current item is GetShoppingCart. Loading is
        // posted first, and on load the refresh callback records FromJson and refetches coupon
        // data.
        if (viewModel.repo.shoppingCartDataManager.currentItem == CartAction.GetShoppingCart) {
            viewModel.loading.postValue(true)
            viewModel.repo.shoppingCartApiDelegate.requestCart(CartRefreshCallback(viewModel.repo) { viewModel.fetchCouponSelectorData() })
        }

        // Both analytics calls run on every resume, not only the first.
        _context.let { pageContext ->
            AnalyticsEvents.trackScreenView(
                pageContext.getString(R.string.fa_shopping_cart_e_coupon),
                pageContext.getString(R.string.fa_shopping_cart_e_coupon_title),
                null,
                false
            )
            AnalyticsEvents.trackScreen(
                pageContext.getString(R.string.ga_shoppingcart_my_cytero)
            )
        }
    }

    override fun onStart() {
        super.onStart()
        setTitle(getString(R.string.shoppingcart_coupon_selector_title))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val couponSelectorRecyclerView =
            view.findViewById<RecyclerView>(R.id.coupon_selector_recycler_view)

        // coupons has two observers. This one switches between the empty layout and the list, and
        // the one registered with the adapter feeds it items.
        viewModel.coupons.observe(
            viewLifecycleOwner,
            view.findViewById<View>(R.id.coupon_selector_empty_layout).let {
                EmptyStateObserver(it, couponSelectorRecyclerView)
            }
        )

        viewModel.isLoading.observe(
            viewLifecycleOwner,
            ProgressVisibilityObserver(view.findViewById<ProgressBarView>(R.id.coupon_selector_progressbar))
        )

        val listener = CouponSelectorCallback(this)

        // The safe call skips all list setup, including the fetch, if the layout has no recycler
        // view.
        couponSelectorRecyclerView?.run {
            // With no item animator, each newly posted list redraws without change animations.
            itemAnimator = null
            addItemDecoration(CouponItemDecoration(context))
            layoutManager = LinearLayoutManager(context)
            adapter = CouponSelectorAdapter(listener).also { adapter ->
                viewModel.coupons.observe(
                    this@CouponSelectorFragment.viewLifecycleOwner,
                    ItemsObserver<Any>(adapter)
                )
            }
            // Runs on each view creation, so returning to this view refetches coupon data.
            viewModel.fetchCouponSelectorData()
        }

        view.findViewById<Button>(R.id.confirm_button).let { confirmButton ->
            ThemeColorManager.getInstance().applyPrimaryButton(confirmButton)
            confirmButton.setOnClickListener(ConfirmClickListener(this@CouponSelectorFragment))
        }

        val buttonConfirmKeyInText =
            view.findViewById<TextView>(R.id.coupon_selector_keyin_confirm_button)
        val editTextKeyIn = view.findViewById<EditText>(R.id.coupon_selector_keyin_edit_text)
        val keyInClearIcon = view.findViewById<View>(R.id.coupon_selector_keyin_edit_text_clear_icon)
        ThemeColorManager.getInstance().applyPrimaryButton(buttonConfirmKeyInText)
        // The same listener class serves both the confirm button and the clear icon. Only its
        // first argument, 0 here and 1 below, differs between them.
        buttonConfirmKeyInText.setOnClickListener(KeyInClickListener(0, this, editTextKeyIn))

        editTextKeyIn.addTextChangedListener(ClearIconWatcher(keyInClearIcon))
        keyInClearIcon.setOnClickListener(KeyInClickListener(1, this, editTextKeyIn))
        editTextKeyIn.setOnEditorActionListener(ImeSearchActionListener(buttonConfirmKeyInText))

        // The toast event also clears the key-in field through CouponCodeInputObserver.
        viewModel.toastEvent.observe(
            viewLifecycleOwner,
            CouponCodeInputObserver(this, view.findViewById(R.id.coupon_selector_keyin_edit_text))
        )

        viewModel.messageEvent.observe(
            viewLifecycleOwner,
            FocusToastObserver(this, view)
        )

        // Each event stream is observed on the view lifecycle, so the observers stop when the view
        // is destroyed.
        viewModel.errorEvent.observe(viewLifecycleOwner, MessageObserver(view))
        viewModel.promptEvent.observe(viewLifecycleOwner, DialogObserver(this, view))
        viewModel.closeEvent.observe(viewLifecycleOwner, BackPressObserver(this))
        viewModel.confirmEvent.observe(viewLifecycleOwner, DialogChoiceObserver(this))
    }

    /**
     * Assigned in onAttach and read by navigation and analytics calls; any use before attach
     * throws.
     */
    lateinit var _context: Context

    companion object {

        /**
         * Does nothing when the fragment has no context or the view is null. Flag 0 passes no
         * extra hide options.
         */
        fun hideSoftKeyboard(fragment: CouponSelectorFragment, view: View?) {
            (fragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.let {
                if (view != null) {
                    it.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }

        /**
         * Empties the text in place. The fragment argument is not read.
         */
        fun clearEditText(fragment: CouponSelectorFragment, editText: EditText) {
            editText.text.clear()
        }
    }
}
