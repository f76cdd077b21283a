/*
 * Holds the inflated header row view, which needs no bound data.
 */
package app.retailstore.pickup.main

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
