/*
 * Requests a short link for the given parameters and posts it to the view model's orderTypeSource.
 * createLinkStatus is set true before the request and false afterwards, whether the request
 * succeeds or fails.
 */
package app.tagcategory

import e.a.dynamiclink.DynamicLinkParameters
import e.a.dynamiclink.ShortLinkObservable
import io.reactivex.Observable
import kotlinx.coroutines.rx2.awaitFirst

class CreateLinkCoroutine(
    private val viewModel: TagCategoryViewModel,
    private val req: DynamicLinkParameters
) {

    suspend fun createLink() {
        viewModel.createLinkStatus.postValue(true)
        val buttonValue = viewModel.orderTypeSource
        try {
            // awaitFirst suspends until the first emission; an observable that completes without
            // emitting throws, which the catch below absorbs.
            val result = Observable.create(ShortLinkObservable<String>(req)).awaitFirst()
            buttonValue.postValue(result)
        } catch (e: Exception) {
            // a failed request leaves the current value unchanged
        } finally {
            viewModel.createLinkStatus.postValue(false)
        }
    }
}
