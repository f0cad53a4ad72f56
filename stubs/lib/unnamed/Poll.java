package unnamed;

// Stand-in for a renamed Compose/Material state with an active flag that only the library part of AlberichActions (case 7) uses; members as called there.
public class Poll {
    public boolean isActive() {
        return false;
    }
}
