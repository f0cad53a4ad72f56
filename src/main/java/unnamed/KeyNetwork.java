package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable record of a key network with value equality, hashing and a readable toString over all
 * nine fields. A constructor takes a bit mask that swaps some arguments for fixed defaults, and
 * copy builds a changed instance, with a mask choosing which fields keep their current values.
 */
public final class KeyNetwork {
    public final String id;
    public final String name;
    public final KeySheet sheet;
    public final int selectedDay;
    public final String source;
    public final String updatedAt;
    public final CodebookRequest timebook;
    public final boolean modernV3;
    /**
     * Kept as given; the defaults constructor always supplies an empty list.
     */
    public final List sparseEpochs;

    // Set bits in defaults (8, 16, 32, 64) replace selectedDay, source, updatedAt and timebook with their defaults
    public KeyNetwork(String id, String name, KeySheet sheet, int selectedDay, String source, String updatedAt, CodebookRequest timebook, int defaults) {
        // The defaults are day 1, empty source and updatedAt, and null timebook; this constructor
        // always sets modernV3 to false. For example, defaults 72 (8|64) gives day 1 and a null
        // timebook.
        this(id, name, sheet, (defaults & 8) != 0 ? 1 : selectedDay, (defaults & 16) != 0 ? "" : source,
                (defaults & 32) != 0 ? "" : updatedAt, (defaults & 64) != 0 ? null : timebook, false, CollectionsKt.emptyList());
    }

    // Set bits in mask keep the value of the given network for that argument
    public static KeyNetwork copy(KeyNetwork network, String name, KeySheet sheet, int selectedDay, String source, String updatedAt, CodebookRequest timebook, ArrayList sparseEpochs, int mask) {
        // id has no mask bit and is always carried over. For mask 258 (2|256), name and
        // sparseEpochs come from network and the rest from the arguments.
        String id = network.id;
        if ((mask & 2) != 0) {
            name = network.name;
        }
        String newName = name;
        KeySheet newSheet = (mask & 4) != 0 ? network.sheet : sheet;
        int newSelectedDay = (mask & 8) != 0 ? network.selectedDay : selectedDay;
        if ((mask & 16) != 0) {
            source = network.source;
        }
        String newSource = source;
        if ((mask & 32) != 0) {
            updatedAt = network.updatedAt;
        }
        String newUpdatedAt = updatedAt;
        if ((mask & 64) != 0) {
            timebook = network.timebook;
        }
        CodebookRequest newTimebook = timebook;
        // Without bit 128 the copy is marked modernV3 true, not the false the defaults constructor
        // uses.
        boolean modernV3 = (mask & 128) != 0 ? network.modernV3 : true;
        return new KeyNetwork(id, newName, newSheet, newSelectedDay, newSource, newUpdatedAt, newTimebook, modernV3, (mask & 256) != 0 ? network.sparseEpochs : sparseEpochs);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyNetwork)) {
            return false;
        }
        KeyNetwork other = (KeyNetwork) obj;
        // All nine fields must match; Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.id, other.id) || !Intrinsics.areEqual(this.name, other.name) || !Intrinsics.areEqual(this.sheet, other.sheet) || this.selectedDay != other.selectedDay || !Intrinsics.areEqual(this.source, other.source) || !Intrinsics.areEqual(this.updatedAt, other.updatedAt) || !Intrinsics.areEqual(this.timebook, other.timebook) || this.modernV3 != other.modernV3 || !Intrinsics.areEqual(this.sparseEpochs, other.sparseEpochs)) {
            return false;
        }
        return true;
    }

    /**
     * Only sheet and timebook are null-checked; a null id, name, source, updatedAt or sparseEpochs
     * throws NullPointerException here.
     */
    public final int hashCode() {
        int hash = (this.id.hashCode() * 31 + this.name.hashCode()) * 31;
        KeySheet keySheet = this.sheet;
        int hash2 = ((hash + (keySheet == null ? 0 : keySheet.hashCode())) * 31 + Integer.hashCode(this.selectedDay)) * 31;
        int hash3 = ((hash2 + this.source.hashCode()) * 31 + this.updatedAt.hashCode()) * 31;
        CodebookRequest codebookRequest = this.timebook;
        return this.sparseEpochs.hashCode() + ((hash3 + (codebookRequest != null ? codebookRequest.hashCode() : 0)) * 31 + Boolean.hashCode(this.modernV3)) * 31;
    }

    /**
     * Prints every field in declaration order, in the form KeyNetwork(id=..., name=..., ...).
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("KeyNetwork(id=").append(this.id).append(", name=").append(this.name).append(", sheet=");
        builder.append(this.sheet);
        builder.append(", selectedDay=");
        builder.append(this.selectedDay);
        builder.append(", source=");
        builder.append(this.source).append(", updatedAt=").append(this.updatedAt).append(", timebook=");
        builder.append(this.timebook);
        builder.append(", modernV3=");
        builder.append(this.modernV3);
        builder.append(", sparseEpochs=");
        builder.append(this.sparseEpochs);
        builder.append(")");
        return builder.toString();
    }

    public KeyNetwork(String id, String name, KeySheet sheet, int selectedDay, String source, String updatedAt, CodebookRequest timebook, boolean modernV3, List sparseEpochs) {
        this.id = id;
        this.name = name;
        this.sheet = sheet;
        this.selectedDay = selectedDay;
        this.source = source;
        this.updatedAt = updatedAt;
        this.timebook = timebook;
        this.modernV3 = modernV3;
        this.sparseEpochs = sparseEpochs;
    }
}
