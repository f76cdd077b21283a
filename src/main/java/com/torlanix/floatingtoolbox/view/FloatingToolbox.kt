/*
 * Hosts a floating pin button, a box button and a bottom dialog with six item slots, all driven by
 * a ToolboxPresenter through the ToolboxView callbacks. When the view is attached it builds a
 * fresh presenter and calls load, and the presenter answers with showPin, showBoxButton or
 * showToolbox. Opening the dialog hides both buttons and remembers their visibility so the dismiss
 * listener can restore it. Tapping a slot records an analytics event, passes the slot index to the
 * presenter and closes the dialog, and the presenter may then call openLink. The presenter is
 * cleared when the view is detached.
 */
package com.torlanix.floatingtoolbox.view

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.transition.AutoTransition
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import app.common.android.ext.activity
import app.common.android.ext.getLayoutInflater
import app.core.R
import app.analytics2.AnalyticsEvents
import app.settings.AppConfig
import app.settings.CmsPreferences
import app.ui.helper.ImageLoader
import app.theme.UiHelper
import app.deeplink.DeepLinkResolver
import app.toolbox.ToolboxPresenter
import app.toolbox.ToolboxPresenterImpl
import app.toolbox.ToolboxRepository
import app.toolbox.ToolboxView
import app.toolbox.dialog.ToolboxDismissListener
import app.toolbox.model.ToolboxItem
import app.toolbox.model.ToolboxItemType
import app.toolbox.source.InMemoryToolboxSource
import app.toolbox.source.RemoteToolboxSource
import app.ui.dialog.CoroutineUtils
import unnamed.FloatingToolboxClickListener
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class FloatingToolbox constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0), ToolboxView {
    private val pinView: ImageView
    private val boxView: ImageView
    /**
     * One triple of group, icon and name per entry of dialogItemIds, in the same order, so a list
     * position here is also the index passed to the presenter.
     */
    private lateinit var dialogItems: List<Triple<Group, ImageView, TextView>>
    /**
     * Assigned only in onAttachedToWindow, so item clicks and onDetachedFromWindow rely on the
     * view having been attached first.
     */
    lateinit var presenter: ToolboxPresenter
    lateinit var toolboxDialog: AlertDialog

    private val transition: AutoTransition = AutoTransition()
    private val constraintSet = ConstraintSet()

    init {
        val root = context.getLayoutInflater().inflate(R.layout.layout_floating_toolbox, this, true)
        constraintSet.clone(this)
        transition.duration = 100

        pinView = root.findViewById<ImageView>(R.id.floating_toolbox_pin).apply {
            setOnClickListener(FloatingToolboxClickListener(0, this@FloatingToolbox))
            visibility = View.GONE
        }
        boxView = root.findViewById<ImageView>(R.id.floating_toolbox_box).apply {
            setOnClickListener(FloatingToolboxClickListener(1, this@FloatingToolbox))
            visibility = View.GONE
        }

        // Inflated with no parent because it becomes the dialog's content view, not a child of
        // this layout.
        val dialogView = getContext().getLayoutInflater().inflate(R.layout.layout_floating_toolbox_dialog, null).apply {
            dialogItems = dialogItemIds.map { Triple(findViewById<Group>(it.first), findViewById<ImageView>(it.second), findViewById<TextView>(it.third)) }
        }

        toolboxDialog = AlertDialog.Builder(getContext())
            .setView(dialogView).create()
        toolboxDialog.window?.let { window ->
            window.attributes = window.attributes?.apply {
                gravity = Gravity.BOTTOM
                // The bitwise and keeps FLAG_DIM_BEHIND only if it was already set and clears
                // every other flag bit.
                flags = flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
            // A transparent window background means only the inflated layout's own drawing is
            // visible behind the items.
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
        dialogView.findViewById<TextView>(R.id.floating_toolbox_dialog_close).apply {
            text = context.getText(R.string.icon_common_close)
            // The close label's text is drawn with a font loaded from the app's assets rather than
            // with the default typeface.
            typeface = Typeface.createFromAsset(context?.assets, "fonts/iconEditor.ttf")
            setOnClickListener(ToolboxDismissListener(this@FloatingToolbox))
        }
    }

    override fun showBoxButton() {
        boxView.visibility = View.VISIBLE
    }

    override fun showToolbox(items: List<ToolboxItem>) {
        var newItems = items
        // Slots are filled by position: with 8 items only the first 6 are shown, and with 2 items
        // slots 3 to 6 are set to GONE.
        dialogItems.forEachIndexed { index, (group, imageView, textView) ->
            newItems.getOrNull(index)?.let {
                val type = it.id
                loadIcon(imageView, type, it.imageUrlMobile)
                textView.text = getItemName(type, it.customName)
                group.visibility = View.VISIBLE
                // The listener captures the slot index, so the presenter receives the same
                // position as the item's place in the list.
                imageView.setOnClickListener(ItemClickListener(it, textView, index, this, items))
            } ?: run {
                group.visibility = View.GONE
            }
        }
        // Visibility is captured before both buttons are hidden. Each call replaces the earlier
        // dismiss listener, so a dismiss restores whatever was shown when the dialog was last
        // opened.
        val pinShow = pinView.visibility == View.VISIBLE
        val boxShow = boxView.visibility == View.VISIBLE
        toolboxDialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface?) {
                pinView.visibility = if (pinShow) View.VISIBLE else View.GONE
                boxView.visibility = if (boxShow) View.VISIBLE else View.GONE
            }
        })
        pinView.visibility = View.GONE
        boxView.visibility = View.GONE
        toolboxDialog.show()
    }

    override fun hideBoxButton() {
        boxView.visibility = View.GONE
    }

    override fun showPin(type: ToolboxItemType, imageUrl: String?) {
        pinView.visibility = View.VISIBLE
        loadIcon(pinView, type, imageUrl)
    }

    override fun openLink(url: String) {
        // Percent-escapes are decoded, so "a%2Fb" becomes "a/b". A malformed escape such as "%zz"
        // raises IllegalArgumentException, and the raw url is then used unchanged.
        val newURL = try {
            URLDecoder.decode(url, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            val logMsg = "Url decode error: $e"

            url
        } catch (e: IllegalArgumentException) {
            url
        }

        // An empty url, before or after decoding, does nothing.
        if (newURL.isNotEmpty()) {
            val deepLinkResolver = UiHelper.getAppProvider(activity) as DeepLinkResolver?
            val listener = deepLinkResolver?.resolveUrl(newURL)
            // If there is no resolver, or it returns no listener, the elvis branch runs: referral
            // urls open in a web view and all other urls go to openUrl.
            listener?.onAttach(context)
                ?: if (CoroutineUtils.isReferralUrl(newURL, false)) {
                    CoroutineUtils.startWebView(activity, newURL, false)
                } else {
                    CoroutineUtils.openUrl(activity, newURL)
                }
        }
    }

    override fun hidePin() {
        pinView.visibility = View.GONE
    }

    /**
     * The six built-in types map to fixed string resources, and any other type uses customName,
     * falling back to the empty-name string when customName is null.
     */
    fun getItemName(type: ToolboxItemType, customName: String?): String {
        val itemName = (when (type) {
            ToolboxItemType.INSTAGRAM -> context.getString(R.string.floating_toolbox_name_instagram)
            ToolboxItemType.LINE -> context.getString(R.string.floating_toolbox_name_line)
            ToolboxItemType.FACEBOOK -> context.getString(R.string.floating_toolbox_name_facebook)
            ToolboxItemType.FB_MESSENGER -> context.getString(R.string.floating_toolbox_name_messeger)
            ToolboxItemType.COUPON -> context.getString(R.string.floating_toolbox_name_coupon)
            ToolboxItemType.STORE_INFO -> context.getString(R.string.floating_toolbox_name_store_info)
            else -> customName ?: context.getString(R.string.floating_toolbox_name_empty)
        })

        return itemName
    }

    /**
     * Uses the same type split as getItemName: built-in types get bundled drawables, and only
     * other types with a non-null url load a remote image.
     */
    private fun loadIcon(imageView: ImageView, type: ToolboxItemType, imageUrl: String?) {
        when (type) {
            ToolboxItemType.INSTAGRAM -> imageView.setImageResource(R.drawable.icon_floatingtoolbox_instagram)
            ToolboxItemType.LINE -> imageView.setImageResource(R.drawable.icon_floatingtoolbox_line)
            ToolboxItemType.FACEBOOK -> imageView.setImageResource(R.drawable.icon_floatingtoolbox_fb)
            ToolboxItemType.FB_MESSENGER -> imageView.setImageResource(R.drawable.icon_floatingtoolbox_messenger)
            ToolboxItemType.COUPON -> imageView.setImageResource(R.drawable.icon_floatingtoolbox_coupon)
            ToolboxItemType.STORE_INFO -> imageView.setImageResource(R.drawable.icon_floatingtoolbox_storeinfo)
            else ->
                if (imageUrl != null) {
                    ImageLoader.getInstance(imageView.context).loadImage(
                        imageUrl,
                        imageView
                    )
                } else {
                    imageView.setImageResource(R.drawable.icon_floatingtoolbox_empty)
                }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // A new presenter is created on every attach, backed by a repository with a remote source
        // keyed by AppConfig.shopId and an in-memory local source.
        presenter = ToolboxPresenterImpl(
            ToolboxRepository(remoteSource = RemoteToolboxSource(AppConfig.shopId), localSource = InMemoryToolboxSource(), cmsConfig = CmsPreferences.getInstance()),
            this
        )
        presenter.load()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Pairs with load in onAttachedToWindow, so each attach and detach cycle starts and clears
        // exactly one presenter.
        presenter.clear()
    }

    companion object {
        @JvmStatic
        val dialogItemIds = listOf(
            Triple(R.id.floating_toolbox_dialog_group_1, R.id.floating_toolbox_dialog_icon_1, R.id.floating_toolbox_dialog_name_1),
            Triple(R.id.floating_toolbox_dialog_group_2, R.id.floating_toolbox_dialog_icon_2, R.id.floating_toolbox_dialog_name_2),
            Triple(R.id.floating_toolbox_dialog_group_3, R.id.floating_toolbox_dialog_icon_3, R.id.floating_toolbox_dialog_name_3),
            Triple(R.id.floating_toolbox_dialog_group_4, R.id.floating_toolbox_dialog_icon_4, R.id.floating_toolbox_dialog_name_4),
            Triple(R.id.floating_toolbox_dialog_group_5, R.id.floating_toolbox_dialog_icon_5, R.id.floating_toolbox_dialog_name_5),
            Triple(R.id.floating_toolbox_dialog_group_6, R.id.floating_toolbox_dialog_icon_6, R.id.floating_toolbox_dialog_name_6)
        )

        @JvmStatic
        fun trackToolboxEvent(toolbox: FloatingToolbox, itemId: String, name: String?, linkUrl: String?) {
            AnalyticsEvents.selectContent(
                toolbox.context.getString(R.string.fa_floating_tool),
                itemId,
                name,
                null,
                null,
                linkUrl
            )
        }
    }

    class ItemClickListener(
        private val item: ToolboxItem,
        private val textView: TextView,
        private val index: Int,
        private val toolbox: FloatingToolbox,
        items: List<ToolboxItem>,
    ) : OnClickListener {
        override fun onClick(it: View) {
            // The reported name is the label currently shown in the slot, so it is the localized
            // built-in name or the custom name, not the raw type.
            trackToolboxEvent(toolbox, item.id.value, (textView.text as String).toString(), item.linkUrl)
            toolbox.presenter.onItemClick(index)
            // Dismissing last fires the dismiss listener set in showToolbox, which restores the
            // pin and box buttons after the presenter has handled the click.
            toolbox.toolboxDialog.dismiss()
        }
    }
}
