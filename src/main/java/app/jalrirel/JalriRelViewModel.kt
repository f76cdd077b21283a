/*
 * Holds the repository and the LiveData written by the fetch and share coroutines: detail result,
 * short link and loading flag.
 */
package app.jalrirel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class JalriRelViewModel(
    val jalriRelRepo: JalriRelRepo
) : ViewModel() {
    val detailLiveData: MutableLiveData<JalriRelWrapper> =
        MutableLiveData()
    val shareLiveData: MutableLiveData<String> = MutableLiveData()
    var loadingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
}
