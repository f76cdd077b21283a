/*
 * A mutable holder of view values whose position defaults to -1.
 */
package app.sidebar

import android.os.Bundle

class ViewState {

    var enabled: Boolean = false
    var text: String = ""
    var extras: Bundle = Bundle()
    var position: Int = -1
}
