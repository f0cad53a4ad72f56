// Stand-in for a renamed Compose UI Placeable (a = width, b = height) that only the library part of
// TripleArgFunction uses.
package unnamed;

public class ec2 {
    public int a;
    public int b;
}
