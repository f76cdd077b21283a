/*
 * Shows a promotion page inside a drawer activity. onCreate reads a shopping-cart flag and a
 * promotion id from the intent, passes them under other keys to a PromotionEngineFragment, and
 * adds it to the content frame. As PromoteDetailCallback, the activity lets the page set toolbar
 * color and elevation. Back presses go to the content fragment first.
 */
package com.torlanix.module.promotion.ui.v3

import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.core.BottomNavigationHelper
import app.core.ResourceIds
import app.store.DrawerActivity
import app.analytics2.AnalyticsEvents
import app.rx.DisposableHolder
import app.ui.helper.SupportChecker
import app.theme.ElevationLevel
import app.navigation2.FragmentNavigation
import app.main.module.promotion.LayoutRes
import app.promotion.ViewIds
import app.promotion.detail3.PromoteDetailCallback
import app.torlanix.promotion.salepage.BackClickListener
import app.torlanix.promotion.salepage.PromotionEngineFragment
import com.torlanix.ui.NYAppBarLayout

class PromoteActivity : DrawerActivity(), PromoteDetailCallback {
    /**
     * Both views are looked up once and then cached, so they must first be read after
     * setContentView in onCreate.
     */
    private val toolbarRoot by lazy { findViewById<NYAppBarLayout>(ViewIds.promote_toolbar_root) }
    private val toolbarView by lazy { findViewById<Toolbar>(ResourceIds.toolbar) }
    private var isShoppingCart: Boolean = false
    private val subscriptions = DisposableHolder()
    private var promotionId: Int = 0

    override fun setColor(@ColorInt color: Int) {
        toolbarView.setBackgroundColor(color)
    }

    override fun setDisplayMode(elevation: ElevationLevel) {
        ElevationLevel.elevate(toolbarRoot, elevation)
    }

    override fun getElevationLevel(): ElevationLevel = ElevationLevel.DontChange

    val toolbar: Toolbar get() = toolbarView

    override fun onBackPressed() {
        val f = supportFragmentManager.findFragmentById(ViewIds.content_frame)
        // A content fragment that implements SupportChecker and returns true consumes the back
        // press, and the activity stays open.
        if (f is SupportChecker && f.isSupported()) {
            return
        }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.promote_activity)
        // Without extras an empty bundle is used, so the flag defaults to false and the id to 0.
        val bundle = intent.extras ?: Bundle()
        isShoppingCart = bundle.getBoolean(
            "com.torlanix.base.utils.navigator.argument.provider.PromotionPageArgumentProvider.isShoppingCart",
            false
        )
        promotionId = bundle.getInt(
            "com.torlanix.base.utils.navigator.argument.provider.PromotionPageArgumentProvider.promotionId",
            0
        )

        setSupportActionBar(toolbarView)
        toolbarView.setTitle("")

        if (isShoppingCart) {
            // A custom back-navigation listener is set only in shopping-cart mode.
            setBackNavigation(BackClickListener(this))
        }

        // The fragment receives the values under its own keys, not the intent keys.
        val args = Bundle()
        args.putBoolean(
            "com.torlanix.promotedetail.isshoppingcart",
            isShoppingCart
        )
        args.putInt("com.torlanix.promotedetail.promotionid", promotionId)
        // After recreation the fragment manager restores the fragment, so this check avoids adding
        // a second one.
        if (supportFragmentManager.findFragmentById(ViewIds.content_frame) == null) {
            val fragment = Fragment.instantiate(this, PromotionEngineFragment::class.java.name, args)
            FragmentNavigation().apply {
                this.fragment = fragment
                containerId = ViewIds.content_frame
            }.onAttach(this)
        }
        // This is tracked on every onCreate, recreation included.
        AnalyticsEvents.trackPromotion(promotionId)
        BottomNavigationHelper.instance.setNavigationVisibility(this, isShoppingCart)
    }

    override fun onStop() {
        super.onStop()
        // clear disposes the held subscriptions but keeps the container usable for later
        // additions, unlike dispose.
        subscriptions.compositeDisposable.clear()
    }
}
