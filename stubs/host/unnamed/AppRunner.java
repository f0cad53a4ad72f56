// The host's part: starts the app under Robolectric and drives it like a person would. Not a test of
// the app (surefire skips it unless asked for with -Dtest=AppRunner); see README "Start the app".
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the launcher activity the manifest names, replays the actions of -Dapp.actions (separated by
 * ";"): "tap:TEXT" clicks the view showing TEXT, "type:LABEL=VALUE" types VALUE into the field whose
 * hint or label is LABEL, "back" presses Back. Then prints the texts on screen and writes a screenshot
 * to -Dapp.screenshot (default target/screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {
    @Test
    public void run() throws Exception {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        StandInRadio.putInRange(RuntimeEnvironment.getApplication());
        Class<? extends Activity> activityClass = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(activityClass, launcher).setup().get();
        idle();
        String actions = System.getProperty("app.actions", "");
        for (String action : actions.split(";")) {
            action = action.trim();
            if (action.isEmpty()) {
                continue;
            }
            View root = activity.getWindow().getDecorView();
            if (action.startsWith("tap:")) {
                View target = find(root, action.substring(4), false);
                System.out.println("> " + action + (target == null ? "  (not found)" : ""));
                if (target != null) {
                    clickable(root, target).performClick();
                }
            } else if (action.startsWith("type:")) {
                String[] parts = action.substring(5).split("=", 2);
                View target = find(root, parts[0], true);
                System.out.println("> " + action + (target == null ? "  (no field)" : ""));
                if (target instanceof EditText) {
                    ((EditText) target).setText(parts.length > 1 ? parts[1] : "");
                }
            } else if (action.equals("back")) {
                System.out.println("> back");
                activity.onBackPressed();
            }
            idle();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== screen texts");
        printTexts(root);
        File out = new File(System.getProperty("app.screenshot", "target/screen.png"));
        out.getAbsoluteFile().getParentFile().mkdirs();
        View content = activity.findViewById(android.R.id.content);
        int width = Math.max(1, content.getWidth());
        int height = Math.max(1, content.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        content.draw(canvas);
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("== screenshot " + out.getAbsolutePath());
    }

    private static void idle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    /** The view itself or its nearest clickable parent; for a plain label, the control that follows it (a switch). */
    private static View clickable(View root, View view) {
        if (!view.isClickable() && view.getParent() instanceof ViewGroup) {
            ViewGroup row = (ViewGroup) view.getParent();
            for (int i = row.indexOfChild(view) + 1; i < row.getChildCount(); i++) {
                if (row.getChildAt(i).isClickable()) {
                    return row.getChildAt(i);
                }
            }
        }
        View current = view;
        while (current != null && !current.isClickable()) {
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        if (current != null) {
            return current;
        }
        List<View> views = new ArrayList<>();
        collect(root, views);
        for (int i = views.indexOf(view) + 1; i < views.size(); i++) {
            if (views.get(i).isClickable()) {
                return views.get(i);
            }
        }
        return view;
    }

    /** The shown view whose text is label (or, for a field, whose hint is label or that follows a label). */
    private static View find(View root, String label, boolean field) {
        List<View> views = new ArrayList<>();
        collect(root, views);
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (!(view instanceof TextView)) {
                continue;
            }
            TextView text = (TextView) view;
            boolean named = label.contentEquals(text.getText()) || (text.getHint() != null && label.contentEquals(text.getHint()));
            if (!named) {
                continue;
            }
            if (!field || view instanceof EditText) {
                return view;
            }
            for (int j = i + 1; j < views.size(); j++) {
                if (views.get(j) instanceof EditText) {
                    return views.get(j);
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<View> into) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        into.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), into);
            }
        }
    }

    private static void printTexts(View root) {
        List<View> views = new ArrayList<>();
        collect(root, views);
        for (View view : views) {
            if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                CharSequence hint = ((TextView) view).getHint();
                if (text.length() > 0) {
                    System.out.println((view instanceof EditText ? "[field] " : view.isClickable() ? "[button] " : "") + text);
                } else if (view instanceof EditText && hint != null) {
                    System.out.println("[field] (" + hint + ")");
                }
            }
        }
    }
}
