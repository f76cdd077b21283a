/*
 * Gson type for a nullable list of nullable maps with nullable string keys and values.
 */
package app.settings

import com.google.gson.reflect.TypeToken

class StringMapListTypeToken : TypeToken<List<Map<String?, String?>?>?>()
