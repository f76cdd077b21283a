/*
 * Abstract base for RecyclerView view holders that adds nothing to the platform class.
 */
package app.px.selectstore.address

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(itemView : View) :
    RecyclerView.ViewHolder(itemView)
