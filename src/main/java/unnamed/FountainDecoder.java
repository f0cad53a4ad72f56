package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;

/**
 * The fountain decoder of a multi-part UR: what the first part fixed (expected fragment indexes, message
 * length, checksum, fragment length, fragment chooser), the parts waiting to be processed, the simple parts
 * (one fragment each) and mixed parts (several) received, keyed by their sorted comma-joined indexes, and
 * the joined message or the error once there is one. LambdaFunction (kind 4) drives it part by part.
 */
public final class FountainDecoder {
    public Set expectedIndexes;
    public Integer messageLength;
    public Long checksum;
    public Integer fragmentLength;
    public FragmentChooser fragmentChooser;
    public final ArrayDeque queue = new ArrayDeque();
    public final LinkedHashMap simpleParts = new LinkedHashMap();
    public LinkedHashMap mixedParts = new LinkedHashMap();
    public final HashSet receivedIndexes = new HashSet();
    public byte[] result;
    public String error;

    /**
     * Reduces every mixed part by the given part; a mixed part left with one fragment goes back on the queue
     * as a simple part, the others stay mixed under the key of their reduced index set.
     */
    public void reduceMixedParts(KeyMaterial part) {
        LinkedHashMap reduced = new LinkedHashMap();
        for (Object value : new ArrayList(mixedParts.values())) {
            KeyMaterial mixed = CodebookTools.subtractKeys((KeyMaterial) value, part);
            if (mixed.keys.size() == 1) {
                queue.addLast(mixed);
            } else {
                reduced.put(CollectionsKt.joinToString(CollectionsKt.sorted((Iterable) mixed.keys), ",", "", "", -1, "...", null), mixed);
            }
        }
        mixedParts = reduced;
    }
}
