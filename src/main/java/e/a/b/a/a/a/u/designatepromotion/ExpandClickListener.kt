/*
 * Toggles the promotion list on a row tap. Closing calls collapse directly with no transition.
 * Opening stores the flag, turns the icon and shows the entries inside an AutoTransition.
 */
package e.a.b.a.a.a.u.designatepromotion

import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup

class ExpandClickListener(
    private val holder: DesignatePromotionViewHolder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (holder.currentWrapper?.isExpanded == true) {
            holder.collapse()
        } else {
            holder.currentWrapper?.isExpanded = true
            holder.rotateExpandIcon(180f)

            val transition = AutoTransition()
            transition.addListener(ExpandTransitionListener(holder) )
            transition.duration = 100L
            // The scene is captured before expand changes visibilities, so the transition can
            // animate from hidden to shown; the transition's start and end update the holder's
            // isAnimating.
            TransitionManager.beginDelayedTransition(holder.itemView as ViewGroup, transition)
            holder.expand()
            // Ends any transitions running with the list container as their scene root.
            TransitionManager.endTransitions(holder.listContainerView)
        }
    }

}
