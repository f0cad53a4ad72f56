/*
 * Loads drawables by resource id and tints them from theme attributes, keeping per-Context caches
 * in weak maps. loadDrawable runs a one-time vector check, then tries getCachedDrawable, then
 * context.getDrawable, and passes the result to tintDrawable. tintDrawable prefers a tint list
 * from getTintList and otherwise applies colour filters chosen by the delegate's id arrays. Tint
 * lists obtained from the delegate are kept by addTintList in an int-keyed array per Context.
 * Colour filters are shared through a static cache keyed by colour and mode, and getInstance
 * returns one lazily created manager.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;

import com.norlalio.alberich.blitz.R;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.WeakHashMap;

public final class TintManager {
    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;
    /**
     * Shared by every manager and guarded by the class lock in getPorterDuffFilter.
     */
    public static final FilterCache COLOR_CACHE = new FilterCache(6);
    public static TintManager instance;

    /**
     * Keys are Contexts held weakly, so a Context's drawable cache can be dropped once that
     * Context is no longer referenced elsewhere.
     */
    public final WeakHashMap mDrawableCaches = new WeakHashMap(0);
    public TypedValue tmpValue;

    /**
     * Passes false, so a drawable that receives no tint is still returned rather than null.
     */
    public final synchronized Drawable getDrawable(Context context, int i) {
        return loadDrawable(context, i, false);
    }

    public final Drawable loadDrawable(Context context, int i, boolean nullIfUntinted) {
        Drawable drawable;
        synchronized (this) {
            // Verify once that vector drawables can be loaded.
            if (!this.vectorCheckDone) {
                // The flag is set before loading the test drawable because that load re-enters
                // this method; with the flag already true, the nested call skips the check instead
                // of recursing.
                this.vectorCheckDone = true;
                Drawable testDrawable = getDrawable(context, R.drawable.abc_vector_test);
                // The test drawable passes if it is a CompatVectorDrawable or if its class name is
                // the platform VectorDrawable.
                if (testDrawable == null || !(testDrawable instanceof CompatVectorDrawable) && !"android.graphics.drawable.VectorDrawable".equals(testDrawable.getClass().getName())) {
                    // The flag is cleared before throwing, so the next load repeats the check.
                    this.vectorCheckDone = false;
                    throw new IllegalStateException("This app has been built with an incorrect configuration. Please configure your build for VectorDrawableCompat.");
                }
            }
            // Drawables that context.getDrawable loads directly are not put into mDrawableCaches;
            // only ones built in getCachedDrawable are cached.
            Drawable cachedDrawable = getCachedDrawable(context, i);
            if (cachedDrawable == null) {
                cachedDrawable = context.getDrawable(i);
            }
            if (cachedDrawable != null) {
                // tintDrawable can return null when nullIfUntinted is true and nothing was tinted,
                // hence the second null check before DrawableRepairs.fix.
                cachedDrawable = tintDrawable(context, i, nullIfUntinted, cachedDrawable);
            }
            if (cachedDrawable != null) {
                DrawableRepairs.fix(cachedDrawable);
            }
            drawable = cachedDrawable;
        }
        return drawable;
    }

    /**
     * Returns a new drawable from a cached ConstantState. Failing that, it builds one of four
     * composite drawables when a delegate is set, or returns null so the caller loads the resource
     * itself.
     */
    public final Drawable getCachedDrawable(Context context, int i) {
        Drawable drawable;
        if (this.tmpValue == null) {
            this.tmpValue = new TypedValue();
        }
        TypedValue typedValue = this.tmpValue;
        context.getResources().getValue(i, typedValue, true);
        // The key puts the asset cookie in the upper 32 bits and the value's data in the lower
        // ones: cookie 2 and data 0x7f080001 give 0x27f080001.
        long j = ((long) typedValue.assetCookie << 32) | typedValue.data;
        synchronized (this) {
            drawable = null;
            LongKeyedArray cache = (LongKeyedArray) this.mDrawableCaches.get(context);
            if (cache != null) {
                WeakReference weakReference = (WeakReference) cache.get(j);
                if (weakReference != null) {
                    Drawable.ConstantState constantState = (Drawable.ConstantState) weakReference.get();
                    if (constantState != null) {
                        // Each hit yields a fresh drawable from the shared state, so callers can
                        // mutate theirs without touching the cached state.
                        drawable = constantState.newDrawable(context.getResources());
                    } else {
                        // A cleared weak reference is removed so the dead key does not linger in
                        // the array.
                        cache.remove(j);
                    }
                }
            }
        }
        if (drawable != null) {
            return drawable;
        }
        Drawable created = null;
        if (this.delegate != null) {
            // The cab background is a LayerDrawable of two drawables fetched through getDrawable,
            // so each layer goes through the full load-and-tint path.
            if (i == R.drawable.abc_cab_background_top_material) {
                created = new LayerDrawable(new Drawable[]{getDrawable(context, R.drawable.abc_cab_background_internal_bg), getDrawable(context, R.drawable.abc_cab_background_top_mtrl_alpha)});
            } else if (i == R.drawable.abc_ratingbar_material) {
                // The three rating bar ids differ only in the star dimension passed to
                // createStarDrawable.
                created = TintHooks.createStarDrawable(this, context, R.dimen.abc_star_big);
            } else if (i == R.drawable.abc_ratingbar_indicator_material) {
                created = TintHooks.createStarDrawable(this, context, R.dimen.abc_star_medium);
            } else if (i == R.drawable.abc_ratingbar_small_material) {
                created = TintHooks.createStarDrawable(this, context, R.dimen.abc_star_small);
            }
        }
        if (created != null) {
            created.setChangingConfigurations(typedValue.changingConfigurations);
            synchronized (this) {
                Drawable.ConstantState constantState2 = created.getConstantState();
                // Only drawables that expose a ConstantState are cached; the rest are rebuilt on
                // every call.
                if (constantState2 != null) {
                    LongKeyedArray cache2 = (LongKeyedArray) this.mDrawableCaches.get(context);
                    if (cache2 == null) {
                        cache2 = new LongKeyedArray(null);
                        this.mDrawableCaches.put(context, cache2);
                    }
                    cache2.put(j, new WeakReference(constantState2));
                }
            }
        }
        return created;
    }

    /**
     * The first call creates the manager and every later call returns it; its delegate is left
     * null here.
     */
    public static synchronized TintManager getInstance() {
        TintManager tintManager;
        synchronized (TintManager.class) {
            if (instance == null) {
                TintManager tintManager2 = new TintManager();
                instance = tintManager2;
            }
            tintManager = instance;
        }
        return tintManager;
    }

    public static synchronized PorterDuffColorFilter getPorterDuffFilter(int color, PorterDuff.Mode mode) {
        PorterDuffColorFilter porterDuffColorFilter;
        synchronized (TintManager.class) {
            BoundedCache cache = COLOR_CACHE;
            // Key combines the color and the blend mode.
            int key = (31 + color) * 31 + mode.hashCode();
            porterDuffColorFilter = (PorterDuffColorFilter) cache.get(key);
            // On a miss the new filter is stored, so later tints with the same colour and mode
            // reuse one filter object.
            if (porterDuffColorFilter == null) {
                porterDuffColorFilter = new PorterDuffColorFilter(color, mode);
                cache.put(key, porterDuffColorFilter);
            }
        }
        return porterDuffColorFilter;
    }

    /**
     * Looks in the Context's stored lists first; on a miss it asks the delegate and stores only a
     * non-null answer, so a null answer is asked for again on the next call.
     */
    public final synchronized ColorStateList getTintList(Context context, int i) {
        ColorStateList colorStateList;
        WeakHashMap weakHashMap = this.tintLists;
        ColorStateList colorStateList2 = null;
        if (weakHashMap != null) {
            IntKeyedArray lists = (IntKeyedArray) weakHashMap.get(context);
            colorStateList = lists != null ? (ColorStateList) lists.get(i) : null;
        } else {
            colorStateList = null;
        }
        if (colorStateList == null) {
            TintHooks hooks = this.delegate;
            if (hooks != null) {
                colorStateList2 = hooks.tintListFor(context, i);
            }
            if (colorStateList2 != null) {
                addTintList(context, i, colorStateList2);
            }
            return colorStateList2;
        }
        return colorStateList;
    }

    public final void addTintList(Context context, int i, ColorStateList colorStateList) {
        if (this.tintLists == null) {
            this.tintLists = new WeakHashMap();
        }
        IntKeyedArray lists = (IntKeyedArray) this.tintLists.get(context);
        if (lists == null) {
            lists = new IntKeyedArray(0);
            this.tintLists.put(context, lists);
        }
        int size = lists.size;
        // When the key is not above the last stored key, the entry goes through the array's own
        // put; only a strictly larger key takes the append path below.
        if (size != 0 && i <= lists.keys[size - 1]) {
            lists.put(i, colorStateList);
            return;
        }
        // If deleted slots are flagged and the arrays are full, compacting first may free room and
        // avoid growing.
        if (lists.garbage && size >= lists.keys.length) {
            KeyedArrays.compact(lists);
        }
        // Append at the end, growing the arrays when full.
        int index = lists.size;
        if (index >= lists.keys.length) {
            // The byte size (index + 1) * 4 is rounded up to the first 2^bit - 12 that fits, then
            // divided by 4: index 5 gives 24, rounded to 52, so 13 slots.
            int capacity = (index + 1) * 4;
            for (int bit = 4; bit < 32; bit++) {
                int candidate = (1 << bit) - 12;
                if (capacity <= candidate) {
                    capacity = candidate;
                    break;
                }
            }
            int newLength = capacity / 4;
            lists.keys = Arrays.copyOf(lists.keys, newLength);
            lists.values = Arrays.copyOf(lists.values, newLength);
        }
        lists.keys[index] = i;
        lists.values[index] = colorStateList;
        // Size is raised only after the key and value are written, so the new entry is complete
        // before it counts.
        lists.size = index + 1;
    }

    /**
     * Tint sources are tried in order: a tint list, then the delegate's seek-bar and rating-bar
     * layer cases, then the delegate's id arrays. The first source that applies returns.
     */
    public final Drawable tintDrawable(Context context, int i, boolean nullIfUntinted, Drawable drawable) {
        ColorStateList tintList = getTintList(context, i);
        PorterDuff.Mode mode = null;
        if (tintList != null) {
            // mutate() gives this drawable its own state, so the tint does not spread to other
            // drawables from the same resource.
            Drawable mutate = drawable.mutate();
            mutate.setTintList(tintList);
            // Only the switch thumb, and only with a delegate, gets MULTIPLY; every other tint
            // list keeps the drawable's own tint mode.
            if (this.delegate != null && i == R.drawable.abc_switch_thumb_material) {
                mode = PorterDuff.Mode.MULTIPLY;
            }
            if (mode != null) {
                mutate.setTintMode(mode);
            }
            return mutate;
        }
        TintHooks hooks = this.delegate;
        int colorAttr = R.attr.colorControlNormal;
        if (hooks != null) {
            // The seek bar track tints its background and secondary progress with
            // colorControlNormal and its progress with colorControlActivated. It returns as
            // tinted, so nullIfUntinted has no effect here.
            if (i == R.drawable.abc_seekbar_track_material) {
                LayerDrawable layerDrawable = (LayerDrawable) drawable;
                Drawable background = layerDrawable.findDrawableByLayerId(android.R.id.background);
                int color = ThemeColors.attrColor(context, R.attr.colorControlNormal);
                PorterDuff.Mode mode2 = DrawableTintSupport.DEFAULT_MODE;
                TintHooks.applyColorFilter(background, color, mode2);
                TintHooks.applyColorFilter(layerDrawable.findDrawableByLayerId(android.R.id.secondaryProgress), ThemeColors.attrColor(context, R.attr.colorControlNormal), mode2);
                TintHooks.applyColorFilter(layerDrawable.findDrawableByLayerId(android.R.id.progress), ThemeColors.attrColor(context, R.attr.colorControlActivated), mode2);
                return drawable;
            }
            if (i == R.drawable.abc_ratingbar_material || i == R.drawable.abc_ratingbar_indicator_material || i == R.drawable.abc_ratingbar_small_material) {
                LayerDrawable layerDrawable2 = (LayerDrawable) drawable;
                Drawable background2 = layerDrawable2.findDrawableByLayerId(android.R.id.background);
                // Rating bars dim the normal colour for the background and use
                // colorControlActivated for both progress layers.
                int dimmed = ThemeColors.dimmedAttrColor(context, R.attr.colorControlNormal);
                PorterDuff.Mode mode3 = DrawableTintSupport.DEFAULT_MODE;
                TintHooks.applyColorFilter(background2, dimmed, mode3);
                TintHooks.applyColorFilter(layerDrawable2.findDrawableByLayerId(android.R.id.secondaryProgress), ThemeColors.attrColor(context, R.attr.colorControlActivated), mode3);
                TintHooks.applyColorFilter(layerDrawable2.findDrawableByLayerId(android.R.id.progress), ThemeColors.attrColor(context, R.attr.colorControlActivated), mode3);
                return drawable;
            }
        }
        TintHooks hooks2 = this.delegate;
        boolean tinted = false;
        if (hooks2 != null) {
            PorterDuff.Mode filterMode = DrawableTintSupport.DEFAULT_MODE;
            boolean apply;
            int alpha;
            // The id arrays are checked in this order: normal ids use colorControlNormal and
            // activated ids colorControlActivated. Multiply ids use colorBackground with MULTIPLY,
            // the list divider uses colorForeground with an alpha, and the dialog background uses
            // colorBackground.
            if (TintHooks.contains((int[]) hooks2.normalIds, i)) {
                apply = true;
                alpha = -1;
            } else if (TintHooks.contains((int[]) hooks2.activatedIds, i)) {
                colorAttr = R.attr.colorControlActivated;
                apply = true;
                alpha = -1;
            } else {
                boolean multiply = TintHooks.contains((int[]) hooks2.multiplyIds, i);
                colorAttr = android.R.attr.colorBackground;
                if (multiply) {
                    filterMode = PorterDuff.Mode.MULTIPLY;
                    apply = true;
                    alpha = -1;
                } else if (i == R.drawable.abc_list_divider_mtrl_alpha) {
                    // Math.round(40.8f) is 41, passed to setAlpha on its 0–255 scale.
                    alpha = Math.round(40.8f);
                    colorAttr = android.R.attr.colorForeground;
                    apply = true;
                } else if (i == R.drawable.abc_dialog_material_background) {
                    apply = true;
                    alpha = -1;
                } else {
                    // An id matching none of the cases leaves the drawable untouched and tinted
                    // false.
                    apply = false;
                    colorAttr = 0;
                    alpha = -1;
                }
            }
            if (apply) {
                Drawable mutate2 = drawable.mutate();
                int color2 = ThemeColors.attrColor(context, colorAttr);
                PorterDuffColorFilter filter;
                synchronized (DrawableTintSupport.class) {
                    // Goes through the shared filter cache, so equal colour and mode pairs reuse
                    // one PorterDuffColorFilter.
                    filter = getPorterDuffFilter(color2, filterMode);
                }
                mutate2.setColorFilter(filter);
                if (alpha != -1) {
                    mutate2.setAlpha(alpha);
                }
                tinted = true;
            }
        }
        // Only this final path can return null; the tint-list and layer branches return the
        // drawable earlier.
        if (!tinted && nullIfUntinted) {
            return null;
        }
        return drawable;
    }

    public boolean vectorCheckDone;
    public WeakHashMap tintLists;
    /**
     * When null, every delegate-dependent branch is skipped, so drawables are returned with no
     * tint or colour filter from this class, or as null when nullIfUntinted is set.
     */
    public TintHooks delegate;
}
