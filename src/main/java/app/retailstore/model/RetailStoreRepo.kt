/*
 * Each suspend method calls one TorlaNixApiClientCoroutines endpoint, reads the response body, and
 * converts it into list or wrapper types for the store-selection and address screens. The methods
 * share no state, so they can be called in any order. Each store-listing method builds
 * RetailStoreWrapper objects, with selection flags set to false and fixed fallback coordinates.
 * They differ in response shape: nearby results carry numeric coordinates, while the area, list
 * and search results carry coordinate strings that are parsed here.
 */
package app.retailstore.model

import app.api.client.TorlaNixApiClientCoroutines
import app.settings.AppConfig
import com.torlanix.data.model.px.AvailableLocationReturnCode
import com.torlanix.px.selectstore.model.RetailStoreWrapper

/**
 * Maps API responses into UI wrappers. Every call passes the configured shopId, and a failed
 * call never throws here, it yields empty or default values.
 */
class RetailStoreRepo {

  /**
   * The nullable shippingType, retailStoreId and productId are forwarded unchanged, with the shop
   * id placed between retailStoreId and productId in the request arguments.
   */
  suspend fun arrangeAvailableLocation(
    shippingType: String?,
    retailStoreId: Int?,
    productId: Long?,
    isSelectFromMap: Boolean
  ): AvailableRetailStoreLocationWrapper {

    val availableLocationBody = TorlaNixApiClientCoroutines.postArrangeAvailableLocation(
      shippingType,
      retailStoreId,
      AppConfig.shopId,
      productId,
      isSelectFromMap
    )?.body()

    // A failed call or empty body yields a wrapper built from its defaults. A body without
    // location info still keeps its parsed return code, with id, name and outer code left null
    // and the retail store disabled.
    return if (availableLocationBody != null) {
      AvailableRetailStoreLocationWrapper(
        returnCode = AvailableLocationReturnCode.from(availableLocationBody.returnCode),
        locationId = availableLocationBody.locationInfo?.locationId,
        locationName = availableLocationBody.locationInfo?.locationName,
        locationOuterCode = availableLocationBody.locationInfo?.locationOuterCode,
        isEnableRetailStore = availableLocationBody.locationInfo?.isEnableRetailStore ?: false
      )
    } else {
      AvailableRetailStoreLocationWrapper()
    }
  }

  /**
   * Returns one entry per member location, in response order, keeping the id as sent and turning a
   * missing address, tag or note into an empty string. A null response, body or memberLocationList
   * gives an empty list.
   */
  suspend fun fetchAddressBooks(): List<AddressBookWrapper> {
    val locationBody = TorlaNixApiClientCoroutines.getAddressBooks(
      AppConfig.shopId,
    )?.body()

    return locationBody?.memberLocationList?.map {
      AddressBookWrapper(
        id = it.id,
        address = it.fullAddress ?: "",
        tag = it.tag ?: "",
        note = it.note ?: "",
      )
    }?.toList() ?: ArrayList()
  }

  /**
   * The isShowAll flag is only forwarded to the request and does not filter anything here.
   */
  suspend fun fetchCityAreaList(isShowAll: Boolean?): List<CityAreaWrapper> {
    val cityAreaWraps = ArrayList<CityAreaWrapper>()
    val cityAreaBody = TorlaNixApiClientCoroutines.getCityAreaList(
      AppConfig.shopId,
      isShowAll
    )?.body()

    cityAreaBody?.cityAreaListData?.lists?.run {
      forEach {
        // A city without an area list still gets an entry, with no areas. Every area starts
        // unselected, whatever flag was passed in.
        val areaWraps = it.cityAreaDataAreaLists?.map { area ->
          AreaWrapper(
            areaId = area.id,
            name = area.title,
            isSelected = false
          )
        } ?: listOf()

        // Cities are added in response order, so the result keeps the server's ordering, and a
        // null list at any level leaves the result empty.
        cityAreaWraps.add(
          CityAreaWrapper(
            name = it.title,
            areaList = areaWraps
          )
        )
      }
    }

    return cityAreaWraps
  }

  /**
   * Every entry gets an empty pickupTime and isFullOrder false, whatever the response holds. A
   * null response, body or locationList gives an empty list.
   */
  suspend fun fetchNearbyLocations(
    locationSource: String?,
    isSearchLocationUser: Boolean,
    areaId: Int,
    latitude: Double?,
    longitude: Double?
  ): List<RetailStoreWrapper> {
    val nearbyBody = TorlaNixApiClientCoroutines.postNearbyLocations(
      AppConfig.shopId,
      locationSource,
      isSearchLocationUser,
      areaId,
      latitude,
      longitude
    )?.body()

    // Missing coordinates fall back to a fixed default position
    return nearbyBody?.locationList?.map {
      // Latitude and longitude are already nullable numbers in this response, so the fallback
      // applies only when a value is absent, not when it is malformed.
      RetailStoreWrapper(
        id = it.id,
        latitude = it.latitude ?: 25.0866976,
        longitude = it.longitude ?: 121.5628199,
        name = it.name ?: "",
        cityName = it.cityName ?: "",
        address = it.address ?: "",
        pickupTime = "",
        weekdayOpenTime = it.normalTime ?: "",
        weekendOpenTime = it.weekendTime ?: "",
        isSelected = false,
        isRetailStoreEnable = it.isEnableRetailStore ?: false,
        isFullOrder = false
      )
    }?.toList() ?: ArrayList()
  }

  /**
   * The fixed arguments 0 and 100 are passed on every call, so any entries beyond what one such
   * request returns are not fetched.
   */
  suspend fun fetchRetailStoreByArea(
    cityId: Int,
    isEnableRetailStore: Boolean?
  ): List<RetailStoreWrapper> {
    val locationList = ArrayList<RetailStoreWrapper>()
    val locationBody = TorlaNixApiClientCoroutines.getLocationListByArea(
      AppConfig.shopId,
      cityId,
      0,
      100,
      isEnableRetailStore
    )?.body()

    locationBody?.datum?.lists?.run {
      forEach {
        locationList.add(
          RetailStoreWrapper(
            id = it.id,
            latitude = it.latitude.toDoubleOrNull() ?: 25.0866976,
            longitude = it.longitude.toDoubleOrNull() ?: 121.5628199,
            name = it.name,
            cityName = it.cityName,
            address = it.address,
            pickupTime = it.normalTime,
            weekdayOpenTime = it.normalTime,
            weekendOpenTime = it.weekendTime,
            isSelected = false,
            isRetailStoreEnable = it.isEnableRetailStore,
            isFullOrder = false
          )
        )
      }
    }

    return locationList
  }

  /**
   * Latitude and longitude are forwarded even when null. The mapping matches
   * fetchRetailStoreByArea, including the string parsing, fallback coordinates and reuse of
   * normalTime.
   */
  suspend fun fetchRetailStoreList(
    latitude: Double?,
    longitude: Double?,
    isEnableRetailStore: Boolean?
  ): List<RetailStoreWrapper> {
    val locationList = ArrayList<RetailStoreWrapper>()
    val locationBody = TorlaNixApiClientCoroutines.getLocationList(
      AppConfig.shopId,
      latitude,
      longitude,
      isEnableRetailStore
    )?.body()

    locationBody?.datum?.lists?.run {
      forEach {
        locationList.add(
          RetailStoreWrapper(
            id = it.id,
            latitude = it.latitude.toDoubleOrNull() ?: 25.0866976,
            longitude = it.longitude.toDoubleOrNull() ?: 121.5628199,
            name = it.name,
            cityName = it.cityName,
            address = it.address,
            pickupTime = it.normalTime,
            weekdayOpenTime = it.normalTime,
            weekendOpenTime = it.weekendTime,
            isSelected = false,
            isRetailStoreEnable = it.isEnableRetailStore,
            isFullOrder = false
          )
        )
      }
    }

    return locationList
  }

  /**
   * The search always sends the fixed arguments 0, 100 and true. It reads data.locationList
   * instead of datum.lists, and then maps each entry the same way as the other string-coordinate
   * lists.
   */
  suspend fun fetchRetailStoreListBySearch(
    searchText: String?
  ): List<RetailStoreWrapper> {
    val locationList = ArrayList<RetailStoreWrapper>()

    val searchBody = TorlaNixApiClientCoroutines.getLocationListBySearch(
      AppConfig.shopId,
      searchText,
      0,
      100,
      true
    )?.body()

    searchBody?.data?.locationList?.run {
      forEach {
        locationList.add(
          RetailStoreWrapper(
            id = it.id,
            latitude = it.latitude.toDoubleOrNull() ?: 25.0866976,
            longitude = it.longitude.toDoubleOrNull() ?: 121.5628199,
            name = it.name,
            cityName = it.cityName,
            address = it.address,
            pickupTime = it.normalTime,
            weekdayOpenTime = it.normalTime,
            weekendOpenTime = it.weekendTime,
            isSelected = false,
            isRetailStoreEnable = it.isEnableRetailStore,
            isFullOrder = false
          )
        )
      }
    }

    return locationList
  }

  /**
   * A null response or body gives a ReturnStatus built from its defaults. A body with a null
   * returnCode or message instead gives empty strings for those fields, so callers must check
   * returnCode to tell the cases apart.
   */
  suspend fun removeAddressBook(memberLocationId: Long): ReturnStatus {
    val deleteAddressBody = TorlaNixApiClientCoroutines.removeAddressBook(
      AppConfig.shopId,
      memberLocationId
    )?.body()

    // Inside run, returnCode and message refer to the response body's own fields.
    return deleteAddressBody?.run {
      ReturnStatus(
        returnCode = returnCode ?: "",
        message = message ?: ""
      )
    } ?: ReturnStatus()
  }
}
