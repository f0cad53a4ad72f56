package unnamed;

// Stand-in for a renamed Compose local value that only the library part of ViewModelActionReference (default case) uses.
public class ServiceHandle {
}
