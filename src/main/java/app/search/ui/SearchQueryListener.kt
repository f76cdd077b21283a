/*
 * Handles each edit of the search field: it switches the fragment between mode 0 and suggestMode,
 * adding or removing history rows, then feeds the text into the view model's queryProcessor. That
 * processor drives SuggestKeywordMapper through switchMap into SuggestSubscriber. Submitting
 * completes the processor, records analytics and hides the keyboard.
 */
package app.search.ui

import android.app.Application
import androidx.appcompat.widget.SearchView
import app.analytics2.AnalyticsEvents
import app.core.TorlaNixApp
import app.store.DrawerActivity
import io.reactivex.processors.PublishProcessor

class SearchQueryListener(private val fragment: SearchFragment): SearchView.OnQueryTextListener {

    override fun onQueryTextChange(newText: String): Boolean {
        // 如果文字清空，則列出搜尋紀錄和熱門關鍵字
        if (newText.isEmpty() && fragment.mode == fragment.suggestMode) {
            fragment.apply {
                vm.removeDuplicateSuggestions()
                val historyItems = vm.buildHistoryItems()
                // History rows go in at index 0, ahead of whatever the list already holds.
                vm.searchItems.addAll(0, historyItems)
                vm.mutableSearchItems.value = vm.searchItems
                mode = 0
            }
        } else if (newText.isNotEmpty() && fragment.mode == 0){
            // The first character typed from mode 0 strips the history rows and enters suggest
            // mode.
            fragment.vm.removeHistoryItems()
            fragment.mode = fragment.suggestMode
        }

        fragment.vm.run {
            // A completed processor has no subscribers, so after a submit the next keystroke
            // builds a fresh processor and chain, whose disposable goes to the view model's
            // disposables.
            if (!queryProcessor.hasSubscribers()) {
                queryProcessor = PublishProcessor.create()
                val subscribeWith = queryProcessor
                        .switchMap(SuggestKeywordMapper(this))
                        .subscribeWith(SuggestSubscriber(this))
                disposables.add(subscribeWith)
            }
            // Empty text is emitted as well; the mapper turns it into an empty Flowable, and
            // switchMap then drops any lookup still pending for older text.
            queryProcessor.onNext(newText)
            query = newText
        }

        return true
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        if (query != null) {
            fragment.apply {
                vm.run {
                    queryProcessor.onComplete()
                    AnalyticsEvents.setUserProperty(TorlaNixApp.getAppContext(), query)
                    trackEvent(
                        getApplication<Application>().getString(R.string.ga_data_category_search),
                        getApplication<Application>().getString(R.string.ga_data_action_search_search),
                        query)
                }
            }
        }

        val activity = fragment.activity
        if (activity is DrawerActivity) {
            DrawerActivity.hideKeyboardFrom(activity)
        }
        // Returning false lets SearchView run its default submit, which sends the query as a
        // search intent using the searchable info set in configSearchView.
        return false
    }
}
