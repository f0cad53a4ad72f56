package unnamed;

import java.util.HexFormat;
import java.util.List;

/**
 * A mesh Blitz network as NetworkStorage stores it: id bytes, name, key window, the distributor's
 * key, the members, how keys travel (direct messages or a private channel) with the channel
 * fingerprints, a legacy single channel index, the Alberich network id and this node's role.
 */
public final class NetworkConfig {
    public final byte[] id;
    public final String name;
    public final ValidityPeriod profile;
    public final String distributor;
    public final List<NetworkMember> members;
    public final TransportMode transport;
    public final List<String> channelFps;
    public final Integer channel;
    public final String alberichId;
    public final NodeRole role;

    public NetworkConfig(byte[] id, String name, ValidityPeriod profile, String distributor, List<NetworkMember> members, TransportMode transport, List<String> channelFps, Integer channel, String alberichId, NodeRole role) {
        this.id = id;
        this.name = name;
        this.profile = profile;
        this.distributor = distributor;
        this.members = members;
        this.transport = transport;
        this.channelFps = channelFps;
        this.channel = channel;
        this.alberichId = alberichId;
        this.role = role;
    }

    /** The id bytes as lowercase hex, the form stored under "id". */
    public String id() {
        return HexFormat.of().formatHex(id);
    }
}
