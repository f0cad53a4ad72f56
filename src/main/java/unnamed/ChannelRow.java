package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * One row of the channel tab: the channel hash (first 8 bytes of SHA-256 over the secret, hex), the
 * channel name, the name of the Blitz network it is linked to (null when none) and whether it is
 * marked.
 */
public final class ChannelRow {
    public final String hash;
    public final String name;
    public final String network;
    public final boolean marked;

    public ChannelRow(String hash, String name, String network, boolean marked) {
        this.hash = hash;
        this.name = name;
        this.network = network;
        this.marked = marked;
    }

    /**
     * The rows the channel tab shows: those whose name, network or hash contains the query (ignoring
     * case; a blank query matches all), with BLITZ_ONLY only the marked ones and with UNASSIGNED only
     * those linked to no network.
     */
    public static List filter(List rows, String query, ChannelFilter filter) {
        String needle = StringsKt.trim((CharSequence) query).toString();
        ArrayList visible = new ArrayList();
        for (Object item : rows) {
            ChannelRow row = (ChannelRow) item;
            boolean matches = needle.isEmpty() || StringsKt.contains(row.name, needle, true) || StringsKt.contains(row.hash, needle, true)
                    || (row.network != null && StringsKt.contains(row.network, needle, true));
            boolean kept = filter == ChannelFilter.ALL_PRIVATE || (filter == ChannelFilter.BLITZ_ONLY ? row.marked : row.network == null);
            if (matches && kept) {
                visible.add(row);
            }
        }
        return visible;
    }
}
