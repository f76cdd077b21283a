/*
 * Declares four cart callbacks, each taking a nullable DisposableHolder and a nullable listener.
 * onStart also gets a Context, onResult an error message and onError2 a status code.
 */
package app.module.api.config

import android.content.Context
import app.rx.DisposableHolder

interface CartCallbacks {
    fun onStart(context: Context, disposableHolder: DisposableHolder?, eventListener: CartDataListener?)
    fun onResult(disposableHolder: DisposableHolder?, eventListener: CartEventListener?, errorMessage: String)
    fun onError2(statusCode: Int, disposableHolder: DisposableHolder?, onError2: CartFlagListener?)
    fun onComplete(disposableHolder: DisposableHolder?, onFinish: CartResponseListener?)
}
