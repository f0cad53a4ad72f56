// Stand-in for a renamed AndroidX fragment animation operation (R8 name) that only the library part of ViewHelper uses; members as called there.
package unnamed;

public class a0 {
}
