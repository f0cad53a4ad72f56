/*
 * Base for a singly linked node with a mutable timestamp; subclasses define how a node advances
 * for a given long and how another node is attached.
 */
package unnamed;

public abstract class LinkedNode
{
    public long timestamp;
    public LinkedNode next;
    public LinkedNode(final long timestamp) {
        super();
        this.timestamp = timestamp;
    }
    public abstract LinkedNode advance(final long p0);
    public abstract void attach(final LinkedNode p0);
}
