package com.torlanix.graphql.api.login

import e.d.a.g.k
import e.d.a.g.m
import e.d.a.g.n
import e.d.a.g.o
import e.d.a.g.q
import e.d.a.g.t.i
import e.d.a.g.t.l
import e.d.a.g.t.u
import e.d.a.g.t.w
import g0.s.v
import k1.d
import k1.g
import k1.h
import kotlin.jvm.Transient

/**
 * GraphQL query that reads the third-party login toggles of a shop.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantVisibilityModifier", "PublicApiImplicitType",
    "RemoveRedundantQualifierName", "UNUSED_VARIABLE", "UNCHECKED_CAST")
public data class Android_thirdPartyTogglesQuery(
  public val shopId: Int,
  public val appVer: String,
  public val source: String,
  public val device: String
) : m<Android_thirdPartyTogglesQuery.Data, Android_thirdPartyTogglesQuery.Data, k.b> {
  /**
   * Transient keeps the variables closure out of Java serialization; it is rebuilt from the four
   * constructor values.
   */
  @Transient
  private val variables: k.b = AndroidThirdPartyTogglesQueryVariablesClosure(this)

  public override fun composeRequestBody(
    scalarTypeAdapters: q
  ): h= i.a(this, false, true, scalarTypeAdapters)


  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun responseFieldMapper(): e.d.a.g.t.n<Data> =
      AndroidThirdPartyTogglesQueryResponseFieldMapperInlinedInvokeClosure()

  public override fun variables(): k.b = variables

  /**
   * Data and the wrapped type are the same, so the response is passed through unchanged.
   */
  public override fun wrapData(data: Data): Data = data



  public override fun operationId(): String = OPERATION_ID

  public override fun name(): e.d.a.g.l = OPERATION_NAME

  /**
   * Uses the default scalar adapters; the request keeps the query document and does not
   * auto-persist.
   */
  public fun composeRequestBody(): h= i.a(this, false, true, q.c_3)

  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: q
  ): h= i.a(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  public fun parse(
    byteString: h,
    scalarTypeAdapters: q
  ): n<Data> {
    // Copies the bytes into a buffer so the buffer-based parse below does the actual reading.
    val source = d().apply { Z(byteString) }
    return this.parse(source, scalarTypeAdapters)
  }

  public fun parse(byteString: h): n<Data> = parse(byteString,
      scalarTypeAdapters = q.c_3)

  public fun parse(source: g, scalarTypeAdapters: q): n<Data> =
      w.b(source, this, scalarTypeAdapters)

  public fun parse(source: g): n<Data> = parse(source, scalarTypeAdapters =
      q.c_3)

  public data class Data(
    public val login: Login?
  ) : k.a {
    public override fun marshaller(): e.d.a.g.t.o = object : e.d.a.g.t.o {
        override fun marshal(writer: u) {
          // A null login is written as null rather than skipped, matching the nullable flag on the
          // field.
          writer.c(RESPONSE_FIELDS[0], login?.marshaller())
        }
      }

    public companion object {
      private val RESPONSE_FIELDS: Array<o>  = arrayOf(
          o(o.d.OBJECT, "login", "login", emptyMap(), true, v.a_4)
          )

      public operator fun invoke(reader: e.d.a.g.t.q): Data = reader.run {
          val login = c<Login>(RESPONSE_FIELDS[0]) { reader ->
              Login.invoke(reader)
          }
          Data(
            login = login
          )
      }

      public fun Mapper(): e.d.a.g.t.n<Data> = object : e.d.a.g.t.n<Data> {
          override fun map(responseReader: e.d.a.g.t.q): Data = Data.invoke(responseReader)
      }

    }
  }

  public data class Login(
    public val __typename: String = "LoginModule",
    public val thirdPartyToggles: ThirdPartyToggles?
  ) {
    public fun marshaller(): e.d.a.g.t.o = object : e.d.a.g.t.o {
        override fun marshal(writer: u) {
          writer.f(RESPONSE_FIELDS[0], __typename)
          writer.c(RESPONSE_FIELDS[1], thirdPartyToggles?.marshaller())
        }
      }

    public companion object {
      /**
       * The argument map ties each thirdPartyToggles argument to the query variable of the same
       * name, so these keys must match the $-names in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<o>  = arrayOf(
          o(o.d.STRING, "__typename", "__typename", emptyMap(), false, v.a_4),
          o(o.d.OBJECT, "thirdPartyToggles", "thirdPartyToggles", mapOf<String, Any>(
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
            ), true, v.a_4)
          )

      public operator fun invoke(reader: e.d.a.g.t.q): Login = reader.run {
          // __typename is non-nullable in RESPONSE_FIELDS, so a response missing it throws here
          // instead of building a Login with a null type name.
          val __typename = g(RESPONSE_FIELDS[0])!!
          val thirdPartyToggles = c<ThirdPartyToggles>(RESPONSE_FIELDS[1],
              AndroidThirdPartyTogglesQueryLoginCompanionInvokeThirdPartyTogglesClosure1x1)
          Login(__typename = __typename,
              thirdPartyToggles = thirdPartyToggles)
      }

      public fun Mapper(): e.d.a.g.t.n<Login> = object : e.d.a.g.t.n<Login> {
          override fun map(responseReader: e.d.a.g.t.q): Login = Login.invoke(responseReader)
      }

    }
  }

  public data class ThirdPartyToggles(
    public val __typename: String = "ShopStaticSetting",
    public val isThirdPartyBasedAuthEnabled: Boolean?,
    public val isThirdPartyAppSSOEnabled: Boolean?
  ) {
    public fun marshaller(): e.d.a.g.t.o = object : e.d.a.g.t.o {
        // The write order follows RESPONSE_FIELDS indexes 0 to 2, so adding a field means updating
        // both the array and this method.
        override fun marshal(writer: u) {
          writer.f(RESPONSE_FIELDS[0], __typename)
          writer.e(RESPONSE_FIELDS[1], isThirdPartyBasedAuthEnabled)
          writer.e(RESPONSE_FIELDS[2], isThirdPartyAppSSOEnabled)
        }
      }

    public companion object {
      private val RESPONSE_FIELDS: Array<o>  = arrayOf(
          o(o.d.STRING, "__typename", "__typename", emptyMap(), false, v.a_4),
          o(o.d.BOOLEAN, "isThirdPartyBasedAuthEnabled", "isThirdPartyBasedAuthEnabled",
          emptyMap(), true, v.a_4),
          o(o.d.BOOLEAN, "isThirdPartyAppSSOEnabled", "isThirdPartyAppSSOEnabled", emptyMap(),
          true, v.a_4)
          )

      public operator fun invoke(reader: e.d.a.g.t.q): ThirdPartyToggles = reader.run {
          // Same rule as Login: a missing __typename throws, while both toggle flags stay nullable
          // and may come back null.
          val __typename = g(RESPONSE_FIELDS[0])!!
          val isThirdPartyBasedAuthEnabled = e(RESPONSE_FIELDS[1])
          val isThirdPartyAppSSOEnabled = e(RESPONSE_FIELDS[2])
          ThirdPartyToggles(__typename = __typename,
              isThirdPartyBasedAuthEnabled = isThirdPartyBasedAuthEnabled,
              isThirdPartyAppSSOEnabled = isThirdPartyAppSSOEnabled)
      }

      public fun Mapper(): e.d.a.g.t.n<ThirdPartyToggles> =
          AndroidThirdPartyTogglesQueryThirdPartyTogglesCompanionMapperInlinedInvokeClosure()

    }
  }

  public companion object {
    /**
     * Hash that identifies the operation when the request is sent as a persisted query; it must
     * change whenever QUERY_DOCUMENT changes.
     */
    public const val OPERATION_ID: String =
        "469958521926a8fa6f2d36ae991f51a1876183e43de126a91baa4579f5fc7bdf"

    /**
     * The field order here must match the RESPONSE_FIELDS arrays, which are read and written by
     * index.
     */
    public val QUERY_DOCUMENT: String = l.a("query android_thirdPartyToggles(\$shopId: Int!, \$appVer: String!, \$source: String!, \$device: String!) {\n  login {\n    __typename\n    thirdPartyToggles(shopId: \$shopId, appVer: \$appVer, source: \$source, device: \$device) {\n      __typename\n      isThirdPartyBasedAuthEnabled\n      isThirdPartyAppSSOEnabled\n    }\n  }\n}")

    public val OPERATION_NAME: e.d.a.g.l = object : e.d.a.g.l {
      public override fun name(): String = "android_thirdPartyToggles"
    }
  }
}
