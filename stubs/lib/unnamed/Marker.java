// Stand-in for a renamed library marker interface that only the library part of PayloadTypeValidator uses (case 13); members as called there.
package unnamed;

public interface Marker {
}
