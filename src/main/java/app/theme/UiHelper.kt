/*
 * Stateless UI helpers, reached through the UiHelper object or through the top-level extensions at
 * the end, which only forward into it. The tinting helpers share one rule from
 * createColorStateList: pressed, active, selected and checked states take the first colour, and
 * every other state takes the second. The badge, background, text and compound-drawable helpers
 * build on that rule. Dialog helpers wrap AlertDialog builders, and many later members only
 * forward to an earlier one under another name. Registration-setting checks all start from
 * isRegistrationSettingEnabled, and the Apollo stream helpers run in order, toPythiaResponse first
 * and then onApolloError. No field is held here; values come from shared singletons such as the
 * resource provider, the theme colour manager and private shared preferences.
 */
package app.theme

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatDrawableManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.MutableLiveData

import com.apollographql.apollo.api.Error as ApolloError
import com.apollographql.apollo.api.Response as ApolloResponse
import com.google.android.material.snackbar.Snackbar
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.brivanor.CrmMemberTier
import com.torlanix.data.model.brivanor.CrmShopMemberCardData
import com.torlanix.data.model.brivanor.RegistrationSettingMember
import com.torlanix.data.model.promotion.v2.PromotionV2Data
import com.torlanix.data.model.shoppingcart.v4.PayShippingIntersectionStatus
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartData
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import com.torlanix.graphql.api.fragment.CmsModule

import app.login.LoginStrings
import app.coupon.product.OnSelectionChangedListener
import app.common.dialog.MessageDialogHost
import app.resources.string.ColorIds
import app.resources.string.IdResources
import app.resources.string.LayoutIds
import app.resources.string.StringIds
import app.core.TorlaNixApp
import app.common.ui.PromotionUtils
import app.resources.ResourceProvider
import app.brivanor.MemberType
import app.core.ColorRes2
import app.core.DrawableRes2
import app.core.ResourceIds
import app.core.ResourceIds2
import app.api.client.pythia.PythiaResponse
import app.common.ui.feature.FeatureMarker
import app.common.ui.feature.FeatureSource
import app.module.api.attach.AttachListener
import app.cms.action.CmsActionAdapter
import app.retailstore.select.PxPayActionProvider
import app.cms.module.CmsModule2
import app.livedata2.NonNullMutableLiveData
import app.view.utils.utm.UtmParam
import app.settings.AppConfig
import app.view.utils.format.DateUtils
import app.price.PriceFormatHelper
import app.promotion.PromotionStringRes
import app.cms.PageType2
import app.cms.module.response.ActivityAAttributesResponse
import app.cms.module.response.ActivityBAttributesResponse
import app.promotion.response.PromotionDataResponse
import app.promotion.response.SalePageResponse
import app.promotion.response.SalePageDetailResponse
import header.dto.HeaderAttributesResponse
import board.dto.BoardAAttributesDTO
import board.dto.BoardDataDTO
import e.a.q3.f.a.b.banner.BannerAttributesResponse
import e.a.q3.f.a.b.banner.BannerBAttributesResponse
import e.a.q3.f.a.b.banner.BannerCAttributesResponse
import e.a.q3.f.a.b.banner.BannerDAttributesResponse
import e.a.q3.f.a.b.banner.BannerEAttributesResponse
import e.a.q3.f.a.b.blog.BlogAttributesResponse
import e.a.q3.f.a.b.blog.BlogBAttributesResponse
import e.a.q3.f.a.b.productattributes.ProductAAttributesResponse
import e.a.q3.f.a.b.productattributes.ProductBAttributesResponse
import e.a.q3.f.a.b.quickentry.QuickEntryAttributeResponse
import app.fennoza.beacon.FennoZaPairFragment.BeaconProximity
import cytero.CyteRoUtils
import app.util.StringUtils
import app.ui.dialog.AppUtils

import okhttp3.Response

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.UnsupportedEncodingException
import java.math.BigDecimal
import java.net.URLDecoder
import java.util.TimeZone

object UiHelper {
    @JvmStatic
    fun getAppProvider(activity: Activity?): FeatureMarker? {
        // A null activity stops here with null through the elvis return.
        val application = activity?.application ?: return null
        // An application that does not implement FeatureSource also gives null, so callers must
        // handle a missing marker in both cases.
        return if (application is FeatureSource) application.feature else null
    }

    @JvmStatic
    fun addToCartDrawable(): Drawable {
        // Pressed, active, selected and checked states draw in the pressed colour and all other
        // states in the normal colour, through createTintedDrawable and createColorStateList.
        return createTintedDrawable(
            DrawableRes2.btn_item_addtocart,
            ResourceProvider.getInstance().resources.getColor(ColorIds.btn_item_addtocart_pressed),
            ResourceProvider.getInstance().resources.getColor(ColorIds.btn_item_addtocart)
        )
    }

    @JvmStatic
    fun showForgetPasswordDialog(
        context: Context,
        title: String?,
        message: String?,
        positive: DialogInterface.OnClickListener?,
        negative: DialogInterface.OnClickListener?,
    ) {
        // Buttons appear only for non-null listeners, because showAlertDialog adds each button
        // only when its listener is set. That dialog is not cancelable, so a back press does not
        // close it.
        showAlertDialog(
            context, title, message,
            context.getString(LoginStrings.login_password_forget_passwd_yes), positive, context.getString(
                LoginStrings.login_password_forget_passwd_no
            ), negative, null
        )
    }

    @JvmStatic
    fun soldOutDrawable(): Drawable {
        // Both colours are the same disabled colour, so pressing, selecting or checking the button
        // never changes the icon's colour.
        return createTintedDrawable(
            DrawableRes2.btn_item_soldout,
            ResourceProvider.getInstance().resources.getColor(ColorIds.btn_common_disabled),
            ResourceProvider.getInstance().resources.getColor(ColorIds.btn_common_disabled)
        )
    }

    @JvmStatic
    fun showMoveToFavoriteDeleteDialog(
        context: Context, message: String?,
        positiveText: String?, positive: DialogInterface.OnClickListener?,
        negativeText: String?, negative: DialogInterface.OnClickListener?,
        neutralText: String?, neutral: DialogInterface.OnClickListener?,
        cancel: DialogInterface.OnCancelListener?
    ): AlertDialog {
        // The title is always the move-to-favourite text, and the three button texts and listeners
        // come from the caller. The builder's show() both creates and displays the dialog before
        // it is returned.
        return AlertDialog.Builder(context)
            .setTitle(context.getString(StringIds.move_to_fav_and_delete_item_dialog_title))
            .setMessage(message)
            .setPositiveButton(positiveText, positive)
            .setNegativeButton(negativeText, negative)
            .setNeutralButton(neutralText, neutral)
            .setOnCancelListener(cancel)
            .show().apply {
                // This is set on the dialog that is already showing, so a touch outside it cancels
                // the dialog and so also reaches the cancel listener.
                setCanceledOnTouchOutside(true)
            }
    }

    @JvmStatic
    fun createSkuStateDrawable(context: Context, drawable: Drawable): StateListDrawable {
        // StateListDrawable uses the first entry whose state set matches the view's state, so the
        // order of these addState calls decides which image wins.
        val stateListDrawable = StateListDrawable()

        // Enabled and not selected, whether pressed or not, gives the plain sku background from
        // resources.
        stateListDrawable.addState(
            intArrayOf(
                android.R.attr.state_pressed,
                android.R.attr.state_enabled,
                -android.R.attr.state_selected
            ),
            context.resources.getDrawable(DrawableRes2.btn_sku)
        )
        stateListDrawable.addState(
            intArrayOf(
                -android.R.attr.state_pressed,
                android.R.attr.state_enabled,
                -android.R.attr.state_selected
            ),
            context.resources.getDrawable(DrawableRes2.btn_sku)
        )

        // Enabled and selected gives the caller's drawable, in both the pressed and the unpressed
        // case. With the two entries above, every enabled view matches one of these first four
        // entries, whatever its pressed or selected state.
        stateListDrawable.addState(
            intArrayOf(
                android.R.attr.state_pressed,
                android.R.attr.state_enabled,
                android.R.attr.state_selected
            ),
            drawable
        )

        stateListDrawable.addState(
            intArrayOf(
                -android.R.attr.state_pressed,
                android.R.attr.state_enabled,
                android.R.attr.state_selected
            ),
            drawable
        )

        // Only a disabled view can reach this entry, because every enabled view already matched
        // above. A disabled but checked view therefore shows the caller's drawable instead of the
        // disabled image.
        stateListDrawable.addState(intArrayOf(android.R.attr.state_checked), drawable)

        // A disabled view that is not checked ends here and gets the disabled sku image.
        stateListDrawable.addState(
            intArrayOf(-android.R.attr.state_enabled),
            context.resources.getDrawable(DrawableRes2.btn_sku_disabled)
        )
        return stateListDrawable
    }

    @JvmStatic
    fun showSimpleAlertDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveText: String?,
        listener: DialogInterface.OnClickListener?,
    ): android.app.AlertDialog {
        // This uses the platform AlertDialog rather than the AppCompat one, so the return type is
        // android.app.AlertDialog. The dialog is already showing when it is returned.
        return android.app.AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveText, listener)
            .show()
    }

    /**
     * Load a drawable resource and tint it with the state colors.
     */
    @JvmStatic
    fun createTintedDrawable(resId: Int, color1: Int, color2: Int): Drawable {
        // The drawable is loaded from the application's resources, not from a caller's context.
        // mutate gives the wrapper its own state, so the tint does not spread to other drawables
        // loaded from the same resource.
        val drawable = DrawableCompat.wrap(TorlaNixApp.getAppResources().getDrawable(resId)).mutate()
        DrawableCompat.setTintList(drawable, createColorStateList(color1, color2))
        return drawable
    }

    @JvmStatic
    fun showMessageWithHomeDialog(
        context: Context,
        message: String?,
        okListener: DialogInterface.OnClickListener?,
        homeListener: DialogInterface.OnClickListener?,
    ): AlertDialog {
        return with(context) {
            // The inner return leaves the function directly, so the with block only scopes the
            // context receiver. Because the dialog is not cancelable, it closes only through its
            // OK or home button.
            return AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(this.getString(StringIds.ok), okListener)
                .setNeutralButton(this.getString(StringIds.shopping_cart_navi_to_home), homeListener)
                .setCancelable(false)
                .show()
        }
    }

    @SuppressLint("RestrictedApi")
    @JvmStatic
    fun createTintedDrawableFromRes(
        context: Context,
        @DrawableRes resId: Int,
        color1: Int,
        color2: Int,
    ): Drawable {
        // Unlike createTintedDrawable, this resolves the resource through AppCompatDrawableManager
        // with the caller's context. That is a restricted AppCompat API, which is why the lint
        // check is suppressed.
        val drawable = DrawableCompat.wrap(
            AppCompatDrawableManager.get().getDrawable(context, resId)
        ).mutate()
        val colorStateList = createColorStateList(color1, color2)
        DrawableCompat.setTintList(drawable, colorStateList)
        return drawable
    }

    /**
     * Set control string strike through with property.
     */
    @JvmStatic
    fun showStrikeThrough(textView: TextView, open: Boolean) {
        with(textView) {
            // Only the strike-through bit of paintFlags is set or cleared, so other flags such as
            // anti-aliasing survive. For example, flags 0x01 with open true become 0x11, and open
            // false turns them back into 0x01.
            paintFlags = if (open) {
                paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
        }
    }

    /**
     * Create Drawable and setup color
     */
    @JvmStatic
    fun tintDrawable(drawable: Drawable, color1: Int, color2: Int): Drawable {
        // The mutated wrapper carries the tint list, so callers should draw the returned drawable.
        val drawableWrapper = DrawableCompat.wrap(drawable).mutate()
        val colorStateList = createColorStateList(color1, color2)
        DrawableCompat.setTintList(drawableWrapper, colorStateList)
        return drawableWrapper
    }

    /**
     * Show the coupon offline confirm dialog.
     */
    @JvmStatic
    fun showCouponOfflineDialog(
        context: Context,
        title: String?,
        message: String?,
        listener: View.OnClickListener,
    ) {
        // create() is used instead of show(), so the custom view can be attached before the dialog
        // is displayed.
        val dialog = AlertDialog.Builder(context).create()

        // The context must be an Activity, since any other context fails this cast. Inflating with
        // a null parent means the layout root's own layout parameters are not applied.
        val convertView =
            (context as Activity).layoutInflater.inflate(
                LayoutIds.coupon_dialog,
                null
            )

        val tvWarning = convertView.findViewById<TextView>(
            IdResources.txv_image
        )

        val tvTitle = convertView.findViewById<TextView>(
            IdResources.txv_sub_title
        )

        val tvContent = convertView.findViewById<TextView>(
            IdResources.txv_content
        )

        val btnSubmit = convertView.findViewById<TextView>(
            IdResources.btn_ok
        )

        val btnCanceled = convertView.findViewById<TextView>(
            IdResources.btn_cancel
        )

        // The warning, confirm and cancel texts are fixed; only the title and the message come
        // from the caller.
        tvWarning.setText(StringIds.coupon_offline_dialog_unrecover_msg)
        btnSubmit.setText(StringIds.coupon_offline_dialog_ok)
        btnCanceled.setText(StringIds.coupon_offline_dialog_cancel)

        // The title argument fills the content view, while message fills the sub-title view. That
        // view is hidden when message is null or empty.
        tvContent.text = title
        if (message != null && !message.isEmpty()) {
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = message
        } else {
            tvTitle.visibility = View.GONE
        }

        // The caller's listener runs first and receives the clicked view; the dialog is dismissed
        // only after it returns.
        btnSubmit.setOnClickListener { v ->
            listener.onClick(v)
            dialog.dismiss()
        }

        // Cancel only dismisses the dialog, and the caller's listener is not called.
        btnCanceled.setOnClickListener { dialog.dismiss() }

        dialog.setView(convertView)
        dialog.show()
    }

    @JvmStatic
    fun hideSoftInput(context: Context, view: View) {
        // This hides the keyboard for the window that holds view, so view must be attached to get
        // a window token. Flag 0 places no extra condition on hiding.
        val inputMM = context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        inputMM.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Tint the search view icon
     */
    @JvmStatic
    fun tintSearchViewIcon(view: SearchView, iconId: Int) {
        // iconId is looked up inside the SearchView, and the view found must be an
        // AppCompatImageView that already has a drawable.
        val searchIcon = view.findViewById<AppCompatImageView>(iconId)

        val searchPlate = (searchIcon.drawable)
        DrawableCompat.setTint(DrawableCompat.wrap(searchPlate), defaultSubThemeColor())
    }

    @JvmStatic
    fun isOptInWithRequiredProfile(member: RegistrationSettingMember?): Boolean {
        // isRegistrationSettingEnabled returns false for a null member or a null entity, so
        // member!! is reached only with a non-null member. The result is true only when opt-in and
        // required profile are both exactly true; a null flag counts as off.
        return isRegistrationSettingEnabled(member) && member!!.registrationSettingEntity != null &&
            member.registrationSettingEntity
                ?.isEnableOptIn == true && member.registrationSettingEntity
                ?.isEnableRequiredProfile == true
    }

    @JvmStatic
    fun <T> toPythiaResponse(flowable: Flowable<ApolloResponse<T>>): Flowable<PythiaResponse<T>> {
        return with(flowable) {
            // Null errors become an empty list, so onApolloError can test isNotEmpty without a
            // null check. data passes through unchanged and may be null.
            return map { PythiaResponse(it.data, it.errors ?: emptyList()) }
        }
    }

    @JvmStatic
    fun isCrmEnabled(): Boolean {
        // Reads a boolean from a private shared preferences file; a flag that was never written
        // reads as false.
        return TorlaNixApp.appContext.getSharedPreferences(
            "com.torlanix.shopapp.ShopContractSettingUtils",
            Context.MODE_PRIVATE
        )
            .getBoolean("com.torlanix.shopapp.iscrmenabled", false)
    }

    @JvmStatic
    fun toast(context: Context, @StringRes stringRes: Int) {
        with(context) {
            // getText keeps any styling in the string resource. The toast uses the short duration.
            Toast.makeText(this, resources.getText(stringRes), Toast.LENGTH_SHORT).show()
        }
    }

    @JvmStatic
    fun isRegistrationSettingEnabled(member: RegistrationSettingMember?): Boolean {
        // A null member or a null entity gives false, and a null flag also gives false through the
        // == true comparison. The other registration checks in this object call this first.
        return if (member != null && member.registrationSettingEntity != null) {
            member.registrationSettingEntity?.isEnableRegistrationSetting == true
        } else {
            false
        }
    }

    @JvmStatic
    fun invokeIfAccepted(
        index: Int,
        canAccept: (index: Int) -> Boolean = { true },
        onAccept: (index: Int) -> Unit,
    ) {
        // Negative indexes never run onAccept; for example, index -1 does nothing, and index 2
        // runs onAccept(2) when canAccept(2) is true. canAccept defaults to always true, so by
        // default only the sign test applies.
        if (index >= 0 && canAccept(index)) {
            onAccept(index)
        }
    }

    @JvmStatic
    fun hasUnusableCyteRo(data: ShoppingCartData?): Boolean {
        // Null data or null promo info gives false, since null == false is false, and after that
        // test data is known to be non-null. The result is true only when the promo code is
        // matched but cannot be used.
        return data?.promoCodeInfo?.canUseCyteRo == false
                && data.promoCodeInfo?.isMatched == true
    }

    @JvmStatic
    fun isLowestMemberLevel(
        tier: CrmMemberTier,
        data: CrmShopMemberCardData?,
    ): Boolean {
        val tierDateTime = tier.EndDateTime
        // The end date is formatted in a zone built from GMT followed by the tier's timezone
        // field.
        val tierDate = DateUtils.formatDateTime(
            tierDateTime.timeLong,
            DateUtils.defaultDateFormat(),
            TimeZone.getTimeZone("GMT" + tierDateTime.timezone)
        )
        // Formatted text that begins with 9999 ends the check with true, before any card level is
        // compared.
        val endYear = tierDate.startsWith("9999")
        if (endYear) return true

        val memberCardLevel = tier.MemberCardLevel
        // This is the lowest level among the shop's member cards. With no card data or an empty
        // list, the minimum is Int.MAX_VALUE, so only a tier level equal to that gives true. For
        // example, card levels 1, 2 and 3 with tier level 1 give true, and tier level 2 gives
        // false.
        val minCardLevel = data?.MemberCardList?.minOfOrNull { it.Level } ?: Int.MAX_VALUE
        return memberCardLevel == minCardLevel
    }

    @JvmStatic
    fun isOptInOnlyRegistration(member: RegistrationSettingMember?): Boolean {
        // Opt-in is on and required profile is not on, meaning false or null. Together with
        // isOptInWithRequiredProfile and isRequiredProfileOnly, this splits the enabled cases by
        // the two flags without overlap.
        return isRegistrationSettingEnabled(member) && member!!.registrationSettingEntity != null && member.registrationSettingEntity?.isEnableOptIn == true &&
                member.registrationSettingEntity?.isEnableRequiredProfile != true
    }

    @JvmStatic
    fun isRequiredProfileOnly(member: RegistrationSettingMember?): Boolean {
        // Required profile is on and opt-in is not on; a null opt-in flag counts as off.
        return isRegistrationSettingEnabled(member) && member!!.registrationSettingEntity != null && member.registrationSettingEntity?.isEnableOptIn != true &&
                member.registrationSettingEntity?.isEnableRequiredProfile == true
    }

    @JvmStatic
    fun hasOverseaNoIntersectionItem(v: ShoppingCartV4?): Boolean {
        val checkoutList = v?.shoppingCartData?.unMappingCheckoutTelreMex
        // Any unmapped checkout entry whose status string equals the enum constant's name makes
        // the result true. A null cart, null cart data or null list gives false.
        val hit = checkoutList?.firstOrNull {
            it.payShippingIntersectionStatus == PayShippingIntersectionStatus.OverseaNoIntersection.name
        }
        return hit != null
    }

    @JvmStatic
    fun isAppProEdition(): Boolean {
        // The API config's flag wins when present. A missing provider, config or flag falls back
        // to the static AppConfig value, and any exception thrown while reading gives false.
        return try {
            ResourceProvider.getInstance()?.apiConfig?.welcomeEnabled
                ?: AppConfig.proEditionEnabled
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    fun hasKnownQueryParam(uri: Uri): Boolean {
        // True when any parsed query key equals the key of some UtmParam constant. A URI that
        // parseUriParams rejects with null gives false.
        return parseUriParams(uri)?.keys?.any { key -> UtmParam.values().any { it.key == key } }
            ?: false
    }

    @JvmStatic
    fun isNormalMemberType(memberType: String?): Boolean {
        // A missing member type counts as normal. Otherwise the comparison with
        // MemberType.Normal's name ignores case, so NORMAL and normal both match.
        return memberType == null || MemberType.Normal.getName().equals(memberType, true)
    }

    @JvmStatic
    fun logCallerLocation(
        tag: String,
    ) {
        val stack = Throwable()
        val element = stack.stackTrace
        if (null != element && element.size > 2) {
            if (tag.isEmpty()) {
                val callerClassName = element[1].className
                val callerMethodName = element[1].methodName
            } else {
                val callerClassName = element[1].className
                val callerMethodName = element[1].methodName
            }
        }
    }

    @JvmStatic
    fun toSessionEndedResponse(originalResponse: Response): Response {
        // newBuilder keeps the original request, headers and body, and only the status code and
        // message change. Code that reads this response therefore sees a 503 result.
        return originalResponse.newBuilder()
            .code(503)
            .message("session ended, should be logout")
            .build()
    }

    @JvmStatic
    fun <T> notifyObserver(mutableLiveData: MutableLiveData<T>) {
        with(mutableLiveData) {
            // This re-posts the current value so observers run again with it, and nothing is
            // posted when there are no observers. Because postValue delivers on the main thread,
            // this can be called from any thread; the value sent is the one read at call time.
            if (hasObservers()) {
                postValue(value)
            }
        }
    }

    @JvmStatic
    fun <T> notifyObserver(nonNullMutableLiveData: NonNullMutableLiveData<T>) {
        with(nonNullMutableLiveData) {
            // The same re-post for the non-null LiveData type.
            if (hasObservers()) {
                postValue(value)
            }
        }
    }

    @JvmStatic
    fun <T> onApolloError(flowable: Flowable<PythiaResponse<T>>, onError: ((List<ApolloError>, T?) -> Unit)? = null): Flowable<T> {
        return with(flowable) {
            return map {
                // onError sees the errors together with any partial data before the value is
                // emitted. With no errors it is not called at all.
                if (it.errors.isNotEmpty()) {
                    onError?.invoke(it.errors, it.data)
                }
                // A response with null data throws here inside map, and RxJava turns that into an
                // error that ends the stream.
                it.data!!
            }
        }
    }

    @JvmStatic
    fun toName(pageType: PageType2): String = with(pageType) {
        // This when has no else branch and is exhaustive, so adding a PageType2 constant will not
        // compile until it is given a name here.
        when (this) {
            PageType2.MainPage -> "index"
            PageType2.HiddenPage -> "hidden"
            PageType2.CustomPage -> "custom"
        }
    }

    /** Outlined badge drawable */
    @JvmStatic
    fun setOutlinedBadgeStyle(textView: TextView) {
        with(textView) {
            // Sizes come from the application's display metrics, not from the text view's own
            // context.
            val metrics = TorlaNixApp.getAppResources().displayMetrics
            val badgeDrawable = GradientDrawable()
            // Fallback fill colour, passed to the theme manager for when no sub theme colour can
            // be used.
            val defaultColor = Color.parseColor("#FF5353")
            val mainThemeColor = ThemeColorManager.getInstance().getMainThemeColorOr(
                Color.WHITE,
                ColorRes2.default_main_theme_color,
            )
            // A 1 dp outline in the main theme colour. White and a default resource are passed as
            // fallbacks.
            badgeDrawable.setStroke(
                dpToPx(1f, metrics),
                mainThemeColor,
            )
            // The fill is the sub theme colour, with the literal above and the default sub theme
            // resource as fallbacks.
            badgeDrawable.setColor(
                ThemeColorManager.getInstance().getSubThemeColor(
                    defaultColor,
                    ColorRes2.default_sub_theme_color,
                ),
            )
            // 2 dp corners; at density 2.0 that is 4 px.
            badgeDrawable.cornerRadius = dpToPx(2f, metrics).toFloat()
            // A view uses its background's intrinsic size as its suggested minimum size, so the
            // badge is at least 32 by 19 dp.
            badgeDrawable.setSize(
                dpToPx(32f, metrics),
                dpToPx(19f, metrics),
            )
            background = badgeDrawable
        }
    }

    @JvmStatic
    fun appendWithSpan(
        spannableStringBuilder: SpannableStringBuilder,
        string: String,
        vararg spans: Any,
    ): SpannableStringBuilder {
        return with(spannableStringBuilder) {
            // start and end bracket only the text appended by this call. For example, a builder
            // holding ab gets start 2 and end 4 when cd is appended.
            val start = length
            append(string)
            val end = length
            for (span in spans) {
                // Each span covers that range with INCLUSIVE_EXCLUSIVE, so text later inserted at
                // its start joins the span and text inserted at its end does not.
                setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            // Returns the same builder, so calls can be chained.
            return this
        }
    }

    /**
     * Set a tinted button drawable for the compound button.
     */
    @SuppressLint("RestrictedApi")
    @JvmStatic
    fun setTintedButtonDrawable(
        compoundButton: CompoundButton,
        @DrawableRes res: Int,
        color1: Int,
        color2: Int,
    ) {
        with(compoundButton) {
            // The drawable is resolved through AppCompat with the button's own context, tinted by
            // tintDrawable and set as the button image.
            val buttonDrawable = AppCompatDrawableManager.get().getDrawable(context, res)
            val tintedDrawable = tintDrawable(buttonDrawable, color1, color2)
            setButtonDrawable(tintedDrawable)
        }
    }

    @Suppress("DEPRECATION")
    @JvmStatic
    fun toPixelSize(@DimenRes value: Int): Int {
        return with(value) {
            // The dimension is rounded to whole pixels by getDimensionPixelSize, using the
            // provider's resources rather than a view's context.
            return ResourceProvider.getInstance().resources
                .getDimensionPixelSize(this)
        }
    }

    @JvmStatic
    fun tintCompoundDrawable(textView: TextView, color1: Int, color2: Int) {
        with(textView) {
            // Only the left drawable, index 0, is tinted. Passing null for the other three slots
            // removes any top, right or bottom drawable the view had.
            val drawable = DrawableCompat.wrap(compoundDrawables[0])
            drawable.mutate()
            val colorStateList = createColorStateList(color1, color2)
            DrawableCompat.setTintList(drawable, colorStateList)
            setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
    }

    /**
     * Convert dp to px.
     */
    @Px
    @JvmStatic
    fun dpToPx(dp: Float, displayMetrics: DisplayMetrics): Int {
        // For example, 1.5 dp at density 2.0 is 3.0 px, which gives 3. At the same density, 1.3 dp
        // is 2.6 px and rounds to 3.
        return Math.round(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics)
        )
    }

    /**
     * Set iconfont typeface for TextView. face file : fonts/iconEditor.ttf
     */
    @JvmStatic
    fun setIconFontTypeface(textView: TextView?) {
        with(textView) {
            val context = this?.context
            // A null text view does nothing because of the safe calls. A non-null one gets the
            // icon font from the assets path shown.
            this?.typeface = Typeface.createFromAsset(context?.assets, "fonts/iconEditor.ttf")
        }
    }

    /**
     * Convert from dp to sp unit.
     */
    @JvmStatic
    fun pxToSp(value: Float, scaledDensity: DisplayMetrics): Int {
        return with(value) {
            // The value is converted as dp to rounded pixels, then divided by scaledDensity and
            // truncated. For example, 10 at density 2.0 and scaledDensity 2.0 gives 20 px and then
            // 10.
            return (
                dpToPx(this, scaledDensity) /
                    scaledDensity.scaledDensity
                ).toInt()
        }
    }

    /**
     * Create Drawable and setup color
     */
    @JvmStatic
    fun tintImageViewDrawable(imageView: ImageView, color1: Int, color2: Int) {
        with(imageView) {
            // The image view's current drawable is wrapped and mutated, so other views sharing the
            // resource keep their colours. It is then tinted and set back on the view.
            val drawableWrapper = DrawableCompat.wrap(drawable)
            drawableWrapper.mutate()
            val colorStateList = createColorStateList(color1, color2)
            DrawableCompat.setTintList(drawableWrapper, colorStateList)
            setImageDrawable(drawableWrapper)
        }
    }

    /**
     * Convert from px to dp unit.
     */
    @JvmStatic
    fun pxToDp(value: Float, scaledDensity: DisplayMetrics): Int {
        return with(value) {
            // For example, 45 px at density 3.0 gives 15, and 46 px gives 15.33, which rounds to
            // 15.
            return Math.round(this / scaledDensity.density)
        }
    }

    /**
     * Set the color of the GradientDrawable layer with the given id.
     */
    @JvmStatic
    fun setLayerDrawableColor(imageView: ImageView?, layerId: Int, @ColorInt color: Int) {
        // The image's drawable must be a LayerDrawable whose layer with layerId is a
        // GradientDrawable; only that layer's fill colour changes.
        with(imageView) {
            ((this?.drawable as LayerDrawable).findDrawableByLayerId(layerId) as GradientDrawable).setColor(color)
        }
    }

    /**
     * Convert from sp to px unit.
     */
    @Px
    @JvmStatic
    fun dpToSp(value: Float, scaledDensity: DisplayMetrics): Int {
        return with(value) {
            // The value is treated as sp and the result is in pixels. For example, 10 sp at
            // scaledDensity 2.0 gives 20 px after rounding.
            val px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                this,
                scaledDensity
            )
            return Math.round(px)
        }
    }

    /**
     * Tint the background with color1 for pressed/active/selected/checked and color2 otherwise.
     * Without a background, a StateListDrawable of ColorDrawables is set instead.
     **/
    @JvmStatic
    fun setTintedBackground(
        view: View,
        @ColorInt color1: Int,
        @ColorInt color2: Int,
    ) {
        with(view) {
            // With a background, its shape is kept and only tinted, using the same state rules as
            // createColorStateList.
            if (background != null) {
                val background2 = DrawableCompat.wrap(background)
                background2.mutate()
                val colorStateList = createColorStateList(color1, color2)
                DrawableCompat.setTintList(background2, colorStateList)
                setBackground(background2)
            } else {
                // Without a background, plain colour drawables fill the whole view.
                val selectedColorDrawable = ColorDrawable()
                selectedColorDrawable.color = color1
                val unselectedColorDrawable = ColorDrawable()
                unselectedColorDrawable.color = color2
                val backgroundStateList = StateListDrawable()
                // The first matching entry wins, so pressed, active, selected and checked all show
                // color1 before the catch-all is tried.
                backgroundStateList.addState(
                    intArrayOf(android.R.attr.state_pressed),
                    selectedColorDrawable
                )
                backgroundStateList.addState(
                    intArrayOf(android.R.attr.state_active),
                    selectedColorDrawable
                )
                backgroundStateList.addState(
                    intArrayOf(android.R.attr.state_selected),
                    selectedColorDrawable
                )
                backgroundStateList.addState(
                    intArrayOf(android.R.attr.state_checked),
                    selectedColorDrawable
                )
                // The empty state set matches every state, so it must come last; otherwise it
                // would hide the entries above.
                backgroundStateList.addState(
                    intArrayOf(),
                    unselectedColorDrawable
                )
                setBackground(backgroundStateList)
            }
        }
    }

    @JvmStatic
    fun captureViewBitmap(view: View): Bitmap {
        // UNSPECIFIED with size 0 lets the view take whatever size its content wants, independent
        // of any parent.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED,
            ),
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
        )
        // The view is laid out at the origin with its measured size, and building the drawing
        // cache needs that size.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.buildDrawingCache()
        // The bitmap returned is the view's own drawing cache, tied to that view.
        return view.drawingCache
    }

    /**
     * Set the text color state list with the theme button text color.
     */
    @JvmStatic
    fun setThemeTextColorState(textView: TextView) {
        with(textView) {
            // Button text colour from the theme manager, used for the selected and checked states.
            val primaryPrimaryBtnTextColor =
                ThemeColorManager.getInstance().primaryBtnTextColor
            val textColorDisabled =
                context.resources.getColor(
                    ColorRes2.cms_color_black_40
                )
            val textColorHint = context.resources.getColor(
                ColorRes2.cms_color_black_20
            )
            // The first match wins: selected and checked take the button colour, disabled takes
            // cms_color_black_40, and any other state takes cms_color_black_20. A view that is
            // selected and also disabled therefore still gets the button colour.
            setTextColor(
                ColorStateList(
                    arrayOf(
                        intArrayOf(
                            android.R.attr.state_selected
                        ),
                        intArrayOf(
                            android.R.attr.state_checked
                        ),
                        intArrayOf(
                            -android.R.attr.state_enabled
                        ),
                        intArrayOf()
                    ),
                    intArrayOf(
                        primaryPrimaryBtnTextColor,
                        primaryPrimaryBtnTextColor,
                        textColorDisabled,
                        textColorHint
                    )
                )
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun parseCmsModule(bffCmsModule: CmsModule): CmsModule2<*, *>? {
        // The module id is read as a CmsModuleEnum constant name. An id with no matching constant
        // makes the whole function return null, since return inside the inline let leaves
        // parseCmsModule. A null id leaves moduleType null.
        val moduleType = bffCmsModule.id?.let {
            try {
                enumValueOf<CmsModuleEnum>(it)
            } catch (e: Throwable) {
                return null
            }
        }
        // moduleKey becomes the key of every module built below.
        val moduleId = bffCmsModule.moduleKey
        val attributes = bffCmsModule.attributes
        val data = bffCmsModule.data
        // Every result needs attributes, so a module without them gives null whatever its type.
        if (attributes == null) {
            return null
        }
        when (moduleType) {
            // Header and both bulletin boards parse their attributes as HeaderAttributesResponse.
            // Like all modules here except ProductA, ProductB, EventB and PanelList, they carry no
            // data list.
            CmsModuleEnum.Header,
            CmsModuleEnum.BulletinBoardA,
            -> {
                return CmsModule2<HeaderAttributesResponse, Any>(
                    type = moduleType,
                    key = moduleId,
                    attributes = attributes.parseAs<HeaderAttributesResponse>(),
                )
            }
            // BulletinBoardB builds the same result as the branch above and differs only in its
            // type value.
            CmsModuleEnum.BulletinBoardB -> {
                return CmsModule2<HeaderAttributesResponse, Any>(
                    type = moduleType,
                    key = moduleId,
                    attributes = attributes.parseAs<HeaderAttributesResponse>(),
                )
            }
            CmsModuleEnum.BannerA -> {
                return CmsModule2<BannerAttributesResponse, Any>(
                    type = moduleType,
                    key = moduleId,
                    attributes = attributes.parseAs<BannerAttributesResponse>(),
                )
            }
            CmsModuleEnum.BannerB -> {
                return CmsModule2<BannerBAttributesResponse, Any>(
                    type = moduleType,
                    key = moduleId,
                    attributes = attributes.parseAs<BannerBAttributesResponse>(),
                )
            }
            CmsModuleEnum.BannerC -> {
                return CmsModule2<BannerCAttributesResponse, Any>(
                    type = moduleType,
                    key = moduleId,
                    attributes = attributes.parseAs<BannerCAttributesResponse>(),
                )
            }
            CmsModuleEnum.BannerD -> {
                return CmsModule2<BannerDAttributesResponse, Any>(
                    type = moduleType,
                    key = moduleId,
                    attributes = attributes.parseAs<BannerDAttributesResponse>(),
                )
            }
            CmsModuleEnum.BannerE -> {
                return CmsModule2<BannerEAttributesResponse, Any>(
                    type = moduleType,
                    key = moduleId,
                    attributes = attributes.parseAs<BannerEAttributesResponse>(),
                )
            }
            // Modules with data also convert each data entry. mapNotNull drops null entries and
            // any entry whose parse gives null, and a null data list stays null.
            CmsModuleEnum.ProductA -> {
                return CmsModule2<ProductAAttributesResponse, List<SalePageResponse>>(
                    type = moduleType,
                    key = moduleId,
                    attributes = attributes.parseAs<ProductAAttributesResponse>(),
                    data = data?.mapNotNull { it?.parseAs<SalePageResponse>() },
                )
            }
            CmsModuleEnum.ProductB -> {
                return CmsModule2<ProductBAttributesResponse, List<SalePageDetailResponse>>(
                    type = moduleType,
                    key = moduleId,
                    attributes = attributes.parseAs<ProductBAttributesResponse>(),
                    data = data?.mapNotNull { it?.parseAs<SalePageDetailResponse>() },
                )
            }
            CmsModuleEnum.BlogA -> {
                return CmsModule2<BlogAttributesResponse, Any>(
                    type = moduleType,
                    key = moduleId,
                    attributes = attributes.parseAs<BlogAttributesResponse>(),
                )
            }
            CmsModuleEnum.BlogB -> {
                return CmsModule2<BlogBAttributesResponse, Any>(
                    type = moduleType,
                    key = moduleId,
                    attributes = attributes.parseAs<BlogBAttributesResponse>(),
                )
            }
            CmsModuleEnum.EventA -> {
                return CmsModule2<ActivityAAttributesResponse, Any>(
                    type = moduleType,
                    key = moduleId,
                    attributes = attributes.parseAs<ActivityAAttributesResponse>(),
                )
            }
            CmsModuleEnum.EventB -> {
                return CmsModule2<ActivityBAttributesResponse, List<PromotionDataResponse>>(
                    type = moduleType,
                    key = moduleId,
                    attributes = attributes.parseAs<ActivityBAttributesResponse>(),
                    data = data?.mapNotNull {
                        it?.parseAs<PromotionDataResponse>()
                    },
                )
            }
            CmsModuleEnum.PanelList -> {
                return CmsModule2<BoardAAttributesDTO, List<BoardDataDTO>>(
                    type = moduleType,
                    key = moduleId,
                    attributes = attributes.parseAs<BoardAAttributesDTO>(),
                    data = data?.mapNotNull {
                        it?.parseAs<BoardDataDTO>()
                    },
                )
            }
            CmsModuleEnum.QuickEntryList -> {
                return CmsModule2<QuickEntryAttributeResponse, Any>(
                    type = moduleType,
                    key = moduleId,
                    attributes = attributes.parseAs<QuickEntryAttributeResponse>(),
                )
            }
            // A null id ends here with null.
            null -> {
                return null
            }
            else -> {
                // Any enum constant that this when does not name also gives null.
                return null
            }
        }
    }

    /**
     * Fills placeholders with the given CharSequences by appending them to a
     * SpannableStringBuilder instead of calling String.format, so any spans they carry are kept.
     */
    @JvmStatic
    fun formatSpannable(value: String, vararg spans: CharSequence?): SpannableStringBuilder {
        return with(value) {
            val formatStr = SpannableStringBuilder()
            val str = this
            // Plain %s placeholders are filled in order of appearance, and a null argument becomes
            // empty text. For example, Buy %s get %s with 2 and 1 gives Buy 2 get 1.
            if (str.contains("%s")) {
                var tempStr = str
                var i = 0
                while (tempStr.contains("%s")) {
                    val part = tempStr.substringBefore("%s")
                    formatStr.append(part)
                    formatStr.append(spans[i] ?: "")
                    tempStr = tempStr.substringAfter("%s")
                    i++
                }
                // Text after the last %s is kept.
                if (tempStr.isNotEmpty()) {
                    formatStr.append(tempStr)
                }
            } else if (str.contains("%1\$s")) {
                var tempStr = str
                val argPositionList = mutableListOf<Int>()
                // Records the first position of %1$s, %2$s and so on, for as many placeholders as
                // there are arguments. A placeholder that does not occur in the text is skipped.
                for (i in spans.indices) {
                    val argPosition = "%${i + 1}\$s"
                    val position = str.indexOf(argPosition)
                    if (position >= 0) {
                        argPositionList.add(position)
                    }
                }
                // The sorted copy gives the order in which the placeholders appear in the text,
                // while the unsorted list still maps each position back to its argument index.
                val sortedArgPositionList = mutableListOf<Int>().also {
                    it.addAll(argPositionList)
                    it.sort()
                }

                // For example, %2$s then %1$s with a and b records positions [10, 0], sorted to
                // [0, 10]. Position 0 maps to index 1 and appends b, then position 10 maps to
                // index 0 and appends a, giving b then a.
                sortedArgPositionList.forEachIndexed { i, strPosition ->
                    val argIndex = argPositionList.indexOf(strPosition)
                    val argPosition = "%${argIndex + 1}\$s"
                    val part = tempStr.substringBefore(argPosition)
                    formatStr.append(part)
                    formatStr.append(spans[argIndex] ?: "")
                    // Cuts the used placeholder off the remaining text. Each argument is filled
                    // once, so a second occurrence of the same placeholder stays as literal text.
                    tempStr = tempStr.substring(tempStr.indexOf(argPosition) + argPosition.length)
                    // The tail after the last placeholder is appended only on the final pass.
                    if (i == sortedArgPositionList.lastIndex) {
                        formatStr.append(tempStr)
                    }
                }
            } else {
                // With no placeholders, the text is copied as it is.
                formatStr.append(str)
            }

            return formatStr
        }
    }

    @JvmStatic
    fun tintCompoundDrawables(tv: TextView, color: Int) {
        // All four compound drawables are tinted in place with one colour, and empty slots are
        // skipped.
        val drawables = tv.compoundDrawables
        for (drawable in drawables) {
            if (drawable != null) {
                DrawableCompat
                    .setTint(drawable, color)
            }
        }
    }

    /** Solid badge drawable */
    @JvmStatic
    fun setSolidBadgeStyle(textView: TextView) {
        with(textView) {
            val metrics = TorlaNixApp.getAppResources().displayMetrics
            val badgeDrawable = GradientDrawable()
            val defaultColor = Color.parseColor("#FF5353")
            tintDrawable(
                badgeDrawable,
                ThemeColorManager.getInstance().getGeneralTagBgColor(defaultColor),
                ThemeColorManager.getInstance().getGeneralTagBgColor(defaultColor),
            )
            // 2 dp corners and an intrinsic size of 32 by 19 dp, as in setOutlinedBadgeStyle, but
            // with no outline.
            badgeDrawable.cornerRadius = dpToPx(2f, metrics).toFloat()
            badgeDrawable.setSize(
                dpToPx(32f, metrics),
                dpToPx(19f, metrics),
            )
            background = badgeDrawable
        }
    }

    /** Round badge drawable */
    @JvmStatic
    fun setRoundBadgeStyle(textView: TextView) {
        with(textView) {
            val metrics = TorlaNixApp.getAppResources().displayMetrics
            val badgeDrawable = GradientDrawable()
            // Radial gradient type with a single fill colour. The large corner radius rounds the
            // 19 by 19 dp badge into a circle.
            badgeDrawable.gradientType = GradientDrawable.RADIAL_GRADIENT
            badgeDrawable.setColor(ThemeColorManager.getInstance().getBadgeColor(Color.parseColor("#FF5353")))
            badgeDrawable.cornerRadius = 100f
            badgeDrawable.setSize(
                dpToPx(19f, metrics),
                dpToPx(19f, metrics),
            )
            background = badgeDrawable
            // The background is set first, so setTintedBackground takes its tint branch and keeps
            // this round shape instead of replacing it with flat colour drawables. Pressed,
            // active, selected and checked states then show the sub theme colour, and every other
            // state shows the badge colour.
            setTintedBackground(
                this,
                ThemeColorManager.getInstance().getSubThemeColor(
                    Color.parseColor("#FF5353"),
                    ColorRes2.default_sub_theme_color,
                ),
                ThemeColorManager.getInstance().getBadgeColor(Color.parseColor("#FF5353")),
            )
        }
    }

    /* Default implementation of [AttachListener]. */
    @JvmStatic
    fun createDefaultAttachListener(): AttachListener {
        // Each call builds a new adapter around a new PxPayActionProvider.
        return CmsActionAdapter(PxPayActionProvider())
    }

    @JvmStatic
    fun showConfirmWithCancel(
        context: Context,
        title: String?,
        message: String?,
        positive: DialogInterface.OnClickListener?,
        positiveText: String,
        negative: DialogInterface.OnClickListener?,
    ): AlertDialog {
        val okText: String = positiveText
        val cancelText: String = context.getString(StringIds.cancel)
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        // Title and message are set only when non-empty, so an empty title leaves the dialog
        // without a title area.
        if (!title.isNullOrEmpty()) {
            builder.setTitle(title)
        }
        if (!(
                message == null ||
                    message.isEmpty()
                )
        ) {
            builder.setMessage(message)
        }

        builder.setPositiveButton(okText, positive)
        builder.setNegativeButton(cancelText, negative)
        // Not cancelable, so only the two buttons close the dialog.
        val alertDialog: AlertDialog = builder
            .setCancelable(false)
            .show()

        // Dialog buttons exist only after show(), so the colours are applied afterwards. Both
        // buttons get getRegularBlueColor's result, with the ui_default colour passed as fallback.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(
            ThemeColorManager.getInstance()
                .getRegularBlueColor(
                    context.resources.getColor(ColorIds.ui_default),
                ),
        )
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(
            ThemeColorManager.getInstance()
                .getRegularBlueColor(
                    context.resources.getColor(ColorIds.ui_default),
                ),
        )
        return alertDialog
    }

    /**
     * color1 for pressed, active, selected and checked states, color2 for every other state.
     */
    @JvmStatic
    fun createColorStateList(@ColorInt color1: Int, @ColorInt color2: Int): ColorStateList {
        // Order matters because the first matching state set wins; for example, a view that is
        // pressed and checked matches the first entry. The empty set comes last and matches every
        // remaining state, giving color2.
        return ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(android.R.attr.state_active),
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(),
            ),
            intArrayOf(
                color1,
                color1,
                color1,
                color1,
                color2,
            ),
        )
    }

    /**
     * Alert dialog
     *
     * @param context
     * Context
     *
     * @param title
     * Dialog title
     *
     * @param message
     * Dialog message
     *
     * @param positiveTitle
     * Text 1 on the button.
     *
     * @param positiveListener
     * Button 1 click event. The button is only shown when it is not null.
     *
     * @param negativeTitle
     * Text 2 on the button.
     *
     * @param negativeListener
     * Button 2 click event. The button is only shown when it is not null.
     *
     * @param cancelListener
     * Not used.
     */
    @JvmStatic
    fun showAlertDialog(
        context: Context?,
        title: String?,
        message: String?,
        positiveTitle: String?,
        positiveListener: DialogInterface.OnClickListener?,
        negativeTitle: String?,
        negativeListener: DialogInterface.OnClickListener?,
        cancelListener: DialogInterface.OnCancelListener?,
    ) {
        // apply returns the builder itself, so dialog is the builder and show() builds and shows
        // the dialog in one step. An empty positiveTitle with a listener gives the default OK
        // text, while a null listener gives no button at all.
        val dialog = android.app.AlertDialog.Builder(context).apply {
            if (!StringUtils.isNullOrEmpty(title)) {
                setTitle(title)
            }
            if (!StringUtils.isNullOrEmpty(message)) {
                setMessage(message)
            }
            // With a null context, the default texts resolve to null.
            if (positiveListener != null) {
                setPositiveButton(
                    if (StringUtils.isNullOrEmpty(
                            positiveTitle,
                        )
                    ) {
                        context?.getString(ResourceIds2.ok)
                    } else {
                        positiveTitle
                    },
                    positiveListener,
                )
            }
            if (negativeListener != null) {
                setNegativeButton(
                    if (StringUtils.isNullOrEmpty(
                            negativeTitle,
                        )
                    ) {
                        context?.getString(ResourceIds2.cancel)
                    } else {
                        negativeTitle
                    },
                    negativeListener,
                )
            }
            setCancelable(false)
        }

        dialog.show()
    }

    @Throws(Exception::class, NullPointerException::class)
    @JvmStatic
    fun <T : Any> throwIfNoBody(response: retrofit2.Response<T>?): T {
        return with(response) {
            // The null checks come first, so a response with no body throws NullPointerException
            // whatever its status code. Only a failed response that has a body reaches the code
            // check.
            if (this == null || this.body() == null) {
                throw NullPointerException()
            }

            // isSuccessful covers codes 200 to 299. For example, a 404 response with a body throws
            // an Exception with the message Error: Code 404.
            if (!isSuccessful()) {
                throw Exception("Error: Code ${this.code()}")
            }

            return this.body()!!
        }
    }

    @JvmStatic
    fun showAlertDialogWithOptions(
        context: Context,
        title: String?,
        message: String?,
        positiveTitle: String?,
        positiveListener: DialogInterface.OnClickListener?,
        negativeTitle: String?,
        negativeListener: DialogInterface.OnClickListener?,
        isCancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?,
    ) {
        with(context) {
            val builder = AlertDialog.Builder(this)
            if (!StringUtils.isNullOrEmpty(title)) {
                builder.setTitle(title)
            }
            if (!StringUtils.isNullOrEmpty(message)) {
                builder.setMessage(message)
            }
            // The positive button depends on its listener, but the negative button depends on its
            // title.
            if (positiveListener != null) {
                builder.setPositiveButton(
                    if (StringUtils.isNullOrEmpty(
                            positiveTitle,
                        )
                    ) {
                        this.getString(StringIds.ok)
                    } else {
                        positiveTitle
                    },
                    positiveListener,
                )
            }
            // A non-null negativeTitle adds the button even with a null listener, and an empty
            // title falls back to the default cancel text.
            if (negativeTitle != null) {
                builder.setNegativeButton(
                    if (StringUtils.isNullOrEmpty(
                            negativeTitle,
                        )
                    ) {
                        this.getString(StringIds.cancel)
                    } else {
                        negativeTitle
                    },
                    negativeListener,
                )
            }
            // The cancel listener can only fire when isCancelable is true, since otherwise a back
            // press does not cancel the dialog.
            if (cancelListener != null) {
                builder.setOnCancelListener(cancelListener)
            }
            builder.setCancelable(isCancelable)
            builder.show()
        }
    }

    @JvmStatic
    fun defaultSubThemeColor(): Int {
        // The navigation icon colour is the fallback passed to the theme manager, together with
        // the default sub theme colour resource.
        val colorResIconNavi =
            ColorResources.getNaviIconColor()
        return ThemeColorManager.getInstance().getSubThemeColor(
            colorResIconNavi,
            ColorRes2.default_sub_theme_color,
        )
    }

    @JvmStatic
    fun showMessageWithOkDialog(
        context: Context,
        message: String?,
        okListener: DialogInterface.OnClickListener?,
    ): AlertDialog {
        return with(context) {
            // OK-only dialog that is not cancelable, so that button is the only way to close it.
            return AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(this.getString(StringIds.ok), okListener)
                .setCancelable(false)
                .show()
        }
    }

    @JvmStatic
    fun showMessageDialogWithDefaults(
        messageDialogHost: MessageDialogHost,
        message: String,
        listener: DialogInterface.OnClickListener? = null,
    ) {
        // The host decides how the message dialog looks; this only passes the message and listener
        // on.
        with(messageDialogHost) {
            showMessageDialog(message, listener)
        }
    }

    @JvmStatic
    fun isOptInDefaultOn(member: RegistrationSettingMember?): Boolean {
        // True only when registration settings are on and the opt-in default flag is exactly true;
        // a null opt-in gives false.
        return isRegistrationSettingEnabled(member) && member!!.registrationSettingEntity != null && member.registrationSettingEntity?.optIn?.default == true
    }

    @JvmStatic
    fun showTitleMessageDialog(
        context: Context,
        title: String?,
        message: String?,
        okListener: DialogInterface.OnClickListener?,
    ): AlertDialog {
        return with(context) {
            // Same as showMessageWithOkDialog, but with a title.
            return AlertDialog.Builder(this).setTitle(title)
                .setMessage(message)
                .setPositiveButton(this.getString(StringIds.ok), okListener)
                .setCancelable(false)
                .show()
        }
    }

    @JvmStatic
    fun getBeaconProximityName(proximity: Double): String {
        return when {
            // -1.0 is checked first and must match exactly; any other value is placed by the
            // thresholds. For example, 0.3 gives Immediate, 1.0 gives Near, 2.0 gives Far, and
            // -0.5 gives Immediate because it is below 0.5.
            proximity == -1.0 -> BeaconProximity.Unknown.name
            proximity < 0.5 -> BeaconProximity.Immediate.name
            proximity < 2.0 -> BeaconProximity.Near.name
            else -> {
                BeaconProximity.Far.name
            }
        }
    }

    @JvmStatic
    fun showMessageWithButtons(
        context: Context,
        message: String?,
        isCancelable: Boolean,
        positiveButton: String?,
        okListener: DialogInterface.OnClickListener?,
        negativeButton: String?,
        cancelListener: DialogInterface.OnClickListener?,
    ): AlertDialog {
        return with(context) {
            // Both button texts may be null, and whether the dialog can be cancelled comes from
            // the caller.
            return AlertDialog.Builder(this).setMessage(message)
                .setCancelable(isCancelable)
                .setPositiveButton(positiveButton, okListener)
                .setNegativeButton(negativeButton, cancelListener)
                .show()
        }
    }

    @JvmStatic
    fun parseUriParams(uri: Uri): Map<String, String>? {
        // The whole URI string is used, so a URI without ? is parsed in full as the query. An
        // empty string gives null.
        var query = uri.toString()
        if (query.isEmpty()) return null

        if (query.contains("?") && query.split("?").size > 1) query = query.split("?")[1]

        // An encoded = (%3D) causes the whole query to be decoded, so encoded separators become
        // real ones before splitting. A query with neither %3D nor = has no pairs and gives null.
        if (query.contains("%3D")) {
            query = try {
                URLDecoder.decode(query, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                return null
            }
        } else if (!query.contains("=")) {
            return null
        }

        // LinkedHashMap keeps keys in order of first insertion.
        val params = LinkedHashMap<String, String>()
        // Pairs are split on & or ;, and only items with exactly one = are kept. For example, flag
        // and a=b=c are dropped, a= is kept with an empty value, and a repeated key keeps its last
        // value.
        for (param in query.split("[&;]".toRegex())) {
            val splitIndex = param.split("=")
            if (splitIndex.size == 2) {
                params[splitIndex[0]] = splitIndex[1]
            }
        }
        return params
    }

    @JvmStatic
    fun showMessageWithSingleButton(
        context: Context,
        message: String?,
        isCancelable: Boolean,
        positiveButton: String?,
        okListener: DialogInterface.OnClickListener?,
    ): AlertDialog {
        return with(context) {
            // Single-button form of showMessageWithButtons, with no negative button.
            return AlertDialog.Builder(this).setMessage(message)
                .setCancelable(isCancelable)
                .setPositiveButton(positiveButton, okListener)
                .show()
        }
    }

    @JvmStatic
    fun createCheckedTintDrawable(drawable: Drawable, color1: Int, color2: Int): Drawable {
        val drawableWrapper = DrawableCompat.wrap(drawable).mutate()
        // Checked takes color1 and unchecked takes color2. The empty set covers any state without
        // checked information and also gives color2.
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(),
            ),
            intArrayOf(color1, color2, color2),
        )
        DrawableCompat.setTintList(drawableWrapper, colorStateList)
        return drawableWrapper
    }

    @JvmStatic
    fun showIKnowDialog(context: Context, message: String): AlertDialog {
        // Same dialog as showIKnowDialogWithListener, with no listener, so the button only closes
        // it.
        return showIKnowDialogWithListener(context, message, null)
    }

    @JvmStatic
    fun showIKnowDialogWithListener(
        context: Context,
        message: String,
        listener: DialogInterface.OnClickListener?,
    ): AlertDialog {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
        builder.setPositiveButton(context.getString(StringIds.dialog_i_know), listener)
        // The single button is the only way out, since the dialog is not cancelable.
        val alertDialog: AlertDialog = builder
            .setCancelable(false)
            .show()
        // Button colours can be set only after show(), because the buttons do not exist before
        // that.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            ?.setTextColor(ThemeColorManager.getInstance().getRegularBlueColor(context.resources.getColor(ColorIds.ui_default)))
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            ?.setTextColor(ThemeColorManager.getInstance().getRegularBlueColor(context.resources.getColor(ColorIds.ui_default)))
        return alertDialog
    }

    @JvmStatic
    fun buildPromotionText(
        context: Context,
        data: PromotionV2Data,
    ): String {
        // sizeCount counts the conditions that produced a line and is compared with totalCount to
        // decide whether a newline follows.
        var sizeCount = 0
        val descBuilder = StringBuilder()
        val promotionTypeDef: String = data.typeDef
        val discountTypeDef: String = data.discountTypeDef
        val totalCount = data.conditionList.size
        for (condition in data.conditionList) {
            // The type pair selects one of four sentence forms, and each v2 check gives the same
            // sentence as its older form.
            if (PromotionUtils.isTotalQtyDiscountPrice(
                    promotionTypeDef,
                    discountTypeDef,
                ) ||
                PromotionUtils.isTotalQtyV2DiscountPrice(
                    promotionTypeDef,
                    discountTypeDef,
                )
            ) {
                /**
                 * 滿 x 件，折 $x元
                 */
                descBuilder.append(
                    context.getString(
                        PromotionStringRes
                            .strings_promote_total_qty_discount_price,
                        condition.totalQty.toString(),
                        PriceFormatHelper.create(condition.discountPrice).apply { withoutSymbol = true }.toString(),
                    ),
                )
                // Prices in these sentences are formatted without the currency symbol.
                sizeCount += 1
            } else if (PromotionUtils.isTotalQtyDiscountRate(
                    promotionTypeDef,
                    discountTypeDef,
                ) ||
                PromotionUtils.isTotalQtyV2DiscountRate(
                    promotionTypeDef,
                    discountTypeDef,
                )
            ) {
                /**
                 * 滿 x 件，折 $x%
                 */
                descBuilder.append(
                    context.getString(
                        PromotionStringRes
                            .strings_promote_total_qty_discount_rate,
                        condition.totalQty.toString(),
                        CyteRoUtils.getDiscountPercentText(context, condition.discountRate),
                    ),
                )
                sizeCount += 1
            } else if (PromotionUtils.isTotalPriceDiscountPrice(
                    promotionTypeDef,
                    discountTypeDef,
                ) ||
                PromotionUtils.isTotalPriceV2DiscountPrice(
                    promotionTypeDef,
                    discountTypeDef,
                )
            ) {
                /**
                 * 滿 $XX，折 $X
                 */
                descBuilder.append(
                    context.getString(
                        PromotionStringRes
                            .strings_promote_total_price_discount_price,
                        PriceFormatHelper.create(condition.totalPrice).apply { withoutSymbol = true }.toString(),
                        PriceFormatHelper.create(condition.discountPrice).apply { withoutSymbol = true }.toString(),
                    ),
                )
                sizeCount += 1
            } else if (PromotionUtils.isTotalPriceDiscountRate(
                    promotionTypeDef,
                    discountTypeDef,
                ) ||
                PromotionUtils.isTotalPriceV2DiscountRate(
                    promotionTypeDef,
                    discountTypeDef,
                ) ||
                PromotionUtils.isCrmMemberTierDiscountRate(
                    promotionTypeDef,
                    discountTypeDef,
                )
            ) {
                /**
                 * 當 condition.totalPrice 大於最小金額單位 滿 $XX，打 x 折
                 * 否則 滿 1 元，打 x 折
                 */
                if (condition.totalPrice > BigDecimal.valueOf(Math.pow(10.0, -PriceFormatHelper.getInstance().currencyFormat.fractionDigits.toDouble()))) {
                    // The threshold is the smallest currency unit, 10 to the power of minus the
                    // fraction digits. With 2 digits it is 0.01, so a total of 0.01 or less uses
                    // the one-unit sentence, while 100 uses the total-price sentence.
                    descBuilder.append(
                        context.getString(
                            PromotionStringRes
                                .strings_promote_total_price_discount_rate,
                            PriceFormatHelper.create(condition.totalPrice).apply { withoutSymbol = true }.toString(),
                            CyteRoUtils.getDiscountPercentText(context, condition.discountRate),
                        ),
                    )
                } else {
                    descBuilder.append(
                        context.getString(
                            PromotionStringRes
                                .strings_promote_one_dollar_discount_rate,
                            CyteRoUtils.getDiscountPercentText(context, condition.discountRate),
                        ),
                    )
                }
                sizeCount += 1
            }
            // Three conditions that all match get newlines after the first two only. A condition
            // that matches no branch adds no text, but sizeCount then stays behind totalCount, so
            // newlines are still added, including after the last condition.
            if (sizeCount != totalCount) {
                descBuilder.append("\n")
            }
        }
        // formatPrices runs once over the whole joined text.
        return PriceFormatHelper.formatPrices(descBuilder.toString())
    }

    @JvmStatic
    fun showOkDialog(context: Context, msg: String?, okListener: DialogInterface.OnClickListener?) {
        with(context) {
            // An empty title and a null negative listener leave only the message and an OK button.
            showAlertDialog(
                this, "", msg, this.getString(ResourceIds2.ok), okListener,
                "", null, null
            )
        }
    }

    @SuppressLint("NewApi")
    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        return with(context) {
            // Width in pixels of the default display, read through the deprecated WindowManager
            // path.
            val windowService = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display: Display = windowService.defaultDisplay
            val size = Point()
            display.getSize(size)
            return size.x
        }
    }

    @JvmStatic
    fun showConfirmProcessDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveListener: DialogInterface.OnClickListener?,
        negativeListener: DialogInterface.OnClickListener?,
    ) {
        with(context) {
            // The confirm and cancel texts are fixed; as in showAlertDialog, each button appears
            // only when its listener is non-null.
            showAlertDialog(
                this, title, message,
                this.getString(
                    LoginStrings.login_process_confirm
                ),
                positiveListener, this.getString(
                    LoginStrings.login_process_cancel
                ),
                negativeListener, null
            )
        }
    }

    @JvmStatic
    fun createTextIconDrawable(context: Context?, @StringRes textRes: Int, @ColorInt roundDefaultColor: Int): StateListDrawable {
        // No checked text is given, so the checked and unchecked states show the same icon, both
        // in roundDefaultColor.
        return createTextIconStateDrawable(context, null, textRes, roundDefaultColor = roundDefaultColor)
    }

    @JvmStatic
    fun createTextIconStateDrawable(
        context: Context?,
        textView: TextView? = null,
        @StringRes normalTextRes: Int,
        @StringRes checkedTextRes: Int? = null,
        xpPixel: Float? = null,
        fontUnit: Int = TypedValue.COMPLEX_UNIT_SP,
        @ColorInt roundDefaultColor: Int,
        @ColorInt roundCheckedColor: Int = roundDefaultColor,
    ): StateListDrawable {
        // Without a context nothing can be inflated, so an empty state list is returned and it
        // draws nothing.
        if (context == null) {
            return StateListDrawable()
        }

        // Both state images come from a TextView inflated from the same layout and rendered off
        // screen. Text, colour, size and typeface must all be set before captureViewBitmap
        // measures the view.
        val tvNormal = LayoutInflater.from(context).inflate(LayoutIds.icon_default_textview, null) as TextView
        setIconFontTypeface(tvNormal)
        setIconFontTypeface(tvNormal)
        tvNormal.text = context.getText(normalTextRes)
        tvNormal.setTextColor(roundDefaultColor)

        // xpPixel is read in fontUnit, which is sp unless given. Without it, the layout's own text
        // size is kept.
        if (xpPixel != null) {
            tvNormal.setTextSize(fontUnit, xpPixel)
        }

        // Stays null when no checked text is given, and the normal view is then captured again for
        // the checked state.
        var tvChecked: TextView? = null
        if (checkedTextRes != null) {
            tvChecked = LayoutInflater.from(context).inflate(LayoutIds.icon_default_textview, null) as TextView
            tvChecked.text = context.getText(checkedTextRes)
            tvChecked.setTextColor(roundCheckedColor)

            if (xpPixel != null) {
                tvChecked.setTextSize(fontUnit, xpPixel)
            }
            setIconFontTypeface(tvChecked)
        }

        // The unchecked state shows the normal image. The checked state shows the checked image,
        // or the normal one again when no checked text was given.
        val background1 = BitmapDrawable(context.resources, captureViewBitmap(tvNormal))
        val background3 = BitmapDrawable(context.resources, captureViewBitmap(tvChecked ?: tvNormal))
        val background2 = StateListDrawable()
        // The two state sets exclude each other, so their order does not change which image is
        // drawn.
        background2.addState(intArrayOf(-android.R.attr.state_checked), background1)
        background2.addState(intArrayOf(android.R.attr.state_checked), background3)
        return background2
    }

    /**
     * Snackbar NY style setting
     *
     */
    @JvmStatic
    fun setSnackbarNYStyle(snackbar: Snackbar) {
        with(snackbar) {
            // The action text uses cms_color_regularBlue, the message cms_color_black and the
            // background cms_color_white, all resolved through the snackbar's context.
            val colorAction = ContextCompat.getColor(context, ColorRes2.cms_color_regularBlue)
            val colorMessage = ContextCompat.getColor(context, ColorRes2.cms_color_black)
            val colorBg = ContextCompat.getColor(context, ColorRes2.cms_color_white)
            // The message view is found by the snackbar text id inside the snackbar's own view.
            val message: TextView = view.findViewById<View>(ResourceIds.snackbar_text) as TextView

            setActionTextColor(colorAction)
            message.setTextColor(colorMessage)
            view.setBackgroundColor(colorBg)
        }
    }

    @JvmStatic
    fun isRequiredProfileIncomplete(member: RegistrationSettingMember?): Boolean {
        // True when any required-profile column is in use and has a null or empty value. Null
        // columns are skipped, and a null profile or null column list gives false.
        return isRegistrationSettingEnabled(member) && member!!.registrationSettingEntity != null &&
            member.registrationSettingEntity?.requiredProfile != null &&
            member.registrationSettingEntity?.requiredProfile?.columnList != null &&
            member.registrationSettingEntity?.requiredProfile?.columnList?.any { profile ->
                profile != null && profile.isUsing == true && (profile.value == null || profile.value == "")
            } == true
    }

    @JvmStatic
    fun setTintedTextColor(view: TextView, color1: Int, color2: Int) {
        // The text colours follow the same state rules as createColorStateList.
        val colorStateList = createColorStateList(color1, color2)
        view.setTextColor(colorStateList)
    }

    @JvmStatic
    fun callWithDefaults(
        onSelectionChangedListener: OnSelectionChangedListener,
        groupPosition: Int = 0,
        selectedCount: Int = 0,
        imageSize: Int = 100,
        editingNow: Boolean = false,
    ) {
        with(onSelectionChangedListener) {
            // The defaults are group 0, 0 selected, image size 100 and not editing.
            this.onSelectionChanged(
                groupPosition,
                selectedCount,
                imageSize,
                editingNow,
            )
        }
    }

    @JvmStatic
    fun setTextSizeFromAttr(
        typedArray: TypedArray,
        value: TextView,
        index: Int,
        size: Int,
    ) {
        with(typedArray) {
            // getDimension returns the -1 default when the attribute is absent, which marks the
            // fallback case.
            var textSize = getDimension(index, -1f)
            if (textSize == -1f) {
                // In the fallback, size is read as sp, converted with the provider's metrics and
                // truncated. For example, 14 at scaledDensity 2.0 gives 28 px.
                textSize =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        size.toFloat(),
                        ResourceProvider.getInstance().resources.displayMetrics
                    ).toInt().toFloat()
            }
            // The pixel unit is used because textSize is already in pixels and must not be scaled
            // again.
            value.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
    }

    /**
     * Maps a code to a level: 1006 gives 3, 1007 and 1011 give 2, any other code gives 1.
     */
    @JvmStatic
    fun getLevelByCode(code: Int): Int {
        if (code != 1006) {
            if (code != 1007 && code != 1011) {
                return 1
            }
            return 2
        }
        return 3
    }

    // The names below are the forms the callers use for the functions above.

    @JvmStatic
    fun findFeatureMarker(activity: Activity?): FeatureMarker? = getAppProvider(activity)

    /**
     * Both this and findFeatureMarker return getAppProvider's result unchanged.
     */
    @JvmStatic
    fun getRouter(activity: Activity?): FeatureMarker? = getAppProvider(activity)

    /**
     * Each call returns a new adapter from createDefaultAttachListener.
     */
    @JvmStatic
    fun createDefaultInstance(): AttachListener = createDefaultAttachListener()

    @JvmStatic
    fun appendSpan(builder: SpannableStringBuilder, string: String, vararg spans: Any): SpannableStringBuilder =
        appendWithSpan(builder, string, *spans)

    @JvmStatic
    fun getDimenPixelSize(@DimenRes res: Int): Int = toPixelSize(res)

    @JvmStatic
    fun getDimensionPx(@DimenRes res: Int): Int = toPixelSize(res)

    @JvmStatic
    fun getDefaultSubThemeColor(): Int = defaultSubThemeColor()

    /**
     * The main theme colour, or its default when the theme sets none.
     */
    @JvmStatic
    fun defaultBackgroundColor(): Int = ThemeColorManager.getInstance().getMainThemeColor()

    @JvmStatic
    fun hideKeyboard(context: Context, view: View) = hideSoftInput(context, view)

    @JvmStatic
    fun hideSoftKeyboard(context: Context, view: View) = hideSoftInput(context, view)

    @JvmStatic
    fun setStrikeThrough(textView: TextView, open: Boolean) = showStrikeThrough(textView, open)

    @JvmStatic
    fun setTextColors(view: TextView, color1: Int, color2: Int) = setTintedTextColor(view, color1, color2)

    @JvmStatic
    fun setBadgeStyle(textView: TextView) = setSolidBadgeStyle(textView)

    @JvmStatic
    fun setCircleBadgeStyle(textView: TextView) = setRoundBadgeStyle(textView)

    @JvmStatic
    fun setSnackbarStyle(snackbar: Snackbar) = setSnackbarNYStyle(snackbar)

    @JvmStatic
    fun setSnackbarNyStyle(snackbar: Snackbar) = setSnackbarNYStyle(snackbar)

    @JvmStatic
    fun <T> notifyLiveDataObserver(liveData: MutableLiveData<T>) = notifyObserver(liveData)

    @JvmStatic
    fun <T> notifyLiveDataObservers(liveData: MutableLiveData<T>) = notifyObserver(liveData)

    @JvmStatic
    fun <T> notifyCustomObserver(liveData: NonNullMutableLiveData<T>) = notifyObserver(liveData)

    @JvmStatic
    fun <T> notifyCustomObservers(liveData: NonNullMutableLiveData<T>) = notifyObserver(liveData)

    /**
     * These three all return isNormalMemberType's result, so null or the normal type gives true.
     */
    @JvmStatic
    fun isNonVipStatus(statusTypeDef: String?): Boolean = isNormalMemberType(statusTypeDef)

    @JvmStatic
    fun isMemberStatusEnabled(statusTypeDef: String?): Boolean = isNormalMemberType(statusTypeDef)

    @JvmStatic
    fun shouldShowOpenCardNotice(statusTypeDef: String?): Boolean = isNormalMemberType(statusTypeDef)

    @JvmStatic
    fun hasRequiredRegistrationFields(member: RegistrationSettingMember?): Boolean = isRequiredProfileOnly(member)

    @JvmStatic
    fun hasCustomRegistrationFields(member: RegistrationSettingMember?): Boolean = isOptInWithRequiredProfile(member)

    @JvmStatic
    fun isOptInEnabled(member: RegistrationSettingMember?): Boolean = isOptInOnlyRegistration(member)

    @JvmStatic
    fun isOptInDefaultChecked(member: RegistrationSettingMember?): Boolean = isOptInDefaultOn(member)

    /**
     * Gives the same result as hasUnusableCyteRo: true only when the promo code is matched but
     * cannot be used.
     */
    @JvmStatic
    fun hasAvailableSalePage(data: ShoppingCartData?): Boolean = hasUnusableCyteRo(data)

    /**
     * Same mapping as getLevelByCode.
     */
    @JvmStatic
    fun mapErrorCodeToCategory(code: Int): Int = getLevelByCode(code)

    /**
     * The address book belongs to the member, so it is open only while signed in.
     */
    @JvmStatic
    fun isAddressBookEnabled(): Boolean = AppUtils.isLoggedIn(TorlaNixApp.appContext)

    @JvmStatic
    fun showToast(context: Context, @StringRes stringRes: Int) = toast(context, stringRes)

    /**
     * Shows the given text directly, unlike toast, which takes a string resource.
     */
    @JvmStatic
    fun showMessage(context: Context, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Forwards to showMessageWithOkDialog, so the dialog is not cancelable.
     */
    @JvmStatic
    fun showMessageDialog(
        context: Context,
        message: String?,
        okListener: DialogInterface.OnClickListener?,
    ): AlertDialog = showMessageWithOkDialog(context, message, okListener)

    @JvmStatic
    @JvmOverloads
    fun showDialogWithDefaults(
        host: MessageDialogHost,
        message: String,
        listener: DialogInterface.OnClickListener? = null,
    ) = showMessageDialogWithDefaults(host, message, listener)

    /**
     * Forwards to showConfirmWithCancel, so both buttons get the theme colour after the dialog is
     * shown.
     */
    @JvmStatic
    fun buildConfirmDialog(
        context: Context,
        title: String?,
        message: String?,
        positive: DialogInterface.OnClickListener?,
        positiveText: String,
        negative: DialogInterface.OnClickListener?,
    ): AlertDialog = showConfirmWithCancel(context, title, message, positive, positiveText, negative)

    /**
     * Forwards every argument to showAlertDialogWithOptions, including its rule that the negative
     * button depends on its title.
     */
    @JvmStatic
    fun showTwoButtonDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveTitle: String?,
        positiveListener: DialogInterface.OnClickListener?,
        negativeTitle: String?,
        negativeListener: DialogInterface.OnClickListener?,
        isCancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?,
    ) = showAlertDialogWithOptions(
        context, title, message, positiveTitle, positiveListener, negativeTitle, negativeListener,
        isCancelable, cancelListener,
    )

    /**
     * This and showSalePageOptionDialog both forward to showMoveToFavoriteDeleteDialog, so they
     * show its fixed title.
     */
    @JvmStatic
    fun showThreeButtonDialog(
        context: Context, message: String?,
        positiveText: String?, positive: DialogInterface.OnClickListener?,
        negativeText: String?, negative: DialogInterface.OnClickListener?,
        neutralText: String?, neutral: DialogInterface.OnClickListener?,
        cancel: DialogInterface.OnCancelListener?
    ): AlertDialog = showMoveToFavoriteDeleteDialog(
        context, message, positiveText, positive, negativeText, negative, neutralText, neutral, cancel,
    )

    @JvmStatic
    fun showSalePageOptionDialog(
        context: Context, message: String?,
        positiveText: String?, positive: DialogInterface.OnClickListener?,
        negativeText: String?, negative: DialogInterface.OnClickListener?,
        neutralText: String?, neutral: DialogInterface.OnClickListener?,
        cancel: DialogInterface.OnCancelListener?
    ): AlertDialog = showMoveToFavoriteDeleteDialog(
        context, message, positiveText, positive, negativeText, negative, neutralText, neutral, cancel,
    )

    /**
     * The body, or null when there is no response or no body.
     */
    @JvmStatic
    fun <T> getResponseBody(response: retrofit2.Response<T>?): T? = response?.body()

    /**
     * Subscribes on the IO scheduler and delivers on the main thread.
     */
    @JvmStatic
    fun <T> toMainThread(flowable: Flowable<T>): Flowable<T> =
        flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * The Apollo responses as their data, errors going to onError (none by default).
     */
    @JvmStatic
    fun <T> applyDefaults(
        flowable: Flowable<ApolloResponse<T>>,
        onError: ((List<ApolloError>, T?) -> Unit)?,
        defaults: Int,
    ): Flowable<T> = onApolloError(toPythiaResponse(flowable), onError)

    @JvmStatic
    @JvmOverloads
    fun <T> mapApolloErrorsWithDefault(
        flowable: Flowable<PythiaResponse<T>>,
        onError: ((List<ApolloError>, T?) -> Unit)? = null,
    ): Flowable<T> = onApolloError(flowable, onError)
}

// Top-level forms that Kotlin files import as app.theme.<name>.

fun Activity?.getAppProvider(): FeatureMarker? = UiHelper.getAppProvider(this)

/**
 * Extension form of notifyObserver for MutableLiveData.
 */
fun <T> MutableLiveData<T>.notifyLiveDataObserver() = UiHelper.notifyObserver(this)

/**
 * Top-level copy of UiHelper.dpToPx. Inside UiHelper, an unqualified dpToPx call resolves to the
 * member, not to this function.
 */
@Px
fun dpToPx(dp: Float, displayMetrics: DisplayMetrics): Int = UiHelper.dpToPx(dp, displayMetrics)

/**
 * Returns ColorResources.isHexColor's result for the receiver string.
 */
fun String.isHexColor(): Boolean = ColorResources.isHexColor(this)

/**
 * Extension form of appendWithSpan, which returns the same builder so calls can be chained.
 */
fun SpannableStringBuilder.appendWithSpan(string: String, vararg spans: Any): SpannableStringBuilder =
    UiHelper.appendWithSpan(this, string, *spans)

/**
 * Extension form that starts the Apollo chain; errors become a non-null list.
 */
fun <T> Flowable<ApolloResponse<T>>.toPythiaResponse(): Flowable<PythiaResponse<T>> =
    UiHelper.toPythiaResponse(this)

/**
 * The second step of the chain after toPythiaResponse. A null onError ignores errors, and null
 * data still ends the stream with an error.
 */
fun <T> Flowable<PythiaResponse<T>>.mapApolloErrorsWithDefault(
    onError: ((List<ApolloError>, T?) -> Unit)? = null,
): Flowable<T> = UiHelper.onApolloError(this, onError)
