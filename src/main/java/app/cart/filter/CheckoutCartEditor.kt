/*
 * Edits a cached checkout cart held as a Gson JSON tree. Almost every mutating method reads the
 * stored root from cartStore.defaultData, reaches into its "Data" object directly or through
 * cartStore.extractData, changes fields in place and writes the whole root back with
 * saveDefaultData, so each call starts from the previous call's saved result. Selections by index
 * or id copy an element from the CheckoutType display lists into a Selected... field, and removals
 * pass a filter object to JsonArray.removeAll. addItem and currentItem only pass a CartAction
 * through cartStore.dataSource, and showMessage stores its string without building a tree.
 */
package app.cart.filter

import shoppingcart.salepage.shipping.items.GiftSalePageItem
import shoppingcart.salepage.shipping.items.PlainSalePageItem
import shoppingcart.salepage.shipping.items.PromotionSalePageItem
import shoppingcart.salepage.shipping.items.QtyEditableSalePageItem
import shoppingcart.salepage.shipping.items.ShippingAreaDisplayItem
import shoppingcart.salepage.shipping.items.ShippingTypeItem
import shoppingcart.salepage.shipping.items.StandardSalePageItem
import app.api.ApiUrls
import app.module.api.config.ShoppingCartItem
import app.module.api.config.ShoppingCartView
import app.module.api.config.ShoppingCartView.CartAction
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.torlanix.data.model.shoppingcart.v4.ShippingArea
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import java.math.BigDecimal

class CheckoutCartEditor : ShoppingCartView {

  /**
   * Every method reads and writes through this store, and the class keeps no other state of its
   * own, so the store decides what each call sees.
   */
  private val cartStore = ShoppingCartStorage()

  /**
   * Parses the string stored under this preference key again on every access, so it reflects the
   * latest save. When the key is absent, getString yields null and Gson's fromJson returns null
   * for null input.
   */
  override val shoppingCart: ShoppingCartV4?
    get() = ApiUrls.gson.fromJson(
      cartStore.prefs.getString("com.torlanix.shoppingcart.default.data", null),
      ShoppingCartV4::class.java
    )

  /**
   * Stores the action in cartStore.dataSource for currentItem to read back. No JSON is read or
   * saved.
   */
  override fun addItem(status: CartAction) {
    cartStore.dataSource = status
  }

  /**
   * Sets IsSelected on each delivery type in the shipping group at selectPosition, looked up in
   * map by that type's Id as a string. An Id missing from map gets a null Boolean, which
   * addProperty writes as JSON null. An out-of-range selectPosition throws from JsonArray.get
   * before anything is saved.
   */
  override fun updateSelections(selectPosition: Int, map: HashMap<String, Boolean?>) {
    val defaultData = cartStore.defaultData
    val data = cartStore.extractData(defaultData)

    val checkoutType = data["CheckoutType"]
    val displayShippingTypeList = checkoutType.asJsonObject["DisplayShippingTypeList"]

    val displayShippingTypeArray = displayShippingTypeList.asJsonArray
    val displayShippingType = displayShippingTypeArray[selectPosition]

    val deliveryTypeList = displayShippingType.asJsonObject["DeliveryTypeList"]

    val deliveryTypeArray = deliveryTypeList.asJsonArray
    if (deliveryTypeArray != null) {
      for (deliveryType in deliveryTypeArray) {
        val deliveryTypeObject = deliveryType.asJsonObject
        val param = deliveryTypeObject["Id"]
        deliveryTypeObject.addProperty("IsSelected", map[param.asString])
      }
    }
    // This is the same JsonObject edited above, not a copy, so the stored selected group already
    // carries the new IsSelected values.
    val selectedGroup = displayShippingTypeArray[selectPosition]

    data.add("SelectedCheckoutShippingTypeGroup", selectedGroup)

    cartStore.saveDefaultData(ApiUrls.gson.toJson(defaultData))
  }

  /**
   * Only records slaveId under SelectedFreeShippingCyteRoSlaveId in Data. No array is changed.
   */
  override fun removeGift(slaveId: Long) {
    val root = cartStore.defaultData
    val data = root["Data"]
    data.asJsonObject.addProperty("SelectedFreeShippingCyteRoSlaveId", slaveId)
    cartStore.saveDefaultData(ApiUrls.gson.toJson(root))
  }

  /**
   * Copies the group at position into SelectedCheckoutShippingTypeGroup without touching any
   * IsSelected flags, unlike updateSelections and setStep.
   */
  override fun setDeliveryType(position: Int) {
    val defaultData = cartStore.defaultData
    val extractData = cartStore.extractData(defaultData)

    val checkoutType = extractData["CheckoutType"]
    val displayShippingTypeList = checkoutType.asJsonObject["DisplayShippingTypeList"]
    val asJsonArray = displayShippingTypeList.asJsonArray

    val display = asJsonArray[position]
    extractData.add("SelectedCheckoutShippingTypeGroup", display)

    cartStore.saveDefaultData(ApiUrls.gson.toJson(defaultData))
  }

  /**
   * Picks one message array in Data by the wrapper's runtime type and removes the entries that
   * SaleItemMatchFilter matches. The checks run in this order, so a wrapper that is an instance of
   * more than one listed type takes the first matching branch.
   */
  override fun showItem(wrapper: ShoppingCartItem) {
    val root = cartStore.defaultData
    val data = root["Data"]
    val dataObject = data.asJsonObject

    val displayElement: JsonArray?

    if (wrapper is PromotionSalePageItem) {
      val jsonElement = dataObject["SoldoutTelreMex"]
      displayElement = jsonElement.asJsonArray
    } else if (wrapper is ShippingAreaDisplayItem ||
      wrapper is ShippingTypeItem) {
      val param = dataObject["UnMappingCheckoutTelreMex"]
      displayElement = param.asJsonArray
    } else if (wrapper is StandardSalePageItem) {
      val param = dataObject["UnReachPurchaseExtraAmountThresholdTelreMex"]
      displayElement = param.asJsonArray
    } else if (wrapper is QtyEditableSalePageItem) {
      val param = dataObject["InsufficientPointsTelreMex"]
      displayElement = param.asJsonArray
    } else if (wrapper is PlainSalePageItem) {
      val param = dataObject["NoAvailableCheckoutPeriodTelreMex"]
      displayElement = param.asJsonArray
    } else if (wrapper is GiftSalePageItem) {
      val param = dataObject["NonRetailSameCartTelreMex"]
      displayElement = param.asJsonArray
    } else {
      displayElement = null
    }

    // displayElement is null only for types not listed above. In that case the root is saved back
    // unchanged.
    if (displayElement != null) {
      displayElement.removeAll(SaleItemMatchFilter(wrapper))
    }

    cartStore.saveDefaultData(ApiUrls.gson.toJson(root))
  }

  /**
   * Stores both amounts negated in LoyaltyPoint: the points as a JSON number and the discount as a
   * string. For example, 150 points and a discount of 12.50 become -150 and "-12.50".
   */
  override fun showTotals(checkoutPoints: BigDecimal, checkoutDiscountPrice: BigDecimal) {
    val root = cartStore.defaultData
    val data = root["Data"]
    val dataObject = data.asJsonObject

    val loyaltyPoint = dataObject.getAsJsonObject("LoyaltyPoint")
    // Multiplying by -1 gives the same value as negate. Because -1 has scale 0, the result keeps
    // checkoutPoints' scale.
    val checkoutPointsNegate = checkoutPoints.multiply(BigDecimal(-1))
    loyaltyPoint.addProperty("CheckoutPoints", checkoutPointsNegate)

    val checkoutDiscountPriceNegate = checkoutDiscountPrice.negate()
    loyaltyPoint.addProperty("CheckoutDiscountPrice", checkoutDiscountPriceNegate.toString())

    cartStore.saveDefaultData(ApiUrls.gson.toJson(root))
  }

  /**
   * Removes the sale page groups matched by SaleListPresenceFilter, which also receives the store,
   * and the delivery period entries matched by SaleSkuFilter. Both removals go out in a single
   * save.
   */
  override fun hideItem(wrapper: ShoppingCartItem) {
    val root = cartStore.defaultData
    val data = root["Data"]
    val dataObject = data.asJsonObject

    val salePageGroupList = dataObject["SalePageGroupList"]
    val asJsonArray = salePageGroupList.asJsonArray
    if (asJsonArray != null) {
      asJsonArray.removeAll(SaleListPresenceFilter(cartStore, wrapper))
    }

    val jsonElement = dataObject["SelectedDeliveryPeriodList"]
    val selectedDeliveryPeriodArray = jsonElement.asJsonArray
    selectedDeliveryPeriodArray.removeAll(SaleSkuFilter(wrapper))

    cartStore.saveDefaultData(ApiUrls.gson.toJson(root))
  }

  /**
   * Finds the JSON entry for shippingArea and stores it as SelectedShippingArea. A list that is
   * missing or JSON null is skipped. When nothing matches, SelectedShippingArea keeps its old
   * value, but the root is still saved.
   */
  override fun setShippingArea(shippingArea: ShippingArea) {
    val root = cartStore.defaultData
    val data = root["Data"]
    val dataObject = data.asJsonObject

    val shippingAreaElement = dataObject["ShippingAreaList"]
    val shippingAreaList: JsonArray? = if (shippingAreaElement == null || shippingAreaElement.isJsonNull) {
      null
    } else {
      shippingAreaElement.asJsonArray
    }

    val subShippingAreaElement = dataObject["SubShippingAreas"]
    val subShippingAreas: JsonArray? = if (subShippingAreaElement == null || subShippingAreaElement.isJsonNull) {
      null
    } else {
      subShippingAreaElement.asJsonArray
    }

    // A null id becomes -1, so only an entry whose Id is -1 can match it.
    val targetId = shippingArea.id ?: -1L
    val targetDeliveryTypeId = shippingArea.deliveryTypeId

    var newSelection: JsonObject? = null

    // Main areas must match both id and delivery type
    shippingAreaList?.let {
      for (element in it) {
        val obj = element.asJsonObject
        val idFromList = obj["Id"].asLong
        val deliveryTypeIdFromList = obj["DeliveryTypeId"].asInt

        if (idFromList == targetId && deliveryTypeIdFromList == targetDeliveryTypeId) {
          newSelection = obj
          break
        }
      }
    }

    // Sub areas are matched by id only
    if (newSelection == null) {
      subShippingAreas?.let {
        for (element in it) {
          val obj = element.asJsonObject
          val idFromList = obj["Id"].asLong
          if (idFromList == targetId) {
            newSelection = obj
            break
          }
        }
      }
    }

    if (newSelection != null) {
      dataObject.add("SelectedShippingArea", newSelection)
    }

    cartStore.saveDefaultData(ApiUrls.gson.toJson(root))
  }

  /**
   * Saves message verbatim as the stored data, in place of a serialized tree.
   */
  override fun showMessage(message: String) {
    cartStore.saveDefaultData(message)
  }

  /**
   * Selects the pay type group at index from DisplayPayTypeList and records promotionId beside it.
   * An out-of-range index throws before saving.
   */
  override fun updateQuantity(index: Int, promotionId: Long) {
    val defaultData = cartStore.defaultData
    val extractData = cartStore.extractData(defaultData)
    val checkoutType = extractData["CheckoutType"]
    val displayPayTypeList = checkoutType.asJsonObject["DisplayPayTypeList"]

    val selectedPayJsonArray = displayPayTypeList.asJsonArray
    val selectPay = selectedPayJsonArray[index]
    extractData.add("SelectedCheckoutPayTypeGroup", selectPay)
    extractData.addProperty("SelectedDesignatePaymentPromotionId", promotionId)

    cartStore.saveDefaultData(ApiUrls.gson.toJson(defaultData))
  }

  /**
   * Returns whatever addItem last stored.
   */
  override val currentItem: CartAction
    get() = cartStore.dataSource

  /**
   * Items that require a delivery period are updated only in InsufficientPointsTelreMex. All
   * other items are updated in the TelreMex of every sale page group.
   */
  override fun removeItem(item: ShoppingCartItem) {
    val defaultData = cartStore.defaultData
    val dataObject = defaultData["Data"].asJsonObject

    if (item.isDeliveryPeriodRequired) {
      val noAvailablePeriodTelreMex = dataObject["InsufficientPointsTelreMex"]

      // updateQuantities receives the live array together with the item and is expected to edit it
      // in place. The single save at the end then persists every group's changes.
      cartStore.updateQuantities(noAvailablePeriodTelreMex.asJsonArray, item)
    } else {
      val salePageGroupListElement = dataObject["SalePageGroupList"]
      val salePageGroups = salePageGroupListElement.asJsonArray

      salePageGroups?.forEach { groupElement ->
        val groupObject = groupElement.asJsonObject
        val telreMex = groupObject.getAsJsonArray("TelreMex")

        cartStore.updateQuantities(telreMex, item)
      }
    }

    cartStore.saveDefaultData(ApiUrls.gson.toJson(defaultData))
  }

  /**
   * Replaces PromoCodeInfo with a new object holding only PromoCode, so any other fields of the
   * previous object are dropped. clearSelection sets the key back to JSON null.
   */
  override fun setCouponCode(code: String) {
    val defaultData = cartStore.defaultData
    val extractData = cartStore.extractData(defaultData)
    val promoCodeInfo = JsonObject()
    promoCodeInfo.addProperty("PromoCode", code)
    extractData.add("PromoCodeInfo", promoCodeInfo)

    cartStore.saveDefaultData(ApiUrls.gson.toJson(defaultData))
  }

  /**
   * Sets LoyaltyPoint.IsUsing. If Data has no LoyaltyPoint, getAsJsonObject gives null and the
   * call throws before saving.
   */
  override fun setLoading(isUsing: Boolean) {
    val root = cartStore.defaultData
    val data = root["Data"]
    val dataObject = data.asJsonObject

    val loyaltyPoint = dataObject.getAsJsonObject("LoyaltyPoint")
    loyaltyPoint.addProperty("IsUsing", isUsing)

    cartStore.saveDefaultData(ApiUrls.gson.toJson(root))
  }

  /**
   * Returns the whole extracted object serialized, not just a code. Nothing is modified or saved.
   */
  override val couponCode: String
    get() = ApiUrls.gson.toJson(cartStore.extractData(cartStore.defaultData))

  override fun selectItem(wrapper: ShoppingCartItem) {
    val root = cartStore.defaultData
    val data = root["Data"]
    val dataObject = data.asJsonObject

    val jsonElement = dataObject["SelectedDeliveryPeriodList"]
    val selectedDeliveryPeriodArray = jsonElement.asJsonArray

    // Every entry of the same SKU is updated; a new entry is added only when none exists
    var isSelectedDelivery = false
    for (selectedDelivery in selectedDeliveryPeriodArray) {
      val selectedDeliveryObject = selectedDelivery.asJsonObject
      if (selectedDeliveryObject["SaleProductSKUId"].asLong == wrapper.saleProductSKUId.toLong()) {
        // getDeliveryPeriod is called once per property. When it returns null, both PeriodValue
        // and PeriodTypeDef are written as JSON null, both here and in a newly added entry.
        selectedDeliveryObject.addProperty("PeriodValue", wrapper.getDeliveryPeriod()?.periodValue)
        selectedDeliveryObject.addProperty("PeriodTypeDef", wrapper.getDeliveryPeriod()?.periodTypeDef)
        isSelectedDelivery = true
      }
    }

    if (!isSelectedDelivery) {
      val selectedDeliveryPeriod = JsonObject()
      selectedDeliveryPeriod.addProperty("SaleProductSKUId", wrapper.saleProductSKUId)
      selectedDeliveryPeriod.addProperty("PeriodValue", wrapper.getDeliveryPeriod()?.periodValue)
      selectedDeliveryPeriod.addProperty("PeriodTypeDef", wrapper.getDeliveryPeriod()?.periodTypeDef)
      selectedDeliveryPeriodArray.add(selectedDeliveryPeriod)
    }

    cartStore.saveDefaultData(ApiUrls.gson.toJson(root))
  }

  /**
   * Touches only gift coupons whose Id is a key in the map. containsKey separates an absent key,
   * which leaves the entry unchanged, from a key mapped to null, which writes JSON null. Example:
   * map {7: true, 9: null} with Ids 7, 8 and 9 gives 7 true, 8 unchanged and 9 null.
   */
  override fun updateGifts(giftItemSelectionMap: HashMap<Long, Boolean?>) {
    val defaultData = cartStore.defaultData
    val dataObject = defaultData["Data"].asJsonObject
    val giftCyteRoListElement = dataObject["GiftCyteRoList"]
    val giftCyteRoList = giftCyteRoListElement.asJsonArray

    if (giftCyteRoList != null) {
      for (element in giftCyteRoList) {
        val giftCyteRoObject = element.asJsonObject
        val idElement = giftCyteRoObject["Id"]
        val id = idElement.asLong

        if (giftItemSelectionMap.containsKey(id)) {
          val selectedValue = giftItemSelectionMap[id]
          giftCyteRoObject.addProperty("IsSelected", selectedValue)
        }
      }
    }

    cartStore.saveDefaultData(ApiUrls.gson.toJson(defaultData))
  }

  override fun clearSelection() {
    val defaultData = cartStore.defaultData
    val extractData = cartStore.extractData(defaultData)
    // Adding null stores JsonNull. Whether the key then appears in the saved text depends on how
    // ApiUrls.gson handles nulls.
    extractData.add("PromoCodeInfo", null)

    cartStore.saveDefaultData(ApiUrls.gson.toJson(defaultData))
  }

  /**
   * Selects the shipping group containing deliveryTypeId and marks only that delivery type as
   * selected within it. Flags in other groups are left as they were.
   */
  override fun setStep(deliveryTypeId: Int) {
    val defaultData = cartStore.defaultData
    val extractData: JsonObject = cartStore.extractData(defaultData)
    val checkoutType = extractData["CheckoutType"]
    val displayShippingTypeList = checkoutType.asJsonObject["DisplayShippingTypeList"]

    var selectedDisplayShippingType: JsonObject? = null
    val displayShippingArray = displayShippingTypeList.asJsonArray

    for (displayShippingElement in displayShippingArray) {
      val displayShippingObject = displayShippingElement.asJsonObject
      val deliveryTypeListElement = displayShippingObject["DeliveryTypeList"]
      val deliveryTypeArray = deliveryTypeListElement.asJsonArray

      for (deliveryTypeInListElement in deliveryTypeArray) {
        val deliveryType = deliveryTypeInListElement.asJsonObject["Id"]

        // There is no break, so the last group containing the id wins. Example: groups A [1, 2]
        // and B [2, 3] with id 2 choose B. In B, type 2 is then set true and type 3 false.
        if (deliveryType.asInt == deliveryTypeId) {
          selectedDisplayShippingType = displayShippingObject
        }
      }
    }

    selectedDisplayShippingType?.let {
      val deliveryTypeListElement = it["DeliveryTypeList"]
      val deliveryTypeListArray = deliveryTypeListElement.asJsonArray

      for (deliveryTypeInListElement in deliveryTypeListArray) {
        val deliveryTypeObject = deliveryTypeInListElement.asJsonObject
        val deliveryType = deliveryTypeObject["Id"]

        if (deliveryType.asInt == deliveryTypeId) {
          deliveryTypeObject.addProperty("IsSelected", true)
        } else {
          deliveryTypeObject.addProperty("IsSelected", false)
        }
      }
      extractData.add("SelectedCheckoutShippingTypeGroup", it)
    }

    cartStore.saveDefaultData(ApiUrls.gson.toJson(defaultData))
  }

  /**
   * Only records slaveId under SelectedCyteRoSlaveId in Data.
   */
  override fun selectPromotion(slaveId: Long) {
    val defaultData = cartStore.defaultData
    val data = defaultData["Data"]

    data.asJsonObject.addProperty("SelectedCyteRoSlaveId", slaveId)

    cartStore.saveDefaultData(ApiUrls.gson.toJson(defaultData))
  }

  /**
   * Resets both the shipping group selection (made by setDeliveryType, updateSelections or
   * setStep) and the pay group selection (made by updateQuantity) to JSON null in one save.
   */
  override fun refresh() {
    val root = cartStore.defaultData
    val extractData = cartStore.extractData(root)
    extractData.add("SelectedCheckoutShippingTypeGroup", null)
    extractData.add("SelectedCheckoutPayTypeGroup", null)

    cartStore.saveDefaultData(ApiUrls.gson.toJson(root))
  }

  /**
   * Only ever deselects. Coupons whose GiftCyteRoSalePage is not a JSON object are skipped.
   */
  override fun setPage(salePageId: Int) {
    val defaultData = cartStore.defaultData
    val data = defaultData["Data"]
    val dataObject = data.asJsonObject

    val giftCyteRoListElement = dataObject["GiftCyteRoList"]
    val giftCyteRoList = giftCyteRoListElement.asJsonArray

    if (giftCyteRoList != null) {
      for (element in giftCyteRoList) {
        val giftCyteRoObject = element.asJsonObject
        val giftCyteRoSalePageElement = giftCyteRoObject["GiftCyteRoSalePage"]

        if (giftCyteRoSalePageElement.isJsonObject) {
          val giftCyteRoSalePageObject = giftCyteRoSalePageElement.asJsonObject

          // Retrieve SalePageId as JsonElement and check its value
          val idElement = giftCyteRoSalePageObject["SalePageId"]

          // SalePageId is read as an Int. Coupons with a different id keep their current
          // IsSelected.
          if (idElement.asInt == salePageId) {
            giftCyteRoObject.addProperty("IsSelected", false)
          }
        }
      }
    }

    cartStore.saveDefaultData(ApiUrls.gson.toJson(defaultData))
  }

  /**
   * AlwaysTrueFilter removes every entry, leaving SoldoutTelreMex as an empty array.
   */
  override fun finish() {
    val defaultData = cartStore.defaultData
    val data = defaultData["Data"]
    val jsonElement = data.asJsonObject["SoldoutTelreMex"]
    val soldOutSalePageArray = jsonElement.asJsonArray

    // The emptied array stays under SoldoutTelreMex. The key itself is not removed.
    soldOutSalePageArray.removeAll(AlwaysTrueFilter)

    cartStore.saveDefaultData(ApiUrls.gson.toJson(defaultData))
  }
}
