/*
 * Keeps a whole-second count derived from the millisecond duration; for example, 2500 ms gives 2.
 */
package app.countdown

import android.os.Handler

class CountdownHandler(val durationMillis: Int) : Handler() {

    var seconds: Int = durationMillis / 1000

    init {
        resetSeconds()
    }

    fun resetSeconds() {
        seconds = durationMillis / 1000
    }
}
