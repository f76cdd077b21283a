/*
 * Drives an order reminder panel that switches between an expanded card with a looping progress
 * bar, a small collapsed badge, and nothing at all, and ties the view model's polling to the
 * host's resume and pause. onModeChanged is the entry point: it stores the mode in the view model,
 * then fades, slides or hides depending on which view is visible. The animating flag lets only one
 * transition run at a time, and the reminder helper classes receive this controller so they can
 * reach its internal members. binding and viewFrom are lateinit and must be set before use.
 */
package com.torlanix.px.tradesorder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.settings.AppConfig
import app.core.AppMainView
import app.core.StringIds
import app.analytics2.AnalyticsEvents
import app.core.databinding.TradesOrderReminderViewBinding
import com.torlanix.px.tradesorder.reminder.CollapseEndCallback
import com.torlanix.px.tradesorder.reminder.ExpandAnimationEndListener
import com.torlanix.px.tradesorder.reminder.ExpandCallback
import com.torlanix.px.tradesorder.reminder.ExpandHideRunnable
import com.torlanix.px.tradesorder.reminder.ExpandPostRunnable
import com.torlanix.px.tradesorder.reminder.ProgressUpdateListener
import com.torlanix.px.tradesorder.reminder.ReminderDisplayMode
import com.torlanix.px.tradesorder.reminder.TradesOrderReminderRepo
import com.torlanix.px.tradesorder.reminder.TradesOrderReminderViewModel
import com.torlanix.px.tradesorder.reminder.TradesOrderReminderViewModelFactory
import app.ui.helper.CrashReporter

class TradesOrderReminderController(val activity: FragmentActivity, private val lifecycleOwner: LifecycleOwner) : DefaultLifecycleObserver {

    /**
     * Created on first use and obtained through ViewModelProvider with the activity as owner, so
     * it is tied to the activity's scope.
     */
    internal val viewModel by lazy {
        val factory = TradesOrderReminderViewModelFactory(
            TradesOrderReminderRepo(activity)
        )

        ViewModelProvider(activity, factory).get(TradesOrderReminderViewModel::class.java)
    }

    lateinit var binding: TradesOrderReminderViewBinding

    /**
     * True while a mode transition runs. It is set in onModeChanged and cleared by the branch or
     * animation that finishes that transition.
     */
    internal var animating = false
    /**
     * True between onResume and onPause.
     */
    internal var resumed = false
    /**
     * Holds the looping progress animation so it can be cancelled before a new one starts, or when
     * the card collapses or is dismissed.
     */
    private var progressAnimatorSet: AnimatorSet? = null

    lateinit var viewFrom: String

    /**
     * Sends a select-content event carrying the order tracking id. viewFrom must have been
     * assigned first, or this throws.
     */
    fun trackOrderClick(trackingId: String) {
        val faTypeString = activity.getString(StringIds.fa_retail_store_delivery_trades_order)
        AnalyticsEvents.selectContent(faTypeString, null, trackingId, viewFrom, null, null)
    }

    fun onModeChanged(mode: ReminderDisplayMode) {
        // Any mode, Dismiss included, is dropped while an earlier transition is still animating.
        if (!animating) {
            animating = true
            // The mode is stored in the view model before any animation, even when the matching
            // view is already showing.
            viewModel.setMode(mode)

            when (mode) {
                ReminderDisplayMode.Expand -> {
                    // Already expanded, so there is nothing to animate and the guard is released
                    // at once.
                    if (binding.expandView.visibility == View.VISIBLE) {
                        animating = false
                    } else if (binding.collapseView.visibility == View.VISIBLE) {
                        val collapseEndCallback = CollapseEndCallback(
                            this
                        )
                        // Fades the badge out over 150 ms and hands the end of the fade to the
                        // reminder listener and callback, which both receive this controller.
                        // animating is not cleared in this branch.
                        val alphaAnimator = ObjectAnimator.ofFloat(
                            binding.collapseView,
                            View.ALPHA,
                            0f
                        ).apply {
                            interpolator =
                                LinearInterpolator()
                            duration = 150
                            addListener(
                                ExpandAnimationEndListener(
                                    this@TradesOrderReminderController,
                                    collapseEndCallback
                                )
                            )
                        }
                        alphaAnimator.start()
                    } else {
                        // Neither view is shown, so the card is brought in directly.
                        toggleExpandView()
                    }
                }
                ReminderDisplayMode.Collapse -> {
                    if (binding.collapseView.visibility == View.VISIBLE) {
                        animating = false
                    } else if (binding.expandView.visibility == View.VISIBLE) {
                        // The looping progress is stopped before the card is taken away.
                        progressAnimatorSet?.cancel()
                        val expandCallback = ExpandCallback(this)
                        // Posted so the runnable runs after the card's pending layout pass.
                        binding.expandView.post(ExpandPostRunnable(this, expandCallback))
                    } else {
                        // Neither view is shown, so the badge is faded in, which clears animating
                        // when it ends.
                        showCollapseView()
                    }
                }
                ReminderDisplayMode.Dismiss -> {
                    // Dismiss has no transition to wait for, so the guard is released first.
                    animating = false
                    progressAnimatorSet?.cancel()

                    //Hide all views
                    if (binding.expandView.visibility == View.VISIBLE) {
                        // The runnable is queued before the visibility changes below, so both
                        // views are already GONE when it runs.
                        binding.expandView.post(ExpandHideRunnable(this))
                    }
                    binding.expandView.visibility = View.GONE
                    binding.collapseView.visibility = View.GONE
                }
            }
        }
    }

    private fun animateExpandIn() {
        binding.expandView.post {
            // Read inside post so the card has been measured. translationYBy moves the card up by
            // exactly its height from its current offset; a 120 px card, for example, goes from
            // 120 to 0.
            val expandHeight = binding.expandView.measuredHeight.toFloat()
            binding.expandView.animate()
                .translationYBy(-expandHeight)
                .setInterpolator(
                    DecelerateInterpolator()
                )
                .setDuration(150).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // The progress animates from 0 to this maximum and restarts forever.
                        val maxProgress = binding.processAnimate.max

                        // init colorFlow
                        val colorFlowAnimator =
                            ValueAnimator.ofArgb(*intArrayOf(Color.parseColor("#81E6FF"), Color.parseColor("#01B6E3")))
                        // Expects the progress drawable to be a LayerDrawable whose layer 1 is a
                        // ClipDrawable. Otherwise the exception is recorded, and the colour
                        // animator runs once with no listener while the progress still loops.
                        try {
                            val layerDrawable = binding.processAnimate.progressDrawable as LayerDrawable

                            val clip = layerDrawable.getDrawable(1) as ClipDrawable
                            colorFlowAnimator.addUpdateListener(ProgressUpdateListener(colorFlowAnimator, clip))
                            colorFlowAnimator.repeatCount = ObjectAnimator.INFINITE
                        } catch (e: Exception) {
                            CrashReporter.getInstance()?.recordException(e)
                        }

                        // Cancelling first keeps a single loop running if the card is animated in
                        // again.
                        progressAnimatorSet?.cancel()
                        progressAnimatorSet = AnimatorSet().apply {
                            interpolator = DecelerateInterpolator()
                            // The set's 2000 ms duration and decelerate interpolator apply to each
                            // child animator.
                            duration = 2000
                            playTogether(
                                ObjectAnimator.ofInt(binding.processAnimate, "progress", *intArrayOf(0, maxProgress)).apply {
                                    repeatCount = ObjectAnimator.INFINITE
                                },
                                colorFlowAnimator
                            )
                        }.also { it.start() }
                        // The guard is cleared only after the loop has started, which ends an
                        // Expand transition.
                        animating = false
                    }

                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        // Made visible on start, so a card left INVISIBLE by toggleExpandView
                        // first appears at its offset below its final spot.
                        binding.expandView.visibility = View.VISIBLE
                    }
                }).start()
        }
    }

    internal fun showCollapseView() {
        // Always starts from alpha 0, even if the badge was partly visible.
        ObjectAnimator.ofFloat(binding.collapseView, View.ALPHA, 0f, 1f).apply {
            duration = 150
            interpolator = LinearInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    binding.collapseView.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    // Ends a Collapse transition by releasing the guard.
                    animating = false
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
            start()
        }
    }

    internal fun toggleExpandView() {
        // GONE with no offset means the card has not yet been placed off-screen. It is made
        // INVISIBLE so it gets measured, then pushed down by its own height before sliding in; a
        // 120 px card, for example, goes 0 to 120 to 0. In any other state the slide starts from
        // the card's current offset.
        if (binding.expandView.visibility == View.GONE && binding.expandView.translationY == 0f) {
            binding.expandView.visibility = View.INVISIBLE
            binding.expandView.post {
                binding.expandView.translationY = binding.expandView.measuredHeight.toFloat()
                animateExpandIn()
            }
        } else {
            animateExpandIn()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        resumed = false
        // Polling stops while the screen is paused.
        viewModel.stopPolling()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        resumed = true
        // With the flag on, the order status is requested again on each resume. With it off, an
        // AppMainView host is dismissed and refreshed, and any other activity is left alone.
        if (AppConfig.isAnalyticsEnabled) {
            viewModel.getTradesOrderStatus(false)
        } else {
            (activity as? AppMainView)?.dismiss()
            (activity as? AppMainView)?.refresh()
        }
    }
}
