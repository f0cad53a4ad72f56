// Stand-in for a renamed list item that only the library part of ViewHelper uses; members as called there.
package unnamed;

public class Item {
}
