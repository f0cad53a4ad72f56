package unnamed;

// Stand-in for a renamed library slot (its owner index) that only the library part of AlberichActions (case 6) uses; members as called there.
public class FlagSlot {
    public int index;
}
