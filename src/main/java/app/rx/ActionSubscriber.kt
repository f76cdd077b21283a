/*
 * Passes each emitted item, null included, straight to the callback.
 */
package app.rx

class ActionSubscriber(private val callback: (Any?) -> Any) : SafeSubscriber<Any?>() {
    override fun onNext(t: Any?) {
        callback(t)
    }
}
