/*
 * Holds a mutable int, starting at 0, whose toString shows the value followed by the object's hash
 * in hexadecimal.
 */
package unnamed;

public final class IntRef {

        public int element = 0;

        @Override
        public final String toString() {
            int i = this.element;
            int hashCode = hashCode();
            Radix.checkRadix(16);
            String hexString = Integer.toString(hashCode, 16);
            hexString.getClass();
            return "IntRef(element = " + i + ")@" + hexString;
        }
}
