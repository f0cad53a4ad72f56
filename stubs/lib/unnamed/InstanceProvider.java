package unnamed;

// Stand-in for a renamed library provider interface (get) that only the library part of ValueHolder uses; members as called there.
public interface InstanceProvider {
    Object get();
}
