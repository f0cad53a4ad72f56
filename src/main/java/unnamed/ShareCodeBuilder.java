/*
 * Offers two builders. buildFilterChain gathers FilterNodes from a traversal and keeps only those
 * that every predicate accepts. While doing so it drops leading sentinels, collapses runs of
 * sentinels and removes one trailing sentinel, then wraps the result in a cached view.
 * buildShareCode turns a Sheet into newline-separated text, with header fields first and then one
 * pipe-joined line per entry in sorted order. The code it returns is built from that text rather
 * than the text itself: a CRC32 of the UTF-8 bytes, written as seven letters and shown as two
 * overlapping groups of four.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.zip.CRC32;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public abstract class ShareCodeBuilder {
    public static final FilterChain buildFilterChain(FilterSource source) {
        FilterBuilder filterBuilder = new FilterBuilder();
        MethodReference addFilter = new MethodReference(1, filterBuilder, FilterBuilder.class, "addFilter",
                "addFilter$androidx_compose_foundation_foundation(Lkotlin/jvm/functions/Function1;)V", 0, (byte) 7);
        FilterCallback builderCallback = new FilterCallback(filterBuilder, (byte) 21);
        FilterCallback callback = new FilterCallback(builderCallback, addFilter);
        // The loop below reads filterBuilder.items and filterBuilder.predicates once this visit
        // returns.
        Traversal.visit(source, FilterKeys.KEY, callback);
        ItemList result = new ItemList();
        ItemList items = filterBuilder.items;
        Object[] content = items.content;
        int size = items.size;
        Object none = null;
        int index = 0;
        // atStart stays 1 until the first non-sentinel node is seen, whether or not that node is
        // kept. Until then, sentinels are skipped.
        int atStart = 1;
        FilterNode previous = null;
        Sentinel sentinel;
        while (true) {
            sentinel = Sentinel.NONE;
            if (index >= size) {
                break;
            }
            FilterNode node = (FilterNode) content[index];
            next: {
                // leading sentinels are dropped, as are repeated sentinels and rejected nodes
                if (atStart == 0 || node != sentinel) {
                    rejected: {
                        // A sentinel is dropped when the last kept node was also a sentinel.
                        // Rejected nodes do not update previous, so [S, A, S, S, B rejected, S]
                        // keeps [A, S], and the trailing S is then removed. A rejected first node
                        // leaves previous null, so [B rejected, S, A] keeps [S, A].
                        if (node != sentinel || previous != sentinel) {
                            if (node != sentinel) {
                                ItemList predicates = filterBuilder.predicates;
                                Object[] predicateContent = predicates.content;
                                int predicateCount = predicates.size;
                                for (int p = 0; p < predicateCount; p++) {
                                    if (!(Boolean) ((Function1) predicateContent[p]).invoke(node)) {
                                        break rejected;
                                    }
                                }
                            }
                            result.add(node);
                            atStart = 0;
                            previous = node;
                            break next;
                        }
                    }
                    atStart = 0;
                }
            }
            index++;
        }
        // Runs are already collapsed, so at most one trailing sentinel can remain, and removing
        // the last element is enough.
        if ((FilterNode) (!result.isEmpty() ? result.content[result.size - 1] : none) == sentinel) {
            result.removeAt(result.size - 1);
        }
        ItemListView view = result.view;
        // The view is created only the first time and is then stored on the list for reuse.
        if (view == null) {
            view = new ItemListView(result, (byte) 0);
            result.view = view;
        }
        return new FilterChain(view);
    }

    public static String buildShareCode(Sheet sheet) {
        String text;
        // A null sheet or a sheet with no days gives an empty text, and in that case "" is
        // returned with no checksum.
        if (sheet != null) {
            ArrayList days = sheet.days;
            int version = sheet.version;
            if (!days.isEmpty()) {
                SheetLabel label = sheet.label;
                String labelText;
                if (label != null) {
                    labelText = label.text;
                } else {
                    labelText = null;
                }
                String header = labelText == null ? "" : labelText;
                // The header fields are the literal "ALBTW1", the version, rowCount, columnCount
                // and the label text, which becomes "" when the label or its text is null.
                ArrayList list = CollectionsKt.arrayListOf(new String[]{"ALBTW1", String.valueOf(version), String.valueOf(sheet.rowCount),
                        String.valueOf(sheet.columnCount), header});
                // From version 3 on, a plan code field is added, and it defaults to "ALB".
                if (version >= 3) {
                    String planCode = sheet.planCode;
                    list.add(planCode == null ? "ALB" : planCode);
                }
                for (SheetEntry entry : (List<SheetEntry>) CollectionsKt.sortedWith(days, new EntryComparator())) {
                    if (version >= 3) {
                        EntryMeta meta = entry.meta;
                        String note = entry.note;
                        String noteText = note == null ? "" : note;
                        String primary;
                        if (meta != null) {
                            primary = meta.primary;
                        } else {
                            primary = null;
                        }
                        String primaryText = primary == null ? "" : primary;
                        String secondary;
                        if (meta != null) {
                            secondary = meta.secondary;
                        } else {
                            secondary = null;
                        }
                        String secondaryText = secondary == null ? "" : secondary;
                        String tertiary;
                        if (meta != null) {
                            tertiary = meta.tertiary;
                        } else {
                            tertiary = null;
                        }
                        // Version 3 and later lines hold the position, the literal "PERM", the
                        // seven day fields, the note and the three meta fields, with each null
                        // becoming "". The -1 limit joins every element with no truncation.
                        list.add(CollectionsKt.joinToString(CollectionsKt.listOf(Integer.valueOf(entry.position), "PERM", entry.monday,
                                entry.tuesday, entry.wednesday, entry.thursday, entry.friday, entry.saturday, entry.sunday,
                                noteText, primaryText, secondaryText, tertiary == null ? "" : tertiary), "|", "", "", -1, "...", null));
                        continue;
                    }
                    String legacyNote = entry.legacyNote;
                    String legacyNoteText = legacyNote == null ? "" : legacyNote;
                    // Older versions write entry.kind where "PERM" would go and end with the
                    // legacy note, which gives ten fields in all.
                    list.add(CollectionsKt.joinToString(CollectionsKt.listOf(Integer.valueOf(entry.position), entry.kind, entry.monday,
                            entry.tuesday, entry.wednesday, entry.thursday, entry.friday, entry.saturday, entry.sunday,
                            legacyNoteText), "|", "", "", -1, "...", null));
                }
                // The postfix adds a trailing newline after the last line, and those bytes are
                // part of what the checksum covers.
                text = CollectionsKt.joinToString(list, "\n", "", "\n", -1, "...", null);
            } else {
                text = "";
            }
        } else {
            text = "";
        }
        if (text.length() == 0) {
            return "";
        }
        Charset charset = StandardCharsets.UTF_8;
        charset.getClass();
        byte[] bytes = text.getBytes(charset);
        bytes.getClass();
        CRC32 crc32 = new CRC32();
        crc32.update(bytes);
        // The mask keeps the value in the unsigned 32-bit range 0 to 4294967295.
        long value = crc32.getValue() & 4294967295L;
        // checksum written as seven base-26 letters
        char[] cArr = new char[7];
        // Letters are filled from the right, least significant first. 26^7 is 8031810176, which is
        // above 2^32, so seven letters always hold the value; for example, 27 gives "AAAAABB".
        for (int i = 6; -1 < i; i--) {
            cArr[i] = (char) ((int) (value % 26L) + 65);
            value /= 26L;
        }
        // Every char is already between 'A' and 'Z', so upper-casing, filtering, padding and
        // taking 7 keep all seven letters.
        String upperCase = new String(cArr).toUpperCase(Locale.ROOT);
        upperCase.getClass();
        StringBuilder sb = new StringBuilder();
        int length = upperCase.length();
        for (int i = 0; i < length; i++) {
            char charAt = upperCase.charAt(i);
            if ('A' <= charAt && charAt < '[') {
                sb.append(charAt);
            }
        }
        String code = StringsKt.take(StringsKt.padStart(sb.toString(), 7, 'A'), 7);
        // The middle letter appears in both halves, so "ABCDEFG" becomes "ABCD DEFG".
        return StringsKt.take(code, 4) + " " + StringsKt.takeLast(code, 4);
    }
}
