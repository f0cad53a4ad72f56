/*
 * Starts MainActivity under Robolectric and drives it only by touches and typing, finding views by
 * the text they show. topmost looks through the layers under the content root, starting from the
 * last child added. It pumps until a match appears, and on timeout rethrows with every text on
 * screen, so a failure shows what was there. tap turns a text into its view, and touch sends a
 * down/up pair at that view's centre, idling the looper before and after. type finds an EditText
 * through a label TextView in the same parent row.
 */
package unnamed

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import com.norlalio.alberich.AlberichApp
import com.norlalio.alberich.MainActivity
import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main screen and its sheets and dialogs, tapped as the user does. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * JUnit makes a new instance for each test, so each test starts on a freshly set up activity.
     */
    private val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun c8AnInvalidSetupOpensToBeMended() {
        tap("Machine setup")
        // This plugboard uses the letter A in two pairs, and the setup is refused with a notice.
        type("Plugboard", "AB AC")
        tap("Done")
        shown("The machine setup is not valid: plugboard")
        tap("Machine setup")
        // A plugboard with disjoint pairs is accepted, so the plain text then gets enciphered.
        type("Plugboard", "AB CD")
        tap("Done")
        type("Plain text", "HELLO")
        shown("APOKJ")
    }

    @Test
    fun c12TheNoticeAfterApplyNamesTheNetworkInItsSentence() {
        tap("Machine setup")
        tap("Key sheet")
        tap("Generate")
        tap("Apply")
        shown("The key sheet is now in network My network.")
    }

    @Test
    fun m18TheContactScannerShowsItsErrorOnceACodeIsRejected() {
        StandInRadio.putInRange(RuntimeEnvironment.getApplication())
        tap("Settings")
        // The switch has no text of its own, so it is found by its type and touched directly.
        touch(topmost { it is CompoundButton }) // the switch "Mesh radio (Blitz keys)"
        tap("Blitz")
        tap("Radio settings")
        // Gets the NkbMeshViewModel from the application, used as ViewModelStoreOwner, in order to
        // start the connection.
        val mesh = ViewModelProvider(activity.application as AlberichApp, AndroidViewModelFactory(activity.application)).get(NkbMeshViewModel::class.java)
        mesh.connectTo(StandInRadio.ADDRESS)
        // The screen changes while the radio's contacts and channels are read; the row is touched after that.
        shown("1 contacts · 1 channels")
        tap("Contacts and channels")
        tap("Scan contact")
        // No error is shown before anything has been scanned.
        assertFalse(texts().contains("This is not a contact code."))
        type("Scanned text", "meshcore://zz")
        tap("Scan QR")
        shown("This is not a contact code.")
    }

    /**
     * The content view's first child, whose children are the layers that topmost searches.
     */
    private fun root() = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup

    /** The first view on the topmost layer that has one, waiting for the screen to show it. */
    private fun topmost(match: (View) -> Boolean): View {
        var found: View? = null
        try {
            pumpUntil {
                val layers = root()
                // Searches from the last child down, so a dialog or sheet added above the screen
                // is matched first.
                found = (layers.childCount - 1 downTo 0).firstNotNullOfOrNull { find(layers.getChildAt(it), match) }
                found != null
            }
        } catch (e: AssertionError) {
            // Keeps the timeout as the cause and lists every text on screen as the message.
            throw AssertionError(texts().toString(), e)
        }
        return found!!
    }

    private fun shown(text: String) = topmost { it is TextView && text.contentEquals(it.text) }

    /** Touches the centre of the view showing text, as a finger does. */
    private fun tap(text: String) = touch(shown(text))

    private fun touch(view: View) {
        // Scrolls the view into view, then runs the looper so the layout settles before its
        // position is read.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Both events share one down time and touch the centre in window coordinates, e.g. a
            // 200×100 view at (40, 300) is touched at (140, 350).
            activity.dispatchTouchEvent(MotionEvent.obtain(down, down, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types into the field with that label. */
    private fun type(label: String, value: String) {
        // Matches an EditText whose parent row holds a TextView, other than an EditText, whose
        // text equals the label.
        val field = topmost { it is EditText && (it.parent as ViewGroup).let { row -> find(row) { t -> t is TextView && t !is EditText && label.contentEquals(t.text) } != null } } as EditText
        field.requestFocus()
        // Sets the text directly, without sending key events.
        field.setText(value)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        // Depth first, testing the view itself before its children, so the first match in drawing
        // order wins.
        if (match(view)) return view
        if (view !is ViewGroup) return null
        return (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
    }

    private fun texts(): List<String> {
        val into = ArrayList<String>()
        // Collects text from every TextView in the tree, visible or not.
        fun collect(view: View) {
            if (view is TextView) into.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(root())
        return into
    }
}
