/*
 * Iterator over a linked NodeList that yields the head first and then follows next links, and that
 * keeps going when the node it last returned is removed.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedNodeIterator extends NodeIteratorBase implements Iterator {
    public final NodeList list;
    /**
     * True until the first call to next. It becomes true again when the current node is removed
     * and had no predecessor.
     */
    public boolean first;
    public ListNode current;

    public LinkedNodeIterator(NodeList list) {
        this.list = list;
        this.first = true;
    }

    @Override
    public void onRemoved(ListNode node) {
        if (node == this.current) {
            // Stepping back to the previous node lets the following next() continue from there.
            // With no previous node, the iterator restarts from the head.
            this.first = (this.current = this.current.previous) == null;
        }
    }

    @Override
    public boolean hasNext() {
        if (this.first) {
            return this.list.head != null;
        }

        return this.current != null && this.current.next != null;
    }

    @Override
    public Object next() {
        if (this.first) {
            this.first = false;
            this.current = this.list.head;
        } else {
            // Past the end, next returns null rather than throwing NoSuchElementException.
            this.current = this.current != null ? this.current.next : null;
        }

        return this.current;
    }

}
