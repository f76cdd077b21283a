/*
 * Shows a cart preview with one card per preview group from the view model; each card has a
 * product count, a title picked by preview type, and up to five square thumbnails sized once the
 * card's width is known. onCreate gets the view model, onViewCreated binds the views and registers
 * observers on the view lifecycle, and onResume shows the progress bar, hides the empty view and
 * requests data. Each previewData emission rebuilds the card list from scratch. The other events
 * toggle the progress and empty views or call back into a host that implements CheckoutCallback. A
 * stored preview type from the prefs is opened directly, but only the first time a view is created
 * for this fragment instance.
 */
package com.torlanix.module.shoppingcart.ui.preview

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.core.ResourceIds2
import app.prefs.misc.ShoppingCartPrefs
import app.ui.helper.ImageLoader
import app.navigation2.Navigator
import app.ui.BaseFragment
import app.retailstore.select.RetailStoreManager
import app.settings.AppConfig
import app.cart.filter.LayoutIds
import app.core.module.shoppingcart.StringRes2
import app.cart.filter.ViewIds
import app.shoppingcart.activityhelpers.CheckoutCallback
import app.shoppingcart.preview.PreviewGroupClickListener
import app.shoppingcart.preview.PreviewImageTarget
import app.shoppingcart.preview.PreviewType
import app.shoppingcart.preview.ShoppingCartPreviewViewModel
import app.shoppingcart.preview.ShowProgressBar
import app.util.android.ext.layoutInflater
import com.torlanix.views.TorlanixEmptyView
import kotlinx.coroutines.launch

class ShoppingCartPreviewFragment : BaseFragment() {

    /**
     * Scoped to the fragment through ViewModelProvider(this), so the same instance outlives
     * recreated views and keeps serving their observers.
     */
    internal lateinit var viewModel: ShoppingCartPreviewViewModel
    private lateinit var progressBar: ProgressBar
    private lateinit var emptyView: TorlanixEmptyView
    /**
     * A fragment field, not a view field, so it stays false after the view is recreated and the
     * stored preview opens at most once per fragment instance.
     */
    private var needsInitialLoad = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[ShoppingCartPreviewViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(LayoutIds.shoppingcart_preview_fragment, container, false)
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onViewCreated, so emptyView is already bound here; it is hidden
        // before the reload so an earlier empty state doesn't show while new data loads.
        viewModel.loadingEvent.postValue(ShowProgressBar(true))
        emptyView.visibility = View.GONE
        viewModel.getShoppingCartPreviewData()
    }

    override fun onStart() {
        super.onStart()
        setTitle(getString(ResourceIds2.actionbar_title_cart))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progressBar = view.findViewById(ViewIds.shopping_cart_preview_progressbar)
        emptyView = view.findViewById(ViewIds.shopping_cart_preview_empty_view)

        val context = view.context

        // The observers are bound to the view lifecycle, so each view gets one set of them.
        viewModel.previewData.observe(viewLifecycleOwner) { previewData ->
            val container = view.findViewById<LinearLayout>(ViewIds.shopping_cart_preview_container)
            // Clears the previous cards so a repeated emission, such as the reload from each
            // onResume, replaces the list instead of adding to it.
            container.removeAllViews()

            previewData.forEach { previewWrapper ->
                val previewTypeView = context.layoutInflater
                    .inflate(LayoutIds.shopping_cart_preview_type_container, view as ViewGroup, false)
                    .also {
                        // Replaces the inflated params with full width, wrapped height and a 10dp
                        // bottom margin converted to pixels, for example 20px at a display density
                        // of 2.
                        it.layoutParams = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ).apply {
                            bottomMargin = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                10f,
                                context.resources.displayMetrics,
                            ).toInt()
                        }
                    }
                val countView = previewTypeView.findViewById<TextView>(
                    ViewIds.shopping_cart_preview_type_product_count,
                )
                val titleView = previewTypeView.findViewById<TextView>(
                    ViewIds.shopping_cart_preview_type_text,
                )
                // Counts every product in the group, including those beyond the five shown slots;
                // the "+N" overlay below relies on this total.
                val productsCount = previewWrapper.productList.size
                countView.text = context.getString(
                    StringRes2.shopping_cart_preview_type_product_count,
                    productsCount.toString(),
                )
                // Preview type values that fromValue maps to none of the four handled cases get an
                // empty title.
                titleView.text = when (PreviewType.fromValue(previewWrapper.previewType)) {
                    PreviewType.PartialPickup -> context.getString(StringRes2.shopping_cart_preview_type_partial_pickup)
                    PreviewType.Normal -> context.getString(StringRes2.shopping_cart_preview_type_normal)
                    PreviewType.PreOrder -> context.getString(StringRes2.shopping_cart_preview_type_preorder)
                    PreviewType.RetailStore -> context.getString(StringRes2.shopping_cart_preview_type_retail_store)
                    else -> ""
                }

                // The listener gets the group data together with the fragment, context, root view
                // and container it needs to act on a tap.
                previewTypeView.setOnClickListener(
                    PreviewGroupClickListener(previewWrapper, this, context, view, container),
                )
                container.addView(previewTypeView)

                // Thumbnail sizes depend on the GridLayout's measured width, which is only valid
                // after layout. With a width of 1000px and an 8dp gap of 16px, each slot is (1000
                // - 4*16) / 5 = 187px, and products past index 4 are skipped.
                val onLayoutChangeListener: (v: View) -> Unit = { v ->
                    val productContainer = v.findViewById<GridLayout>(
                        ViewIds.shopping_cart_preview_type_product_container,
                    )
                    val productContainerWidth = productContainer.measuredWidth
                    val gap = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        8f,
                        context.resources.displayMetrics,
                    ).toInt() // 8dp gap
                    // Calculate what the max width would be if there were 5 products + 4 gaps
                    // If there are less than 5 products, the layout will still only make 5 slots

                    val productWidth = (productContainerWidth - (4 * gap)) / 5
                    previewWrapper.productList.forEachIndexed { index, it ->
                        if (index < 5) {
                            // Only indices 0 to 4 reach here; each gets a square cell in its own
                            // column.
                            val productView = createProductView(context, previewTypeView, index, productWidth, gap)

                            val productImageView = productView.findViewById<ImageView>(
                                ViewIds.shopping_cart_preview_product_image,
                            )

                            // Only the scheme is prepended, so picUrl supplies everything after
                            // "https:".
                            val imageUrl = "https:${it.picUrl}"

                            val groupView = productView.findViewById<Group>(
                                ViewIds.shopping_cart_preview_product_mask_group,
                            )

                            val textView = productView.findViewById<TextView>(
                                ViewIds.shopping_cart_preview_product_mask_count,
                            )

                            loadProductImage(productImageView, imageUrl)

                            // The fifth slot either shows its product plainly or carries an
                            // overlay counting the products that don't fit. With 8 products the
                            // text is "+4": 8 - 5 + 1, because the product under the overlay
                            // counts among the hidden ones. With exactly 5 products no overlay is
                            // needed.
                            if (index == 4) {
                                // Display "+1" or other for exceeded product total
                                if (productsCount == 5) {
                                    // This means we can display the image for this product since the view shows 5 slots
                                    groupView.visibility = View.GONE
                                } else {
                                    groupView.visibility = View.VISIBLE
                                    textView.text = "+${productsCount - 5 + 1}"
                                }
                            } else {
                                groupView.visibility = View.GONE
                            }
                            // Each thumbnail is added to the GridLayout inside the card that was
                            // measured, not to the fragment's container.
                            productContainer.addView(productView)
                        }
                    }
                }

                // If the card is already laid out with no layout pending, its width is known and
                // the thumbnails are built at once. Otherwise they wait for the next layout pass,
                // and the listener removes itself so later relayouts don't add a second set of
                // thumbnails.
                if (ViewCompat.isLaidOut(previewTypeView) && !previewTypeView.isLayoutRequested) {
                    onLayoutChangeListener(previewTypeView)
                } else {
                    previewTypeView.addOnLayoutChangeListener(
                        object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int,
                            ) {
                                onLayoutChangeListener(v)
                                v.removeOnLayoutChangeListener(this)
                            }
                        },
                    )
                }
            }
        }
        // The progress bar follows each ShowProgressBar state, including the true state posted
        // from onResume.
        viewModel.loadingEvent.observe(
            viewLifecycleOwner,
            Observer { newState: ShowProgressBar ->
                progressBar.visibility = if (newState.shouldShowProgressBar) View.VISIBLE else View.GONE
            },
        )

        // The empty view is only ever shown here; onResume is what hides it again.
        viewModel.emptyEvent.observe(
            viewLifecycleOwner,
            Observer { newState: Unit ->
                emptyView.visibility = View.VISIBLE
            },
        )

        // context is the view's context, so a previewEvent reaches the host only if that context
        // implements CheckoutCallback; otherwise the event is ignored.
        viewModel.previewEvent.observe(
            viewLifecycleOwner,
            Observer { newState: Unit ->
                if (context is CheckoutCallback) {
                    context.onCancel()
                }
            },
        )

        // On a retail store event the host is confirmed first. It then either opens the retail
        // store entry route with the Back navigation target or, when the feature is off, cancels.
        viewModel.retailStoreEvent.observe(
            viewLifecycleOwner,
            Observer { newState: Unit ->

                if (context is CheckoutCallback) {
                    context.onConfirm()
                    if (AppConfig.isRetailStoreEnabled) {
                        Navigator.retailStoreEntryRoute(RetailStoreManager.NavigationTarget.Back.value).onAttach(context)
                    } else {
                        context.onCancel()
                    }
                }
            },
        )
        if (needsInitialLoad) {
            needsInitialLoad = false
            // A stored preview type opens that preview straight away; a null value leaves the
            // normal list load from onResume as the only action.
            val currentPreviewType = ShoppingCartPrefs.getInstance(view.context).getCurrentPreviewType()
            currentPreviewType?.let {
                viewModel.openPreview(view.context, it)
            }
        }
    }

    /**
     * Each call makes a new PreviewImageTarget bound to this fragment, and the image view's tag
     * holds the target that is currently loading into it.
     */
    internal fun loadProductImage(imageView: ImageView, imageUrl: String) {
        val newTarget = PreviewImageTarget(this, imageView)
        imageView.tag = newTarget
        ImageLoader.getInstance(context).loadIntoTarget(imageUrl, newTarget)
    }

    /**
     * Builds a width-by-width square cell in row 0 at the column given by index. Each column
     * except index 4 gets an end margin of one gap, so five cells and four gaps add up to the
     * width used to compute productWidth.
     */
    internal fun createProductView(
        context: Context,
        previewTypeView: View,
        index: Int,
        width: Int,
        gap: Int,
    ): View {
        return context.layoutInflater.inflate(
            LayoutIds.shopping_cart_preview_product,
            previewTypeView as ViewGroup,
            false,
        ).also {
            it.layoutParams = GridLayout.LayoutParams().apply {
                this.width = width
                height = width
                rowSpec = GridLayout.spec(0)
                columnSpec = GridLayout.spec(index)
                if (index != 4) {
                    setMarginEnd(gap)
                }
            }
        }
    }
}
