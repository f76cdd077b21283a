/*
 * Toolbar view that shows the chosen retail store and opens store selection when tapped. The init
 * block inflates the layout, tints the background with the main theme color, adopts the context as
 * the MainPageCallback when it implements one, and attaches a StoreSelectorClickListener to the
 * selectable group. The label stays as laid out until updateStoreName runs; that method reads the
 * location id and name from RetailStorePrefs, sets the label text and color, and hands a bubble
 * hint string to the callback's handleUri.
 */
package app.navigation3

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import app.core.ColorIds
import app.core.LayoutRes
import app.core.MainPageCallback
import app.core.ResourceIds
import app.core.StringIds
import app.prefs.misc.RetailStorePrefs
import app.theme.ColorResources
import app.theme.ThemeColorManager
import app.lib.common.util.setGroupOnClickListener
import app.lib.common.util.stripStoreNameCharacters

/** toolbar的實體店選擇器view
 *
 */
@SuppressLint("ViewConstructor")
class RetailStoreSelectorView(context: Context) : ConstraintLayout(context, null, 0) {

    val storeNameText: TextView
    val selectGroup: Group
    /**
     * Stays null when the context is not a MainPageCallback, and being public it can also be
     * replaced later.
     */
    var storeCallback: MainPageCallback? = null

    init {
        val view = ViewGroup.inflate(context, LayoutRes.actionbar_retail_store_selector, this)
        storeNameText = view.findViewById(ResourceIds.actionbar_retail_store_name)
        selectGroup = view.findViewById(ResourceIds.actionbar_retail_store_select_group)
        setBackgroundColor(
            ThemeColorManager.getInstance().getMainThemeColorOr(
                ColorResources.getNaviBgColor(), ColorIds.default_main_theme_color
            )
        )
        if (context is MainPageCallback) {
            storeCallback = context
        }

        // The listener reads storeCallback and context back from this view, so it must be given
        // the view itself.
        selectGroup.setGroupOnClickListener(StoreSelectorClickListener(selectorView = this))
    }

    @SuppressLint("StringFormatInvalid")
    fun updateStoreName() {
        // Both values are read fresh on each call, so the label follows the latest saved
        // selection.
        val id = RetailStorePrefs.getInstance(context).locationId
        val storeName = RetailStorePrefs.getInstance(context).locationStoreName
        val bubbleHint: String
        // id 為 0 表示尚未選擇門市
        if (id == 0 || storeName.isEmpty()) {
            storeNameText.setTextColor(ContextCompat.getColor(context, ColorIds.dark_sky_blue))
            storeNameText.text = context.getString(StringIds.actionbar_select_retail_store)
            bubbleHint = context.getString(StringIds.bubble_hint_select_retail_store)
        } else {
            storeNameText.setTextColor(ContextCompat.getColor(context, ColorIds.cms_color_black_20))
            // The stripped name is used for both the label and the bubble hint.
            val storeNameStripped = storeName.stripStoreNameCharacters()
            // A stripped name of 8 characters is cut to its first 6 for the label; one of 6 or
            // fewer is shown whole.
            if (storeNameStripped.length > MAX_STORE_NAME_LENGTH) {
                val truncatedStoreName = storeNameStripped.substring(0, MAX_STORE_NAME_LENGTH)
                storeNameText.text =
                    context.getString(StringIds.actionbar_select_retail_store_name, truncatedStoreName)
            } else {
                storeNameText.text =
                    context.getString(StringIds.actionbar_select_retail_store_name, storeNameStripped)
            }
            // Unlike the label, the hint gets the whole stripped name, so an 8 character name
            // keeps all 8 here.
            bubbleHint = context.getString(StringIds.bubble_hint_retail_store, storeNameStripped)
        }
        // With no callback the hint is built but not delivered.
        storeCallback?.handleUri(bubbleHint)
    }

    companion object {
        private const val MAX_STORE_NAME_LENGTH = 6
    }
}
