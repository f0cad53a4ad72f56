// Stand-in for a renamed Compose UI RoundRect (a..d = left, top, right, bottom; h = the packed top-left corner
// radius) that only the library part of SetupScreens reads.
package unnamed;

public final class yl2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final long h;

    public yl2(float left, float top, float right, float bottom, long topLeftRadius) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
        this.h = topLeftRadius;
    }
}
