package e.a.search.ui

import android.content.Context
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import app.search.SearchType

/**
 * Holds one filter checkbox; context is taken from the box for binding text and style.
 */
class FilterCheckBoxHolder(box: AppCompatCheckBox) : RecyclerView.ViewHolder(box) {

    val checkBox: AppCompatCheckBox = box
    val context: Context = box.context

    /**
     * Shows the type's description; the tag holds its typeDef, which the filter view matches
     * against the query options.
     */
    fun bind(item: SearchType, listener: CompoundButton.OnCheckedChangeListener?) {
        checkBox.setOnCheckedChangeListener(null)
        checkBox.text = item.typeDesc
        checkBox.tag = item.typeDef
        checkBox.setOnCheckedChangeListener(listener)
    }
}
