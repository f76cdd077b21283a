package com.torlanix.graphql.api.remoteConfig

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

/**
 * Query for the welcome-page remote config of one shop. Every nested type keeps its
 * RESPONSE_FIELDS, marshaller and invoke in the same field order, so adding or removing a field
 * means changing all three and QUERY_DOCUMENT together.
 */
data class Android_getRemoteConfig_welcomePageQuery(
    val shopId: Int
) : m<Android_getRemoteConfig_welcomePageQuery.Data, Android_getRemoteConfig_welcomePageQuery.Data,
        k.b> {

    interface RemoteConfigRemoteConfig {
        fun marshaller(): o
    }

    /**
     * The default __typename is used only when a caller builds the item by hand; invoke always
     * passes the value it reads.
     */
    data class CheckItem(
        val __typename: String = "SessionManagementItem",
        val path: String,
        val logoutReturnCode: String
    ) {
        fun marshaller(): o = object : o {
            override fun marshal(writer: u) {
                writer.f(RESPONSE_FIELDS[0], __typename)
                writer.f(RESPONSE_FIELDS[1], path)
                writer.f(RESPONSE_FIELDS[2], logoutReturnCode)
            }
        }

        companion object {
            /**
             * The index of each entry is what marshal and invoke use, so reordering this array
             * without changing those indices mixes up path and logoutReturnCode.
             */
            private val RESPONSE_FIELDS = arrayOf(
                e.d.a.g.o(e.d.a.g.o.d.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                e.d.a.g.o(e.d.a.g.o.d.STRING, "path", "path", emptyMap(), false, emptyList()),
                e.d.a.g.o(e.d.a.g.o.d.STRING, "logoutReturnCode", "logoutReturnCode", emptyMap(), false, emptyList())
            )

            fun Mapper(): e.d.a.g.t.n<CheckItem> =
                AndroidGetRemoteConfigWelcomePageQueryCheckItemCompanionMapperInlinedInvokeClosure()

            /**
             * Each of the three fields is read with !!, so a null value throws a
             * NullPointerException instead of building a partial item.
             */
            operator fun invoke(reader: e.d.a.g.t.q): CheckItem {
                val __typename = reader.g(RESPONSE_FIELDS[0])!!
                val path = reader.g(RESPONSE_FIELDS[1])!!
                val logoutReturnCode = reader.g(RESPONSE_FIELDS[2])!!
                return CheckItem(__typename, path, logoutReturnCode)
            }
        }
    }

    data class SessionManagement(
        val __typename: String = "SessionManagement",
        val isEnable: Boolean,
        val checkItems: List<CheckItem>
    ) {
        fun marshaller(): o = object : o {
            override fun marshal(writer: u) {
                writer.f(RESPONSE_FIELDS[0], __typename)
                writer.e(RESPONSE_FIELDS[1], isEnable)
                writer.d(RESPONSE_FIELDS[2], checkItems,
                        AndroidGetRemoteConfigWelcomePageQuerySessionManagementMarshallerClosure1x1)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                e.d.a.g.o(e.d.a.g.o.d.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                e.d.a.g.o(e.d.a.g.o.d.BOOLEAN, "isEnable", "isEnable", emptyMap(), false, emptyList()),
                e.d.a.g.o(e.d.a.g.o.d.LIST, "checkItems", "checkItems", emptyMap(), false, emptyList())
            )

            fun Mapper(): e.d.a.g.t.n<SessionManagement> =
                AndroidGetRemoteConfigWelcomePageQuerySessionManagementCompanionMapperInlinedInvokeClosure()

            operator fun invoke(reader: e.d.a.g.t.q): SessionManagement {
                val __typename = reader.g(RESPONSE_FIELDS[0])!!
                val isEnable = reader.e(RESPONSE_FIELDS[1])!!
                // The list itself and each element are both checked with !!. An empty list is
                // accepted and gives an empty checkItems, but a single null element makes the
                // whole read fail.
                val checkItems = reader.h(RESPONSE_FIELDS[2],
                        AndroidGetRemoteConfigWelcomePageQuerySessionManagementCompanionInvokeCheckItemsClosure1x1)!!
                    .map { listItem -> (listItem!!) }
                return SessionManagement(__typename, isEnable, checkItems)
            }
        }
    }

    data class AsAndroidRemoteConfig(
        val __typename: String = "AndroidRemoteConfig",
        val isBrandIdentityFixed: Boolean,
        val isBoardModuleEnabled: Boolean,
        val isPersistedQueryEnabled: Boolean,
        val sessionManagement: SessionManagement,
        val isReCaptchaEnabled: Boolean,
        val isInAppUpdateEnabled: Boolean
    ) : RemoteConfigRemoteConfig {
        override fun marshaller(): o = object : o {
            override fun marshal(writer: u) {
                writer.f(RESPONSE_FIELDS[0], __typename)
                writer.e(RESPONSE_FIELDS[1], isBrandIdentityFixed)
                writer.e(RESPONSE_FIELDS[2], isBoardModuleEnabled)
                writer.e(RESPONSE_FIELDS[3], isPersistedQueryEnabled)
                // The nested object is written through its own marshaller, so its fields follow
                // SessionManagement's RESPONSE_FIELDS and not this array.
                writer.c(RESPONSE_FIELDS[4], sessionManagement.marshaller())
                writer.e(RESPONSE_FIELDS[5], isReCaptchaEnabled)
                writer.e(RESPONSE_FIELDS[6], isInAppUpdateEnabled)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                e.d.a.g.o(e.d.a.g.o.d.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                e.d.a.g.o(e.d.a.g.o.d.BOOLEAN, "isBrandIdentityFixed", "isBrandIdentityFixed", emptyMap(), false,
                        emptyList()),
                e.d.a.g.o(e.d.a.g.o.d.BOOLEAN, "isBoardModuleEnabled", "isBoardModuleEnabled", emptyMap(), false,
                        emptyList()),
                e.d.a.g.o(e.d.a.g.o.d.BOOLEAN, "isPersistedQueryEnabled", "isPersistedQueryEnabled", emptyMap(),
                        false, emptyList()),
                e.d.a.g.o(e.d.a.g.o.d.OBJECT, "sessionManagement", "sessionManagement", emptyMap(), false,
                        emptyList()),
                e.d.a.g.o(e.d.a.g.o.d.BOOLEAN, "isReCaptchaEnabled", "isReCaptchaEnabled", emptyMap(), false,
                        emptyList()),
                e.d.a.g.o(e.d.a.g.o.d.BOOLEAN, "isInAppUpdateEnabled", "isInAppUpdateEnabled", emptyMap(), false,
                        emptyList())
            )

            fun Mapper(): e.d.a.g.t.n<AsAndroidRemoteConfig> =
                AndroidGetRemoteConfigWelcomePageQueryAsAndroidRemoteConfigCompanionMapperInlinedInvokeClosure()

            /**
             * Every field is read with !!, so one missing flag or a missing sessionManagement
             * makes the whole fragment fail to read.
             */
            operator fun invoke(reader: e.d.a.g.t.q): AsAndroidRemoteConfig {
                val __typename = reader.g(RESPONSE_FIELDS[0])!!
                val isBrandIdentityFixed = reader.e(RESPONSE_FIELDS[1])!!
                val isBoardModuleEnabled = reader.e(RESPONSE_FIELDS[2])!!
                val isPersistedQueryEnabled = reader.e(RESPONSE_FIELDS[3])!!
                val sessionManagement = reader.c<SessionManagement>(RESPONSE_FIELDS[4],
                        AndroidGetRemoteConfigWelcomePageQueryAsAndroidRemoteConfigCompanionInvokeSessionManagementClosure1x1)!!
                val isReCaptchaEnabled = reader.e(RESPONSE_FIELDS[5])!!
                val isInAppUpdateEnabled = reader.e(RESPONSE_FIELDS[6])!!
                return AsAndroidRemoteConfig(__typename, isBrandIdentityFixed, isBoardModuleEnabled,
                        isPersistedQueryEnabled, sessionManagement, isReCaptchaEnabled, isInAppUpdateEnabled)
            }
        }
    }

    /**
     * asAndroidRemoteConfig is nullable because the fragment applies only when the type condition
     * below matches.
     */
    data class RemoteConfig(
        val __typename: String = "RemoteConfig",
        val asAndroidRemoteConfig: AsAndroidRemoteConfig?
    ) {
        fun marshaller(): o = object : o {
            override fun marshal(writer: u) {
                writer.f(RESPONSE_FIELDS[0], __typename)
                writer.g(asAndroidRemoteConfig?.marshaller())
            }
        }

        companion object {
            /**
             * The second entry is a FRAGMENT keyed on __typename with the condition
             * "AndroidRemoteConfig", which mirrors the "... on AndroidRemoteConfig" block in
             * QUERY_DOCUMENT. If the condition changes, the query text must change with it.
             */
            private val RESPONSE_FIELDS = arrayOf(
                e.d.a.g.o(e.d.a.g.o.d.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                e.d.a.g.o(e.d.a.g.o.d.FRAGMENT, "__typename", "__typename", emptyMap(), false,
                        listOf(e.d.a.g.o.e_2(listOf("AndroidRemoteConfig"))))
            )

            fun Mapper(): e.d.a.g.t.n<RemoteConfig> =
                AndroidGetRemoteConfigWelcomePageQueryRemoteConfigCompanionMapperInlinedInvokeClosure()

            operator fun invoke(reader: e.d.a.g.t.q): RemoteConfig {
                val __typename = reader.g(RESPONSE_FIELDS[0])!!
                // There is no !! here, unlike the other readers, so a null fragment result is kept
                // as null and does not abort parsing.
                val asAndroidRemoteConfig = reader.a<AsAndroidRemoteConfig>(RESPONSE_FIELDS[1],
                        AndroidGetRemoteConfigWelcomePageQueryRemoteConfigCompanionInvokeAsAndroidRemoteConfigClosure1x1)
                return RemoteConfig(__typename, asAndroidRemoteConfig)
            }
        }
    }

    /**
     * remoteConfig is nullable because its field below is declared with true where every other
     * field uses false, and invoke reads it without !!.
     */
    data class Data(
        val remoteConfig: RemoteConfig?
    ) : k.a {
        override fun marshaller(): o = object : o {
            override fun marshal(writer: u) {
                writer.c(RESPONSE_FIELDS[0], remoteConfig?.marshaller())
            }
        }

        companion object {
            /**
             * The arguments mirror the query text: shopId is bound to the $shopId variable, and
             * device is the fixed literal ANDROID. Both must stay in step with QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS = arrayOf(
                e.d.a.g.o(
                    e.d.a.g.o.d.OBJECT,
                    "remoteConfig", "remoteConfig",
                    mapOf(
                        "shopId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "shopId"
                        ),
                        "device" to "ANDROID"
                    ), true, emptyList())
            )

            fun Mapper(): e.d.a.g.t.n<Data> =
                AndroidGetRemoteConfigWelcomePageQueryDataCompanionMapperInlinedInvokeClosure()

            operator fun invoke(reader: e.d.a.g.t.q): Data {
                val remoteConfig = reader.c<RemoteConfig>(RESPONSE_FIELDS[0],
                        AndroidGetRemoteConfigWelcomePageQueryDataCompanionInvokeRemoteConfigClosure1x1)
                return Data(remoteConfig)
            }
        }
    }

    /**
     * The single-argument and no-argument overloads pass false, true and q.c_3 to the same call as
     * the three-argument overload.
     */
    override fun composeRequestBody(): h = i.a(this, false, true, q.c_3)

    override fun composeRequestBody(scalarTypeAdapters: q): h = i.a(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: q
    ): h = i.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * This returns the data unchanged because the query's data type and its wrapped type are both
     * Data.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun parse(source: g, scalarTypeAdapters: q): n<Data> = w.b(source, this, scalarTypeAdapters)

    override fun parse(source: g): n<Data> = parse(source, q.c_3)

    /**
     * The bytes are copied into a fresh buffer so that they can go through the same source-based
     * parse as the other overloads.
     */
    override fun parse(byteString: h, scalarTypeAdapters: q): n<Data> {
        val buffer = d()
        buffer.Z(byteString)
        return parse(buffer, scalarTypeAdapters)
    }

    /**
     * Like parse(source), this falls back to q.c_3 when no adapters are given.
     */
    override fun parse(byteString: h): n<Data> = parse(byteString, q.c_3)

    override fun responseFieldMapper(): e.d.a.g.t.n<Data> =
        AndroidGetRemoteConfigWelcomePageQueryResponseFieldMapperInlinedInvokeClosure()

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): e.d.a.g.l = OPERATION_NAME

    override fun variables(): k.b = variables

    @Transient
    private val variables: k.b = AndroidGetRemoteConfigWelcomePageQueryVariablesClosure(this)

    companion object {
        // Returned by operationId(); it stays constant no matter which shopId is passed.
        const val OPERATION_ID: String =
            "13e6568d2628887a274d9673fd27024c582562091a8843da52ff9458ea091c62"

        // The selection set must list the same fields, in the same nesting, as the RESPONSE_FIELDS
        // arrays above. A field that is here but not there is never read, and one that is there
        // but not here comes back null and fails at a !!.
        val QUERY_DOCUMENT: String = l.a(
            "query android_getRemoteConfig_welcomePage(\$shopId: Int!) {\n" +
                    "  remoteConfig(shopId: \$shopId, device: ANDROID) {\n" +
                    "    __typename\n" +
                    "    ... on AndroidRemoteConfig {\n" +
                    "      isBrandIdentityFixed\n" +
                    "      isBoardModuleEnabled\n" +
                    "      isPersistedQueryEnabled\n" +
                    "      sessionManagement {\n" +
                    "        __typename\n" +
                    "        isEnable\n" +
                    "        checkItems {\n" +
                    "          __typename\n" +
                    "          path\n" +
                    "          logoutReturnCode\n" +
                    "        }\n" +
                    "      }\n" +
                    "      isReCaptchaEnabled\n" +
                    "      isInAppUpdateEnabled\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
        )

        val OPERATION_NAME: e.d.a.g.l = object : e.d.a.g.l {
            override fun name(): String = "android_getRemoteConfig_welcomePage"
        }
    }
}
