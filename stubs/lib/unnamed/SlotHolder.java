package unnamed;

// Stand-in for a renamed library holder of a packed counter that only the library part of AlberichActions (case 6) uses; members as called there.
public class SlotHolder {
    public PackedCounter counter;
}
