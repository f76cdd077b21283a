/*
 * Builds the navigation drawer's sidebar as a fragment: it inflates a toolbar plus a list of
 * sidebar items, and turns item and top-area clicks into screen changes, dialogs or external
 * intents. A click goes through the adapter's listeners into the companion navigate, which records
 * the target in the shared navigationState. Dialog-type targets are handled at once by
 * handleNavigation. Any other target shows the host's progress bar and closes the drawer, leaving
 * the state enabled for later handling. handleNavigation maps each target name to an activity, a
 * dialog or a route built by navigateToFragment, and the presenter supplies the item data and
 * keeps the saved scroll position across pauses.
 */
package app.sidebar

import android.animation.ValueAnimator
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.torlanix.activity.ActivityDetailActivity
import com.torlanix.sidebar.newsidebar.SidebarTopAreaView
import com.torlanix.web.WebViewContentActivity
import e.a.binding.ActionbarBinding
import e.a.binding.ServiceDropDownBinding
import app.util.StringUtils
import app.util.PropertyReferenceFactory
import app.analytics2.AnalyticsEvents
import app.api.ApiUrls
import app.cms.action.ContentRoute
import app.core.TorlaNixApp
import app.core.ColorRes2
import app.core.LayoutRes
import app.core.ResourceIds
import app.core.ResourceIds2
import app.debugmenu.SettingFragment
import app.deeplink.DeepLinkResolver
import app.fanpage.FanPageFragment
import app.favorite.trace.FavoriteTraceFragment
import app.fennoza.beacon.FennoZaPairFragment
import app.brivanor.BarCodeDialogController
import app.zenmetix.BrivaNorFragment
import app.module.api.attach.AttachListener
import app.navigation2.ActivityNavigation
import app.navigation2.Navigator
import app.navigation4.QrCodeEncoder
import app.pagecache.StoreListFragment
import app.referee2.RefereeLocationFragment
import app.resources.ResourceProvider
import app.resources.string.ColorRes
import app.resources.string.StringIds
import app.retailstore.select.StoreTypeHolder
import app.rewardpoint.RewardPointListFragment
import app.salepage.TelreMexFragment
import app.salepage.list2.ServiceType
import app.salepage.viewmodel.TelreMexHistoryFragment
import app.settings.AppConfig
import app.lansavio.ShopInformationFragment
import app.sidebar.item.SideBarItem2
import app.ixrorix.IxroRixListFragment
import app.store.DrawerActivity
import app.torrario.TorraRioFragment
import app.switchlang.SwitchLanguageFragment
import app.theme.ColorResources
import app.theme.ThemeColorManager
import app.theme.UiHelper
import app.ui.dialog.CoroutineUtils
import app.api.client.DebugLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import notify.ui.NotifyTab
import notify.ui.NotifyTabsFragment

/**
 * Fragment that owns the sidebar list and its toolbar, and routes every sidebar selection. Most
 * work needs the host to be a DrawerActivity, since the progress bar and drawer are reached
 * through that cast; with any other host those steps are silently skipped.
 */
class SidebarFragment : Fragment(), SideBarCallbacks {

    /**
     * Built by hand in onCreateView and read by getContext, so any context use before the view
     * exists throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ServiceDropDownBinding

    /**
     * Read from onViewCreated onward (addFixedItems, getServicePages), so it has to be assigned
     * before the view is created.
     */
    override lateinit var presenter: SideBarView

    var enterAnimator: ValueAnimator? = null
    var exitAnimator: ValueAnimator? = null
    var isEmployeeColumnVisible: Boolean = false
    var isScrollToTopClicked: Boolean = false

    /**
     * One ViewState reused for every selection; each navigate call overwrites its text, extras and
     * position rather than queuing, so only the latest pending selection survives.
     */
    val navigationState = ViewState()

    /**
     * Created in onViewCreated; onPause reads it to save the scroll position, so pausing before
     * the view exists would throw.
     */
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Created with the fragment rather than the view, so selection and listeners outlive view
     * recreation; onStart replaces its listeners each time.
     */
    var adapter: SidebarAdapter = SidebarAdapter()

    /** The progress dialog shown while the share link is made. */
    val lazyProgressDialog = lazy { app.ui.loading.ProgressDialogFragment() }

    private val sideBarModelFactory by lazy {
        SideBarModelFactory()
    }

    /**
     * Hides the progress bar that navigate shows for non-dialog targets; called when a dialog
     * target opens and again in onResume.
     */
    private fun hideOverlay() {
        (context as? DrawerActivity)?.let {
            it.progressBar.visibility = View.GONE
        }
    }

    /**
     * Closes the left drawer only if it is open, so repeated calls (navigate and a click handler
     * both closing) do nothing extra.
     */
    fun closeDrawer() {
        (context as? DrawerActivity)?.let {
            it.drawerLayout.run {
                if (isDrawerOpen(it.leftDrawer)) {
                    closeDrawer(it.leftDrawer)
                }
            }
        }
    }

    /**
     * Acts on a recorded selection. Branches are tried in order and the first name match wins; the
     * optional feature names are checked first, and a missing feature simply makes its branch
     * never match a real name. Names with no special branch fall to the else case and go through
     * navigateToFragment.
     */
    fun handleNavigation(state: ViewState) {
        val text = state.text
        val extras = state.extras
        val position = state.position

        // Highlights the chosen row; notifyDataSetChanged redraws every row so the old highlight
        // is cleared too.
        adapter.selectedPosition = position
        adapter.notifyDataSetChanged()

        // Marks the pending selection as consumed so the same state is not acted on twice.
        state.enabled = false

        when {
            text == TorlaNixApp.appComponent.secondFeature?.promotionDiscountFragmentName -> {
                TorlaNixApp.appComponent.secondFeature?.promotionDiscountFragmentName?.let {
                    navigateToFragment(it, Bundle())
                }
            }
            text == TorlaNixApp.appComponent.fifthFeature?.pluginClass?.name -> {
                TorlaNixApp.appComponent.fifthFeature?.pluginClass?.name?.let {
                    navigateToFragment(it, Bundle())
                }
            }
            text == NotifyTabsFragment::class.java.name -> {
                navigateToFragment(NotifyTabsFragment::class.java.name, Bundle())
            }
            text == TelreMexHistoryFragment::class.java.name -> {
                navigateToFragment(TelreMexHistoryFragment::class.java.name, Bundle())
            }
            // Opens the activity directly, forwarding the item's extras as the intent's extras.
            text == ActivityDetailActivity::class.java.name -> {
                val intent = Intent(context, ActivityDetailActivity::class.java)
                intent.putExtras(extras)
                context?.startActivity(intent)
            }
            // ShareDialog
            text == "ShareDialog" -> {
                // shareApp is started in a coroutine on the main dispatcher tied to the fragment
                // lifecycle, so it is cancelled if the fragment is destroyed.
                lifecycleScope.launch(Dispatchers.Main) {
                    presenter.shareApp()
                }
            }
            // BarcodeDialog
            text == "BarcodeDialog" -> {
                // Dialog targets never closed the drawer or showed the progress bar, but hiding it
                // here clears any left over from an earlier selection.
                hideOverlay()
                val prefs = PreferenceManager.getDefaultSharedPreferences(context)
                val barcode = prefs.getString("com.login.member.barcode", "")
                // Both the barcode and its type must be non-empty strings; a missing key reads as
                // "" and falls through to the login prompt.
                if (barcode?.isNotEmpty() == true) {
                    val barcodeType = prefs.getString("com.login.member.barcodetype", "")
                    if (barcodeType?.isNotEmpty() == true) {
                        BarCodeDialogController().showBarCodeDialog(activity)
                        // Returns from handleNavigation itself, skipping the login prompt below.
                        return
                    }
                }
                // Reached whenever the stored barcode or its type is missing or empty, asking the
                // user to log in and fill in their data.
                UiHelper.showTitleMessageDialog(
                    context,
                    getString(ResourceIds2.sidebar_item_member_barcode),
                    getString(ResourceIds2.alertdialog_message_login_and_fill_data),
                    null
                )
            }
            text == WebViewContentActivity::class.java.name -> {
                val intent = Intent(context, WebViewContentActivity::class.java)
                intent.putExtras(extras)
                context?.startActivity(intent)
            }
            // A logged-in user goes straight to the fragment; otherwise the login page is opened
            // with this target and its extras passed along, and the drawer closes in both cases.
            text == FennoZaPairFragment::class.java.name -> {
                if (StringUtils.isLoggedIn()) {
                    navigateToFragment(text, extras)
                } else {
                    Navigator.openLoginPage(context, text, "", extras)
                }
                closeDrawer()
            }
            // AddLine
            text == "sidebaraddLine" -> {
                // The target is opened only when the activity is attached and the CRM code key
                // exists; an existing but empty code is still appended as-is.
                val activity = activity
                if (null != activity) {
                    val sp = activity.getSharedPreferences("com.torlanix.shared.preference", Activity.MODE_PRIVATE)
                    if (null != sp && sp.contains("com.torlanix.shop.onlineCRMCode")) {
                        val url = "http://line.naver.jp/ti/p/" + sp.getString("com.torlanix.shop.onlineCRMCode", "")
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        context.startActivity(intent)
                    }
                }
                // The drawer closes even when nothing was opened.
                closeDrawer()
            }
            // Referee handling is delegated to the presenter; its login result comes back through
            // onActivityResult.
            text == RefereeLocationFragment::class.java.name -> {
                hideOverlay()
                presenter.loadRefereeSetting()
                closeDrawer()
            }
            // Shows a dialog holding a QR code of the share link, plus the app name and a share
            // caption.
            text == "ShareWithBadge" -> {
                hideOverlay()
                val activity = requireActivity()
                activity.applicationContext
                val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager

                // The dialog is shown before its window is sized and given a layout, so the views
                // below are looked up in that content.
                val dialog = AlertDialog.Builder(activity).create()
                dialog.setCanceledOnTouchOutside(true)
                dialog.show()

                // Width comes from one dp helper and height from another; the height uses the
                // app's display metrics.
                val window = dialog.window!!
                window.setLayout(PropertyReferenceFactory.dpToPx(300f), UiHelper.dpToPx(495f, TorlaNixApp.getResources().displayMetrics))
                window.setGravity(Gravity.CENTER)
                window.clearFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
                window.setContentView(LayoutRes.share_app_dialog)

                val qrcodeLayout = window.findViewById<LinearLayout>(ResourceIds.share_qrcode_layout)
                val qrcodeview = window.findViewById<ImageView>(ResourceIds.share_app_qrcodeview)
                val shopName = window.findViewById<TextView>(ResourceIds.share_app_shop_name)

                AnalyticsEvents.trackEventWithLabel(
                    activity.getString(ResourceIds2.ga_category_share_siedbar),
                    activity.getString(ResourceIds2.ga_action_share),
                    AppConfig.shopId.toString()
                )

                window.findViewById<TextView>(ResourceIds.textView1).text = activity.getString(ResourceIds2.action_share_qrcode)
                qrcodeLayout.visibility = View.VISIBLE
                shopName.text = TorlaNixApp.appContext.getString(ResourceIds2.app_name)
                val qrcodeUrl: String
                // The link host is webServer2 unless single sign-on is on and serverSettings is
                // non-empty, in which case serverSettings is used; both get the same ref path.
                qrcodeUrl = if (!AppConfig.isSingleSignOn || AppConfig.serverSettings.isEmpty())
                    "http://" + AppConfig.webServer2 + ApiUrls.refPath()
                else
                    "http://" + AppConfig.serverSettings + ApiUrls.refPath()

                val display = windowManager.defaultDisplay
                val size = Point()
                display.getSize(size)
                val width = size.x
                val height = size.y

                // The QR side is three quarters of the shorter screen side, multiplied before
                // dividing in integers: a 1080x1920 screen gives 1080*3/4 = 810 pixels.
                val smallerDimension = (if (width < height) width else height) * 3 / 4

                val qrCodeEncoder = QrCodeEncoder(
                    qrcodeUrl,
                    null,
                    "TEXT_TYPE",
                    BarcodeFormat.QR_CODE.toString(),
                    smallerDimension
                )

                // If encoding fails the trace is printed and the dialog stays open with an empty
                // image.
                try {
                    val bitmap = qrCodeEncoder.encode()
                    qrcodeview.setImageBitmap(bitmap)
                } catch (e: WriterException) {
                    e.printStackTrace()
                }
            }
            // CUSTOM_LINK_SIDE_BAR
            text == "CustomSidebar" -> {
                // Nothing happens, and the drawer stays open, when the custom link is missing or
                // empty or no app provider is found.
                val customlinkUrl = extras.getString("com.torlanix.cms.customlinkurl")
                if (customlinkUrl?.isNotEmpty() == true) {
                    // Both casts are unchecked: a context that is not an Activity, or a provider
                    // that is not a DeepLinkResolver, throws ClassCastException.
                    val appProvider = UiHelper.getAppProvider(context as Activity)
                    appProvider?.let { provider ->
                        (provider as DeepLinkResolver).let { deepLinkResolver ->
                            val attachListener = deepLinkResolver.resolveUrl(customlinkUrl)
                            // An in-app route from the resolver takes priority; only when it
                            // returns null is the link checked as a referral URL (opened in a web
                            // view) or otherwise handed to openUrl.
                            attachListener?.apply {
                                onAttach(context)
                            } ?: if (CoroutineUtils.isReferralUrl(customlinkUrl, false)) {
                                CoroutineUtils.startWebView(context, customlinkUrl, false)
                            } else {
                                CoroutineUtils.openUrl(context as Activity, customlinkUrl)
                            }

                            closeDrawer()
                        }
                    }
                }
            }
            // Non Navigation
            text == "NonNavigation" -> {
                // Items named this only log the click and do nothing else.
                DebugLog.getInstance().log("[SidebarView] clicked NON_NAVIGATION_NAVIGATE_NAME")
            }
            else -> {
                // Any other name is treated as a fragment class name; names navigateToFragment
                // does not know lead to no screen change, but the drawer still closes.
                navigateToFragment(text, extras)
                closeDrawer()
            }
        }
    }

    /**
     * Turns a target name into an AttachListener and attaches it to the host activity. Only the
     * listed names produce a route; an unknown name leaves attach null and the call does nothing.
     */
    private fun navigateToFragment(className: String, bundle: Bundle) {
        // Without an attached activity there is nothing to navigate from, so the call is dropped.
        val hostActivity = activity ?: return
        var attach: AttachListener? = null
        // Most branches use ContentRoute with the caller's bundle as extras; the others use
        // ready-made requests that ignore the bundle.
        when {
            className == TelreMexFragment::class.java.name -> {
                attach = CoroutineUtils.createCategoryBundleRequest(bundle)
            }
            className == SettingFragment::class.java.name -> {
                attach = ContentRoute.create(SettingFragment::class.java)
                attach.extras = bundle
            }
            className == app.webview.FanPageFragment::class.java.name -> {
                attach = CoroutineUtils.createContentRedirectRequest(app.webview.FanPageFragment::class.java, bundle)
            }
            className == FanPageFragment::class.java.name -> {
                attach = ContentRoute.create(FanPageFragment::class.java)
                attach.extras = bundle
            }
            className == RewardPointListFragment::class.java.name -> {
                attach = ContentRoute.create(RewardPointListFragment::class.java)
                attach.extras = bundle
            }
            className == "CouponListDestinationStore" -> {
                attach = Navigator.couponDestinationRoute("store")
            }
            className == StoreListFragment::class.java.name -> {
                attach = CoroutineUtils.createO2oShopListRequest(AppConfig.shopId)
            }
            className == BrivaNorFragment::class.java.name -> {
                attach = CoroutineUtils.createAccountRequest()
            }
            className == FavoriteTraceFragment::class.java.name -> {
                // This route ignores the passed bundle and always sends a fresh one with the
                // home-button flag set to false.
                val traceBundle = PropertyReferenceFactory.newBundle("com.torlanix.extra.loadHomeBtn", false)
                attach = ContentRoute.create(FavoriteTraceFragment::class.java)
                attach.extras = traceBundle
            }
            className == NotifyTabsFragment::class.java.name -> {
                attach = CoroutineUtils.createNotifyTabRequest(NotifyTab.NormalMessage)
            }
            className == TelreMexHistoryFragment::class.java.name -> {
                attach = CoroutineUtils.createHistoryShopRequest()
            }
            className == ShopInformationFragment::class.java.name -> {
                attach = ContentRoute.create(ShopInformationFragment::class.java)
                attach.extras = bundle
            }
            className == TorlaNixApp.appComponent.firstFeature?.name -> {
                attach = Navigator.hotsaleRoute()
            }
            className == TorlaNixApp.appComponent.fifthFeature?.pluginClass?.name -> {
                attach = Navigator.couponListRoute()
            }
            className == TorlaNixApp.appComponent.secondFeature?.promotionDiscountFragmentName -> {
                attach = Navigator.promotionListRoute()
            }
            // Matched against the third feature's version string; the match opens the info module
            // list through an implicit VIEW intent built from the scheme string, carrying the
            // bundle as extras.
            className == TorlaNixApp.appComponent.thirdFeature?.version -> {
                val resourceStringScheme =
                    Navigator.resources.getString(StringIds.scheme_infomodule_list)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(String.format(ActivityNavigation.schemeUriFormat, resourceStringScheme))
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.putExtras(bundle)
                attach = ActivityNavigation(intent)
            }
            className == SwitchLanguageFragment::class.java.name -> {
                attach = ContentRoute.create(SwitchLanguageFragment::class.java)
                attach.extras = bundle
            }
            className == TorraRioFragment::class.java.name -> {
                attach = ContentRoute.create(TorraRioFragment::class.java)
                attach.extras = bundle
            }
            className == IxroRixListFragment::class.java.name -> {
                attach = CoroutineUtils.collectionList()
            }
        }
        // Safe-call: an unmatched name reaches here with a null attach and is skipped.
        attach?.onAttach(hostActivity)
    }

    /**
     * Returns the inflated root's context, so it never returns null but needs binding to exist
     * first.
     */
    override fun getContext(): Context {
        return binding.root.context
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result for request code 1233 runs the referee check if the user is now logged in,
        // whatever the result code.
        if (requestCode == 1233) {
            presenter.loadRefereeInfoIfLoggedIn()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated unattached; the four child views are then checked and passed to
        // the binding by hand.
        val root = inflater.inflate(
            LayoutRes.sidebar_layout,
            container, false
        )
        // Tracks the id being checked so the catch block can name the first one that was missing.
        var viewId = 0
        val viewIds = arrayOf(
            ResourceIds.activity_main_toolbar,
            ResourceIds.service_drop_down_view,
            ResourceIds.sidebar_go_to_top,
            ResourceIds.sidebar_recycler_view
        )
        try {
            // Every listed child view is required; the first missing one is reported.
            for (id in viewIds) {
                viewId = id
                root.findViewById<View>(id)!!
            }
            // The root must be a ConstraintLayout; any other root type throws ClassCastException,
            // which is not caught here.
            binding = ServiceDropDownBinding(root as ConstraintLayout, root.findViewById(viewIds[0]), root.findViewById(viewIds[1]), root.findViewById(viewIds[2]), root.findViewById(viewIds[3]))
            return binding.root
        } catch (throwable: NullPointerException) {
            // Re-throws with the resource name of the missing view instead of a bare null-pointer
            // error.
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(viewId)))
        }
    }

    override fun onPause() {
        super.onPause()

        // Saves the expanded parent item, the highlighted row, the first visible row and that
        // row's top edge so the presenter can restore the exact scroll. For example, row 3
        // scrolled 42 px out of view is saved as position 3 with offset -42.
        val parentChooseItem = adapter.chooseItem
        val currentPosition: Int = adapter.selectedPosition
        val firstVisibleItemPosition: Int = linearLayoutManager.findFirstVisibleItemPosition()
        val topView: View? = linearLayoutManager.findViewByPosition(linearLayoutManager.findFirstVisibleItemPosition())
        // With no visible row (an empty list) the offset falls back to 0.
        val offset: Int = topView?.top ?: 0
        presenter.saveSelection(parentChooseItem, currentPosition, firstVisibleItemPosition, offset)

        // Pausing the presenter comes after the selection is saved, so it still reflects the
        // current list.
        presenter.pause()
    }

    override fun onResume() {
        super.onResume()

        // The sidebar is reloaded each time the fragment resumes.
        presenter.loadSidebar()
        // Clears a progress bar left visible by navigate, for example when returning from the
        // opened screen.
        hideOverlay()
    }

    override fun onStart() {
        super.onStart()

        // The presenter is started before the adapter's listeners are replaced, so clicks arriving
        // after this point use the new listeners.
        presenter.start()

        // Expand and collapse both move the highlight to the tapped row first, then let the
        // presenter change the list contents.
        adapter.expandListener = object : SidebarAdapter.ExpandListener {
            override fun onCollapse(position: Int, count: Int, viewType: Int) {
                adapter.selectedPosition = position
                adapter.notifyDataSetChanged()

                presenter.collapseItem(position, count, viewType)
            }

            override fun onExpand(
                position: Int,
                parent: SideBarItem2,
                list: List<SideBarItem2>,
                viewType: Int
            ) {
                adapter.selectedPosition = position
                adapter.notifyDataSetChanged()

                presenter.expandItem(position, list, viewType)

                // Scrolls the expanded parent to the top of the list so its children show below
                // it.
                linearLayoutManager.scrollToPositionWithOffset(position, 0)
            }

            override fun onPositionClick(position: Int) {
                // nothing
            }
        }
        // Item clicks go through the companion navigate, which records the selection and either
        // handles it at once or waits for the drawer to close.
        adapter.navigationListener = object : SidebarAdapter.ItemActionListener {
            override fun onNavigate(navigateName: String, extras: Bundle?, position: Int) {
                // A null extras bundle becomes an empty one, since the navigation code needs a
                // non-null Bundle.
                val bundle = extras ?: Bundle()
                navigate(this@SidebarFragment, navigateName, bundle, position)
            }

            override fun onTrackClick(
                event_category: String,
                event_action: String?,
                event_label: String,
                content_item: String?
            ) {
                AnalyticsEvents.selectContent(
                    event_category,
                    event_action,
                    event_label,
                    getString(ResourceIds2.fa_sidebar),
                    null,
                    content_item
                )
            }
        }
        // Top-area shortcuts log analytics and then navigate with position 0, so the highlight
        // moves to the first row.
        adapter.topAreaListener = object : SidebarTopAreaView.OnTopAreaClickListener {
            override fun onAnnounceClick() {
                AnalyticsEvents.selectContent(
                    getString(ResourceIds2.fa_side_bar_item),
                    null,
                    getString(ResourceIds2.fa_side_bar_item_announce),
                    getString(ResourceIds2.fa_sidebar),
                    null,
                    null
                )
                AnalyticsEvents.trackEvent(
                    getString(ResourceIds2.ga_sidebar_category),
                    getString(ResourceIds2.ga_action_notify_announcement)
                )
                // Announcement
                navigate(this@SidebarFragment, NotifyTabsFragment::class.java.name, Bundle(), 0)

                // navigate already closes the drawer for this target; closeDrawer checks that the
                // drawer is open, so this second call has no effect.
                closeDrawer()
            }

            override fun onCouponClick() {
                // With no fifth feature the click does nothing at all, not even analytics.
                TorlaNixApp.appComponent.fifthFeature?.let {
                    AnalyticsEvents.selectContent(
                        getString(ResourceIds2.fa_side_bar_item),
                        null,
                        getString(ResourceIds2.fa_side_bar_item_cytero),
                        getString(ResourceIds2.fa_sidebar),
                        null,
                        null
                    )
                    AnalyticsEvents.trackEvent(
                        getString(ResourceIds2.ga_sidebar_category),
                        getString(ResourceIds2.ga_sidebar_action_cytero)
                    )

                    // The coupon entry navigates by the feature's plugin class name, which
                    // handleNavigation and navigateToFragment match to the coupon list route.
                    navigate(this@SidebarFragment, it.pluginClass.name, Bundle(), 0)
                }
            }

            override fun onIxroRixClick() {
                AnalyticsEvents.selectContent(
                    getString(ResourceIds2.fa_side_bar_item),
                    null,
                    getString(ResourceIds2.ga_sidebar_action_staff_board),
                    getString(ResourceIds2.fa_sidebar),
                    null,
                    null
                )

                // Staff Board
                navigate(this@SidebarFragment, IxroRixListFragment::class.java.name, Bundle(), 0)

                closeDrawer()
            }

            override fun onDiscountClick() {
                TorlaNixApp.appComponent.secondFeature?.let {
                    AnalyticsEvents.selectContent(
                        getString(ResourceIds2.fa_side_bar_item),
                        null,
                        getString(ResourceIds2.fa_side_bar_item_promotion),
                        getString(ResourceIds2.fa_sidebar),
                        null,
                        null
                    )
                    AnalyticsEvents.trackEvent(
                        getString(ResourceIds2.ga_sidebar_category),
                        getString(ResourceIds2.ga_sidebar_action_promotion)
                    )

                    navigate(this@SidebarFragment, it.promotionDiscountFragmentName, Bundle(), 0)
                }
                // Unlike the coupon click, the drawer is closed even when the second feature is
                // missing.
                closeDrawer()
            }

            override fun onHistoryClick() {
                AnalyticsEvents.selectContent(
                    getString(ResourceIds2.fa_side_bar_item),
                    null,
                    getString(ResourceIds2.ga_sidebar_action_history),
                    getString(ResourceIds2.fa_sidebar),
                    null,
                    null
                )
                AnalyticsEvents.trackEvent(
                    getString(ResourceIds2.ga_sidebar_category),
                    getString(ResourceIds2.ga_sidebar_action_history)
                )

                // History
                navigate(this@SidebarFragment, TelreMexHistoryFragment::class.java.name, Bundle(), 0)

                // navigate already closed the drawer for this non-dialog target, so this call
                // finds it closed.
                closeDrawer()
            }
        }
    }

    override fun onStop() {
        super.onStop()

        presenter.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toolbar icon, title and background take theme colors, falling back to the default colors
        // passed alongside.
        val toolbar: Toolbar = binding.root.findViewById(ResourceIds.activity_main_toolbar)
        toolbar.navigationIcon = UiHelper.createTextIconStateDrawable(
            context,
            null,
            ResourceIds2.icon_common_back,
            roundDefaultColor = ThemeColorManager.instance.getSubThemeColor(ColorResources.getNaviIconColor(), ColorRes2.default_sub_theme_color)
        )
        toolbar.setTitleTextColor(ThemeColorManager.instance.getSubThemeColor(ColorResources.getNaviFontColor(), ColorRes2.default_sub_theme_color))
        toolbar.setBackgroundColor(ThemeColorManager.instance.getMainThemeColorOr(ColorResources.getNaviBgColor(), ColorRes2.default_main_theme_color))
        // Exactly one toolbar header is added: the service drop-down when analytics is enabled, a
        // logo toggle when customer service is enabled, otherwise a plain logo image.
        if (AppConfig.isAnalyticsEnabled) {
            // This local binding shadows the fragment's field; this.binding below refers to the
            // fragment's own binding.
            val binding =
                ActionbarBinding.inflate(LayoutInflater.from(context))

            val textColor = ThemeColorManager.instance.getSubThemeColor(ColorResources.getNaviFontColor(), ColorRes.default_sub_theme_color)

            binding.title.setTextColor(textColor)
            binding.triangleDown.setTextColor(textColor)
            toolbar.addView(binding.root)
            // The drop-down is filled with the presenter's service pages and the current store
            // type, and shows its selection in the action bar binding.
            this.binding.serviceDropDown.setData(presenter.getServicePages(), StoreTypeHolder.currentType, binding)
            this.binding.serviceDropDown.setListener(ServiceTypeClickHandler(this))
        } else if (AppConfig.isCustomerServiceEnabled) {
            val toggle = LayoutInflater.from(context).inflate(
                LayoutRes.actionbar_logo_toggle,
                null
            )
            toolbar.addView(toggle)
        } else {
            val logo = ImageView(context)
            logo.setImageDrawable(ResourceProvider.getInstance().getDrawable())
            toolbar.addView(logo)
        }
        toolbar.setNavigationOnClickListener(MenuButtonClickListener(this))

        // An optional top padding argument pushes the toolbar down by that many pixels from the
        // parent's top edge; a missing value becomes 0.
        if (arguments?.containsKey("bundle.key.top.padding") == true) {
            val i = arguments?.getInt("bundle.key.top.padding", 0)
            ConstraintSet().apply {
                clone(binding.rootView)
                // Parent id 0 is ConstraintSet.PARENT_ID, so the toolbar's top is tied to the
                // root's top with the padding as margin.
                connect(toolbar.id, ConstraintSet.TOP, 0, ConstraintSet.TOP, i ?: 0)
                applyTo(binding.rootView)
            }
        }

        (activity as? DrawerActivity)?.let { activity ->
            activity.drawerLayout?.run {
                // A new drawer listener is added each time the view is created and is never
                // removed in this class.
                addDrawerListener(SideBarDrawerListener(this@SidebarFragment))
            }
        }

        // Side Bar
        val goUp: ImageView = binding.image
        val recyclerView: androidx.recyclerview.widget.RecyclerView = binding.list
        // The layout manager is kept in a field because onPause and onExpand need it for position
        // lookups and scrolling.
        linearLayoutManager = androidx.recyclerview.widget.LinearLayoutManager(recyclerView.context!!)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(SideBarScrollListener(this, goUp))
        // The go-to-top button scrolls back to the first row, hides itself and sets
        // isScrollToTopClicked, which the scroll listener can read through the fragment.
        binding.image.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                binding.list.smoothScrollToPosition(0)
                binding.image.setImageAlpha(0)
                binding.image.visibility = View.GONE
                isScrollToTopClicked = true
            }
        })
        // Fixed items are added only after the adapter is attached to the list.
        presenter.addFixedItems()
        if (AppConfig.isAnalyticsEnabled) {
            // A change of service type rebuilds the sidebar. The observer is tied
            // to the view lifecycle, so it is removed with the view.
            StoreTypeHolder.liveData.observe(viewLifecycleOwner, object : Observer<ServiceType> {
                override fun onChanged(serviceType: ServiceType) {
                    presenter.rebuildSidebar()
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Records a selection in the fragment's shared navigationState, overwriting any earlier
         * pending one.
         */
        fun navigate(fragment: SidebarFragment, navigateName: String, bundle: Bundle, position: Int) {
            val navigationState = fragment.navigationState
            navigationState.text = navigateName
            navigationState.extras = bundle
            navigationState.position = position
            // Marks the state as pending; handleNavigation resets it to false once the selection
            // is acted on.
            navigationState.enabled = true

            // Dialog entries are handled right away; other entries show the progress bar and close the drawer.
            when (navigateName) {
                "NonNavigation",
                "ShareDialog",
                "BarcodeDialog",
                "ShareWithBadge" -> {
                        // Dialog and no-op targets do not wait for the drawer, so they are handled
                        // in the same call.
                        fragment.handleNavigation(navigationState)
                    }
                else -> {
                        (fragment.context as? DrawerActivity)?.let {
                            // The progress bar shows until hideOverlay runs in a dialog branch or
                            // in onResume.
                            it.progressBar.visibility = View.VISIBLE
                        }
                        fragment.closeDrawer()
                    }
            }
        }
    }
}
