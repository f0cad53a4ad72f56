/*
 * State for one value animation applied to a target through a mode. It keeps velocity, the last
 * value, the start time and listener and pending lists, and sets a minimum visible change from the
 * animated property at construction. update pushes a value into the target and then removes null
 * entries from pendingActions, but stops with a report if a non-null entry is present. current
 * lazily creates one ThreadLocalHolder per thread.
 */
package unnamed;

import java.util.ArrayList;

public final class ScrollSimulation {
    public static final ViewAnimationProperty SPRING_FAST;
    public static final ViewAnimationProperty SPRING_MEDIUM;
    public static final ViewAnimationProperty SPRING_NONE;
    public static final ViewAnimationProperty SPRING_SLOW;
    public static final ViewAnimationProperty SPRING_SNAP;
    public static final ViewAnimationProperty SPRING_STIFF;
    public float velocity;
    public final ComposeContext target;
    public final ScrollMode mode;
    public final float threshold;
    public final ArrayList pendingActions;
    public final ArrayList listeners;
    public boolean running;
    public ScrollEvent lastEvent;
    public float lastValue;
    public long startTime;
    public boolean settled;
    public float minVelocity;
    static {
        SPRING_FAST = new ViewAnimationProperty(1);
        SPRING_MEDIUM = new ViewAnimationProperty(2);
        SPRING_SLOW = new ViewAnimationProperty(3);
        SPRING_STIFF = new ViewAnimationProperty(4);
        SPRING_SNAP = new ViewAnimationProperty(5);
        SPRING_NONE = new ViewAnimationProperty(0);
    }
    public ScrollSimulation(final ComposeContext target, final ScrollMode mode) {
        super();
        this.velocity = 0.0f;
        this.minVelocity = Float.MAX_VALUE;
        this.settled = false;
        this.startTime = 0L;
        this.listeners = new ArrayList();
        this.pendingActions = new ArrayList();
        this.target = target;
        this.mode = mode;
        // The smallest visible change depends on which property is animated.
        if (mode == SPRING_SLOW || mode == SPRING_STIFF || mode == SPRING_SNAP) {
            this.threshold = 0.1f;
        }
        else if (mode == SPRING_NONE) {
            this.threshold = 0.00390625f;
        }
        else if (mode != SPRING_FAST && mode != SPRING_MEDIUM) {
            this.threshold = 1.0f;
        }
        else {
            this.threshold = 0.002f;
        }
        this.lastEvent = null;
        this.lastValue = Float.MAX_VALUE;
        this.running = false;
    }
    public static ThreadLocalHolder current() {
        final ThreadLocal instance = ThreadLocalHolder.instance;
        // Because the holder lives in a ThreadLocal, each thread gets its own, created on that
        // thread's first call.
        if (instance.get() == null) {
            instance.set((Object)new ThreadLocalHolder(new ViewHelper(5)));
        }
        return (ThreadLocalHolder)instance.get();
    }
    public final void update(final float n) {
        this.mode.apply(this.target, n);
        // Any non-null pending action makes update report and return before pruning, so null
        // entries stay in that case.
        for (int i = 0; i < this.pendingActions.size(); ++i) {
            if (this.pendingActions.get(i) != null) {
                this.pendingActions.get(i).getClass();
                CoroutineLog.reportUnexpected();
                return;
            }
        }
        // Iterating backwards keeps removals from shifting indices not yet visited. Example: with
        // [null, null], index 1 is removed first, then index 0.
        for (int j = this.pendingActions.size() - 1; j >= 0; --j) {
            if (this.pendingActions.get(j) == null) {
                this.pendingActions.remove(j);
            }
        }
    }
}
