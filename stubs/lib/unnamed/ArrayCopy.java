package unnamed;

// Stand-in for Kotlin's ArraysKt.copyInto for long arrays, as the library part calls it that only the library part of ValueHolder uses; members as called there.
public final class ArrayCopy {
    private ArrayCopy() {
    }

    public static void copyInto(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
}
