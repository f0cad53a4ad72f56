// Stand-in for a renamed library request type that only the library part of DelegatingLambda uses (case 2); members as called there.
package unnamed;

public class RequestMessage {
}
