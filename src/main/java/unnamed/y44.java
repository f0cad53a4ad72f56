/*
 * Static layout and search helpers: PaddingValues factories, start and end padding resolved for a
 * layout direction, two list filters, and Modifier padding wrappers. The variants l and n take a
 * bitmask whose set bits replace the matching arguments with 0 before they delegate to k or m.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class y44 {
  public static final PaddingValues a(float horizontal, float vertical) {
    return new PaddingValues(horizontal, vertical, horizontal, vertical);
  }

  /**
   * Bit 1 of flags gives 0 horizontal padding, otherwise 8, and the vertical padding is 0 in both
   * cases.
   */
  public static PaddingValues b(int flags) {
    float f = 8;
    if ((flags & 1) != 0) {
      f = 0;
    }
    return new PaddingValues(f, 0, f, 0);
  }

  public static final PaddingValues c(
      float start, float top, float end, float bottom) {
    return new PaddingValues(start, top, end, bottom);
  }

  public static PaddingValues d(float bottom) {
    return new PaddingValues(0, 0, 0, bottom);
  }

  public static final float e(
      PaddingValues w, LayoutDirection i) {
    // Returns the start side, which is left for Ltr and right otherwise; f returns the opposite
    // side.
    return i == LayoutDirection.Ltr ? w.calculateLeftPadding(i) : w.calculateRightPadding(i);
  }

  public static final float f(
      PaddingValues w, LayoutDirection i) {
    return i == LayoutDirection.Ltr ? w.calculateRightPadding(i) : w.calculateLeftPadding(i);
  }

  public static ArrayList filterItems(
      List list, String query, FilterMode filter) {
    list.getClass();
    query.getClass();
    filter.getClass();
    // The query is passed once through ys2.I. An empty result matches every entry, and otherwise
    // the name is checked with ys2.l(name, query, true).
    String trimmedQuery = ys2.I(query).toString();
    ArrayList entries = new ArrayList();
    Iterator it = list.iterator();
    while (it.hasNext()) {
      Object next = it.next();
      FilterItem menuEntry = (FilterItem) next;
      // Ordinal 0 keeps all entries, 1 keeps only flagged ones and 2 keeps only those with a null
      // reference. Any other ordinal calls FailureReporter.fail and returns null.
      int ordinal = filter.ordinal();
      boolean z = true;
      if (ordinal != 0) {
        if (ordinal == 1) {
          z = menuEntry.flagged;
        } else {
          if (ordinal != 2) {
            FailureReporter.fail();
            return null;
          }
          z = menuEntry.reference == null;
        }
      }
      if (z && (trimmedQuery.length() == 0 || ys2.l(menuEntry.name, trimmedQuery, true))) {
        entries.add(next);
      }
    }
    return entries;
  }

  public static ArrayList filterRows(
      List list, String query, RowFilter show) {
    list.getClass();
    query.getClass();
    show.getClass();
    String trimmedQuery = ys2.I(query).toString();
    ArrayList entries = new ArrayList();
    Iterator it = list.iterator();
    while (true) {
      if (!it.hasNext()) {
        return entries;
      }
      Object next = it.next();
      PickEntry row = (PickEntry) next;
      // BLITZ_ONLY drops rows without blitz. A remaining row is kept when the query is empty, when
      // ys2.l matches its name, or, failing that, when ys2.l matches its key.
      if (show != RowFilter.BLITZ_ONLY || row.blitz) {
        String str = row.name;
        String str2 = row.key;
        boolean z = true;
        if (trimmedQuery.length() != 0
            && !ys2.l(
                str, trimmedQuery, true)) {
          z = ys2.l(str2, trimmedQuery, true);
        }
        if (z) {
          entries.add(next);
        }
      }
    }
  }

  public static final Modifier i(
      Modifier modifier, PaddingValues padding) {
    return PaddingModifiers.padding(modifier, padding);
  }

  public static final Modifier j(
      Modifier modifier, float all) {
    return PaddingModifiers.padding(modifier, all, all, all, all);
  }

  public static final Modifier k(
      Modifier modifier,
      float horizontal,
      float vertical) {
    return PaddingModifiers.padding(modifier,
        horizontal, vertical, horizontal, vertical);
  }

  /**
   * Bit 1 zeroes f and bit 2 zeroes f2.
   */
  public static Modifier l(
      Modifier modifier, float f, float f2, int flags) {
    if ((flags & 1) != 0) {
      f = 0;
    }
    if ((flags & 2) != 0) {
      f2 = 0;
    }
    return k(modifier, f, f2);
  }

  public static final Modifier m(
      Modifier modifier,
      float left,
      float top,
      float right,
      float bottom) {
    return PaddingModifiers.padding(modifier, left, top, right, bottom);
  }

  /**
   * Bits 1, 2, 4 and 8 zero f, f2, f3 and f4. Example: flags 5 turn (4, 4, 4, 4) into (0, 4, 0,
   * 4).
   */
  public static Modifier n(
      Modifier modifier, float f, float f2, float f3, float f4, int flags) {
    if ((flags & 1) != 0) {
      f = 0;
    }
    if ((flags & 2) != 0) {
      f2 = 0;
    }
    if ((flags & 4) != 0) {
      f3 = 0;
    }
    if ((flags & 8) != 0) {
      f4 = 0;
    }
    return m(modifier, f, f2, f3, f4);
  }
}
