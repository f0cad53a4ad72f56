package unnamed;

import java.util.List;

// Stand-in for a renamed library spec with its previous entries that only the library part of AlberichActions (case 12) reads; members as called there.
public interface rg2 {
    List getPreviousEntries();
}
