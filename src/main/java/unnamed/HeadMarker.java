/*
 * Node whose only own behavior is printing itself as <Head>.
 */
package unnamed;

public final class HeadMarker extends AbstractNode {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
