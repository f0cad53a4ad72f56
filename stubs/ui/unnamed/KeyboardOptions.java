// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose foundation KeyboardOptions in its lowered form (capitalization, $default mask); only the
// capitalization is applied (1 = all characters, 2 = words, 3 = sentences).
package unnamed;

public final class KeyboardOptions {
    public final int capitalization;

    public KeyboardOptions(int capitalization, int defaults) {
        this.capitalization = (defaults & 1) != 0 ? 0 : capitalization;
    }
}
