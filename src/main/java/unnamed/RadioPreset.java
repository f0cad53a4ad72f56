/*
 * Immutable radio setting preset with value equality. matches compares a live configuration
 * against the preset within small tolerances, and describe formats the numbers for display.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RadioPreset {
    public final String id;
    public final String title;
    public final boolean recommended;
    public final float freqMhz;
    public final float bandwidthKhz;
    public final int spreadingFactor;
    public final int codingRate;
    /**
     * May be null; equals and hashCode handle a null value.
     */
    public final Integer pathHashBytes;
    public final boolean deprecated;

    public RadioPreset(String id, String title, boolean recommended, float freqMhz, float bandwidthKhz, int spreadingFactor, int codingRate, Integer pathHashBytes, boolean deprecated) {
        this.id = id;
        this.title = title;
        this.recommended = recommended;
        this.freqMhz = freqMhz;
        this.bandwidthKhz = bandwidthKhz;
        this.spreadingFactor = spreadingFactor;
        this.codingRate = codingRate;
        this.pathHashBytes = pathHashBytes;
        this.deprecated = deprecated;
    }

    /**
     * Frequency may differ by under 0.002 MHz and bandwidth by under 0.05 kHz, while spreading
     * factor and coding rate must match exactly; id, title, flags and pathHashBytes are ignored.
     * For example, 868.001 matches a preset at 868.0.
     */
    public final boolean matches(float freq, int sf, int cr, float bandwidth) {
        return Math.abs(this.freqMhz - freq) < 0.002f && Math.abs(this.bandwidthKhz - bandwidth) < 0.05f && this.spreadingFactor == sf && this.codingRate == cr;
    }

    public final String describe() {
        float f = this.freqMhz;
        // Whole numbers lose their ".0": freq 868.0 and bandwidth 62.5 with SF 8 and CR 5 give
        // "868 MHz · BW 62.5 kHz · SF 8 · CR 5".
        String valueOf = f == ((float) ((long) f)) ? String.valueOf((long) f) : String.valueOf(f);
        float f2 = this.bandwidthKhz;
        return valueOf + " MHz · BW " + (f2 == ((float) ((long) f2)) ? String.valueOf((long) f2) : String.valueOf(f2)) + " kHz · SF " + this.spreadingFactor + " · CR " + this.codingRate;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RadioPreset)) {
            return false;
        }
        RadioPreset other = (RadioPreset) obj;
        // Float.compare treats NaN as equal to itself but 0.0 and -0.0 as different, unlike ==.
        if (!Intrinsics.areEqual(this.id, other.id) || !Intrinsics.areEqual(this.title, other.title) || this.recommended != other.recommended || Float.compare(this.freqMhz, other.freqMhz) != 0 || Float.compare(this.bandwidthKhz, other.bandwidthKhz) != 0 || this.spreadingFactor != other.spreadingFactor || this.codingRate != other.codingRate || !Intrinsics.areEqual(this.pathHashBytes, other.pathHashBytes) || this.deprecated != other.deprecated) {
            return false;
        }
        return true;
    }

    /**
     * id and title must be non-null or this throws; a null pathHashBytes hashes as 0.
     */
    public final int hashCode() {
        int hash = (this.id.hashCode() * 31 + this.title.hashCode()) * 31;
        return Boolean.hashCode(this.deprecated) + ((((((((hash + Boolean.hashCode(this.recommended)) * 31 + Float.hashCode(this.freqMhz)) * 31 + Float.hashCode(this.bandwidthKhz)) * 31 + Integer.hashCode(this.spreadingFactor)) * 31 + Integer.hashCode(this.codingRate)) * 31) + (this.pathHashBytes == null ? 0 : this.pathHashBytes.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("RadioPreset(id=").append(this.id).append(", title=").append(this.title).append(", recommendedDe=");
        builder.append(this.recommended);
        builder.append(", freqMhz=");
        builder.append(this.freqMhz);
        builder.append(", bandwidthKhz=");
        builder.append(this.bandwidthKhz);
        builder.append(", spreadingFactor=");
        builder.append(this.spreadingFactor);
        builder.append(", codingRate=");
        builder.append(this.codingRate);
        builder.append(", pathHashBytes=");
        builder.append(this.pathHashBytes);
        builder.append(", deprecated=");
        builder.append(this.deprecated);
        builder.append(")");
        return builder.toString();
    }
}
