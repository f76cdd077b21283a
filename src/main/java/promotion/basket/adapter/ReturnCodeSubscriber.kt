/*
 * onNext only casts each emitted value to String and keeps nothing.
 */
package promotion.basket.adapter

import app.rx.SafeSubscriber

class ReturnCodeSubscriber : SafeSubscriber<Any>() {
    override fun onNext(t: Any) {
        t as String
    }
}
