/*
 * Shows the delivery options of one shipping entry in the cart, grouped by temperature, and lets
 * the user pick one option per group. The data manager is taken in onAttach, and every later step
 * reads the cart through it. onCreateView reads selectedPosition from the arguments, builds the
 * grouped rows and wires the adapter, and onActivityCreated then uses the same position to set the
 * title. On confirm, the selections go to the data manager, a fee check may call updateQuantity on
 * a free-of-charge pay type, a Calculate action is sent, and the host activity finishes.
 */
package app.shoppingcart.checkout.otheroptions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.filter.LayoutIds
import app.cart.filter.ShoppingCartModule
import app.cart.filter.ViewIds
import app.util.StringUtils
import app.core.ColorRes2
import app.core.DrawableRes2
import e.a.shipping.ShippingType
import app.module.api.config.ShoppingCartView
import app.shoppingcart.pricing.PromotionStore
import app.theme.UiHelper
import app.ui.BaseFragment
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import com.torlanix.data.model.shoppingcart.v4.StatisticsTypeDef
import java.math.BigDecimal

class ShoppingCartOtherOptionsFragment : BaseFragment() {

    // ShoppingCart Data Manager
    lateinit var shoppingCartDataManager: ShoppingCartView

    /**
     * Index into displayShippingTypeList. It must be a valid index there, because both
     * onCreateView and onActivityCreated index the list with it directly.
     */
    var selectedPosition: Int = 0

    lateinit var recyclerView: RecyclerView

    // Other Options list
    lateinit var adapter: OtherOptionAdapter

    /**
     * Read fresh from the data manager on each access, so it throws if used before onAttach has
     * set the lateinit field.
     */
    val shoppingCart: ShoppingCartV4?
        get() = shoppingCartDataManager.shoppingCart

    // 3: only item, 0: first, 2: last, 1: in between
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun assignWrapperTypes(wrappers: ArrayList<DeliveryItem>) {
        // Examples: three rows get 0, 1, 2; two rows get 0, 2; one row gets 3; an empty list is
        // left alone.
        val count = wrappers.count()
        for (i in 0 until count) {
            if (wrappers.size == 1) {
                wrappers[i].sortIndex = 3
            } else {
                if (i == 0) {
                    wrappers[i].sortIndex = 0
                } else if (i == wrappers.lastIndex) {
                    wrappers[i].sortIndex = 2
                } else {
                    wrappers[i].sortIndex = 1
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The title changes only when the shipping type is known. It uses the entry's name, or the
        // type's wording when the name is null or empty.
        shoppingCart?.let { shoppingCart ->
            shoppingCart.shoppingCartData?.let { cartData ->
                cartData.checkoutType?.let { checkoutType ->
                    checkoutType.displayShippingTypeList?.let { shippingList ->
                        shippingList[selectedPosition]?.let { currentShipping ->
                            val type = ShippingType.from(currentShipping.shippingProfileTypeDef)
                            if (type != ShippingType.Unknown) {
                                if (StringUtils.isNullOrEmpty(currentShipping.name)) {
                                    setTitle(type.getWording(activity))
                                } else {
                                    setTitle(currentShipping.name)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        // Set before super.onAttach so the manager exists before any later lifecycle call. The
        // cast throws if the module component is not a PromotionStore.
        shoppingCartDataManager = (ShoppingCartModule.getInstance().component as PromotionStore).apiClient

        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(LayoutIds.otheroption_layout, null)

        recyclerView = root.findViewById(ViewIds.shoppingcart_other_options_recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        ViewCompat.setElevation(recyclerView, 1f)

        val bottomConfirmBtn = root.findViewById<View>(ViewIds.shoppingcart_other_options_bottom_confirm)
        bottomConfirmBtn.setOnClickListener {
            // Each row with a delivery type adds an entry, so unselected options are sent as false
            // too. Keys are the id as an Int string, e.g. id 12 becomes "12".
            val selectionMap = HashMap<String, Boolean?>()

            for (wrapper in adapter.items) {
                wrapper.deliveryType?.let { deliveryType ->
                    selectionMap[deliveryType.id.toInt().toString()] = wrapper.isSelected
                }
            }

            shoppingCartDataManager.updateSelections(
                    selectedPosition, selectionMap
            )

            shoppingCart?.let { shoppingCart ->
                var freeOfChargeIndex = -1
                // The loop keeps overwriting the index, so it ends on the last FreeOfCharge pay
                // type, or stays -1 if there is none.
                val payTypeList = shoppingCart.shoppingCartData?.checkoutType?.displayPayTypeList.orEmpty()
                for (i in 0 until payTypeList.size) {
                    val type = payTypeList[i]
                    if (type.statisticsTypeDef == StatisticsTypeDef.FreeOfCharge.value) {
                        freeOfChargeIndex = i
                    }
                }

                val salePageGroupList = shoppingCart.shoppingCartData?.salePageGroupList
                val salePageGiftCyteRoGroupList = shoppingCart.shoppingCartData?.salePageGiftCyteRoGroupList

                // The fee check runs only when salePageGroupList is non-null and empty and the
                // gift group list has entries.
                if (salePageGroupList != null && salePageGroupList.isEmpty()) {
                    if (salePageGiftCyteRoGroupList != null && salePageGiftCyteRoGroupList.isNotEmpty()) {
                        var totalFee = BigDecimal.ZERO
                        for (element in adapter.items) {
                            element.deliveryType?.let {
                                if (element.isSelected) {
                                    totalFee += it.totalFee
                                }
                            }
                        }
                        // compareTo is used because BigDecimal equals also compares scale, so 0.00
                        // would not equal ZERO. If the selected fees sum to zero and a
                        // free-of-charge type exists, its index gets quantity 0L.
                        if (totalFee.compareTo(BigDecimal.ZERO) == 0 && freeOfChargeIndex >= 0) {
                            shoppingCartDataManager.updateQuantity(freeOfChargeIndex, 0L)
                        }
                    }
                }
            }
            // Sent after updateSelections and any quantity change, so the calculation sees the new
            // selections. Then the screen closes.
            shoppingCartDataManager.addItem(ShoppingCartView.CartAction.Calculate)
            activity?.finish()
        }

        context?.let {
            // The same color is passed for both tint arguments. The tint is skipped when there is
            // no context.
            bottomConfirmBtn.background = UiHelper.createTintedDrawable(
                    DrawableRes2.bg_round_corner_submit_btn,
                    ContextCompat.getColor(it, ColorRes2.shoppingcart_use_next_step),
                    ContextCompat.getColor(it, ColorRes2.shoppingcart_use_next_step)
            )
        }

        // Must run before the list is built below, because it picks which shipping entry's
        // delivery types are shown.
        selectedPosition = arguments?.getInt("selected_position") ?: 0

        var hasSelectedItem = false

        val normalList = arrayListOf<DeliveryItem>()
        val flozenList = arrayListOf<DeliveryItem>()
        val refriList = arrayListOf<DeliveryItem>()
        shoppingCart?.let { shoppingCart ->
            shoppingCart.shoppingCartData?.let { cartData ->
                cartData.checkoutType?.let { checkoutType ->
                    checkoutType.displayShippingTypeList?.let { shippingList ->
                        shippingList[selectedPosition]?.let { currentShipping ->

                            val list = currentShipping.deliveryTypeList ?: emptyList()
                            // Each option is wrapped, and its selected flag is copied onto the
                            // wrapped type. Options whose temperatureTypeDef is not one of the
                            // three exact, case-sensitive strings are dropped.
                            for (item in list) {
                                val dItem = DeliveryItem(item)
                                if (item.isSelected) {
                                    dItem.deliveryType.isSelected = true
                                }
                                val tempDef = item.temperatureTypeDef
                                if (tempDef == "Normal") {
                                    normalList.add(dItem)
                                } else if (tempDef == "Freezer") {
                                    flozenList.add(dItem)
                                } else if (tempDef == "Refrigerator") {
                                    refriList.add(dItem)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Sort indexes are set before headers and spacers are added, so they count only real
        // option rows.
        assignWrapperTypes(normalList)
        assignWrapperTypes(flozenList)
        assignWrapperTypes(refriList)

        // With only normal options, no header or spacer rows are added, and the adapter is told a
        // selection already exists. Otherwise each non-empty group is framed by its header and a
        // trailing SPACE.
        if (normalList.size > 0 && flozenList.size == 0 && refriList.size == 0) {
            hasSelectedItem = true
        } else {
            if (!normalList.isEmpty()) {
                normalList.add(0, DeliveryItem("NORMAL_HEAD"))
                normalList.add(normalList.size, DeliveryItem("SPACE"))
            }

            if (!flozenList.isEmpty()) {
                flozenList.add(0, DeliveryItem("FREEZER_HEAD"))
                flozenList.add(flozenList.size, DeliveryItem("SPACE"))
            }

            if (!refriList.isEmpty()) {
                refriList.add(0, DeliveryItem("REFRIGERATOR_HEAD"))
                refriList.add(refriList.size, DeliveryItem("SPACE"))
            }
        }

        // Final order is a leading SPACE, then normal, refrigerator and freezer groups. This is
        // not the order the lists were filled.
        val items = ArrayList<DeliveryItem>()
        items.add(DeliveryItem("SPACE"))
        items.addAll(normalList)
        items.addAll(refriList)
        items.addAll(flozenList)

        adapter = OtherOptionAdapter(items, hasSelectedItem)
        adapter.itemSelectListener = object : OtherOptionAdapter.OnItemSelectListener {
            // Selection works like a radio group per temperature: within the tapped row's
            // temperatureType, only the row with the same id stays selected. Other groups keep
            // their state, and the whole list is redrawn.
            override fun onItemSelected(wrapper: DeliveryItem) {
                for (item in adapter.items) {
                    if (item.temperatureType == wrapper.temperatureType) {
                        val isSameId = (item.deliveryType.id == wrapper.deliveryType.id)
                        item.deliveryType.isSelected = isSameId
                    }
                }

                adapter.notifyDataSetChanged()
            }
        }

        recyclerView.adapter = adapter

        return root
    }
}
