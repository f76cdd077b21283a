package app.ui.custom

import app.common.ui.FavoriteStore
import app.resources.string.StringIds
import app.rx.SafeSubscriber
import app.util.StringUtils
import com.torlanix.base.views.custom.FavoriteButton
import de.greenrobot.event.EventBus

/**
 * The server took the item into the member's favourites: the local store and the trace list follow,
 * as FavoriteAddObserver does for the pop box.
 */
class FavoriteAddSubscriber(private val button: FavoriteButton, private val itemId: Int) : SafeSubscriber<String>() {
    override fun onNext(t: String) {
        FavoriteStore(button.context).add(itemId)
        StringUtils.showShortToast(button.context, button.context.getString(StringIds.toast_favorite_add_success))
        EventBus.getDefault().post("onTraceItemAddOrRemoveSuccess")
    }
}
