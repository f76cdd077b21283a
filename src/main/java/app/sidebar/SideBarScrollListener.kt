/*
 * Fades a floating image in or out as the sidebar list scrolls, using two 500 ms integer alpha
 * animators created once and cached on the fragment. A scroll with dy below 10 that follows a
 * negative dy fades the image in; any other scroll fades it out. lastScrollY keeps the previous
 * callback's dy, not a position.
 */
package app.sidebar

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

internal class SideBarScrollListener(val fragment: SidebarFragment, val imageView: ImageView):RecyclerView.OnScrollListener(){

    var lastScrollY = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        when {
            // Example: previous dy -8 and current dy -3 take this branch; previous dy 0 sends even
            // an upward scroll to the fade-out branch.
            dy < 10 && lastScrollY < 0 -> {
                when {
                    // Only a fully transparent image fades in, and not while isScrollToTopClicked
                    // is set; only the fade-out branch clears that flag.
                    imageView.imageAlpha == 0 && !fragment.isScrollToTopClicked -> {
                        with(imageView) {
                            visibility = View.VISIBLE
                            // Cancelling the opposite fade stops two animators writing alpha at
                            // once.
                            fragment.enterAnimator.apply { this?.cancel() }
                            (fragment.exitAnimator ?:
                            ValueAnimator.ofInt(0, 255).apply {
                                duration = 500
                                addUpdateListener(AlphaFadeInListener(this@SideBarScrollListener))
                            }.also { fragment.exitAnimator = it })
                                .apply {
                                    if (!isRunning) start()
                                }
                        }
                    }
                }
            } else -> {
                with(imageView) {
                    when {
                        // Only a fully opaque image starts fading out; partial alphas are left
                        // alone.
                        imageAlpha == 255 -> {
                            visibility = View.VISIBLE
                            fragment.exitAnimator.apply { this?.cancel() }
                            (fragment.enterAnimator ?:
                            ValueAnimator.ofInt(255, 0).apply {
                                duration = 500
                                addUpdateListener(AlphaFadeOutListener(this@SideBarScrollListener))
                            }.also { fragment.enterAnimator = it })
                                .apply {
                                    if (!isRunning) start()
                                }
                        }
                        else -> {
                        }
                    }
                }
                fragment.isScrollToTopClicked = false
            }
        }
        lastScrollY = dy
    }
}
