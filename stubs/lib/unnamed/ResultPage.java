package unnamed;

import java.util.List;

// Stand-in for a renamed library result page that only the library part of AlberichActions (case 19) returns; members as called there.
public final class ResultPage {
    public ResultPage(List entries, boolean endReached) {
    }
}
