/*
 * Describes one GraphQL query that fetches a sale page by shop id, sale page id and source, along
 * with the Kotlin types its response is parsed into and written back out from. The top-level query
 * class supplies the operation id, the minified document, the name and the variables, and it
 * composes request bodies or parses response bytes through the Apollo runtime. Parsing runs from
 * Data down through SalePage and MainInfo into the list item types, and each type reads its fields
 * by position from a private RESPONSE_FIELDS array. Marshallers walk the same tree in the same
 * field order. For every type, the RESPONSE_FIELDS order, the reads in invoke, the writes in
 * marshal and the selection set in QUERY_DOCUMENT must stay in step, so a new field has to be
 * added in all four places.
 */
package com.torlanix.graphql.api.salePage

import app.json.Timestamp
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.torlanix.graphql.api.type.CustomType
import com.torlanix.graphql.api.type.SalePageSourceType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The three constructor values are the operation's variables. The salePage arguments in
 * QUERY_DOCUMENT and in Data's field list refer to them by the names shopId, salePageId and
 * source. As a data class, two queries built from equal values are equal and hash alike. Only
 * these three properties take part, because data classes derive equals, hashCode and copy from the
 * primary constructor alone.
 */
data class Android_salePageQuery(
  val shopId: Int,
  val salePageId: String,
  val source: SalePageSourceType
) : Query<Android_salePageQuery.Data, Android_salePageQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = AndroidSalePageQueryVariablesClosure(this)

  /**
   * Returns OPERATION_ID. The request composer can send this id in place of the document text when
   * automatic persisted queries are on.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the document that was minified once in the companion, so every request reuses the same
   * string instead of minifying again.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the same Variables object on every call: the one built at construction.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Supplies the android_salePage name held by the companion's OPERATION_NAME.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Composes the JSON request body with automatic persisted queries off and the full document
   * included. The given adapters serialize the variables. The flags are the same as in the
   * no-argument overload, but the caller chooses the adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Lets the caller set both flags. With autoPersistQueries true and withQueryDocument false, the
   * body carries the operation id without the document text, which is meant for persisted-query
   * flows.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * The main parse path. The runtime parser reads the response JSON from source, builds Data
   * through responseFieldMapper, and returns it in a Response together with any GraphQL errors.
   * Timestamp fields are decoded through the given adapters, so callers should pass adapters that
   * map CustomType.TIMESTAMP when the response holds such values. Read failures surface as
   * IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Android_salePageQuery.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT. Whether Timestamp fields decode then depends on what
   * that default registers.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Android_salePageQuery.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Data is both the raw and the wrapped type in the Query signature, so the parsed value is
   * returned unchanged, including null.
   */
  override fun wrapData(data: Android_salePageQuery.Data?): Android_salePageQuery.Data? = data

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Android_salePageQuery.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into an okio Buffer, which is a BufferedSource, so the ByteString overloads
   * reuse the stream-based parser above. The whole response sits in memory before parsing starts.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Android_salePageQuery.Data> {
    val buffer = Buffer()
    buffer.write(byteString)
    return parse(buffer, scalarTypeAdapters)
  }

  /**
   * Produces the same body as composeRequestBody(ScalarTypeAdapters.DEFAULT): automatic persisted
   * queries off and the document included.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Supplies the mapper that the response parser calls at the root of the response. The per-type
   * invoke functions below hold the field reads for each level.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Android_salePageQuery.Data> =
      AndroidSalePageQueryResponseFieldMapperInlinedInvokeClosure()

  /**
   * Root of the response: a single nullable salePage, which is null when the server returns null
   * for it.
   */
  data class Data(
    val salePage: SalePage?
  ) : Operation.Data {
    // Writes salePage at its field position. When salePage is null, writeObject receives a null
    // marshaller and writes null instead of an object.
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeObject(RESPONSE_FIELDS[0], salePage?.marshaller())
      }
    }

    companion object {
      /**
       * Holds one entry: the salePage field with its three arguments. Each argument is a map with
       * kind Variable and a variableName. This tells the runtime to take the query's variable of
       * that name rather than a literal; for example, a query built with shopId 12 sends 12 for
       * this argument. The optional flag is true, matching the nullable salePage property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("salePage", "salePage", mapOf<String, Any>(
          "shopId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "shopId"
          ),
          "salePageId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "salePageId"
          ),
          "source" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "source"
          )
        ), true, listOf<ResponseField.Condition>())
      )

      /**
       * Reads the root salePage object and passes a reader callback for the nested SalePage. A
       * null salePage in the response yields Data(salePage = null).
       */
      operator fun invoke(reader: ResponseReader): Android_salePageQuery.Data =
          Android_salePageQuery.Data(salePage = reader.readObject<Android_salePageQuery.SalePage>(RESPONSE_FIELDS[0],
          AndroidSalePageQueryDataCompanionInvokeSalePageClosure1x1))

      /**
       * Returns a new mapper object on each call, for code that needs a ResponseFieldMapper for
       * Data rather than calling invoke directly.
       */
      fun Mapper(): ResponseFieldMapper<Android_salePageQuery.Data> =
          AndroidSalePageQueryDataCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Wrapper around the page's main info. The __typename default applies only when the object is
   * built by hand; invoke always passes the value read from the response.
   */
  data class SalePage(
    val __typename: String = "SalePageModule",
    val mainInfo: Android_salePageQuery.MainInfo?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // __typename is written first, at index 0, matching its position in RESPONSE_FIELDS and in
        // the selection set.
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], mainInfo?.marshaller())
      }
    }

    companion object {
      /**
       * __typename is declared non-optional with the false flag, while mainInfo is optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, listOf<ResponseField.Condition>()),
        ResponseField.forObject("mainInfo", "mainInfo", null, true, listOf<ResponseField.Condition>())
      )

      /**
       * The !! on __typename throws NullPointerException when the response has null there, so
       * parsing fails instead of producing a SalePage. mainInfo may be null.
       */
      operator fun invoke(reader: ResponseReader): Android_salePageQuery.SalePage =
          Android_salePageQuery.SalePage(__typename = reader.readString(RESPONSE_FIELDS[0])!!, mainInfo
          = reader.readObject<Android_salePageQuery.MainInfo>(RESPONSE_FIELDS[1],
          AndroidSalePageQuerySalePageCompanionInvokeMainInfoClosure1x1))

      fun Mapper(): ResponseFieldMapper<Android_salePageQuery.SalePage> =
          AndroidSalePageQuerySalePageCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Core sale page record: identity, shop and category, descriptions, three pairs of suggested and
   * actual prices, selling start time, media, SKU data, and payment and shipping options. Every
   * property except __typename is nullable, so callers must handle null for each. The list
   * properties may also hold null items, as their List<T?>? types show.
   */
  data class MainInfo(
    val __typename: String = "SalePageMainInfoData",
    val id: Int?,
    val shopId: Int?,
    val shopName: String?,
    val shopCategoryId: Int?,
    val categoryName: String?,
    val title: String?,
    val shortDescription: String?,
    val subDescript: String?,
    val suggestPrice: Double?,
    val price: Double?,
    val minSuggestPrice: Double?,
    val minPrice: Double?,
    val maxSuggestPrice: Double?,
    val maxPrice: Double?,
    val sellingStartDateTime: Timestamp?,
    val imageList: List<Android_salePageQuery.ImageList?>?,
    val mainImageVideo: Android_salePageQuery.MainImageVideo?,
    val hasSKU: Boolean?,
    val statusDef: String?,
    val skuPropertySetList: List<Android_salePageQuery.SkuPropertySetList?>?,
    val pointsPayPairsList: List<Android_salePageQuery.PointsPayPairsList?>?,
    val isShareToBuy: Boolean?,
    val majorList: List<Android_salePageQuery.MajorList?>?,
    val salePageGiftList: List<Android_salePageQuery.SalePageGiftList?>?,
    val payProfileTypeDefList: List<String?>?,
    val payProfileTypeList: List<Android_salePageQuery.PayProfileTypeList?>?,
    val shippingTypeList: List<Android_salePageQuery.ShippingTypeList?>?
  ) {
    /**
     * Writes all 28 fields in index order, 0 through 27. Each index must name the same field here,
     * in RESPONSE_FIELDS and in invoke, or values land under the wrong keys. Scalar values pass
     * null straight to the writer, which writes null for that key.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeInt(RESPONSE_FIELDS[2], shopId)
        writer.writeString(RESPONSE_FIELDS[3], shopName)
        writer.writeInt(RESPONSE_FIELDS[4], shopCategoryId)
        writer.writeString(RESPONSE_FIELDS[5], categoryName)
        writer.writeString(RESPONSE_FIELDS[6], title)
        writer.writeString(RESPONSE_FIELDS[7], shortDescription)
        writer.writeString(RESPONSE_FIELDS[8], subDescript)
        writer.writeDouble(RESPONSE_FIELDS[9], suggestPrice)
        writer.writeDouble(RESPONSE_FIELDS[10], price)
        writer.writeDouble(RESPONSE_FIELDS[11], minSuggestPrice)
        writer.writeDouble(RESPONSE_FIELDS[12], minPrice)
        writer.writeDouble(RESPONSE_FIELDS[13], maxSuggestPrice)
        writer.writeDouble(RESPONSE_FIELDS[14], maxPrice)
        // The cast succeeds because entry 15 was built with forCustomType. writeCustom needs the
        // CustomTypeField to find the adapter for CustomType.TIMESTAMP.
        writer.writeCustom(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField, sellingStartDateTime)
        // Each list is written with a per-item writer callback, and a null list is written as
        // null. payProfileTypeDefList at index 25 is a list of plain strings; the other lists hold
        // objects.
        writer.writeList(RESPONSE_FIELDS[16], imageList, AndroidSalePageQueryMainInfoMarshallerClosure1x1)
        // An object field passes the child's marshaller, or null when the child is null, the same
        // way Data writes salePage.
        writer.writeObject(RESPONSE_FIELDS[17], mainImageVideo?.marshaller())
        writer.writeBoolean(RESPONSE_FIELDS[18], hasSKU)
        writer.writeString(RESPONSE_FIELDS[19], statusDef)
        writer.writeList(RESPONSE_FIELDS[20], skuPropertySetList, AndroidSalePageQueryMainInfoMarshallerClosure1x2)
        writer.writeList(RESPONSE_FIELDS[21], pointsPayPairsList, AndroidSalePageQueryMainInfoMarshallerClosure1x3)
        writer.writeBoolean(RESPONSE_FIELDS[22], isShareToBuy)
        writer.writeList(RESPONSE_FIELDS[23], majorList, AndroidSalePageQueryMainInfoMarshallerClosure1x4)
        writer.writeList(RESPONSE_FIELDS[24], salePageGiftList, AndroidSalePageQueryMainInfoMarshallerClosure1x5)
        writer.writeList(RESPONSE_FIELDS[25], payProfileTypeDefList,
            AndroidSalePageQueryMainInfoMarshallerClosure1x6)
        writer.writeList(RESPONSE_FIELDS[26], payProfileTypeList, AndroidSalePageQueryMainInfoMarshallerClosure1x7)
        writer.writeList(RESPONSE_FIELDS[27], shippingTypeList, AndroidSalePageQueryMainInfoMarshallerClosure1x8)
      }
    }

    companion object {
      /**
       * Positions 0 to 27 here are the contract shared with marshal and invoke. Only entry 15 uses
       * forCustomType, with CustomType.TIMESTAMP. Every entry except __typename is optional,
       * matching the nullable properties.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, listOf<ResponseField.Condition>()),
        ResponseField.forInt("id", "id", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forInt("shopId", "shopId", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forString("shopName", "shopName", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forInt("shopCategoryId", "shopCategoryId", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forString("categoryName", "categoryName", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forString("title", "title", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forString("shortDescription", "shortDescription", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forString("subDescript", "subDescript", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forDouble("suggestPrice", "suggestPrice", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forDouble("price", "price", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forDouble("minSuggestPrice", "minSuggestPrice", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forDouble("minPrice", "minPrice", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forDouble("maxSuggestPrice", "maxSuggestPrice", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forDouble("maxPrice", "maxPrice", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forCustomType("sellingStartDateTime", "sellingStartDateTime", null, true,
            CustomType.TIMESTAMP, listOf<ResponseField.Condition>()),
        ResponseField.forList("imageList", "imageList", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forObject("mainImageVideo", "mainImageVideo", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forBoolean("hasSKU", "hasSKU", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forString("statusDef", "statusDef", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forList("skuPropertySetList", "skuPropertySetList", null, true,
            listOf<ResponseField.Condition>()),
        ResponseField.forList("pointsPayPairsList", "pointsPayPairsList", null, true,
            listOf<ResponseField.Condition>()),
        ResponseField.forBoolean("isShareToBuy", "isShareToBuy", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forList("majorList", "majorList", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forList("salePageGiftList", "salePageGiftList", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forList("payProfileTypeDefList", "payProfileTypeDefList", null, true,
            listOf<ResponseField.Condition>()),
        ResponseField.forList("payProfileTypeList", "payProfileTypeList", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forList("shippingTypeList", "shippingTypeList", null, true, listOf<ResponseField.Condition>())
      )

      /**
       * Reads each field by index into the constructor. __typename uses !!, so a null there aborts
       * parsing; every other field may come back null. Lists and nested objects use reader
       * callbacks for their items. sellingStartDateTime is converted through the Timestamp adapter
       * chosen at parse time.
       */
      operator fun invoke(reader: ResponseReader): Android_salePageQuery.MainInfo =
          Android_salePageQuery.MainInfo(__typename = reader.readString(RESPONSE_FIELDS[0])!!, id
          = reader.readInt(RESPONSE_FIELDS[1]), shopId = reader.readInt(RESPONSE_FIELDS[2]), shopName
          = reader.readString(RESPONSE_FIELDS[3]), shopCategoryId = reader.readInt(RESPONSE_FIELDS[4]),
          categoryName = reader.readString(RESPONSE_FIELDS[5]), title = reader.readString(RESPONSE_FIELDS[6]),
          shortDescription = reader.readString(RESPONSE_FIELDS[7]), subDescript =
          reader.readString(RESPONSE_FIELDS[8]), suggestPrice = reader.readDouble(RESPONSE_FIELDS[9]), price
          = reader.readDouble(RESPONSE_FIELDS[10]), minSuggestPrice = reader.readDouble(RESPONSE_FIELDS[11]),
          minPrice = reader.readDouble(RESPONSE_FIELDS[12]), maxSuggestPrice =
          reader.readDouble(RESPONSE_FIELDS[13]), maxPrice = reader.readDouble(RESPONSE_FIELDS[14]),
          sellingStartDateTime = reader.readCustomType<Timestamp>(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField),
          imageList = reader.readList(RESPONSE_FIELDS[16],
          AndroidSalePageQueryMainInfoCompanionInvokeImageListClosure1x1), mainImageVideo =
          reader.readObject<Android_salePageQuery.MainImageVideo>(RESPONSE_FIELDS[17],
          AndroidSalePageQueryMainInfoCompanionInvokeMainImageVideoClosure1x1), hasSKU =
          reader.readBoolean(RESPONSE_FIELDS[18]), statusDef = reader.readString(RESPONSE_FIELDS[19]),
          skuPropertySetList = reader.readList(RESPONSE_FIELDS[20],
          AndroidSalePageQueryMainInfoCompanionInvokeSkuPropertySetListClosure1x1), pointsPayPairsList =
          reader.readList(RESPONSE_FIELDS[21], AndroidSalePageQueryMainInfoCompanionInvokePointsPayPairsListClosure1x1),
          isShareToBuy = reader.readBoolean(RESPONSE_FIELDS[22]), majorList = reader.readList(RESPONSE_FIELDS[23],
          AndroidSalePageQueryMainInfoCompanionInvokeMajorListClosure1x1), salePageGiftList =
          reader.readList(RESPONSE_FIELDS[24], AndroidSalePageQueryMainInfoCompanionInvokeSalePageGiftListClosure1x1),
          payProfileTypeDefList = reader.readList(RESPONSE_FIELDS[25],
          AndroidSalePageQueryMainInfoCompanionInvokePayProfileTypeDefListClosure1x1), payProfileTypeList =
          reader.readList(RESPONSE_FIELDS[26], AndroidSalePageQueryMainInfoCompanionInvokePayProfileTypeListClosure1x1),
          shippingTypeList = reader.readList(RESPONSE_FIELDS[27],
          AndroidSalePageQueryMainInfoCompanionInvokeShippingTypeListClosure1x1))

      /**
       * Returns a new mapper for MainInfo on each call, for callers that need a
       * ResponseFieldMapper instead of invoke.
       */
      fun Mapper(): ResponseFieldMapper<Android_salePageQuery.MainInfo> =
          AndroidSalePageQueryMainInfoCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * One shipping option in MainInfo.shippingTypeList. It is read and written as five fields, in
   * the order __typename, id, shippingProfileTypeDef, displayString, feeTypeDef.
   */
  data class ShippingTypeList(
    val __typename: String = "SalePageShippingType",
    val id: Int?,
    val shippingProfileTypeDef: String?,
    val displayString: String?,
    val feeTypeDef: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], shippingProfileTypeDef)
        writer.writeString(RESPONSE_FIELDS[3], displayString)
        writer.writeString(RESPONSE_FIELDS[4], feeTypeDef)
      }
    }

    companion object {
      /**
       * Index order here fixes the positions used by marshal and invoke. Only __typename is
       * required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, listOf<ResponseField.Condition>()),
        ResponseField.forInt("id", "id", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forString("shippingProfileTypeDef", "shippingProfileTypeDef", null, true,
            listOf<ResponseField.Condition>()),
        ResponseField.forString("displayString", "displayString", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forString("feeTypeDef", "feeTypeDef", null, true, listOf<ResponseField.Condition>())
      )

      /**
       * Follows the same pattern as the other item types: !! on __typename and nullable reads for
       * the rest.
       */
      operator fun invoke(reader: ResponseReader): Android_salePageQuery.ShippingTypeList =
          Android_salePageQuery.ShippingTypeList(__typename = reader.readString(RESPONSE_FIELDS[0])!!, id
          = reader.readInt(RESPONSE_FIELDS[1]), shippingProfileTypeDef =
          reader.readString(RESPONSE_FIELDS[2]), displayString = reader.readString(RESPONSE_FIELDS[3]),
          feeTypeDef = reader.readString(RESPONSE_FIELDS[4]))

      fun Mapper(): ResponseFieldMapper<Android_salePageQuery.ShippingTypeList> =
          AndroidSalePageQueryShippingTypeListCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * One payment profile option. limitedBanks is a nullable list of nullable strings and the only
   * list in this type.
   */
  data class PayProfileTypeList(
    val __typename: String = "PayProfileType",
    val limitedBanks: List<String?>?,
    val displayString: String?,
    val payProfileTypeDef: String?,
    val description: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // limitedBanks goes through a per-item writer like MainInfo's lists, and a null list is
        // written as null.
        writer.writeList(RESPONSE_FIELDS[1], limitedBanks, AndroidSalePageQueryPayProfileTypeListMarshallerClosure1x1)
        writer.writeString(RESPONSE_FIELDS[2], displayString)
        writer.writeString(RESPONSE_FIELDS[3], payProfileTypeDef)
        writer.writeString(RESPONSE_FIELDS[4], description)
      }
    }

    companion object {
      /**
       * Entry 1 is a forList field. Its items are scalars, so reading them needs no nested
       * RESPONSE_FIELDS array.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, listOf<ResponseField.Condition>()),
        ResponseField.forList("limitedBanks", "limitedBanks", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forString("displayString", "displayString", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forString("payProfileTypeDef", "payProfileTypeDef", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forString("description", "description", null, true, listOf<ResponseField.Condition>())
      )

      /**
       * Reads limitedBanks through a list reader callback and the three strings by index. A null
       * __typename aborts parsing through !!.
       */
      operator fun invoke(reader: ResponseReader): Android_salePageQuery.PayProfileTypeList =
          Android_salePageQuery.PayProfileTypeList(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
          limitedBanks = reader.readList(RESPONSE_FIELDS[1],
          AndroidSalePageQueryPayProfileTypeListCompanionInvokeLimitedBanksClosure1x1), displayString =
          reader.readString(RESPONSE_FIELDS[2]), payProfileTypeDef = reader.readString(RESPONSE_FIELDS[3]),
          description = reader.readString(RESPONSE_FIELDS[4]))

      fun Mapper(): ResponseFieldMapper<Android_salePageQuery.PayProfileTypeList> =
          AndroidSalePageQueryPayProfileTypeListCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * A gift entry in MainInfo.salePageGiftList. Its salePageId is declared Int here, while the
   * query variable of the same name is a String. The two are separate fields and the code never
   * converts one into the other.
   */
  data class SalePageGiftList(
    val __typename: String = "SalePageGift",
    val salePageId: Int?,
    val picUrl: String?,
    val title: String?,
    val sellingQty: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], salePageId)
        writer.writeString(RESPONSE_FIELDS[2], picUrl)
        writer.writeString(RESPONSE_FIELDS[3], title)
        writer.writeInt(RESPONSE_FIELDS[4], sellingQty)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, listOf<ResponseField.Condition>()),
        ResponseField.forInt("salePageId", "salePageId", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forString("picUrl", "picUrl", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forString("title", "title", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forInt("sellingQty", "sellingQty", null, true, listOf<ResponseField.Condition>())
      )

      /**
       * Reads the five fields by index. sellingQty and salePageId come back as nullable Ints.
       */
      operator fun invoke(reader: ResponseReader): Android_salePageQuery.SalePageGiftList =
          Android_salePageQuery.SalePageGiftList(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
          salePageId = reader.readInt(RESPONSE_FIELDS[1]), picUrl = reader.readString(RESPONSE_FIELDS[2]), title =
          reader.readString(RESPONSE_FIELDS[3]), sellingQty = reader.readInt(RESPONSE_FIELDS[4]))

      fun Mapper(): ResponseFieldMapper<Android_salePageQuery.SalePageGiftList> =
          AndroidSalePageQuerySalePageGiftListCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * One entry of MainInfo.majorList, carrying its own skuList plus shipping details. It has two
   * Timestamp fields, shippingDate and shippingEndDate, so parsing it needs the same Timestamp
   * adapter as sellingStartDateTime.
   */
  data class MajorList(
    val __typename: String = "SalePageMajor",
    val skuList: List<Android_salePageQuery.SkuList?>?,
    val shippingTypeDef: Int?,
    val shippingDate: Timestamp?,
    val shippingWaitingDays: String?,
    val shippingEndDate: Timestamp?,
    val orderFrequencySelectionDesc: String?,
    val pickupPeriodDays: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeList(RESPONSE_FIELDS[1], skuList, AndroidSalePageQueryMajorListMarshallerClosure1x1)
        writer.writeInt(RESPONSE_FIELDS[2], shippingTypeDef)
        // Indices 3 and 5 are the two custom-type entries. The casts here and in invoke hold only
        // while those positions stay forCustomType entries.
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, shippingDate)
        writer.writeString(RESPONSE_FIELDS[4], shippingWaitingDays)
        writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, shippingEndDate)
        writer.writeString(RESPONSE_FIELDS[6], orderFrequencySelectionDesc)
        writer.writeInt(RESPONSE_FIELDS[7], pickupPeriodDays)
      }
    }

    companion object {
      /**
       * Eight entries, of which 3 and 5 are forCustomType with CustomType.TIMESTAMP.
       * shippingTypeDef is an Int here, while shippingProfileTypeDef in ShippingTypeList is a
       * String.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, listOf<ResponseField.Condition>()),
        ResponseField.forList("skuList", "skuList", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forInt("shippingTypeDef", "shippingTypeDef", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forCustomType("shippingDate", "shippingDate", null, true, CustomType.TIMESTAMP,
            listOf<ResponseField.Condition>()),
        ResponseField.forString("shippingWaitingDays", "shippingWaitingDays", null, true,
            listOf<ResponseField.Condition>()),
        ResponseField.forCustomType("shippingEndDate", "shippingEndDate", null, true, CustomType.TIMESTAMP,
            listOf<ResponseField.Condition>()),
        ResponseField.forString("orderFrequencySelectionDesc", "orderFrequencySelectionDesc", null, true,
            listOf<ResponseField.Condition>()),
        ResponseField.forInt("pickupPeriodDays", "pickupPeriodDays", null, true, listOf<ResponseField.Condition>())
      )

      /**
       * Reads skuList through a list reader callback and both timestamps through readCustomType
       * with the CustomTypeField cast. The remaining fields are nullable scalars.
       */
      operator fun invoke(reader: ResponseReader): Android_salePageQuery.MajorList =
          Android_salePageQuery.MajorList(__typename = reader.readString(RESPONSE_FIELDS[0])!!, skuList =
          reader.readList(RESPONSE_FIELDS[1], AndroidSalePageQueryMajorListCompanionInvokeSkuListClosure1x1),
          shippingTypeDef = reader.readInt(RESPONSE_FIELDS[2]), shippingDate =
          reader.readCustomType<Timestamp>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
          shippingWaitingDays = reader.readString(RESPONSE_FIELDS[4]), shippingEndDate =
          reader.readCustomType<Timestamp>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField),
          orderFrequencySelectionDesc = reader.readString(RESPONSE_FIELDS[6]), pickupPeriodDays =
          reader.readInt(RESPONSE_FIELDS[7]))

      fun Mapper(): ResponseFieldMapper<Android_salePageQuery.MajorList> =
          AndroidSalePageQueryMajorListCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * SKU group inside a MajorList entry that holds its PropertyList items. This is the deepest path
   * in the query: Data, SalePage, MainInfo, MajorList, SkuList, PropertyList.
   */
  data class SkuList(
    val __typename: String = "SKUData",
    val title: String?,
    val propertyList: List<Android_salePageQuery.PropertyList?>?,
    val displayPropertyName: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], title)
        // propertyList is written through its per-item writer callback, and a null list is written
        // as null.
        writer.writeList(RESPONSE_FIELDS[2], propertyList, AndroidSalePageQuerySkuListMarshallerClosure1x1)
        writer.writeString(RESPONSE_FIELDS[3], displayPropertyName)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, listOf<ResponseField.Condition>()),
        ResponseField.forString("title", "title", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forList("propertyList", "propertyList", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forString("displayPropertyName", "displayPropertyName", null, true,
            listOf<ResponseField.Condition>())
      )

      /**
       * Reads title, then propertyList through a reader callback, then displayPropertyName, in the
       * same index order as RESPONSE_FIELDS.
       */
      operator fun invoke(reader: ResponseReader): Android_salePageQuery.SkuList =
          Android_salePageQuery.SkuList(__typename = reader.readString(RESPONSE_FIELDS[0])!!, title =
          reader.readString(RESPONSE_FIELDS[1]), propertyList = reader.readList(RESPONSE_FIELDS[2],
          AndroidSalePageQuerySkuListCompanionInvokePropertyListClosure1x1), displayPropertyName =
          reader.readString(RESPONSE_FIELDS[3]))

      fun Mapper(): ResponseFieldMapper<Android_salePageQuery.SkuList> =
          AndroidSalePageQuerySkuListCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * One property inside a SkuList: a name plus propertySet and propertyNameSet strings, all
   * nullable.
   */
  data class PropertyList(
    val __typename: String = "SKUProperty",
    val name: String?,
    val propertySet: String?,
    val propertyNameSet: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name)
        writer.writeString(RESPONSE_FIELDS[2], propertySet)
        writer.writeString(RESPONSE_FIELDS[3], propertyNameSet)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, listOf<ResponseField.Condition>()),
        ResponseField.forString("name", "name", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forString("propertySet", "propertySet", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forString("propertyNameSet", "propertyNameSet", null, true, listOf<ResponseField.Condition>())
      )

      /**
       * Reads four fields by index. __typename is the only one that must be present.
       */
      operator fun invoke(reader: ResponseReader): Android_salePageQuery.PropertyList =
          Android_salePageQuery.PropertyList(__typename = reader.readString(RESPONSE_FIELDS[0])!!, name =
          reader.readString(RESPONSE_FIELDS[1]), propertySet = reader.readString(RESPONSE_FIELDS[2]),
          propertyNameSet = reader.readString(RESPONSE_FIELDS[3]))

      fun Mapper(): ResponseFieldMapper<Android_salePageQuery.PropertyList> =
          AndroidSalePageQueryPropertyListCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * One points-and-price pair from MainInfo.pointsPayPairsList. pairsPrice is a Double and
   * pairsPoints an Int, both nullable.
   */
  data class PointsPayPairsList(
    val __typename: String = "PointsPayPair",
    val pointsPayId: Int?,
    val pairsPrice: Double?,
    val pairsPoints: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], pointsPayId)
        writer.writeDouble(RESPONSE_FIELDS[2], pairsPrice)
        writer.writeInt(RESPONSE_FIELDS[3], pairsPoints)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, listOf<ResponseField.Condition>()),
        ResponseField.forInt("pointsPayId", "pointsPayId", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forDouble("pairsPrice", "pairsPrice", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forInt("pairsPoints", "pairsPoints", null, true, listOf<ResponseField.Condition>())
      )

      /**
       * Reads pointsPayId and pairsPoints as Ints and pairsPrice as a Double. The reader types
       * must match the forInt and forDouble entries at the same indices.
       */
      operator fun invoke(reader: ResponseReader): Android_salePageQuery.PointsPayPairsList =
          Android_salePageQuery.PointsPayPairsList(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
          pointsPayId = reader.readInt(RESPONSE_FIELDS[1]), pairsPrice = reader.readDouble(RESPONSE_FIELDS[2]),
          pairsPoints = reader.readInt(RESPONSE_FIELDS[3]))

      fun Mapper(): ResponseFieldMapper<Android_salePageQuery.PointsPayPairsList> =
          AndroidSalePageQueryPointsPayPairsListCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * One SKU combination in MainInfo.skuPropertySetList, with ids, quantities, an isShow flag, and
   * its own price and suggestPrice. These prices are separate from the MainInfo-level prices.
   */
  data class SkuPropertySetList(
    val __typename: String = "SKUPropertySet",
    val goodsSKUId: Int?,
    val propertySet: String?,
    val saleProductSKUId: Int?,
    val onceQty: Int?,
    val propertyNameSet: String?,
    val isShow: Boolean?,
    val price: Double?,
    val suggestPrice: Double?,
    val cartonQty: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], goodsSKUId)
        writer.writeString(RESPONSE_FIELDS[2], propertySet)
        writer.writeInt(RESPONSE_FIELDS[3], saleProductSKUId)
        writer.writeInt(RESPONSE_FIELDS[4], onceQty)
        writer.writeString(RESPONSE_FIELDS[5], propertyNameSet)
        writer.writeBoolean(RESPONSE_FIELDS[6], isShow)
        writer.writeDouble(RESPONSE_FIELDS[7], price)
        writer.writeDouble(RESPONSE_FIELDS[8], suggestPrice)
        writer.writeInt(RESPONSE_FIELDS[9], cartonQty)
      }
    }

    companion object {
      /**
       * Ten entries in the same order as the constructor properties. isShow is the only Boolean,
       * and price and suggestPrice are the only Doubles.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, listOf<ResponseField.Condition>()),
        ResponseField.forInt("goodsSKUId", "goodsSKUId", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forString("propertySet", "propertySet", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forInt("saleProductSKUId", "saleProductSKUId", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forInt("onceQty", "onceQty", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forString("propertyNameSet", "propertyNameSet", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forBoolean("isShow", "isShow", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forDouble("price", "price", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forDouble("suggestPrice", "suggestPrice", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forInt("cartonQty", "cartonQty", null, true, listOf<ResponseField.Condition>())
      )

      /**
       * Reads all ten fields by index. A null __typename aborts parsing through !!, and every
       * other value may be null.
       */
      operator fun invoke(reader: ResponseReader): Android_salePageQuery.SkuPropertySetList =
          Android_salePageQuery.SkuPropertySetList(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
          goodsSKUId = reader.readInt(RESPONSE_FIELDS[1]), propertySet = reader.readString(RESPONSE_FIELDS[2]),
          saleProductSKUId = reader.readInt(RESPONSE_FIELDS[3]), onceQty = reader.readInt(RESPONSE_FIELDS[4])
          , propertyNameSet = reader.readString(RESPONSE_FIELDS[5]), isShow =
          reader.readBoolean(RESPONSE_FIELDS[6]), price = reader.readDouble(RESPONSE_FIELDS[7]), suggestPrice
          = reader.readDouble(RESPONSE_FIELDS[8]), cartonQty = reader.readInt(RESPONSE_FIELDS[9]))

      fun Mapper(): ResponseFieldMapper<Android_salePageQuery.SkuPropertySetList> =
          AndroidSalePageQuerySkuPropertySetListCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Holds the main video address of the page as a nullable videoUrl.
   */
  data class MainImageVideo(
    val __typename: String = "MainImageVideo",
    val videoUrl: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], videoUrl)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, listOf<ResponseField.Condition>()),
        ResponseField.forString("videoUrl", "videoUrl", null, true, listOf<ResponseField.Condition>())
      )

      /**
       * Reads __typename with !! and videoUrl as a nullable string.
       */
      operator fun invoke(reader: ResponseReader): Android_salePageQuery.MainImageVideo =
          Android_salePageQuery.MainImageVideo(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
          videoUrl = reader.readString(RESPONSE_FIELDS[1]))

      fun Mapper(): ResponseFieldMapper<Android_salePageQuery.MainImageVideo> =
          AndroidSalePageQueryMainImageVideoCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * One image in MainInfo.imageList: a picture address, a type string and a skuPropertyNameSet
   * string, all nullable.
   */
  data class ImageList(
    val __typename: String = "SalePageImage",
    val picUrl: String?,
    val type: String?,
    val skuPropertyNameSet: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], picUrl)
        writer.writeString(RESPONSE_FIELDS[2], type)
        writer.writeString(RESPONSE_FIELDS[3], skuPropertyNameSet)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, listOf<ResponseField.Condition>()),
        ResponseField.forString("picUrl", "picUrl", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forString("type", "type", null, true, listOf<ResponseField.Condition>()),
        ResponseField.forString("skuPropertyNameSet", "skuPropertyNameSet", null, true,
            listOf<ResponseField.Condition>())
      )

      /**
       * Reads the four string fields by index. Only __typename is required.
       */
      operator fun invoke(reader: ResponseReader): Android_salePageQuery.ImageList =
          Android_salePageQuery.ImageList(__typename = reader.readString(RESPONSE_FIELDS[0])!!, picUrl =
          reader.readString(RESPONSE_FIELDS[1]), type = reader.readString(RESPONSE_FIELDS[2])
          , skuPropertyNameSet = reader.readString(RESPONSE_FIELDS[3]))

      fun Mapper(): ResponseFieldMapper<Android_salePageQuery.ImageList> =
          AndroidSalePageQueryImageListCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Constants shared by every instance of the query.
   */
  companion object {
    /**
     * Returned by operationId(). The composer can send it instead of the document when automatic
     * persisted queries are enabled.
     */
    const val OPERATION_ID: String =
        "eff198980b32d1a4f4eaa159dc742a9df5582ab69e62a7502da157a95ef4f933"

    /**
     * Raw strings have no escapes, so ${"$"} inserts a literal dollar sign; for example,
     * ${"$"}shopId becomes $shopId in the text. minify runs once when the companion initializes
     * and collapses the indentation and line breaks into a compact document. Each object's
     * selection set lists the same fields, in the same order, that the matching RESPONSE_FIELDS
     * array reads.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """query android_salePage(${"$"}shopId: Int!, ${"$"}salePageId: String!, ${"$"}source: SalePageSourceType!) {
  salePage(shopId: ${"$"}shopId, salePageId: ${"$"}salePageId, source: ${"$"}source) {
    __typename
    mainInfo {
      __typename
      id
      shopId
      shopName
      shopCategoryId
      categoryName
      title
      shortDescription
      subDescript
      suggestPrice
      price
      minSuggestPrice
      minPrice
      maxSuggestPrice
      maxPrice
      sellingStartDateTime
      imageList {
        __typename
        picUrl
        type
        skuPropertyNameSet
      }
      mainImageVideo {
        __typename
        videoUrl
      }
      hasSKU
      statusDef
      skuPropertySetList {
        __typename
        goodsSKUId
        propertySet
        saleProductSKUId
        onceQty
        propertyNameSet
        isShow
        price
        suggestPrice
        cartonQty
      }
      pointsPayPairsList {
        __typename
        pointsPayId
        pairsPrice
        pairsPoints
      }
      isShareToBuy
      majorList {
        __typename
        skuList {
          __typename
          title
          propertyList {
            __typename
            name
            propertySet
            propertyNameSet
          }
          displayPropertyName
        }
        shippingTypeDef
        shippingDate
        shippingWaitingDays
        shippingEndDate
        orderFrequencySelectionDesc
        pickupPeriodDays
      }
      salePageGiftList {
        __typename
        salePageId
        picUrl
        title
        sellingQty
      }
      payProfileTypeDefList
      payProfileTypeList {
        __typename
        limitedBanks
        displayString
        payProfileTypeDef
        description
      }
      shippingTypeList {
        __typename
        id
        shippingProfileTypeDef
        displayString
        feeTypeDef
      }
    }
  }
}""")

    /**
     * The name returned by name(). It matches the name after the query keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "android_salePage"
    }
  }
}
