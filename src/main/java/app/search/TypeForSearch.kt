package app.search

/**
 * Both fields may be null; equality compares both.
 */
data class TypeForSearch(val typeDef: String?, val typeDesc: String?)
