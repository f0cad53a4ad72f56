package unnamed;

// Stand-in for a renamed library function interface (a query's cursor-to-result mapper, apply) that only the library part of ValueHolder uses; members as called there.
public interface ResultMapper {
    Object apply(Object value);
}
