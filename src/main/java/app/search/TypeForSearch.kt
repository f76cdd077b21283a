/*
 * Value pair of an optional search type definition and its optional description.
 */
package app.search

data class SearchType(val typeDef: String?, val typeDesc: String?)
