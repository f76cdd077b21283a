package app.lib.ktx.util

import app.util.StringUtils

/** The text in lower case for comparing, empty for null (StringUtils.normalize). */
fun String?.normalized(): String = StringUtils.normalize(this)
