/*
 * A LinearLayout that inflates the search filter layout and lets the user set a price range,
 * payment types, shipping types and precise search, keeping the result in a shared QueryOptions
 * LiveData. Its context must be a LifecycleOwner, since all three LiveData setters observe with
 * it. setQueryOptionsLiveData must run before applyFilters or clearFilters, as both read the
 * lateinit queryOptions. The pay/shipping and price-range setters each take only the first value,
 * build the check box grids or the price title from it, then remove their observer. The
 * queryOptions observer pushes the stored options back into the check boxes and price fields,
 * while applyFilters writes the current price text and selection sets back into a copy of the
 * options.
 */
package e.a.search.ui

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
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
import app.price.PriceFormatHelper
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

class FilterView(context: Context) : LinearLayout(context, null, 0) {

    /**
     * Inflated into this view with attachToRoot true, so the views found by the lazy fields below
     * live inside this layout.
     */
    private val rootView = CoroutineUtils.createLazy {
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(LayoutRes.search_filter_main_layout, this, true)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val minPrice: EditText by CoroutineUtils.createLazy(PriceInputFinder(1, this))

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val maxPrice: EditText by CoroutineUtils.createLazy(PriceInputFinder(0, this))

    private val priceTitle = CoroutineUtils.createLazy(FilterTextViewFinder(0, this))

    private val payLayout = CoroutineUtils.createLazy(SearchFilterRecyclerFinder(0, this))

    private val shippingLayout = CoroutineUtils.createLazy(SearchFilterRecyclerFinder(1, this))

    private val resetText = CoroutineUtils.createLazy(FilterTextViewFinder(1, this))

    private val tvPayTypeTitle = CoroutineUtils.createLazy(FilterTextViewFinder(2, this))

    private val tvShippingTypeTitle = CoroutineUtils.createLazy(FilterTextViewFinder(3, this))

    /**
     * Selection sets read by applyFilters and emptied by clearFilters; each is created on first
     * access.
     */
    val selectPayTypes = CoroutineUtils.createLazy(HashSetFactory.firstSetFactory)

    val selectShippingTypes = CoroutineUtils.createLazy(HashSetFactory.secondSetFactory)

    private val preciseSearchCheckBox = CoroutineUtils.createLazy(PreciseCheckBoxProvider(this))

    /**
     * Assigned only in setQueryOptionsLiveData; calling applyFilters or clearFilters before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var queryOptions: NonNullMutableLiveData<QueryOptions>
    /**
     * Both listeners are assigned at the end of init and handed to every CheckBoxAdapter built in
     * setPayAndShippingLiveData.
     */
    private val payTypeListener: CompoundButton.OnCheckedChangeListener
    private val shippingTypeListener: CompoundButton.OnCheckedChangeListener

    /**
     * Shared by all three LiveData setters; a context that is not a LifecycleOwner makes any of
     * them throw IllegalStateException.
     */
    private fun getLifecycleOwner(): LifecycleOwner {
        val context = context
        if (context is LifecycleOwner) {
            return context
        }
        throw IllegalStateException("return context should always be LifecycleOwners in view")
    }

    /**
     * Three columns with 13 dp of spacing converted to pixels for the current display metrics;
     * each call adds one more decoration, so it is called once per grid from init.
     */
    private fun setLayoutManager(recyclerView: RecyclerView) {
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
     * Replaces the options with a fresh QueryOptions that keeps only application, order and shop
     * category, turning precise search off, so prices and pay and shipping types are dropped. The
     * steps after it also clear the price fields, the selection sets, the precise check box and
     * every check box currently in the two grids.
     */
    @VisibleForTesting
    fun clearFilters() {
        val value = queryOptions.value
        queryOptions.setValue(QueryOptions(value.application, value.order, value.shopCategoryId, isPreciseSearch = false))
        minPrice.setText("")
        maxPrice.setText("")
        selectPayTypes.value.clear()
        selectShippingTypes.value.clear()
        preciseSearchCheckBox.value.setChecked(false)
        val payCount = payLayout.value.getChildCount()
        for (i in 0 until payCount) {
            (payLayout.value.getChildAt(i) as CheckBox).setChecked(false)
        }
        val shippingCount = shippingLayout.value.getChildCount()
        for (i in 0 until shippingCount) {
            (shippingLayout.value.getChildAt(i) as CheckBox).setChecked(false)
        }
    }

    /**
     * Prices are stored as the raw text typed, so an empty field gives an empty string, not null.
     * The pay and shipping lists of the copy are replaced wholesale by the current sets: with
     * payType [A, B] and selection {A}, the posted options hold [A]. Posting the copy notifies the
     * queryOptions observer.
     */
    fun applyFilters() {
        val priceMin = minPrice.getText().toString()
        val priceMax = maxPrice.getText().toString()
        val copy = queryOptions.value.copy()
        copy.originalMinPrice = priceMin
        copy.originalMaxPrice = priceMax
        val newPayTypes = selectPayTypes.value
        copy.payType.clear()
        copy.payType.addAll(newPayTypes)
        val newShippingTypes = selectShippingTypes.value
        copy.shippingType.clear()
        copy.shippingType.addAll(newShippingTypes)
        queryOptions.setValue(copy)
    }

    /**
     * Runs once: the first value rebuilds both grids and then the observer removes itself, so
     * later values are ignored. A null value fails the cast.
     */
    fun setPayAndShippingLiveData(payAndShippingLiveData: LiveData<PayAndShippingType>) {
        val lifecycleOwner = getLifecycleOwner()
        val filterView = this
        payAndShippingLiveData.observe(lifecycleOwner, object : Observer<PayAndShippingType?> {
            public override fun onChanged(payAndShippingType: PayAndShippingType?) {
                val nonNullPayAndShippingOption = payAndShippingType as PayAndShippingType
                filterView.payLayout.value.removeAllViews()
                filterView.shippingLayout.value.removeAllViews()
                // An empty list hides its title; a non-empty list whose entries are all filtered
                // out by handlePayType or handleShippingType keeps the title with an empty grid.
                if (payAndShippingType.payTypeList.isEmpty()) {
                    filterView.tvPayTypeTitle.value.setVisibility(View.GONE)
                } else {
                    filterView.payLayout.value.setAdapter(CheckBoxAdapter().also { checkBoxAdapter ->
                        val payTypeList = payAndShippingType.payTypeList
                        checkBoxAdapter.setData(filterView.handlePayType(payTypeList), filterView.payTypeListener)
                    })
                }
                if (nonNullPayAndShippingOption.shippingTypeList.isEmpty()) {
                    filterView.tvShippingTypeTitle.value.setVisibility(View.GONE)
                } else {
                    filterView.shippingLayout.value.setAdapter(CheckBoxAdapter().also { checkBoxAdapter ->
                        val shippingTypeList = payAndShippingType.shippingTypeList
                        checkBoxAdapter.setData(filterView.handleShippingType(shippingTypeList), filterView.shippingTypeListener)
                    })
                }
                payAndShippingLiveData.removeObserver(this)
            }
        })
    }

    /**
     * Runs once, like setPayAndShippingLiveData. The title is built from three strings, the middle
     * one holding Min and Max formatted without the currency symbol.
     */
    fun setPriceRangeLiveData(priceRangeLiveData: LiveData<SearchPriceRange>) {
        val lifecycleOwner = getLifecycleOwner()
        val filterView = this
        priceRangeLiveData.observe(lifecycleOwner, object : Observer<SearchPriceRange?> {
            public override fun onChanged(searchPriceRange: SearchPriceRange?) {
                val nonNullPriceRange = searchPriceRange as SearchPriceRange
                val prefix = SpannableString(filterView.getResources().getString(StringRes.search_price_range_1))
                val minFormat = PriceFormatHelper.create(nonNullPriceRange.Min)
                minFormat.withoutSymbol = true
                val minText = minFormat.toString()
                val maxFormat = PriceFormatHelper.create(nonNullPriceRange.Max)
                maxFormat.withoutSymbol = true
                val range = SpannableString(filterView.getResources().getString(StringRes.search_price_range_2, minText, maxFormat.toString()))
                val suffix = SpannableString(filterView.getResources().getString(StringRes.search_price_range_3))
                // Each span covers its whole string, so color stays with each part after
                // concatenation.
                prefix.setSpan(ForegroundColorSpan(ThemeColorManager.getInstance().getBlack40Color(Color.parseColor("#999999"))), 0, prefix.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                // The range part uses the theme's red, falling back to the given literal color;
                // the prefix and suffix use the theme's grey.
                range.setSpan(ForegroundColorSpan(ThemeColorManager.getInstance().getRegularRedColor(Color.parseColor("#ff5353"))), 0, range.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                suffix.setSpan(ForegroundColorSpan(ThemeColorManager.getInstance().getBlack40Color(Color.parseColor("#999999"))), 0, suffix.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                // TextUtils.concat keeps each part's span, so the title shows grey, red and grey
                // sections.
                filterView.priceTitle.value.setText(TextUtils.concat(*arrayOf(prefix, range, suffix)))
                priceRangeLiveData.removeObserver(this)
            }
        })
    }

    /**
     * Unlike the other two setters, this observer stays attached for the owner's lifecycle and
     * resyncs the widgets on every change, including values posted by applyFilters and
     * clearFilters.
     */
    fun setQueryOptionsLiveData(options: NonNullMutableLiveData<QueryOptions>) {
        this.queryOptions = options
        val filterView = this
        options.observe(getLifecycleOwner(), object : Observer<QueryOptions?> {
            public override fun onChanged(queryOptions: QueryOptions?) {
                val nonNullOptions = queryOptions as QueryOptions
                val payCount = filterView.payLayout.value.getChildCount()
                for (i in 0 until payCount) {
                    val checkBox = filterView.payLayout.value.getChildAt(i) as CheckBox
                    // A box is checked when its tag, the typeDef set in FilterCheckBoxHolder.bind,
                    // is found in payType; for example tag "X" with payType ["X"] checks it.
                    checkBox.setChecked(nonNullOptions.payType.contains(checkBox.getTag().toString()))
                }
                val shippingCount = filterView.shippingLayout.value.getChildCount()
                for (i in 0 until shippingCount) {
                    val checkBox = filterView.shippingLayout.value.getChildAt(i) as CheckBox
                    checkBox.setChecked(nonNullOptions.shippingType.contains(checkBox.getTag().toString()))
                }
                // A null stored price clears the field; otherwise the stored text is shown as
                // typed.
                filterView.minPrice.setText(if (nonNullOptions.originalMinPrice != null) nonNullOptions.originalMinPrice as CharSequence? else "")
                filterView.maxPrice.setText(if (nonNullOptions.originalMaxPrice != null) nonNullOptions.originalMaxPrice as CharSequence? else "")
            }
        })
    }

    init {
        // Forces inflation before any of the lazy view fields is read below.
        rootView.value
        // Decimal number input when the currency has decimal places.
        if (PriceFormatHelper.getInstance().currencyFormat.fractionDigits > 0) {
            // Without decimal places the layout's own input type stays.
            minPrice.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            maxPrice.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        }
        resetText.value.setOnClickListener(ViewHolderClickListener(this))
        // The saved precise-search state is applied before the listener is attached, so restoring
        // it does not fire the listener.
        preciseSearchCheckBox.value.setChecked(AppConfig.preciseSearchEnabled)
        preciseSearchCheckBox.value.setOnCheckedChangeListener(FilterCheckedChangeListener(0, this))
        setLayoutManager(payLayout.value)
        setLayoutManager(shippingLayout.value)
        // The two listeners are vals and must be assigned here; the grids that use them are built
        // only later, in setPayAndShippingLiveData.
        payTypeListener = FilterCheckedChangeListener(1, this)
        shippingTypeListener = FilterCheckedChangeListener(2, this)
    }
}
