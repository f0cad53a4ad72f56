package unnamed;

/**
 * One anti-replay record: the key generation and fingerprint last taken for a network and epoch,
 * with the network's profile code.
 */
public final class ReplayEntry {
    public final String net;
    public final long epoch;
    public final int generation;
    public final String fingerprint;
    public final int profile;

    public ReplayEntry(String net, long epoch, int generation, String fingerprint, int profile) {
        this.net = net;
        this.epoch = epoch;
        this.generation = generation;
        this.fingerprint = fingerprint;
        this.profile = profile;
    }
}
