/*
 * Payment default entry stored as strings, where amountValue gives null when amount isn't an
 * integer.
 */
package belnenor.android.model

import java.io.Serializable

data class PaymentDefaultItem(
    val amount: String,
    val creditor: String,
    val recorded: String,
    val description: String,
    val refType: String
) : Serializable {
    val amountValue: Int? get() {
        return amount.toIntOrNull()
    }
}
