/*
 * Contract for the main view: refresh, listener setup, event LiveData and dismissal.
 */
package app.core

import androidx.lifecycle.LiveData

interface AppMainView {

    fun refresh()

    fun setListener(eventType: EventDispatcher.EventType)

    val liveData: LiveData<EmptyEventThree>

    fun dismiss()
}
