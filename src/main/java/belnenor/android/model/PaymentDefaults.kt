/*
 * Payment default items with string totals, where totalAmountValue stays nullable but
 * totalCountValue falls back to 0, so "abc" counts as zero.
 */
package belnenor.android.model

import java.io.Serializable

data class PaymentDefaults(
    val items: List<PaymentDefaultItem>,
    val totalAmount: String,
    val totalCount: String
) : Serializable {
    val totalAmountValue: Int? get() {
        return totalAmount.toIntOrNull()
    }

    val totalCountValue: Int get() {
        return totalCount.toIntOrNull() ?: 0
    }
}
