/*
 * Defines a GraphQL query that takes a shop id, app version, source and device, and models its
 * result as Data, then Login, then ThirdPartyToggles. Request bodies are built by
 * OperationRequestBodyComposer from this operation. Every parse overload ends in
 * SimpleOperationResponseParser, which reads the response through the mapper from
 * responseFieldMapper. Each nested type keeps a private RESPONSE_FIELDS array, and its invoke
 * reader and its marshaller use the same indexes into that array. The variables object is built
 * once per query instance.
 */
package com.torlanix.graphql.api.login

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import kotlin.jvm.Transient
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * GraphQL query that reads the third-party login toggles of a shop.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantVisibilityModifier", "PublicApiImplicitType",
    "RemoveRedundantQualifierName", "UNUSED_VARIABLE", "UNCHECKED_CAST")
/**
 * The four constructor values are the query's variables. Because this is a data class, two queries
 * built with the same values compare equal.
 */
public data class Android_thirdPartyTogglesQuery(
  public val shopId: Int,
  public val appVer: String,
  public val source: String,
  public val device: String
) : Query<Android_thirdPartyTogglesQuery.Data, Android_thirdPartyTogglesQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = AndroidThirdPartyTogglesQueryVariablesClosure(this)

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the body carries the full query
   * document. The no-argument overload does the same with ScalarTypeAdapters.DEFAULT.
   */
  public override fun composeRequestBody(
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString= OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)


  public override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns a new mapper object on each call. SimpleOperationResponseParser uses it to build Data
   * from the response.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      AndroidThirdPartyTogglesQueryResponseFieldMapperInlinedInvokeClosure()

  public override fun variables(): Operation.Variables = variables

  /**
   * Returns the data unchanged, because the query's data type and its wrapped type are the same
   * class.
   */
  public override fun wrapData(data: Data?): Data? = data



  public override fun operationId(): String = OPERATION_ID

  public override fun name(): OperationName = OPERATION_NAME

  public override fun composeRequestBody(): ByteString= OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * The only overload that lets the caller choose whether to send the persisted-query id and
   * whether to include the document.
   */
  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString= OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so the BufferedSource overload can parse them. Overloads
   * called without adapters fill in ScalarTypeAdapters.DEFAULT.
   */
  public override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> {
    val source = Buffer().apply { write(byteString) }
    return this.parse(source, scalarTypeAdapters)
  }

  public override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  public override fun parse(source: BufferedSource): Response<Data> = parse(source, scalarTypeAdapters =
      ScalarTypeAdapters.DEFAULT)

  public data class Data(
    public val login: Login?
  ) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // login is declared nullable (the true flag in its field), so a null login is written as
          // a null object.
          writer.writeObject(RESPONSE_FIELDS[0], login?.marshaller())
        }
      }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField>  = arrayOf(
          ResponseField.forObject( "login", "login", emptyMap(), true, emptyList())
          )

      /**
       * Reads the single login field and builds Data from it. Login.invoke runs only for a present
       * object, so login stays null when the response has none.
       */
      public operator fun invoke(reader: ResponseReader): Data = reader.run {
          val login = readObject<Login>(RESPONSE_FIELDS[0]) { reader ->
              Login.invoke(reader)
          }
          Data(
            login = login
          )
      }

      /**
       * Creates a fresh anonymous mapper on every call, and that mapper just delegates to invoke.
       */
      public fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
          override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
      }

    }
  }

  public data class Login(
    public val __typename: String = "LoginModule",
    public val thirdPartyToggles: ThirdPartyToggles?
  ) {
    /**
     * Writes __typename and then thirdPartyToggles, at indexes 0 and 1, matching the order of
     * RESPONSE_FIELDS.
     */
    public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeObject(RESPONSE_FIELDS[1], thirdPartyToggles?.marshaller())
        }
      }

    public companion object {
      /**
       * Each thirdPartyToggles argument points to a Variable by name. Those names must match the
       * variable names in QUERY_DOCUMENT and in the query's variables, or the arguments no longer
       * resolve.
       */
      private val RESPONSE_FIELDS: Array<ResponseField>  = arrayOf(
          ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forObject( "thirdPartyToggles", "thirdPartyToggles", mapOf<String, Any>(
            "shopId" to mapOf(
              "kind" to "Variable",
              "variableName" to "shopId"
              ),
            "appVer" to mapOf(
              "kind" to "Variable",
              "variableName" to "appVer"
              ),
            "source" to mapOf(
              "kind" to "Variable",
              "variableName" to "source"
              ),
            "device" to mapOf(
              "kind" to "Variable",
              "variableName" to "device"
              )
            ), true, emptyList())
          )

      public operator fun invoke(reader: ResponseReader): Login = reader.run {
          // __typename is declared non-nullable (the false flag), so a missing value throws
          // NullPointerException here instead of producing a Login.
          val __typename = readString(RESPONSE_FIELDS[0])!!
          val thirdPartyToggles = readObject<ThirdPartyToggles>(RESPONSE_FIELDS[1],
              AndroidThirdPartyTogglesQueryLoginCompanionInvokeThirdPartyTogglesClosure1x1)
          Login(__typename = __typename,
              thirdPartyToggles = thirdPartyToggles)
      }

      public fun Mapper(): ResponseFieldMapper<Login> = object : ResponseFieldMapper<Login> {
          override fun map(responseReader: ResponseReader): Login = Login.invoke(responseReader)
      }

    }
  }

  /**
   * Both flags are nullable, so null means the response carried no value, which is not the same as
   * false.
   */
  public data class ThirdPartyToggles(
    public val __typename: String = "ShopStaticSetting",
    public val isThirdPartyBasedAuthEnabled: Boolean?,
    public val isThirdPartyAppSSOEnabled: Boolean?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeBoolean(RESPONSE_FIELDS[1], isThirdPartyBasedAuthEnabled)
          writer.writeBoolean(RESPONSE_FIELDS[2], isThirdPartyAppSSOEnabled)
        }
      }

    public companion object {
      /**
       * The index order here (0 for __typename, 1 for the auth flag, 2 for the app SSO flag) must
       * stay in step with both invoke and marshaller.
       */
      private val RESPONSE_FIELDS: Array<ResponseField>  = arrayOf(
          ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forBoolean( "isThirdPartyBasedAuthEnabled", "isThirdPartyBasedAuthEnabled",
          emptyMap(), true, emptyList()),
          ResponseField.forBoolean( "isThirdPartyAppSSOEnabled", "isThirdPartyAppSSOEnabled", emptyMap(),
          true, emptyList())
          )

      public operator fun invoke(reader: ResponseReader): ThirdPartyToggles = reader.run {
          // As in Login, a missing __typename fails here with NullPointerException.
          val __typename = readString(RESPONSE_FIELDS[0])!!
          val isThirdPartyBasedAuthEnabled = readBoolean(RESPONSE_FIELDS[1])
          val isThirdPartyAppSSOEnabled = readBoolean(RESPONSE_FIELDS[2])
          ThirdPartyToggles(__typename = __typename,
              isThirdPartyBasedAuthEnabled = isThirdPartyBasedAuthEnabled,
              isThirdPartyAppSSOEnabled = isThirdPartyAppSSOEnabled)
      }

      public fun Mapper(): ResponseFieldMapper<ThirdPartyToggles> =
          AndroidThirdPartyTogglesQueryThirdPartyTogglesCompanionMapperInlinedInvokeClosure()

    }
  }

  public companion object {
    /**
     * Returned by operationId(). It is only sent on its own, without the document, when
     * composeRequestBody is called with autoPersistQueries true.
     */
    public const val OPERATION_ID: String =
        "469958521926a8fa6f2d36ae991f51a1876183e43de126a91baa4579f5fc7bdf"

    /**
     * Minified once when the companion is initialised. The dollar signs are escaped so Kotlin
     * keeps them as literal GraphQL variable markers rather than string templates.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query android_thirdPartyToggles(\$shopId: Int!, \$appVer: String!, \$source: String!, \$device: String!) {\n  login {\n    __typename\n    thirdPartyToggles(shopId: \$shopId, appVer: \$appVer, source: \$source, device: \$device) {\n      __typename\n      isThirdPartyBasedAuthEnabled\n      isThirdPartyAppSSOEnabled\n    }\n  }\n}")

    /**
     * The name returned here must match the operation name declared in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "android_thirdPartyToggles"
    }
  }
}
