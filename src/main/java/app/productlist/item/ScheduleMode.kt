/*
 * Names the two schedule modes a product list item can have.
 */
package app.productlist.item

enum class ScheduleMode {
    /** 有開始時間也有結束時間 **/
    RANGE,

    /** 提早看商品 **/
    EARLY
}
