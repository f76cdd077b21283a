/*
 * Holds the Button that CityAreaAdapter uses as its whole item view.
 */
package selectarea

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView

class CityAreaViewHolder(val button: Button) : RecyclerView.ViewHolder(button)
