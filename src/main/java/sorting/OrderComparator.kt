/*
 * Compares values by their natural Comparable order, ascending when kind is 0 and descending for
 * any other kind; reversed() returns the shared opposite instance rather than wrapping this one.
 */
package sorting

import java.util.Comparator

class OrderComparator(@JvmField val kind: Int) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        return when (kind) {
            0 -> (a as Comparable<Any>).compareTo(b as Comparable<Any>)
            else -> (b as Comparable<Any>).compareTo(a as Comparable<Any>)
        }
    }

    override fun reversed(): Comparator<Any> =
        when (kind) {
            0 -> DESCENDING
            else -> ASCENDING
        }

    companion object {
        @JvmField
        val ASCENDING = OrderComparator(0)

        @JvmField
        val DESCENDING = OrderComparator(1)
    }
}
