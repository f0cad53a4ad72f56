// Stand-in for a renamed library request with an id that only the library part of DelegatingLambda uses (case 2); members as called there.
package unnamed;

public class TrackedRequest {
    private final long id;

    public TrackedRequest(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
