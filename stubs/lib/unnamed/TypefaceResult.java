// Stand-in for a renamed font-request result that only the library part of ViewHelper uses; members as called there.
package unnamed;

import android.graphics.Typeface;

public final class TypefaceResult {
    public int status;
    public Typeface typeface;
}
