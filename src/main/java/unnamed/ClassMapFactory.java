/*
 * Builds a new HashMap holding one entry that maps the class to the encoder.
 */
package unnamed;

import java.util.HashMap;

public abstract class ClassMapFactory implements Marker {
    public static HashMap newClassMap(Class type, ValueEncoder encoder) {
        HashMap hashMap = new HashMap<>();
        hashMap.put(type, encoder);
        return hashMap;
    }
}
