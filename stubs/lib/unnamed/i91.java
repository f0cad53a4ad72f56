// Stand-in for a renamed library Compose LayoutDirection that only the library part of CodebookTools reads.
package unnamed;

public enum i91 {
    Ltr,
    Rtl
}
