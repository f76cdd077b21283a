package com.torlanix.graphql.api.search

import e.d.a.g.i
import e.d.a.g.k
import e.d.a.g.m
import e.d.a.g.n
import e.d.a.g.o
import e.d.a.g.q
import e.d.a.g.t.l
import e.d.a.g.t.w
import java.io.IOException
import k1.d
import k1.g
import k1.h

data class Android_searchHotKeywordsQuery(
    val shopId: Int,
    val maxCount: i<Int> = i(null, false)
) : m<Android_searchHotKeywordsQuery.Data, Android_searchHotKeywordsQuery.Data, k.b> {
    /**
     * Transient keeps the variables holder out of serialization; it is rebuilt from shopId and
     * maxCount whenever an instance is constructed.
     */
    @Transient private val variables: k.b = AndroidSearchHotKeywordsQueryVariablesClosure(this)

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): e.d.a.g.l = OPERATION_NAME

    override fun wrapData(data: Data) = data

    override fun variables(): k.b = variables

    override fun responseFieldMapper(): e.d.a.g.t.n<Data> = e.d.a.g.t.n { reader -> Data(reader) }

    override fun composeRequestBody(scalarTypeAdapters: q): h =
            e.d.a.g.t.i.a(this, false, true, scalarTypeAdapters)

    /**
     * Sends the persisted-query id without the full document, using the default scalar adapters
     * q.c_3.
     */
    fun composeRequestBody(): h = e.d.a.g.t.i.a(this, false, true, q.c_3)

    override fun composeRequestBody(
        withQueryDocument: Boolean,
        withPersistedQuery: Boolean,
        scalarTypeAdapters: q
    ): h = e.d.a.g.t.i.a(this, withQueryDocument, withPersistedQuery, scalarTypeAdapters)

    @JvmOverloads
    @Throws(IOException::class)
    fun parse(source: g, scalarTypeAdapters: q = q.c_3): n<Data> = w.b(source, this, scalarTypeAdapters)

    @JvmOverloads
    @Throws(IOException::class)
    fun parse(byteString: h, scalarTypeAdapters: q = q.c_3): n<Data> {
        // A ByteString is copied into a buffer so that both parse overloads share the same
        // buffer-based path.
        val buffer = d()
        buffer.Z(byteString)
        return parse(buffer, scalarTypeAdapters)
    }

    data class Data(
        val search: Search?
    ) : k.a {
        override fun marshaller(): e.d.a.g.t.o = e.d.a.g.t.o { writer ->
            writer.c(RESPONSE_FIELDS[0], search?.marshaller())
        }

        companion object {
            val RESPONSE_FIELDS: Array<o> = arrayOf(
                o(o.d.OBJECT, "search", "search", emptyMap(), true,
                        emptyList())
            )

            operator fun invoke(reader: e.d.a.g.t.q): Data = reader.run {
                Data(
                        search = c(RESPONSE_FIELDS[0]) { reader -> Search(reader) }
                )
            }

            fun Mapper(): e.d.a.g.t.n<Data> = e.d.a.g.t.n { reader -> invoke(reader) }
        }
    }

    data class Search(
        val __typename: String = "SearchModule",
        val hotKeyword: HotKeyword
    ) {
        fun marshaller(): e.d.a.g.t.o = e.d.a.g.t.o { writer ->
            writer.f(RESPONSE_FIELDS[0], __typename)
            writer.c(RESPONSE_FIELDS[1], hotKeyword.marshaller())
        }

        companion object {
            val RESPONSE_FIELDS: Array<o> = arrayOf(
                o(o.d.STRING, "__typename", "__typename", emptyMap(), false,
                        emptyList()),
                o(o.d.OBJECT, "hotKeyword", "hotKeyword",
                        mapOf<String, Any>(
                                "shopId" to mapOf<String, Any>(
                                        "kind" to "Variable",
                                        "variableName" to "shopId"
                                ),
                                "maxCount" to mapOf<String, Any>(
                                        "kind" to "Variable",
                                        "variableName" to "maxCount"
                                )
                        ),
                        false, emptyList())
            )

            operator fun invoke(reader: e.d.a.g.t.q): Search = reader.run {
                Search(
                        __typename = g(RESPONSE_FIELDS[0])!!,
                        hotKeyword = c(RESPONSE_FIELDS[1]) { reader -> HotKeyword(reader) }!!
                )
            }

            fun Mapper(): e.d.a.g.t.n<Search> = e.d.a.g.t.n { reader -> invoke(reader) }
        }
    }

    data class HotKeyword(
        val __typename: String = "HotKeywordResponse",
        val keywords: List<String>
    ) {
        fun marshaller(): e.d.a.g.t.o = e.d.a.g.t.o { writer ->
            writer.f(RESPONSE_FIELDS[0], __typename)
            writer.d(RESPONSE_FIELDS[1], keywords) { value, listItemWriter ->
                value?.iterator()?.apply {
                    while (hasNext()) {
                        listItemWriter.a(next())
                    }
                }
            }
        }

        companion object {
            val RESPONSE_FIELDS: Array<o> = arrayOf(
                o(o.d.STRING, "__typename", "__typename", emptyMap(), false,
                        emptyList()),
                o(o.d.LIST, "keywords", "keywords", emptyMap(), false,
                        emptyList())
            )

            operator fun invoke(reader: e.d.a.g.t.q): HotKeyword = reader.run {
                HotKeyword(
                        __typename = g(RESPONSE_FIELDS[0])!!,
                        keywords = h(RESPONSE_FIELDS[1]) { reader -> reader.c() }!!.map { it!! }
                )
            }

            fun Mapper(): e.d.a.g.t.n<HotKeyword> = e.d.a.g.t.n { reader -> invoke(reader) }
        }
    }

    companion object {
        /**
         * The hash identifies QUERY_DOCUMENT for persisted queries; any edit to the document text
         * needs a matching new OPERATION_ID.
         */
        const val OPERATION_ID: String = "cde485306a7ef4a1190d911e148a344bc8e1300a1c33adf8e52437b2cf650573"

        val QUERY_DOCUMENT: String = l.a(
                "query android_searchHotKeywords(\$shopId: Int!, \$maxCount: Int) {\n" +
                "  search {\n" +
                "    __typename\n" +
                "    hotKeyword(shopId: \$shopId, maxCount: \$maxCount) {\n" +
                "      __typename\n" +
                "      keywords\n" +
                "    }\n" +
                "  }\n" +
                "}")

        val OPERATION_NAME: e.d.a.g.l = object : e.d.a.g.l {
            override fun name(): String = "android_searchHotKeywords"
        }
    }
}
