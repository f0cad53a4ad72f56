package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The fountain code's choice of source fragments for a part of a multi-part UR. Parts 1 to the part count
 * carry fragment n - 1 alone; a later part carries the XOR of a set of fragments picked by a Xoshiro256**
 * generator seeded with SHA-256 of (part number, message checksum), both as big-endian 32-bit values: a
 * degree drawn with weights 1/1, 1/2, … 1/count (alias sampling), then that many fragments of a shuffle.
 */
public final class FragmentChooser {
    private final int sequenceLength;
    private final long checksum;
    private final double[] probabilities;
    private final int[] aliases;

    public FragmentChooser(int sequenceLength, long checksum) {
        this.sequenceLength = sequenceLength;
        this.checksum = checksum;
        probabilities = new double[sequenceLength];
        aliases = new int[sequenceLength];
        double[] weights = new double[sequenceLength];
        double total = 0;
        for (int i = 0; i < sequenceLength; i++) {
            weights[i] = 1.0 / (i + 1);
            total += weights[i];
        }
        double[] scaled = new double[sequenceLength];
        ArrayList<Integer> small = new ArrayList<>();
        ArrayList<Integer> large = new ArrayList<>();
        for (int i = sequenceLength - 1; i >= 0; i--) {
            scaled[i] = weights[i] * sequenceLength / total;
            if (scaled[i] < 1.0) {
                small.add(i);
            } else {
                large.add(i);
            }
        }
        while (!small.isEmpty() && !large.isEmpty()) {
            int less = small.remove(small.size() - 1);
            int more = large.remove(large.size() - 1);
            probabilities[less] = scaled[less];
            aliases[less] = more;
            scaled[more] += scaled[less] - 1.0;
            if (scaled[more] < 1.0) {
                small.add(more);
            } else {
                large.add(more);
            }
        }
        while (!large.isEmpty()) {
            probabilities[large.remove(large.size() - 1)] = 1.0;
        }
        while (!small.isEmpty()) {
            probabilities[small.remove(small.size() - 1)] = 1.0;
        }
    }

    /** The source fragment indexes (from 0) that part sequenceNumber combines. */
    public Set chooseFragments(long sequenceNumber) {
        if (sequenceNumber <= sequenceLength) {
            return Collections.singleton((int) (sequenceNumber - 1));
        }
        byte[] seed = ByteBuffer.allocate(8).putInt((int) sequenceNumber).putInt((int) checksum).array();
        Xoshiro random = new Xoshiro(seed);
        int index = (int) (sequenceLength * random.nextDouble());
        int degree = (random.nextDouble() < probabilities[index] ? index : aliases[index]) + 1;
        List<Integer> remaining = new ArrayList<>();
        for (int i = 0; i < sequenceLength; i++) {
            remaining.add(i);
        }
        Set<Integer> chosen = new LinkedHashSet<>();
        while (chosen.size() < degree) {
            int pick = (int) (random.nextDouble() * remaining.size());
            chosen.add(remaining.remove(pick));
        }
        return chosen;
    }

    /** Xoshiro256**, its state the four big-endian 64-bit words of SHA-256 of the seed. */
    private static final class Xoshiro {
        private final long[] s = new long[4];

        Xoshiro(byte[] seed) {
            byte[] digest;
            try {
                digest = MessageDigest.getInstance("SHA-256").digest(seed);
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
            ByteBuffer words = ByteBuffer.wrap(digest);
            for (int i = 0; i < 4; i++) {
                s[i] = words.getLong();
            }
        }

        long next() {
            long result = Long.rotateLeft(s[1] * 5, 7) * 9;
            long t = s[1] << 17;
            s[2] ^= s[0];
            s[3] ^= s[1];
            s[1] ^= s[2];
            s[0] ^= s[3];
            s[2] ^= t;
            s[3] = Long.rotateLeft(s[3], 45);
            return result;
        }

        /** The next value as an unsigned 64-bit number over 2^64, in [0, 1). */
        double nextDouble() {
            long value = next();
            double unsigned = value >= 0 ? value : ((double) ((value >>> 1) | (value & 1))) * 2.0;
            return unsigned / 18446744073709551616.0;
        }
    }
}
