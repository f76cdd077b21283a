/*
 * Hosts a store-selection screen: getContentFragment reads tab types, starting tab and a finish
 * action from the launching intent and passes the first two to SelectStoreTabFragment. The view
 * model comes from this activity's own ViewModelStore and default factory. onCreate gives it a
 * location manager and observes two LiveData that trigger permission checks and requests.
 * finishByAction relies on the finishAction stored by getContentFragment, and updateMenuState has
 * no effect until onCreateOptionsMenu has built menuHelper.
 */
package com.torlanix.px.selectstore

import android.graphics.Rect
import android.os.Bundle
import android.view.Menu
import android.view.MotionEvent
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.core.BottomNavigationHelper
import app.menu.shareview.MenuListenerAdapter
import app.menu.shareview.ShareMenuController
import app.common.ui.PermissionHelper
import app.prefs.misc.RetailStorePrefs
import app.navigation2.Navigator
import app.retailstore.select.ManagerFactory
import app.retailstore.select.RetailStoreManager
import app.retailstore.select.StoreTypeHolder
import app.retailstore.select.ui.BackClickListener
import app.retailstore.select.ui.LocationUpdateListener
import app.retailstore.select.ui.PermissionCallback
import app.retailstore.select.ui.SelectStoreTabFragment
import app.retailstore.select.ui.StoreSelectViewModel
import app.salepage.list2.ServiceType
import app.store.FragmentHostActivity
import app.ui.dialog.CoroutineUtils
import com.torlanix.base.helper.NyLocationManagerV2
import app.theme.UiHelper
import com.tbruyelle.rxpermissions2.RxPermissions

class SelectRetailStoreActivity: FragmentHostActivity() {

    /**
     * ViewModelLazy creates the view model on first access; the two providers read the store and
     * factory at that moment, which scopes the instance to this activity.
     */
    internal val viewModel: StoreSelectViewModel by ViewModelLazy(
        StoreSelectViewModel::class,
        ViewModelStoreProvider(this),
        DefaultFactoryProvider(this)
    )
    /**
     * Stays null until onCreateOptionsMenu runs, so the safe calls on it are skipped before then.
     */
    private var menuHelper: ShareMenuController? = null
    private var finishAction: String = RetailStoreManager.NavigationTarget.Back.value
    /**
     * Built lazily so RxPermissions is only created on first use, after the activity exists.
     */
    private val permissionHelper by lazy {
        PermissionHelper(RxPermissions(this))
    }

    override fun getContentFragment(): Fragment {
        // An empty list and tab 0 remain if the intent carries no extras.
        var types = arrayListOf<String>()
        var position = 0
        intent?.extras?.let {
            types = it.getStringArrayList("com.torlanix.base.utils.navigator.argument.provider.SelectRetailStoreArgumentProvider.selectRetailStoreTypes")
                    ?: arrayListOf()
            // getInt yields 0 when the key is absent, so the first tab is shown.
            position = it.getInt("com.torlanix.base.utils.navigator.argument.provider.SelectRetailStoreArgumentProvider.tabPosition")
            // finishAction defaults to Back and is set here only when extras exist; finishByAction
            // reads it.
            finishAction = it.getString("com.torlanix.base.utils.navigator.argument.provider.SelectRetailStoreArgumentProvider.finishAction")
                    ?: RetailStoreManager.NavigationTarget.Back.value
        }
        // These keys differ from the intent keys; SelectStoreTabFragment reads its arguments under
        // these names.
        return Bundle().apply {
            putStringArrayList("arg_select_retail_store_tab_types", types)
            putInt("arg_select_retail_store_tab_postion", position)
        }.let { bundle ->
            SelectStoreTabFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * The first two menu items stay hidden; only the third follows checkSave.
     */
    fun updateMenuState(checkSave: Boolean) {
        this.menuHelper?.setItemsVisible(false, false, checkSave)
    }

    fun showSelectStorePage() {
        setBackNavigation(BackClickListener(this))
    }

    // Leaves the page and, depending on the finish action, opens the follow-up page
    fun finishByAction() {
        if (RetailStorePrefs.getInstance(this).isLocationStoreEnable) {
            StoreTypeHolder.currentType = ServiceType.RetailStore
        }

        // The lazy wrapper means ManagerFactory runs only in the LineChatStore branch, the one
        // branch that reads prefs.value.
        val prefs = lazy(ManagerFactory(this))
        // A null from toEnum falls back to Back, so that case simply finishes the activity.
        when (RetailStoreManager.NavigationTarget.toEnum(finishAction) ?: RetailStoreManager.NavigationTarget.Back) {
            RetailStoreManager.NavigationTarget.Back,
            RetailStoreManager.NavigationTarget.HybridPage -> {
                finish()
            }
            RetailStoreManager.NavigationTarget.LineChatStore -> {
                val channel = RetailStoreManager.PageType2.HybridRetailStore
                // Takes the first channel whose typeDef matches HybridRetailStore; with no match,
                // wrapper is null.
                val wrapper = prefs.value.retailStoreChannels.firstOrNull { it.typeDef == channel.value }
                // With no matching channel the request is built with an empty page code.
                CoroutineUtils.createCustomPageRequest(wrapper?.pageCode ?: "").onAttach(this)
                finish()
            }
            RetailStoreManager.NavigationTarget.ShoppingCart -> {
                Navigator.shoppingCartRoute().onAttach(this)
                finish()
            }
        }
    }

    // -- Override method --
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            // The check runs only when the finger lifts, so a tap ends the focus and a drag does
            // not.
            if (ev.action == MotionEvent.ACTION_UP) {
                currentFocus?.let {
                    if (it is EditText) {
                        // Tapping outside the focused input field drops the focus and hides the keyboard
                        Rect().also { rect ->
                            it.getGlobalVisibleRect(rect)
                            // rawX and rawY are screen coordinates, which match the global visible
                            // rect. For a field spanning x 0 to 500 and y 200 to 300, a lift at
                            // (250, 600) falls outside and clears focus.
                            if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                                it.clearFocus()
                                UiHelper.hideSoftKeyboard(this, it)
                            }
                        }
                    }
                }
            }
        }
        // The event is always passed on, so views still receive the touch after focus handling.
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigation icon, drawer and bottom navigation are all hidden while this page is
        // shown.
        hostToolbar.navigationIcon = null
        setDrawerEnabled(false)
        BottomNavigationHelper.setNavigationVisibility(this, false)
        with(viewModel) {
            locationManager = NyLocationManagerV2(
                permissionHelper,
                LocationUpdateListener(this),
                lifecycle
            )
            // Each non-null array emitted by areas is spread into a permission check.
            areas.observe(this@SelectRetailStoreActivity) {
                it?.let { permissions ->
                    permissionHelper.hasPermissions(*permissions)
                }
            }
            // Each non-null array emitted by cities starts a permission request, with results
            // delivered to a PermissionCallback for this activity.
            cities.observe(this@SelectRetailStoreActivity) {
                it?.let { permissions ->
                    permissionHelper.requestPermissions(
                        this@SelectRetailStoreActivity,
                        PermissionCallback(this@SelectRetailStoreActivity),
                        *permissions
                    )
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        hostToolbar.elevation = 0F
        // The close handler calls finish directly, so finishByAction and its follow-up page are
        // skipped.
        menuHelper = ShareMenuController(this, menu, object : MenuListenerAdapter() {
            override fun close() {
                this@SelectRetailStoreActivity.finish()
            }
        })
        // This sets the initial visibility; updateMenuState later changes only the third item.
        menuHelper?.setItemsVisible(false, false, true)
        return true
    }

    /**
     * Named function classes supply the store and factory that ViewModelLazy expects as lambdas.
     */
    private class ViewModelStoreProvider(
        private val activity: ComponentActivity,
    ) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore = activity.viewModelStore
    }

    private class DefaultFactoryProvider(
        private val activity: ComponentActivity,
    ) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
    }
}
