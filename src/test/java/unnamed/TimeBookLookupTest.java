/*
 * These tests check that TimeBookLookup finds a key by a path of year, month, day, section number
 * and entry index. book builds a book dated 2026-09-03 with an empty section 4 and a section 5
 * holding two entries, the payload at index 1. The path must match the format string, the date and
 * the section, and the index must fall within that section, or the result is null.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

public class TimeBookLookupTest {
    /**
     * A 70-byte key with a non-zero first byte, used as the payload at index 1.
     */
    private static final byte[] KEY = new byte[70];

    static {
        KEY[0] = 9;
    }

    private static BookState book(String format, byte[] payload) {
        // Section 4 exists but has no entries.
        TimeBookSection other = new TimeBookSection(4, new ArrayList<>());
        TimeBookSection section = new TimeBookSection(5, new ArrayList<>(Arrays.asList(
                new TimeBookEntry(new byte[70]), new TimeBookEntry(payload))));
        return new BookState(new TimeBook(format, 2026, 9, 3, Arrays.asList(other, section)));
    }

    @Test
    public void lookupDecodesTheEntryAtThePath() {
        // The path fields follow the TimeBook date and then section and index.
        BookValue value = TimeBookLookup.lookup(book("ALB3_TIMEBOOK_V1", KEY), new TimeBookPath(2026, 9, 3, 5, 1));
        assertArrayEquals(KEY, value.key);
    }

    @Test
    public void lookupGivesNullOnEachMismatch() {
        BookState book = book("ALB3_TIMEBOOK_V1", KEY);
        assertNull(TimeBookLookup.lookup(new BookState(null), new TimeBookPath(2026, 9, 3, 5, 1)));
        // Only the "ALB3_TIMEBOOK_V1" format is read; the same entries under another format give
        // null.
        assertNull(TimeBookLookup.lookup(book("ALB2_TIMEBOOK", KEY), new TimeBookPath(2026, 9, 3, 5, 1)));
        assertNull(TimeBookLookup.lookup(book, new TimeBookPath(2025, 9, 3, 5, 1)));
        assertNull(TimeBookLookup.lookup(book, new TimeBookPath(2026, 8, 3, 5, 1)));
        assertNull(TimeBookLookup.lookup(book, new TimeBookPath(2026, 9, 2, 5, 1)));
        // No section carries number 6.
        assertNull(TimeBookLookup.lookup(book, new TimeBookPath(2026, 9, 3, 6, 1)));
        // Section 5 holds two entries, so index 2 is out of range.
        assertNull(TimeBookLookup.lookup(book, new TimeBookPath(2026, 9, 3, 5, 2)));
        // Section 4 is found but empty, so even index 0 is missing.
        assertNull(TimeBookLookup.lookup(book, new TimeBookPath(2026, 9, 3, 4, 0)));
        // A payload that does not decode gives null too.
        assertNull(TimeBookLookup.lookup(book("ALB3_TIMEBOOK_V1", new byte[69]), new TimeBookPath(2026, 9, 3, 5, 1)));
    }
}
