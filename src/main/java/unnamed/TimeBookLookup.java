/*
 * Provides three helpers. lookup checks that a stored time book matches a path's format, version
 * and dimensions, finds the section and entry the path names, and decodes that entry's payload.
 * placeWithOffset lays out a measured view at an offset read from the node's layout, rounded to
 * whole pixels. requireNoNullElements throws on the first null among the leading slots of an
 * array.
 */
package unnamed;

import android.view.View;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class TimeBookLookup {
    public static final LookupLock lock = new LookupLock();

    public static BookValue lookup(BookState bookState, TimeBookPath path) {
        TimeBook timeBook = bookState.timeBook;
        // The format string, version, rowCount and columnCount must all match the path, or null is
        // returned.
        if (timeBook != null && Intrinsics.areEqual(timeBook.format, "ALB3_TIMEBOOK_V1") && timeBook.version == path.version && timeBook.rowCount == path.rowCount && timeBook.columnCount == path.columnCount) {
            Iterator iterator = timeBook.sections.iterator();
            Object candidate;
            // A linear search for the first section whose id equals path.sectionId. candidate ends
            // as null when no section matches.
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (((TimeBookSection) candidate).id != path.sectionId);
            TimeBookSection section = (TimeBookSection) candidate;
            if (section != null) {
                ArrayList entries = section.entries;
                // getOrNull gives null for an index that is out of range, negative indexes
                // included.
                TimeBookEntry entry = (TimeBookEntry) CollectionsKt.getOrNull(entries, path.index);
                if (entry != null) {
                    DecodedValue result = EntryDecoder.decode(entry.payload);
                    DecodeSuccess success;
                    if (result instanceof DecodeSuccess) {
                        success = (DecodeSuccess) result;
                    } else {
                        success = null;
                    }
                    // Any decode result other than DecodeSuccess gives null.
                    if (success != null) {
                        return (BookValue) success.value;
                    }
                    return null;
                }
            }
            return null;
        }
        return null;
    }

    public static void placeWithOffset(View measuredView, ViewLayoutNode flag) {
        long offset = ((OffsetSource) flag.layout.offsetProvider).getOffset(0L);
        // The high 32 bits hold x and the low 32 bits hold y, each as raw float bits, and both are
        // rounded to the nearest pixel. For example, 10.6 becomes 11.
        int i = (int) (offset >> 32);
        int roundToInt = Math.round(Float.intBitsToFloat(i));
        int roundToInt2 = Math.round(Float.intBitsToFloat((int) (offset & 4294967295L)));
        measuredView.layout(roundToInt, roundToInt2, measuredView.getMeasuredWidth() + roundToInt, measuredView.getMeasuredHeight() + roundToInt2);
    }

    public static void requireNoNullElements(int i, Object[] objArr) {
        // Only the first i slots are checked. The message names the first null index, such as "at
        // index 2", and the buffer capacity adds 9 for the "at index " prefix.
        for (int i2 = 0; i2 < i; i2++) {
            if (objArr[i2] == null) {
                StringBuilder sb = new StringBuilder(String.valueOf(i2).length() + 9);
                sb.append("at index ");
                sb.append(i2);
                throw new NullPointerException(sb.toString());
            }
        }
    }
}
