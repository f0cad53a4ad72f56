package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

/**
 * Reads and writes keyed, size-prefixed fields within a region of a Parcel.
 */
public final class NestedParcelSection extends ParcelSection {
    /**
     * Maps each field number to the data position of that field's size placeholder.
     */
    public final SparseIntArray sizePositions = new SparseIntArray();
    public final Parcel parcel;
    public final int sectionStart; // Where this section starts
    public final int sectionEnd; // Where this section ends
    public final String prefix; // Indentation prefix, extended for each child section
    public int position;

    public int currentField = -1;
    public int currentKey = -1;

    public NestedParcelSection(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ParcelCursor(0), new ParcelCursor(0), new ParcelCursor(0));
    }

    public NestedParcelSection(Parcel parcel, int position, int sectionEnd, String prefix, ParcelCursor cursor, ParcelCursor cursor1, ParcelCursor cursor2) {
        super(cursor, cursor1, cursor2);
        this.parcel = parcel;
        this.sectionStart = position;
        this.sectionEnd = sectionEnd;
        this.position = position;
        this.prefix = prefix;
    }

    @Override
    public final boolean seekTo(int keyToFind) {
        // Each record is an int size, then an int key; size counts from the start of that header.
        // Keys are compared as decimal strings, so 10 sorts before 9. A record size of 0 would
        // leave position unchanged.
        while (position < sectionEnd) {
            if (currentKey == keyToFind) {
                return true;
            }

            var keyStr = String.valueOf(currentKey);
            var targetStr = String.valueOf(keyToFind);
            if (keyStr.compareTo(targetStr) > 0) {
                return false; // Key not found in sorted stream
            }

            parcel.setDataPosition(position);
            int size = parcel.readInt();
            currentKey = parcel.readInt();
            position += size;
        }

        // Reached when the section end is hit; true only if the last key read is the one sought.
        return currentKey == keyToFind;
    }

    @Override
    public final void beginField(int field) {
        if (currentField >= 0) {
            fixupFieldSize();
        }

        currentField = field;
        sizePositions.put(field, parcel.dataPosition());
        // The 8-byte header (size, then field) is written before the payload; fixupFieldSize fills
        // in the size later.
        parcel.writeInt(0); // size placeholder
        parcel.writeInt(field);
    }

    /**
     * Writes the size of the current field into its placeholder and restores the write position.
     */
    private void fixupFieldSize() {
        int key = currentField;
        int endPos = parcel.dataPosition();

        // The size includes the header: a placeholder at 100 and an end at 120 give 20, of which
        // 12 are payload. Adding this size moves seekTo onto the next header.
        int size = endPos - sizePositions.get(key);
        parcel.setDataPosition(sizePositions.get(key));
        parcel.writeInt(size);
        parcel.setDataPosition(endPos);
    }

    /**
     * Creates a child section on the same Parcel, starting at the current data position and
     * ending where this section's read position stands (or at this section's end if nothing was read).
     */
    @Override
    public final NestedParcelSection fork() {
        int childStart = parcel.dataPosition();
        // The child starts at the current data position and shares this section's cursors; prefix
        // grows by two spaces per level.
        int childEnd = (position == sectionStart) ? sectionEnd : position;
        String childPrefix = StringConcat.build(new StringBuilder(), prefix, "  ");
        return new NestedParcelSection(parcel, childStart, childEnd, childPrefix, cursor1, cursor2, cursor3);
    }
}
