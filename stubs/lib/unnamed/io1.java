// Stand-in for a renamed Compose UI Measurable (A = measure) that only the library part of TripleArgFunction uses.
package unnamed;

public interface io1 {
    ec2 A(long constraints);
}
