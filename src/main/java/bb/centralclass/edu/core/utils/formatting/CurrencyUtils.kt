package bb.centralclass.edu.core.utils.formatting

import java.util.Locale

/**
 * Money as text (the class was missing; written from its callers, the fee and plan list items): grouped
 * thousands, a fixed number of decimals, after a prefix such as "Rs. " or the rupee sign.
 */
object CurrencyUtils {
    fun formatWithPrefix(amount: Double, prefix: String, decimals: Int): String =
        prefix + String.format(Locale.ENGLISH, "%,.${decimals}f", amount)

    /** Whole amounts without decimals (₹999), others with two (₹19.99). */
    fun formatRupee(amount: Double): String =
        formatWithPrefix(amount, "₹", if (amount % 1.0 == 0.0) 0 else 2)
}
