// Stand-in for the Compose Color value class that only the library part of TabSelectionLambda uses (case 1, the check box drawing); members as called there.
package unnamed;

public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
