/*
 * Follows the events read from f after a first snapshot of type 3 or 4, looking for a matching
 * change that stays within the limits given by f.d(). When such a change is found and owner.w is
 * false, it searches owner.a and then its descendants for the first node carrying bit 0x400 and
 * hands it to cx0.d1. It then calls owner.v, calls a on the change and consumes further matching
 * entries until none remain. Both early returns happen before owner is changed or called.
 */
package unnamed

class NodeTraversalContinuation(
    private val owner: g23,
) {
    suspend fun run(f: v33) {
        val snapshot = f53.b(f, true, od2.Initial)
        val type = snapshot.i
        val position = snapshot.c
        val isRelevant = type == 3.toByte() || type == 4.toByte()
        // Snapshots of any other type end the call without reading further events.
        if (!isRelevant) {
            return
        }

        // The position and the bounds size are packed as two 32-bit halves.
        val x = Float.fromBits((position shr 32).toInt())
        val y = Float.fromBits((position and 0xffffffffL).toInt())
        // Bounds are compared as whole numbers after toInt, so x 99.5 lies inside a width of 100
        // and x 100.0 does not.
        val inBounds =
            x >= 0f && x < (f.e.C shr 32).toInt() &&
                y >= 0f && y < (f.e.C and 0xffffffffL).toInt()
        // Only an out-of-bounds start with owner.w false reads events with od2.Main; every other
        // case uses od2.Initial.
        val previousPass = if (!owner.w && !inBounds) od2.Main else od2.Initial

        var event = f.b(previousPass)
        var change: vd2?
        while (true) {
            change = event.a.firstOrNull { !it.c() && ud2.a(it.a, snapshot.a) && it.d }
            if (change == null || change.b - snapshot.b >= f.d().c() || event.c == 2) {
                change = null
                break
            }
            if (l32.c(l32.d(change.c, snapshot.c)) > f.d().d()) {
                break
            }
            event = f.b(previousPass)
        }
        if (change == null) {
            return
        }

        if (!owner.w) {
            // Request focus on the first focus target (kind 0x400) among this node's
            // delegates, or else among its descendants.
            var node: dt1? = owner.a
            // delegates is filled only when a node has two or more flagged delegates; with exactly
            // one, the walk moves straight to it without allocating.
            var delegates: ow1<dt1>? = null
            while (true) {
                if (node == null) {
                    if (!owner.a.s) {
                        w71.c("visitChildren called on an unattached node")
                    }
                    // An explicit stack of capacity 16 replaces recursion, and entries are taken
                    // from its end.
                    val branches = ow1(arrayOfNulls<dt1>(16))
                    val self = owner.a
                    val child = self.f
                    if (child == null) {
                        fs4.a(branches, self)
                    } else {
                        branches.c(child)
                    }
                    children@ while (true) {
                        val size = branches.c
                        if (size == 0) {
                            break
                        }
                        var current: dt1? = branches.l(size - 1)
                        // Entries whose d lacks 0x400 are handed to fs4.a, and the next stack
                        // entry is taken.
                        if ((current!!.d and 0x400) == 0) {
                            fs4.a(branches, current)
                            continue
                        }
                        // Walks current and its f chain to the first node whose own c has 0x400;
                        // once that node has been examined, the outer loop takes the next stack
                        // entry.
                        while (current != null) {
                            if ((current.c and 0x400) != 0) {
                                var nested: ow1<dt1>? = null
                                var candidate: dt1? = current
                                while (candidate != null) {
                                    if (candidate is cx0) {
                                        cx0.d1(candidate)
                                        break@children
                                    }
                                    // Worked case: delegates A (flagged), B (not flagged) and C
                                    // (flagged) give count 1 at A; at C, both A and C are pushed
                                    // to nested and candidate is cleared, so the next candidate
                                    // comes from fs4.d(nested).
                                    if ((candidate.c and 0x400) != 0 && candidate is bi0) {
                                        var delegate = candidate.u
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.c and 0x400) != 0) {
                                                count++
                                                if (count == 1) {
                                                    candidate = delegate
                                                } else {
                                                    if (nested == null) {
                                                        nested = ow1(arrayOfNulls<dt1>(16))
                                                    }
                                                    if (candidate != null) {
                                                        nested.c(candidate)
                                                        candidate = null
                                                    }
                                                    nested.c(delegate)
                                                }
                                            }
                                            delegate = delegate.f
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    candidate = fs4.d(nested)
                                }
                                continue@children
                            }
                            current = current.f
                        }
                    }
                    // The descendant search runs only once; the walk then ends whether or not a
                    // cx0 was found.
                    break
                }
                if (node is cx0) {
                    cx0.d1(node)
                    break
                }
                // The same delegate flattening as in the descendant search, applied to the chain
                // that starts at owner.a.
                if ((node.c and 0x400) != 0 && node is bi0) {
                    var delegate = node.u
                    var count = 0
                    while (delegate != null) {
                        if ((delegate.c and 0x400) != 0) {
                            count++
                            if (count == 1) {
                                node = delegate
                            } else {
                                if (delegates == null) {
                                    delegates = ow1(arrayOfNulls<dt1>(16))
                                }
                                if (node != null) {
                                    delegates.c(node)
                                    node = null
                                }
                                delegates.c(delegate)
                            }
                        }
                        delegate = delegate.f
                    }
                    if (count == 1) {
                        continue
                    }
                }
                node = fs4.d(delegates)
            }
        }

        // owner.v runs before change.a, and after any cx0.d1 call.
        owner.v.invoke()
        change.a()

        // Consume the rest of this pointer's events until it is no longer pressed.
        var next = f.b(od2.Initial)
        while (true) {
            val pending = next.a.firstOrNull { !it.c() && ud2.a(it.a, snapshot.a) && it.d } ?: break
            pending.a()
            next = f.b(od2.Initial)
        }
    }
}
