package app.lib.common.util

import android.view.View
import androidx.constraintlayout.widget.Group

/**
 * A Group is not drawn and gets no touches, so the listener goes on each view it groups.
 */
fun Group.setGroupOnClickListener(listener: View.OnClickListener) {
    val parent = parent as? View ?: return
    referencedIds.forEach { id ->
        parent.findViewById<View>(id)?.setOnClickListener(listener)
    }
}

/**
 * The store name as the toolbar shows it: without its white space.
 */
fun String.stripStoreNameCharacters(): String = replace(Regex("\\s"), "")
