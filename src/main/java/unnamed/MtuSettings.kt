package unnamed

/**
 * Frame size of a link: the ATT MTU and the payload it leaves for one frame (MTU less the 3-byte
 * ATT header). Starts at the BLE default 23/20 until a larger MTU is negotiated.
 */
class MtuSettings(
    @JvmField var negotiated: Boolean = false,
    @JvmField var mtu: Int = 23,
    @JvmField var maxPayload: Int = 20
) {
    /** Takes the MTU the peer answered with; a failed or refused request keeps the default 23. */
    fun apply(mtu: Int, ok: Boolean) {
        val effective = if (ok) mtu else 23
        this.negotiated = ok
        this.mtu = effective
        this.maxPayload = effective - 3
    }

    fun fits(size: Int): Boolean = size <= maxPayload
}
