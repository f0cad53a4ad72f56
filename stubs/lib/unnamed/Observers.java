// Stand-in for a renamed Compose observer notification helper that only the library part of ViewHelper uses; members as called there.
package unnamed;

public final class Observers {
    private Observers() {
    }

    public static void notify(ScopeMap subscribers, Subscriber subscriber, Object event) {
    }
}
