package app.retailstore.select

import android.content.Context
import app.prefs.misc.RetailStorePrefs
import app.retailstore.model.MemberLocationWrapper
import app.settings.model.RetailStoreChannelWrapper
import app.retailstore.model.RetailStoreRepo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.rx2.rxSingle

/**
 * Knows which CMS pages are retail store channels and keeps the chosen store in RetailStorePrefs.
 */
class RetailStoreManager(context: Context) {

    private val prefs = RetailStorePrefs.getInstance(context)

    /** Where the store selection goes once a store is chosen. */
    enum class NavigationTarget(val value: String) {
        Back("Back"),
        HybridPage("HybridPage"),
        LineChatStore("LineChatStore"),
        ShoppingCart("ShoppingCart");

        companion object {
            @JvmStatic
            fun toEnum(value: String?): NavigationTarget? = values().firstOrNull { it.value == value }
        }
    }

    /** The typeDef of a retail store channel page. */
    enum class PageType2(val value: String) {
        Home("Home"),
        RetailStore("RetailStore"),
        HybridRetailStore("HybridRetailStore"),
        UnKnown("UnKnown");

        companion object {
            @JvmStatic
            fun fromValue(value: String?): PageType2 =
                values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: UnKnown
        }
    }

    val retailStoreChannelList: List<RetailStoreChannelWrapper>
        get() = prefs.retailStoreChannels

    private fun channelOf(pageCode: String?): RetailStoreChannelWrapper? =
        retailStoreChannelList.find { it.pageCode == pageCode }

    fun isRetailStorePage(pageCode: String?): Boolean {
        val type = PageType2.fromValue(channelOf(pageCode)?.typeDef)
        return type == PageType2.RetailStore || type == PageType2.HybridRetailStore
    }

    /** A retail store page opens the store entry first while no store has been chosen. */
    fun canShowRetailStoreEntry(pageCode: String?): Boolean =
        isRetailStorePage(pageCode) && (!prefs.isLocationStoreEnable || prefs.locationId == 0)

    fun resolveBackTarget(pageCode: String?): String =
        if (PageType2.fromValue(channelOf(pageCode)?.typeDef) == PageType2.HybridRetailStore) {
            NavigationTarget.HybridPage.value
        } else {
            NavigationTarget.Back.value
        }

    fun applyStoreWrapper(wrapper: MemberLocationWrapper) {
        prefs.locationId = wrapper.locationId?.toIntOrNull() ?: 0
        prefs.locationStoreName = wrapper.locationName ?: ""
        prefs.selectedShippingType = wrapper.shippingType ?: ""
        prefs.isLocationStoreEnable = wrapper.isRetailStoreEnable ?: false
    }

    /**
     * Asks the server which store the member's stored choice stands for, keeps it, then calls
     * onLoaded; the subscription is held in disposables.
     */
    fun loadMemberLocation(disposables: CompositeDisposable, onLoaded: Runnable) {
        disposables.add(
            rxSingle {
                RetailStoreRepo().arrangeAvailableLocation(prefs.selectedShippingType, prefs.locationId, null, false)
            }.observeOn(AndroidSchedulers.mainThread()).subscribe({ wrapper ->
                wrapper.locationId?.let {
                    prefs.locationId = it
                    prefs.locationStoreName = wrapper.locationName ?: ""
                    prefs.isLocationStoreEnable = wrapper.isEnableRetailStore
                }
                onLoaded.run()
            }, { onLoaded.run() })
        )
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): RetailStoreManager = RetailStoreManager(context)
    }
}
