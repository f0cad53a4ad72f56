// The host's part: starts the app under Robolectric on a phone-sized screen and drives it like the person holding the
// phone would (touches, typing, Back, waiting, granting what the app asks for, picking a file, pointing the camera).
// Not a test of the app (surefire skips it unless asked for with -Dtest=AppRunner); see README "Start the app".
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the launcher activity the manifest names on a 411 x 891 dp screen and replays the actions of -Dapp.actions
 * (separated by ";"): "tap:TEXT" touches the view showing TEXT (on the topmost layer that shows it, scrolled into
 * view first), "type:LABEL=VALUE" touches the field whose hint or label is LABEL and types VALUE into it, "back"
 * presses Back, "wait:MINUTES" lets that much time pass while the app runs. After each action it prints the toasts
 * shown, grants each permission the app asks for and answers each activity started for a result: a file picked
 * (-Dapp.file=FILE, for any type but images) or an image (the next of -Dapp.camera=FILE[,FILE...]), and a picture
 * taken by the camera (the next of -Dapp.camera); when none is left the user cancels. Then prints the texts on screen
 * and writes a screenshot of the window to -Dapp.screenshot (default target/screen.png). With -Dapp.data=DIR the
 * app's preferences and files are copied from DIR before the start and back to DIR after the run. The app's own
 * packages are instrumented, so its clock reads (System.currentTimeMillis) read the phone's clock, which "wait:" moves.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", instrumentedPackages = {"unnamed", "com.norlalio.alberich"})
public class AppRunner {
    /** The least time a person takes before the next action: what the app does within it is on the screen they act on. */
    private static final Duration MOMENT = Duration.ofMillis(500);

    private Activity activity;
    private final List<String> camera = new ArrayList<>();
    private int toastsSeen;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String data = System.getProperty("app.data", "");
        if (!data.isEmpty()) {
            copyTree(new File(data).toPath(), app.getDataDir().toPath());
        }
        String cameraFiles = System.getProperty("app.camera", "");
        if (!cameraFiles.isEmpty()) {
            camera.addAll(Arrays.asList(cameraFiles.split(",")));
        }
        // The phone's clock shows the time of the run; it moves on as the runner lets time pass.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // The companion radio in range (the radio stand-in is put here, before the app starts).
        StandInRadio.putInRange(app);

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> activityClass = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass, launcher).setup();
        activity = controller.get();
        settle();
        for (String action : System.getProperty("app.actions", "").split(";")) {
            action = action.trim();
            if (action.isEmpty()) {
                continue;
            }
            if (action.startsWith("tap:")) {
                View target = reach(action.substring(4), false);
                System.out.println("> " + action + (target == null ? "  (not found)" : ""));
                if (target != null) {
                    touch(target);
                }
            } else if (action.startsWith("type:")) {
                String[] parts = action.substring(5).split("=", 2);
                View target = reach(parts[0], true);
                System.out.println("> " + action + (target == null ? "  (no field)" : ""));
                if (target instanceof EditText) {
                    touch(target);
                    ((EditText) target).setText(parts.length > 1 ? parts[1] : "");
                }
            } else if (action.equals("back")) {
                System.out.println("> back");
                activity.onBackPressed();
            } else if (action.startsWith("wait:")) {
                System.out.println("> " + action);
                long seconds = Math.round(Double.parseDouble(action.substring(5)) * 60);
                for (long i = 0; i < seconds; i++) {
                    pass(Duration.ofSeconds(1));
                    // The app's delays on its background threads run in real time: each second gives them a moment.
                    Thread.sleep(20);
                }
            } else {
                System.out.println("> " + action + "  (unknown action)");
            }
            settle();
        }
        System.out.println("== screen texts");
        printTexts(activity.getWindow().getDecorView());
        File out = new File(System.getProperty("app.screenshot", "target/screen.png"));
        out.getAbsoluteFile().getParentFile().mkdirs();
        View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        window.draw(canvas);
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("== screenshot " + out.getAbsolutePath());
        if (!data.isEmpty()) {
            // The user leaves the app; what it saved stays on the phone for the next launch.
            controller.pause().stop().destroy();
            settle();
            android.app.QueuedWork.waitToFinish();
            copyTree(app.getDataDir().toPath(), new File(data).toPath());
            System.out.println("== app data kept in " + new File(data).getAbsolutePath());
        }
    }

    /** Runs what is due, then answers what the app asked of the user, prints new toasts, until nothing is left. */
    private void settle() throws IOException, InterruptedException {
        for (int round = 0; round < 50; round++) {
            idle();
            boolean answered = answerActivities();
            printToasts();
            if (!answered) {
                return;
            }
        }
    }

    /**
     * Lets the app finish what the last action started: runs what is due on the main looper (recompositions, layout
     * passes) and lets the threads run until nothing is due, the clock moving on to what comes due within a MOMENT
     * (an effect's short delay, the radio's answer); what comes later (a clock's next tick) waits for wait:.
     */
    private static void idle() throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = SystemClock.uptimeMillis() + MOMENT.toMillis();
        pass(Duration.ZERO);
        for (int step = 0; step < 1000; step++) {
            long next = main.getNextScheduledTaskTime().toMillis();
            if (main.isIdle() && (next == 0 || next > end)) {
                return;
            }
            pass(Duration.ofMillis(Math.max(0, next - SystemClock.uptimeMillis())));
        }
    }

    /**
     * The phone's clock moves on by step and what comes due runs; then the threads get their moment: the radio and
     * the app's background work (its coroutine dispatchers' threads) run in real time until none of them has run
     * for three checks in a row.
     */
    private static void pass(Duration step) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(step);
        for (int quiet = 0; quiet < 3; ) {
            Thread.sleep(1);
            boolean busy = Thread.getAllStackTraces().keySet().stream().anyMatch(thread -> thread.getState() == Thread.State.RUNNABLE
                    && (thread.getName().startsWith("DefaultDispatcher-worker") || thread.getName().equals("stand-in radio")));
            quiet = busy ? 0 : quiet + 1;
        }
    }

    private boolean answerActivities() throws IOException {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        if (started == null) {
            return false;
        }
        Intent request = started.intent;
        Intent result = null;
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(request.getAction())) {
            // The system's permission dialog: the user allows each permission asked for.
            String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            System.out.println("  (user grants " + String.join(", ", names) + ")");
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
            int[] granted = new int[names.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            result = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, granted);
        } else if (MediaStore.ACTION_IMAGE_CAPTURE.equals(request.getAction())) {
            if (!camera.isEmpty()) {
                String file = camera.remove(0);
                System.out.println("  (camera takes a picture of " + file + ")");
                try (FileInputStream stream = new FileInputStream(file)) {
                    result = new Intent().putExtra("data", BitmapFactory.decodeStream(stream));
                }
            }
        } else if (Intent.ACTION_GET_CONTENT.equals(request.getAction())) {
            boolean image = request.getType() != null && request.getType().startsWith("image/");
            String file = image ? (camera.isEmpty() ? null : camera.remove(0)) : System.getProperty("app.file");
            if (file != null) {
                System.out.println("  (user picks " + file + ")");
                result = new Intent().setData(Uri.fromFile(new File(file).getAbsoluteFile()));
            }
        }
        if (result == null) {
            System.out.println("  (user cancels " + request.getAction() + ")");
        }
        shadowOf(activity).receiveResult(request, result == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
        return true;
    }

    private void printToasts() {
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            System.out.println("  [toast] " + ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsSeen)), "text"));
        }
    }

    /**
     * The view find(label, field) names (for a switch's label, the switch) scrolled into view on the settled screen;
     * when the screen changed meanwhile (a run swapped in new views), it is found again on the screen as it is now.
     */
    private View reach(String label, boolean field) throws IOException, InterruptedException {
        for (int tries = 0; tries < 10; tries++) {
            View view = find(label, field);
            if (view == null) {
                return null;
            }
            view = field ? view : switchBeside(view);
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            settle();
            if (view.isAttachedToWindow()) {
                return view;
            }
        }
        return null;
    }

    /** A finger on the view's centre (a view reach() found), down and up through the window's touch dispatch. */
    private void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** For a plain label, the switch in its row (the user names a switch by its label); else the view itself. */
    private static View switchBeside(View view) {
        if (!clickable(view) && view.getParent() instanceof ViewGroup) {
            ViewGroup row = (ViewGroup) view.getParent();
            for (int i = 0; i < row.getChildCount(); i++) {
                if (row.getChildAt(i) instanceof CompoundButton) {
                    return row.getChildAt(i);
                }
            }
        }
        return view;
    }

    /** The layers of the app's window, topmost first: the dialogs and sheets above the screen, then the screen. */
    private List<View> layers() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup root = content.getChildCount() == 1 && content.getChildAt(0) instanceof ViewGroup ? (ViewGroup) content.getChildAt(0) : content;
        List<View> layers = new ArrayList<>();
        for (int i = root.getChildCount() - 1; i >= 0; i--) {
            layers.add(root.getChildAt(i));
        }
        return layers;
    }

    /** The shown view whose text (or one of its lines) is label (or, for a field, whose hint is label or that follows a label), topmost layer first. */
    private View find(String label, boolean field) {
        for (View layer : layers()) {
            List<View> views = new ArrayList<>();
            collect(layer, views);
            for (int i = 0; i < views.size(); i++) {
                View view = views.get(i);
                if (!(view instanceof TextView)) {
                    continue;
                }
                TextView text = (TextView) view;
                boolean named = label.contentEquals(text.getText()) || Arrays.asList(text.getText().toString().split("\n")).contains(label) || (text.getHint() != null && label.contentEquals(text.getHint()));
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
                if (view instanceof CompoundButton && text.length() == 0) {
                    System.out.println("[switch " + (((CompoundButton) view).isChecked() ? "on" : "off") + "]");
                } else if (text.length() > 0) {
                    System.out.println((view instanceof EditText ? "[field] " : clickable(view) ? "[button] " : "") + text + (view.isEnabled() ? "" : "  (disabled)"));
                } else if (view instanceof EditText && hint != null) {
                    System.out.println("[field] (" + hint + ")");
                }
            }
        }
    }

    /** True when the control a touch on the view reaches (itself or the nearest clickable parent) acts on a click. */
    private static boolean clickable(View view) {
        View current = view;
        while (current != null && !current.isClickable()) {
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        boolean layer = current != null && current.getParent() instanceof View && current.getParent().getParent() instanceof View
                && ((View) current.getParent().getParent()).getId() == android.R.id.content;
        return current != null && !layer && current.hasOnClickListeners();
    }

    private static void copyTree(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) {
            return;
        }
        try (Stream<Path> paths = Files.walk(from)) {
            for (Path path : (Iterable<Path>) paths::iterator) {
                Path target = to.resolve(from.relativize(path).toString());
                if (Files.isDirectory(path)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(path, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
