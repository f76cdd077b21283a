package app.settings

import app.config.model.Currency2
import com.google.gson.reflect.TypeToken

/**
 * The subclass keeps List<Currency2> at runtime, so Gson can deserialize it.
 */
class MemberItemListTypeToken : TypeToken<List<Currency2>>()
