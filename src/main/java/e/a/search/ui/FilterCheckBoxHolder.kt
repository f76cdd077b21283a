package e.a.search.ui

import android.content.Context
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds one filter checkbox; context is taken from the box for binding text and style.
 */
class FilterCheckBoxHolder(box: AppCompatCheckBox) : RecyclerView.ViewHolder(box) {

    val checkBox: AppCompatCheckBox = box
    val context: Context = box.context
}
