/*
 * Two argument checks on strings and indexes. checkToIndex returns when toIndex is at most size
 * and otherwise reports through CameraKeyType.throwOutOfRange. interleave accepts only a first
 * string equal in length to the second or one longer: "ace" with "bd" gives "abcde", while "ab"
 * with "abc" goes to FailureReporter.fail.
 */
package unnamed;

public abstract class StringUtils2 {
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex <= size) {
            return;
        }
        CameraKeyType.throwOutOfRange(toIndex, size, ") is greater than size (", "toIndex (");
    }

    // Alternates the characters of both strings; the first may be one longer.
    public static String interleave(String first, String second) {
        if (first.length() - second.length() >= 0 && first.length() - second.length() <= 1) {
            StringBuilder sb = new StringBuilder(second.length() + first.length());
            for (int i = 0; i < first.length(); i++) {
                sb.append(first.charAt(i));
                if (second.length() > i) {
                    sb.append(second.charAt(i));
                }
            }
            return sb.toString();
        }
        FailureReporter.fail("Invalid input received");
        return null;
    }
}
