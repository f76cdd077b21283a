/*
 * Defines a GraphQL query for the Apollo Android runtime that fetches extra data for one sale page
 * and maps the JSON response into nested immutable data classes. The outer class holds the eight
 * query variables and serializes them through valueMap and an input marshaller. It also supplies
 * the minified query document, the operation id and the operation name that
 * OperationRequestBodyComposer uses to build a request. Parsing enters at Data.invoke and descends
 * class by class. Each class reads, and writes back through marshaller(), its fields by index into
 * its own companion RESPONSE_FIELDS array, so the three must stay in step.
 */
package com.torlanix.graphql.api.salePage

import app.json.Timestamp
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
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
 * Both Data type parameters are the same class because wrapData hands back the parsed Data
 * unchanged. As a data class, equality and copy() cover only the eight constructor values. The
 * variables object below is not part of equals or hashCode, but copy() builds a fresh instance, so
 * a copy gets its own variables object that reflects the copied values.
 */
data class Android_salePage_extraQuery(
    val shopId: Int,
    val salePageId: String,
    val source: SalePageSourceType,
    val orderBy: Input<String> = Input.absent(),
    val layoutCode: String,
    val templateCode: String,
    val targetType: Input<String> = Input.absent(),
    val supportVersion: Int
) : Query<Android_salePage_extraQuery.Data, Android_salePage_extraQuery.Data, Operation.Variables> {
    // Optional inputs are only sent when they were explicitly defined.
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new mutable map on every call, keyed by the variable names declared in
        // QUERY_DOCUMENT. Unlike the marshaller, this map stores source as the enum object itself,
        // not its raw string.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            // shopId, salePageId, source, layoutCode, templateCode and supportVersion are non-null
            // constructor values, so their keys are always present.
            this["shopId"] = this@Android_salePage_extraQuery.shopId
            this["salePageId"] = this@Android_salePage_extraQuery.salePageId
            this["source"] = this@Android_salePage_extraQuery.source
            // Input.defined separates an unset value from a value set to null. With the default
            // Input.absent() the orderBy key is left out. A defined Input whose value is null puts
            // orderBy -> null into the map.
            if (this@Android_salePage_extraQuery.orderBy.defined) {
                // orderBy.value is nullable, so a defined Input can still contribute a null entry
                // here.
                this["orderBy"] = this@Android_salePage_extraQuery.orderBy.value
            }
            this["layoutCode"] = this@Android_salePage_extraQuery.layoutCode
            this["templateCode"] = this@Android_salePage_extraQuery.templateCode
            // targetType follows the same absent-versus-null rule as orderBy. In the query it is
            // only an argument of the layoutTemplate field, not of salePage.
            if (this@Android_salePage_extraQuery.targetType.defined) {
                this["targetType"] = this@Android_salePage_extraQuery.targetType.value
            }
            // The Int is stored boxed in the Any? map. Because it is non-null in the constructor,
            // it is never skipped.
            this["supportVersion"] = this@Android_salePage_extraQuery.supportVersion
        }

        // Writes the same eight variables in the same order as valueMap, using typed writer calls.
        // The defined checks here must mirror those in valueMap, or the map and the serialized
        // body would disagree about which optional variables were sent.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", this@Android_salePage_extraQuery.shopId)
            writer.writeString("salePageId", this@Android_salePage_extraQuery.salePageId)
            // The enum is sent as its rawValue string, the form the SalePageSourceType! variable
            // in the document expects, not as the Kotlin enum name.
            writer.writeString("source", this@Android_salePage_extraQuery.source.rawValue)
            if (this@Android_salePage_extraQuery.orderBy.defined) {
                // When orderBy is defined with a null value, writeString receives null and an
                // explicit null is written rather than the key being skipped.
                writer.writeString("orderBy", this@Android_salePage_extraQuery.orderBy.value)
            }
            writer.writeString("layoutCode", this@Android_salePage_extraQuery.layoutCode)
            writer.writeString("templateCode", this@Android_salePage_extraQuery.templateCode)
            if (this@Android_salePage_extraQuery.targetType.defined) {
                // Same rule for targetType: it is skipped only when undefined, and written as null
                // when defined but empty.
                writer.writeString("targetType", this@Android_salePage_extraQuery.targetType.value)
            }
            // supportVersion is written last, matching its position in the document's variable
            // list, although the name-keyed writer does not depend on position.
            writer.writeInt("supportVersion", this@Android_salePage_extraQuery.supportVersion)
        }
    }

    /**
     * Returns the companion constant, so every instance reports the same id whatever its variable
     * values are.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the text that was minified once at companion initialization, not re-minified per
     * call.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Shared singleton name object from the companion.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Returns the single variables object created when this instance was constructed; it reads the
     * instance's properties each time it is used.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Ties root parsing to Data.invoke. The runtime passes a reader positioned at the response's
     * data object, and a new Data is built on each map call.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        // Resolves to the companion operator invoke(reader), not to the Data constructor.
        Data(it)
    }

    /**
     * Identity wrapping: a null data stays null, and a parsed Data is returned as the same object.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Main parse path; the other three overloads funnel into this one. Errors while reading the
     * source propagate as IOException.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer, which is itself a BufferedSource, then uses the
     * overload above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT instead of caller-supplied adapters; custom scalars such as
     * the TIMESTAMP fields then depend on what DEFAULT can convert.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Chains through the ByteString overload, so the bytes are buffered first and default adapters
     * apply.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes autoPersistQueries = false and withQueryDocument = true, so this body always carries
     * the full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same flags as the overload above, but with ScalarTypeAdapters.DEFAULT.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Leaves both flags to the caller. For example, (true, false, adapters) asks the composer for
     * an auto-persisted body without the query text.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Object read from mainInfo.tradesOrderListUri; MainInfo parses it through readObject and
     * writes it back through this class's marshaller.
     */
    data class TradesOrderListUri(
        val __typename: String = "TradesOrderListUri",
        val path: String?
    ) {
        // The companion keeps the field descriptors and the parse entry points together, so index
        // positions are defined in one place per class.
        companion object {
            /**
             * The index of each entry is the contract used by invoke and marshaller; __typename is
             * declared non-null, while path may be absent.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forString( "path", "path", emptyMap(), true, emptyList()))

            /**
             * Reads fields in the same order as RESPONSE_FIELDS; path stays null when the server
             * sends null or leaves it out.
             */
            operator fun invoke(reader: ResponseReader): TradesOrderListUri {
                // The non-null assertion throws if a response omits __typename, so a payload
                // without it fails to parse instead of producing a default.
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                // readString returns null when path is null in the JSON, and nothing here supplies
                // a fallback.
                val path: String? = reader.readString(RESPONSE_FIELDS[1])
                // Named arguments mean the local read order, not the parameter order, decides
                // which descriptor feeds which property.
                return TradesOrderListUri(
                        __typename = __typename,
                        path = path)
            }

            /**
             * A mapper function mapping a [ResponseReader] instance to a [TradesOrderListUri] instance.
             */
            fun Mapper(): ResponseFieldMapper<TradesOrderListUri> {
                // Each call builds a new stateless mapper object, so mappers can be created freely
                // and hold no parse state.
                return object : ResponseFieldMapper<TradesOrderListUri> {
                    /**
                     * The runtime calls map with a reader scoped to one tradesOrderListUri object.
                     */
                    override fun map(reader: ResponseReader): TradesOrderListUri {
                        // Delegating to invoke keeps a single definition of how the fields are
                        // read.
                        return TradesOrderListUri.invoke(
                                reader)
                    }
                }
            }
        }

        /**
         * Writes each field back with the same descriptor used to read it, so marshalling then
         * parsing the result gives an equal instance.
         */
        fun marshaller() = object : ResponseFieldMarshaller {
            // Called by the runtime when the enclosing MainInfo is written back, for example into
            // a normalized cache.
            override fun marshal(writer: ResponseWriter) {
                // __typename is written even though it has a constructor default, so the stored
                // record keeps the server's type name.
                writer.writeString(RESPONSE_FIELDS[0], this@TradesOrderListUri.__typename)
                // A null path is written as an explicit null value, not omitted.
                writer.writeString(RESPONSE_FIELDS[1], this@TradesOrderListUri.path)
            }
        }
    }

    /**
     * Element type of Promotion.promotionTargetMemberTierList; each element is read through its
     * own nested object reader.
     */
    data class PromotionTargetMemberTierList(
        val __typename: String = "promotionTargetMemberTier",
        val promotionTargetMemberTierId: Int?,
        val crmShopMemberCardName: String?,
        val isPromotionEngine: Boolean?
    ) {
        /**
         * Four descriptors: one string, one int, one string and one boolean.
         */
        companion object {
            /**
             * Four entries, indexed 0 to 3; the types here decide which reader call invoke must
             * use for each field.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forInt( "promotionTargetMemberTierId", "promotionTargetMemberTierId", emptyMap(), true, emptyList()),
                    ResponseField.forString( "crmShopMemberCardName", "crmShopMemberCardName", emptyMap(), true, emptyList()),
                    ResponseField.forBoolean( "isPromotionEngine", "isPromotionEngine", emptyMap(), true, emptyList()))

            /**
             * Reads the four fields in index order. Every field except __typename can be null.
             */
            operator fun invoke(reader: ResponseReader): PromotionTargetMemberTierList {
                // As with TradesOrderListUri, a missing __typename throws here rather than falling
                // back to the constructor default.
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                // The INT field is read with d and the BOOLEAN with e, matching their declared
                // types; a mismatched reader call would not match the declared type.
                val promotionTargetMemberTierId: Int? = reader.readInt(RESPONSE_FIELDS[1])
                // The card name is nullable; a missing or null value yields null.
                val crmShopMemberCardName: String? = reader.readString(RESPONSE_FIELDS[2])
                // readBoolean returns null rather than false when the flag is absent, so callers
                // must treat null separately from false.
                val isPromotionEngine: Boolean? = reader.readBoolean(RESPONSE_FIELDS[3])
                // Named arguments keep the mapping explicit. This differs from Promotion, whose
                // constructor call is positional.
                return PromotionTargetMemberTierList(
                        __typename = __typename,
                        promotionTargetMemberTierId = promotionTargetMemberTierId,
                        crmShopMemberCardName = crmShopMemberCardName,
                        isPromotionEngine = isPromotionEngine)
            }

            /**
             * A mapper function mapping a [ResponseReader] instance to a [PromotionTargetMemberTierList] instance.
             */
            fun Mapper(): ResponseFieldMapper<PromotionTargetMemberTierList> {
                // Each call returns a new stateless mapper that forwards to invoke.
                return object : ResponseFieldMapper<PromotionTargetMemberTierList> {
                    /**
                     * Invoked once per list element with a reader for that element.
                     */
                    override fun map(reader: ResponseReader): PromotionTargetMemberTierList {
                        // Dispatches to the companion operator invoke.
                        return PromotionTargetMemberTierList.invoke(
                                reader)
                    }
                }
            }
        }

        /**
         * Each writer call is chosen per field type: f for strings, a for the integer, e for the
         * boolean, keeping the same indices as invoke.
         */
        fun marshaller() = object : ResponseFieldMarshaller {
            // Writes every descriptor, including nulls, so the record always has all four keys.
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], this@PromotionTargetMemberTierList.__typename)
                // A null Int is passed through and written as null.
                writer.writeInt(RESPONSE_FIELDS[1], this@PromotionTargetMemberTierList.promotionTargetMemberTierId)
                writer.writeString(RESPONSE_FIELDS[2], this@PromotionTargetMemberTierList.crmShopMemberCardName)
                // A null Boolean is written as null, not coerced to false.
                writer.writeBoolean(RESPONSE_FIELDS[3], this@PromotionTargetMemberTierList.isPromotionEngine)
            }
        }
    }

    /**
     * Response model for one promotion entry; every field except __typename is nullable because
     * its ResponseField is declared optional.
     */
    data class Promotion(
        val __typename: String = "PromotionListResult",
        val promotionId: Int?,
        val name: String?,
        val isPromotionEngine: Boolean?,
        val typeDef: String?,
        val targetRegionTypeDef: String?,
        val discountTypeDef: String?,
        val startDateTime: Timestamp?,
        val endDateTime: Timestamp?,
        val salePagePromotionLabel: String?,
        val promotionTargetMemberTierList: List<PromotionTargetMemberTierList?>?
    ) {
        /**
         * Writes fields in the same index order as RESPONSE_FIELDS, so adding or reordering a
         * field means updating this, invoke() and the array together.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Promotion.__typename)
            // Index 1 is the int descriptor; writeInt accepts null for a missing id.
            writer.writeInt(RESPONSE_FIELDS[1], this@Promotion.promotionId)
            // Indices 2 and 4 to 6 are plain string descriptors, written as-is, including null.
            writer.writeString(RESPONSE_FIELDS[2], this@Promotion.name)
            // The boolean sits at index 3, the same slot invoke reads it from.
            writer.writeBoolean(RESPONSE_FIELDS[3], this@Promotion.isPromotionEngine)
            writer.writeString(RESPONSE_FIELDS[4], this@Promotion.typeDef)
            writer.writeString(RESPONSE_FIELDS[5], this@Promotion.targetRegionTypeDef)
            // discountTypeDef at index 6 closes the run of string fields before the two
            // timestamps.
            writer.writeString(RESPONSE_FIELDS[6], this@Promotion.discountTypeDef)
            // The cast is required because writeCustom needs a CustomTypeField; it holds only
            // while indices 7 and 8 are built with forCustomType.
            writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, this@Promotion.startDateTime)
            // endDateTime uses the CustomTypeField at index 8, converted through the same
            // TIMESTAMP adapter path as index 7.
            writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, this@Promotion.endDateTime)
            // Index 9 is the last scalar; the list follows at index 10.
            writer.writeString(RESPONSE_FIELDS[9], this@Promotion.salePagePromotionLabel)
            // A null list is written as null, and null items inside the list are written as null
            // objects rather than dropped.
            writer.writeList(RESPONSE_FIELDS[10], this@Promotion.promotionTargetMemberTierList) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
            }
        }

        companion object {
            // Field order matches the indices used by marshaller() and invoke()
            @JvmField
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("promotionId", "promotionId", null, true, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forBoolean("isPromotionEngine", "isPromotionEngine", null, true, null),
                ResponseField.forString("typeDef", "typeDef", null, true, null),
                ResponseField.forString("targetRegionTypeDef", "targetRegionTypeDef", null, true, null),
                ResponseField.forString("discountTypeDef", "discountTypeDef", null, true, null),
                ResponseField.forCustomType("startDateTime", "startDateTime", null, true, CustomType.TIMESTAMP, null),
                ResponseField.forCustomType("endDateTime", "endDateTime", null, true, CustomType.TIMESTAMP, null),
                ResponseField.forString("salePagePromotionLabel", "salePagePromotionLabel", null, true, null),
                ResponseField.forList("promotionTargetMemberTierList", "promotionTargetMemberTierList", null, true, null)
            )

            /**
             * Reads all eleven fields in index order and builds the Promotion from them.
             */
            operator fun invoke(reader: ResponseReader): Promotion {
                // __typename is the only field declared non-optional, so a missing value fails
                // here with a NullPointerException instead of yielding a partial Promotion.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // readInt yields null for a missing or null promotionId.
                val promotionId = reader.readInt(RESPONSE_FIELDS[1])
                val name = reader.readString(RESPONSE_FIELDS[2])
                // readBoolean yields null when isPromotionEngine is absent, leaving null distinct
                // from false.
                val isPromotionEngine = reader.readBoolean(RESPONSE_FIELDS[3])
                // typeDef, targetRegionTypeDef and discountTypeDef are kept as raw strings with no
                // mapping to constants.
                val typeDef = reader.readString(RESPONSE_FIELDS[4])
                val targetRegionTypeDef = reader.readString(RESPONSE_FIELDS[5])
                // Index 6 is the last string read before the two custom-type fields.
                val discountTypeDef = reader.readString(RESPONSE_FIELDS[6])
                // Timestamp conversion goes through the adapter registered for
                // CustomType.TIMESTAMP; without one, reading this field cannot produce a
                // Timestamp.
                val startDateTime = reader.readCustomType<Timestamp>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField)
                // endDateTime uses the same cast and the same TIMESTAMP conversion as
                // startDateTime.
                val endDateTime = reader.readCustomType<Timestamp>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField)
                // Index 9 is read before the list at index 10, keeping the order of the query
                // document.
                val salePagePromotionLabel = reader.readString(RESPONSE_FIELDS[9])
                // Each list element is parsed by PromotionTargetMemberTierList's own reader, so
                // its field layout is defined there, not here.
                val promotionTargetMemberTierList = reader.readList<PromotionTargetMemberTierList>(RESPONSE_FIELDS[10]) { listItemReader ->
                    listItemReader.readObject<PromotionTargetMemberTierList> { objectReader ->
                        PromotionTargetMemberTierList(objectReader)
                    }
                }
                // Arguments are positional and must follow the constructor's parameter order,
                // which matches the field order above.
                return Promotion(
                    __typename,
                    promotionId,
                    name,
                    isPromotionEngine,
                    typeDef,
                    targetRegionTypeDef,
                    discountTypeDef,
                    startDateTime,
                    endDateTime,
                    salePagePromotionLabel,
                    promotionTargetMemberTierList
                )
            }

            /**
             * Mapper wraps invoke() so the Apollo runtime can build a Promotion from a nested
             * object reader.
             */
            fun Mapper(): ResponseFieldMapper<Promotion> = ResponseFieldMapper.invoke { Promotion(it) }
        }
    }

    /**
     * Element type of MainInfo.eCoupons. Its eight descriptors place the two TIMESTAMP fields at
     * indices 3 and 4, unlike Promotion, which uses 7 and 8.
     */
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
        /**
         * The descriptors and parse entry points for CyteRo live here.
         */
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

            // Builds a CyteRo in a single constructor expression without intermediate locals.
            operator fun invoke(reader: ResponseReader): CyteRo
            {
                // Kotlin evaluates named arguments in source order, so the fields are read from
                // index 0 through 7 in sequence. A missing __typename throws before any other
                // field is read.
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
                // Returns an instance of a separately named mapper class rather than an inline
                // object.
                return AndroidSalePageExtraQueryCyteRoCompanionMapperInlinedInvokeClosure()
            }
        }

        /**
         * Writes fields in the same order as RESPONSE_FIELDS so a cached record reads back through
         * invoke unchanged.
         */
        fun marshaller(): ResponseFieldMarshaller
        {
            // The lambda reads this CyteRo's properties when marshal runs, not when marshaller()
            // is called. Because the class is immutable, the result is the same either way.
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // String fields at indices 1, 2, 6 and 7 are written as-is, including null.
                writer.writeString(RESPONSE_FIELDS[1], cyteRoWording)
                writer.writeString(RESPONSE_FIELDS[2], typeDef)
                // The cast must match the forCustomType entry at index 3; the same applies to
                // index 4 on the next line.
                writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, startDateTime)
                writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, endDateTime)
                // The id is an Int at index 5 and may be null.
                writer.writeInt(RESPONSE_FIELDS[5], id)
                writer.writeString(RESPONSE_FIELDS[6], name)
                // discountTypeDef is the last field at index 7, mirroring the end of invoke.
                writer.writeString(RESPONSE_FIELDS[7], discountTypeDef)
            }
        }
    }

    /**
     * Single optional object read from mainInfo.freeShippingTypeTag; only a flag and a tag string.
     */
    data class FreeShippingTypeTag(
            val __typename: String = "FreeShippingTypeTag",
            val hasFreeShippingTypeTag: Boolean?,
            val bestFreeShippingTypeTag: String?
    )
    {
        /**
         * The descriptors and mapper entry point for FreeShippingTypeTag.
         */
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

            // Reads three fields; only __typename is required.
            operator fun invoke(reader: ResponseReader): FreeShippingTypeTag
            {
                // Named arguments are evaluated in source order, so index 0 is read first and a
                // missing __typename stops the parse there.
                return FreeShippingTypeTag(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        hasFreeShippingTypeTag = reader.readBoolean(RESPONSE_FIELDS[1]),
                        bestFreeShippingTypeTag = reader.readString(RESPONSE_FIELDS[2])
                )
            }

            // Returns a new instance of a named mapper class on each call.
            fun Mapper(): ResponseFieldMapper<FreeShippingTypeTag>
            {
                // This mapper class is what MainInfo's invoke relies on indirectly through its own
                // closure for the freeShippingTypeTag field.
                return AndroidSalePageExtraQueryFreeShippingTypeTagCompanionMapperInlinedInvokeClosure()
            }
        }

        /**
         * Writes the three fields in index order for round-tripping through invoke.
         */
        fun marshaller(): ResponseFieldMarshaller
        {
            // ResponseFieldMarshaller.invoke wraps the lambda into a marshaller object.
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // A null flag is written as null, so a stored record does not turn an unknown
                // state into false.
                writer.writeBoolean(RESPONSE_FIELDS[1], hasFreeShippingTypeTag)
                // The best tag string is written unchanged, including null.
                writer.writeString(RESPONSE_FIELDS[2], bestFreeShippingTypeTag)
            }
        }
    }

  /**
   * __typename defaults to "SalePageMainInfoData", so construction can omit it. It is the only
   * field marked non-nullable (false) in RESPONSE_FIELDS.
   */
    data class MainInfo(
        val __typename: String = "SalePageMainInfoData",
        val installmentList: List<InstallmentList>?,
        val isShowSoldQty: Boolean?,
        val soldQty: Int?,
        val isShowStockQty: Boolean?,
        val isShowTradesOrderList: Boolean?,
        val tradesOrderListUri: TradesOrderListUri?,
        val isDisplayExcludeCyteRoDiscount: Boolean?,
        val promotions: List<Promotion>?,
        val eCoupons: List<CyteRo>?,
        val freeShippingTypeTag: FreeShippingTypeTag?,
        val purchaseExtraAmountThresholdV2: Double?,
        val isPurchaseExtra: Boolean?,
        val salePageKindDef: String?,
        val canOverseaShipping: Boolean?,
        val isAPPOnlyPromotion: Boolean?,
        /**
          * 是否開啟預約領取日
          */
        val isEnableBookingPickupDate: Boolean?,
        /**
          * 預留天數
          */
        val prepareDays: Int?,
        /**
          * 開始預約日期
          */
        val availablePickupStartDateTime: Timestamp?,
        /**
          * 結束預約日期
          */
        val availablePickupEndDateTime: Timestamp?,
        val locationId: Int?,
        /**
          * 服務型態
          */
        val serviceType: String?
    ) {
        /**
          * Writes fields in the same order as RESPONSE_FIELDS. Every field except __typename is
          * declared nullable, so null properties are written as null rather than rejected.
          */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // A null installmentList is written as null. A non-null list has each element written by the
            // closure.
            writer.writeList(RESPONSE_FIELDS[1], installmentList,
                    AndroidSalePageExtraQueryMainInfoMarshallerClosure1x1)
            // Indices 2 to 5 alternate boolean and int flags; each uses the writer call matching
            // its forBoolean or forInt descriptor.
            writer.writeBoolean(RESPONSE_FIELDS[2], isShowSoldQty)
            // soldQty may be null independently of isShowSoldQty; nothing here ties the two
            // together.
            writer.writeInt(RESPONSE_FIELDS[3], soldQty)
            // isShowStockQty is at index 4 and written as-is, including null.
            writer.writeBoolean(RESPONSE_FIELDS[4], isShowStockQty)
            // isShowTradesOrderList is written before the URI object it describes, matching the
            // document order.
            writer.writeBoolean(RESPONSE_FIELDS[5], isShowTradesOrderList)
            // The safe call means a null tradesOrderListUri writes a null object instead of calling
            // marshaller() on it.
            writer.writeObject(RESPONSE_FIELDS[6], tradesOrderListUri?.marshaller())
            // isDisplayExcludeCyteRoDiscount at index 7 separates the URI object from the two
            // lists that follow.
            writer.writeBoolean(RESPONSE_FIELDS[7], isDisplayExcludeCyteRoDiscount)
            // As with installmentList, writing the promotions elements is delegated to the closure
            // object passed as the third argument.
            writer.writeList(RESPONSE_FIELDS[8], promotions,
                    AndroidSalePageExtraQueryMainInfoMarshallerClosure1x2)
            // eCoupons use their own closure object in the same pattern.
            writer.writeList(RESPONSE_FIELDS[9], eCoupons,
                    AndroidSalePageExtraQueryMainInfoMarshallerClosure1x3)
            // A null freeShippingTypeTag likewise writes a null object.
            writer.writeObject(RESPONSE_FIELDS[10], freeShippingTypeTag?.marshaller())
            // The threshold is a nullable Double written with writeDouble, matching the forDouble
            // descriptor at index 11.
            writer.writeDouble(RESPONSE_FIELDS[11], purchaseExtraAmountThresholdV2)
            // Indices 12 to 16 are booleans or a string, each written with its matching call and
            // passed through as null when absent.
            writer.writeBoolean(RESPONSE_FIELDS[12], isPurchaseExtra)
            // salePageKindDef is a raw string with no mapping to constants.
            writer.writeString(RESPONSE_FIELDS[13], salePageKindDef)
            writer.writeBoolean(RESPONSE_FIELDS[14], canOverseaShipping)
            // isAPPOnlyPromotion at index 15 is a nullable flag like the others.
            writer.writeBoolean(RESPONSE_FIELDS[15], isAPPOnlyPromotion)
            // isEnableBookingPickupDate at index 16 starts the booking-pickup group, which
            // continues with prepareDays and the two pickup timestamps.
            writer.writeBoolean(RESPONSE_FIELDS[16], isEnableBookingPickupDate)
            // prepareDays is a nullable Int at index 17.
            writer.writeInt(RESPONSE_FIELDS[17], prepareDays)
            // The cast is needed because writeCustom takes a CustomTypeField. It holds only while index
            // 18 is built with forCustomType, and it fails at runtime if that entry becomes another
            // field kind.
            writer.writeCustom(RESPONSE_FIELDS[18] as ResponseField.CustomTypeField, availablePickupStartDateTime)
            // The same cast rule applies to index 19, which is also built with forCustomType as a
            // TIMESTAMP.
            writer.writeCustom(RESPONSE_FIELDS[19] as ResponseField.CustomTypeField, availablePickupEndDateTime)
            // locationId is a nullable Int at index 20.
            writer.writeInt(RESPONSE_FIELDS[20], locationId)
            // serviceType at index 21 is the last entry, so RESPONSE_FIELDS needs 22 entries.
            writer.writeString(RESPONSE_FIELDS[21], serviceType)
        }

        /**
         * The companion defines Mapper and invoke before RESPONSE_FIELDS. The functions only read
         * the array when called, after the companion has finished initializing.
         */
        companion object {
            /**
             * Returns a new instance of a named mapper class on each call.
             */
            fun Mapper(): ResponseFieldMapper<MainInfo> {
                // The mapper class named here is what Data parsing reaches indirectly through
                // SalePage.invoke, which calls this companion's invoke for mainInfo.
                return AndroidSalePageExtraQueryMainInfoCompanionMapperInlinedInvokeClosure()
            }

            /**
             * Each index 0..21 is tied to one constructor argument; RESPONSE_FIELDS must hold at
             * least 22 entries in exactly this order, or values land in the wrong property or the
             * read throws.
             */
            operator fun invoke(reader: ResponseReader): MainInfo {
                // For the three lists, ?.map { it!! } keeps a null list as null but throws on any
                // null element. For example, promotions [p1, null] throws a NullPointerException
                // and fails the whole MainInfo. The map also produces a new list typed without
                // nullable elements.
                return MainInfo(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        installmentList = reader.readList<InstallmentList>(RESPONSE_FIELDS[1],
                                AndroidSalePageExtraQueryMainInfoCompanionInvokeInstallmentListClosure1x1)?.map { it!! },
                        isShowSoldQty = reader.readBoolean(RESPONSE_FIELDS[2]),
                        soldQty = reader.readInt(RESPONSE_FIELDS[3]),
                        isShowStockQty = reader.readBoolean(RESPONSE_FIELDS[4]),
                        isShowTradesOrderList = reader.readBoolean(RESPONSE_FIELDS[5]),
                        tradesOrderListUri = reader.readObject<TradesOrderListUri>(RESPONSE_FIELDS[6],
                                AndroidSalePageExtraQueryMainInfoCompanionInvokeTradesOrderListUriClosure1x1),
                        isDisplayExcludeCyteRoDiscount = reader.readBoolean(RESPONSE_FIELDS[7]),
                        promotions = reader.readList<Promotion>(RESPONSE_FIELDS[8],
                                AndroidSalePageExtraQueryMainInfoCompanionInvokePromotionsClosure1x1)?.map { it!! },
                        eCoupons = reader.readList<CyteRo>(RESPONSE_FIELDS[9],
                                AndroidSalePageExtraQueryMainInfoCompanionInvokeECouponsClosure1x1)?.map { it!! },
                        freeShippingTypeTag = reader.readObject<FreeShippingTypeTag>(RESPONSE_FIELDS[10],
                                AndroidSalePageExtraQueryMainInfoCompanionInvokeFreeShippingTypeTagClosure1x1),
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

            /**
              * Each index here must match the RESPONSE_FIELDS index used by marshaller(), so adding,
              * removing or reordering a field means updating both.
              */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                ResponseField.forList("installmentList", "installmentList", null,
                        true, emptyList()),
                ResponseField.forBoolean("isShowSoldQty", "isShowSoldQty", null,
                        true, emptyList()),
                ResponseField.forInt("soldQty", "soldQty", null, true, emptyList()),
                ResponseField.forBoolean("isShowStockQty", "isShowStockQty", null,
                        true, emptyList()),
                ResponseField.forBoolean("isShowTradesOrderList", "isShowTradesOrderList",
                        null, true, emptyList()),
                ResponseField.forObject("tradesOrderListUri", "tradesOrderListUri", null,
                        true, emptyList()),
                ResponseField.forBoolean("isDisplayExcludeCyteRoDiscount",
                        "isDisplayExcludeCyteRoDiscount", null, true, emptyList()),
                ResponseField.forList("promotions", "promotions", null, true,
                        emptyList()),
                ResponseField.forList("eCoupons", "eCoupons", null, true, emptyList()),
                ResponseField.forObject("freeShippingTypeTag", "freeShippingTypeTag",
                        null, true, emptyList()),
                ResponseField.forDouble("purchaseExtraAmountThresholdV2",
                        "purchaseExtraAmountThresholdV2", null, true, emptyList()),
                ResponseField.forBoolean("isPurchaseExtra", "isPurchaseExtra", null,
                        true, emptyList()),
                ResponseField.forString("salePageKindDef", "salePageKindDef", null,
                        true, emptyList()),
                ResponseField.forBoolean("canOverseaShipping", "canOverseaShipping",
                        null, true, emptyList()),
                ResponseField.forBoolean("isAPPOnlyPromotion", "isAPPOnlyPromotion", null,
                        true, emptyList()),
                ResponseField.forBoolean("isEnableBookingPickupDate",
                        "isEnableBookingPickupDate", null, true, emptyList()),
                ResponseField.forInt("prepareDays", "prepareDays", null, true,
                        emptyList()),
                ResponseField.forCustomType("availablePickupStartDateTime",
                        "availablePickupStartDateTime", null, true, CustomType.TIMESTAMP,
                        emptyList()),
                ResponseField.forCustomType("availablePickupEndDateTime",
                        "availablePickupEndDateTime", null, true, CustomType.TIMESTAMP,
                        emptyList()),
                ResponseField.forInt("locationId", "locationId", null, true, emptyList()),
                ResponseField.forString("serviceType", "serviceType", null, true,
                        emptyList())
            )
        }
    }

    /**
     * Object read from subInfo.moreInfo by SubInfo.invoke.
     */
    data class MoreInfo(
        val __typename: String = "SalePageMoreInfo",
        val salePageId: String?,
        /** 賣場商品Id */
        val saleProductId: Int?,
        /** 商品標題 */
        val saleProductTitle: String?,
        /** 商品描述 */
        val saleProductDescContent: String?
    ) {
        /**
         * Writes the five fields in index order; the __writer name only avoids clashing with other
         * names in scope.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { __writer ->
            __writer.writeString(MoreInfo.RESPONSE_FIELDS[0], this@MoreInfo.__typename)
            // salePageId is a nullable String here, while Data1.salePageId is an Int.
            __writer.writeString(MoreInfo.RESPONSE_FIELDS[1], this@MoreInfo.salePageId)
            // saleProductId is an Int at index 2.
            __writer.writeInt(MoreInfo.RESPONSE_FIELDS[2], this@MoreInfo.saleProductId)
            __writer.writeString(MoreInfo.RESPONSE_FIELDS[3], this@MoreInfo.saleProductTitle)
            // The description content is written unchanged, including null.
            __writer.writeString(MoreInfo.RESPONSE_FIELDS[4], this@MoreInfo.saleProductDescContent)
        }

        /**
         * The descriptors and parse entry points for MoreInfo.
         */
        companion object {
            /**
             * Five descriptors; the empty map means no field arguments, and only index 0 is marked
             * non-nullable.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
                "__typename",
                "__typename",
                emptyMap(),
                false,
                emptyList()
            ), ResponseField.forString(
                "salePageId",
                "salePageId",
                emptyMap(),
                true,
                emptyList()
            ), ResponseField.forInt(
                "saleProductId",
                "saleProductId",
                emptyMap(),
                true,
                emptyList()
            ), ResponseField.forString(
                "saleProductTitle",
                "saleProductTitle",
                emptyMap(),
                true,
                emptyList()
            ), ResponseField.forString(
                "saleProductDescContent",
                "saleProductDescContent",
                emptyMap(),
                true,
                emptyList()
            ))

            /**
             * Builds a new mapper per call that forwards to invoke.
             */
            fun Mapper(): ResponseFieldMapper<MoreInfo> = ResponseFieldMapper { __reader ->
                invoke(__reader)
            }

            /**
             * Reads the five fields in index order.
             */
            operator fun invoke(reader: ResponseReader): MoreInfo {
                // The arguments are positional and follow the constructor order (__typename,
                // salePageId, saleProductId, saleProductTitle, saleProductDescContent). Swapping
                // two reads of the same type would compile but put values in the wrong properties.
                return MoreInfo(reader.readString(MoreInfo.RESPONSE_FIELDS[0])!!, reader.readString(MoreInfo.RESPONSE_FIELDS[1]), reader.readInt(MoreInfo.RESPONSE_FIELDS[2]), reader.readString(MoreInfo.RESPONSE_FIELDS[3]), reader.readString(MoreInfo.RESPONSE_FIELDS[4]))
            }
        }
    }

    /**
     * Object read from subInfo.moreInfoVideo. It carries only a URL string.
     */
    data class MoreInfoVideo(
        val __typename: String = "MoreInfoVideo",
        val videoUrl: String?
    ) {
        /**
         * Writes the two fields in index order.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { __writer ->
            __writer.writeString(MoreInfoVideo.RESPONSE_FIELDS[0], this@MoreInfoVideo.__typename)
            // videoUrl is written as-is; no URL validation happens here.
            __writer.writeString(MoreInfoVideo.RESPONSE_FIELDS[1], this@MoreInfoVideo.videoUrl)
        }

        /**
         * The descriptors and parse entry points for MoreInfoVideo.
         */
        companion object {
            /**
             * Two descriptors: the required __typename and the nullable videoUrl.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
                "__typename",
                "__typename",
                emptyMap(),
                false,
                emptyList()
            ), ResponseField.forString(
                "videoUrl",
                "videoUrl",
                emptyMap(),
                true,
                emptyList()
            ))

            /**
             * Creates a new forwarding mapper on each call.
             */
            fun Mapper(): ResponseFieldMapper<MoreInfoVideo> = ResponseFieldMapper { __reader ->
                invoke(__reader)
            }

            /**
             * Reads both fields in index order.
             */
            operator fun invoke(reader: ResponseReader): MoreInfoVideo {
                // Positional arguments: __typename first, then videoUrl.
                return MoreInfoVideo(reader.readString(MoreInfoVideo.RESPONSE_FIELDS[0])!!, reader.readString(MoreInfoVideo.RESPONSE_FIELDS[1]))
            }
        }
    }

    /**
     * Element type of SubInfo.notKeyPropertyList. It pairs a title with a list of content strings.
     */
    data class NotKeyPropertyList(
        val __typename: String = "SalePageNotKeyProperty",
        /** 標題 */
        val title: String?,
        /** 內容 */
        val contentList: List<String?>?
    ) {
        /**
         * Writes the title and the list of strings in index order.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { __writer ->
            __writer.writeString(NotKeyPropertyList.RESPONSE_FIELDS[0], this@NotKeyPropertyList.__typename)
            // title is written as-is at index 1.
            __writer.writeString(NotKeyPropertyList.RESPONSE_FIELDS[1], this@NotKeyPropertyList.title)
            // A null contentList is written as null. Null items inside a non-null list are passed
            // to writeString and written as null entries, not dropped.
            __writer.writeList(NotKeyPropertyList.RESPONSE_FIELDS[2], this@NotKeyPropertyList.contentList) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeString(it) }
            }
        }

        /**
         * The descriptors and parse entry points for NotKeyPropertyList.
         */
        companion object {
            /**
             * Index 2 is a list descriptor whose items are scalar strings, not objects.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
                "__typename",
                "__typename",
                emptyMap(),
                false,
                emptyList()
            ), ResponseField.forString(
                "title",
                "title",
                emptyMap(),
                true,
                emptyList()
            ), ResponseField.forList(
                "contentList",
                "contentList",
                emptyMap(),
                true,
                emptyList()
            ))

            /**
             * Creates a new forwarding mapper on each call.
             */
            fun Mapper(): ResponseFieldMapper<NotKeyPropertyList> = ResponseFieldMapper { __reader ->
                invoke(__reader)
            }

            /**
             * Reads the title and the string list positionally.
             */
            operator fun invoke(reader: ResponseReader): NotKeyPropertyList {
                // Each list item is read with readString, so null items stay null and the result
                // is List<String?>?, not filtered.
                return NotKeyPropertyList(reader.readString(NotKeyPropertyList.RESPONSE_FIELDS[0])!!, reader.readString(NotKeyPropertyList.RESPONSE_FIELDS[1]), reader.readList(NotKeyPropertyList.RESPONSE_FIELDS[2]) { it.readString() })
            }
        }
    }

    /**
     * Object read from salePage.subInfo. It groups two optional objects and a list of property
     * entries.
     */
    data class SubInfo(
        val __typename: String = "SalePageAdditionInfo",
        val moreInfo: MoreInfo?,
        val moreInfoVideo: MoreInfoVideo?,
        val notKeyPropertyList: List<NotKeyPropertyList?>?
    ) {
        /**
         * The descriptors and parse entry points for SubInfo.
         */
        companion object {
            @JvmField
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject( "moreInfo", "moreInfo", emptyMap(), true, emptyList()),
                ResponseField.forObject( "moreInfoVideo", "moreInfoVideo", emptyMap(), true, emptyList()),
                ResponseField.forList( "notKeyPropertyList", "notKeyPropertyList", emptyMap(), true, emptyList())
            )

            /**
             * reader.run makes the outer reader the receiver, so readString and readObject below
             * go to it. Each lambda parameter named reader shadows the outer one and refers to the
             * nested reader.
             */
            operator fun invoke(reader: ResponseReader): SubInfo = reader.run {
                // A missing __typename throws here, before any nested object is read.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // readObject gives the lambda a reader scoped to the moreInfo object and returns
                // null when the field is null.
                val moreInfo = readObject<MoreInfo>(RESPONSE_FIELDS[1]) { reader ->
                    MoreInfo(reader)
                }
                // Same pattern for moreInfoVideo at index 2.
                val moreInfoVideo = readObject<MoreInfoVideo>(RESPONSE_FIELDS[2]) { reader ->
                    MoreInfoVideo(reader)
                }
                // List items stay nullable here with no !!, unlike the lists in MainInfo, so a
                // null element is kept rather than failing the parse.
                val notKeyPropertyList = readList<NotKeyPropertyList>(RESPONSE_FIELDS[3]) { reader ->
                    reader.readObject<NotKeyPropertyList> { reader ->
                        NotKeyPropertyList(reader)
                    }
                }
                // The last expression of run becomes the return value; the arguments are
                // positional in constructor order.
                SubInfo(__typename, moreInfo, moreInfoVideo, notKeyPropertyList)
            }

            /**
             * Creates a new forwarding mapper on each call.
             */
            fun Mapper(): ResponseFieldMapper<SubInfo> = ResponseFieldMapper { invoke(it) }
        }

        /**
         * Writes the four fields in index order, recursing into the child marshallers.
         */
        fun marshaller(): ResponseFieldMarshaller {
            // ResponseFieldMarshaller here is the SAM-style constructor taking a writer lambda.
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The safe call writes a null object when moreInfo is null instead of calling
                // marshaller() on it.
                writer.writeObject(RESPONSE_FIELDS[1], moreInfo?.marshaller())
                // Same null handling for moreInfoVideo.
                writer.writeObject(RESPONSE_FIELDS[2], moreInfoVideo?.marshaller())
                // A null element writes a null object through value?.marshaller(), so list
                // positions are kept.
                writer.writeList(RESPONSE_FIELDS[3], notKeyPropertyList) { value, listItemWriter ->
                    value?.forEach { value ->
                        listItemWriter.writeObject(value?.marshaller())
                    }
                }
            }
        }
    }

    /**
     * Element type of HotList.data: one short sale-page entry with prices as nullable Doubles.
     */
    data class Data1(
        val __typename: String = "SalePageShort",
        val salePageId: Int?,
        val title: String?,
        val picUrl: String?,
        val price: Double?,
        val suggestPrice: Double?
    ) {
        /**
         * The descriptors and parse entry points for Data1.
         */
        companion object {
            @JvmField
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forInt( "salePageId", "salePageId", emptyMap(), true, emptyList()),
                ResponseField.forString( "title", "title", emptyMap(), true, emptyList()),
                ResponseField.forString( "picUrl", "picUrl", emptyMap(), true, emptyList()),
                ResponseField.forDouble( "price", "price", emptyMap(), true, emptyList()),
                ResponseField.forDouble( "suggestPrice", "suggestPrice", emptyMap(), true, emptyList())
            )

            /**
             * Uses reader.run so each read goes to the passed reader.
             */
            operator fun invoke(reader: ResponseReader): Data1 = reader.run {
                // The required __typename is read first; a null here throws.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // salePageId is an Int here, unlike the String salePageId query variable.
                val salePageId = readInt(RESPONSE_FIELDS[1])
                val title = readString(RESPONSE_FIELDS[2])
                val picUrl = readString(RESPONSE_FIELDS[3])
                // price and suggestPrice are read as Doubles; each may be null independently.
                val price = readDouble(RESPONSE_FIELDS[4])
                val suggestPrice = readDouble(RESPONSE_FIELDS[5])
                // Positional constructor call; the order must match the six constructor
                // parameters.
                Data1(__typename, salePageId, title, picUrl, price, suggestPrice)
            }

            /**
             * Creates a new forwarding mapper on each call.
             */
            fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper { invoke(it) }
        }

        /**
         * Writes the six fields in index order.
         */
        fun marshaller(): ResponseFieldMarshaller {
            // The lambda reads this instance's properties when marshal runs.
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // A null salePageId is written as null.
                writer.writeInt(RESPONSE_FIELDS[1], salePageId)
                writer.writeString(RESPONSE_FIELDS[2], title)
                writer.writeString(RESPONSE_FIELDS[3], picUrl)
                // price and suggestPrice use writeDouble to match their forDouble descriptors.
                writer.writeDouble(RESPONSE_FIELDS[4], price)
                // suggestPrice at index 5 is the last field, mirroring invoke.
                writer.writeDouble(RESPONSE_FIELDS[5], suggestPrice)
            }
        }
    }

    /**
     * Object read from salePage.hotList: a list of Data1 entries plus a count.
     */
    data class HotList(
        val __typename: String = "SalePageHotList",
        val data: List<Data1?>?,
        val count: Int?
    ) {
        /**
         * The descriptors and parse entry points for HotList.
         */
        companion object {
            @JvmField
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forList( "data", "data", emptyMap(), true, emptyList()),
                ResponseField.forInt( "count", "count", emptyMap(), true, emptyList())
            )

            /**
             * Reads __typename, the data list and the count in index order.
             */
            operator fun invoke(reader: ResponseReader): HotList = reader.run {
                // A missing __typename throws before the list is read.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Each element is read as an object through Data1.invoke; null elements are kept.
                val data = readList<Data1>(RESPONSE_FIELDS[1]) { reader ->
                    reader.readObject<Data1> { reader ->
                        Data1(reader)
                    }
                }
                // count is read from the response as its own field; nothing here ties it to
                // data.size, so the two can differ.
                val count = readInt(RESPONSE_FIELDS[2])
                // Positional arguments in constructor order.
                HotList(__typename, data, count)
            }

            /**
             * Creates a new forwarding mapper on each call.
             */
            fun Mapper(): ResponseFieldMapper<HotList> = ResponseFieldMapper { invoke(it) }
        }

        /**
         * Writes the three fields in index order.
         */
        fun marshaller(): ResponseFieldMarshaller {
            // The writer lambda handles __typename, the list and the count.
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // A null data list is written as null, and null elements become null objects.
                writer.writeList(RESPONSE_FIELDS[1], data) { value, listItemWriter ->
                    value?.forEach { value ->
                        listItemWriter.writeObject(value?.marshaller())
                    }
                }
                // count is written after the list, matching index 2.
                writer.writeInt(RESPONSE_FIELDS[2], count)
            }
        }
    }

    /**
     * Root of the response. Unlike the nested classes it has no __typename, only the optional
     * salePage object.
     */
    data class Data(
        val salePage: SalePage?
    ) : Operation.Data {
        /**
         * Every argument map entry has the form kind = Variable with a variableName, which the
         * runtime resolves against this operation's variables. Only five of the eight variables
         * appear here; layoutCode, templateCode and targetType are arguments of
         * SalePage.layoutTemplate.
         */
        companion object {
            // Each argument is bound to the query variable of the same name.
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("salePage", "salePage", mapOf(
                    "shopId" to
                            mapOf("kind" to "Variable",
                            "variableName" to "shopId"),
                    "salePageId" to
                            mapOf("kind" to "Variable",
                            "variableName" to "salePageId"),
                    "source" to
                            mapOf("kind" to "Variable",
                            "variableName" to "source"),
                    "orderBy" to
                            mapOf("kind" to "Variable",
                            "variableName" to "orderBy"),
                    "supportVersion" to
                            mapOf("kind" to "Variable",
                            "variableName" to "supportVersion")
                            ), true, null)
            )

            /**
             * Each call returns a new mapper that forwards to invoke.
             */
            fun Mapper(): ResponseFieldMapper<Data>  = object : ResponseFieldMapper<Data> {
                // map is called by the runtime with the root data reader.
                override fun map(reader: ResponseReader): Data = invoke(reader)
            }

            /**
             * Reads the single salePage field from the root.
             */
            operator fun invoke(reader: ResponseReader): Data {
                // readObject returns null when salePage is null, and the lambda then is not used
                // for that field.
                val salePage = reader.readObject<SalePage>(RESPONSE_FIELDS[0]) { salePageReader ->
                    SalePage(salePageReader)
                }
                // salePage may be null, leaving Data with no page content.
                return Data(
                        salePage = salePage
                )
            }
        }

        /**
         * Writes the root record for storage or round-tripping.
         */
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            // Called by the runtime with the root writer.
            override fun marshal(writer: ResponseWriter) {
                // A null salePage writes a null object.
                writer.writeObject(RESPONSE_FIELDS[0], salePage?.marshaller())
            }
        }
    }

    /**
     * Object returned by the salePage field. It groups main info, sub info, the hot list and the
     * layout templates.
     */
    data class SalePage(
        val __typename: String = "SalePageModule",
        val mainInfo: MainInfo?,
        val subInfo: SubInfo?,
        val hotList: HotList?,
        val layoutTemplate: List<LayoutTemplate?>?
    ) {
        /**
         * The descriptors and parse entry points for SalePage.
         */
        companion object {
            /**
             * The layoutTemplate entry at index 4 carries the three variable arguments bound to
             * layoutCode, templateCode and targetType. This is where those query variables are
             * consumed.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("mainInfo", "mainInfo", null, true, null),
                    ResponseField.forObject("subInfo", "subInfo", null, true, null),
                    ResponseField.forObject("hotList", "hotList", null, true, null),
                    ResponseField.forList("layoutTemplate", "layoutTemplate", mapOf(
                            "layoutCode" to
                                    mapOf("kind" to "Variable",
                                            "variableName" to "layoutCode"),
                            "templateCode" to
                                    mapOf("kind" to "Variable",
                                            "variableName" to "templateCode"),
                            "targetType" to
                                    mapOf("kind" to "Variable",
                                            "variableName" to "targetType")
                    ), true, null)
                    )

            /**
             * Creates a new forwarding mapper on each call.
             */
            fun Mapper(): ResponseFieldMapper<SalePage>  = object : ResponseFieldMapper<SalePage> {
                // Delegates to the companion invoke.
                override fun map(reader: ResponseReader): SalePage = invoke(reader)
            }

            /**
             * Reads five fields in index order, descending into MainInfo, SubInfo, HotList and
             * LayoutTemplate.
             */
            operator fun invoke(reader: ResponseReader): SalePage {
                // The local named name holds the __typename value, not a display name.
                val name = reader.readString(RESPONSE_FIELDS[0])!!
                // MainInfo.invoke runs on a reader scoped to the mainInfo object; a null mainInfo
                // yields null.
                val mainInfo = reader.readObject<MainInfo>(RESPONSE_FIELDS[1]) { mainInfoReader ->
                    MainInfo(mainInfoReader)
                }
                // subInfo is parsed by SubInfo.invoke in the same way.
                val subInfo = reader.readObject<SubInfo>(RESPONSE_FIELDS[2]) { subInfoReader ->
                    SubInfo(subInfoReader)
                }
                // hotList is parsed by HotList.invoke.
                val hotList = reader.readObject<HotList>(RESPONSE_FIELDS[3]) { hotListReader ->
                    HotList(hotListReader)
                }
                // Layout template items are read as objects, and null elements are kept as null.
                val layoutTemplate = reader.readList<LayoutTemplate>(RESPONSE_FIELDS[4]) { listItemReader ->
                    listItemReader.readObject<LayoutTemplate> { r ->
                        LayoutTemplate(r)
                    }
                }
                // Named arguments map the local name onto __typename.
                return SalePage(
                        __typename = name,
                        mainInfo = mainInfo,
                        subInfo = subInfo,
                        hotList = hotList,
                        layoutTemplate = layoutTemplate
                )
            }
        }

        /**
         * Writes the five fields in index order, delegating nested objects to their own
         * marshallers.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            // Called by the runtime when Data writes salePage.
            override fun marshal(writer: ResponseWriter) {
                // __typename is written first, as invoke reads it first.
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The safe calls on mainInfo, subInfo and hotList write null objects when those
                // are null.
                writer.writeObject(RESPONSE_FIELDS[1], mainInfo?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[2], subInfo?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[3], hotList?.marshaller())
                // Null list elements become null objects, preserving positions.
                writer.writeList(RESPONSE_FIELDS[4], layoutTemplate) { values, listItemWriter ->
                    values?.forEach { value ->
                        listItemWriter.writeObject(value?.marshaller())
                    }
                }
            }
        }
    }

    /**
     * Element type of SalePage.layoutTemplate. It holds only a title.
     */
    data class LayoutTemplate(
        val __typename: String = "LayoutTemplateData",
        val title: String?
    ) {
        /**
         * The descriptors and parse entry points for LayoutTemplate.
         */
        companion object {
            /**
             * Two descriptors: the required __typename and the nullable title.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("title", "title", null, true, null)
                    )

            /**
             * Creates a new forwarding mapper on each call.
             */
            fun Mapper(): ResponseFieldMapper<LayoutTemplate>  = object : ResponseFieldMapper<LayoutTemplate> {
                // Delegates to invoke.
                override fun map(reader: ResponseReader): LayoutTemplate = invoke(reader)
            }

            /**
             * Reads both fields in index order.
             */
            operator fun invoke(reader: ResponseReader): LayoutTemplate {
                // The local named name holds __typename.
                val name = reader.readString(RESPONSE_FIELDS[0])!!
                // title may be null.
                val title = reader.readString(RESPONSE_FIELDS[1])
                // Named arguments assign the local name to __typename.
                return LayoutTemplate(
                        __typename = name,
                        title = title
                )
            }
        }

        /**
         * Writes both fields back in index order.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            // Called once per list element when SalePage writes layoutTemplate.
            override fun marshal(writer: ResponseWriter) {
                // __typename is written at index 0.
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // A null title is written as null.
                writer.writeString(RESPONSE_FIELDS[1], title)
            }
        }
    }

    /**
     * Element type of MainInfo.installmentList, with a flag, a list of bank strings and a display
     * name.
     */
    data class InstallmentList(
        val __typename: String = "InstallmentShopInstallmentList",
        val hasInterest: Boolean?,
        val bankList: List<String?>?,
        val displayName: String?
    ) {
        /**
         * The descriptors and parse entry points for InstallmentList.
         */
        companion object {
            internal val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                ResponseField.forBoolean("hasInterest", "hasInterest", null, true, emptyList()),
                ResponseField.forList("bankList", "bankList", null, true, emptyList()),
                ResponseField.forString("displayName", "displayName", null, true, emptyList())
            )

            /**
             * Creates a new forwarding mapper on each call.
             */
            fun Mapper(): ResponseFieldMapper<InstallmentList> = ResponseFieldMapper.invoke {
                // Resolves to the companion operator invoke, not the constructor.
                invoke(it)
            }

            /**
             * Reads the four fields in index order with the reader as receiver.
             */
            operator fun invoke(reader: ResponseReader): InstallmentList = reader.run {
                // A missing __typename throws here.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // hasInterest is nullable, so null stays distinct from false.
                val hasInterest = readBoolean(RESPONSE_FIELDS[1])
                // Each bank entry is read as a scalar string, and null entries are kept.
                val bankList = readList<String>(RESPONSE_FIELDS[2]) { listItemReader ->
                    listItemReader.readString()
                }
                // displayName is read after the list, matching index 3.
                val displayName = readString(RESPONSE_FIELDS[3])
                // Named arguments build the instance from the locals.
                InstallmentList(
                    __typename = __typename,
                    hasInterest = hasInterest,
                    bankList = bankList,
                    displayName = displayName
                )
            }
        }

        /**
         * Writes the four fields in index order.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // A null hasInterest is written as null.
            writer.writeBoolean(RESPONSE_FIELDS[1], hasInterest)
            // A null bankList is written as null; null items are passed to writeString as null.
            writer.writeList(RESPONSE_FIELDS[2], bankList) { value, listItemWriter ->
                value?.forEach { item -> listItemWriter.writeString(item) }
            }
            // displayName is the last field at index 3.
            writer.writeString(RESPONSE_FIELDS[3], displayName)
        }
    }

    /**
     * Constants shared by every instance of the query.
     */
    companion object {
        /**
         * Fixed identifier returned by operationId(). It does not depend on variable values.
         */
        const val OPERATION_ID: String =
            "18b422e1cf937c4c3a08dfa9b9b43b2a84283935d08220d9c324c8f3fdf68451"
        /**
         * In the raw string, ${'$'} inserts a literal dollar sign, because a bare $ would start a
         * Kotlin string template. trimIndent strips the common indentation, then
         * QueryDocumentMinifier.minify compacts whitespace once when the companion initializes.
         * The selection order in each block matches the RESPONSE_FIELDS order of the corresponding
         * class.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
        query android_salePage_extra(${'$'}shopId: Int!, ${'$'}salePageId: String!, ${'$'}source: SalePageSourceType!, ${'$'}orderBy: String, ${'$'}layoutCode: String!, ${'$'}templateCode: String!, ${'$'}targetType: String, ${'$'}supportVersion: Int!) {
          salePage(shopId: ${'$'}shopId, salePageId: ${'$'}salePageId, source: ${'$'}source, orderBy: ${'$'}orderBy, supportVersion: ${'$'}supportVersion) {
            __typename
            mainInfo {
              __typename
              installmentList {
                __typename
                hasInterest
                bankList
                displayName
              }
              isShowSoldQty
              soldQty
              isShowStockQty
              isShowTradesOrderList
              tradesOrderListUri {
                __typename
                path
              }
              isDisplayExcludeCyteRoDiscount
              promotions {
                __typename
                promotionId
                name
                isPromotionEngine
                typeDef
                targetRegionTypeDef
                discountTypeDef
                startDateTime
                endDateTime
                salePagePromotionLabel
                promotionTargetMemberTierList {
                  __typename
                  promotionTargetMemberTierId
                  crmShopMemberCardName
                  isPromotionEngine
                }
              }
              eCoupons {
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
            subInfo {
              __typename
              moreInfo {
                __typename
                salePageId
                saleProductId
                saleProductTitle
                saleProductDescContent
              }
              moreInfoVideo {
                __typename
                videoUrl
              }
              notKeyPropertyList {
                __typename
                title
                contentList
              }
            }
            hotList {
              __typename
              data {
                __typename
                salePageId
                title
                picUrl
                price
                suggestPrice
              }
              count
            }
            layoutTemplate(layoutCode: ${'$'}layoutCode, templateCode:${'$'}templateCode, targetType: ${'$'}targetType) {
              __typename
              title
            }
          }
        }
    """.trimIndent()
        )
        /**
         * A single shared OperationName object.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            // Must equal the operation name in QUERY_DOCUMENT, android_salePage_extra, so the
            // reported name matches the document text.
            override fun name(): String = "android_salePage_extra"
        }
    }
}
