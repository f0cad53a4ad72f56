/*
 * Turns an SVG-style path string into PathDataNode objects: it cuts the string at each command
 * letter, then splits each piece into floats on spaces, commas, signs and repeated dots. copyArray
 * trims or pads float arrays, both for the parsed values here and for node copies. The class also
 * carries a few colour-role and opacity constants.
 */
package unnamed;

import java.util.ArrayList;

public abstract class PathParser {
    public static final ColorRole LABEL_COLOR = ColorRole.OnSurfaceVariant;
    public static final float DISABLED_OPACITY;
    public static final ColorRole DISABLED_LABEL_COLOR;
    public static final ColorRole OUTLINE_COLOR;

    static {
        // LABEL_COLOR is initialised first in textual order, so DISABLED_LABEL_COLOR receives its
        // value rather than null.
        DISABLED_OPACITY = 0.38F;
        DISABLED_LABEL_COLOR = LABEL_COLOR;
        OUTLINE_COLOR = ColorRole.OutlineVariant;
    }

    /** Copies the array into a new one of the given size, padding with zeros. */
    public static float[] copyArray(float[] fArr, int i) {
        // A negative size goes to CoroutineLog.failArgument, and null is returned if that call
        // comes back.
        if (i >= 0) {
            int length = fArr.length;
            if (length < 0) {
                throw new ArrayIndexOutOfBoundsException();
            }
            // Shorter targets truncate and longer ones pad with zeros: [1,2,3] with size 2 gives
            // [1,2], and with size 5 gives [1,2,3,0,0].
            int min = Math.min(i, length);
            float[] fArr2 = new float[i];
            System.arraycopy(fArr, 0, fArr2, 0, min);
            return fArr2;
        }
        CoroutineLog.failArgument();
        return null;
    }

    /** Splits SVG path data into one node per command with its numeric arguments. */
    public static PathDataNode[] parsePathData(String pathData) {
        ArrayList<PathDataNode> list = new ArrayList<>();
        // start marks where the current command begins, and end starts at 1 so the leading command
        // letter is not treated as a split point.
        int start = 0;
        int end;
        for (end = 1; end < pathData.length(); end++) {
            // move to the next command letter; 'e' and 'E' belong to exponents
            for (; end < pathData.length(); end++) {
                char c = pathData.charAt(end);
                // (c - 90)(c - 65) ≤ 0 holds exactly for 'A' through 'Z', and (c - 122)(c - 97) ≤
                // 0 holds exactly for 'a' through 'z'.
                if (((c - 90) * (c - 65) <= 0 || (c - 122) * (c - 97) <= 0) && c != 'e' && c != 'E') {
                    break;
                }
            }
            // For "M10,20L30 40", the first piece is "M10,20" and the next is "L30 40".
            String segment = pathData.substring(start, end).trim();
            if (!segment.isEmpty()) {
                float[] values;
                // Close commands take no arguments, so they get an empty array without being
                // scanned.
                if (segment.charAt(0) != 'z' && segment.charAt(0) != 'Z') {
                    try {
                        // A segment cannot hold more numbers than characters, so its length is a
                        // safe upper bound for the buffer.
                        float[] results = new float[segment.length()];
                        int length = segment.length();
                        int count = 0;
                        // Scanning starts after the command letter at index 0.
                        int startPosition = 1;
                        while (startPosition < length) {
                            boolean prevIsExponent = false;
                            boolean seenDot = false;
                            // endOfNumber stops the current token at a separator; nextStartsHere
                            // also marks that the stopping character belongs to the next number.
                            boolean endOfNumber = false;
                            boolean nextStartsHere = false;
                            int position;
                            for (position = startPosition; position < segment.length(); position++) {
                                char c = segment.charAt(position);
                                if (c != ' ') {
                                    if (c != 'E' && c != 'e') {
                                        switch (c) {
                                            case ',':
                                                prevIsExponent = false;
                                                endOfNumber = true;
                                                break;
                                            case '-':
                                                // a minus sign not following an exponent starts a new number
                                                if (position != startPosition && !prevIsExponent) {
                                                    prevIsExponent = false;
                                                    endOfNumber = true;
                                                    nextStartsHere = true;
                                                    break;
                                                }
                                                prevIsExponent = false;
                                                break;
                                            case '.':
                                                if (!seenDot) {
                                                    prevIsExponent = false;
                                                    seenDot = true;
                                                    break;
                                                }
                                                // a second dot starts a new number
                                                prevIsExponent = false;
                                                endOfNumber = true;
                                                nextStartsHere = true;
                                                break;
                                            default:
                                                prevIsExponent = false;
                                                break;
                                        }
                                    } else {
                                        prevIsExponent = true;
                                    }
                                } else {
                                    prevIsExponent = false;
                                    endOfNumber = true;
                                }
                                if (endOfNumber) {
                                    break;
                                }
                            }
                            // Consecutive separators such as ", " yield an empty token, which is
                            // skipped instead of parsed.
                            if (startPosition < position) {
                                results[count] = Float.parseFloat(segment.substring(startPosition, position));
                                count++;
                            }
                            // "10-5" parses as 10 and -5, ".5.5" as 0.5 and 0.5, and "1e-5" stays
                            // one number because its minus follows an exponent.
                            if (nextStartsHere) {
                                startPosition = position;
                            } else {
                                startPosition = position + 1;
                            }
                        }
                        // The buffer is cut down to the count of numbers actually found.
                        values = copyArray(results, count);
                    } catch (NumberFormatException e) {
                        // One malformed number drops the whole path: the error goes to
                        // ErrorReporter.fail and the method returns null.
                        ErrorReporter.fail(TextJoin.concat("error in parsing \"", segment, "\""), e);
                        return null;
                    }
                } else {
                    values = new float[0];
                }
                char type = segment.charAt(0);
                list.add(new PathDataNode(type, values));
            }
            // The next piece begins at the command letter that ended this one.
            start = end;
        }
        // The loop exits before handling a command letter in the last position, so for "M0,0Z" the
        // final Z is added here with no arguments. An empty string yields an empty array, and a
        // lone "Z" yields one node.
        if (end - start == 1 && start < pathData.length()) {
            char type = pathData.charAt(start);
            float[] values = new float[0];
            list.add(new PathDataNode(type, values));
        }
        return list.toArray(new PathDataNode[0]);
    }
}
