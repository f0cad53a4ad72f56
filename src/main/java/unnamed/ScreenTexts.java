/*
 * Each instance wraps one tag, and the static slots pair each tag with a fixed group key. When
 * composed, the tag picks a string resource from TEXTS and one of three renderings: an icon with
 * the string as its description, a title in titleMedium, or plain text in the default style. The
 * three-argument invoke drops its scope and forwards to the two-argument one, so button labels and
 * plain slots share one body.
 */
package unnamed;

import com.norlalio.alberich.blitz.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The cipher screens' fixed composable content (the lowered ComposableSingletons): button labels and dialog titles
 * and texts, one string resource each, selected by tag; the message key's random button shows an icon.
 */
public final class ScreenTexts implements Function2, Function3, kotlin.jvm.internal.FunctionBase {
    /**
     * Each constant's key is -1851402101 minus its tag, and its tag is its index in TEXTS. A new
     * slot needs the next tag, the next key and a TEXTS entry in the matching place.
     */
    public static final RestartableLambda SETUP_RETRY_CONNECT = slot(-1851402101, 0);
    public static final RestartableLambda SETUP_APPLY_TODAY = slot(-1851402102, 1);
    public static final RestartableLambda SETUP_DETAILS = slot(-1851402103, 2);
    public static final RestartableLambda SETUP_DONE = slot(-1851402104, 3);
    public static final RestartableLambda SETUP_RANDOM_ENDWALZE = slot(-1851402105, 4);
    public static final RestartableLambda SETUP_GENERATE_SHEET = slot(-1851402106, 5);
    public static final RestartableLambda SETUP_KEY_CREATE = slot(-1851402107, 6);
    public static final RestartableLambda SETUP_KEY_RESEND = slot(-1851402108, 7);
    public static final RestartableLambda SETUP_KEY_REQUEST = slot(-1851402109, 8);
    public static final RestartableLambda SETUP_KEY_SEND = slot(-1851402110, 9);
    public static final RestartableLambda SETUP_KEY_DELETE = slot(-1851402111, 10);
    public static final RestartableLambda SETUP_RANDOM_SETTINGS = slot(-1851402112, 11);
    public static final RestartableLambda SETUP_PROFILE_MODE = slot(-1851402113, 12);
    public static final RestartableLambda SETUP_RECEIVERS_EDIT = slot(-1851402114, 13);
    public static final RestartableLambda SETUP_RESET_DEFAULTS = slot(-1851402115, 14);
    public static final RestartableLambda SETUP_SIMPLE_MODE = slot(-1851402116, 15);
    public static final RestartableLambda RESEND_KEYS_TITLE = slot(-1851402117, 16);
    public static final RestartableLambda DELETE_KEY_TITLE = slot(-1851402118, 17);
    public static final RestartableLambda IMPORT_PENDING_TITLE = slot(-1851402119, 18);
    public static final RestartableLambda NOTICE_TITLE = slot(-1851402120, 19);
    public static final RestartableLambda PROFILE_HELP_TITLE = slot(-1851402121, 20);
    public static final RestartableLambda PROFILE_HELP_TEXT = slot(-1851402122, 21);
    public static final RestartableLambda MONTH_BANNER_DISMISS = slot(-1851402123, 22);
    public static final RestartableLambda MONTH_BANNER_NEXT = slot(-1851402124, 23);
    public static final RestartableLambda HARDENED_TITLE = slot(-1851402125, 24);
    public static final RestartableLambda POLICY_INFO_TITLE = slot(-1851402126, 25);
    public static final RestartableLambda POLICY_INFO_TEXT = slot(-1851402127, 26);
    public static final RestartableLambda MODE_INFO_TITLE = slot(-1851402128, 27);
    public static final RestartableLambda RANDOM_KEY_ICON = slot(-1851402129, 28);
    public static final RestartableLambda PROFILE_PROMPT_TITLE = slot(-1851402130, 29);
    public static final RestartableLambda IMPORT_DONE_TITLE = slot(-1851402131, 30);
    public static final RestartableLambda DETAILS_TITLE = slot(-1851402132, 31);
    public static final RestartableLambda LICENCE_TITLE = slot(-1851402133, 32);
    public static final RestartableLambda SETTINGS_TITLE = slot(-1851402134, 33);

    /**
     * Holds thirty-four resource ids, one per tag from 0 to 33. setup_details appears twice: at
     * tag 2 as a button label and at tag 31 as a title.
     */
    private static final int[] TEXTS = {
            R.string.setup_retry_connect, R.string.setup_apply_today, R.string.setup_details, R.string.setup_done,
            R.string.setup_random_endwalze, R.string.setup_generate_sheet, R.string.setup_key_create, R.string.setup_key_resend,
            R.string.setup_key_request, R.string.setup_key_send, R.string.setup_key_delete, R.string.setup_random_settings,
            R.string.setup_profile_mode, R.string.setup_receivers_edit, R.string.setup_reset_defaults, R.string.setup_simple_mode,
            R.string.resend_keys_title, R.string.delete_key_title, R.string.import_pending_title, R.string.notice_title,
            R.string.setup_profile_hint, R.string.profile_help_text, R.string.month_banner_dismiss, R.string.month_banner_next,
            R.string.setup_kind_hardened, R.string.setup_policy_info_summary, R.string.policy_info_text, R.string.mode_info_summary,
            R.string.message_key_random, R.string.profile_prompt_title, R.string.import_done_title, R.string.setup_details,
            R.string.licence_title, R.string.settings_title};

    public final int tag;

    public ScreenTexts(int tag) {
        this.tag = tag;
    }

    private static RestartableLambda slot(int key, int tag) {
        return new RestartableLambda(key, false, new ScreenTexts(tag));
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The RowScope passed to a button's content is not used; only the composer and flags are
        // forwarded.
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // A tag outside 0 to 33 fails here with an ArrayIndexOutOfBoundsException.
        String text = StringResources.stringResource(TEXTS[tag], composer);
        if (tag == 28) {
            // The string becomes the icon's content description rather than visible text.
            IconView.icon(IconVectors.refresh(), text, null, 0L, composer, 0, 4);
        } else if (tag >= 16 && tag != 21 && tag != 22 && tag != 23 && tag != 26) {
            Texts.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography(composer).titleMedium, composer, 0, 0, 131070);
        } else {
            // Button labels (tags 0 to 15, 22 and 23) and the dialog texts at tags 21 and 26 use
            // the default text style.
            Texts.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    /** Button labels take the button's RowScope; titles, texts and the icon are composable slots. */
    @Override
    public int getArity() {
        // For example, tag 23 (MONTH_BANNER_NEXT) reports 3 and tag 24 (HARDENED_TITLE) reports 2.
        // Those reporting 3 are the ones whose scope argument the three-argument invoke drops.
        return tag <= 15 || tag == 22 || tag == 23 ? 3 : 2;
    }
}
