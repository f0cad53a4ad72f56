// Stand-in for a renamed encoder field descriptor holder that only the library part of PayloadTypeValidator uses (case 15); members as called there.
package unnamed;

public final class Tags {
    public static final Object DEFAULT = new Object();

    private Tags() {
    }
}
