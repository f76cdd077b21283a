package app.base.core.ext

import android.view.View
import androidx.constraintlayout.widget.Group

/**
 * A Group takes no clicks itself, so the listener goes on every view it references.
 */
fun Group.setClickListener(listener: View.OnClickListener?) {
    val root = parent as? View ?: return
    referencedIds.forEach { id -> root.findViewById<View>(id)?.setOnClickListener(listener) }
}
