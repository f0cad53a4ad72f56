package unnamed;

// Stand-in for a renamed Compose lazy layout content (its interval list) that only the library part of AlberichActions (case 11) uses; members as called there.
public class yb1 {
    public hd a;
}
