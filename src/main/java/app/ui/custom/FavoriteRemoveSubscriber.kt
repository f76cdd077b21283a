package app.ui.custom

import app.common.ui.FavoriteStore
import app.resources.string.StringIds
import app.rx.SafeSubscriber
import app.util.StringUtils
import com.torlanix.base.views.custom.FavoriteButton
import de.greenrobot.event.EventBus

/**
 * The server dropped the item from the member's favourites: the local store and the trace list
 * follow, as FavoriteRemoveObserver does for the pop box.
 */
class FavoriteRemoveSubscriber(private val button: FavoriteButton, private val itemId: Int) : SafeSubscriber<String>() {
    override fun onNext(t: String) {
        val store = FavoriteStore(button.context)
        store.preferences.edit().remove(itemId.toString()).apply()
        store.refreshCount()
        StringUtils.showShortToast(button.context, button.context.getString(StringIds.toast_favorite_cancel))
        EventBus.getDefault().post("onTraceItemAddOrRemoveSuccess")
    }
}
