package app.settings

import app.config.model.Currency
import com.google.gson.reflect.TypeToken

/**
 * The subclass keeps List<Currency> at runtime, so Gson can deserialize it.
 */
class MemberItemListTypeToken : TypeToken<List<Currency>>()
