package app.shop.util

object CommonUtils {
    /** The constant named [name], or null. */
    @JvmStatic
    fun <T : Enum<T>> findEnum(name: String?, values: Array<T>): T? = values.firstOrNull { it.name == name }
}
