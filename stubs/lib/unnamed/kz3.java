// Stand-in for a renamed library protobuf-lite MessageInfo that only the library part of CodebookTools returns.
package unnamed;

public interface kz3 {
}
