/*
 * Describes one GraphQL query for a shop's sidebar, and maps its JSON response into nested
 * immutable data classes and back again. The constructor values become the operation variables,
 * and the six Boolean flags drive the @include directives in QUERY_DOCUMENT. Parsing runs from the
 * parse overloads through SimpleOperationResponseParser. Data.invoke then reads the six top-level
 * fields, and each nested type's companion invoke reads its own fields by index into its
 * RESPONSE_FIELDS array. Each marshaller writes an object back out through the same arrays, so a
 * RESPONSE_FIELDS entry, its read and its write must always change together.
 */
package com.torlanix.graphql.api.sidebar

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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.torlanix.graphql.api.fragment.SidebarCategoryList
import com.torlanix.graphql.api.fragment.SidebarCmsLink
import com.torlanix.graphql.api.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * Sidebar query; each top-level field is only fetched when its load flag is set.
 */
data class Android_getSidebarQuery(
  val shopId: Int,
  val locationId: Int,
  val serviceType: String,
  val loadCyteroList: Boolean,
  val loadActivityList: Boolean,
  val loadLansaVio: Boolean,
  val loadCmsSidebarInfo: Boolean,
  val loadCategoryList: Boolean,
  val loadCouponList: Boolean,
): Query<Android_getSidebarQuery.Data, Android_getSidebarQuery.Data, Operation.Variables> {

  @Transient
  private val variables: Operation.Variables = AndroidGetSidebarQueryVariablesClosure(this)

  /**
   * Returns the fixed OPERATION_ID string, which does not depend on the variables, so instances
   * with any mix of flags report the same id.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped type here, so the parsed value passes through unchanged,
   * null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Hands out the instance built at construction. A copy() with other flags runs the constructor
   * again and gets its own variables.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Returns the shared companion object, so every instance reports the same operation name.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * A new mapper object is made on each call. SimpleOperationResponseParser asks the operation for
   * it when it maps the top-level data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      AndroidGetSidebarQueryResponseFieldMapperInlinedInvokeClosure()

  /**
   * All four parse overloads end here. The JSON is read from source, and the given adapters decide
   * how the Timestamp custom scalar fields are converted. IOException from the source propagates
   * to the caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so the BufferedSource overload can read them, and
   * that call consumes the buffer.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, which carries no adapters the caller registered; the overload
   * taking adapters lets the caller supply them.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Same path as the ByteString overload above, with ScalarTypeAdapters.DEFAULT in place of caller
   * adapters.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Composes with autoPersistQueries false and withQueryDocument true, so the body carries the
   * full query text together with the serialized variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same body shape as the overload above, with the default adapters used to serialize the
   * variable values.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller set both switches. With autoPersistQueries true and withQueryDocument false,
   * the request identifies the query by the id from operationId() instead of sending its text.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean,
      withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * One entry of a shop's cyteRoList. Only __typename is required, and the two Timestamp fields go
   * through the custom-scalar path instead of plain string reads.
   */
  data class CyteRoList(
    val __typename: String = "CyteRo",
    val name: String?,
    val typeDef: String?,
    val couponTotalCount: Int?,
    val startDateTime: Timestamp?,
    val endDateTime: Timestamp?,
  ) {
    // Writes the fields in RESPONSE_FIELDS order. Each value is paired with a field description by
    // index, so every index must point at the entry with the matching name and kind.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], typeDef)
      writer.writeInt(RESPONSE_FIELDS[3], couponTotalCount)
      // The cast is needed because writeCustom takes a CustomTypeField. It holds because entry 4
      // was built with forCustomType; putting any other kind of entry at this index would make the
      // cast throw ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, startDateTime)
      writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, endDateTime)
    }

    companion object {
      /**
       * Builds one element from a reader positioned on its JSON object. __typename is required, so
       * a null or missing value throws NullPointerException at the !! instead of yielding a
       * partial object; all other nulls are kept as null.
       */
      operator fun invoke(reader: ResponseReader): CyteRoList = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])
        val typeDef = readString(RESPONSE_FIELDS[2])
        val couponTotalCount = readInt(RESPONSE_FIELDS[3])
        // Conversion to Timestamp uses whatever adapter the ScalarTypeAdapters given to parse hold
        // for CustomType.TIMESTAMP.
        val startDateTime = readCustomType<Timestamp>(RESPONSE_FIELDS[4] as
            ResponseField.CustomTypeField)
        val endDateTime = readCustomType<Timestamp>(RESPONSE_FIELDS[5] as
            ResponseField.CustomTypeField)
        CyteRoList(
          __typename = __typename,
          name = name,
          typeDef = typeDef,
          couponTotalCount = couponTotalCount,
          startDateTime = startDateTime,
          endDateTime = endDateTime
        )
      }

      /**
       * Returns a fresh mapper on each call, for reading a CyteRoList on its own.
       */
      fun Mapper(): ResponseFieldMapper<CyteRoList> =
          AndroidGetSidebarQueryCyteRoListCompanionMapperInlinedInvokeClosure()

      /**
       * Each entry is built from response name, field name, arguments, optional flag and
       * conditions. Optional false marks __typename as required, and true marks the rest nullable.
       * No entry here has arguments or conditions.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forString("name", "name", null, true, emptyList()),
        ResponseField.forString("typeDef", "typeDef", null, true, emptyList()),
        ResponseField.forInt("couponTotalCount", "couponTotalCount", null, true, emptyList()),
        ResponseField.forCustomType("startDateTime", "startDateTime", null, true,
            CustomType.TIMESTAMP, emptyList()),
        ResponseField.forCustomType("endDateTime", "endDateTime", null, true,
            CustomType.TIMESTAMP, emptyList())
      )
    }
  }

  /**
   * A null cyteRoList and an empty list are kept distinct; no default is put in place of null.
   */
  data class ShopCyteRoList(
    val __typename: String = "ShopCyteRoList",
    val cyteRoList: List<CyteRoList>?,
  ) {
    /**
     * The list is handed to writeList as it is, with the closure given for writing each element.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], cyteRoList,
          AndroidGetSidebarQueryShopCyteRoListMarshallerClosure1x1)
    }

    companion object {
      /**
       * Reads __typename first, then the list. A null element, as in [obj, null], fails map { it!!
       * } with NullPointerException and aborts the whole parse rather than dropping the gap.
       */
      operator fun invoke(reader: ResponseReader): ShopCyteRoList = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Each element is built by CyteRoList.invoke through the closure. A null list stays null.
        val cyteRoList = readList<CyteRoList>(RESPONSE_FIELDS[1],
            AndroidGetSidebarQueryShopCyteRoListCompanionInvokeCyteRoListClosure1x1)?.map { it!! }
        ShopCyteRoList(
          __typename = __typename,
          cyteRoList = cyteRoList
        )
      }

      /**
       * Fresh mapper per call for a standalone ShopCyteRoList.
       */
      fun Mapper(): ResponseFieldMapper<ShopCyteRoList> =
          AndroidGetSidebarQueryShopCyteRoListCompanionMapperInlinedInvokeClosure()

      /**
       * The list entry has no argument or condition because the shopId argument and the
       * loadCyteroList condition sit on the parent field in Data.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forList("cyteRoList", "cyteRoList", null, true, emptyList())
      )
    }
  }

  /**
   * Every coupon attribute, isEnabled, countLimit and usageLimit included, is read as a nullable
   * String; no number or boolean conversion happens in this type.
   */
  data class Coupon(
    val __typename: String = "Coupon",
    val kind: String?,
    val countLimit: String?,
    val usageLimit: String?,
    val isEnabled: String?,
  ) {
    /**
     * Five plain string writes, in the same index order as the reads in invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], kind)
      writer.writeString(RESPONSE_FIELDS[2], countLimit)
      writer.writeString(RESPONSE_FIELDS[3], usageLimit)
      writer.writeString(RESPONSE_FIELDS[4], isEnabled)
    }

    companion object {
      /**
       * Only __typename is asserted non-null. A coupon whose other four fields are all null still
       * builds.
       */
      operator fun invoke(reader: ResponseReader): Coupon = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val kind = readString(RESPONSE_FIELDS[1])
        val countLimit = readString(RESPONSE_FIELDS[2])
        val usageLimit = readString(RESPONSE_FIELDS[3])
        val isEnabled = readString(RESPONSE_FIELDS[4])
        Coupon(
          __typename = __typename,
          kind = kind,
          countLimit = countLimit,
          usageLimit = usageLimit,
          isEnabled = isEnabled
        )
      }

      fun Mapper(): ResponseFieldMapper<Coupon> =
          AndroidGetSidebarQueryCouponCompanionMapperInlinedInvokeClosure()

      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forString("kind", "kind", null, true, emptyList()),
        ResponseField.forString("countLimit", "countLimit", null, true, emptyList()),
        ResponseField.forString("usageLimit", "usageLimit", null, true, emptyList()),
        ResponseField.forString("isEnabled", "isEnabled", null, true, emptyList())
      )
    }
  }

  /**
   * One feed entry that pairs an optional nested Coupon with optional start and end Timestamps.
   */
  data class Feed(
    val __typename: String = "Feed",
    val coupon: Coupon?,
    val startDate: Timestamp?,
    val endDate: Timestamp?,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // When coupon is null, writeObject gets null and writes the field as null instead of calling
      // a marshaller.
      writer.writeObject(RESPONSE_FIELDS[1], coupon?.marshaller())
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, startDate)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, endDate)
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Feed = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The nested object is read through readObject with the closure given. A null coupon
        // yields null and the Feed is still built.
        val coupon = readObject<Coupon>(RESPONSE_FIELDS[1],
            AndroidGetSidebarQueryFeedCompanionInvokeCouponClosure1x1)
        val startDate = readCustomType<Timestamp>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)
        val endDate = readCustomType<Timestamp>(RESPONSE_FIELDS[3] as
            ResponseField.CustomTypeField)
        Feed(
          __typename = __typename,
          coupon = coupon,
          startDate = startDate,
          endDate = endDate
        )
      }

      fun Mapper(): ResponseFieldMapper<Feed> =
          AndroidGetSidebarQueryFeedCompanionMapperInlinedInvokeClosure()

      /**
       * Entry 1 is an object field and entries 2 and 3 are custom Timestamp fields; the casts in
       * the marshaller and in invoke rely on this layout.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forObject("coupon", "coupon", null, true, emptyList()),
        ResponseField.forCustomType("startDate", "startDate", null, true, CustomType.TIMESTAMP,
            emptyList()),
        ResponseField.forCustomType("endDate", "endDate", null, true, CustomType.TIMESTAMP,
            emptyList())
      )
    }
  }

  /**
   * Wraps the feed list returned for couponList, which Data requests with the literal argument
   * type "list".
   */
  data class CouponList(
    val __typename: String = "CouponList",
    val feed: List<Feed>?,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The feed list is written as it is, null included, with the closure given for each Feed.
      writer.writeList(RESPONSE_FIELDS[1], feed, AndroidGetSidebarQueryCouponListMarshallerClosure1x1)
    }

    companion object {
      operator fun invoke(reader: ResponseReader): CouponList = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A null list stays null, but a null element inside it throws NullPointerException at map
        // { it!! }.
        val feed = readList<Feed>(RESPONSE_FIELDS[1],
            AndroidGetSidebarQueryCouponListCompanionInvokeFeedClosure1x1)?.map { it!! }
        CouponList(
          __typename = __typename,
          feed = feed
        )
      }

      fun Mapper(): ResponseFieldMapper<CouponList> =
          AndroidGetSidebarQueryCouponListCompanionMapperInlinedInvokeClosure()

      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forList("feed", "feed", null, true, emptyList())
      )
    }
  }

  /**
   * Besides __typename, id is the only required field. promotionTargetList holds scalar Ints, not
   * objects.
   */
  data class PromotionList(
    val __typename: String = "Promotion",
    val id: Int,
    val name: String?,
    val promotionTargetType: String?,
    val promotionTargetList: List<Int>?,
    val promotionConditionType: String?,
    val promotionConditionDiscountType: String?,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], promotionTargetType)
      // Scalar Int elements are written through the closure given; a null list is written as null.
      writer.writeList(RESPONSE_FIELDS[4], promotionTargetList,
          AndroidGetSidebarQueryPromotionListMarshallerClosure1x1)
      writer.writeString(RESPONSE_FIELDS[5], promotionConditionType)
      writer.writeString(RESPONSE_FIELDS[6], promotionConditionDiscountType)
    }

    companion object {
      operator fun invoke(reader: ResponseReader): PromotionList = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A missing or null id throws NullPointerException here, which fails the whole response
        // parse.
        val id = readInt(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])
        val promotionTargetType = readString(RESPONSE_FIELDS[3])
        // Each item is a scalar Int read through the closure given. A list such as [3, null, 7]
        // makes map { it!! } throw.
        val promotionTargetList = readList<Int>(RESPONSE_FIELDS[4],
            AndroidGetSidebarQueryPromotionListCompanionInvokePromotionTargetListClosure1x1)?.map { it!! }
        val promotionConditionType = readString(RESPONSE_FIELDS[5])
        val promotionConditionDiscountType = readString(RESPONSE_FIELDS[6])
        PromotionList(
          __typename = __typename,
          id = id,
          name = name,
          promotionTargetType = promotionTargetType,
          promotionTargetList = promotionTargetList,
          promotionConditionType = promotionConditionType,
          promotionConditionDiscountType = promotionConditionDiscountType
        )
      }

      fun Mapper(): ResponseFieldMapper<PromotionList> =
          AndroidGetSidebarQueryPromotionListCompanionMapperInlinedInvokeClosure()

      /**
       * id is the one entry besides __typename built with optional false, matching the !! on its
       * read.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forInt("id", "id", null, false, emptyList()),
        ResponseField.forString("name", "name", null, true, emptyList()),
        ResponseField.forString("promotionTargetType", "promotionTargetType", null, true,
            emptyList()),
        ResponseField.forList("promotionTargetList", "promotionTargetList", null, true,
            emptyList()),
        ResponseField.forString("promotionConditionType", "promotionConditionType", null, true,
            emptyList()),
        ResponseField.forString("promotionConditionDiscountType",
            "promotionConditionDiscountType", null, true, emptyList())
      )
    }
  }

  /**
   * Holds a shop name and its promotions, and either may be null.
   */
  data class LansaVio(
    val __typename: String = "LansaVio",
    val shopName: String?,
    val promotionList: List<PromotionList>?,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], shopName)
      // Each PromotionList element is written through the closure given.
      writer.writeList(RESPONSE_FIELDS[2], promotionList,
          AndroidGetSidebarQueryLansaVioMarshallerClosure1x1)
    }

    companion object {
      /**
       * __typename is required, while shopName and promotionList may both come back null without
       * failing the parse.
       */
      operator fun invoke(reader: ResponseReader): LansaVio = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val shopName = readString(RESPONSE_FIELDS[1])
        val promotionList = readList<PromotionList>(RESPONSE_FIELDS[2],
            AndroidGetSidebarQueryLansaVioCompanionInvokePromotionListClosure1x1)?.map { it!! }
        LansaVio(
          __typename = __typename,
          shopName = shopName,
          promotionList = promotionList
        )
      }

      fun Mapper(): ResponseFieldMapper<LansaVio> =
          AndroidGetSidebarQueryLansaVioCompanionMapperInlinedInvokeClosure()

      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forString("shopName", "shopName", null, true, emptyList()),
        ResponseField.forList("promotionList", "promotionList", null, true, emptyList())
      )
    }
  }

  /**
   * A child link whose data fields come only from the SidebarCmsLink fragment; apart from
   * __typename it has no fields of its own.
   */
  data class ChildList(
    val __typename: String = "CustomLink",
    val fragments: Fragments,
  ) {
    /**
     * Writes __typename, then lets the fragment write its fields into the same writer, so they
     * land in this object and not in a nested one.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the SidebarCmsLink fragment read from the same JSON object as the enclosing ChildList.
     */
    data class Fragments(
      val sidebarCmsLink: SidebarCmsLink,
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(sidebarCmsLink.marshaller())
      }

      companion object {
        /**
         * readFragment reads the fragment fields from this reader's object. Its result is asserted
         * non-null, so a null there throws NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val sidebarCmsLink = readFragment<SidebarCmsLink>(RESPONSE_FIELDS[0],
              AndroidGetSidebarQueryChildListFragmentsCompanionInvokeSidebarCmsLinkClosure1x1)!!
          Fragments(
            sidebarCmsLink = sidebarCmsLink
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> =
            AndroidGetSidebarQueryChildListFragmentsCompanionMapperInlinedInvokeClosure()

        /**
         * A single fragment entry keyed on __typename with an empty condition list.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )
      }
    }
    companion object {
      /**
       * Fragments.invoke gets this same reader, not a nested one, because the fragment's fields
       * sit in the same JSON object as __typename.
       */
      operator fun invoke(reader: ResponseReader): ChildList = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(this)
        ChildList(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<ChildList> =
          AndroidGetSidebarQueryChildListCompanionMapperInlinedInvokeClosure()

      /**
       * Both entries describe __typename as a required string; invoke and the marshaller use entry
       * 0.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, emptyList())
      )
    }
  }

  /**
   * A top-level custom link whose own data comes from the SidebarCmsLink fragment. Its childList
   * holds ChildList items, which carry the same fragment but no childList of their own, so links
   * nest two levels at most in this model.
   */
  data class CustomLinkList(
    val __typename: String = "CustomLink",
    val childList: List<ChildList>?,
    val fragments: Fragments,
  ) {
    /**
     * Writes __typename, then the child list, then the fragment's fields into this same object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], childList,
          AndroidGetSidebarQueryCustomLinkListMarshallerClosure1x1)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Same shape as ChildList.Fragments, read from a CustomLinkList object.
     */
    data class Fragments(
      val sidebarCmsLink: SidebarCmsLink,
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(sidebarCmsLink.marshaller())
      }

      companion object {
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // A null fragment result throws NullPointerException at the !!.
          val sidebarCmsLink = readFragment<SidebarCmsLink>(RESPONSE_FIELDS[0],
              AndroidGetSidebarQueryCustomLinkListFragmentsCompanionInvokeSidebarCmsLinkClosure1x1)!!
          Fragments(
            sidebarCmsLink = sidebarCmsLink
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> =
            AndroidGetSidebarQueryCustomLinkListFragmentsCompanionMapperInlinedInvokeClosure()

        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )
      }
    }
    companion object {
      /**
       * childList is read before the fragment, and both come from this one reader.
       */
      operator fun invoke(reader: ResponseReader): CustomLinkList = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A null childList stays null, but a null child element throws at map { it!! }.
        val childList = readList<ChildList>(RESPONSE_FIELDS[1],
            AndroidGetSidebarQueryCustomLinkListCompanionInvokeChildListClosure1x1)?.map { it!! }
        val fragments = Fragments.invoke(this)
        CustomLinkList(
          __typename = __typename,
          childList = childList,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<CustomLinkList> =
          AndroidGetSidebarQueryCustomLinkListCompanionMapperInlinedInvokeClosure()

      /**
       * Entry 1 is the childList list. Entry 2 is a second required __typename string description.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forList("childList", "childList", null, true, emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, emptyList())
      )
    }
  }

  /**
   * A titled menu of custom links inside cmsSidebarInfo; title and the list may each be null.
   */
  data class CustomLinkListMenu(
    val __typename: String = "CustomLinkListMenu",
    val title: String?,
    val customLinkList: List<CustomLinkList>?,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], title)
      // Each CustomLinkList is written through the closure given, and that element's marshaller
      // also writes its children and fragment.
      writer.writeList(RESPONSE_FIELDS[2], customLinkList,
          AndroidGetSidebarQueryCustomLinkListMenuMarshallerClosure1x1)
    }

    companion object {
      operator fun invoke(reader: ResponseReader): CustomLinkListMenu = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val title = readString(RESPONSE_FIELDS[1])
        // Each element read through the closure given is a full CustomLinkList, children and
        // fragment included. A null element throws.
        val customLinkList = readList<CustomLinkList>(RESPONSE_FIELDS[2],
            AndroidGetSidebarQueryCustomLinkListMenuCompanionInvokeCustomLinkListClosure1x1)?.map { it!! }
        CustomLinkListMenu(
          __typename = __typename,
          title = title,
          customLinkList = customLinkList
        )
      }

      fun Mapper(): ResponseFieldMapper<CustomLinkListMenu> =
          AndroidGetSidebarQueryCustomLinkListMenuCompanionMapperInlinedInvokeClosure()

      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forString("title", "title", null, true, emptyList()),
        ResponseField.forList("customLinkList", "customLinkList", null, true, emptyList())
      )
    }
  }

  /**
   * Two optional strings for the activity menu block inside cmsSidebarInfo.
   */
  data class ActivityMenu(
    val __typename: String = "ActivityMenu",
    val caption: String?,
    val title: String?,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], caption)
      writer.writeString(RESPONSE_FIELDS[2], title)
    }

    companion object {
      /**
       * Only __typename is asserted; caption and title may be null.
       */
      operator fun invoke(reader: ResponseReader): ActivityMenu = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val caption = readString(RESPONSE_FIELDS[1])
        val title = readString(RESPONSE_FIELDS[2])
        ActivityMenu(
          __typename = __typename,
          caption = caption,
          title = title
        )
      }

      fun Mapper(): ResponseFieldMapper<ActivityMenu> =
          AndroidGetSidebarQueryActivityMenuCompanionMapperInlinedInvokeClosure()

      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forString("caption", "caption", null, true, emptyList()),
        ResponseField.forString("title", "title", null, true, emptyList())
      )
    }
  }

  /**
   * Holds the two optional menus and three required Boolean switches for the sidebar block.
   */
  data class CmsSidebarInfo(
    val __typename: String = "CmsSidebarInfo",
    val customLinkListMenu: CustomLinkListMenu?,
    val activityMenu: ActivityMenu?,
    val customLinkListMenuSwitch: Boolean,
    val categoryMenuSwitch: Boolean,
    val activityMenuSwitch: Boolean,
  ) {
    /**
     * Nested menus are written through their own marshallers when present and as null otherwise.
     * The three switches are non-null, so they always go out as true or false.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], customLinkListMenu?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], activityMenu?.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[3], customLinkListMenuSwitch)
      writer.writeBoolean(RESPONSE_FIELDS[4], categoryMenuSwitch)
      writer.writeBoolean(RESPONSE_FIELDS[5], activityMenuSwitch)
    }

    companion object {
      operator fun invoke(reader: ResponseReader): CmsSidebarInfo = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Reads the nested menu through the closure given, which builds the whole link tree under
        // it; a null menu yields null.
        val customLinkListMenu = readObject<CustomLinkListMenu>(RESPONSE_FIELDS[1],
            AndroidGetSidebarQueryCmsSidebarInfoCompanionInvokeCustomLinkListMenuClosure1x1)
        val activityMenu = readObject<ActivityMenu>(RESPONSE_FIELDS[2],
            AndroidGetSidebarQueryCmsSidebarInfoCompanionInvokeActivityMenuClosure1x1)
        // The three switches are declared non-optional, so a null or missing value throws
        // NullPointerException here and fails the whole parse. No default of false is put in its
        // place.
        val customLinkListMenuSwitch = readBoolean(RESPONSE_FIELDS[3])!!
        val categoryMenuSwitch = readBoolean(RESPONSE_FIELDS[4])!!
        val activityMenuSwitch = readBoolean(RESPONSE_FIELDS[5])!!
        CmsSidebarInfo(
          __typename = __typename,
          customLinkListMenu = customLinkListMenu,
          activityMenu = activityMenu,
          customLinkListMenuSwitch = customLinkListMenuSwitch,
          categoryMenuSwitch = categoryMenuSwitch,
          activityMenuSwitch = activityMenuSwitch
        )
      }

      fun Mapper(): ResponseFieldMapper<CmsSidebarInfo> =
          AndroidGetSidebarQueryCmsSidebarInfoCompanionMapperInlinedInvokeClosure()

      /**
       * The three Boolean entries use optional false, matching the !! reads in invoke.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forObject("customLinkListMenu", "customLinkListMenu", null, true, emptyList()),
        ResponseField.forObject("activityMenu", "activityMenu", null, true, emptyList()),
        ResponseField.forBoolean("customLinkListMenuSwitch", "customLinkListMenuSwitch", null,
            false, emptyList()),
        ResponseField.forBoolean("categoryMenuSwitch", "categoryMenuSwitch", null, false,
            emptyList()),
        ResponseField.forBoolean("activityMenuSwitch", "activityMenuSwitch", null, false,
            emptyList())
      )
    }
  }

  /**
   * One activity with an optional String id and name. Unlike PromotionList's Int id, this id is a
   * string.
   */
  data class ActivityList(
    val __typename: String = "ActivityResult",
    val id: String?,
    val name: String?,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
    }

    companion object {
      /**
       * Only __typename is required; an activity with both id and name null still builds.
       */
      operator fun invoke(reader: ResponseReader): ActivityList = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readString(RESPONSE_FIELDS[1])
        val name = readString(RESPONSE_FIELDS[2])
        ActivityList(
          __typename = __typename,
          id = id,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<ActivityList> =
          AndroidGetSidebarQueryActivityListCompanionMapperInlinedInvokeClosure()

      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forString("id", "id", null, true, emptyList()),
        ResponseField.forString("name", "name", null, true, emptyList())
      )
    }
  }

  /**
   * A child category whose fields come from the SidebarCategoryList fragment. It has no childList
   * of its own, so categories nest two levels at most in this model.
   */
  data class ChildList1(
    val __typename: String = "CategoryList",
    val fragments: Fragments,
  ) {
    /**
     * Writes __typename, then the fragment's fields into the same object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val sidebarCategoryList: SidebarCategoryList,
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(sidebarCategoryList.marshaller())
      }

      companion object {
        /**
         * The fragment is read from the same object as the ChildList1, and a null result throws at
         * the !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val sidebarCategoryList = readFragment<SidebarCategoryList>(RESPONSE_FIELDS[0],
              AndroidGetSidebarQueryChildList1FragmentsCompanionInvokeSidebarCategoryListClosure1x1)!!
          Fragments(
            sidebarCategoryList = sidebarCategoryList
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> =
            AndroidGetSidebarQueryChildList1FragmentsCompanionMapperInlinedInvokeClosure()

        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )
      }
    }
    companion object {
      /**
       * Passes this same reader to Fragments.invoke, because the fragment's fields share the
       * object with __typename.
       */
      operator fun invoke(reader: ResponseReader): ChildList1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(this)
        ChildList1(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<ChildList1> =
          AndroidGetSidebarQueryChildList1CompanionMapperInlinedInvokeClosure()

      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, emptyList())
      )
    }
  }

  /**
   * A top-level category made of the SidebarCategoryList fragment fields plus optional ChildList1
   * children.
   */
  data class CategoryList(
    val __typename: String = "CategoryList",
    val childList: List<ChildList1>?,
    val fragments: Fragments,
  ) {
    /**
     * Order: __typename, the children list, then the fragment's fields into this object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], childList,
          AndroidGetSidebarQueryCategoryListMarshallerClosure1x1)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val sidebarCategoryList: SidebarCategoryList,
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(sidebarCategoryList.marshaller())
      }

      companion object {
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // A null SidebarCategoryList result throws NullPointerException at the !!.
          val sidebarCategoryList = readFragment<SidebarCategoryList>(RESPONSE_FIELDS[0],
              AndroidGetSidebarQueryCategoryListFragmentsCompanionInvokeSidebarCategoryListClosure1x1)!!
          Fragments(
            sidebarCategoryList = sidebarCategoryList
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> =
            AndroidGetSidebarQueryCategoryListFragmentsCompanionMapperInlinedInvokeClosure()

        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )
      }
    }
    companion object {
      /**
       * childList is read before the fragment, and both come from the same reader.
       */
      operator fun invoke(reader: ResponseReader): CategoryList = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A null element in the child list, as in [child, null], throws at map { it!! }.
        val childList = readList<ChildList1>(RESPONSE_FIELDS[1],
            AndroidGetSidebarQueryCategoryListCompanionInvokeChildListClosure1x1)?.map { it!! }
        val fragments = Fragments.invoke(this)
        CategoryList(
          __typename = __typename,
          childList = childList,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<CategoryList> =
          AndroidGetSidebarQueryCategoryListCompanionMapperInlinedInvokeClosure()

      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forList("childList", "childList", null, true, emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, emptyList())
      )
    }
  }

  /**
   * count is an optional Int read apart from categoryList; nothing in this type checks that it
   * equals the list's size.
   */
  data class ShopCategoryList(
    val __typename: String = "ShopCategoryList",
    val count: Int?,
    val categoryList: List<CategoryList>?,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], count)
      // Each CategoryList is written through the closure given, and its own marshaller writes its
      // children.
      writer.writeList(RESPONSE_FIELDS[2], categoryList,
          AndroidGetSidebarQueryShopCategoryListMarshallerClosure1x1)
    }

    companion object {
      operator fun invoke(reader: ResponseReader): ShopCategoryList = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val count = readInt(RESPONSE_FIELDS[1])
        // A null categoryList stays null, and a null category element throws NullPointerException.
        val categoryList = readList<CategoryList>(RESPONSE_FIELDS[2],
            AndroidGetSidebarQueryShopCategoryListCompanionInvokeCategoryListClosure1x1)?.map { it!! }
        ShopCategoryList(
          __typename = __typename,
          count = count,
          categoryList = categoryList
        )
      }

      fun Mapper(): ResponseFieldMapper<ShopCategoryList> =
          AndroidGetSidebarQueryShopCategoryListCompanionMapperInlinedInvokeClosure()

      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forInt("count", "count", null, true, emptyList()),
        ResponseField.forList("categoryList", "categoryList", null, true, emptyList())
      )
    }
  }

  /**
   * Root of the response, with one nullable property per top-level field. A property is null
   * either when its load flag was false, because the reader skips the field, or when the server
   * sent null; the model does not tell these two cases apart.
   */
  data class Data(
    val shopCyteRoList: List<ShopCyteRoList>?,
    val couponList: CouponList?,
    val lansaVio: LansaVio?,
    val cmsSidebarInfo: CmsSidebarInfo?,
    val activityList: List<ActivityList>?,
    val shopCategoryList: ShopCategoryList?,
  ) : Operation.Data {
    /**
     * Writes all six fields in RESPONSE_FIELDS order, and null properties go out as null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], shopCyteRoList,
          AndroidGetSidebarQueryDataMarshallerClosure1x1)
      writer.writeObject(RESPONSE_FIELDS[1], couponList?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], lansaVio?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], cmsSidebarInfo?.marshaller())
      // Uses a second closure because activityList holds ActivityList elements, not
      // ShopCyteRoList.
      writer.writeList(RESPONSE_FIELDS[4], activityList,
          AndroidGetSidebarQueryDataMarshallerClosure1x2)
      writer.writeObject(RESPONSE_FIELDS[5], shopCategoryList?.marshaller())
    }

    companion object {
      /**
       * Data has no __typename of its own. Each read checks the field's include condition against
       * the variables, so with loadCouponList false the couponList read returns null.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val shopCyteRoList = readList<ShopCyteRoList>(RESPONSE_FIELDS[0],
            AndroidGetSidebarQueryDataCompanionInvokeShopCyteRoListClosure1x1)?.map { it!! }
        val couponList = readObject<CouponList>(RESPONSE_FIELDS[1],
            AndroidGetSidebarQueryDataCompanionInvokeCouponListClosure1x1)
        val lansaVio = readObject<LansaVio>(RESPONSE_FIELDS[2],
            AndroidGetSidebarQueryDataCompanionInvokeLansaVioClosure1x1)
        // cmsSidebarInfo fails the whole parse when any of its three switches is missing, even
        // though the field itself is optional.
        val cmsSidebarInfo = readObject<CmsSidebarInfo>(RESPONSE_FIELDS[3],
            AndroidGetSidebarQueryDataCompanionInvokeCmsSidebarInfoClosure1x1)
        // activityList is a top-level list; its elements follow the same null rule as
        // shopCyteRoList.
        val activityList = readList<ActivityList>(RESPONSE_FIELDS[4],
            AndroidGetSidebarQueryDataCompanionInvokeActivityListClosure1x1)?.map { it!! }
        // The last top-level read; its arguments in RESPONSE_FIELDS are the only ones that use
        // serviceType and locationId.
        val shopCategoryList = readObject<ShopCategoryList>(RESPONSE_FIELDS[5],
            AndroidGetSidebarQueryDataCompanionInvokeShopCategoryListClosure1x1)
        Data(
          shopCyteRoList = shopCyteRoList,
          couponList = couponList,
          lansaVio = lansaVio,
          cmsSidebarInfo = cmsSidebarInfo,
          activityList = activityList,
          shopCategoryList = shopCategoryList
        )
      }

      /**
       * Fresh mapper per call for reading the top-level Data.
       */
      fun Mapper(): ResponseFieldMapper<Data> =
          AndroidGetSidebarQueryDataCompanionMapperInlinedInvokeClosure()

      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("shopCyteRoList", "shopCyteRoList", mapOf(
            "shopId" to mapOf(
                "kind" to "Variable",
                "variableName" to "shopId"
            )

        ), true, listOf(
            ResponseField.Condition.booleanCondition("loadCyteroList", false)
        )),
        ResponseField.forObject("couponList", "couponList", mapOf(
            "shopId" to mapOf(
                "kind" to "Variable",
                "variableName" to "shopId"
            )

            ,
            "type" to "list"
        ), true, listOf(
            ResponseField.Condition.booleanCondition("loadCouponList", false)
        )),
        ResponseField.forObject("lansaVio", "lansaVio", mapOf(
            "shopId" to mapOf(
                "kind" to "Variable",
                "variableName" to "shopId"
            )

        ), true, listOf(
            ResponseField.Condition.booleanCondition("loadLansaVio", false)
        )),
        ResponseField.forObject("cmsSidebarInfo", "cmsSidebarInfo", mapOf(
            "shopId" to mapOf(
                "kind" to "Variable",
                "variableName" to "shopId"
            )

            ,
            "device" to "app",
            "pageName" to "index"
        ), true, listOf(
            ResponseField.Condition.booleanCondition("loadCmsSidebarInfo", false)
        )),
        ResponseField.forList("activityList", "activityList", mapOf(
            "shopId" to mapOf(
                "kind" to "Variable",
                "variableName" to "shopId"
            )

        ), true, listOf(
            ResponseField.Condition.booleanCondition("loadActivityList", false)
        )),
        ResponseField.forObject("shopCategoryList", "shopCategoryList", mapOf(
            "shopId" to mapOf(
                "kind" to "Variable",
                "variableName" to "shopId"
            )

            ,
            "serviceType" to mapOf(
                "kind" to "Variable",
                "variableName" to "serviceType"
            )

            ,
            "locationId" to mapOf(
                "kind" to "Variable",
                "variableName" to "locationId"
            )

        ), true, listOf(
            ResponseField.Condition.booleanCondition("loadCategoryList", false)
        ))
      )
    }
  }

  companion object {
    /**
     * Returned as it is by operationId(); this one fixed string serves every set of variables.
     */
    const val OPERATION_ID: String =
        "b32b613d528059873b918594469c5b97bf1900a631b3b9346198963282fa288a"

    /**
     * Minified once when the companion loads. The raw text escapes each $ as \$ so Kotlin does not
     * read the variable names as string templates.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query android_getSidebar(\$shopId: Int!, \$locationId: Int!, \$serviceType: String!, \$loadCyteroList: Boolean!, \$loadActivityList: Boolean!, \$loadLansaVio: Boolean!, \$loadCmsSidebarInfo: Boolean!, \$loadCategoryList: Boolean!, \$loadCouponList: Boolean!) {\n  shopCyteRoList(shopId: \$shopId) @include(if: \$loadCyteroList) {\n    __typename\n    cyteRoList {\n      __typename\n      name\n      typeDef\n      couponTotalCount\n      startDateTime\n      endDateTime\n    }\n  }\n  couponList(shopId: \$shopId, type: \"list\") @include(if: \$loadCouponList) {\n    __typename\n    feed {\n      __typename\n      coupon {\n        __typename\n        kind\n        countLimit\n        usageLimit\n        isEnabled\n      }\n      startDate\n      endDate\n    }\n  }\n  lansaVio(shopId: \$shopId) @include(if: \$loadLansaVio) {\n    __typename\n    shopName\n    promotionList {\n      __typename\n      id\n      name\n      promotionTargetType\n      promotionTargetList\n      promotionConditionType\n      promotionConditionDiscountType\n    }\n  }\n  cmsSidebarInfo(shopId: \$shopId, device: \"app\", pageName: \"index\") @include(if: \$loadCmsSidebarInfo) {\n    __typename\n    customLinkListMenu {\n      __typename\n      title\n      customLinkList {\n        __typename\n        ...SidebarCmsLink\n        childList {\n          __typename\n          ...SidebarCmsLink\n        }\n      }\n    }\n    activityMenu {\n      __typename\n      caption\n      title\n    }\n    customLinkListMenuSwitch\n    categoryMenuSwitch\n    activityMenuSwitch\n  }\n  activityList(shopId: \$shopId) @include(if: \$loadActivityList) {\n    __typename\n    id\n    name\n  }\n  shopCategoryList(shopId: \$shopId, serviceType: \$serviceType, locationId: \$locationId) @include(if: \$loadCategoryList) {\n    __typename\n    count\n    categoryList {\n      __typename\n      ...SidebarCategoryList\n      childList {\n        __typename\n        ...SidebarCategoryList\n      }\n    }\n  }\n}\nfragment SidebarCmsLink on CustomLink {\n  __typename\n  text\n  linkUrl\n}\nfragment SidebarCategoryList on CategoryList {\n  __typename\n  id\n  name\n  isParent\n  level\n  parentId\n  parentName\n  sort\n}"
        )

    /**
     * One anonymous OperationName shared by all instances; its name matches the operation name in
     * the query text.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "android_getSidebar"
      }
    }
  }
}
