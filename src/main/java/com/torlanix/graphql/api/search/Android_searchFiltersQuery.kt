/*
 * Defines a GraphQL query that asks, for one shop, for the search categories matching a keyword
 * and for that shop's pay and shipping types, and turns the JSON reply into nested Kotlin data
 * objects. The query class supplies the minified document, operation id, name and variables to
 * OperationRequestBodyComposer. It hands reply parsing to SimpleOperationResponseParser along with
 * the mapper from responseFieldMapper. Parsing descends Data, then Search, then Category and
 * PayTypeAndShippingType, each reading __typename before its fragment, and every marshaller writes
 * the same shape back in the same order. Only search may be null; its children and fragments are
 * asserted with !!, so a missing one throws during parsing.
 */
package com.torlanix.graphql.api.search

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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.torlanix.graphql.api.fragment.PayTypeAndShippingTypeListResponse
import com.torlanix.graphql.api.fragment.SearchCategoryResultResponse
import com.torlanix.graphql.api.type.SearchQueryOptions
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * OQL:
 *
 *    query android_searchFilters($shopId: Int!, $keyword: String!, $queryOpts: SearchQueryOptions) {
 *      search {
 *        __typename
 *        category(shopId: $shopId, keyword: $keyword, queryOption: $queryOpts) {
 *          __typename
 *          ...SearchCategoryResultResponse
 *        }
 *        payTypeAndShippingType(shopId: $shopId) {
 *          __typename
 *          ...PayTypeAndShippingTypeListResponse
 *        }
 *      }
 *    }
 *
 */
data class Android_searchFiltersQuery(
    val shopId: kotlin.Int,
    val keyword: kotlin.String,
    val queryOpts: Input<SearchQueryOptions> = Input.absent()
) : Query<Android_searchFiltersQuery.Data, Android_searchFiltersQuery.Data, Operation.Variables> {
  /**
   * The id is a companion constant, so every instance returns the same value whatever its
   * variables.
   */
  override fun operationId(): String {
    return OPERATION_ID
  }

  /**
   * The returned text also holds both fragment definitions, which the server needs because the
   * query only spreads them by name.
   */
  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * Returns the object built once at construction, not a fresh one per call.
   */
  override fun variables(): Operation.Variables {
    return variables
  }

  /**
   * A new mapper is created on every call; the parser uses it to build Data from the response
   * reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return AndroidSearchFiltersQueryResponseFieldMapperInlinedInvokeClosure()
  }

  /**
   * Uses autoPersistQueries = false and withQueryDocument = true with the default scalar adapters,
   * so the full query text is sent rather than only the operation id.
   */
  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Data is both the response type and the wrapped type in the Query signature, so no conversion
   * is needed.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  /**
   * Passes the caller's flags straight through; the other two overloads fix them to false and
   * true.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  /**
   * Keeps the same flags as the no-argument overload and lets the caller choose the scalar
   * adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  /**
   * Every other parse overload ends here, so this is the single place where the reply is read.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // For example, parse(bytes) calls parse(bytes, DEFAULT), which wraps the bytes in an okio
    // Buffer and calls the BufferedSource overload above.
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  @Transient
  @JvmField
  val variables: Operation.Variables = AndroidSearchFiltersQueryVariablesClosure(this)

  /**
   * Holds the category result: its __typename and the fields of the SearchCategoryResultResponse
   * fragment, which sit beside __typename in the same JSON object.
   */
  data class Category(
    val __typename: String = "SearchCategoryResultResponse",
    val fragments: Fragments
  ) {
    data class Fragments(
      val searchCategoryResultResponse: SearchCategoryResultResponse
    ) {
      /**
       * writeFragment puts the fragment's fields at the same level as the enclosing object's
       * fields instead of nesting them under a new key.
       */
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeFragment(this@Fragments.searchCategoryResultResponse.marshaller())
          }
        }
      }

      companion object {
        @JvmField
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment( "__typename", "__typename", emptyList())
        )

        /**
         * Reads the fragment from the same reader position as the enclosing Category; if the
         * reader yields null, !! throws a NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val searchCategoryResultResponse = reader.readFragment<SearchCategoryResultResponse>(RESPONSE_FIELDS[0],
              AndroidSearchFiltersQueryCategoryFragmentsCompanionInvokeSearchCategoryResultResponseClosure1x1)!!

          return Fragments(
            searchCategoryResultResponse = searchCategoryResultResponse
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return AndroidSearchFiltersQueryCategoryFragmentsCompanionMapperInlinedInvokeClosure()
        }
      }
    }

    // Writes __typename first and then the fragment fields, in the order that invoke reads them.
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], this@Category.__typename)
          this@Category.fragments.marshaller().marshal(writer)
        }
      }
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList())
      )

      /**
       * Fragments.invoke gets the same reader rather than a nested one, because the fragment
       * fields are not wrapped in a child object.
       */
      operator fun invoke(reader: ResponseReader): Category {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)

        return Category(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Category> {
        return AndroidSearchFiltersQueryCategoryCompanionMapperInlinedInvokeClosure()
      }
    }
  }

  /**
   * Has the same shape as Category, but wraps the PayTypeAndShippingTypeListResponse fragment.
   */
  data class PayTypeAndShippingType(
    val __typename: String = "PayTypeAndShippingTypeListResponse",
    val fragments: Fragments
  ) {
    data class Fragments(
      val payTypeAndShippingTypeListResponse: PayTypeAndShippingTypeListResponse
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeFragment(this@Fragments.payTypeAndShippingTypeListResponse.marshaller())
          }
        }
      }

      companion object {
        @JvmField
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment( "__typename", "__typename", emptyList())
        )

        /**
         * Mirrors Category.Fragments.invoke: if the fragment read yields null, !! throws.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val payTypeAndShippingTypeListResponse = reader.readFragment<PayTypeAndShippingTypeListResponse>(RESPONSE_FIELDS[0],
              AndroidSearchFiltersQueryPayTypeAndShippingTypeFragmentsCompanionInvokePayTypeAndShippingTypeListResponseClosure1x1)!!

          return Fragments(
            payTypeAndShippingTypeListResponse = payTypeAndShippingTypeListResponse
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return AndroidSearchFiltersQueryPayTypeAndShippingTypeFragmentsCompanionMapperInlinedInvokeClosure()
        }
      }
    }

    /**
     * Writes in the same order as invoke reads: __typename, then the fragment fields.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], this@PayTypeAndShippingType.__typename)
          this@PayTypeAndShippingType.fragments.marshaller().marshal(writer)
        }
      }
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList())
      )

      /**
       * Reads __typename, then passes the same reader to Fragments.invoke.
       */
      operator fun invoke(reader: ResponseReader): PayTypeAndShippingType {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)

        return PayTypeAndShippingType(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<PayTypeAndShippingType> {
        return AndroidSearchFiltersQueryPayTypeAndShippingTypeCompanionMapperInlinedInvokeClosure()
      }
    }
  }

  /**
   * Groups the two sibling results under search; both are required and only their parent may be
   * null.
   */
  data class Search(
    val __typename: String = "SearchModule",
    val category: Category,
    val payTypeAndShippingType: PayTypeAndShippingType
  ) {
    /**
     * Writes the entries at indices 0, 1 and 2 of RESPONSE_FIELDS, matching the order in which
     * invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], this@Search.__typename)
          writer.writeObject(RESPONSE_FIELDS[1], this@Search.category.marshaller())
          writer.writeObject(RESPONSE_FIELDS[2], this@Search.payTypeAndShippingType.marshaller())
        }
      }
    }

    companion object {
      /**
       * Each argument map says its value comes from a named variable instead of a literal. The
       * category field's queryOption argument takes the variable named queryOpts, so the argument
       * name and the variable name differ here.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forObject( "category", "category", mapOf<String, Any>(
        "shopId" to mapOf<String, Any>(
        "kind" to "Variable",
        "variableName" to "shopId"
        ),
        "keyword" to mapOf<String, Any>(
        "kind" to "Variable",
        "variableName" to "keyword"
        ),
        "queryOption" to mapOf<String, Any>(
        "kind" to "Variable",
        "variableName" to "queryOpts"
        )
        ), false, emptyList()),
        ResponseField.forObject( "payTypeAndShippingType", "payTypeAndShippingType", mapOf<String, Any>(
        "shopId" to mapOf<String, Any>(
        "kind" to "Variable",
        "variableName" to "shopId"
        )
        ), false, emptyList())
      )

      /**
       * Each child is read as a nested object through its own reader closure; if either comes back
       * null, !! throws and parsing fails.
       */
      operator fun invoke(reader: ResponseReader): Search {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val category = reader.readObject<Category>(RESPONSE_FIELDS[1],
            AndroidSearchFiltersQuerySearchCompanionInvokeCategoryClosure1x1)!!
        val payTypeAndShippingType = reader.readObject<PayTypeAndShippingType>(RESPONSE_FIELDS[2],
            AndroidSearchFiltersQuerySearchCompanionInvokePayTypeAndShippingTypeClosure1x1)!!

        return Search(
          __typename = __typename,
          category = category,
          payTypeAndShippingType = payTypeAndShippingType
        )
      }

      fun Mapper(): ResponseFieldMapper<Search> {
        return AndroidSearchFiltersQuerySearchCompanionMapperInlinedInvokeClosure()
      }
    }
  }

  /**
   * search is the only nullable field in the tree, matching the true optional flag in its
   * ResponseField.
   */
  data class Data(
    val search: Search?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // If search is null, the safe call passes a null marshaller, so the field is written as
          // null.
          writer.writeObject(RESPONSE_FIELDS[0], this@Data.search?.marshaller())
        }
      }
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject( "search", "search", emptyMap(), true, emptyList())
      )

      operator fun invoke(reader: ResponseReader): Data {
        // There is no !! here, so a null search in the reply gives Data(search = null) instead of
        // an exception.
        val search = reader.readObject<Search>(RESPONSE_FIELDS[0],
            AndroidSearchFiltersQueryDataCompanionInvokeSearchClosure1x1)

        return Data(
          search = search
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> {
        return AndroidSearchFiltersQueryDataCompanionMapperInlinedInvokeClosure()
      }
    }
  }

  companion object {
    /**
     * The client sends this fixed id as the operation's id; it is not derived from the document at
     * runtime.
     */
    const val OPERATION_ID: String = "23d5e3cadebd72fb71670c869f2b5e69dab26195dc537e3059d605509cdbf957"

    /**
     * Minified once when the companion is initialized. The ${'$'} escapes put literal dollar signs
     * into the raw string, which would otherwise start a template, and trimMargin strips the
     * leading bars before minify runs.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query android_searchFilters(${'$'}shopId: Int!, ${'$'}keyword: String!, ${'$'}queryOpts: SearchQueryOptions) {
      |  search {
      |    __typename
      |    category(shopId: ${'$'}shopId, keyword: ${'$'}keyword, queryOption: ${'$'}queryOpts) {
      |      __typename
      |      ...SearchCategoryResultResponse
      |    }
      |    payTypeAndShippingType(shopId: ${'$'}shopId) {
      |      __typename
      |      ...PayTypeAndShippingTypeListResponse
      |    }
      |  }
      |}
      |fragment SearchCategoryResultResponse on SearchCategoryResultResponse {
      |  __typename
      |  categories {
      |    __typename
      |    id
      |    name
      |    childCategories {
      |      __typename
      |      id
      |      name
      |    }
      |  }
      |  totalSize
      |}
      |fragment PayTypeAndShippingTypeListResponse on PayTypeAndShippingTypeListResponse {
      |  __typename
      |  payTypes {
      |    __typename
      |    typeDef
      |    typeDesc
      |  }
      |  shippingTypes {
      |    __typename
      |    typeDef
      |    typeDesc
      |  }
      |}
      """.trimMargin()
    )

    /**
     * The returned name must match the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "android_searchFilters"
      }
    }
  }
}
