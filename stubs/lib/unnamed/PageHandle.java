package unnamed;

// Stand-in for a renamed Compose foundation page handle that only the library part of ViewModelActionReference (case 0) uses.
public class PageHandle {
}
