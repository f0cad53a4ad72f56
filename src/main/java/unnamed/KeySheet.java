package unnamed;

import com.norlalio.alberich.codebook.EndwalzePolicy;

import java.util.List;
import java.util.Objects;

/**
 * A monthly key sheet (codebook): one DefaultSlot per day. formatVersion 3 and above is exported in
 * the compact "|" row form; endwalzePolicy and networkContext are optional.
 */
public final class KeySheet {
    public final int formatVersion;
    public final int year;
    public final int month;
    public final EndwalzePolicy endwalzePolicy;
    public final String networkContext;
    public final List days;

    public KeySheet(int formatVersion, int year, int month, EndwalzePolicy endwalzePolicy, String networkContext, List days) {
        this.formatVersion = formatVersion;
        this.year = year;
        this.month = month;
        this.endwalzePolicy = endwalzePolicy;
        this.networkContext = networkContext;
        this.days = days;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof KeySheet)) {
            return false;
        }
        KeySheet other = (KeySheet) obj;
        return formatVersion == other.formatVersion && year == other.year && month == other.month && endwalzePolicy == other.endwalzePolicy && Objects.equals(networkContext, other.networkContext) && Objects.equals(days, other.days);
    }

    @Override
    public int hashCode() {
        return Objects.hash(formatVersion, year, month, endwalzePolicy, networkContext, days);
    }

    @Override
    public String toString() {
        return "KeySheet(formatVersion=" + formatVersion + ", year=" + year + ", month=" + month + ", endwalzePolicy=" + endwalzePolicy + ", networkContext=" + networkContext + ", days=" + days + ")";
    }

    /** The sheet's name as the setup shows it: year and month, e.g. "2025-04". */
    public String tableName() {
        return year + "-" + (month < 10 ? "0" : "") + month;
    }
}
