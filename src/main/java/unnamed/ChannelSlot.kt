package unnamed

/** One channel slot of the radio: its index, name and 16-byte secret. */
class ChannelSlot(val index: Int, val name: String, val secret: ByteArray) {
    /** A deleted slot: no name and an all-zero secret, as DEL_CHANNEL leaves it. */
    fun isRevoked(): Boolean = name.isEmpty() && secret.all { it == 0.toByte() }
}

/** How many channel slots the radio has; status says where the count comes from ("device", "legacy") or "invalid". */
class ChannelLimits(val count: Int, val status: String)
