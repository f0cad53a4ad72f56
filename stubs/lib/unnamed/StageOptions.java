package unnamed;

import java.util.List;

// Stand-in for a renamed library option source that only the library part of AlberichActions (case 19) uses; members as called there.
public class StageOptions {
    public List optionsFor(Integer primary) {
        return List.of();
    }

    public boolean isComplete() {
        return true;
    }
}
