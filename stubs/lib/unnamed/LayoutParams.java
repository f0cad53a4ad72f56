// Stand-in for a renamed Compose text type (the text field's layout inputs: style, density, font
// resolver) that only the library part of Base642 (adjustSelection) uses; members as called there.
package unnamed;

public final class LayoutParams {
    public Object style;
    public Object density;
    public Object resolver;
}
