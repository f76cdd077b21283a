/*
 * Builds the mixed list behind the search screen and publishes it through searchItemsLiveData.
 * History rows, keyword labels and marker items all sit in searchItems. History comes from
 * SearchHistory, newest first. getSearchKeywords sets a loading state and passes the repository
 * result to SuggestConsumer. IntValue(101) heads the history section, BooleanValue carries the
 * expand state and NullValue ends a section.
 */
package app.search.ui

import android.app.Application
import app.analytics2.AnalyticsEvents
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.search.SearchRepository
import app.config.value.BooleanValue
import app.config.value.IntValue
import app.config.value.LabelValue
import app.config.value.NullValue
import app.config.value.StringValue
import app.config.value.TypedValue2
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import java.util.Locale

class SearchViewModel(
    injectApplication: Application,
    private val searchRepo: SearchRepository,
    internal val searchHistory: SearchHistory
) : AndroidViewModel(injectApplication) {

    var isExpanded = false
    val disposables = CompositeDisposable()
    internal var queryProcessor = PublishProcessor.create<String>()

    var query: String = ""

    val mutableSearchState = MutableLiveData<SearchState>()
    val searchState: LiveData<SearchState> = mutableSearchState

    var selectedIndex: Int = -1

    internal val searchItems = ArrayList<TypedValue2<out Any>>()

    /**
     * Clears older StringValue and LabelValue rows first. It then puts up to 3 matching history
     * queries, followed by the new labels, at index 0, ahead of any items that remain.
     */
    fun updateSearchItems(labelValues: List<String>) {
        removeDuplicateSuggestions()

        val typedValues = ArrayList<TypedValue2<out Any>>()
        val merged = ArrayList<String>()
        val labelTypedValues = ArrayList<TypedValue2<out Any>>()

        for (historyQuery in getHistoryQueries()) {
            // Matching is a case-insensitive substring test against the trimmed query, so " Cat "
            // matches "Black cat". A blank query adds no history rows.
            if (typedValues.size < 3 && query.isNotBlank() &&
                historyQuery.lowercase(Locale.getDefault()).contains(query.trim().lowercase(Locale.getDefault()))
            ) {
                typedValues.add(StringValue(historyQuery))
                merged.add(historyQuery)
            }
        }
        labelValues.forEach { labelValue ->
            if (!merged.contains(labelValue)) {
                labelTypedValues.add(LabelValue(labelValue))
            }
        }
        val newAddedItems = ArrayList<TypedValue2<out Any>>().apply {
            addAll(typedValues)
            addAll(labelTypedValues)
        }

        searchItems.addAll(0, newAddedItems)
        mutableSearchItems.value = searchItems
    }

    /**
     * Five stored queries give the header, 3 rows and BooleanValue(false) when collapsed. When
     * expanded they give the header, 5 rows, NullValue and BooleanValue(true). With 3 or fewer
     * queries, the header, every query and a NullValue are returned. No history returns an empty
     * list.
     */
    @VisibleForTesting
    fun buildHistoryItems(): List<TypedValue2<out Any>> {
        val items = ArrayList<TypedValue2<out Any>>()
        val historyQueries = getHistoryQueries()
        if (historyQueries.isNotEmpty()) {
            // Item type 101 heads the history section
            items.add(IntValue(101))
            if (historyQueries.size > 3) {
                for (i in 0 until 3) {
                    items.add(StringValue(historyQueries[i]))
                }
                if (isExpanded) {
                    items.addAll(buildExtraHistoryItems())
                }
                items.add(BooleanValue(isExpanded))
            } else {
                for (query in historyQueries) {
                    items.add(StringValue(query))
                }
                items.add(
                    NullValue()
                )
            }
        }
        return items
    }

    fun buildExtraHistoryItems(): List<TypedValue2<out Any>> {
        val extraQueries = getHistoryQueries()
        val extraHistoryItems = ArrayList<TypedValue2<out Any>>()
        for (i in 3 until extraQueries.size) {
            extraHistoryItems.add(StringValue(extraQueries[i]))
        }
        extraHistoryItems.add(
            NullValue()
        )
        return extraHistoryItems
    }

    fun getHistoryQueries(): List<String> {
        // Stored order is oldest first, so reversing puts the latest query at index 0.
        return searchHistory.getHistory().reversed()
    }

    internal val mutableSearchItems = MutableLiveData<ArrayList<TypedValue2<out Any>>>()
    val searchItemsLiveData: LiveData<ArrayList<TypedValue2<out Any>>> = mutableSearchItems

    /**
     * Removes the history header and every StringValue, NullValue and BooleanValue, leaving
     * LabelValue rows and any other IntValue. Observers are notified only when something was
     * removed.
     */
    fun removeHistoryItems() {
        val differenceList = ArrayList<TypedValue2<out Any>>()
        for (typedValue in searchItems) {
            if ((typedValue is IntValue) && typedValue.value == 101) {
                differenceList.add(typedValue)
            } else if (typedValue is StringValue ||
                typedValue is NullValue ||
                typedValue is BooleanValue
            ) {
                differenceList.add(typedValue)
            }
        }
        if (differenceList.isNotEmpty()) {
            searchItems.removeAll(differenceList)
            mutableSearchItems.value = searchItems
        }
    }

    /**
     * Loads the hot keywords; SuggestConsumer then rebuilds the list with the history first.
     */
    fun getSearchKeywords() {
        mutableSearchState.value = SearchState.LoadingState(true)
        // Keeping the subscription in disposables lets it be disposed along with the others held
        // there.
        disposables.add(searchRepo.fetchHotKeywords().subscribe(SuggestConsumer(this)))
    }

    fun trackEvent(category: String, action: String, label: String) =
        AnalyticsEvents.trackEventWithLabel(category, action, label)

    fun trackScreen(name: String) = AnalyticsEvents.trackScreen(name)

    fun removeDuplicateSuggestions() {
        // Removes every StringValue and LabelValue, whether it came from history or from
        // suggestions, so a rebuild does not leave old rows under the new ones.
        val duplicateList =
            (searchItems.filterIsInstance<StringValue>() + searchItems.filterIsInstance<LabelValue>())
        searchItems.removeAll(duplicateList)
    }
}
