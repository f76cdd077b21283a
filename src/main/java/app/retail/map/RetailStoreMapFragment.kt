package app.retail.map

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.extensions.notifyEvent
import app.extensions.notifyLiveDataObserver
import app.prefs.misc.RetailStorePrefs
import e.a.shipping.ShippingType
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch
import app.util.StringUtils

class RetailStoreMapFragment {
    internal class HideOnEndListener(private val viewGroup: ViewGroup) : Animator.AnimatorListener {
        override fun onAnimationCancel(animator: Animator) {}
        /**
         * Only the end of the animation hides the view; a cancelled animation leaves the
         * visibility as it was.
         */
        override fun onAnimationEnd(animator: Animator) {
            viewGroup.visibility = View.GONE
        }

        override fun onAnimationRepeat(animator: Animator) {}
        override fun onAnimationStart(animator: Animator) {}
    }

    /**
     * Same hiding rule as HideOnEndListener, but through the adapter so only the end callback is
     * overridden.
     */
    class HideOnEndAdapter(private val viewGroup: ViewGroup) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
            super.onAnimationEnd(animation)
            viewGroup.visibility = View.GONE
        }
    }

    internal class ShowOnStartListener(private val viewGroup: ViewGroup) : Animator.AnimatorListener {
        override fun onAnimationCancel(animator: Animator) {}
        override fun onAnimationEnd(animator: Animator) {}
        override fun onAnimationRepeat(animator: Animator) {}
        /**
         * The view is made visible at the start, so the fade-in is seen rather than running on a
         * gone view.
         */
        override fun onAnimationStart(animator: Animator) {
            viewGroup.visibility = View.VISIBLE
        }
    }

    class ShowOnStartAdapter(private val viewGroup: ViewGroup) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator?) {
            super.onAnimationStart(animation)
            viewGroup.visibility = View.VISIBLE
        }
    }

    internal class ActionClickListener(
        val targetAction: Int,
        val target: Any
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Action 0 saves the selected store as pickup location; action 1 searches around the
            // camera. Other values do nothing.
            when (targetAction) {
                0 -> {
                    // Save the selected store as the pickup location.
                    target as RetailStoreMapFragment
                    val viewModel = target.viewModel
                    val context = target.context
                    // Without a selected store nothing is saved and no marker event is sent.
                    val selectedStore = viewModel.findSelectedStore() ?: return
                    if (context != null) {
                        RetailStorePrefs.getInstance(context).let { prefs ->
                            prefs.showMainPageBubbleOncePref =
                                RetailStorePrefs.getInstance(context).locationId3 > 0
                            prefs.shouldShowCustomPageBubbleHint = true
                            prefs.shouldShowMainPageBubbleHint = true
                            prefs.selectedShippingType = ShippingType.RetailStorePickup.name
                            prefs.setLocationId(selectedStore.storeId)
                            prefs.setLocationStoreName(selectedStore.name)
                            prefs.setLocationStoreEnable(selectedStore.isRetailStoreEnable)
                        }
                    }

                    viewModel.viewModelScope.launch {
                        if (StringUtils.shouldSyncLocation()) {
                            // If the location sync throws, the marker event is skipped, so markers
                            // only refresh after a successful sync.
                            viewModel.viewModelScope.launch {
                                try {
                                    viewModel.repo.arrangeAvailableLocation(null, selectedStore.storeId, null, false)
                                } catch (ignored: Exception) {
                                    return@launch
                                }
                                try {
                                    viewModel.markerEvent.notifyEvent()
                                } catch (ignored: Exception) {
                                }
                            }
                        } else {
                            viewModel.markerEvent.notifyEvent()
                        }
                    }
                }
                1 -> {
                    // Search stores around the current camera position.
                    target as RetailStoreMapFragment
                    target.animateAlpha(target.searchLayout, View.GONE, 200)
                    val viewModel = target.viewModel
                    val map = target.googleMap
                    val latLng = map.cameraPosition.target
                    // Null rather than false, so outside retail-store mode the filter is left out
                    // of the request.
                    val isCustomStore = if (target.isRetailStoreEnableMode) true else null
                    viewModel.viewModelScope.launch {
                        viewModel.loadingEvent.postValue(ShowProgressBar(true))
                        try {
                            val stores = viewModel.repo.fetchRetailStoreList(latLng.latitude, latLng.longitude, isCustomStore)
                            if (!stores.isEmpty()) {
                                // The first result becomes the selected store, so
                                // publishSelectedStore below has one to publish.
                                stores[0].isSelected = true
                                // Move camera to the center of first store.
                                viewModel.moveCameraEvent.postValue(MoveCameraPosition(LatLng(stores[0].latitude, stores[0].longitude)))
                            }
                            // Runs even on an empty result, which clears the list and markers.
                            viewModel.setStores(stores)
                            viewModel.publishSelectedStore()
                            viewModel.storeList.notifyLiveDataObserver()
                        } catch (ignored: Exception) {
                            // Do nothing.
                        }

                        // Runs after both success and failure, so the progress bar is always
                        // hidden.
                        viewModel.loadingEvent.postValue(ShowProgressBar(shouldShow = false))
                    }
                }
            }
        }
    }
}
