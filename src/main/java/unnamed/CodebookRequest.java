/*
 * Holds one month's timebook and compares, hashes and prints it by all nine fields;
 * withFingerprint derives a copy that differs only in codebookFingerprint, such as one computed by
 * CodebookUtils.fingerprintOf.
 */
package unnamed;

import com.norlalio.alberich.codebook.AlberichKeyTime;

import java.util.List;
import java.util.Objects;

/**
 * A timebook: the Blitz keys of one month, one DaySchedule per day with one KeySlot per time slot of
 * timeProfile. Key times are given in keyTimeReference ("UTC+1"). codebookFingerprint identifies the
 * content (CodebookUtils.fingerprintOf); legacyPartial marks an old timebook that may lack slots.
 */
public final class CodebookRequest {
    /**
     * CodebookUtils.validate accepts only "ALB3_TIMEBOOK_V1" here.
     */
    public final String kind;
    /**
     * Year and month must both match a slot's for CodebookLookup.keyFor to return a key, and
     * validate requires a month from 1 to 12.
     */
    public final int year;
    public final int month;
    /**
     * Its slotsPerDay bounds each day's slot indexes, and its id enters the fingerprint.
     */
    public final AlberichKeyTime.TimeProfile timeProfile;
    public final String keyTimeReference;
    public final String networkContext;
    /**
     * DaySchedule entries; equals compares the lists in order, so the same days listed in another
     * order make an unequal timebook.
     */
    public final List days;
    public final String codebookFingerprint;
    public final boolean legacyPartial;

    public CodebookRequest(String kind, int year, int month, AlberichKeyTime.TimeProfile timeProfile, String keyTimeReference, String networkContext, List days, String codebookFingerprint, boolean legacyPartial) {
        this.kind = kind;
        this.year = year;
        this.month = month;
        this.timeProfile = timeProfile;
        this.keyTimeReference = keyTimeReference;
        this.networkContext = networkContext;
        this.days = days;
        this.codebookFingerprint = codebookFingerprint;
        this.legacyPartial = legacyPartial;
    }

    /** The same timebook with another fingerprint. */
    public static CodebookRequest withFingerprint(CodebookRequest timebook, String codebookFingerprint) {
        // The copy shares this timebook's days list instead of copying it.
        return new CodebookRequest(timebook.kind, timebook.year, timebook.month, timebook.timeProfile, timebook.keyTimeReference, timebook.networkContext, timebook.days, codebookFingerprint, timebook.legacyPartial);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CodebookRequest)) {
            return false;
        }
        CodebookRequest other = (CodebookRequest) obj;
        // The fingerprint takes part, so two timebooks with equal keys but different fingerprint
        // strings are not equal; timeProfile is compared by identity.
        return Objects.equals(kind, other.kind) && year == other.year && month == other.month && timeProfile == other.timeProfile && Objects.equals(keyTimeReference, other.keyTimeReference) && Objects.equals(networkContext, other.networkContext) && Objects.equals(days, other.days) && Objects.equals(codebookFingerprint, other.codebookFingerprint) && legacyPartial == other.legacyPartial;
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, year, month, timeProfile, keyTimeReference, networkContext, days, codebookFingerprint, legacyPartial);
    }

    @Override
    public String toString() {
        return "CodebookRequest(kind=" + kind + ", year=" + year + ", month=" + month + ", timeProfile=" + timeProfile + ", keyTimeReference=" + keyTimeReference + ", networkContext=" + networkContext + ", days=" + days + ", codebookFingerprint=" + codebookFingerprint + ", legacyPartial=" + legacyPartial + ")";
    }
}
