// Stand-in for a renamed library protobuf-lite message-info factory (i = isSupported, g = messageInfoFor) that the library part
// of CodebookTools implements.
package unnamed;

public interface m53 {
    boolean i(Class type);

    kz3 g(Class messageType);
}
