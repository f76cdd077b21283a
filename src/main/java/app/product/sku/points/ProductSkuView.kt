/*
 * Builds a product option sheet: it shows a sale page's image, title, price range, option rows, an
 * optional points-pay row, a quantity picker and a confirm button. bindSalePage must run first,
 * because it fills the SkuPropertyManager maps that everything else reads. Attaching to a window
 * fetches selling and stock quantities for every known SKU id, copies them into those maps, and
 * only then inflates the option and points-pay rows, so stock can decide which first-row buttons
 * are enabled. Selections then flow back through getSelectedProp and refreshQty, which set the
 * quantity limit and the preview image.
 */
package app.product.sku.points

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.R
import app.home.ui.PromotionDetailAction
import app.home.ui.PromotionDetailTrack
import app.home.ui.QtyLayoutClickListener
import app.home.ui.PointsPayLayout
import app.home.ui.ShopSettingsProvider
import app.home.ui.SkuPropertyLayout
import app.price.PriceFormatter
import app.rx.DisposableHolder
import app.rx.SafeSubscriber
import app.settings.AppConfig
import app.shop.util.CommonUtils
import app.theme.ThemeColorManager
import app.theme.UiHelper
import app.ui.dialog.AppUtils
import app.ui.dialog.CoroutineUtils
import app.ui.helper.ImageLoader
import app.core.TorlaNixApp
import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateSalePage
import com.torlanix.data.model.salepage.SKUPropertySet
import com.torlanix.data.model.salepage.SKUPropertySetWithPic
import com.torlanix.data.model.salepage.SalePageImage
import com.torlanix.data.model.salepage.SalePageMajor
import com.torlanix.data.model.salepage.SellingQty
import com.torlanix.data.model.salepagev2info.SalePageWrapper
import com.torlanix.product.ui.ProductPriceView
import com.torlanix.retrofit.TorlaNixApiClient
import com.torlanix.ui.AutoPlacePointsPayView
import com.torlanix.ui.AutoPlaceView
import com.torlanix.ui.QtyLayout

/**
 * Acts as the SelectedPropProvider that the option rows are given as their callback;
 * getSelectedProp supplies the joined property string for the current selection.
 */
class ProductSkuView
(context: Context
) : FrameLayout(context), SkuPropertyManager.SelectedPropProvider {
    @JvmField
    var priceView: ProductPriceView
    @JvmField
    var stockQtyText: TextView
    @JvmField
    var basketItem: ShopSettingsProvider? = null
    @JvmField
    var actionListener: SkuActionListener? = null
    // Read once, inside bindSalePage, to choose the confirm button label, so it must be assigned
    // before that call.
    var skuType = SkuActionType.AddToCard

    /**
     * Get Current Sku Type.
     *
     * @return Sku Type.
     */
    private val skuCurrentType: SkuActionType
        get() = CommonUtils.findEnum(skuType.name, SkuActionType.values())!!

    lateinit var salePage: SalePageWrapper
    lateinit var addCartImage: ImageView
    lateinit var skuPropertyLayout: LinearLayout
    lateinit var progressBar: ProgressBar
    lateinit var qtyLayout: QtyLayout
    // Assigned only in refreshQty; reading it before the first refresh throws because it is
    // lateinit.
    lateinit var selectedSkuProp: String
    lateinit var skuHelper: SkuPropertyManager
    @JvmField
    var firstPropertyView: AutoPlaceView? = null

    // One entry per inflated option row, in the same order as the rows are added to
    // skuPropertyLayout; getSelectedProp relies on child index i matching entry i.
    val propertyViews: MutableList<SkuPropertyManager.SelectionChain> = mutableListOf()
    @JvmField
    val disposables = DisposableHolder()

    @JvmField
    var selectedPropName: String? = null
    // Basket lines used only by refreshQty, to start the quantity at the amount already held for
    // the selected SKU.
    var promotionBasketItems: List<PromotionEngineCalculateSalePage> = listOf()
    @JvmField
    var pointsPayItems = arrayListOf<PointsPayProperty>()

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_product_sku, this, true)
        priceView = findViewById(R.id.layout_product_sku_priceview)
        stockQtyText = findViewById(R.id.layout_product_sku_stock_qty)
    }

    // Indexes every SKU set into a fresh SkuPropertyManager and fills the static parts of the
    // sheet; replacing skuHelper here drops any maps from an earlier binding.
    fun bindSalePage(salePageWrapper: SalePageWrapper) {
        salePage = salePageWrapper
        skuHelper = SkuPropertyManager()
        // SKU sets are indexed only when majorList is non-empty; otherwise the maps stay empty and
        // the quantity request sends no ids.
        if (salePageWrapper.majorList != null && salePageWrapper.majorList.size > 0) {
            for (skuPropSet: SKUPropertySet in salePageWrapper.skuPropertySetList) {
                val skuPropSetWithPic = SKUPropertySetWithPic()
                skuPropSetWithPic.GoodsSKUId = skuPropSet.GoodsSKUId
                skuPropSetWithPic.IsShow = skuPropSet.IsShow
                skuPropSetWithPic.OnceQty = skuPropSet.OnceQty
                skuPropSetWithPic.PropertyNameSet = skuPropSet.PropertyNameSet
                val propertyNameSet: String = skuPropSetWithPic.PropertyNameSet
                skuPropSetWithPic.PropertySet = skuPropSet.PropertySet
                skuPropSetWithPic.SaleProductSKUId = skuPropSet.SaleProductSKUId
                skuPropSetWithPic.Price = skuPropSet.Price
                skuPropSetWithPic.SuggestPrice = skuPropSet.SuggestPrice

                // combine sku key: 1:S;2:MM;
                val propertyPairs = propertyNameSet.split(";").dropLastWhile { it.isEmpty() }
                var sku = ""
                for (i in propertyPairs.indices) {
                    val pairParts = propertyPairs[i].split(":").dropLastWhile { it.isEmpty() }
                    if (i != 0) {
                        sku += "/"
                    }
                    sku += pairParts[pairParts.size - 1]
                }

                skuHelper.propNames[skuPropSetWithPic.PropertyNameSet] = sku
                var isImageMatched = false
                for (skuImg: SalePageImage in salePageWrapper.imageList) {
                    // The slash-joined value is compared case-insensitively with each image's
                    // SKUPropertyNameSet, and the first match supplies the picture.
                    if (sku.equals(skuImg.SKUPropertyNameSet, ignoreCase = true)) {
                        skuPropSetWithPic.PicUrl = skuImg.PicUrl
                        isImageMatched = true
                        break
                    }
                }
                // With no matching image, the first gallery image is used; with an empty gallery
                // PicUrl is left unset.
                if (!isImageMatched) {
                    if (salePageWrapper.imageList != null && !salePageWrapper.imageList.isEmpty()) {
                        skuPropSetWithPic.PicUrl = salePageWrapper.imageList[0].PicUrl
                    }
                }
                // skuSets is keyed by SaleProductSKUId and skuIdByProp by the raw PropertyNameSet,
                // so a later set with the same key replaces an earlier one.
                skuHelper.skuSets[skuPropSet.SaleProductSKUId] = skuPropSetWithPic
                skuHelper.skuIdByProp[skuPropSetWithPic.PropertyNameSet] = skuPropSetWithPic.SaleProductSKUId
                AppUtils.logCaller(" ---> skuPropSetWithPic.PropertyNameSet:  " + skuPropSetWithPic.PropertyNameSet
                        + " , skuPropSetWithPic:PropertySet: " + skuPropSetWithPic.PropertySet + ",   qty: " + skuPropSetWithPic.OnceQty
                        + " : goosId: " + skuPropSetWithPic.GoodsSKUId + " , skuId: " + skuPropSetWithPic.SaleProductSKUId)
            }
        }
        addCartImage = findViewById(R.id.layout_product_sku_addcart_image)
        // The stored picture value gets an "https:" prefix and a ".png" suffix, so it has to be a
        // scheme-relative path without an extension for the load to resolve; refreshQty builds SKU
        // image URLs the same way.
        val url = "https:" + salePageWrapper.picURL + ".png"
        ImageLoader.getInstance(context).loadImage(url, addCartImage)
        findViewById<TextView>(R.id.layout_product_sku_addcart_title).text = salePage.title

        priceView.setPriceRange(salePage.minPrice,
                salePage.maxPrice,
                salePage.minSuggestPrice,
                salePage.maxSuggestPrice,
                salePage.pointsPayPairs)

        skuPropertyLayout = findViewById(R.id.layout_product_sku_addcart_skuproperty_layout)
        progressBar = findViewById(R.id.layout_product_sku_addcart_progress_bar)

        qtyLayout = findViewById(R.id.layout_product_sku_qtylayout)
        qtyLayout.setPlusListener(IncreaseQtyClickListener(this))
        qtyLayout.setMinusListener(DecreaseQtyClickListener(this))

        val confirmButton: Button = findViewById(R.id.layout_product_sku_confirm_btn)
        // Types with no branch here keep whatever label the inflated layout gives the button.
        when (skuCurrentType) {
            SkuActionType.AddToCard -> confirmButton.text = resources.getString(R.string.btn_label_sku_addtocart)
            ProductSkuView.SkuActionType.BuyNow -> confirmButton.text = resources.getString(R.string.btn_label_sku_checkout)
            ProductSkuView.SkuActionType.ShoppingCartAddToCart -> confirmButton.text = resources.getString(R.string.btn_label_sku_addtocart)
            ProductSkuView.SkuActionType.PromotionDetail -> confirmButton.text = resources.getString(R.string.btn_label_sku_add_to_promote_detail_basket)
            ProductSkuView.SkuActionType.WishListAddToCart -> confirmButton.text = resources.getString(R.string.btn_label_sku_addtocart)
            else -> {
            }
        }

        ThemeColorManager.getInstance().applyPrimaryButton(confirmButton)
        confirmButton.setOnClickListener(BuyClickListener(this, 1000L))
    }

    // True only for PromotionDetailTrack or PromotionDetailAction providers; null gives false. A
    // true result suppresses the points-pay row.
    fun isSpecialItem(shopSettingsProvider: ShopSettingsProvider?): Boolean {
        return if (shopSettingsProvider == null) {
            false
        } else shopSettingsProvider is PromotionDetailTrack || shopSettingsProvider is PromotionDetailAction
    }

    fun setPromotionBasketItemList(basketItemList: List<PromotionEngineCalculateSalePage>) {
        promotionBasketItems = basketItemList
    }

    // Selection is changed only when the tapped item is not already selected, but price text and
    // selectedPropName are refreshed on every tap. The tag read here is the formatted
    // pointsPayValue that each points-pay button receives when it is built.
    fun setPointsPayPairSelected(pointsPayLayout: AutoPlacePointsPayView, position: Int, itemView: View) {
        if (!itemView.isSelected) {
            pointsPayLayout.propName = itemView.tag.toString()
            pointsPayLayout.setSelect(position)
        }
        priceView.setPriceText(itemView.tag.toString(), salePage.price, salePage.suggestPrice)

        selectedPropName = itemView.tag.toString()
    }

    // Turns the current selection into a SKU id, caps the quantity picker at that SKU's maximum,
    // and seeds the quantity from a matching promotion basket line or 1. It reloads the preview
    // image only when the manager finds a set for that id.
    fun refreshQty() {
        selectedSkuProp = getSelectedProp()
        val skuQty = skuHelper.getMaxQty(skuHelper.getSkuId(selectedSkuProp))

        qtyLayout.maxQty = skuQty
        val selectedSkuId = skuHelper.getSkuId(selectedSkuProp).toLong()
        // Matching compares SaleProductSKUId as a Long, so the looked-up id is converted before
        // comparison; the first matching basket line wins.
        val itemInOrder = promotionBasketItems.firstOrNull {
            it.saleProductSKUId == selectedSkuId
        }
        val itemQty = itemInOrder?.qty ?: 1
        qtyLayout.qty = itemQty

        AppUtils.logCaller(" --- skuqty: $skuQty , sku prop: $selectedSkuProp")

        if (skuHelper.getSkuPropSet(skuHelper.getSkuId(selectedSkuProp)) != null) {
            val skuPropSet = skuHelper.skuSets[skuHelper.getSkuId(selectedSkuProp)]
            val url = "https:" + (if (skuPropSet != null) skuPropSet.PicUrl else "") + ".png"
            ImageLoader.getInstance(context).loadImage(url, addCartImage)
        }
    }

    // Example: with two rows whose selected propName values are "A" and "B", this returns "A;B". A
    // row with no selection adds nothing.
    override fun getSelectedProp(): String {
        // Products without SKU options have no rows to read, so the first set's name stands in as
        // the selection whenever the list is non-empty.
        if (!salePage.hasSKU() && salePage.skuPropertySetList != null && !salePage.skuPropertySetList.isEmpty()) {
            return salePage.skuPropertySetList[0].PropertyNameSet
        }
        val sb = StringBuffer()
        for (i in propertyViews.indices) {
            // Reads the row from the container by index rather than from propertyViews, so the
            // first propertyViews.size children must be option rows; the points-pay row is added
            // after them.
            val btnLayout = skuPropertyLayout.getChildAt(i)
                    .findViewById<AutoPlaceView>(R.id.addcart_sku_property_btn_layout)
            if (btnLayout != null && btnLayout.propName != null) {
                sb.append(btnLayout.propName)
                if (i + 1 < propertyViews.size) {
                    sb.append(";")
                }
            }
        }

        return sb.toString()
    }

    // Uses skuHelper, so bindSalePage must already have run or the lateinit access throws. Each
    // attach issues a new quantity request for all indexed SKU ids.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val disposable = TorlaNixApiClient.getSellingQtyList(ArrayList(skuHelper.skuSets.keys))
                .subscribeWith(object : SafeSubscriber<ArrayList<SellingQty>>() {
                    override fun onNext(result: ArrayList<SellingQty>) {
                        // Ids in the response that were never indexed are ignored; matching sets
                        // get both SellingQty and StockQty overwritten.
                        for (sellingQty in result) {
                            val skuPropSet = skuHelper.skuSets[sellingQty.SaleProductSKUId]
                            if (skuPropSet != null) {
                                skuPropSet.SellingQty = sellingQty.SellingQty
                                skuPropSet.StockQty = sellingQty.StockQty
                            }
                        }

                        if (salePage.hasSKU() && salePage.majorList != null && salePage.majorList.size > 0) {
                            // Only the first major entry's SKUList produces option rows.
                            val skuList = (salePage.majorList[0] as SalePageMajor).SKUList
                            val dynamicViewLayoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT)
                            dynamicViewLayoutParams.setMargins(0, 10, 0, 10)
                            dynamicViewLayoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                            val inflater = LayoutInflater.from(context)

                            for (i in skuList.indices) {
                                val view = inflater.inflate(R.layout.salepage_addcart_sku_property, null)

                                val skuName = skuList[i].Title
                                val labelText = view.findViewById<TextView>(R.id.addcart_sku_property_title)
                                labelText.text = skuName

                                // Each row shares the same skuHelper, so every row sees the stock
                                // values copied in just above.
                                val rowLayout = view.findViewById<AutoPlaceView>(R.id.addcart_sku_property_btn_layout)
                                rowLayout.adapter = SkuPropertyLayout(context, skuList[i].PropertyList)
                                rowLayout.salePageSKUHelper = skuHelper
                                rowLayout.callback = this@ProductSkuView
                                if (i == 0) {
                                    // Row 0 is kept separately as firstPropertyView for callers
                                    // that need the first option row.
                                    firstPropertyView = rowLayout
                                }
                                for (j in skuList[i].PropertyList.indices) {
                                    val listener = SkuTagClickListener(this@ProductSkuView, rowLayout)
                                    val itemAdapter = rowLayout.adapter as SkuPropertyLayout?

                                    @SuppressLint("InflateParams")
                                    val btn = inflater.inflate(R.layout.btn_sku_layout, null) as Button
                                    UiHelper.setThemeTextColorState(btn)

                                    val label: String = itemAdapter!!.skuProperties[j].Name

                                    // Width is 8dp of padding on each side of the measured label,
                                    // capped at contentWidth, then raised to at least itemWidth.
                                    // The floor is applied last, so it wins if it exceeds the cap.
                                    // Example: if 8dp is 16px and the text measures 60px, the
                                    // width is 92; with contentWidth 300 and itemWidth 120 it
                                    // becomes 120.
                                    var itemWidth = UiHelper.dpToPx(8f, btn.context.resources.displayMetrics) +
                                            btn.paint.measureText(label).toInt() +
                                            UiHelper.dpToPx(8f, btn.context.resources.displayMetrics)
                                    if (itemWidth > itemAdapter.contentWidth) {
                                        itemWidth = itemAdapter.contentWidth
                                    }
                                    if (itemWidth < itemAdapter.itemWidth) {
                                        itemWidth = itemAdapter.itemWidth
                                    }
                                    val layoutParams = LinearLayout.LayoutParams(
                                            itemWidth,
                                            LinearLayout.LayoutParams.WRAP_CONTENT)
                                    layoutParams.setMargins(0, 0, 0, 0)
                                    layoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                                    btn.layoutParams = layoutParams

                                    btn.text = label
                                    // The tag holds the property's PropertyNameSet, which is what
                                    // the first-row stock check and selection reading compare
                                    // against.
                                    btn.tag = itemAdapter.skuProperties[j].PropertyNameSet
                                    btn.gravity = Gravity.CENTER
                                    val tagBg = ThemeColorManager.getInstance().createPrimaryBtnBackground(btn.context)
                                    btn.background = UiHelper.createSkuStateDrawable(btn.context, tagBg)

                                    // Stock decides enabling only for the first row. Example: a
                                    // "Color:Red" button stays enabled if any set such as
                                    // "Color:Red;Size:L" has SellingQty above 0, even when
                                    // "Color:Red;Size:M" is sold out. This check depends on
                                    // SellingQty having been copied in before the rows are built.
                                    if (i == 0) { // only check in first property
                                        val prop = btn.tag.toString()
                                        val propHelper = rowLayout.salePageSKUHelper
                                        val inStock = propHelper.skuSets.keys.any {
                                            val skuSet = propHelper.getSkuPropSet(it)
                                            val propertyNames: List<String> = skuSet.PropertyNameSet.split(";")
                                            propertyNames[0] == prop && skuSet.SellingQty > 0
                                        }
                                        if (!inStock) {
                                            btn.isEnabled = false
                                        }
                                    }
                                    btn.setOnClickListener(listener)

                                    // One FlowLayout is created lazily per row and cached in
                                    // extraHelper, so every button of that row wraps inside the
                                    // same container.
                                    var flowLayout = rowLayout.extraHelper
                                    if (flowLayout == null) {
                                        flowLayout = FlowLayout(rowLayout.context)
                                        rowLayout.extraHelper = flowLayout
                                        flowLayout.itemSideMargin = UiHelper.getDimenPixelSize(
                                                R.dimen.small_margin_right)
                                        flowLayout.itemBottomMargin = UiHelper.getDimenPixelSize(
                                                R.dimen.small_margin_bottom)
                                        flowLayout.layoutParams = LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.MATCH_PARENT,
                                                LinearLayout.LayoutParams.WRAP_CONTENT)
                                        rowLayout.addView(flowLayout)
                                    }
                                    flowLayout.addView(btn)
                                    // The button is also registered in the adapter's skuViews, so
                                    // the adapter can reach every button it owns.
                                    val extraAdapter = rowLayout.adapter as SkuPropertyLayout?
                                    extraAdapter!!.skuViews.add(btn)
                                }
                                propertyViews.add(rowLayout)
                                skuPropertyLayout.addView(view)
                            }
                            // Links each row to the next one; the last row gets no notifier.
                            // Example: three rows give 0→1 and 1→2, while zero or one row links
                            // nothing.
                            for (i in 0 until propertyViews.size - 1) {
                                propertyViews[i].setNextNotifier(propertyViews[i + 1])
                            }
                        }
                        // The points-pay row is built only for points-pay products when basketItem
                        // is not a promotion-detail provider.
                        if (salePage.isPointsPayProduct) {
                            if (!isSpecialItem(basketItem)) {
                                val dynamicViewLayoutParams = LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT)
                                dynamicViewLayoutParams.setMargins(0, 10, 0, 10)
                                dynamicViewLayoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                                val inflater = LayoutInflater.from(context)

                                val view = inflater.inflate(R.layout.salepage_addcart_points_pay_property, null)
                                val pointsPayText = view.findViewById<TextView>(R.id.addcart_points_pay_property_title)
                                pointsPayText.text = context.getString(R.string.select_way_to_buy)

                                val pointsLayout = view.findViewById<AutoPlacePointsPayView>(R.id.addcart_points_pay_property_btn_layout)

                                // Cleared before refilling so that building the row again does not
                                // duplicate options.
                                pointsPayItems.clear()
                                salePage.pointsPayPairs.forEach { points ->
                                    val pointsPayId = points.pointsPayId
                                    val pairPoints = points.pairsPoints
                                    val pairPrice = points.pairsPrice
                                    // The formatted label becomes the button text, its tag, and
                                    // the value later stored in selectedPropName.
                                    val pointsPayValue = PriceFormatter.formatPointAndPrice(pairPoints,
                                            context.getString(R.string.points),
                                            pairPrice)
                                    val salePagePrice = salePage.price
                                    val pointsPayProperty = PointsPayProperty(pointsPayId,
                                            pointsPayValue,
                                            points.pairsPoints,
                                            points.pairsPrice,
                                            salePagePrice)
                                    pointsPayItems.add(pointsPayProperty)
                                }
                                pointsLayout.adapter = PointsPayLayout(context, pointsPayItems)

                                for (i in pointsPayItems.indices) {
                                    // Each listener captures its own index i, so the tap selects
                                    // the matching position.
                                    val listener = View.OnClickListener {
                                        setPointsPayPairSelected(pointsLayout, i, it)
                                    }
                                    val itemAdapter: PointsPayLayout? = pointsLayout.adapter

                                    // width of each cell in the layout
                                    val addedCellWidth = itemAdapter?.let {
                                        val gap = UiHelper.dpToPx(4f, TorlaNixApp.getAppResources().displayMetrics)
                                        var optimizeWidth = itemAdapter.propertyView.skuWidth
                                        val textWidth = itemAdapter.maxTextWidth + 2 * gap

                                        if (textWidth * 3 < optimizeWidth) {
                                            optimizeWidth /= 3
                                        } else if (textWidth * 2 < optimizeWidth) {
                                            optimizeWidth /= 2
                                        }
                                        optimizeWidth - 2 * gap
                                    } ?: 0

                                    val pointsPayAdapter: PointsPayLayout? = pointsLayout.adapter

                                    val btn: Button? = pointsPayAdapter?.let { payAdapter ->
                                        @SuppressLint("InflateParams")
                                        val pointsPayBtn = inflater.inflate(R.layout.btn_sku_layout, null) as Button
                                        UiHelper.setThemeTextColorState(pointsPayBtn)

                                        val label: String = payAdapter.pointsPayProperties[i].pointsPayValue
                                        // Uses the same clamp as the option buttons: padded text
                                        // width, capped at contentWidth and then raised to at
                                        // least itemWidth.
                                        var itemWidth = UiHelper.dpToPx(8f, pointsPayBtn.context.resources.displayMetrics) +
                                                pointsPayBtn.paint.measureText(label).toInt() +
                                                UiHelper.dpToPx(8f, pointsPayBtn.context.resources.displayMetrics)

                                        if (itemWidth > payAdapter.contentWidth) {
                                            itemWidth = payAdapter.contentWidth
                                        }
                                        if (itemWidth < payAdapter.itemWidth) {
                                            itemWidth = payAdapter.itemWidth
                                        }
                                        val layoutParams = LinearLayout.LayoutParams(
                                                itemWidth,
                                                LinearLayout.LayoutParams.WRAP_CONTENT)
                                        layoutParams.setMargins(0, 0, 0, 0)
                                        layoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                                        pointsPayBtn.layoutParams = layoutParams

                                        pointsPayBtn.text = label
                                        pointsPayBtn.tag = payAdapter.pointsPayProperties[i].pointsPayValue
                                        pointsPayBtn.gravity = Gravity.CENTER
                                        val tagBg = ThemeColorManager.getInstance().createPrimaryBtnBackground(pointsPayBtn.context)
                                        pointsPayBtn.background = UiHelper.createSkuStateDrawable(pointsPayBtn.context, tagBg)
                                        pointsPayBtn
                                    }

                                    btn?.setOnClickListener(listener)

                                    // The FlowLayout is created once, on the first item, and
                                    // reused for the rest through extraHelper.
                                    var flowLayout = pointsLayout.extraHelper
                                    if (flowLayout == null) {
                                        flowLayout = FlowLayout(pointsLayout.context)
                                        pointsLayout.extraHelper = flowLayout
                                        flowLayout.itemSideMargin = UiHelper.getDimenPixelSize(
                                                R.dimen.small_margin_right)
                                        flowLayout.itemBottomMargin = UiHelper.getDimenPixelSize(
                                                R.dimen.small_margin_bottom)
                                        flowLayout.layoutParams = LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.MATCH_PARENT,
                                                LinearLayout.LayoutParams.WRAP_CONTENT)
                                        pointsLayout.addView(flowLayout)
                                    }
                                    // The cell width is set to this per-item width, so it stays
                                    // the same however many items there are.
                                    pointsLayout.cellWidth = addedCellWidth
                                    btn?.let { flowLayout.addView(it) }
                                    val extraAdapter = pointsLayout.adapter

                                    btn?.let { extraAdapter?.itemViews?.add(it) }

                                    // The first option is selected by default, and the price text
                                    // and selectedPropName are set to it without any tap.
                                    if (i == 0) {
                                        pointsLayout.setSelect(i)
                                        priceView.setPriceText(pointsPayItems[i].pointsPayValue,
                                                salePage.price,
                                                salePage.suggestPrice)
                                        selectedPropName = pointsPayItems[i].pointsPayValue
                                    }
                                }
                                // SKU-less products get their quantity set here, because the
                                // return below skips the refresh further down.
                                if (!salePage.hasSKU()) {
                                    refreshQty()
                                }
                                skuPropertyLayout.addView(view)
                                // Returning here leaves out the layout block below for every
                                // non-special points-pay product, even when the SKU cache is
                                // enabled.
                                return
                            }
                        }
                        // Runs only when the cache flag is set and the product has no SKU options.
                        // It notifies actionListener, whose !! throws if no listener was set, and
                        // unlocks direct quantity entry. Then it hides the empty option area and
                        // its shadow.
                        if (AppConfig.isSkuCacheEnabled && !salePage.hasSKU()) {
                            actionListener!!.onSkuSelected()
                            qtyLayout.etQty.isEnabled = true
                            qtyLayout.etQty.setOnClickListener(QtyLayoutClickListener(qtyLayout))
                            val rootLayout = findViewById<ConstraintLayout>(R.id.layout_product_sku_root)

                            val scrollLayout = findViewById<ScrollView>(R.id.layout_product_sku_addcart_skuproperty_scroll_view)
                            val addCartImage = findViewById<ImageView>(R.id.layout_product_sku_addcart_image)
                            val addCartMargin = findViewById<View>(R.id.layout_product_sku_line)
                            val qtyConfirmLayout = findViewById<LinearLayout>(R.id.layout_product_sku_qty_and_confirm_linearlayout)
                            val skuShadow = findViewById<ImageView>(R.id.layout_product_sku_shadow)
                            scrollLayout.visibility = View.GONE
                            skuShadow.visibility = View.GONE

                            // Rewires the constraints so the image sits 13dp above the divider and
                            // the divider sits directly above the quantity and confirm bar,
                            // closing the gap left by the hidden scroll view.
                            val set = ConstraintSet()
                            set.clone(rootLayout)
                            set.clear(addCartMargin.id, ConstraintSet.TOP)
                            set.connect(addCartImage.id, ConstraintSet.BOTTOM, addCartMargin.id, ConstraintSet.TOP, UiHelper.dpToPx(13f, resources.displayMetrics))
                            set.connect(addCartMargin.id, ConstraintSet.BOTTOM, qtyConfirmLayout.id, ConstraintSet.TOP)
                            set.applyTo(rootLayout)
                            refreshQty()
                        }
                    }
                })
        // Holding the subscription lets onDetachedFromWindow clear it, so a response arriving
        // after detach is not delivered to this view.
        disposables.compositeDisposable.add(disposable)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.compositeDisposable.clear()
    }

    // Implemented by the host: onSkuSelected fires from the SKU-less cache path above, and
    // onSkuRefresh fires through notifyCartChanged.
    interface SkuActionListener {
        fun onSkuSelected()

        fun onSkuCleared()

        fun onSkuRefresh()
    }

    // Only the first five values change the confirm label in bindSalePage; the others leave the
    // layout's own text.
    enum class SkuActionType {
        AddToCard,
        BuyNow,
        ShoppingCartAddToCart,
        PromotionDetail,
        WishListAddToCart,
        SalePageCategory,
        BoardDetailAddToCard,
        TagCategoryAddToCart,
        TelreMexHistory,
        SearchResult,
        ProductPageRelatedProduct,
        ProductPageAwooProduct,
        CouponProduct,
        InfoModuleAlbum,
        InfoModuleArticle,
        InfoModuleVideo,
        CmsMainPage,
        CmsHiddenPage,
        CmsCustomPage,
    }

    companion object {

        @JvmStatic
        fun skuTypeOf(skuView: ProductSkuView): SkuActionType {
            return skuView.skuCurrentType
        }

        @JvmStatic
        fun notifyCartChanged(skuView: ProductSkuView) {
            if (skuView.actionListener != null) {
                skuView.actionListener!!.onSkuRefresh()
            }
        }
    }
}
