/*
 * Launches the launcher activity under Robolectric, lets the main looper run its queued work, then
 * walks the whole view tree from the window's decor view and checks that the application is
 * AlberichApp and that the machine-role and setup texts are on screen.
 */
package com.norlalio.alberich;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlalio.alberich.blitz.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** S1: the launcher activity opens the main screen with the main view model. */
@RunWith(RobolectricTestRunner.class)
public class AlberichAppTest {
    @Test
    public void launcherOpensTheMainScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs the work queued during setup before the view tree is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AlberichApp.class, activity.getApplication().getClass());
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        // The collected texts are the failure message, so a miss shows what was on screen.
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.role_machine)));
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.action_setup)));
    }

    /**
     * Depth-first: a view's own text is added before its children's, and a TextView that is also a
     * ViewGroup is both recorded and descended into.
     */
    private static void collect(View view, List<String> into) {
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
