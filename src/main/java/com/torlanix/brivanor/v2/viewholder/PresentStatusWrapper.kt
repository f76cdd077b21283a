package com.torlanix.brivanor.v2.viewholder

import com.torlanix.data.model.brivanor.PresentStatus

/**
 * The three present statuses of the member zone, combined into one value: non-VIP open-card,
 * open-card and birthday.
 */
class PresentStatusWrapper {
    var nonOpenStatus: PresentStatus? = null
    var openStatus: PresentStatus? = null
    var birthdayStatus: PresentStatus? = null
}
