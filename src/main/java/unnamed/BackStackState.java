/*
 * Holds saved back stack and fragment state in public fields and flattens them into an Android
 * Parcel. The CREATOR, built by ParcelableCreator(6), supplies the reading side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class BackStackState implements Parcelable {
    public static final Parcelable.Creator<BackStackState> CREATOR = new ParcelableCreator(6);
    public ArrayList addedFragmentTags;

    public ArrayList backStackTags;

    public androidx.fragment.app.b[] fragmentStates;

    public int index;

    public String transitionName;

    public ArrayList retainedTags;

    public ArrayList pendingTransactions;

    public ArrayList savedStates;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes the eight fields in a fixed order. Whatever reads this parcel must consume them in
     * the same order and with matching types, or every later field is misread.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(this.addedFragmentTags);
        parcel.writeStringList(this.backStackTags);
        parcel.writeTypedArray(this.fragmentStates, flags);
        parcel.writeInt(this.index);
        parcel.writeString(this.transitionName);
        parcel.writeStringList(this.retainedTags);
        parcel.writeTypedList(this.pendingTransactions);
        parcel.writeTypedList(this.savedStates);
    }
}
