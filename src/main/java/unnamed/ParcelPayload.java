/*
 * Parcelable value of five strings and two Part objects, written to a Parcel as a header-framed
 * record of numbered fields and rebuilt by CREATOR, a ParcelCreator built with the byte 8.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelPayload extends ParcelableBase {
    public static final Parcelable.Creator<ParcelPayload> CREATOR = new ParcelCreator((byte) 8);
    public final String firstValue;
    public final String fourthValue;
    public final String fifthValue;
    public final Part primaryPart;
    public final Part secondaryPart;
    public final String secondValue;
    public final String thirdValue;

    public ParcelPayload(String firstValue, String secondValue, String thirdValue, String fourthValue, String fifthValue, Part primaryPart, Part secondaryPart) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.primaryPart = primaryPart;
        this.secondaryPart = secondaryPart;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns the start position that finishHeader needs to close the record; the
        // strings take field numbers 1 to 5 in constructor order and the two parts 6 and 7, with
        // the caller's flags passed on.
        int iStart = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, firstValue);
        ParcelWriter.writeString(parcel, 2, secondValue);
        ParcelWriter.writeString(parcel, 3, thirdValue);
        ParcelWriter.writeString(parcel, 4, fourthValue);
        ParcelWriter.writeString(parcel, 5, fifthValue);
        ParcelWriter.writeParcelable(parcel, 6, primaryPart, flags);
        ParcelWriter.writeParcelable(parcel, 7, secondaryPart, flags);
        ParcelWriter.finishHeader(iStart, parcel);
    }
}
