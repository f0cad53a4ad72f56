// Stand-in for a renamed Compose UI placement lambda (places the given placeable) that only the library part of
// TripleArgFunction creates.
package unnamed;

public final class yb {
    public final ec2 placeable;
    public final byte kind;

    public yb(ec2 placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }
}
