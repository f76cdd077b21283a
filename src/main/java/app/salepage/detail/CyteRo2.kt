/*
 * Converts the CyteRo result of the sale-page extra query into a data class with Java-visible
 * fields, copying each of its seven values unchanged.
 */
package app.salepage.detail

import app.json.Timestamp
import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery

data class CyteRo2(
    @JvmField val cyteRoWording: String?,
    @JvmField val typeDef: String?,
    @JvmField val startDateTime: Timestamp?,
    @JvmField val endDateTime: Timestamp?,
    @JvmField val id: Int?,
    @JvmField val name: String?,
    @JvmField val discountTypeDef: String?
) {
    /**
     * Arguments are passed by position, so their order must match the primary constructor; typeDef
     * and discountTypeDef are both String?, so swapping them would still compile.
     */
    constructor(cyteRo: Android_salePage_extraQuery.CyteRo) : this(
        cyteRo.cyteRoWording,
        cyteRo.typeDef,
        cyteRo.startDateTime,
        cyteRo.endDateTime,
        cyteRo.id,
        cyteRo.name,
        cyteRo.discountTypeDef
    )

    /**
     * Prints the name CyteRo rather than CyteRo2, so logs show the shorter name.
     */
    override fun toString(): String =
        "CyteRo(cyteRoWording=$cyteRoWording, typeDef=$typeDef, startDateTime=$startDateTime, " +
            "endDateTime=$endDateTime, id=$id, name=$name, discountTypeDef=$discountTypeDef)"
}
