/*
 * One Parcelable creator class serving three types chosen by kind: 0 reads a ValueList, 1 builds a
 * PathTrigger, and any other value a FlowOverCallback, for both createFromParcel overloads and for
 * newArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads an int count followed by that many values through readValue; a null loader falls back
     * to this class's loader. A count of 0 returns an empty ValueList without a builder, and a
     * negative count skips the loop and wraps the builder's empty result.
     */
    public static ValueList readValueList(Parcel parcel, ClassLoader classLoader) {
        if (classLoader == null) {
            classLoader = ParcelCreator.class.getClassLoader();
        }
        int size = parcel.readInt();
        if (size == 0) {
            return new ValueList();
        }
        ValueListBuilder builder = ValueLists.FACTORY.newBuilder();
        for (int i = 0; i < size; i++) {
            builder.add(parcel.readValue(classLoader));
        }
        return new ValueList(builder.build());
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0: {
                // The one-argument overload passes null, so readValueList uses this class's loader
                // and the other two types receive a null loader.
                return readValueList(parcel, null);
            }
            case 1: {
                return new PathTrigger(parcel, null);
            }
            default: {
                return new FlowOverCallback(parcel, null);
            }
        }
    }

    @Override
    public final Object[] newArray(int n) {
        switch (this.kind) {
            case 0: {
                return new ValueList[n];
            }
            case 1: {
                return new PathTrigger[n];
            }
            default: {
                return new FlowOverCallback[n];
            }
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 0: {
                return readValueList(parcel, classLoader);
            }
            case 1: {
                return new PathTrigger(parcel, classLoader);
            }
            default: {
                return new FlowOverCallback(parcel, classLoader);
            }
        }
    }
}
