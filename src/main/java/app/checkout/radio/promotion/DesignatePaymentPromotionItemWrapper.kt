/*
 * Holds one promotion row's id, title, price text and selection flag, and compares by value.
 * equals and hashCode cover all four fields, so two wrappers that differ only in isSelected are
 * unequal. Their hashes differ by exactly 1, because the flag adds 1 or 0 after the last multiply
 * by 31.
 */
package app.checkout.radio.promotion

class DesignatePaymentPromotionItemWrapper(
    val id: Long,
    val title: String,
    val content: String,
    val isSelected: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DesignatePaymentPromotionItemWrapper) return false
        return id == other.id &&
                title == other.title &&
                content == other.content &&
                isSelected == other.isSelected
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + (if (isSelected) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "DesignatePaymentPromotionItemWrapper(id=$id, title=$title, content=$content, isSelected=$isSelected)"
    }
}
