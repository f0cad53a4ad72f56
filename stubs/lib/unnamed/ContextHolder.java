// Stand-in for a renamed context holder that only the library part of ViewHelper uses; members as called there.
package unnamed;

public class ContextHolder {
    public Object context;
}
