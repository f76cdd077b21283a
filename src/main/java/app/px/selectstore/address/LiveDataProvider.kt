/*
 * Lazy initializer for lastAddressEvent; each call returns a fresh MutableLiveData.
 */
package app.px.selectstore.address

import androidx.lifecycle.MutableLiveData

object LiveDataProvider : Function0<MutableLiveData<Any?>> {
    override fun invoke() = MutableLiveData<Any?>()
}
