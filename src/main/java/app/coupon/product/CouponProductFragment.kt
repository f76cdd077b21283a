/*
 * Shows one coupon's details above a two-column grid of products, and acts as the view that
 * CouponProductPresenter drives. onCreateView reads couponId, slaveId and fromArg from the
 * arguments, builds the presenter and adapter through Dagger factories, and wires the
 * RecyclerView. onActivityCreated then asks the presenter to load the coupon. The presenter
 * answers through the CouponListView callbacks, which edit the shared items list (coupon row,
 * optional category row, info and product rows) and notify the adapter by position. The collect
 * button's state, label and click action are rebuilt on every showCouponDetail, and a pending
 * login is retried in onResume.
 */
package app.coupon.product

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.base.menu.shareview.ShareActionProvider
import com.torlanix.floatingtoolbox.view.FloatingToolbox
import com.torlanix.module.coupon.service.CollectCouponException
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import unnamed.NavigateClickListener
import app.R as AppR
import app.core.BottomNavigationHelper
import app.analytics2.AnalyticsEvents
import app.category.tree.item.CategoryWrapper
import e.a.category.tree.CategoryAdapter
import app.common.ui.placeholder.MenuActionItem
import app.common.ui.placeholder.MenuItemFactory
import app.common.ui.placeholder.MenuType
import app.coupon.CouponModule
import app.coupon.R
import app.di.module.DaggerAppComponent
import app.coupon.exchange.CouponApiFactory
import app.coupon.exchange.MisaRiaManager
import app.coupon.exchange.MisaRiaPresenterFactory
import app.coupon.model.CouponData
import app.coupon.view.factory.CouponUseCaseFactory
import app.coupon.view.factory.SourceKeyFactory
import app.navigation2.Navigator
import app.salepage.list2.SalePage2
import app.theme.ThemeColorManager
import app.theme.UiHelper
import app.ui.DisposableFragment
import app.coupon.product.CouponEventListener
import app.ui.loading.ProgressDialogFragment
import app.util.StringUtils
import app.view.utils.format.DateFormatter

class CouponProductFragment : DisposableFragment(), CouponListView, ProductLoadMoreListener.ListPresenterHost {
    /**
     * Holds 0 until onCreateView copies the COUPON_ID argument. It is also captured into the DI
     * graph and used for screen tracking.
     */
    internal var couponId: Long = 0
    internal var fromArg = FragmentArgKey.COUPON_FROM_OTHER
    private var slaveId: Long = 0
    private lateinit var loginDialog: AlertDialog
    /**
     * Receives this fragment as its host. Load-more stays off until showCouponRemoved sets enabled
     * to true.
     */
    private val scrollListener = ProductLoadMoreListener(this)
    /**
     * Starts with two rows that occupy the COUPON_VIEW and CATEGORY slots. onCreateView hands this
     * same list instance to the adapter, so every edit here must be followed by a notify call.
     */
    internal val items = arrayListOf<TypedItem<*>>(PreLoadCouponItem(), CategoryItem())
    lateinit var presenter: CouponProductPresenter
    private lateinit var adapter: CouponProductAdapter
    /**
     * Remembers which rows in items are products, so a non-append reload can remove exactly those
     * rows before inserting the new page.
     */
    private var productItems = arrayListOf<CouponItemData>()
    /**
     * When this is true and the user is logged in at onResume, the coupon is reloaded with
     * collecting requested and the flag is cleared.
     */
    var loginPending = false
    private lateinit var couponManager: MisaRiaManager
    private lateinit var bottomButtonLoadingAnimator: ObjectAnimator
    /**
     * Stays null until the first showCouponDetail. The bottom button's click handler reads it to
     * decide whether to ask for login.
     */
    private var buttonState: CollectStatus? = null

    /**
     * Set by hideLoading once the category row is gone, which shifts the product insert index down
     * by one in showCoupons. showCategorySelected clears it again.
     */
    private var categoryRemoved = false

    /**
     * Each getter runs a fresh lookup on rootView. The non-null casts throw when rootView is null,
     * so these may only be read after onCreateView has inflated the layout.
     */
    private val loadingIcon: ImageView get() = ImageViewProvider(0, this).invoke()
    private val floatingToolbox: FloatingToolbox get() = rootView?.findViewById<FloatingToolbox>(R.id.coupon_product_floating_toolbox) as FloatingToolbox
    private val useCouponButton: FrameLayout get() = rootView?.findViewById<FrameLayout>(R.id.coupon_product_btn_use_coupon) as FrameLayout
    private val errorLayout: ConstraintLayout get() = rootView?.findViewById<ConstraintLayout>(R.id.coupon_product_error) as ConstraintLayout
    private val recyclerView: RecyclerView get() = rootView?.findViewById<RecyclerView>(R.id.recycler_view) as RecyclerView
    private val statusIcon: ImageView get() = ImageViewProvider(1, this).invoke()
    private val progressBar: ProgressBar get() = rootView?.findViewById<ProgressBar>(R.id.progress) as ProgressBar
    private val helpLink: TextView get() = ButtonViewProvider(1, this).invoke()
    private val noticeLink: TextView get() = ButtonViewProvider(2, this).invoke()
    private val bottomButton: TextView get() = ButtonViewProvider(0, this).invoke()
    internal var categoryDialog: CategoryDialog? = null
    private var shareMenuItem: MenuActionItem? = null
    private var selectedCategory: CategoryWrapper? = null
    internal var rootView: View? = null
    /**
     * A single instance is shared by showDialog and showContent, so the dialog that is shown is
     * also the one that gets dismissed.
     */
    private val progressDialog: ProgressDialogFragment by lazy { ProgressDialogFragment() }

    var coupon: CouponData? = null

    /**
     * Maps the flag to a COUPON_FROM value, reopens coupon detail with it and finishes the host
     * activity. For example, true passes COUPON_FROM_POINT_EXCHANGE_GIFT and false passes
     * COUPON_FROM_GIFT_COUPON_LIST.
     */
    override fun setLoading(loading: Boolean) {
        val arg = if (loading) {
            FragmentArgKey.COUPON_FROM_POINT_EXCHANGE_GIFT
        } else {
            FragmentArgKey.COUPON_FROM_GIFT_COUPON_LIST
        }
        Navigator.openCouponDetail(context, couponId, 0L, arg)
        requireActivity().finish()
    }

    override fun showNoData() {
        errorLayout.visibility = View.GONE
    }

    override fun showErrorLayout() {
        errorLayout.visibility = View.VISIBLE
    }

    override fun showRetry() {
        progressBar.visibility = View.GONE
    }

    override fun showMessage(msg: String) {
        // The dialog's button reloads the coupon detail without collecting.
        couponManager.createCollectDialog(
            context,
            msg,
            DialogInterface.OnClickListener { _, _ ->
                presenter.loadCouponDetail(false)
            }
        ).show()
    }

    override fun showSearch() {
        progressBar.visibility = View.VISIBLE
    }

    /**
     * Only builds the dialog and does not show it. Nothing happens without a context, and of the
     * two listener callbacks only an expand reacts.
     */
    override fun showCategories(categoryList: List<CategoryWrapper>) {
        context?.let {
            categoryDialog = CategoryDialog(it, categoryList)
            categoryDialog?.categoryTree?.listener = object : CategoryAdapter.CategoryListener {
                override fun onItemExpand(wrapper: CategoryWrapper, position: Int) {
                    selectedCategory = wrapper
                    categoryDialog?.dialog?.dismiss()

                    // Every CategoryItem row is replaced with one for the chosen category and
                    // refreshed in place. The product query is then re-run with the new category
                    // id.
                    items.forEachIndexed { index, typedItem ->
                        if (typedItem is CategoryItem) {
                            items[index] = CategoryItem(wrapper)
                            adapter.notifyItemChanged(index)
                        }
                    }
                    val categoryId = wrapper.category.categoryId
                    presenter.onSelectionChanged(categoryId, 0, 0, false)
                }

                override fun onItemClick(position: Int) {
                }
            }
        }
    }

    override fun showCategorySelected(category: CategoryWrapper) {
        categoryRemoved = false
        selectedCategory = category
        // Writes at the fixed CATEGORY slot, so it relies on the category row still being at that
        // index.
        items[CouponProductAdapter.ViewType.CATEGORY.position] = CategoryItem(category)
        adapter.notifyItemChanged(CouponProductAdapter.ViewType.CATEGORY.position)
    }

    override fun showList() {
        shareMenuItem?.icon?.visibility = View.VISIBLE
    }

    override fun showContent() {
        progressDialog.dismiss()
    }

    /**
     * Puts the button into a spinning, unlabeled, non-clickable state. showError and
     * showCouponDetail undo this by cancelling the animator and hiding loadingIcon.
     */
    override fun showLogin() {
        bottomButtonLoadingAnimator.start()
        bottomButton.text = ""
        bottomButton.isClickable = false
        loadingIcon.visibility = View.VISIBLE
    }

    override fun showDialog() {
        progressDialog.show(parentFragmentManager, "")
    }

    override fun hideRefresh() {
        useCouponButton.visibility = View.GONE
    }

    override fun showSuccess() {
        Toast.makeText(context, context?.getString(R.string.coupon_detail_collect_success)
            ?: "", Toast.LENGTH_SHORT).show()
    }

    override fun showEmpty() {
        statusIcon.visibility = View.VISIBLE
    }

    override fun showError() {
        bottomButtonLoadingAnimator.cancel()
        bottomButton.isClickable = true
        loadingIcon.visibility = View.GONE
    }

    /**
     * The screen view is sent only for the first coupon received. Later updates just replace the
     * stored coupon. A coupon that is neither price nor discount type leaves the title unchanged.
     */
    override fun showCouponAdded(coupon: CouponData) {
        if (this.coupon == null) {
            this.coupon = coupon
            sendScreenView()
        } else {
            this.coupon = coupon
        }

        if (coupon.isPriceType) {
            adapter.viewTypeForFA = getString(R.string.fa_shipping_coupon_detail)
        } else {
            adapter.viewTypeForFA = getString(R.string.fa_e_coupon_detail)
        }

        items[CouponProductAdapter.ViewType.COUPON_VIEW.position] = CouponItem(coupon)
        adapter.notifyItemChanged(CouponProductAdapter.ViewType.COUPON_VIEW.position)

        if (coupon.isPriceType) {
            setTitleRes(R.string.coupon_product_shipping_coupon_title)
        } else if (coupon.isDiscountType) {
            setTitleRes(R.string.coupon_product_title)
        }
    }

    /**
     * Both whens read the status ordinal. For example, ordinal 3 gives COLLECT with the collect
     * label. Ordinal 11 gives COLLECT with the point-exchange label, where percentValue 50.0
     * becomes "50". Ordinal 12 keeps that label but gives NON_COLLECT. Ordinals 1 and 2 hide the
     * button. A null status gives NON_COLLECT and the invalidate label, and an ordinal above 16
     * throws.
     */
    override fun showCouponDetail(coupon: CouponData) {
        // Branches follow the ordinal of the coupon status
        buttonState = when (coupon.status?.ordinal) {
            1, 2 -> CollectStatus.NO_SHOW
            3, 11 -> CollectStatus.COLLECT
            else -> CollectStatus.NON_COLLECT
        }
        when (buttonState) {
            CollectStatus.COLLECT -> {
                ThemeColorManager.getInstance().applyPrimaryButton(bottomButton)
                bottomButton.isClickable = true
                useCouponButton.visibility = View.VISIBLE
            }
            CollectStatus.NON_COLLECT -> {
                context?.let {
                    bottomButton.background = ContextCompat.getDrawable(it, R.drawable.btn_coupon_detail_action_none)
                }
                bottomButton.isClickable = false
                useCouponButton.visibility = View.VISIBLE
            }
            CollectStatus.NO_SHOW -> {
                useCouponButton.visibility = View.GONE
            }
            // buttonState is never null after the assignment above; this branch only makes the
            // when exhaustive over the nullable type.
            null -> {
            }
        }

        bottomButton.text = when (coupon.status?.ordinal) {
            null -> getString(R.string.coupon_list_item_status_invalidate)
            0 -> getString(R.string.detail_action_used)
            1, 2, 6 -> getString(R.string.coupon_list_item_status_out_of_stock)
            3 -> getString(R.string.detail_action_collect)
            4, 5, 13, 14, 15, 16 -> getString(R.string.coupon_list_item_status_invalidate)
            7, 9 -> getString(R.string.coupon_detail_no_action_reason_before_time)
            8 -> getString(R.string.coupon_detail_no_action_reason_collected_after_time)
            10 -> getString(R.string.coupon_detail_no_action_reason_after_time)
            11, 12 -> getString(R.string.coupon_point_exchange_list_point_exchange, coupon.percentValue.toInt().toString())
            else -> throw NoWhenBranchMatchedException()
        }

        // Ends the loading state that showLogin started before the new label is shown.
        loadingIcon.visibility = View.GONE

        bottomButtonLoadingAnimator.cancel()

        // The listener is rebound on each call and captures this coupon. A logged-out user on a
        // collectable coupon gets the login dialog; everyone else goes straight to collectCoupon.
        bottomButton.setOnClickListener {
            if (!StringUtils.isLoggedIn() && buttonState == CollectStatus.COLLECT) {
                loginDialog.show()
            } else {
                presenter.collectCoupon(coupon)
            }
        }
    }

    @SuppressLint("StringFormatInvalid")
    override fun showCollectError(collectCouponException: CollectCouponException) {
        var title = ""
        val errorMessage: String = when (collectCouponException.status) {
            CollectCouponException.ErrorType.FIRST_DOWNLOAD_INVALID -> {
                getString(R.string.coupon_collect_first_download_error_not_in_date,
                    DateFormatter(collectCouponException.firstDownloadData?.firstDownloadDateTime).apply { format() }.toString(),
                    DateFormatter(collectCouponException.firstDownloadData?.startDateTime).apply { format() }.toString(),
                    DateFormatter(collectCouponException.firstDownloadData?.endDateTime).apply { format() }.toString())
            }

            CollectCouponException.ErrorType.FIRST_DOWNLOAD_ALREADY_COLLECTED -> {
                getString(R.string.coupon_collect_first_download_error_already_collect,
                    DateFormatter(collectCouponException.firstDownloadData?.firstDownloadDateTime).apply { format() }.toString(),
                    DateFormatter(collectCouponException.firstDownloadData?.takenDateTime).apply { format() }.toString())
            }
            else -> {
                title = getString(R.string.cytero_get_fail_title)
                collectCouponException.errorMessage ?: ""
            }
        }

        context?.let {
            AlertDialog.Builder(it).apply {
                // Empty strings are skipped, so the dialog shows no blank title or message area.
                if (title.isNotEmpty()) {
                    setTitle(title)
                }
                if (errorMessage.isNotEmpty()) {
                    setMessage(errorMessage)
                }
                // The dialog cannot be dismissed by back or by tapping outside, so OK is the only
                // way out, and OK reloads the coupon detail without collecting.
                setPositiveButton(AppR.string.ok) { _, _ -> presenter.loadCouponDetail(false) }
                setCancelable(false)
            }.show()
        }
    }

    override fun showCouponRemoved(coupon: CouponData) {
        if (coupon != null) {
            // Any earlier info row is dropped first, which keeps at most one CouponInfoItem in the
            // list.
            items.removeAll { it is CouponInfoItem }
            // When a category row exists, the info row is inserted at the CATEGORY slot, ahead of
            // the category; otherwise it is appended at the end.
            if (items.find { it is CategoryItem } == null) {
                items.add(CouponInfoItem(coupon))
            } else {
                items.add(CouponProductAdapter.ViewType.CATEGORY.position, CouponInfoItem(coupon))
            }
            scrollListener.enabled = true
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * An append extends both items and productItems at the end. A replace removes the old product
     * rows and inserts the new ones at PRODUCT.position, or one lower once the category row is
     * gone. For example, if PRODUCT.position were 3, products would go to index 2 after
     * hideLoading.
     */
    override fun showCoupons(productList: List<SalePage2>, isAppend: Boolean) {
        val dataItems = arrayListOf<CouponItemData>()
        productList.forEach {
            dataItems.add(CouponItemData(it))
        }

        if (isAppend) {
            productItems.addAll(dataItems)
            items.addAll(dataItems)
        } else {
            items.removeAll(productItems)
            productItems = dataItems
            if (categoryRemoved) {
                items.addAll(CouponProductAdapter.ViewType.PRODUCT.position - 1, dataItems)
            } else {
                items.addAll(CouponProductAdapter.ViewType.PRODUCT.position, dataItems)
            }
        }
        adapter.notifyDataSetChanged()
    }

    override fun hideLoading() {
        // The flag is set even when no category row is found, so showCoupons still uses the
        // shifted index.
        categoryRemoved = true
        items.indexOfFirst { it is CategoryItem }.also {
            if (it != -1) {
                items.removeAt(it)
                adapter.notifyItemRemoved(it)
            }
        }
    }

    override fun showToast(msg: String) {
        // The dialog's OK button leaves this screen for the homepage.
        UiHelper.showMessageWithOkDialog(requireContext(),
            msg) { _, _ -> Navigator.openHomepage(context) }
    }

    /**
     * Does nothing without a context or a coupon. The discount type is checked first, so a coupon
     * flagged as both discount and price type is tracked as an e-coupon. It runs on the first
     * coupon and on every resume.
     */
    private fun sendScreenView() {
        val ctx = context ?: return
        if (this.coupon != null && this.coupon!!.isDiscountType) {
            AnalyticsEvents.trackScreenView(ctx.getString(AppR.string.fa_e_coupon_detail),
                ctx.getString(R.string.coupon_product_title),
                couponId.toString(), false)
        } else if (this.coupon != null && this.coupon!!.isPriceType) {
            AnalyticsEvents.trackScreenView(ctx.getString(AppR.string.fa_shipping_coupon_detail),
                ctx.getString(R.string.coupon_product_shipping_coupon_title),
                couponId.toString(), false)
        }
    }

    override fun trackProductView() {
        // Falls back to category id 0 when none is selected. Unlike a category change, it passes
        // the number of product rows now in the adapter and true.
        val categoryId = selectedCategory?.category?.categoryId ?: 0
        val itemCount = adapter.items.filterIsInstance<CouponItemData>().size
        presenter.onSelectionChanged(categoryId, 0, itemCount, true)
    }

    /**
     * Compares against a literal that is not one of the FragmentArgKey values, so it is true only
     * when a caller passed that exact string as COUPON_FROM.
     */
    fun isFromShoppingCart() = "arg_from_shopping_cart_cytero" == fromArg

    override fun onResume() {
        super.onResume()

        sendScreenView()

        // Retries the coupon detail load, this time with collecting requested, once the user has
        // logged in while loginPending was set.
        if (StringUtils.isLoggedIn() && loginPending) {
            loginPending = false
            presenter.loadCouponDetail(true)
        }
        // 刷新 PRODUCT_ITEM
        for ((index, item) in items.withIndex()) {
            if (item is CouponItemData) {
                adapter.notifyItemChanged(index)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflation must come first, because every view getter used further down reads rootView.
        rootView = inflater.inflate(R.layout.coupon_product_view, container, false)

        // The arguments are read before the factories are built, because InstanceFactory captures
        // the current values of fromArg, couponId and slaveId.
        arguments?.let {
            slaveId = it.getLong(FragmentArgKey.SLAVE_ID)
            couponId = it.getLong(FragmentArgKey.COUPON_ID)
            fromArg = it.getString(FragmentArgKey.COUPON_FROM, FragmentArgKey.COUPON_FROM_OTHER)
        }

        // di
        val appComponent = CouponModule.getInstance().component as DaggerAppComponent
        val disposableFactory = InstanceFactory.create(disposables)
        val fromCategory = InstanceFactory.create(fromArg)
        val couponIdFactory = InstanceFactory.create(couponId)
        val slaveIdFactory = InstanceFactory.create(slaveId)
        val idProvider = appComponent.apiUrlProvider
        val couponViewApiFactory = CouponApiFactory(idProvider)
        val exchangeApiFactory = MisaRiaPresenterFactory.create(
            appComponent.misaRiaManagerProvider,
            appComponent.cyteRoPrefsProvider,
            couponViewApiFactory,
            appComponent.maxListItemsProvider,
            appComponent.preferencesProvider
        )
        // DoubleCheck.provider creates the instance on the first get and caches it. These
        // providers are local to this call, so each onCreateView builds a new presenter and
        // adapter.
        val presenterProvider = DoubleCheck.provider(CouponUseCaseFactory(
            appComponent.misaRiaManagerProvider,
            disposableFactory,
            fromCategory,
            couponIdFactory,
            slaveIdFactory,
            exchangeApiFactory
        ))
        val adapterProvider = DoubleCheck.provider(SourceKeyFactory(fromCategory))

        // The casts assume these factories return exactly these concrete types; any other type
        // makes onCreateView throw.
        presenter = presenterProvider.get() as CouponProductPresenter
        presenter.view = (this)
        adapter = adapterProvider.get() as CouponProductAdapter
        adapter.listener = CouponEventListener(this)
        couponManager = appComponent.misaRiaManagerProvider.get()
        // Rotates loadingIcon to 720 degrees every 600 ms and repeats until cancel. It is only
        // started by showLogin.
        bottomButtonLoadingAnimator = ObjectAnimator.ofFloat(loadingIcon, View.ROTATION, 720f).apply {
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            duration = 600L
            interpolator = DecelerateInterpolator(1.3f)
        }

        recyclerView.addItemDecoration(CouponItemDecoration())
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.adapter = adapter
        // The grid has two spans; CouponSpanSizeLookup decides how many spans each row takes.
        recyclerView.layoutManager = GridLayoutManager(context, 2).apply {
            spanSizeLookup = CouponSpanSizeLookup(this@CouponProductFragment)
        }
        // Shares the list instance rather than a copy, so later edits to items reach the adapter
        // directly.
        adapter.items = items

        context?.let {
            // loginDialog is lateinit and is assigned only here, and only when a context is
            // present.
            loginDialog = AlertDialog.Builder(it)
                .setTitle(R.string.coupon_take_login_dialog_message)
                .setPositiveButton(AppR.string.ok, ConfirmDialogClickListener(this))
                .create()
        }

        ThemeColorManager.getInstance().applyPrimaryButton(noticeLink)
        noticeLink.setOnClickListener(NavigateClickListener(0, this))

        ThemeColorManager.getInstance().applySecondaryButton(helpLink)
        helpLink.setOnClickListener(NavigateClickListener(1, this))

        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Passes the shopping-cart flag as the bottom navigation visibility, and also hides the
        // floating toolbox for that entry point.
        BottomNavigationHelper.instance.setNavigationVisibility(activity, isFromShoppingCart())
        if (isFromShoppingCart()) {
            floatingToolbox.visibility = View.GONE
        }
        // This is the first load, so the coupon is only fetched and nothing is collected.
        presenter.loadCouponDetail(shouldCollect = false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        val activity = activity ?: return

        shareMenuItem = MenuItemFactory.createMenuItem(activity, menu, MenuType.Share)
        // The share icon stays hidden until the presenter calls showList.
        shareMenuItem?.icon?.visibility = View.GONE
        val shareActionProvider = shareMenuItem?.actionProvider
        if (shareActionProvider is ShareActionProvider) {
            shareActionProvider.shareListener = ShareCouponAction(activity, this, menu)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches this fragment from the presenter when its view is destroyed, so the presenter
        // holds no reference to it afterward.
        presenter.view = null
    }

    /**
     * Holds the argument bundle keys and the accepted COUPON_FROM values. COUPON_FROM_OTHER is
     * also the default when no origin is given.
     */
    object FragmentArgKey {
        const val SLAVE_ID = "slave_id"
        const val COUPON_ID = "coupon_id"
        const val COUPON_FROM = "from"
        const val COUPON_FROM_POINT_EXCHANGE_GIFT = "arg_from_point_exchange_gift_coupon"
        const val COUPON_FROM_GIFT_COUPON_LIST = "arg_from_direct_gift_coupon_list"
        const val COUPON_FROM_OTHER = "arg_from_other"
    }
}
