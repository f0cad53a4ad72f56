/*
 * Holds the result of one companion write: whether it succeeded, the slot, frame length, MTU,
 * payload size, GATT write status, and the companion's response and readback text. equals,
 * hashCode and toString cover all eight fields. formatWithPrefix gives a one-line log form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CompanionWriteReport {
    public final boolean ok;
    public final int slot;
    public final int frameLength;
    public final int mtu;
    public final int payload;
    public final int gattWriteStatus;
    public final String companionResponse;
    public final String readback;

    public CompanionWriteReport(boolean ok, int slot, int frameLength, int mtu, int payload, int gattWriteStatus, String companionResponse, String readback) {
        // Throws NullPointerException at construction when companionResponse is null; readback
        // gets no such check here.
        companionResponse.getClass();
        this.ok = ok;
        this.slot = slot;
        this.frameLength = frameLength;
        this.mtu = mtu;
        this.payload = payload;
        this.gattWriteStatus = gattWriteStatus;
        this.companionResponse = companionResponse;
        this.readback = readback;
    }

    /**
     * Produces the prefix followed by space-separated name=value pairs, for example "W slot=3
     * frameLength=20 mtu=23 …"; ok is left out, so a success and a failure with otherwise equal
     * fields format the same.
     */
    public final String formatWithPrefix(String prefix) {
        StringBuilder sb2 = new StringBuilder();
        sb2.append(prefix);
        sb2.append(" slot=").append(this.slot);
        sb2.append(" frameLength=").append(this.frameLength);
        sb2.append(" mtu=").append(this.mtu);
        sb2.append(" payload=").append(this.payload);
        sb2.append(" gattWriteStatus=").append(this.gattWriteStatus);
        sb2.append(" companionResponse=").append(this.companionResponse);
        return sb2.append(" readback=").append(this.readback).toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CompanionWriteReport)) return false;
        CompanionWriteReport companionWriteReport = (CompanionWriteReport) other;
        // Compares the primitive fields first, then companionResponse with a null-tolerant check,
        // then readback with readback.equals.
        return this.ok == companionWriteReport.ok && this.slot == companionWriteReport.slot && this.frameLength == companionWriteReport.frameLength && this.mtu == companionWriteReport.mtu && this.payload == companionWriteReport.payload && this.gattWriteStatus == companionWriteReport.gattWriteStatus && Intrinsics.areEqual(this.companionResponse, companionWriteReport.companionResponse) && this.readback.equals(companionWriteReport.readback);
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.ok);
        // Folds ok, slot, frameLength, mtu, payload, gattWriteStatus and companionResponse in that
        // order with the multiply-by-31 step, then multiplies once more and adds readback's hash,
        // so reports that are equal under equals hash alike.
        return this.readback.hashCode() + ((((((hashCode * 31 + Integer.hashCode(this.slot)) * 31 + Integer.hashCode(this.frameLength)) * 31 + Integer.hashCode(this.mtu)) * 31 + Integer.hashCode(this.payload)) * 31 + Integer.hashCode(this.gattWriteStatus)) * 31 + this.companionResponse.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "CompanionWriteReport(ok=" + this.ok + ", slot=" + this.slot + ", frameLength=" + this.frameLength + ", mtu=" + this.mtu + ", payload=" + this.payload + ", gattWriteStatus=" + this.gattWriteStatus + ", companionResponse=" + this.companionResponse + ", readback=" + this.readback + ")";
    }
}
