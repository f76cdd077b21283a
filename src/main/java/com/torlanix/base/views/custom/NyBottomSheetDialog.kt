/*
 * CoordinatorLayout that hosts one content container driven by a BottomSheetBehavior. show makes
 * the layout visible and expands the sheet. hideSheet hides it when hideable and collapses it
 * otherwise, and state restoration always calls hideSheet. Both listeners run when show or
 * hideSheet is called, not when the sheet settles. animateLayoutChange wraps a layout change in a
 * 100 ms AutoTransition and swallows touches while it runs.
 */
package com.torlanix.base.views.custom

import android.content.Context
import android.os.Parcelable
import android.transition.AutoTransition
import android.transition.Transition
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import app.resources.string.IdResources
import app.resources.string.LayoutResources
import app.theme.UiHelper
import app.ui.custom.BottomSheetDismissCallback
import app.util.StringUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior

class NyBottomSheetDialog(context: Context, attrs: AttributeSet?) : CoordinatorLayout(context, attrs, 0) {

    /**
     * Looked up by id on first access, so it is usable only after the inflate in init.
     */
    private val containerView: FrameLayout by StringUtils.bindView<FrameLayout>(this, IdResources.contentContainer)
    private var scrimView: ScrimView? = null
    val bottomSheetBehavior: BottomSheetBehavior<View>
    private var isTransitioning = false

    private var onHiddenListener: (() -> Unit)? = null
    private var onExpandedListener: (() -> Unit)? = null

    init {
        // Must come before BottomSheetBehavior.from, which reads containerView. from() throws
        // unless the container is a direct child whose layout params carry a BottomSheetBehavior.
        inflate(context, LayoutResources.bottom_sheet_dialog, this)
        bottomSheetBehavior = BottomSheetBehavior.from(containerView)
        bottomSheetBehavior.addBottomSheetCallback(BottomSheetDismissCallback(this))
    }

    fun animateLayoutChange(layoutChange: () -> Unit) {
        val transitionForLayoutChange = AutoTransition().apply {
            addListener(object : Transition.TransitionListener {
                override fun onTransitionEnd(transition: Transition) {
                    isTransitioning = false
                }

                override fun onTransitionResume(transition: Transition) {
                }

                override fun onTransitionPause(transition: Transition) {
                }

                override fun onTransitionCancel(transition: Transition) {
                }

                override fun onTransitionStart(transition: Transition) {
                    isTransitioning = true
                }

            })
            duration = 100
        }
        // Captures the current layout, lets layoutChange alter it, and animates the difference.
        // onTouchEvent ignores input until onTransitionEnd clears isTransitioning.
        TransitionManager.beginDelayedTransition(this, transitionForLayoutChange)
        layoutChange.invoke()
        TransitionManager.endTransitions(containerView)
    }

    fun hideSheet() {
        // The listener runs on every call, in both the hide and the collapse branches.
        onHiddenListener?.invoke()

        if (bottomSheetBehavior.isHideable) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        } else {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Any other state counts as showing: expanded, half-expanded, dragging or settling.
     */
    fun isShowing(): Boolean = bottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN
            && bottomSheetBehavior.state != BottomSheetBehavior.STATE_COLLAPSED


    fun show() {
        onExpandedListener?.invoke()
        // Set visible before expanding so the sheet can be seen moving into place.
        visibility = View.VISIBLE
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)

        // collapse/hide when restored
        hideSheet()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning true consumes the event during a transition, so it reaches nothing else.
        return if (isTransitioning) {
            // Do not touch when transitioning
            true
        } else {
            super.onTouchEvent(event)
        }
    }

    fun setContainerBackground(@DrawableRes drawableRes: Int) {
        containerView.background = ContextCompat.getDrawable(context, drawableRes)
    }

    fun setContentView(view: View) {
        // Replaces the previous content, so the container holds at most one child.
        containerView.removeAllViews()
        containerView.addView(view)
    }

    fun setHeight(heightDp: Int) {
        // Changes the height of this whole layout, not the sheet, and needs existing layout params
        // from a parent. For example, 200 dp at density 2 gives 400 px.
        val params = layoutParams
        params.height = UiHelper.dpToPx(heightDp.toFloat(), context.resources.displayMetrics)
        layoutParams = params
    }

    fun setHideable(isHideable: Boolean) {
        bottomSheetBehavior.isHideable = isHideable
    }

    fun setOnExpandedListener(onExpandedListener: () -> Unit) {
        this.onExpandedListener = onExpandedListener
    }

    fun setOnHiddenListener(onHiddenListener: () -> Unit) {
        this.onHiddenListener = onHiddenListener
    }

    fun setPeekHeight(heightDp: Int) {
        // The true argument animates the sheet to the new peek height.
        bottomSheetBehavior.setPeekHeight(UiHelper.dpToPx(heightDp.toFloat(), context.resources.displayMetrics), true)
    }

    fun setScrimView(view: ScrimView) {
        scrimView = view
        // Tapping the scrim runs hideSheet, so the hidden listener fires as well.
        scrimView?.setOnClickListener {
            hideSheet()
        }
    }

}
