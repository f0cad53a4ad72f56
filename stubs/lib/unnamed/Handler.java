// Stand-in for a renamed encoder handler that only the library part of PayloadTypeValidator uses (case 15); members as called there.
package unnamed;

public interface Handler {
}
