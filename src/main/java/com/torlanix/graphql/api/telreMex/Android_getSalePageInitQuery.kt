/*
 * Defines one GraphQL query for the Apollo runtime that fetches, in a single request, a shop
 * category with its product-card display flags and a paged item list, plus the layout template
 * entries for that category. The outer data class holds the query variables. Apollo takes
 * queryDocument, operationId and variables from it to build the request body, and uses parse to
 * turn the JSON reply back into Data. Parsing runs top-down: Data reads shopCategory and
 * layoutTemplate, ShopCategory reads its two nested objects, and TelreMex and LayoutTemplate hand
 * their bodies to shared fragment classes. Each nested class reads in invoke and writes in
 * marshaller by index into one RESPONSE_FIELDS array, so both directions use the same field
 * positions.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.Input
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.torlanix.graphql.api.fragment.LayoutTemplateData
import com.torlanix.graphql.api.fragment.TelreMexResponse
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Each constructor parameter maps to the query variable of the same name. The plain Int parameters
 * match the non-null Int! variables in QUERY_DOCUMENT. The Input parameters default to
 * Input.absent(), which leaves that variable out of the request, while a present Input holding
 * null sends an explicit null. For example, telreMexStartIndex = 0 and telreMexCount = 20 reach
 * the server as the startIndex and maxCount arguments of telreMex.
 */
data class Android_getSalePageInitQuery(
    val shopId: Int,
    val categoryId: Int,
    val telreMexOrderBy: Input<String> = Input.absent(),
    val telreMexIsCuratorable: Input<Boolean> = Input.absent(),
    val telreMexStartIndex: Int,
    val telreMexCount: Int,
    val templateTargetId: Input<String> = Input.absent(),
    val locationId: Input<Int> = Input.absent(),
    val shippingType: Input<List<String>> = Input.absent(),
    val serviceType: Input<String> = Input.absent()
) : Query<Android_getSalePageInitQuery.Data, Android_getSalePageInitQuery.Data, Operation.Variables> {
  /**
   * Returns the fixed OPERATION_ID, which Apollo can send instead of the document text when
   * persisted queries are used.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the minified document built once in the companion, so every call returns the same
   * string.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  @Transient
  private val variables: Operation.Variables = AndroidGetSalePageInitQueryVariablesClosure(this)

  /**
   * The query's raw data type and its result type are both Data, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Returns a new mapper on each call; parse uses it to build Data from the response reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      AndroidGetSalePageInitQueryResponseFieldMapperInlinedInvokeClosure()

  /**
   * false and true mean the request carries the full document and does not ask for automatic
   * persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      this,false,true,scalarTypeAdapters)

  /**
   * Same request shape as the overload above, with Apollo's default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      this,false,true,ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose the request shape, e.g. autoPersistQueries = true with
   * withQueryDocument = false sends only the id and variables.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      this,autoPersistQueries,withQueryDocument,scalarTypeAdapters)

  /**
   * Reads the JSON response and builds Data through this operation's responseFieldMapper. Read
   * failures surface as IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source,
      this,scalarTypeAdapters)

  /**
   * Delegates with default adapters to the overload above.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source,ScalarTypeAdapters.DEFAULT)

  /**
   * Delegates with default adapters; both ByteString overloads end in the BufferedSource overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString,ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into an okio Buffer so the stream-based parser can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)

  /**
   * Returns the companion's name object, which matches the operation name in QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * 取得電商參數
   */
  data class ProductCardAttribute(
    val __typename: String = "SalePageProductCardAttribute",
    /**
     * 是否顯示賣場收藏按鈕
     */
    val isFavButtonVisible: Boolean,
    /**
     * 是否顯示賣場購物車按鈕
     */
    val isShoppingCartButtonVisible: Boolean,
    /**
     * 是否顯示賣場已售件數
     */
    val isSoldCountVisible: Boolean,
    /**
     * 賣場下標圖片的尺寸
     */
    val imgRatio: String?
  ) {
    /**
     * Writes the five fields in RESPONSE_FIELDS order. A null imgRatio is written as null.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], isFavButtonVisible)
        writer.writeBoolean(RESPONSE_FIELDS[2], isShoppingCartButtonVisible)
        writer.writeBoolean(RESPONSE_FIELDS[3], isSoldCountVisible)
        writer.writeString(RESPONSE_FIELDS[4], imgRatio)
      }
    }

    companion object {
      /**
       * Only imgRatio is marked optional (true). The other four fields are non-null, and invoke
       * relies on that.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, emptyList()), ResponseField.forBoolean("isFavButtonVisible",
          "isFavButtonVisible", null, false, emptyList()),
          ResponseField.forBoolean("isShoppingCartButtonVisible", "isShoppingCartButtonVisible",
          null, false, emptyList()), ResponseField.forBoolean("isSoldCountVisible",
          "isSoldCountVisible", null, false, emptyList()), ResponseField.forString("imgRatio",
          "imgRatio", null, true, emptyList()))

      fun Mapper(): ResponseFieldMapper<ProductCardAttribute> =
          AndroidGetSalePageInitQueryProductCardAttributeCompanionMapperInlinedInvokeClosure()

      /**
       * Reads by the same indexes the marshaller writes. The !! on the typename and the three
       * flags means a null value for any of them throws instead of building an object.
       */
      operator fun invoke(reader: ResponseReader): ProductCardAttribute = ProductCardAttribute(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readBoolean(RESPONSE_FIELDS[1])!!,
          reader.readBoolean(RESPONSE_FIELDS[2])!!,
          reader.readBoolean(RESPONSE_FIELDS[3])!!,
          reader.readString(RESPONSE_FIELDS[4]))
    }
  }

  /**
   * 取得賣場/商店類目列表
   */
  data class TelreMex(
    val __typename: String = "TelreMexResponse",
    val fragments: Fragments
  ) {
    /**
     * The fragment writes into the same writer, so its fields sit flat beside __typename instead
     * of in a nested object.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      /**
       * invoke and marshaller both use only index 0 for __typename. The fragment fields are
       * declared by the fragment class itself.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, emptyList()), ResponseField.forString("__typename",
          "__typename", null, false, emptyList()))

      fun Mapper(): ResponseFieldMapper<TelreMex> =
          AndroidGetSalePageInitQueryTelreMexCompanionMapperInlinedInvokeClosure()

      /**
       * Passes the same reader to Fragments, so the fragment's fields are read from this same JSON
       * object.
       */
      operator fun invoke(reader: ResponseReader): TelreMex = TelreMex(
          reader.readString(RESPONSE_FIELDS[0])!!,
          Fragments.invoke(reader))
    }

    data class Fragments(
      val telreMexResponse: TelreMexResponse
    ) {
      /**
       * writeFragment merges the fragment's own marshaller output into the current object.
       */
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(telreMexResponse.marshaller())
        }
      }

      companion object {
        /**
         * The forFragment entry carries no type conditions (null), so the fragment is read for
         * every telreMex object.
         */
        @JvmField
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", null))

        fun Mapper(): ResponseFieldMapper<Fragments> =
            AndroidGetSalePageInitQueryTelreMexFragmentsCompanionMapperInlinedInvokeClosure()

        /**
         * The fragment is non-null asserted, so a response whose telreMex object lacks the
         * fragment fields throws instead of yielding a partial TelreMex.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            reader.readFragment<TelreMexResponse>(RESPONSE_FIELDS[0],
            AndroidGetSalePageInitQueryTelreMexFragmentsCompanionInvokeTelreMexResponseClosure1x1)!!)
      }
    }
  }

  /**
   * 取得賣場/商店類目 (有帶入 categoryId)
   */
  data class ShopCategory(
    val __typename: String = "ShopCategory",
    val productCardAttribute: ProductCardAttribute?,
    /**
     * 取得賣場/商店類目列表
     */
    val telreMex: TelreMex?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // A null productCardAttribute or telreMex is written as null rather than skipped,
        // keeping the cache record shape stable.
        writer.writeObject(RESPONSE_FIELDS[1], productCardAttribute?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[2], telreMex?.marshaller())
      }
    }

    companion object {
      /**
       * The telreMex arguments are variable references, not values. At request time each resolves
       * to the query variable it names, e.g. startIndex takes telreMexStartIndex. Apollo's
       * normalized cache keys the field by these values, so two different pages are stored
       * separately. The names here must match the variable names in QUERY_DOCUMENT.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, emptyList()), ResponseField.forObject("productCardAttribute",
          "productCardAttribute", null, true, emptyList()), ResponseField.forObject("telreMex",
          "telreMex", mapOf("startIndex" to mapOf("kind" to "Variable", "variableName" to
          "telreMexStartIndex"), "maxCount" to mapOf("kind" to "Variable", "variableName" to
          "telreMexCount"), "orderBy" to mapOf("kind" to "Variable", "variableName" to
          "telreMexOrderBy"), "isCuratorable" to mapOf("kind" to "Variable", "variableName" to
          "telreMexIsCuratorable"), "locationId" to mapOf("kind" to "Variable", "variableName"
          to "locationId"), "shippingType" to mapOf("kind" to "Variable", "variableName" to
          "shippingType"), "serviceType" to mapOf("kind" to "Variable", "variableName" to
          "serviceType")), true, emptyList()))

      fun Mapper(): ResponseFieldMapper<ShopCategory> =
          AndroidGetSalePageInitQueryShopCategoryCompanionMapperInlinedInvokeClosure()

      /**
       * Both nested objects are optional, so a null productCardAttribute or telreMex in the
       * response gives null here rather than throwing.
       */
      operator fun invoke(reader: ResponseReader): ShopCategory = ShopCategory(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readObject<ProductCardAttribute>(RESPONSE_FIELDS[1],
              AndroidGetSalePageInitQueryShopCategoryCompanionInvokeProductCardAttributeClosure1x1),
          reader.readObject<TelreMex>(RESPONSE_FIELDS[2],
              AndroidGetSalePageInitQueryShopCategoryCompanionInvokeTelreMexClosure1x1))
    }
  }

  /**
   * 取得頁面模板資訊
   */
  data class LayoutTemplate(
    val __typename: String = "LayoutTemplateData",
    val fragments: Fragments
  ) {
    /**
     * Same flat layout as TelreMex: __typename first, then the fragment fields in the same object.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, emptyList()), ResponseField.forString("__typename",
          "__typename", null, false, emptyList()))

      fun Mapper(): ResponseFieldMapper<LayoutTemplate> =
          AndroidGetSalePageInitQueryLayoutTemplateCompanionMapperInlinedInvokeClosure()

      /**
       * Reads __typename, then the LayoutTemplateData fragment from the same JSON object, as
       * TelreMex does.
       */
      operator fun invoke(reader: ResponseReader): LayoutTemplate = LayoutTemplate(
          reader.readString(RESPONSE_FIELDS[0])!!,
          Fragments.invoke(reader))
    }

    data class Fragments(
      val layoutTemplateData: LayoutTemplateData
    ) {
      /**
       * Merges the LayoutTemplateData fragment's output into the current object.
       */
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(layoutTemplateData.marshaller())
        }
      }

      companion object {
        @JvmField
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", null))

        fun Mapper(): ResponseFieldMapper<Fragments> =
            AndroidGetSalePageInitQueryLayoutTemplateFragmentsCompanionMapperInlinedInvokeClosure()

        /**
         * As with TelreMex, a missing fragment throws rather than producing a LayoutTemplate
         * without data.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            reader.readFragment<LayoutTemplateData>(RESPONSE_FIELDS[0],
            AndroidGetSalePageInitQueryLayoutTemplateFragmentsCompanionInvokeLayoutTemplateDataClosure1x1)!!)
      }
    }
  }

  /**
   * Root of the response. Both top-level fields may be null, and so may each layoutTemplate
   * element, so a partial answer from the server still parses.
   */
  data class Data(
    /**
     * 取得賣場/商店類目 (有帶入 categoryId)
     */
    val shopCategory: ShopCategory?,
    /**
     * 取得頁面模板資訊
     */
    val layoutTemplate: List<LayoutTemplate?>?
  ) : Operation.Data {
    /**
     * Null shopCategory is written as null. The list is written element by element through the
     * closure, which also receives null entries.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], shopCategory?.marshaller())
        writer.writeList(RESPONSE_FIELDS[1], layoutTemplate,
            AndroidGetSalePageInitQueryDataMarshallerClosure1x1)
      }
    }

    companion object {
      /**
       * layoutTemplate mixes variables with fixed literals (MobileHome, SpCatAd, ShopCategory).
       * Those literals repeat the ones written into QUERY_DOCUMENT, so a change to one must be
       * made to the other or cache keys stop matching the request.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("shopCategory",
          "shopCategory", mapOf("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"),
          "categoryId" to mapOf("kind" to "Variable", "variableName" to "categoryId")), true,
          emptyList()), ResponseField.forList("layoutTemplate", "layoutTemplate",
          mapOf("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"), "layoutCode"
          to "MobileHome", "templateCode" to "SpCatAd", "targetType" to "ShopCategory", "targetId"
          to mapOf("kind" to "Variable", "variableName" to "templateTargetId")), true, emptyList()))

      fun Mapper(): ResponseFieldMapper<Data> =
          AndroidGetSalePageInitQueryDataCompanionMapperInlinedInvokeClosure()

      /**
       * Field order follows RESPONSE_FIELDS. readObject and readList give null when the response
       * has null for that field.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          reader.readObject<ShopCategory>(RESPONSE_FIELDS[0],
              AndroidGetSalePageInitQueryDataCompanionInvokeShopCategoryClosure1x1),
          reader.readList<LayoutTemplate>(RESPONSE_FIELDS[1],
              AndroidGetSalePageInitQueryDataCompanionInvokeLayoutTemplateClosure1x1))
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId(). It is kept as-is and not derived at runtime.
     */
    const val OPERATION_ID: String =
        "69961ff45986c8056ac88bf5a1d61ec91835b492a7bd0675151616036d407986"

    /**
     * Minified once when the companion loads. The three fragment definitions are included because
     * the query spreads LayoutTemplateData and TelreMexResponse, and TelreMexResponse spreads
     * SalePage. Variables marked ! here match the non-Input constructor parameters, and
     * shippingType's [String!] matches Input<List<String>>.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query android_getSalePageInit(\$shopId: Int!, \$categoryId: Int!, \$telreMexOrderBy: String, \$telreMexIsCuratorable: Boolean, \$telreMexStartIndex: Int!, \$telreMexCount: Int!, \$templateTargetId: String, \$locationId: Int, \$shippingType: [String!], \$serviceType: String) {\n" +
        "  shopCategory(shopId: \$shopId, categoryId: \$categoryId) {\n" +
        "    __typename\n" +
        "    productCardAttribute {\n" +
        "      __typename\n" +
        "      isFavButtonVisible\n" +
        "      isShoppingCartButtonVisible\n" +
        "      isSoldCountVisible\n" +
        "      imgRatio\n" +
        "    }\n" +
        "    telreMex(startIndex: \$telreMexStartIndex, maxCount: \$telreMexCount, orderBy: \$telreMexOrderBy, isCuratorable: \$telreMexIsCuratorable, locationId: \$locationId, shippingType: \$shippingType, serviceType: \$serviceType) {\n" +
        "      __typename\n" +
        "      ... TelreMexResponse\n" +
        "    }\n" +
        "  }\n" +
        "  layoutTemplate(shopId: \$shopId, layoutCode: \"MobileHome\", templateCode: \"SpCatAd\", targetType: \"ShopCategory\", targetId: \$templateTargetId) {\n" +
        "    __typename\n" +
        "    ... LayoutTemplateData\n" +
        "  }\n" +
        "}\n" +
        "fragment LayoutTemplateData on LayoutTemplateData {\n" +
        "  __typename\n" +
        "  act\n" +
        "  color\n" +
        "  displayDef\n" +
        "  link\n" +
        "  order\n" +
        "  picHeight\n" +
        "  picWidth\n" +
        "  picturePath {\n" +
        "    __typename\n" +
        "    fullUrl\n" +
        "    imagePath\n" +
        "    lastUpdatedTime\n" +
        "    rootUrl\n" +
        "  }\n" +
        "  price\n" +
        "  salePageId\n" +
        "  slaveTitle\n" +
        "  suggestPrice\n" +
        "  targetInfo {\n" +
        "    __typename\n" +
        "    targetAct\n" +
        "    targetId\n" +
        "    targetPosition\n" +
        "    targetProperty\n" +
        "    targetType\n" +
        "  }\n" +
        "  title\n" +
        "}\n" +
        "fragment TelreMexResponse on TelreMexResponse {\n" +
        "  __typename\n" +
        "  dataSource\n" +
        "  listModeDef\n" +
        "  orderByDef\n" +
        "  telreMex {\n" +
        "    __typename\n" +
        "    ... SalePage\n" +
        "  }\n" +
        "  shopCategoryId\n" +
        "  shopCategoryName\n" +
        "  statusDef\n" +
        "  totalSize\n" +
        "}\n" +
        "fragment SalePage on SalePage {\n" +
        "  __typename\n" +
        "  salePageId\n" +
        "  title\n" +
        "  price\n" +
        "  isDynamicPic\n" +
        "  dynamicPicUrl\n" +
        "  picList\n" +
        "  picUrl\n" +
        "  suggestPrice\n" +
        "  sellingStartDateTime\n" +
        "  isSoldOut\n" +
        "  isComingSoon\n" +
        "}")

    /**
     * Must match the name after the query keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "android_getSalePageInit"
    }
  }
}
