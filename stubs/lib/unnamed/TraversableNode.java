// Stand-in for Compose's TraversableNode that only the library part of DelegatingLambda uses (case 1); members as called there.
package unnamed;

public class TraversableNode {
}
