// Stand-in for a renamed library datatransport TransportContext (backend name, extras, priority) that only the library part of
// CodebookTools creates.
package unnamed;

public final class uo {
    public uo(String backendName, byte[] extras, f82 priority) {
    }
}
