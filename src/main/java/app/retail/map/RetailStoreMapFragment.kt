/*
 * Shows retail stores as markers on a Google map, with a detail card and confirm button for the
 * selected store and a search-here layout. Stores arrive through fragment arguments into
 * PickupMapViewModel. Once the map is ready, observers redraw all markers on storeList emissions
 * and fill the card on selectedStore emissions. Marker taps and user drags change the selection
 * through selectStore, swapping large and normal icons by hand, and the search layout fades back
 * in only after a drag settles. Confirming saves the store to preferences, optionally syncs it,
 * then signals the host to finish; searching refetches stores around the camera center.
 */
package app.retail.map

import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.core.DrawableRes2
import app.core.LayoutRes
import app.core.ResourceIds
import app.core.ResourceIds2
import app.core.StringRes
import app.core.base.res.ColorRes
import app.theme.ThemeColorKey
import app.theme.ThemeColorManager
import app.ui.BaseFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.torlanix.base.views.custom.IconTextView
import com.torlanix.px.selectstore.SelectRetailStoreActivity
import com.torlanix.px.selectstore.model.RetailStoreWrapper
import java.util.ArrayList
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.lifecycle.viewModelScope
import app.theme.UiHelper
import app.prefs.misc.RetailStorePrefs
import e.a.shipping.ShippingType
import kotlinx.coroutines.launch
import app.util.StringUtils

/**
 * The fragment registers itself as marker-click, camera-move-started and camera-idle listener
 * inside onMapReady, so those callbacks can only fire after the map exists.
 */
class RetailStoreMapFragment : BaseFragment(), OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraIdleListener {
    lateinit var rootView: View
    lateinit var mapView: MapView
    lateinit var storeName: TextView
    lateinit var storeAddress: TextView
    lateinit var pickupTime: TextView
    lateinit var weekdayOpenTime: TextView
    lateinit var weekendOpenTime: TextView
    lateinit var retailStoreDetail: CardView
    lateinit var retailStoreConfirmView: ConstraintLayout
    lateinit var searchLayout: ConstraintLayout

    lateinit var progressBar: ProgressBar

    /**
     * Assigned only in onMapReady; moveCameraTo and the search action read it, so they must not
     * run before the map is ready.
     */
    lateinit var map: GoogleMap
    lateinit var viewModel: PickupMapViewModel

    /**
     * Set when a user gesture starts a camera move and consumed by onCameraIdle, so the search
     * layout reappears only after a drag ends, not after programmatic camera animations.
     */
    var searchLayoutPending = false
    /**
     * Chooses the action bar title and, during search, makes the store query pass true as its
     * filter instead of null.
     */
    var retailStoreEnableMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(PickupMapViewModel::class.java)
        // Runs only when arguments exist; a missing list becomes empty, and setStores publishes
        // whichever store the bundle already flagged selected.
        arguments?.let { bundle ->
            retailStoreEnableMode = bundle.getBoolean(ARG_IS_RETAIL_STORE_ENABLE_MODE, false)
            val stores: ArrayList<RetailStoreWrapper> = bundle.getParcelableArrayList(ARG_RETAIL_STORE_LIST)
                    ?: arrayListOf()
            viewModel.setStores(stores)
        }
    }

    override fun onCreateView(inflate: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflate.inflate(LayoutRes.retail_store_map, container, false)
        storeName = rootView.findViewById(ResourceIds.retail_store_map_store_name)
        storeAddress = rootView.findViewById(ResourceIds.retail_store_map_store_address)
        pickupTime = rootView.findViewById(ResourceIds.retail_store_map_pick_up_time)
        weekdayOpenTime = rootView.findViewById(ResourceIds.retail_store_map_store_weekday_open_time)
        weekendOpenTime = rootView.findViewById(ResourceIds.retail_store_map_store_weekend_open_time)
        retailStoreDetail = rootView.findViewById(ResourceIds.retail_store_map_store_detail_view)
        retailStoreConfirmView = rootView.findViewById(ResourceIds.retail_store_map_confirm_btn_view)
        mapView = rootView.findViewById(ResourceIds.retail_store_map_view)
        searchLayout = rootView.findViewById(ResourceIds.retail_store_map_search)
        progressBar = rootView.findViewById(ResourceIds.retail_store_map_progressbar)
        //set search text color
        val themeColor = ThemeColorManager.getInstance().getColorOrDefault(ThemeColorKey.subThemeColor.name, ColorRes.default_sub_theme_color)
        rootView.findViewById<IconTextView>(ResourceIds.retail_store_map_search_icon).setTextColor(themeColor)
        rootView.findViewById<TextView>(ResourceIds.retail_store_map_search_text).setTextColor(themeColor)
        // MapView needs its host's lifecycle calls forwarded, starting with onCreate before
        // getMapAsync; onMapReady is called back later with the map instance.
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(this)
        // Without this, onCreateOptionsMenu would not run and the title would not be set.
        setHasOptionsMenu(true)
        return rootView
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        setTitle(if (retailStoreEnableMode) getString(StringRes.actionbar_title_select_retail_store_map) else getString(StringRes.actionbar_title_select_history_retail_store))
        (context as? SelectRetailStoreActivity)?.run {
            updateMenuState(false)
            showSelectStorePage()
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.map = googleMap
        // Zoom limits are set only when a store is already selected; with no selection the map
        // opens at its default position.
        viewModel.findSelectedStore()?.let { selectedStore ->
            map.setMinZoomPreference(MAP_MIN_ZOOM_LEVEL)
            map.setMaxZoomPreference(MAP_MAX_ZOOM_LEVEL)
            // The camera jumps straight to the store, then only the zoom animates, to 15, which is
            // also the maximum set just above.
            map.moveCamera(CameraUpdateFactory.newLatLng(LatLng(selectedStore.latitude, selectedStore.longitude)))
            map.animateCamera(CameraUpdateFactory.zoomTo(MAP_DEFAULT_ZOOM_LEVEL))
        }
        map.setOnMarkerClickListener(this)
        map.setOnCameraMoveStartedListener(this)
        map.setOnCameraIdleListener(this)
        map.uiSettings.isMapToolbarEnabled = false

        // Each emission clears every marker on the map and in the view model, then adds one marker
        // per store; the search action forces a re-emission through notifyCustomObserver because
        // the list is changed in place.
        viewModel.storeList.observe(this, Observer { storeList ->
            map.run {
                clear()
                viewModel.markers.value.clear()
                if (storeList.isNotEmpty()) {
                    storeList.forEach { retailStoreWrapper ->
                        addMarker(MarkerOptions()
                                .position(LatLng(retailStoreWrapper.latitude, retailStoreWrapper.longitude))
                                .icon(createMarkerIcon(retailStoreWrapper.isSelected, retailStoreWrapper.isFullOrder))).apply {
                            // The store id is stored as the tag; onMarkerClick and
                            // resetSelectedMarkerIcon read it back through
                            // toString().toIntOrNull(), so id 42 becomes the string "42" and then
                            // 42 again.
                            tag = retailStoreWrapper.id
                            // Markers are appended to the view model list, which is emptied
                            // together with the map.
                            viewModel.markers.value.add(this)
                        }
                    }
                }
            }
        })

        viewModel.selectedStore.observe(this, Observer {
            // A null selection blanks every text field instead of leaving the previous store's
            // details.
            storeName.text = it?.name ?: ""
            storeAddress.text = it?.address ?: ""
            pickupTime.text = it?.pickupTime ?: ""
            weekdayOpenTime.text = it?.weekdayOpenTime ?: ""
            weekendOpenTime.text = it?.weekendOpenTime ?: ""

            // The card and button slide in only when neither is visible; if one of them is already
            // showing, neither animates.
            if (it != null && retailStoreDetail.visibility != View.VISIBLE && retailStoreConfirmView.visibility != View.VISIBLE) {
                slideVertically(retailStoreDetail, View.VISIBLE, SLIDE_DURATION)
                slideVertically(retailStoreConfirmView, View.VISIBLE, RETAIL_STORE_CONFIRM_SLIDE_DURATION)
            }

        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Action 0 confirms the selected store and action 1 searches around the camera; both
        // listeners hold this fragment as their target.
        retailStoreConfirmView.setOnClickListener(ActionClickListener(0, this))
        searchLayout.setOnClickListener(ActionClickListener(1, this))
        // Fires after a confirm finishes and asks the host activity to close.
        viewModel.markerEvent.observe(viewLifecycleOwner, Observer<Any> {
            (context as? SelectRetailStoreActivity)?.finishByAction()
        })
        viewModel.loadingEvent.observe(viewLifecycleOwner, Observer<ShowProgressBar> { result ->
            progressBar.visibility =
                    when (result.shouldShow) {
                        true -> View.VISIBLE
                        false -> View.GONE
                    }
        })
        // Fed by the search action so the camera pans to the first store returned.
        viewModel.moveCameraEvent.observe(viewLifecycleOwner, Observer<MoveCameraPosition> { event ->
            moveCameraTo(event.latLng)
        })
    }

    override fun onResume() {
        super.onResume()
        // Resume, pause, destroy and low-memory are passed on to the MapView in the matching
        // callbacks below.
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    //Mark click and camera update callback
    override fun onMarkerClick(clickedMarker: Marker): Boolean {
        // Markers whose tag does not parse as an Int are ignored.
        val markerStoreId = clickedMarker.tag.toString().toIntOrNull() ?: return true

        // The search layout fades out for any tap on a store marker, even the already selected
        // one.
        animateAlpha(searchLayout, View.GONE, SLIDE_DURATION)
        if (markerStoreId == viewModel.findSelectedStore()?.id) {
            return true
        }
        // Order matters: the tapped marker is enlarged, then the old selection's marker is shrunk
        // while it is still flagged, then the flag moves. With store 3 selected and store 8
        // tapped, marker 8 goes large, marker 3 goes normal, then selectStore(8) publishes store
        // 8.
        val selectedStore = viewModel.storeList.value!!.firstOrNull { markerStoreId == it.id }
        selectedStore?.let {
            clickedMarker.setIcon(createMarkerIcon(true, it.isFullOrder))
        }
        resetSelectedMarkerIcon()
        viewModel.selectStore(markerStoreId)
        moveCameraTo(clickedMarker.position)
        return true
    }

    /**
     * Only gestures change selection; any other reason clears the pending flag, so a programmatic
     * move started before the camera settles cancels the search layout fade-in.
     */
    override fun onCameraMoveStarted(reason: Int) {
        when (reason) {
            GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE -> {
                searchLayoutPending = true
                // Must run before selectStore(null), since it finds the marker to shrink through
                // the current selection.
                resetSelectedMarkerIcon()
                // The card and button slide away only when neither is already gone.
                if (retailStoreDetail.visibility != View.GONE && retailStoreConfirmView.visibility != View.GONE) {
                    slideVertically(retailStoreDetail, View.GONE, SLIDE_DURATION)
                    slideVertically(retailStoreConfirmView, View.GONE, RETAIL_STORE_CONFIRM_HIDE_DURATION)
                }
                // Clears every flag; selectedStore itself keeps its last value because
                // publishSelectedStore only sets non-null results.
                viewModel.selectStore(null)
            }
            else -> {
                searchLayoutPending = false
            }
        }
    }

    override fun onCameraIdle() {
        if (searchLayoutPending) {
            searchLayoutPending = false
            animateAlpha(searchLayout, View.VISIBLE, SEARCH_LAYOUT_FADE_IN_DURATION)
        }
    }

    fun moveCameraTo(latLng: LatLng) {
        // Built from the current camera position so zoom, tilt and bearing are kept and only the
        // target changes, over 300 ms with no completion callback.
        map.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.builder(map.cameraPosition)
                .target(latLng).build()), CAMERA_ANIMATION_DURATION, null)
    }

    //Reset the selected icon from list in items to unselected icon
    fun resetSelectedMarkerIcon() {
        // Does nothing when no store is selected or no marker's tag matches the selected id.
        viewModel.findSelectedStore()?.let {
            viewModel.markers.value.find { marker ->
                marker.tag.toString().toIntOrNull() == it.id
            }?.setIcon(createMarkerIcon(false, it.isFullOrder))
        }
    }

    fun createMarkerIcon(isSelected: Boolean, isFullOrder: Boolean): BitmapDescriptor? {
        // Selection picks the large or normal size and the full-order flag picks the variant,
        // giving four possible drawables.
        val markerIcon = if (isSelected) {
            if (isFullOrder) {
                DrawableRes2.px_marker_full_order_large
            } else {
                DrawableRes2.px_marker_large
            }
        } else {
            if (isFullOrder) {
                DrawableRes2.px_marker_full_order_normal
            } else {
                DrawableRes2.px_marker_normal
            }
        }
        // Rasterizes the drawable at its intrinsic size into an ARGB bitmap, so that width and
        // height must be positive; returns null when the drawable cannot be loaded.
        return (ResourcesCompat.getDrawable(resources, markerIcon, null))?.let {
            val bitmap = Bitmap.createBitmap(it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            it.setBounds(0, 0, canvas.width, canvas.height)
            it.draw(canvas)
            BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }

    fun animateAlpha(view: ViewGroup, visibility: Int, duration: Long) {
        when (visibility) {
            View.VISIBLE -> {
                // Showing is skipped when the view is already visible; the view becomes visible as
                // the fade from 0 to 1 starts.
                if (view.visibility == View.VISIBLE) return
                ObjectAnimator
                        .ofFloat(view, "alpha", 0f, 1f)
                        .setDuration(duration).run {
                            interpolator = AccelerateInterpolator()
                            addListener(ShowOnStartListener(view))
                            start()
                        }
            }
            else -> {
                // With a single value the fade runs from the current alpha down to 0, and the view
                // is set gone only when the animation ends.
                ObjectAnimator
                        .ofFloat(view, "alpha", 0f)
                        .setDuration(duration).run {
                            interpolator = AccelerateInterpolator()
                            addListener(HideOnEndListener(view))
                            start()
                        }
            }
        }
    }

    fun slideVertically(view: ViewGroup, visibility: Int, duration: Long) {
        val fullHeight = view.measuredHeight.toFloat()
        // The move is relative to the current translation, so shows and hides must alternate to
        // return to rest: for a 300 px view, hiding moves +300 and showing moves -300, back to 0.
        // A view that has not been measured yet has height 0 and only changes visibility.
        val distance = if (visibility == View.VISIBLE) -fullHeight else fullHeight
        val showListener = ShowOnStartAdapter(view)
        val hideListener = HideOnEndAdapter(view)
        view.animate()
                .translationYBy(distance)
                .setInterpolator(DecelerateInterpolator())
                .setDuration(duration)
                .setListener(if (visibility == View.VISIBLE) showListener else hideListener)
                .start()
    }

    companion object {
        const val MAP_MIN_ZOOM_LEVEL = 11f
        /**
         * The default zoom equals the maximum, so the initial zoom-in on a selected store goes as
         * far as the map allows.
         */
        const val MAP_DEFAULT_ZOOM_LEVEL = 15f
        const val MAP_MAX_ZOOM_LEVEL = 15f
        const val SLIDE_DURATION = 200L
        const val RETAIL_STORE_CONFIRM_SLIDE_DURATION = 250L
        const val RETAIL_STORE_CONFIRM_HIDE_DURATION = 150L
        const val SEARCH_LAYOUT_FADE_IN_DURATION = 300L
        /**
         * An Int because animateCamera takes milliseconds as an int; the other durations are Long
         * for setDuration.
         */
        const val CAMERA_ANIMATION_DURATION = 300
        private const val ARG_IS_RETAIL_STORE_ENABLE_MODE = "arg_is_retail_store_enable_mode"
        private const val ARG_RETAIL_STORE_LIST = "arg_retail_store_list"

        @JvmStatic
        fun newInstance(isRetailStoreEnableMode: Boolean, retailStoreList: List<RetailStoreWrapper>): RetailStoreMapFragment {
            return RetailStoreMapFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_RETAIL_STORE_ENABLE_MODE, isRetailStoreEnableMode)
                    putParcelableArrayList(ARG_RETAIL_STORE_LIST, ArrayList(retailStoreList))
                }
            }
        }
    }

    /**
     * Used by animateAlpha when hiding; only the end callback acts, setting the view gone.
     */
    internal class HideOnEndListener(private val viewGroup: ViewGroup) : Animator.AnimatorListener {
        override fun onAnimationCancel(animator: Animator) {}
        override fun onAnimationEnd(animator: Animator) {
            viewGroup.visibility = View.GONE
        }

        override fun onAnimationRepeat(animator: Animator) {}
        override fun onAnimationStart(animator: Animator) {}
    }

    /**
     * Used by slideVertically when hiding, setting the view gone once the slide ends.
     */
    class HideOnEndAdapter(private val viewGroup: ViewGroup) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
            super.onAnimationEnd(animation)
            viewGroup.visibility = View.GONE
        }
    }

    /**
     * Used by animateAlpha when showing, making the view visible as soon as the fade starts.
     */
    internal class ShowOnStartListener(private val viewGroup: ViewGroup) : Animator.AnimatorListener {
        override fun onAnimationCancel(animator: Animator) {}
        override fun onAnimationEnd(animator: Animator) {}
        override fun onAnimationRepeat(animator: Animator) {}
        override fun onAnimationStart(animator: Animator) {
            viewGroup.visibility = View.VISIBLE
        }
    }

    /**
     * Used by slideVertically when showing, making the view visible as the slide starts.
     */
    class ShowOnStartAdapter(private val viewGroup: ViewGroup) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator?) {
            super.onAnimationStart(animation)
            viewGroup.visibility = View.VISIBLE
        }
    }

    /**
     * Action 0 confirms and action 1 searches; the target is cast to RetailStoreMapFragment, so
     * any other target type throws a ClassCastException on click.
     */
    internal class ActionClickListener(
        val targetAction: Int,
        val target: Any
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (targetAction) {
                0 -> {
                    // Save the selected store as the pickup location.
                    target as RetailStoreMapFragment
                    val viewModel = target.viewModel
                    val context = target.context
                    // Without a selected store the click does nothing.
                    val selectedStore = viewModel.findSelectedStore() ?: return
                    if (context != null) {
                        RetailStorePrefs.getInstance(context).let { prefs ->
                            prefs.isShowMainPageRetailStoreBubbleHintOnce =
                                RetailStorePrefs.getInstance(context).locationId > 0
                            prefs.setShouldShowCustomPageBubbleHint(true)
                            prefs.setShouldShowMainPageBubbleHint(true)
                            prefs.selectedShippingType = ShippingType.RetailStorePickup.name
                            // The selected store becomes the saved pickup location together with
                            // its name and enable flag.
                            prefs.locationId = selectedStore.id
                            prefs.locationStoreName = selectedStore.name
                            prefs.isLocationStoreEnable = selectedStore.isRetailStoreEnable
                        }
                    }

                    // Launched in the view model's scope, so the work is not tied to the fragment
                    // view's lifecycle.
                    viewModel.viewModelScope.launch {
                        // Logged-in users have the choice synced to the server before the host is
                        // told to finish; otherwise it finishes at once.
                        if (StringUtils.isLoggedIn()) {
                            // If the location sync throws, a network error is shown and the marker
                            // event is skipped, so the page stays open for another try.
                            viewModel.viewModelScope.launch {
                                try {
                                    viewModel.repo.arrangeAvailableLocation(null, selectedStore.id, null, false)
                                } catch (ignored: Exception) {
                                    Toast.makeText(context, ResourceIds2.network_error, Toast.LENGTH_SHORT).show()
                                    return@launch
                                }
                                try {
                                    // Any exception thrown while notifying is swallowed.
                                    UiHelper.notifyLiveDataObserver(viewModel.markerEvent)
                                } catch (ignored: Exception) {
                                }
                            }
                        } else {
                            UiHelper.notifyLiveDataObserver(viewModel.markerEvent)
                        }
                    }
                }
                1 -> {
                    // Search stores around the current camera position.
                    target as RetailStoreMapFragment
                    // Hides the search layout immediately, using the same 200 ms as
                    // SLIDE_DURATION.
                    target.animateAlpha(target.searchLayout, View.GONE, 200)
                    val viewModel = target.viewModel
                    val map = target.map
                    // The search center is the camera target at the moment of the click.
                    val latLng = map.cameraPosition.target
                    val isCustomStore = if (target.retailStoreEnableMode) true else null
                    viewModel.viewModelScope.launch {
                        // postValue delivers the loading state on the main thread after this
                        // coroutine step.
                        viewModel.loadingEvent.postValue(ShowProgressBar(true))
                        try {
                            val stores = viewModel.repo.fetchRetailStoreList(latLng.latitude, latLng.longitude, isCustomStore)
                            // The first store returned becomes the selection and the camera pans
                            // to it; with five stores returned, store 0 gets the large marker and
                            // fills the card.
                            if (!stores.isEmpty()) {
                                stores[0].isSelected = true
                                // Move camera to the center of first store.
                                viewModel.moveCameraEvent.postValue(MoveCameraPosition(LatLng(stores[0].latitude, stores[0].longitude)))
                            }
                            // An empty result empties the list and markers while selectedStore
                            // keeps its previous value.
                            viewModel.setStores(stores)
                            viewModel.publishSelectedStore()
                            // Needed because setStores changes the list in place; this re-emission
                            // makes the observer in onMapReady redraw the markers.
                            UiHelper.notifyCustomObserver(viewModel.storeList)
                        } catch (ignored: Exception) {
                            // Do nothing.
                        }

                        // Outside the try, so the progress bar is hidden after both success and
                        // failure.
                        viewModel.loadingEvent.postValue(ShowProgressBar(shouldShow = false))
                    }
                }
            }
        }
    }
}
