package com.norlalio.alberich.codebook;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Key time of the Blitz keys: a day is cut into equal slots (key times are UTC+1). */
public final class AlberichKeyTime {
    private AlberichKeyTime() {
    }

    /** How long one Blitz key is valid; id is the code stored in timebooks. */
    public enum TimeProfile {
        DAY_24H("H24", 24),
        HOURS_4("H4", 4),
        HOUR_1("H1", 1);

        public static final List ALL = Collections.unmodifiableList(Arrays.asList(values()));

        public final String id;
        public final int hoursPerSlot;
        public final int slotsPerDay;

        TimeProfile(String id, int hoursPerSlot) {
            this.id = id;
            this.hoursPerSlot = hoursPerSlot;
            this.slotsPerDay = 24 / hoursPerSlot;
        }
    }
}
