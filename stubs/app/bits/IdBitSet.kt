// Stand-in for the Compose runtime's SnapshotIdSet (app.bits.IdBitSet): ids below `base` listed in
// `lowWords`, then the ids base..base+63 as bits of `midBits` and base+64..base+127 of `highBits`.
package app.bits

class IdBitSet(val highBits: Long, val midBits: Long, val base: Long, val lowWords: LongArray?)
