package unnamed

/**
 * A mesh Blitz network as NetworkStorage stores it: id bytes, name, key window, the distributor's
 * key, the members, how keys travel (direct messages or a private channel) with the channel
 * fingerprints, a legacy single channel index, the Alberich network id and this node's role.
 */
data class NetworkConfig(
    @JvmField val id: ByteArray,
    @JvmField val name: String,
    @JvmField val profile: ValidityPeriod,
    @JvmField val distributor: String,
    @JvmField val members: List<NetworkMember>,
    @JvmField val transport: TransportMode = TransportMode.DIRECT,
    @JvmField val channelFps: List<String> = emptyList(),
    @JvmField val channel: Int? = null,
    @JvmField val alberichId: String,
    @JvmField val role: NodeRole
) {
    /** The id bytes as lowercase hex, the form stored under "id". */
    fun id(): String = id.toHexString()
}
