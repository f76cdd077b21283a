package com.torlanix.graphql.api.salePage

import app.json.Timestamp
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.type.CustomType

class Android_salePage_extraQuery : Query<Android_salePage_extraQuery.Data, Android_salePage_extraQuery.Data, Operation.Variables>
{
	data class CyteRo(
			val __typename: String = "CyteRo",
			val cyteRoWording: String?,
			val typeDef: String?,
			val startDateTime: Timestamp?,
			val endDateTime: Timestamp?,
			val id: Int?,
			val name: String?,
			val discountTypeDef: String?
	)
	{
		companion object
		{
			// Each entry pairs a response name with its nullability; every field but __typename
			// may be absent and maps to null.
			@JvmField
			val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forString("cyteRoWording", "cyteRoWording", null, true, null),
					ResponseField.forString("typeDef", "typeDef", null, true, null),
					ResponseField.forCustomType("startDateTime", "startDateTime", null, true, CustomType.TIMESTAMP, null),
					ResponseField.forCustomType("endDateTime", "endDateTime", null, true, CustomType.TIMESTAMP, null),
					ResponseField.forInt("id", "id", null, true, null),
					ResponseField.forString("name", "name", null, true, null),
					ResponseField.forString("discountTypeDef", "discountTypeDef", null, true, null)
			)

			fun invoke(reader: ResponseReader): CyteRo
			{
				return CyteRo(
						__typename = reader.readString(RESPONSE_FIELDS[0])!!,
						cyteRoWording = reader.readString(RESPONSE_FIELDS[1]),
						typeDef = reader.readString(RESPONSE_FIELDS[2]),
						startDateTime = reader.readCustomType<Timestamp>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
						endDateTime = reader.readCustomType<Timestamp>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField),
						id = reader.readInt(RESPONSE_FIELDS[5]),
						name = reader.readString(RESPONSE_FIELDS[6]),
						discountTypeDef = reader.readString(RESPONSE_FIELDS[7])
				)
			}

			// Each call returns a fresh mapper that delegates to invoke, so parsing rules live
			// only in invoke.
			fun Mapper(): ResponseFieldMapper<CyteRo>
			{
				return AndroidSalePageExtraQueryCyteRoCompanionMapperInlinedInvokeClosure()
			}
		}

		/**
		 * Writes fields in the same order as RESPONSE_FIELDS so a cached record reads back through
		 * invoke unchanged.
		 */
		fun marshaller(): ResponseFieldMarshaller
		{
			return ResponseFieldMarshaller.invoke { writer ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				writer.writeString(RESPONSE_FIELDS[1], cyteRoWording)
				writer.writeString(RESPONSE_FIELDS[2], typeDef)
				writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, startDateTime)
				writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, endDateTime)
				writer.writeInt(RESPONSE_FIELDS[5], id)
				writer.writeString(RESPONSE_FIELDS[6], name)
				writer.writeString(RESPONSE_FIELDS[7], discountTypeDef)
			}
		}
	}

	data class FreeShippingTypeTag(
			val __typename: String = "FreeShippingTypeTag",
			val hasFreeShippingTypeTag: Boolean?,
			val bestFreeShippingTypeTag: String?
	)
	{
		companion object
		{
			// Index 0 is always __typename; invoke and marshaller rely on indices 1 and 2 for the
			// flag and tag.
			@JvmField
			val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forBoolean("hasFreeShippingTypeTag", "hasFreeShippingTypeTag", null, true, null),
					ResponseField.forString("bestFreeShippingTypeTag", "bestFreeShippingTypeTag", null, true, null)
			)

			fun invoke(reader: ResponseReader): FreeShippingTypeTag
			{
				return FreeShippingTypeTag(
						__typename = reader.readString(RESPONSE_FIELDS[0])!!,
						hasFreeShippingTypeTag = reader.readBoolean(RESPONSE_FIELDS[1]),
						bestFreeShippingTypeTag = reader.readString(RESPONSE_FIELDS[2])
				)
			}

			fun Mapper(): ResponseFieldMapper<FreeShippingTypeTag>
			{
				return AndroidSalePageExtraQueryFreeShippingTypeTagCompanionMapperInlinedInvokeClosure()
			}
		}

		fun marshaller(): ResponseFieldMarshaller
		{
			return ResponseFieldMarshaller.invoke { writer ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				writer.writeBoolean(RESPONSE_FIELDS[1], hasFreeShippingTypeTag)
				writer.writeString(RESPONSE_FIELDS[2], bestFreeShippingTypeTag)
			}
		}
	}

	/**
	 * Unlike the nested types, MainInfo has no marshaller here, so Data writes it through
	 * mainInfo?.marshaller(); it parses from a salePage object and its lists are normalized to
	 * non-null.
	 */
	class MainInfo(
			val __typename: String,
			val installmentList: List<InstallmentList>,
			val isShowSoldQty: Boolean?,
			val soldQty: Int?,
			val isShowStockQty: Boolean?,
			val isShowTradesOrderList: Boolean?,
			val tradesOrderListUri: TradesOrderListUri?,
			val isDisplayExcludeCyteRoDiscount: Boolean?,
			val promotions: List<Promotion>,
			val eCoupons: List<CyteRo>,
			val freeShippingTypeTag: FreeShippingTypeTag?,
			val purchaseExtraAmountThresholdV2: Double?,
			val isPurchaseExtra: Boolean?,
			val salePageKindDef: String?,
			val canOverseaShipping: Boolean?,
			val isAPPOnlyPromotion: Boolean?,
			val isEnableBookingPickupDate: Boolean?,
			val prepareDays: Int?,
			val availablePickupStartDateTime: Timestamp?,
			val availablePickupEndDateTime: Timestamp?,
			val locationId: Int?,
			val serviceType: String?
	)
	{
		companion object
		{
			// Readers and writers address fields by position, so this order must match the index
			// used in invoke and in each marshaller; inserting a field shifts every later index.
			@JvmField
			val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forObject("installmentList", "installmentList", mutableMapOf<String, Any>(
							"cid" to "1"
					), true, null),
					ResponseField.forBoolean("isShowSoldQty", "isShowSoldQty", null, true, null),
					ResponseField.forInt("soldQty", "soldQty", null, true, null),
					ResponseField.forBoolean("isShowStockQty", "isShowStockQty", null, true, null),
					ResponseField.forBoolean("isShowTradesOrderList", "isShowTradesOrderList", null, true, null),
					ResponseField.forObject("tradesOrderListUri", "tradesOrderListUri", mutableMapOf<String, Any?>(
							"originUri" to null
					), true, null),
					ResponseField.forBoolean("isDisplayExcludeCyteRoDiscount", "isDisplayExcludeCyteRoDiscount", null, true, null),
					ResponseField.forObject("promotions", "promotions", mutableMapOf<String, Any>(
							"cid" to "1"
					), true, null),
					ResponseField.forObject("cyteRoList", "cyteRoList", null, true, null),
					ResponseField.forObject("freeShippingTypeTag", "freeShippingTypeTag", null, true, null),
					ResponseField.forDouble("purchaseExtraAmountThresholdV2", "purchaseExtraAmountThresholdV2", null, true, null),
					ResponseField.forBoolean("isPurchaseExtra", "isPurchaseExtra", null, true, null),
					ResponseField.forString("salePageKindDef", "salePageKindDef", null, true, null),
					ResponseField.forBoolean("canOverseaShipping", "canOverseaShipping", null, true, null),
					ResponseField.forBoolean("isAPPOnlyPromotion", "isAPPOnlyPromotion", null, true, null),
					ResponseField.forBoolean("isEnableBookingPickupDate", "isEnableBookingPickupDate", null, true, null),
					ResponseField.forInt("prepareDays", "prepareDays", null, true, null),
					ResponseField.forCustomType("availablePickupStartDateTime", "availablePickupStartDateTime", null, true, CustomType.TIMESTAMP, null),
					ResponseField.forCustomType("availablePickupEndDateTime", "availablePickupEndDateTime", null, true, CustomType.TIMESTAMP, null),
					ResponseField.forInt("locationId", "locationId", null, true, null),
					ResponseField.forString("serviceType", "serviceType", null, true, null)
			)

			// Builds one MainInfo from the salePage object; every field except __typename and the
			// three lists may come back null.
			@JvmStatic
			fun invoke(reader: ResponseReader): MainInfo
			{
				return MainInfo(
						__typename = reader.readString(RESPONSE_FIELDS[0])!!,
						installmentList = reader.readList<InstallmentList>(RESPONSE_FIELDS[1]) { it.readObject<InstallmentList> { InstallmentList.invoke(it) } }.orEmpty().filterNotNull(),
						isShowSoldQty = reader.readBoolean(RESPONSE_FIELDS[2]),
						soldQty = reader.readInt(RESPONSE_FIELDS[3]),
						isShowStockQty = reader.readBoolean(RESPONSE_FIELDS[4]),
						isShowTradesOrderList = reader.readBoolean(RESPONSE_FIELDS[5]),
						tradesOrderListUri = reader.readObject<TradesOrderListUri>(RESPONSE_FIELDS[6]) { TradesOrderListUri.invoke(it) },
						isDisplayExcludeCyteRoDiscount = reader.readBoolean(RESPONSE_FIELDS[7]),
						promotions = reader.readList<Promotion>(RESPONSE_FIELDS[8]) { it.readObject<Promotion> { Promotion.invoke(it) } }.orEmpty().filterNotNull(),
						eCoupons = reader.readList<CyteRo>(RESPONSE_FIELDS[9]) { it.readObject<CyteRo> { CyteRo.invoke(it) } }.orEmpty().filterNotNull(),
						freeShippingTypeTag = reader.readObject<FreeShippingTypeTag>(RESPONSE_FIELDS[10]) { FreeShippingTypeTag.invoke(it) },
						purchaseExtraAmountThresholdV2 = reader.readDouble(RESPONSE_FIELDS[11]),
						isPurchaseExtra = reader.readBoolean(RESPONSE_FIELDS[12]),
						salePageKindDef = reader.readString(RESPONSE_FIELDS[13]),
						canOverseaShipping = reader.readBoolean(RESPONSE_FIELDS[14]),
						isAPPOnlyPromotion = reader.readBoolean(RESPONSE_FIELDS[15]),
						isEnableBookingPickupDate = reader.readBoolean(RESPONSE_FIELDS[16]),
						prepareDays = reader.readInt(RESPONSE_FIELDS[17]),
						availablePickupStartDateTime = reader.readCustomType<Timestamp>(RESPONSE_FIELDS[18] as ResponseField.CustomTypeField),
						availablePickupEndDateTime = reader.readCustomType<Timestamp>(RESPONSE_FIELDS[19] as ResponseField.CustomTypeField),
						locationId = reader.readInt(RESPONSE_FIELDS[20]),
						serviceType = reader.readString(RESPONSE_FIELDS[21])
				)
			}

			@JvmStatic
			fun Mapper(): ResponseFieldMapper<MainInfo>
			{
				return ResponseFieldMapper.invoke { invoke(it) }
			}
		}
	}

	data class Data(
			val mainInfo: MainInfo?
	) : Operation.Data
	{
		companion object
		{
			private val RESPONSE_FIELDS = arrayOf(
					ResponseField.forObject("mainInfo", "salePage", mutableMapOf<String, Any>(
							"salePageId" to "VariableDefinition(name=salePageId, type=NotNull(ofType=CustomScalarType(name=ID)))"
					), true, null)
			)

			@JvmStatic
			fun invoke(reader: ResponseReader): Data
			{
				return Data(
						mainInfo = reader.readObject<MainInfo>(RESPONSE_FIELDS[0]) { MainInfo.invoke(it) }
				)
			}

			@JvmStatic
			fun Mapper(): ResponseFieldMapper<Data>
			{
				return ResponseFieldMapper.invoke { invoke(it) }
			}
		}

		// A null mainInfo is written as a null object, mirroring the nullable read in invoke.
		override fun marshaller(): ResponseFieldMarshaller
		{
			return ResponseFieldMarshaller.invoke { writer ->
				writer.writeObject(RESPONSE_FIELDS[0], mainInfo?.marshaller())
			}
		}
	}

	companion object
	{
		// This name must equal the operation name inside QUERY_DOCUMENT, since both identify the
		// same query to the server and cache.
		val OPERATION_NAME: OperationName = object : OperationName
		{
			override fun name(): String
			{
				return "Android_salePage_extra"
			}
		}
		// The dollar signs are escaped so Kotlin does not treat salePageId as a template; the one
		// variable salePageId is required and typed ID.
		val QUERY_DOCUMENT: String = """
			query Android_salePage_extra(${'$'}salePageId: ID!) {
				mainInfo: salePage(salePageId: ${'$'}salePageId) {
					__typename
					installmentList {
						id
						installment
						creditCardPercent
					}
					isShowSoldQty
					soldQty
					isShowStockQty
					isShowTradesOrderList
					tradesOrderListUri(originUri: null) {
						id
						requiredParams
					}
					isDisplayExcludeCyteRoDiscount
					promotions(cid: "1") {
						id
						name
						startDateTime
						endDateTime
						displayStartDateTime
						displayEndDateTime
						availablePickupStartDateTime
						availablePickupEndDateTime
						secondsLeftToPassEndDateTime
						secondsLeftToPassDisplayEndDateTime
						skuDiscountPrice
						skuOriginalPrice
						typeDef
						timeTypeDef
						isDisableSkuQtyLimit
						isOnGoing
						isAvailablePromotion
					}
					cyteRoList {
						__typename
						cyteRoWording
						typeDef
						startDateTime
						endDateTime
						id
						name
						discountTypeDef
					}
					freeShippingTypeTag {
						__typename
						hasFreeShippingTypeTag
						bestFreeShippingTypeTag
					}
					purchaseExtraAmountThresholdV2
					isPurchaseExtra
					salePageKindDef
					canOverseaShipping
					isAPPOnlyPromotion
					isEnableBookingPickupDate
					prepareDays
					availablePickupStartDateTime
					availablePickupEndDateTime
					locationId
					serviceType
				}
			}
			""".trimIndent()
	}
}
