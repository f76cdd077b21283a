package app.salepage.list3

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Plain holder. Per-type behaviour lives in TelreMexAdapter's binding, which inspects
 * itemView.
 */
class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
