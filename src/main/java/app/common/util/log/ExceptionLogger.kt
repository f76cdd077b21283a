package app.common.util.log

import app.ui.helper.CrashReporter

/**
 * Logs a caught exception to the crash reporter without rethrowing it.
 */
object ExceptionLogger {
    @JvmStatic
    fun log(e: Throwable) {
        CrashReporter.getInstance().recordException(e)
    }
}
