package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

// Stand-in for a renamed library packed owner/count word that only the library part of AlberichActions (case 6) updates by compare-and-set; members as called there.
public class PackedCounter extends AtomicInteger {
}
