package app.rx

/**
 * Passes items to the callback and ends quietly on error, with nothing reported.
 */
class ErrorAwareSubscriber(private val callback: (Any?) -> Any) : SafeSubscriber<Any?>() {
    // Errors are swallowed; only their string form is computed.
    override fun onError(e: Throwable?) {
        e.toString()
    }

    override fun onNext(t: Any?) {
        callback(t)
    }
}
