package com.torlanix

/**
 * Whether this start of the process is a cold start; the splash clears it once it has run.
 */
class AppLaunchState private constructor() {
    var isColdStart = true

    companion object {
        private val instance = AppLaunchState()

        @JvmStatic
        fun getInstance() = instance
    }
}
