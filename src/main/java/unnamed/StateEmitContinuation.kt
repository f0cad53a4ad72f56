/*
 * Calls a on s, t or v for variant 0, 1 or 2, passing o, p or q; every other variant uses w with
 * r.
 */
package unnamed

class StateEmitContinuation(
    private val owner: fv2,
    private val variant: Byte,
) {
    suspend fun run() {
        when (variant) {
            0.toByte() -> owner.s.value.a(owner.o)
            1.toByte() -> owner.t.value.a(owner.p)
            2.toByte() -> owner.v.value.a(owner.q)
            else -> owner.w.value.a(owner.r)
        }
    }
}
