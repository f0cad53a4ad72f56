// Stand-in for a Compose modifier node that holds gesture handlers, used only by the library part of DelegatingLambda (case 1); members as called there.
package unnamed;

public class GestureNode extends TraversableNode {
    public Object gestureHandlers;
}
