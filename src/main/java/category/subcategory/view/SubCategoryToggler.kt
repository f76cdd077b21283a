/*
 * Swaps a container between a collapsed chip row and an expanded chip panel, fading a scrim in or
 * out over 100 ms alongside a 100 ms layout transition. One ChipUpdateCallback is shared and
 * reattached to the visible view's ChipGroup on each swap, which rebuilds its chips. The animator
 * field acts as a guard: expanding is skipped while an animation runs, and a scrim tap collapses
 * only after one has finished.
 */
package category.subcategory.view

import android.animation.ObjectAnimator
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.torlanix.base.views.custom.ScrimView

class SubCategoryToggler(
    internal val container: LinearLayout,
    private val scrimView: ScrimView
) {

  var onVisibilityChanged: ((expanded: Boolean) -> Unit)? = null

  internal var isExpanded = false

  private var animator: ObjectAnimator? = null

  internal val chipUpdateCallback = ChipUpdateCallback()

  internal val collapsedView: CollapseSubCategoryView by lazy {
    val view = CollapseSubCategoryView(container.context)
    view.setOnExpandListener {
      isExpanded = true
      val tempAnimator = animator
      if (tempAnimator == null || !tempAnimator.isRunning) {
        scrimView.alpha = 0f
        scrimView.visibility = View.VISIBLE
        animator = ObjectAnimator.ofFloat(scrimView, "alpha", 1f).setDuration(100)
        animator?.start()

        runWithTransition {
          container.removeAllViews()
          container.addView(expandedView)
        }

        chipUpdateCallback.setChipGroup(expandedView.chipGroup)
        // Posting waits until the new chips are laid out, so their top offsets are known; -1 from
        // findSelectedIndex leaves the scroll unchanged.
        expandedView.chipGroup
            .post(ExpandScrollRunnable(expandedView, chipUpdateCallback.findSelectedIndex()))
      }
    }
    view
  }

  private val expandedView: ExpandSubCategoryView by lazy {
    val view = ExpandSubCategoryView(container.context)
    view.setOnCollapseListener { collapse() }
    view
  }

  init {
    container.addView(collapsedView)
    chipUpdateCallback.setChipGroup(collapsedView.chipGroup)
    scrimView.setOnClickListener {
      val tempAnimator = animator
      // A null animator means no expand has happened yet, so scrim taps are ignored until then.
      if (tempAnimator != null && !tempAnimator.isRunning) {
        collapse()
      }
    }
  }

  private fun runWithTransition(action: () -> Unit) {
    // Without a parent ViewGroup there is nothing to animate, so the action runs directly.
    val root = container.parent as? ViewGroup
    if (root != null) {
      TransitionManager.beginDelayedTransition(root, AutoTransition().apply {
        duration = 100
      })
      action()
      TransitionManager.endTransitions(container)
    } else {
      action()
    }
  }

  fun collapse() {
    isExpanded = false
    animator = ObjectAnimator.ofFloat(scrimView, "alpha", 0f).setDuration(100)
    animator?.addListener(ScrimAnimatorListener(scrimView))
    animator?.start()
    runWithTransition {
      container.removeAllViews()
      container.addView(collapsedView)
    }
    chipUpdateCallback.setChipGroup(collapsedView.chipGroup)
  }
}
