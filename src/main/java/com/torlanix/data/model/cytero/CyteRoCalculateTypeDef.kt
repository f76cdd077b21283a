/*
 * Maps calculation-type strings to constants; from returns null for null or unmatched input.
 */
package com.torlanix.data.model.cytero

enum class CyteRoCalculateTypeDef(val value: String) {
    Promotion("Promotion"),
    CyteRo("CyteRo");

    companion object {
        @JvmStatic
        fun from(value: String?) = CyteRoCalculateTypeDef.values().find { it.value == value }
    }
}
