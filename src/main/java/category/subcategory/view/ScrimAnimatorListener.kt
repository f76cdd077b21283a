/*
 * Hides the scrim with GONE once its animation ends; the other callbacks do nothing.
 * SubCategoryToggler attaches it only to the fade-out animator in collapse.
 */
package category.subcategory.view

import android.animation.Animator
import android.view.View
import com.torlanix.base.views.custom.ScrimView

class ScrimAnimatorListener(
    private val scrimView: ScrimView
) : Animator.AnimatorListener {

  override fun onAnimationRepeat(animator: Animator) {
  }

  override fun onAnimationEnd(animator: Animator) {
    scrimView.visibility = View.GONE
  }

  override fun onAnimationCancel(animator: Animator) {
  }

  override fun onAnimationStart(animator: Animator) {
  }
}
