/*
 * Immutable value holding retry settings: whether to retry automatically, how many direct attempts
 * are allowed, whether to reset the path on failure, and two delays in milliseconds. The main
 * constructor rejects attempt counts outside 1 to 5. A second constructor fills in defaults of 3
 * attempts, 2000 ms and 1500 ms. copy rebuilds a policy with new flags while keeping the delays.
 * equals, hashCode and toString cover all five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryPolicy {

    public final boolean autoRetry;
    public final int maxDirectAttempts;
    public final long initialDelayMs;
    public final long backoffMs;
    public final boolean resetPathOnFailure;

    public DeliveryPolicy(
            boolean autoretry,
            int maxdirectattempts,
            boolean resetpathonfail,
            long initialdelayms,
            long backoffms) {
        this.autoRetry = autoretry;
        this.maxDirectAttempts = maxdirectattempts;
        this.resetPathOnFailure = resetpathonfail;
        this.initialDelayMs = initialdelayms;
        this.backoffMs = backoffms;
        // The fields are assigned before the range check, which throws IllegalArgumentException
        // for counts below 1 or above 5.
        if (1 <= maxdirectattempts && maxdirectattempts < 6) return;
        Intrinsics.throwIllegalArgument("Failed requirement.");
        // Not reached, since the call above throws.
        throw null;
    }

    public DeliveryPolicy(int mask, boolean autoretry, boolean resetpathonfail) {
        // Bit 1 of mask forces autoRetry to true and bit 4 forces resetPathOnFailure to true,
        // otherwise the passed flags are used. Mask 5 therefore sets both, whatever the arguments
        // say.
        this((mask & 1) != 0 ? true : autoretry, 3, (mask & 4) != 0 ? true : resetpathonfail, 2000, 1500);
    }

    public static DeliveryPolicy copy(
            DeliveryPolicy deliverypolicy,
            boolean autoretry,
            boolean resetpathonfail,
            int mask) {
        // With bit 2 set, the source's attempt count is kept. Without it the copy has 1 attempt,
        // so a mask of 0 always yields a single attempt.
        int attempts = (mask & 2) != 0 ? deliverypolicy.maxDirectAttempts : 1;

        long initialDelayMs = deliverypolicy.initialDelayMs;
        long backoffMs = deliverypolicy.backoffMs;
        deliverypolicy.getClass();
        return new DeliveryPolicy(
                autoretry, attempts, resetpathonfail, initialDelayMs, backoffMs);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof DeliveryPolicy)) return false;
        DeliveryPolicy other = (DeliveryPolicy) obj;
        if (this.autoRetry != other.autoRetry) return false;
        if (this.maxDirectAttempts != other.maxDirectAttempts) return false;
        if (this.resetPathOnFailure != other.resetPathOnFailure) return false;
        if (this.initialDelayMs != other.initialDelayMs) return false;
        return this.backoffMs == other.backoffMs;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with the usual multiply-by-31 step and adds
        // backoffMs last.
        return Long.hashCode(this.backoffMs)
                + ((((Boolean.hashCode(this.autoRetry) * 31
                                + Integer.hashCode(this.maxDirectAttempts)) * 31
                                + Boolean.hashCode(this.resetPathOnFailure)) * 31
                                + Long.hashCode(this.initialDelayMs)) * 31);
    }

    @Override
    public final String toString() {
        return "DeliveryPolicy(autoRetry="
                + this.autoRetry
                + ", maxDirectAttempts="
                + this.maxDirectAttempts
                + ", resetPathOnFailure="
                + this.resetPathOnFailure
                + ", initialDelayMs="
                + this.initialDelayMs
                + ", backoffMs="
                + this.backoffMs
                + ")";
    }
}
