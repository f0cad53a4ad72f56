// Stand-in for a renamed Compose object list that only the library part of ViewHelper uses; members as called there.
package unnamed;

public class ObjectList {
    public Object[] items = new Object[0];
    public int size;
}
