/*
 * Shows the detail page for one coupon and turns user actions into calls on a presenter, which
 * answers through the CouponDetailView callbacks below. onCreate reads a coupon id and a boolean
 * flag from the arguments and builds a CouponDetailPresenter over an ApiCouponRepository bound to
 * the host activity. onCreateView binds the views and sets the fixed section titles, and the
 * presenter later fills the data through showCouponInfo, showCouponState and the button-state
 * callbacks. attachedActivity is set in onAttach and is read by onCreate, the share menu and most
 * callbacks, so the fragment depends on being hosted by a FragmentActivity. Clicks go back to the
 * presenter or open the login page, dialogs or CouponUsingFragment.
 */
package app.coupon.detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.analytics2.AnalyticsEvents
import app.core.ResourceIds2
import app.coupon.LayoutRes
import app.coupon.StringRes2
import app.coupon.ViewIds
import app.menu.shareview.ProductShareListener
import app.menu.shareview.ProductShareMenu
import app.navigation2.FragmentNavigation
import app.navigation2.Navigator
import app.navigation4.Shareable
import app.resources.ResourceProvider
import app.resources.string.ColorIds
import app.resources.string.StringIds
import app.theme.ColorResources
import app.theme.ThemeColorManager
import app.theme.UiHelper
import app.ui.BaseFragment
import app.ui.dialog.AppUtils
import app.ui.helper.DebouncedClickListener
import app.ui.helper.ImageLoader
import app.ui.loading.ErrorDialogFragment
import app.ui.loading.ProgressDialogFragment
import com.torlanix.data.model.php.PhpCouponItem
import com.torlanix.module.coupon.ui.view.ShopCouponDetailBottomButton

class CouponDetailFragment : BaseFragment(), CouponDetailView {

    /**
     * These views are bound in onCreateView; because they are lateinit, any callback that reads
     * one before then throws UninitializedPropertyAccessException.
     */
    private lateinit var progressBar: ProgressBar
    private lateinit var couponImg: ImageView
    private lateinit var couponTitle: TextView
    private lateinit var couponVipBadge: TextView
    private lateinit var couponCount: TextView
    private lateinit var explainContent: TextView
    private lateinit var familyDesc: TextView
    private lateinit var collectRangeContent: TextView
    private lateinit var useRangeContent: TextView
    private lateinit var useShopContent: TextView
    private lateinit var commentView: View
    private lateinit var commentContent: TextView
    private lateinit var takeButton: ShopCouponDetailBottomButton
    /**
     * Created lazily on the first showShareProgress; hideShareProgress dismisses this same
     * instance.
     */
    private val loadingDialog by lazy {
        ProgressDialogFragment()
    }

    /**
     * Assigned only when the context is a FragmentActivity; otherwise it stays unset and the first
     * read, already in onCreate, throws.
     */
    private lateinit var attachedActivity: FragmentActivity

    /**
     * Built in onCreate, so every lifecycle method and callback that runs after onCreate can use
     * it.
     */
    private lateinit var presenter: CouponPageView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentActivity) {
            this.attachedActivity = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        // With no arguments the elvis gives 0L, and getLong also returns 0 for a missing key, so
        // the presenter then receives id 0.
        val couponId: Long = arguments?.getLong("com.torlanix.coupon.couponId") ?: 0L
        presenter = CouponDetailPresenter(
            this,
            ApiCouponRepository(attachedActivity),
            couponId
        )
        // Passes the flag from the arguments, false when absent, to the presenter before any view
        // exists.
        presenter.setRefreshing(arguments?.getBoolean("com.torlanix.coupon.istakedirect") ?: false)

        // The screen name is a string resource with the coupon id appended, for example the prefix
        // followed by 42 for coupon 42.
        AnalyticsEvents.trackScreen(getString(StringRes2.coupon_detail_serial) + presenter.getCouponId())
    }

    /**
     * Inflated with attachToRoot false because the fragment manager attaches the returned view
     * itself.
     */
    override fun onCreateView(inflate: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflate.inflate(
            LayoutRes.shop_coupon_detail_fragment,
            group,
            false
        )
        progressBar = view.findViewById(ViewIds.coupon_progressbar)
        couponImg = view.findViewById(ViewIds.id_img_coupon_pic)
        couponTitle = view.findViewById(ViewIds.id_tv_coupon_detail_titlebar)
        couponVipBadge = view.findViewById(ViewIds.id_tv_coupon_vip)
        couponCount = view.findViewById(ViewIds.id_tv_coupon_count)

        // Every section is an include of the same item layout, so the title and content ids
        // repeat; lookups are scoped to each include root to reach the right pair.
        val descriptionItemView = view.findViewById<View>(ViewIds.id_inc_coupon_detail_item_explain)
        val descriptionTitle = descriptionItemView.findViewById<TextView>(
            ViewIds.id_tv_coupon_item_description_title
        )
        explainContent = descriptionItemView.findViewById(ViewIds.id_tv_coupon_item_description_content)
        familyDesc = descriptionItemView.findViewById(ViewIds.id_tv_coupon_item_description_family)

        val collectRangeItemView = view.findViewById<View>(ViewIds.id_inc_coupon_detail_item_collect)
        val collectRangeTitle = collectRangeItemView.findViewById<TextView>(
            ViewIds.id_tv_coupon_item_description_title
        )
        collectRangeContent = collectRangeItemView.findViewById(ViewIds.id_tv_coupon_item_description_content)

        val useRangeItemView = view.findViewById<View>(ViewIds.id_inc_coupon_detail_item_expire)
        val useRangeTitle = useRangeItemView.findViewById<TextView>(
            ViewIds.id_tv_coupon_item_description_title
        )
        useRangeContent = useRangeItemView.findViewById(ViewIds.id_tv_coupon_item_description_content)

        val useShopItemView = view.findViewById<View>(ViewIds.id_inc_coupon_detail_item_branch_store)
        val useShopTitle = useShopItemView.findViewById<TextView>(
            ViewIds.id_tv_coupon_item_description_title
        )
        useShopContent = useShopItemView.findViewById(ViewIds.id_tv_coupon_item_description_content)

        commentView = view.findViewById(ViewIds.id_inc_coupon_detail_item_comment)
        val commentTitle = commentView.findViewById<TextView>(
            ViewIds.id_tv_coupon_item_description_title
        )
        commentContent = commentView.findViewById(ViewIds.id_tv_coupon_item_description_content)

        // The warning section shows only fixed text, so its views are kept as locals and filled
        // once below.
        val warningView = view.findViewById<View>(ViewIds.id_inc_coupon_detail_item_attention)
        val warningTitle = warningView.findViewById<TextView>(
            ViewIds.id_tv_coupon_item_description_title
        )
        val warningContent = warningView.findViewById<TextView>(
            ViewIds.id_tv_coupon_item_description_content
        )

        takeButton = view.findViewById<ShopCouponDetailBottomButton>(ViewIds.coupon_detail_status_btn)

        // Only the fixed titles are set here; data-dependent content comes later from
        // showCouponInfo and showCouponState.
        descriptionTitle.text = getString(StringRes2.coupon_explain)
        collectRangeTitle.text = getString(StringRes2.detail_item_title_take_period)
        useRangeTitle.text = getString(StringRes2.detail_item_title_use_period)
        useShopTitle.text = getString(StringRes2.coupon_branch_store)
        commentTitle.text = getString(StringRes2.coupon_comment)
        warningTitle.text = getString(StringRes2.coupon_warning)
        warningContent.text = getString(StringRes2.coupon_warning_content)

        return view
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The title is set only after the host activity has finished being created.
        setTitleRes(StringRes2.coupon_detail_title)
    }

    override fun onStart() {
        super.onStart()
        reportMessage(getString(StringRes2.ga_screen_name_coupon_detail))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this page passes through presenter.showLoading
        // again.
        presenter.showLoading()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is cleared whenever the view hierarchy is torn down, but the presenter
        // object stays, because it is created in onCreate and not in onCreateView.
        presenter.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores presenter.hasNextPage() under the same key that onCreate reads from the
        // arguments.
        outState.putBoolean("com.torlanix.coupon.istakedirect", presenter.hasNextPage())
        super.onSaveInstanceState(outState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The share menu calls execute on click; when the presenter has no selected item, nothing
        // is logged or shown.
        ProductShareMenu(
            attachedActivity,
            menu,
            object : ProductShareListener {
                override fun execute() {
                    presenter.getSelectedItem()?.let { couponItem ->
                        AnalyticsEvents.trackEventWithLabel(
                            getString(StringRes2.ga_category_share_coupon),
                            getString(StringRes2.ga_action_share),
                            couponItem.content.id.toString()
                        )
                        // Logs the share as a select-content event and uses the coupon's content
                        // id as the item id.
                        AnalyticsEvents.selectContent(
                            resources.getString(StringRes2.fa_share_button),
                            null,
                            null,
                            resources.getString(StringRes2.fa_coupon_detail),
                            couponItem.content.id.toString(),
                            null
                        )

                        // Builds the share title and URL from the shop title, coupon name and
                        // content id, then gives them to the presenter to show in its code dialog.
                        val shareable = Shareable.ShareCoupon(
                            context,
                            couponItem.shop.title,
                            couponItem.coupon.name,
                            couponItem.content.id
                        )
                        presenter.showCodeDialog(
                            attachedActivity,
                            shareable.getTitle(),
                            shareable.getUrl(),
                            couponItem.content.id
                        )
                    }
                }
            }
        )
    }

    override fun showCannotTake() {
        // Wrapped in a DebouncedClickListener with a 1000 ms window; the click logic lives in
        // onThrottledClick.
        val listener = object : DebouncedClickListener(1000L) {
            override fun onThrottledClick(view: View) {
                // When presenter.isEmpty() is true, the selected item, if any, goes to addItem;
                // otherwise the refresh flag is set and the login page opens.
                if (presenter.isEmpty()) {
                    presenter.getSelectedItem()?.let { selectItem ->
                        presenter.addItem(selectItem)
                    }
                } else {
                    // Sets the same presenter flag that onCreate sets from the arguments, and does
                    // so before leaving for the login page.
                    presenter.setRefreshing(true)
                    Navigator.openLoginPage(
                        activity,
                        null,
                        "",
                        null
                    )
                }
            }
        }
        // The button is themed and labelled first, then enabled, then given the listener.
        ThemeColorManager.getInstance().applyPrimaryButton(takeButton)
        takeButton.setText(ResourceIds2.btn_coupon_take)
        takeButton.isEnabled = true
        takeButton.setOnClickListener(listener)
    }

    override fun showTypeZeroWarning() {
        // Removes the count line from the layout entirely, not just its text.
        couponCount.visibility = View.GONE
    }

    override fun showErrorMessage(msg: String) {
        // Shows the message in an OK dialog with no click listener.
        UiHelper.showMessageWithOkDialog(
            requireContext(),
            msg,
            null
        )
    }

    /**
     * The disabled look for an exhausted limit is left to the bottom button.
     */
    override fun showLimitReached() = takeButton.disableForOutOfLimit()

    @SuppressLint("StringFormatInvalid", "StringFormatMatches")
    override fun showCouponInfo(mCouponItem: PhpCouponItem) {
        // A missing coupon or count_limit shows 0; the formatted string is then parsed as HTML.
        couponCount.text = Html.fromHtml(
            getString(
                StringRes2.coupon_total_count,
                mCouponItem.coupon?.count_limit ?: 0
            )
        )

        explainContent.text = mCouponItem.coupon?.description ?: ""

        // The collection period is the start and end date, each passed through
        // presenter.formatCode and joined as "start - end".
        collectRangeContent.text = String.format("%s - %s", presenter.formatCode(mCouponItem.start_date), presenter.formatCode(mCouponItem.end_date))

        // 0: fixed use period, 1: usable right after receipt, 2: usable some days after receipt
        when (mCouponItem.coupon?.useRangeDisplayType?.ordinal) {
            // The branches key on the enum's ordinal, so reordering that enum's constants changes
            // which text appears; a null coupon or type falls to else and clears the text.
            0 -> {
                useRangeContent.text = "%s - %s".format(
                    presenter.formatCode(mCouponItem.coupon.use_start_date),
                    presenter.formatCode(mCouponItem.coupon.use_end_date)
                )
            }
            1 -> {
                // The resource text is formatted with use_duration alone, for example 7 for seven
                // days.
                useRangeContent.text = getString(StringRes2.coupon_detail_usingtime_now).format(
                    mCouponItem.coupon.use_duration
                )
            }
            2 -> {
                // Two arguments fill the resource text in order: useAfterDayIncluded, then
                // use_duration.
                useRangeContent.text = getString(StringRes2.coupon_detail_usingtime_not_now).format(
                    mCouponItem.coupon.useAfterDayIncluded,
                    mCouponItem.coupon.use_duration
                )
            }
            else -> {
                useRangeContent.text = ""
            }
        }

        useShopContent.text = mCouponItem.coupon?.store ?: ""

        // A null or empty remark hides the whole comment section, and no code here makes it
        // visible again.
        if (!mCouponItem.coupon?.remark.isNullOrEmpty()) {
            commentContent.text = mCouponItem.coupon.remark
        } else {
            commentView.visibility = View.GONE
        }
    }

    override fun showFamilyMartHint() {
        // Reveals the extra hint line inside the explanation section.
        familyDesc.visibility = View.VISIBLE
    }

    override fun showFirstDownloadHint() {
        // The disabled look for denied qualification is left to the bottom button.
        takeButton.disableForDeniedQualification()
    }

    override fun showCouponState(mCouponItem: PhpCouponItem) {
        // A missing content gives an empty title and an empty image key; the screen-view event
        // carries the title and the presenter's coupon id.
        couponTitle.text = mCouponItem.content?.title ?: ""
        ImageLoader.getInstance(attachedActivity).loadImage(mCouponItem.content?.uuid ?: "", couponImg)
        AnalyticsEvents.trackScreenView(
            getString(
                StringRes2.fa_coupon_detail
            ),
            mCouponItem.content?.title ?: "",
            presenter.getCouponId().toString(),
            false
        )
    }

    override fun showShareProgress() {
        // Shown on the parent fragment manager with an empty tag, and dismissed through the same
        // lazy instance.
        loadingDialog.show(parentFragmentManager, "")
    }

    override fun hideLoading() {
        progressBar.visibility = View.GONE
    }

    override fun hideShareProgress() {
        loadingDialog.dismiss()
    }

    override fun showLoading() {
        progressBar.visibility = View.VISIBLE
    }

    override fun showTakeSuccess(item: PhpCouponItem) {
        // After a successful take, the button switches to the use state and the info is redrawn
        // from the returned item before the toast shows.
        showUseAction(item)
        showCouponInfo(item)
        AppUtils.showShortToast(
            attachedActivity,
            getString(StringRes2.coupon_receive_success)
        )
    }

    override fun showFirstTakeHint() {
        couponVipBadge.visibility = View.VISIBLE
        couponVipBadge.setText(StringRes2.coupon_vip_badge_text)

        // The badge shape has 2 dp corners and a size of 32 by 19 dp, each converted to pixels
        // with the activity's display metrics.
        val shapeDrawable = GradientDrawable().apply {
            cornerRadius = UiHelper.dpToPx(2f, attachedActivity.resources.displayMetrics).toFloat()
            setSize(
                UiHelper.dpToPx(32f, attachedActivity.resources.displayMetrics),
                UiHelper.dpToPx(19f, attachedActivity.resources.displayMetrics)
            )
        }

        couponVipBadge.background = shapeDrawable

        // The same themed red, derived from bg_buythenget_badge, is passed for both colour
        // arguments.
        UiHelper.setTintedBackground(
            couponVipBadge,
            ThemeColorManager.getInstance()
                .getRegularRed8Color(ResourceProvider.getInstance().resources.getColor(ColorIds.bg_buythenget_badge)),

            ThemeColorManager.getInstance()
                .getRegularRed8Color(ResourceProvider.getInstance().resources.getColor(ColorIds.bg_buythenget_badge))
        )

        // The text colour is the themed variant of the side-badge font colour.
        couponVipBadge.setTextColor(
            ThemeColorManager.getInstance()
                .getRegularRed60Color(ColorResources.getSideBadgeFontColor())
        )
    }

    override fun showUseAction(item: PhpCouponItem) {
        // In the use state, a click opens the offline confirmation dialog, whose action goes to a
        // ViewClickListener bound to this fragment.
        takeButton.bindUseState(
            item,
            View.OnClickListener {
                UiHelper.showCouponOfflineDialog(
                    requireContext(),
                    getString(StringRes2.coupon_detail_dialog_confirm_use_msg),
                    null,
                    ViewClickListener(this@CouponDetailFragment)
                )
            }
        )
    }
    override fun showUsedState(item: PhpCouponItem) {
        // In the used state, a click opens CouponUsingFragment with isUsed true.
        takeButton.bindTakeState(
            item,
            object : View.OnClickListener {
                override fun onClick(v: View) = openUsingCouponPage(true)
            }
        )
    }
    override fun showEmptyState() {
        attachedActivity.getString(
            StringIds.dialog_error_title
        )
        val msg = attachedActivity.getString(
            StringRes2.coupon_taked_over_dialog_title
        )
        val listener = DialogInterface.OnClickListener { _, _ ->
            attachedActivity.onBackPressed()
        }
        // The taken-over message is shown as the dialog title with a null message, and the click
        // listener calls onBackPressed, which leaves this page.
        val dialog = ErrorDialogFragment()
        dialog.clickListener = listener
        dialog.arguments = Bundle().apply {
            putString("title", msg)
            putString("message", null)
        }
        dialog.show(attachedActivity.supportFragmentManager, "com.torlanix.dialog.errorDialog")
    }

    internal fun openUsingCouponPage(isUsed: Boolean) {
        // With isUsed true, the id is user_coupon_id of the selected item, or 0 when that is
        // missing; otherwise it is the presenter's coupon id.
        val couponId = if (isUsed) {
            presenter.getSelectedItem()?.coupon?.user_coupon_id ?: 0L
        } else {
            presenter.getCouponId()
        }

        val fragment: Fragment = CouponUsingFragment().apply {
            arguments = Bundle().apply {
                putLong("com.torlanix.coupon.using.coupon.id", couponId)
                putBoolean("com.torlanix.coupon.using.is.already.used", isUsed)
                // The coupon type is always "store" for this page.
                putString("com.torlanix.coupon.using.coupon.type", "store")
            }
        }

        // The fragment is pushed onto the back stack in content_frame under this class's simple
        // name; the transaction runs when onAttach receives the activity.
        val navigation = FragmentNavigation().apply {
            mode = FragmentNavigation.BackStackMode.AddStack
            this.fragment = fragment
            backStackName = CouponDetailFragment::class.java.simpleName
            containerId = ViewIds.content_frame
        }
        navigation.onAttach(activity)
    }
}
