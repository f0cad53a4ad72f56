package unnamed;

// Stand-in for a renamed Material sheet value enum that only the library part of AlberichActions (case 20) uses; members as called there.
public enum vn2 {
    Hidden,
    Expanded,
    PartiallyExpanded
}
