/*
 * Loads toolbox items when CMS is enabled and drives a ToolboxView from them. load uses the local
 * cache if present, or else the remote source, which saves its results first through
 * ToolboxCacheWriter. Each emission replaces items and recomputes selectedItem, and the other
 * methods only read these.
 */
package app.toolbox

import app.rx.DisposableHolder
import app.rx.NoOpSubscriber
import app.toolbox.model.ToolboxItem

class ToolboxPresenterImpl(
        private val repo: ToolboxRepository,
        private val view: ToolboxView
) : ToolboxPresenter {

    private val disposables = DisposableHolder()
    private val items: MutableList<ToolboxItem> = mutableListOf()
    private var selectedItem: ToolboxItem? = null

    override fun load() {
        if (!repo.cmsConfig.hasCms()) {
            return
        }

        // Hidden before fetching, so nothing stale shows until new items arrive.
        view.hidePin()
        view.hideBoxButton()

        val flow = if (repo.localSource.hasCache()) {
            repo.localSource.fetch()
        } else {
            repo.remoteSource.fetch()
                    .doOnNext(ToolboxCacheWriter(repo))
        }

        // The subscriber ignores values, and all the work is in doOnNext; clear drops the kept
        // subscription.
        disposables.compositeDisposable.add(flow.doOnNext {
            items.clear()
            items.addAll(it)

            // The first pinned item becomes the selection; with several items and none pinned, no
            // pin is shown.
            selectedItem = it.find { toolboxItem -> toolboxItem.isPinned }

            // For example, with three items and the second pinned, the box button is shown and the
            // pin shows the second item.
            if (it.size > 1) {
                view.showBoxButton()

                selectedItem?.let {
                        view.showPin(
                                it.id,
                                it.imageUrlMobile
                        )
                }
            } else {
                // A single item is selected even when it is not pinned.
                selectedItem = it.first()
                selectedItem?.let {
                        view.showPin(
                                it.id,
                                it.imageUrlMobile
                        )

                }
            }
        }.subscribeWith(NoOpSubscriber()))
    }

    override fun showItems() {
        // Passes the live list, which later emissions clear and refill.
        view.showToolbox(items)
    }

    override fun onItemClick(position: Int) {
        items.getOrNull(position)?.let {
            view.openLink(it.linkUrl)
        }
    }

    override fun openSelectedItem() {
        selectedItem?.let {
            view.openLink(it.linkUrl)
        }
    }

    override fun clear() {
        disposables.compositeDisposable.clear()
    }

    override fun getSelectedItem(): ToolboxItem? {
        return selectedItem
    }
}
