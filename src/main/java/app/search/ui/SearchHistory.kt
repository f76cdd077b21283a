/*
 * Keeps up to 10 distinct search queries, oldest first, as one JSON string in private shared
 * preferences, read and written through a delegated property. addQuery moves a repeated query to
 * the end and drops the oldest entry once the list grows past 10.
 */
package app.search.ui

import android.content.Context
import app.api.ApiUrls
import app.preference.PreferenceProperty
import app.ui.dialog.CoroutineUtils
import com.google.gson.reflect.TypeToken

class SearchHistory(context: Context) {

    private class ListTypeToken : TypeToken<ArrayList<String?>?>()

    val preferences by
        lazy { context.getSharedPreferences("com.torlanix.searchview.searchResult", Context.MODE_PRIVATE) }
    private val historyPreference = PreferenceProperty(preferences, "historyItem", "")
    private var historyMergedString: String by historyPreference

    /**
     * Gson returns null for an empty string, so the first read, before anything is saved, yields
     * an empty list.
     */
    fun getHistory() = ApiUrls.gson
        .fromJson<ArrayList<String>>(
            historyMergedString,
            ListTypeToken().type
        ) ?: ArrayList()

    fun addQuery(query: String) {
        val historyList: ArrayList<String> = getHistory()
        if (historyList.contains(query)) {
            historyList.remove(query)
        }
        historyList.add(query)
        // Adding an 11th distinct query removes index 0, which is always the oldest query.
        if (historyList.size > 10) {
            historyList.removeAt(0)
        }
        historyMergedString = ApiUrls.gson.toJson(historyList)
    }
}
