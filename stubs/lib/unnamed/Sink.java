// Stand-in for a renamed encoder sink (firebase-encoders style) that only the library part of PayloadTypeValidator uses (cases 14, 15); members as called there.
package unnamed;

public interface Sink {
    void write(Object tag, Object value);
}
