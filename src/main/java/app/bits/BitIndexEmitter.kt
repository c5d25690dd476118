/*
 * Yields an IdBitSet's members in order: each lowWords entry as is, then base plus each set bit
 * index of midBits, then base plus 64 plus each set bit of highBits. With base 100, midBits 5 and
 * highBits 1, it yields 100, 102 and 164.
 */
package app.bits

class BitIndexEmitter(
    val owner: IdBitSet,
) {

    suspend fun SequenceScope<Long>.emit() {
        val highBits = owner.highBits
        val base = owner.base
        val midBits = owner.midBits
        owner.lowWords?.forEach { word ->
            yield(word)
        }
        var remaining = midBits
        if (remaining != 0L) {
            for (i in 0 until 64) {
                if (remaining and (1L shl i) != 0L) {
                    yield(base + i)
                }
            }
        }
        var remainingHigh = highBits
        for (i in 0 until 64) {
            if (remainingHigh and (1L shl i) != 0L) {
                yield(base + i + 64)
            }
        }
    }
}
