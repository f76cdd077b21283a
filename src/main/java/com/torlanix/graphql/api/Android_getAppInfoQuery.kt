package com.torlanix.graphql.api

import e.d.a.g.k
import e.d.a.g.m
import e.d.a.g.n
import e.d.a.g.q
import e.d.a.g.t.i
import e.d.a.g.t.l
import e.d.a.g.t.o
import e.d.a.g.t.u
import e.d.a.g.t.w
import k1.d
import k1.g
import k1.h
import java.io.IOException

/**
 * GraphQL query for the app info of one shop, fixed to the ANDROID device; shopId is its only
 * variable.
 */
data class Android_getAppInfoQuery(
  val shopId: Int
) : m<Android_getAppInfoQuery.Data, Android_getAppInfoQuery.Data, k.b> {
  /**
   * Transient so the variables wrapper, which holds a reference back to this query, is not
   * serialized with it.
   */
  @Transient
  private val variables: k.b = AndroidGetAppInfoQueryVariablesClosure(this)

  /**
   * Sends the full query document and no persisted-query flag by default.
   */
  override fun composeRequestBody(scalarTypeAdapters: q): h =
      i.a(this, false, true, scalarTypeAdapters)

  @Throws(IOException::class)
  fun parse(source: g, scalarTypeAdapters: q): n<Data> = w.b(source, this, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): e.d.a.g.l = OPERATION_NAME

  override fun wrapData(data: Data?) = data

  override fun variables(): k.b = variables

  override fun responseFieldMapper(): e.d.a.g.t.n<Data> = Data.Mapper()

  fun composeRequestBody(): h = i.a(this, false, true, q.c_3)

  @Throws(IOException::class)
  fun parse(byteString: h, scalarTypeAdapters: q): n<Data> {
    // Copies the bytes into a buffer so they can be parsed through the streaming overload.
    val buffer = d()
    buffer.Z(byteString)
    return parse(buffer, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  fun parse(source: g): n<Data> = parse(source, q.c_3)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: q
  ): h = i.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  @Throws(IOException::class)
  fun parse(byteString: h): n<Data> = parse(byteString, q.c_3)

  data class Data(
    val appInfo: AppInfo?
  ) : k.a {
    // Writes appInfo as a nullable object field; a null appInfo is written as null.
    override fun marshaller(): o = object : o {
      override fun marshal(writer: u) {
        writer.c(RESPONSE_FIELDS[0], appInfo?.marshaller())
      }
    }
    companion object {
      /**
       * The shopId argument is bound to the operation variable, while device is a constant
       * ANDROID; the field is nullable.
       */
      private val RESPONSE_FIELDS: Array<e.d.a.g.o> = arrayOf(e.d.a.g.o(e.d.a.g.o.d.OBJECT,
        "appInfo", "appInfo", mapOf(
        "shopId" to mapOf(
                "kind" to "Variable",
                "variableName" to "shopId"
          ),
        "device" to "ANDROID"
        ), true, emptyList()))

      fun Mapper(): e.d.a.g.t.n<Data> = object : e.d.a.g.t.n<Data> {
        override fun map(responseReader: e.d.a.g.t.q): Data = Data.invoke(responseReader)
      }

      fun invoke(reader: e.d.a.g.t.q): Data {
        val appInfo: AppInfo? = reader.c(RESPONSE_FIELDS[0]) { reader0: e.d.a.g.t.q ->
          AppInfo.invoke(reader0)
        }
        return Data(appInfo)
      }
    }
  }

  data class AppInfo(
    val __typename: String = "AppInfo",
    val asAndroidAppInfo: AsAndroidAppInfo?
  ) {
    fun marshaller(): o = object : o {
      override fun marshal(writer: u) {
        writer.f(RESPONSE_FIELDS[0], __typename)
        // Fragment fields are written inline at this level, not under a nested key; nothing is
        // added when the type is not AndroidAppInfo.
        writer.g(asAndroidAppInfo?.marshaller())
      }
    }
    companion object {
      /**
       * Both entries use the response key __typename; the second only carries the AndroidAppInfo
       * type condition.
       */
      private val RESPONSE_FIELDS: Array<e.d.a.g.o> = arrayOf(e.d.a.g.o(e.d.a.g.o.d.STRING,
      "__typename", "__typename", emptyMap(), false, emptyList()), e.d.a.g.o(e.d.a.g.o.d.FRAGMENT,
      "__typename", "__typename", emptyMap(), false,
      listOf(e.d.a.g.o.e_2(listOf("AndroidAppInfo")))))

      fun Mapper(): e.d.a.g.t.n<AppInfo> = object : e.d.a.g.t.n<AppInfo> {
        override fun map(responseReader: e.d.a.g.t.q): AppInfo = AppInfo.invoke(responseReader)
      }

      fun invoke(reader: e.d.a.g.t.q): AppInfo {
        // __typename is declared non-null, so a response without it fails here.
        val __typename: String = reader.g(RESPONSE_FIELDS[0])!!
        // fragment fields, read only for the AndroidAppInfo type condition
        val asAndroidAppInfo: AsAndroidAppInfo? = reader.a(RESPONSE_FIELDS[1]) {
            reader0: e.d.a.g.t.q ->
          AsAndroidAppInfo.invoke(reader0)
        }
        return AppInfo(__typename, asAndroidAppInfo)
      }
    }
  }

  interface AppInfoAppInfo {
    fun marshaller(): o
  }

  data class AsAndroidAppInfo(
    val __typename: String = "AndroidAppInfo",
    val packageName: String?,
    val isNonGooglePlay: Boolean
  ) : Android_getAppInfoQuery.AppInfoAppInfo {
    override fun marshaller(): o = object : o {
      override fun marshal(writer: u) {
        writer.f(RESPONSE_FIELDS[0], __typename)
        writer.f(RESPONSE_FIELDS[1], packageName)
        writer.e(RESPONSE_FIELDS[2], isNonGooglePlay)
      }
    }
    companion object {
      private val RESPONSE_FIELDS: Array<e.d.a.g.o> = arrayOf(e.d.a.g.o(e.d.a.g.o.d.STRING,
      "__typename", "__typename", emptyMap(), false, emptyList()), e.d.a.g.o(e.d.a.g.o.d.STRING,
      "packageName", "packageName", emptyMap(), true, emptyList()),
      e.d.a.g.o(e.d.a.g.o.d.BOOLEAN, "isNonGooglePlay", "isNonGooglePlay", emptyMap(), false,
      emptyList()))

      fun Mapper(): e.d.a.g.t.n<AsAndroidAppInfo> = object : e.d.a.g.t.n<AsAndroidAppInfo> {
        override fun map(responseReader: e.d.a.g.t.q): AsAndroidAppInfo =
            AsAndroidAppInfo.invoke(responseReader)
      }

      fun invoke(reader: e.d.a.g.t.q): AsAndroidAppInfo {
        // The non-null assertions mean a missing __typename or isNonGooglePlay throws, while
        // packageName may be null.
        val __typename: String = reader.g(RESPONSE_FIELDS[0])!!
        val packageName: String? = reader.g(RESPONSE_FIELDS[1])
        val isNonGooglePlay: Boolean = reader.e(RESPONSE_FIELDS[2])!!
        return AsAndroidAppInfo(__typename, packageName, isNonGooglePlay)
      }
    }
  }

  companion object {
    /**
     * Hash that identifies this operation when the query document is not sent.
     */
    const val OPERATION_ID: String =
        "2370dfd0b266a8a35e74f8ed6d9fdee520c422fb54ba965c5d5d0074184c75f2"

    /**
     * Must stay in step with RESPONSE_FIELDS, since the mappers read fields by position in those
     * arrays.
     */
    val QUERY_DOCUMENT: String = l.a(
          """
          |query android_getAppInfo(${'$'}shopId: Int!) {
          |  appInfo(shopId: ${'$'}shopId, device: ANDROID) {
          |    __typename
          |    ... on AndroidAppInfo {
          |      packageName
          |      isNonGooglePlay
          |    }
          |  }
          |}
          """.trimMargin()
        )

    val OPERATION_NAME: e.d.a.g.l = object : e.d.a.g.l {
      override fun name(): String = "android_getAppInfo"
    }
  }
}
