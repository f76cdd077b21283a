/*
 * Lets a ViewModelProvider build ThirdPartyLoginViewModel from a repo, a context and a disposable
 * holder that it cannot supply itself. The AfterLoginHelper is left to the ViewModel's default,
 * which is built from the same holder.
 */
package app.login.thirdparty2

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.login.thirdparty.IndependentThirdPartyLoginRepo
import app.rx.DisposableHolder

class ThirdPartyLoginViewModelFactory(
    val repo: IndependentThirdPartyLoginRepo,
    val context: Context,
    val compositeDisposableHelper: DisposableHolder,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom passes for ThirdPartyLoginViewModel and its supertypes such as
        // ViewModel; any other class throws below.
        if (modelClass.isAssignableFrom(ThirdPartyLoginViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ThirdPartyLoginViewModel(repo, context, compositeDisposableHelper) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
