/*
 * Shows a coupon while it is being used, acting as the view that CouponUsePresenter drives.
 * onCreateView reads the coupon id, type and already-used flag from the arguments, builds the
 * presenter and binds the widgets. The presenter then calls back the show/hide methods, which
 * toggle the progress bar, append description views to mDescLayout, inflate code and barcode
 * banners into mCodeBanner, or open dialogs that leave the screen. onAttach must run before
 * onCreateView, because mAttachedActivity is read there. mPresenter must exist before onStart,
 * onResume and onActivityCreated query it.
 */
package app.coupon.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.analytics2.AnalyticsEvents
import app.common.ui.BrightnessController
import app.core.ResourceIds2
import app.coupon.ColorRes2
import app.coupon.CouponRules
import app.coupon.LayoutRes
import app.coupon.StringRes2
import app.coupon.ViewIds
import app.navigation2.Navigator
import app.theme.ColorResources
import app.theme.ThemeColorManager
import app.theme.UiHelper
import app.ui.BaseFragment
import com.torlanix.data.model.php.PhpCouponUseStatus
import com.torlanix.module.coupon.ui.o2ocoupon.CouponCodeBanner

class CouponUsingFragment : BaseFragment(), CouponView {

    /**
     * Assigned only in onAttach, and only when the context is an Activity; if it is not, any later
     * read throws UninitializedPropertyAccessException.
     */
    lateinit var mAttachedActivity: Activity
    lateinit var mProgressBar: ProgressBar
    lateinit var mBrightnessHelper: BrightnessController
    lateinit var mOkBtn: Button
    lateinit var mNotAtFamilyTxt: TextView
    lateinit var mCodeBanner: CouponCodeBanner
    lateinit var mDescLayout: ViewGroup
    internal lateinit var mPresenter: CouponUsePresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(LayoutRes.coupon_using_layout, container, false)
        // Missing arguments fall back to 0L, an empty type and false, and these defaults reach the
        // presenter unchanged.
        val couponID = arguments?.getLong("com.torlanix.coupon.using.coupon.id") ?: 0L
        val couponType = arguments?.getString("com.torlanix.coupon.using.coupon.type") ?: ""
        val isUsed = arguments?.getBoolean("com.torlanix.coupon.using.is.already.used") ?: false
        // A new presenter is built each time the view is created, holding this fragment as its
        // view.
        mPresenter = CouponUsePresenter(this, couponID, isUsed, couponType)
        mCodeBanner = view.findViewById(ViewIds.coupon_using_code_banner)
        mProgressBar = view.findViewById(ViewIds.coupon_progressbar)
        mOkBtn = view.findViewById(ViewIds.coupon_using_bottom_btn)
        mDescLayout = view.findViewById(ViewIds.coupon_using_desc_layout)
        mNotAtFamilyTxt = view.findViewById(ViewIds.coupon_using_not_at_family)
        // Depends on onAttach having already stored the activity.
        mBrightnessHelper = BrightnessController(mAttachedActivity)

        val colorTool = ThemeColorManager.getInstance()
        colorTool.applyPrimaryButton(mOkBtn)
        // The code is read from the presenter at click time, not when the listener is set, so a
        // refreshed code is the one passed to Navigator.
        mOkBtn.setOnClickListener {
            Navigator.openMyCytero(context, mPresenter.getCode())
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        // Available coupons are reported as a check screen and others as a use screen; onResume
        // makes the same choice for its screen-view event.
        val screenReportMessage: String = if (mPresenter.isAvailable()) {
            getString(StringRes2.ga_coupon_using_check)
        } else {
            getString(StringRes2.ga_coupon_using_use)
        }
        reportMessage(screenReportMessage)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            mAttachedActivity = context
        }
    }

    override fun onResume() {
        super.onResume()
        val eventName: String = if (mPresenter.isAvailable()) {
            getString(ResourceIds2.ga_coupon_using_check)
        } else {
            getString(ResourceIds2.ga_coupon_using_use)
        }
        AnalyticsEvents.trackScreenView(
            getString(StringRes2.fa_coupon_barcode),
            eventName,
            mPresenter.getCouponId().toString(),
            false
        )

        // Neither showUseLoading (VISIBLE) nor hideUseLoading (GONE) sets INVISIBLE, so once
        // either has run this refresh is skipped; whether it runs the first time depends on the
        // layout's starting visibility.
        if (mProgressBar.visibility == View.INVISIBLE) {
            mPresenter.refresh()
        }
        // Full brightness while resumed, paired with -1f in onPause so the change lasts only while
        // the screen is in front.
        mBrightnessHelper.setScreenBrightness(1f)
    }

    override fun onPause() {
        super.onPause()
        mBrightnessHelper.setScreenBrightness(-1f)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The title follows the same availability split as the analytics: a check title if
        // available, otherwise the using title.
        if (mPresenter.isAvailable()) {
            setTitle(getString(ResourceIds2.coupon_check))
        } else {
            setTitleRes(ResourceIds2.coupon_using)
        }
    }

    override fun showUseLoading() {
        mProgressBar.visibility = View.VISIBLE
    }

    @SuppressLint("StringFormatInvalid")
    override fun showUsePending(use: PhpCouponUseStatus) {
        val introductionContainer =
            LayoutInflater.from(mAttachedActivity).inflate(LayoutRes.coupon_using_desc, null)
        val explainLayout = introductionContainer.findViewById<View>(ViewIds.coupon_using_explain)
        val explainTitle =
            explainLayout.findViewById<TextView>(ViewIds.coupon_using_desc_title)
        UiHelper.setTintedBackground(
            explainTitle,
            ColorResources.getHeaderBgColor(),
            ColorResources.getHeaderBgColor()
        )
        val explainMsg =
            explainLayout.findViewById<TextView>(ViewIds.coupon_using_desc_msg)
        // Both sections reuse the same title and message ids, so each lookup is scoped to its own
        // section view to get the right TextView.
        val howToGetLayout = introductionContainer.findViewById<View>(ViewIds.coupon_using_howtoget)
        val howToGetTitle =
            howToGetLayout.findViewById<TextView>(ViewIds.coupon_using_desc_title)
        UiHelper.setTintedBackground(
            howToGetTitle,
            ColorResources.getHeaderBgColor(),
            ColorResources.getHeaderBgColor()
        )
        val howToGetMsg =
            howToGetLayout.findViewById<TextView>(ViewIds.coupon_using_desc_msg)
        explainTitle.text = getString(StringRes2.coupon_using_family_explain_title)
        explainMsg.text = getString(StringRes2.coupon_using_family_explain_msg)
        howToGetTitle.text = getString(StringRes2.coupon_using_family_howtoget_title)
        // The how-to-get message is a format string filled with the coupon's button name from the
        // use status.
        howToGetMsg.text = getString(
            StringRes2.coupon_using_family_howtoget_msg,
            use.coupon.family_famiport_button_name
        )
        mDescLayout.addView(introductionContainer)
        mOkBtn.visibility = View.GONE
        updateNotAtFamily()
    }

    /**
     * Appends one 15sp text view with a 20dp top margin, for example 40px on a display with
     * density 2.0, then updates the not-at-store hint. Repeated calls add repeated text views.
     */
    override fun showUseSuccess() {
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(
            0,
            UiHelper.dpToPx(
                20f,
                mAttachedActivity.resources.displayMetrics
            ),
            0,
            0
        )
        val descriptionText = TextView(mAttachedActivity)
        descriptionText.text = getString(StringRes2.coupon_using_show_screen_to_shop)
        descriptionText.setTextColor(resources.getColor(ColorRes2.coupon_desc_black))
        descriptionText.textSize = 15f
        descriptionText.layoutParams = layoutParams
        mDescLayout.addView(descriptionText)
        updateNotAtFamily()
    }

    /**
     * Shows a message-only dialog whose supplied click listener goes back out of the screen.
     */
    override fun showUseError() {
        UiHelper.showAlertDialogWithOptions(
            requireContext(),
            null,
            getString(StringRes2.coupon_unknown_type_dialog_msg),
            null,
            { _, _ -> mAttachedActivity.onBackPressed() },
            null,
            null,
            false,
            null
        )
    }

    /**
     * Like showUseError, but with a failure title and the server's message from the use status.
     */
    override fun showUseStatus(useStatus: PhpCouponUseStatus) {
        UiHelper.showAlertDialogWithOptions(
            requireContext(),
            getString(StringRes2.coupon_exchange_failed_dialog_title),
            useStatus.msg,
            null,
            { _, _ -> mAttachedActivity.onBackPressed() },
            null,
            null,
            false,
            null
        )
    }

    override fun showUseStatusWithFlag(
        useStatus: PhpCouponUseStatus,
        isSerialNumberCouponDirectUse: Boolean
    ) {
        // The two checks are independent: a type that matchesName passes both, so both a code
        // banner and a barcode banner are inflated into mCodeBanner. With attachToRoot true,
        // inflate returns mCodeBanner itself, so each holder receives the container rather than
        // only the new child.
        val couponRules = CouponRules
        if (couponRules.matchesName(useStatus.coupon.serial_number_origin_type) ||
            couponRules.matchesType(useStatus.coupon.serial_number_origin_type)) {
            val viewHolder = CouponCodeViewHolder(
                LayoutInflater.from(mCodeBanner.context).inflate(
                    LayoutRes.coupon_using_banner_code,
                    mCodeBanner,
                    true
                )
            )
            viewHolder.bind(useStatus, couponRules, isSerialNumberCouponDirectUse)
        }
        if (couponRules.matchesName(useStatus.coupon.serial_number_origin_type) ||
            couponRules.matchesDescription(useStatus.coupon.serial_number_origin_type) ||
            couponRules.matchesCode(useStatus.coupon.serial_number_origin_type) ||
            couponRules.isFamilyCoupon(useStatus.coupon.serial_number_origin_type)
        ) {
            val viewHolder = CouponUsingViewHolder(
                LayoutInflater.from(mCodeBanner.context).inflate(
                    LayoutRes.coupon_using_banner_barcode,
                    mCodeBanner,
                    true
                )
            )
            viewHolder.bind(useStatus, couponRules, isSerialNumberCouponDirectUse)
        }
        // Brings back the OK button that showUsePending hides.
        mOkBtn.visibility = View.VISIBLE
    }

    override fun hideUseLoading() {
        mProgressBar.visibility = View.GONE
    }

    /**
     * For unavailable coupons, shows the not-at-store text, which opens an informational dialog on
     * tap; for available ones, hides it. Called after each description is added.
     */
    fun updateNotAtFamily() {
        if (!mPresenter.isAvailable()) {
            mNotAtFamilyTxt.visibility = View.VISIBLE
            mNotAtFamilyTxt.setOnClickListener {
                UiHelper.showAlertDialogWithOptions(
                    requireContext(),
                    null,
                    getString(StringRes2.coupon_using_not_at_family_msg),
                    getString(StringRes2.coupon_using_not_at_family_ok),
                    EmptyClickListener,
                    null,
                    null,
                    true,
                    EmptyCancelListener
                )
            }
        } else {
            mNotAtFamilyTxt.visibility = View.GONE
        }
    }

    /**
     * Shared no-op listeners that let the dialog close without further action.
     */
    private object EmptyClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {}
    }

    private object EmptyCancelListener : DialogInterface.OnCancelListener {
        override fun onCancel(dialog: DialogInterface?) {}
    }
}
