/*
 * Holds a list of URL strings in the order they were given.
 */
package com.torlanix.data.model.externalbrowser

data class ExternalBrowser(val urls :List<String>)
