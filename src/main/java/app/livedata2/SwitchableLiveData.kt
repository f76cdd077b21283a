package app.livedata2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * MediatorLiveData that remembers its sources, so they can all be dropped, or swapped for one
 * source whose values it passes on.
 */
class SwitchableLiveData<T> : MediatorLiveData<T>() {
    private val sources = mutableListOf<LiveData<*>>()

    override fun <S> addSource(source: LiveData<S>, onChanged: Observer<in S>) {
        super.addSource(source, onChanged)
        sources.add(source)
    }

    fun clearSources() {
        sources.forEach { removeSource(it) }
        sources.clear()
    }

    fun switchSource(source: LiveData<T>) {
        clearSources()
        addSource(source) { value = it }
    }
}
