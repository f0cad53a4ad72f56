package unnamed

/** One channel slot of the radio: its index, name and 16-byte secret. */
class ChannelSlot(val index: Int, val name: String, val secret: ByteArray) {
    /** A deleted slot: no name and an all-zero secret, as DEL_CHANNEL leaves it. */
    fun isRevoked(): Boolean = name.isEmpty() && secret.all { it == 0.toByte() }

    /** Slot 0 holds the radio's public channel. */
    fun isPublic(): Boolean = index == 0

    /**
     * A private channel, the kind a Blitz network can use: in use, not the public slot, and with a
     * secret not derived from its name as a hashtag channel's is.
     */
    fun isPrivate(): Boolean = !isRevoked() && !isPublic() && !secret.contentEquals(ChannelSecrets.secretForName(name))
}

/** How many channel slots the radio has; status says where the count comes from ("device", "legacy") or "invalid". */
class ChannelLimits(val count: Int, val status: String)
