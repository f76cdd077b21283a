/*
 * Gives a LinearLayout its own lifecycle driven by view events: attaching moves it to STARTED,
 * detaching to DESTROYED, and visibility or window focus switch between RESUMED and STARTED. The
 * layout observes that lifecycle itself, so subclasses react by overriding the on* callbacks, and
 * other code can observe through viewLifecycleOwner.
 */
package com.torlanix.base.mvvm.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.CallSuper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.livedata.lifecycle.LifecycleOwnerImpl

abstract class LifecycleLinearLayout(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), DefaultLifecycleObserver {

    /**
     * Created on first access; the layout adds itself as observer only to the owner made here, not
     * to one returned by an override of viewLifecycleOwner.
     */
    val lifecycleOwnerLazy = lazy {
        val viewLifecycleOwner = LifecycleOwnerImpl()
        viewLifecycleOwner.lifecycleRegistry.addObserver(this)
        viewLifecycleOwner
    }

    open val viewLifecycleOwner: LifecycleOwnerImpl
        get() = lifecycleOwnerLazy.value

    @CallSuper
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewLifecycleOwner.run {
            // A view attached again after a detach starts anew (the lifecycle library moves
            // nothing up from DESTROYED), so onCreate comes again.
            if (lifecycleRegistry.currentState == Lifecycle.State.DESTROYED) {
                renew()
                lifecycleRegistry.addObserver(this@LifecycleLinearLayout)
            }
            // From INITIALIZED the registry also dispatches ON_CREATE, so a first attach yields
            // onCreate then onStart.
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        }
    }

    @CallSuper
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewLifecycleOwner.run {
            // Walking down from RESUMED, observers get onPause, onStop and onDestroy in that
            // order.
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        }
    }

    @CallSuper
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        viewLifecycleOwner.run {
            // Visibility and focus set the state independently, so the last event wins: focus
            // gained while hidden still resumes.
            if (visibility == VISIBLE) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            } else {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            }
        }
    }

    @CallSuper
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        viewLifecycleOwner.run {
            if (hasWindowFocus) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            } else {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }
}
