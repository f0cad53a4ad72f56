/*
 * Writes three kinds of profile code to fixed-length little-endian byte blobs and reads them back,
 * and separately builds a cached share icon. parse checks the version and type bytes, then the
 * exact length, then reads the shared key and codebook id. It resolves the id through
 * CodebookTools.fromId before reading the type-specific fields. It returns a Pair of (code, null)
 * on success or (null, error) on rejection. encode checks field ranges and writes the same
 * layouts, using first8Bytes for the key and fingerprint for type 1, so its output matches what
 * parse expects.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public abstract class BlobCodec {
    // Layout: version byte, type byte, 8-byte key, codebook id, then type-specific fields (little-endian).
    public static final Pair parse(byte[] blob) {
        ValidityPeriod codebook;
        // A blob shorter than 2 bytes cannot hold the version and type, so it is reported as
        // TRUNCATED before any other byte is read.
        if (blob.length < 2) {
            return new Pair(null, ProfileCodeError.TRUNCATED);
        }
        // Only version 1 is accepted; masking with 255 reads the byte unsigned, so 0xFF becomes
        // 255 rather than -1.
        if ((blob[0] & 255) != 1) {
            return new Pair(null, ProfileCodeError.UNKNOWN_VERSION);
        }
        int type = blob[1] & 255;
        ProfileCodeError badLength = ProfileCodeError.BAD_LENGTH;
        ProfileCodeError badProfile = ProfileCodeError.BAD_PROFILE;
        CodebookTools codebookTools = ValidityPeriod.tools;
        // Type 1 is 2 header + 8 key + 1 codebook + 4 counter + 2 slot + 70 payload + 8
        // fingerprint = 95 bytes; a shorter blob is TRUNCATED and a longer one is BAD_LENGTH.
        if (type == 1) {
            if (blob.length < 95) {
                return new Pair(null, ProfileCodeError.TRUNCATED);
            }
            if (blob.length != 95) {
                return new Pair(null, badLength);
            }
            ByteBuffer order = ByteBuffer.wrap(blob).order(ByteOrder.LITTLE_ENDIAN);
            order.position(2);
            byte[] key = new byte[8];
            order.get(key);
            int codebookId = order.get() & 255;
            codebookTools.getClass();
            codebook = CodebookTools.fromId(codebookId);
            // An id that fromId does not know rejects the whole blob as BAD_PROFILE before any
            // later field is read.
            if (codebook == null) {
                return new Pair(null, badProfile);
            }
            // The mask keeps the counter unsigned: bytes FF FF FF FF read as 4294967295 instead of
            // -1, and the same applies to the 16-bit slot with 65535.
            long j = order.getInt() & 4294967295L;
            int slot = order.getShort() & 65535;
            byte[] payload = new byte[70];
            order.get(payload);
            byte[] storedFingerprint = new byte[8];
            order.get(storedFingerprint);
            // The last 8 bytes must equal the fingerprint recomputed over the 70 payload bytes;
            // any single-bit change in either part gives BAD_FINGERPRINT.
            if (!Arrays.equals(storedFingerprint, fingerprint(payload))) {
                return new Pair(null, ProfileCodeError.BAD_FINGERPRINT);
            }
            FullProfileCode fullCode = new FullProfileCode(key, codebook, j, slot, payload, storedFingerprint);
            return new Pair(fullCode, null);
        }
        // Type 2 is 2 + 8 key + 1 codebook + 4 counter = 15 bytes, with no slot, payload or
        // fingerprint.
        if (type == 2) {
            if (blob.length < 15) {
                return new Pair(null, ProfileCodeError.TRUNCATED);
            }
            if (blob.length != 15) {
                return new Pair(null, badLength);
            }
            ByteBuffer order2 = ByteBuffer.wrap(blob).order(ByteOrder.LITTLE_ENDIAN);
            order2.position(2);
            byte[] key2 = new byte[8];
            order2.get(key2);
            int codebookId2 = order2.get() & 255;
            codebookTools.getClass();
            codebook = CodebookTools.fromId(codebookId2);
            if (codebook == null) {
                return new Pair(null, badProfile);
            }
            // BasicProfileCode takes its arguments as counter, codebook, key, unlike the other two
            // constructors, which start with the key.
            BasicProfileCode basicCode = new BasicProfileCode(order2.getInt() & 4294967295L, codebook, key2);
            return new Pair(basicCode, null);
        }
        // Type 3 is 2 + 8 + 1 + 4 + 2 + 8 = 25 bytes; its trailing 8 bytes are kept as given and
        // are not compared against any fingerprint here.
        if (type == 3) {
            if (blob.length < 25) {
                return new Pair(null, ProfileCodeError.TRUNCATED);
            }
            if (blob.length != 25) {
                return new Pair(null, badLength);
            }
            ByteBuffer order3 = ByteBuffer.wrap(blob).order(ByteOrder.LITTLE_ENDIAN);
            order3.position(2);
            byte[] key3 = new byte[8];
            order3.get(key3);
            int codebookId3 = order3.get() & 255;
            codebookTools.getClass();
            codebook = CodebookTools.fromId(codebookId3);
            if (codebook == null) {
                return new Pair(null, badProfile);
            }
            long j2 = order3.getInt() & 4294967295L;
            int slot2 = order3.getShort() & 65535;
            byte[] digestPart = new byte[8];
            order3.get(digestPart);
            DigestProfileCode digestCode = new DigestProfileCode(key3, codebook, j2, slot2, digestPart);
            return new Pair(digestCode, null);
        }
        // Reached for any type byte other than 1, 2 or 3, after the version check has passed.
        return new Pair(null, ProfileCodeError.BAD_TYPE);
    }

    /**
     * Returns a copy of the first 8 bytes, so longer keys are cut to 8. A shorter key throws
     * IllegalArgumentException; the null return is never reached.
     */
    public static byte[] first8Bytes(byte[] bytes) {
        if (bytes.length >= 8) {
            return Arrays.copyOf(bytes, 8);
        }
        Intrinsics.throwIllegalArgument("Failed requirement.");
        return null;
    }

    /**
     * Each branch checks that its values fit the unsigned widths parse reads back. Out-of-range
     * input throws IllegalArgumentException through throwIllegalArgument, so a counter of
     * 4294967296 or a slot of 65536 fails instead of wrapping.
     */
    public static final byte[] encode(ProfileCode code) {
        if (code instanceof FullProfileCode) {
            FullProfileCode fullCode = (FullProfileCode) code;
            long j = fullCode.counter;
            int i = fullCode.slot;
            byte[] payload = fullCode.payload;
            // The payload must be exactly 70 bytes, because parse slices a fixed 70 bytes before
            // the fingerprint.
            if (payload.length == 70) {
                if (0 <= j && j < 4294967296L) {
                    if (i >= 0 && i < 65536) {
                        // 1 + 1 + 8 + 1 + 4 + 2 + 70 + 8 fills all 95 bytes, so array() returns
                        // the finished blob with no unused tail.
                        ByteBuffer order = ByteBuffer.allocate(95).order(ByteOrder.LITTLE_ENDIAN);
                        order.put((byte) 1);
                        order.put((byte) 1);
                        order.put(BlobCodec.first8Bytes(fullCode.key));
                        // The cast keeps only the low 8 bits of the codebook id, which parse reads
                        // back unsigned.
                        order.put((byte) fullCode.codebook.id);
                        // Narrowing to int keeps the same four bytes: 3000000000 is stored as a
                        // negative int but parse's mask restores 3000000000.
                        order.putInt((int) j);
                        order.putShort((short) i);
                        order.put(payload);
                        // The fingerprint is derived from the payload being written, so a type-1
                        // blob from encode passes parse's fingerprint check.
                        order.put(BlobCodec.fingerprint(payload));
                        byte[] array = order.array();
                        return array;
                    }
                    Intrinsics.throwIllegalArgument("Failed requirement.");
                    return null;
                }
                Intrinsics.throwIllegalArgument("Failed requirement.");
                return null;
            }
            Intrinsics.throwIllegalArgument("Failed requirement.");
            return null;
        } else if (code instanceof BasicProfileCode) {
            BasicProfileCode basicCode = (BasicProfileCode) code;
            long j2 = basicCode.counter;
            // Only the counter range is checked for type 2; the key is limited solely by
            // first8Bytes, which needs at least 8 bytes.
            if (0 <= j2 && j2 < 4294967296L) {
                ByteBuffer order2 = ByteBuffer.allocate(15).order(ByteOrder.LITTLE_ENDIAN);
                order2.put((byte) 1);
                order2.put((byte) 2);
                order2.put(BlobCodec.first8Bytes(basicCode.key));
                order2.put((byte) basicCode.codebook.id);
                order2.putInt((int) j2);
                byte[] array2 = order2.array();
                return array2;
            }
            Intrinsics.throwIllegalArgument("Failed requirement.");
            return null;
        } else if (!(code instanceof DigestProfileCode)) {
            // Any ProfileCode that is not one of the three known subtypes throws NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        } else {
            DigestProfileCode digestCode = (DigestProfileCode) code;
            byte[] digestPart = digestCode.payload;
            long j3 = digestCode.counter;
            int i2 = digestCode.slot;
            // Type 3 checks the counter and slot ranges first, then requires the trailing part to
            // be exactly 8 bytes.
            if (0 <= j3 && j3 < 4294967296L && i2 >= 0 && i2 < 65536) {
                if (digestPart.length == 8) {
                    byte[] array3 = ByteBuffer.allocate(25).order(ByteOrder.LITTLE_ENDIAN).put((byte) 1).put((byte) 3).put(BlobCodec.first8Bytes(digestCode.key)).put((byte) digestCode.codebook.id).putInt((int) j3).putShort((short) i2).put(digestPart).array();
                    return array3;
                }
                Intrinsics.throwIllegalArgument("Failed requirement.");
                return null;
            }
            Intrinsics.throwIllegalArgument("Failed requirement.");
            return null;
        }
    }

    // First 8 bytes of the SHA-256 digest.
    public static byte[] fingerprint(byte[] bytes) {
        // getInstance declares a checked exception; sneakyThrow passes any throwable on unchanged
        // without this method declaring it.
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
            byte[] copyOf = Arrays.copyOf(digest, 8);
            return copyOf;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static VectorIcon shareIconCache;

    /**
     * The icon is built on the first call and kept in shareIconCache; later calls return that same
     * instance without rebuilding the path.
     */
    public static final VectorIcon getShareIcon() {
        VectorIcon cached = shareIconCache;
        if (cached != null) {
            return cached;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Filled.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = VectorDefaults.fillType;
        SolidFill fill = new SolidFill(ColorPalette.defaultColor);
        IconPathBuilder path = new IconPathBuilder(8, (byte) 0);
        ArrayList nodes = (ArrayList) path.nodes;
        path.moveTo(18.0f, 16.08f);
        path.curveBy(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
        path.lineTo(8.91f, 12.7f);
        path.curveBy(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
        path.smoothCurveBy(-0.04f, -0.47f, -0.09f, -0.7f);
        path.lineBy(7.05f, -4.11f);
        path.curveBy(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
        path.curveBy(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
        path.smoothCurveBy(-1.34f, -3.0f, -3.0f, -3.0f);
        path.smoothCurveBy(-3.0f, 1.34f, -3.0f, 3.0f);
        path.curveBy(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
        path.lineTo(8.04f, 9.81f);
        // This curve is appended straight to nodes, the list the path builder itself fills, so it
        // lands between the preceding lineTo and the following curveBy.
        nodes.add(new CurveNode(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f));
        path.curveBy(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
        path.smoothCurveBy(1.34f, 3.0f, 3.0f, 3.0f);
        path.curveBy(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
        path.lineBy(7.12f, 4.16f);
        path.curveBy(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
        path.curveBy(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
        path.curveBy(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f);
        path.smoothCurveBy(-1.31f, -2.92f, -2.92f, -2.92f);
        path.close();
        // The node list is added to the builder only after close(), so the closing node is part of
        // the filled path.
        VectorIconBuilder.addPath(builder, nodes, fill);
        VectorIcon icon = builder.build();
        shareIconCache = icon;
        return icon;
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
