package e.a.search.ui

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.shop.LayoutRes
import app.shop.StringRes
import e.a.q3.pagetype.PaymentType
import app.settings.AppConfig
import app.livedata2.NonNullMutableLiveData
import app.price.PriceFormatHelper as PriceFormat
import app.theme.ThemeColorManager
import app.theme.UiHelper
import app.ui.dialog.CoroutineUtils
import app.search.SearchType
import app.search.PayAndShippingType
import app.search.QueryOptions
import e.a.shipping.ShippingType
import com.torlanix.data.model.search.SearchPriceRange
import unnamed.FilterCheckedChangeListener
import unnamed.FilterTextViewFinder
import unnamed.HashSetFactory
import unnamed.PriceInputFinder
import unnamed.SearchFilterRecyclerFinder

/**
 * Filter panel for search: price range, pay and shipping types and precise search, kept in sync
 * with a shared QueryOptions LiveData.
 */
class FilterView(context: Context) : LinearLayout(context, null, 0) {

    private val rootView = CoroutineUtils.createLazy {
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(LayoutRes.search_filter_main_layout, this, true)
    }

    @VisibleForTesting(otherwise = 2)
    val minPrice: EditText by CoroutineUtils.createLazy(PriceInputFinder(1, this))

    @VisibleForTesting(otherwise = 2)
    val maxPrice: EditText by CoroutineUtils.createLazy(PriceInputFinder(0, this))

    private val priceTitle = CoroutineUtils.createLazy(FilterTextViewFinder(0, this))

    private val payLayout = CoroutineUtils.createLazy(SearchFilterRecyclerFinder(0, this))

    private val shippingLayout = CoroutineUtils.createLazy(SearchFilterRecyclerFinder(1, this))

    private val resetText = CoroutineUtils.createLazy(FilterTextViewFinder(1, this))

    private val tvPayTypeTitle = CoroutineUtils.createLazy(FilterTextViewFinder(2, this))

    private val tvShippingTypeTitle = CoroutineUtils.createLazy(FilterTextViewFinder(3, this))

    val selectPayTypes = CoroutineUtils.createLazy(HashSetFactory.firstSetFactory)

    val selectShippingTypes = CoroutineUtils.createLazy(HashSetFactory.secondSetFactory)

    private val preciseSearchCheckBox = CoroutineUtils.createLazy(PreciseCheckBoxProvider(this))

    lateinit var queryOptions: NonNullMutableLiveData<QueryOptions>
    private val payTypeListener: CompoundButton.OnCheckedChangeListener
    private val shippingTypeListener: CompoundButton.OnCheckedChangeListener

    /**
     * Observers need a lifecycle, so this view only works when its context is a LifecycleOwner;
     * otherwise it throws.
     */
    private fun getLifecycleOwner(): LifecycleOwner {
        val context = context
        if (context is LifecycleOwner) {
            return context
        }
        throw IllegalStateException("return context should always be LifecycleOwners in view")
    }

    private fun setLayoutManager(recyclerView: RecyclerView) {
        // Three columns, with 13dp spacing converted to pixels for the current density.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
        val dpToPx = UiHelper.dpToPx(13f, recyclerView.resources.getDisplayMetrics())
        recyclerView.addItemDecoration(GridSpacingDecoration(3, dpToPx))
    }

    // Keeps the payments that match a known payment type.
    private fun handlePayType(payments: List<SearchType>): ArrayList<SearchType> =
        payments.filterTo(ArrayList()) { payment ->
            PaymentType.values().firstOrNull { paymentType ->
                payment.typeDef?.contains(paymentType.value) == true
            } != null
        }

    // Keeps the shipping types that match a known shipping type, except cash on delivery.
    private fun handleShippingType(shippingTypes: List<SearchType>): ArrayList<SearchType> =
        shippingTypes.filterTo(ArrayList()) { shipping ->
            ShippingType.values().firstOrNull { shippingType ->
                shipping.typeDef?.contains(shippingType.name) == true && shipping.typeDef != ShippingType.CashOnDelivery.name
            } != null
        }

    /**
     * Resetting keeps application, order and shop category but drops prices, payment, shipping and
     * precise search.
     */
    @VisibleForTesting
    fun clearFilters() {
        val value = queryOptions.value
        // Options are set before the UI is reset, so the observer first syncs checkboxes to the
        // now empty selection.
        queryOptions.setValue(QueryOptions(value.application, value.order, value.shopCategoryId, isPreciseSearch = false))
        minPrice.setText("")
        maxPrice.setText("")
        selectPayTypes.value.clear()
        selectShippingTypes.value.clear()
        preciseSearchCheckBox.value.setChecked(false)
        val childCount = payLayout.value.getChildCount()
        for (i in 0 until childCount) {
            (payLayout.value.getChildAt(i) as CheckBox).setChecked(false)
        }
        val childCount2 = shippingLayout.value.getChildCount()
        for (i2 in 0 until childCount2) {
            (shippingLayout.value.getChildAt(i2) as CheckBox).setChecked(false)
        }
    }

    /**
     * Builds a copy so the LiveData value is replaced, not mutated in place, and observers get the
     * new options.
     */
    fun applyFilters() {
        val priceMin = minPrice.getText().toString()
        val priceMax = maxPrice.getText().toString()
        val copy = queryOptions.value.copy()
        copy.originalMinPrice = priceMin
        copy.originalMaxPrice = priceMax
        val newPayTypes = selectPayTypes.value
        // Selections replace the previous pay types instead of adding to them.
        copy.payType.clear()
        copy.payType.addAll(newPayTypes)
        val newShippingTypes = selectShippingTypes.value
        copy.shippingType.clear()
        copy.shippingType.addAll(newShippingTypes)
        queryOptions.setValue(copy)
    }

    fun setPayAndShippingLiveData(payAndShippingLiveData: LiveData<PayAndShippingType>) {
        val lifecycleOwner = getLifecycleOwner()
        val filterView = this
        payAndShippingLiveData.observe(lifecycleOwner, object : Observer<PayAndShippingType?> {
            public override fun onChanged(payAndShippingType: PayAndShippingType?) {
                // The cast throws if the LiveData emits null, so callers must only post non-null
                // values.
                val nonNullPayAndShippingOption = payAndShippingType as PayAndShippingType
                filterView.payLayout.value.removeAllViews()
                filterView.shippingLayout.value.removeAllViews()
                // An empty pay list hides its title but still leaves the list emptied by
                // removeAllViews above.
                if (payAndShippingType.payTypeList.isEmpty()) {
                    filterView.tvPayTypeTitle.value.setVisibility(8)
                } else {
                    val recyclerView = filterView.payLayout.value
                    recyclerView.setAdapter(CheckBoxAdapter().also { checkBoxAdapter ->
                        val payTypeList = payAndShippingType.payTypeList
                        checkBoxAdapter.setData(filterView.handlePayType(payTypeList), filterView.payTypeListener)
                    })
                }
                if (nonNullPayAndShippingOption.shippingTypeList.isEmpty()) {
                    filterView.tvShippingTypeTitle.value.setVisibility(8)
                } else {
                    val recyclerView2 = filterView.shippingLayout.value
                    recyclerView2.setAdapter(CheckBoxAdapter().also { checkBoxAdapter ->
                        val shippingTypeList = payAndShippingType.shippingTypeList
                        checkBoxAdapter.setData(filterView.handleShippingType(shippingTypeList), filterView.shippingTypeListener)
                    })
                }
                // Observing stops after the first value, so later emissions never rebuild the
                // lists; views are cleared before building so nothing is duplicated.
                payAndShippingLiveData.removeObserver(this)
            }
        })
    }

    fun setPriceRangeLiveData(priceRangeLiveData: LiveData<SearchPriceRange>) {
        val lifecycleOwner = getLifecycleOwner()
        val filterView = this
        priceRangeLiveData.observe(lifecycleOwner, object : Observer<SearchPriceRange?> {
            public override fun onChanged(searchPriceRange: SearchPriceRange?) {
                val nonNullPriceRange = searchPriceRange as SearchPriceRange
                val spannableString = SpannableString(filterView.getResources().getString(StringRes.search_price_range_1))
                val priceFormatHelper = PriceFormat.create(nonNullPriceRange.Min)
                priceFormatHelper.withoutSymbol = true
                val str = priceFormatHelper.toString()
                val priceFormatHelper2 = PriceFormat.create(nonNullPriceRange.Max)
                priceFormatHelper2.withoutSymbol = true
                // The middle part holds the formatted min and max without currency symbol, e.g. a
                // range of 100 to 500 formats both bounds into this string.
                val spannableString2 = SpannableString(filterView.getResources().getString(StringRes.search_price_range_2, str, priceFormatHelper2.toString()))
                val spannableString3 = SpannableString(filterView.getResources().getString(StringRes.search_price_range_3))
                val parseColor = Color.parseColor("#999999")
                val themeColorManager = ThemeColorManager.getInstance()
                // Flag 33 is SPAN_EXCLUSIVE_INCLUSIVE; each span covers its whole string, so color
                // stays with each part after concatenation.
                spannableString.setSpan(ForegroundColorSpan(themeColorManager.getBlack40Color(parseColor)), 0, spannableString.length, 33)
                val parseColor2 = Color.parseColor("#ff5353")
                val themeColorManager2 = ThemeColorManager.getInstance()
                spannableString2.setSpan(ForegroundColorSpan(themeColorManager2.getRegularRedColor(parseColor2)), 0, spannableString2.length, 33)
                val parseColor3 = Color.parseColor("#999999")
                val themeColorManager3 = ThemeColorManager.getInstance()
                spannableString3.setSpan(ForegroundColorSpan(themeColorManager3.getBlack40Color(parseColor3)), 0, spannableString3.length, 33)
                // The three parts are joined in order: grey prefix, red range, grey suffix.
                filterView.priceTitle.value.setText(TextUtils.concat(*arrayOf(spannableString, spannableString2, spannableString3)))
                // Only the first price range is shown; any later range is ignored because the
                // observer removes itself.
                priceRangeLiveData.removeObserver(this)
            }
        })
    }

    /**
     * This must be called before clearFilters or applyFilters, since both read the lateinit
     * queryOptions and throw if it is unset.
     */
    fun setQueryOptionsLiveData(options: NonNullMutableLiveData<QueryOptions>) {
        this.queryOptions = options
        val filterView = this
        options.observe(getLifecycleOwner(), object : Observer<QueryOptions?> {
            public override fun onChanged(queryOptions: QueryOptions?) {
                val nonNullOptions = queryOptions as QueryOptions
                val childCount = filterView.payLayout.value.getChildCount()
                for (i in 0 until childCount) {
                    val checkBox = filterView.payLayout.value.getChildAt(i) as CheckBox
                    // Each checkbox tag must hold the option type string; a box is checked when
                    // that string is in the selected set, and a null tag throws.
                    checkBox.setChecked(nonNullOptions.payType.contains(checkBox.getTag().toString()))
                }
                val childCount2 = filterView.shippingLayout.value.getChildCount()
                for (i2 in 0 until childCount2) {
                    val checkBox2 = filterView.shippingLayout.value.getChildAt(i2) as CheckBox
                    checkBox2.setChecked(nonNullOptions.shippingType.contains(checkBox2.getTag().toString()))
                }
                // A null original price shows as an empty field rather than the text "null".
                filterView.minPrice.setText(if (nonNullOptions.originalMinPrice != null) nonNullOptions.originalMinPrice as CharSequence? else "")
                filterView.maxPrice.setText(if (nonNullOptions.originalMaxPrice != null) nonNullOptions.originalMaxPrice as CharSequence? else "")
            }
        })
    }

    /**
     * Listeners are created after the lazy views are wired, so they exist before any adapter uses
     * them in setPayAndShippingLiveData.
     */
    init {
        rootView.value
        // Decimal number input when the currency has decimal places.
        if (PriceFormat.getInstance().currencyFormat.fractionDigits > 0) {
            // 8194 is TYPE_CLASS_NUMBER with TYPE_NUMBER_FLAG_DECIMAL; without decimal places the
            // layout's own input type stays.
            minPrice.setInputType(8194)
            maxPrice.setInputType(8194)
        }
        resetText.value.setOnClickListener(ViewHolderClickListener(this))
        // The precise search box starts from the app setting, not from the current query options.
        preciseSearchCheckBox.value.setChecked(AppConfig.preciseSearchEnabled)
        preciseSearchCheckBox.value.setOnCheckedChangeListener(FilterCheckedChangeListener(0, this))
        setLayoutManager(payLayout.value)
        setLayoutManager(shippingLayout.value)
        payTypeListener = FilterCheckedChangeListener(1, this)
        shippingTypeListener = FilterCheckedChangeListener(2, this)
    }
}
