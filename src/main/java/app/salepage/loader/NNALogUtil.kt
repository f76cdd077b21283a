package app.salepage.loader

import android.util.Log

/**
 * Info log of the sale page loaders.
 */
object NNALogUtil {
    fun foundationLogI(message: String) {
        Log.i("NNALogUtil", message)
    }
}
