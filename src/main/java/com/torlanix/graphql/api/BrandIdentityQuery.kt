/*
 * Defines the GraphQL query brandIdentity, which takes an integer shopId variable and fetches the
 * customized brand identity settings under welcomePage, together with the typed result model those
 * settings decode into. On the way out, the query supplies its document, name, operation id and
 * variables, and composeRequestBody passes itself to OperationRequestBodyComposer. On the way in,
 * every parse overload ends at the BufferedSource form, which hands the response to
 * SimpleOperationResponseParser. The companion invoke of each result type reads its own fields
 * from a ResponseReader and passes nested objects to readObject through a named closure. Each
 * result type also has a marshaller that writes its fields back out in the order of its
 * RESPONSE_FIELDS array.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * shopId is the only constructor property, so data-class equals, hashCode, toString and copy
 * depend on it alone; the variables property declared further down sits in the body and takes no
 * part in them.
 */
data class BrandIdentityQuery(val shopId: Int) : Query<BrandIdentityQuery.Data, BrandIdentityQuery.Data, Operation.Variables> {

    companion object {

        /**
         * A fixed string that does not depend on shopId, so every instance of this query reports
         * the same operation id.
         */
        const val OPERATION_ID = "6a4ede379d3112fab77aef90addc380c0170a7b7705489ce24aac99aa99b5a8a"
        /**
         * The document is minified once, when the companion is initialized, and all instances
         * share it. The dollar signs are escaped so that the literal text $shopId stays in the
         * document as a GraphQL variable instead of being taken as Kotlin string interpolation.
         */
        val QUERY_DOCUMENT: String = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
                "query brandIdentity(\$shopId: Int!) {\n"
        + "  welcomePage {\n"
        + "    __typename\n"
        + "    customizedBrandIdentityDisplaySettings(shopId:\$shopId) {\n"
        + "      __typename\n"
        + "      vipMemberCustomLinkGroup01 {\n"
        + "        __typename\n"
        + "        displayText\n"
        + "        url\n"
        + "      }\n"
        + "      vipMemberCustomLinkGroup02 {\n"
        + "        __typename\n"
        + "        displayText\n"
        + "        url\n"
        + "      }\n"
        + "      outerUserPoint {\n"
        + "        __typename\n"
        + "        displayText\n"
        + "        url\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}" 
        )


        /**
         * One shared name object that returns brandIdentity, the same name the document declares
         * after the query keyword.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "brandIdentity"
            }
        }
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Data serves as both the raw and the wrapped data type in the Query signature, so the parsed
     * value is returned unchanged, including null.
     */
    override fun wrapData(data: BrandIdentityQuery.Data?): BrandIdentityQuery.Data? {
        return data
    }

    /**
     * Returns the single variables object built when this query was constructed, not a new one on
     * each call.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Each call builds a new instance of the named mapper closure class.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return BrandIdentityQueryResponseFieldMapperInlinedInvokeClosure()
    }

   /**
    * The other parse overloads all end here: the source, this operation and the adapters go to
    * SimpleOperationResponseParser, which builds the Response.
    */
   override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<BrandIdentityQuery.Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // The flags passed here are autoPersistQueries = false and withQueryDocument = true, so the
        // body carries the full query document and no persisted-query hash. The no-argument
        // overload further down makes the same choice.
        return OperationRequestBodyComposer.compose(this, false,
                true, scalarTypeAdapters)
    }

   /**
    * Copies the bytes into an okio Buffer, which is a BufferedSource, so byte input reuses the
    * stream overload instead of needing a second parse path.
    */
   override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<BrandIdentityQuery.Data> {
        val buffer = Buffer()
        buffer.write(byteString)
        return parse(buffer, scalarTypeAdapters)
    }

   /**
    * Uses ScalarTypeAdapters.DEFAULT, so no custom scalar mapping applies; the selected fields are
    * only strings and objects, and the one variable is an Int.
    */
   override fun parse(source: BufferedSource): Response<BrandIdentityQuery.Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

   /**
    * Goes through the ByteString overload with default adapters and then the Buffer copy, so a
    * call here reaches the stream parser in two steps.
    */
   override fun parse(byteString: ByteString): Response<BrandIdentityQuery.Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false,
                true, ScalarTypeAdapters.DEFAULT)
    }

   /**
    * Lets the caller pick the auto-persist and query-document flags that the other two overloads
    * fix at false and true.
    */
   override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
                scalarTypeAdapters)
    }

    @Transient private val variables: Operation.Variables = BrandIdentityQueryVariablesClosure(this)

    /**
     * Result for the vipMemberCustomLinkGroup01 selection: __typename is required, while
     * displayText and url may be null. The __typename default applies only when an instance is
     * built directly, because invoke always passes the value it reads.
     */
    data class VipMemberCustomLinkGroup01(val __typename: String = "BrandIdentityConfig", val displayText: String?, val url: String?) {

        // Writes the three fields by index into RESPONSE_FIELDS, so each index must keep pointing
        // at the field whose value is written with it.
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@VipMemberCustomLinkGroup01.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@VipMemberCustomLinkGroup01.displayText)
                writer.writeString(RESPONSE_FIELDS[2], this@VipMemberCustomLinkGroup01.url)
            }
        }

        companion object {
            /**
             * Each entry gives the response name, the field name, no arguments, an optional flag
             * and no conditions. The flag is false only for __typename, which matches the one
             * non-nullable property.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, emptyList<ResponseField.Condition>()), ResponseField.forString("displayText", "displayText", null, true, emptyList<ResponseField.Condition>()), ResponseField.forString("url", "url", null, true, emptyList<ResponseField.Condition>()))

            /**
             * Each call returns a new instance of the named mapper closure class.
             */
            fun Mapper(): ResponseFieldMapper<VipMemberCustomLinkGroup01> {
                return BrandIdentityQueryVipMemberCustomLinkGroup01CompanionMapperInlinedInvokeClosure()
            }

            operator fun invoke(reader: ResponseReader): VipMemberCustomLinkGroup01 {
                // The !! on __typename throws a NullPointerException if the reader returns null
                // for it, whereas a null displayText or url simply stays null.
                return VipMemberCustomLinkGroup01(__typename = reader.readString(RESPONSE_FIELDS[0])!!, displayText = reader.readString(RESPONSE_FIELDS[1]), url = reader.readString(RESPONSE_FIELDS[2]))
            }
        }

    }

    /**
     * Holds the same three fields as VipMemberCustomLinkGroup01 but is declared separately, with
     * its own RESPONSE_FIELDS array and mapper, so a change to one group's selection does not
     * carry over to the other.
     */
    data class VipMemberCustomLinkGroup02(val __typename: String = "BrandIdentityConfig", val displayText: String?, val url: String?) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@VipMemberCustomLinkGroup02.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@VipMemberCustomLinkGroup02.displayText)
                writer.writeString(RESPONSE_FIELDS[2], this@VipMemberCustomLinkGroup02.url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, emptyList<ResponseField.Condition>()), ResponseField.forString("displayText", "displayText", null, true, emptyList<ResponseField.Condition>()), ResponseField.forString("url", "url", null, true, emptyList<ResponseField.Condition>()))

            fun Mapper(): ResponseFieldMapper<VipMemberCustomLinkGroup02> {
                return BrandIdentityQueryVipMemberCustomLinkGroup02CompanionMapperInlinedInvokeClosure()
            }

            operator fun invoke(reader: ResponseReader): VipMemberCustomLinkGroup02 {
                return VipMemberCustomLinkGroup02(__typename = reader.readString(RESPONSE_FIELDS[0])!!, displayText = reader.readString(RESPONSE_FIELDS[1]), url = reader.readString(RESPONSE_FIELDS[2]))
            }
        }

    }

    /**
     * Has the same field layout as the two link groups, for the outerUserPoint selection, and
     * keeps its own copy of the field list and mapper.
     */
    data class OuterUserPoint(val __typename: String = "BrandIdentityConfig", val displayText: String?, val url: String?) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@OuterUserPoint.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@OuterUserPoint.displayText)
                writer.writeString(RESPONSE_FIELDS[2], this@OuterUserPoint.url)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, emptyList<ResponseField.Condition>()), ResponseField.forString("displayText", "displayText", null, true, emptyList<ResponseField.Condition>()), ResponseField.forString("url", "url", null, true, emptyList<ResponseField.Condition>()))

            fun Mapper(): ResponseFieldMapper<OuterUserPoint> {
                return BrandIdentityQueryOuterUserPointCompanionMapperInlinedInvokeClosure()
            }

            operator fun invoke(reader: ResponseReader): OuterUserPoint {
                return OuterUserPoint(__typename = reader.readString(RESPONSE_FIELDS[0])!!, displayText = reader.readString(RESPONSE_FIELDS[1]), url = reader.readString(RESPONSE_FIELDS[2]))
            }
        }

    }

    /**
     * Holds the three link objects, each of which may be null. When a child is null, the safe call
     * in the marshaller passes null to writeObject instead of a child marshaller.
     */
    data class CustomizedBrandIdentityDisplaySettings(val __typename: String = "CustomizedBrandIdentityDisplaySetting", val vipMemberCustomLinkGroup01: VipMemberCustomLinkGroup01?, val vipMemberCustomLinkGroup02: VipMemberCustomLinkGroup02?, val outerUserPoint: OuterUserPoint?) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@CustomizedBrandIdentityDisplaySettings.__typename)
                writer.writeObject(RESPONSE_FIELDS[1], this@CustomizedBrandIdentityDisplaySettings.vipMemberCustomLinkGroup01?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[2], this@CustomizedBrandIdentityDisplaySettings.vipMemberCustomLinkGroup02?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[3], this@CustomizedBrandIdentityDisplaySettings.outerUserPoint?.marshaller())
            }
        }

        companion object {
            /**
             * Index 0 is the __typename string and indexes 1 to 3 are the three objects, in the
             * same order that invoke and marshaller use; all three objects are marked optional.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, emptyList<ResponseField.Condition>()), ResponseField.forObject("vipMemberCustomLinkGroup01", "vipMemberCustomLinkGroup01", null, true, emptyList<ResponseField.Condition>()), ResponseField.forObject("vipMemberCustomLinkGroup02", "vipMemberCustomLinkGroup02", null, true, emptyList<ResponseField.Condition>()), ResponseField.forObject("outerUserPoint", "outerUserPoint", null, true, emptyList<ResponseField.Condition>()))

            fun Mapper(): ResponseFieldMapper<CustomizedBrandIdentityDisplaySettings> {
                return BrandIdentityQueryCustomizedBrandIdentityDisplaySettingsCompanionMapperInlinedInvokeClosure()
            }

            operator fun invoke(reader: ResponseReader): CustomizedBrandIdentityDisplaySettings {
                // Each child object is read with readObject and its own named closure class; only
                // __typename is forced non-null.
                return CustomizedBrandIdentityDisplaySettings(__typename = reader.readString(RESPONSE_FIELDS[0])!!, vipMemberCustomLinkGroup01 = reader.readObject(RESPONSE_FIELDS[1], BrandIdentityQueryCustomizedBrandIdentityDisplaySettingsCompanionInvokeVipMemberCustomLinkGroup01Closure1x1), vipMemberCustomLinkGroup02 = reader.readObject(RESPONSE_FIELDS[2], BrandIdentityQueryCustomizedBrandIdentityDisplaySettingsCompanionInvokeVipMemberCustomLinkGroup02Closure1x1), outerUserPoint = reader.readObject(RESPONSE_FIELDS[3], BrandIdentityQueryCustomizedBrandIdentityDisplaySettingsCompanionInvokeOuterUserPointClosure1x1))
            }
        }

    }

    /**
     * Wraps the one settings object returned for the requested shop, which may be null.
     */
    data class WelcomePage(val __typename: String = "WelcomePage", val customizedBrandIdentityDisplaySettings: CustomizedBrandIdentityDisplaySettings?) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@WelcomePage.__typename)
                writer.writeObject(RESPONSE_FIELDS[1], this@WelcomePage.customizedBrandIdentityDisplaySettings?.marshaller())
            }
        }

        companion object {
            /**
             * Declared without an initializer and assigned once in the init block below, after the
             * arguments map for the settings field has been built.
             */
            private val RESPONSE_FIELDS: Array<ResponseField>

            init {
                // the field's shopId argument refers to the query variable of the same name
                val customizedBrandIdentityDisplaySettings_shopId_variable = mapOf<String, Any>("kind" to "Variable", "variableName" to "shopId")
                // Maps the argument name shopId to the variable reference above, and this becomes
                // the arguments map given to forObject. The field therefore records a reference
                // rather than a concrete number, so one field description serves every shopId.
                val customizedBrandIdentityDisplaySettings_shopId = mapOf<String, Any>("shopId" to customizedBrandIdentityDisplaySettings_shopId_variable)

                RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, emptyList<ResponseField.Condition>()), ResponseField.forObject("customizedBrandIdentityDisplaySettings", "customizedBrandIdentityDisplaySettings", customizedBrandIdentityDisplaySettings_shopId, true, emptyList<ResponseField.Condition>()))
            }

            fun Mapper(): ResponseFieldMapper<WelcomePage> {
                return BrandIdentityQueryWelcomePageCompanionMapperInlinedInvokeClosure()
            }

            operator fun invoke(reader: ResponseReader): WelcomePage {
                return WelcomePage(__typename = reader.readString(RESPONSE_FIELDS[0])!!, customizedBrandIdentityDisplaySettings = reader.readObject(RESPONSE_FIELDS[1], BrandIdentityQueryWelcomePageCompanionInvokeCustomizedBrandIdentityDisplaySettingsClosure1x1))
            }
        }

    }

    /**
     * Root of the result. welcomePage is marked optional, so a response without it decodes to Data
     * with a null welcomePage instead of failing.
     */
    data class Data(val welcomePage: WelcomePage?) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            // A null welcomePage reaches writeObject as null through the safe call, just as the
            // nested marshallers handle their own children.
            return ResponseFieldMarshaller { writer -> writer.writeObject(RESPONSE_FIELDS[0], this@Data.welcomePage?.marshaller()) }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("welcomePage", "welcomePage", null, true, emptyList<ResponseField.Condition>()))

            fun Mapper(): ResponseFieldMapper<Data> {
                return BrandIdentityQueryDataCompanionMapperInlinedInvokeClosure()
            }

            operator fun invoke(reader: ResponseReader): Data {
                // Reads the single root field and hands the nested object to readObject through
                // its named closure class.
                return Data(welcomePage = reader.readObject(RESPONSE_FIELDS[0], BrandIdentityQueryDataCompanionInvokeWelcomePageClosure1x1))
            }
        }

    }
}
