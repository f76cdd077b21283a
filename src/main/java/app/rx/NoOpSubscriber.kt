/*
 * Ignores every emitted item and leaves other events to SafeSubscriber.
 */
package app.rx

class NoOpSubscriber : SafeSubscriber<Any?>() {
    override fun onNext(t: Any?) {}
}
