/*
 * Captures ArrayList<String> as a runtime type so Gson can deserialize string lists.
 */
package app.settings

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<ArrayList<String>>()
