package unnamed

import com.norlalio.alberich.codebook.AlberichKeyTime
import com.norlalio.alberich.codebook.KeySource
import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel
import com.norlalio.alberich.viewmodel.AlberichUiState
import com.norlalio.alberich.viewmodel.AlberichViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

// The suspend blocks of the main screen's effects (LaunchedEffect and produceState). Each class is the block the
// screen remembers: invoke(scope, continuation) runs it, as for a Kotlin suspend lambda; the continuation argument of
// the constructors is the one the lowered call sites pass (always null there).

/** Runs [block] as the suspend lambda `suspend CoroutineScope.() -> Unit`. */
abstract class SuspendEffect : Function2<Any?, Any?, Any?> {
    protected abstract suspend fun run(scope: Any?)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend (Any?) -> Unit = { run(it) }
        return (block as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
    }
}

/**
 * The Blitz key card's clock (tag 6): the time is written every second; when a minute starts, [onRefresh] runs, so
 * the key of a new time slot is loaded.
 */
class ClockTicker(private val onRefresh: Function0<*>, private val now: MutableState, continuation: Any?, private val tag: Int) : SuspendEffect() {
    override suspend fun run(scope: Any?) {
        var minute = System.currentTimeMillis() / 60_000L
        while (true) {
            delay(1000L)
            val time = System.currentTimeMillis()
            now.value = time
            if (time / 60_000L != minute) {
                minute = time / 60_000L
                onRefresh.invoke()
            }
        }
    }
}

/**
 * produceState blocks over the mesh view model: 0 its status line, 1 the Blitz networks, 2 connecting, 3 the
 * connection notice, 4 connected to the radio, 5 the key window the radio side asks for, 6 the radio's contacts.
 * Without a mesh view model the state keeps its initial value.
 */
class ModelValueLambda(private val tag: Int, continuation: Any?, private val model: NkbMeshViewModel?) : SuspendEffect() {
    override suspend fun run(scope: Any?) {
        val state = scope as MutableState
        val mesh = model ?: return
        when (tag) {
            0 -> mesh.status.collect { state.value = it }
            1 -> mesh.roster.collect { state.value = it }
            2 -> mesh.connecting.collect { state.value = it }
            3 -> mesh.notice.collect { state.value = it }
            4 -> mesh.connection.flatMapLatest { it.connectionStateFlow }.collect { state.value = it == ConnectionStatus.READY }
            5 -> mesh.prompt.collect { state.value = it as? ValidityPeriod }
            else -> mesh.connection.flatMapLatest { it.contactsFlow }.collect { state.value = it }
        }
    }
}

/** After a change of the app's language (tag 0), and after each write of the stored settings or key networks (a Blitz key the mesh side stored): the displayed key sheet and networks are read again. */
class ModelSync(private val model: AlberichViewModel, continuation: Any?, private val tag: Int) : SuspendEffect() {
    override suspend fun run(scope: Any?) {
        AlberichViewModel.updateDisplayedSheet(model)
        SettingsEvents.CHANGES.collect { AlberichViewModel.updateDisplayedSheet(model) }
    }
}

/**
 * Tag 2: while the key source is Blitz, the key of each time slot is loaded when the slot starts. Tag 4: an
 * invalid machine setup is reported in the snackbar.
 */
class ModelEffect(private val model: AlberichViewModel, private val holder: Any?, continuation: Any?, private val tag: Int) : SuspendEffect() {
    override suspend fun run(scope: Any?) {
        if (tag == 2) {
            val state = holder as MutableState
            if ((state.value as AlberichUiState).keySource != KeySource.Blitz) {
                return
            }
            while (true) {
                AlberichViewModel.loadCodebookKey(model)
                val slot = CodebookTools.currentSlot(null, model.resolveWindowLength())
                delay(maxOf(1000L, CodebookTools.KIND_ONE.endMillis(slot) - System.currentTimeMillis() + 1000L))
            }
        }
        val snackbar = holder as SnackbarHostState
        model.stateView.map { it.errorCode to it.errorText }.distinctUntilChanged().collect { (code, text) ->
            if (code == AlberichViewModel.ERROR_MACHINE) {
                snackbar.showSnackbar(model.messageForError(code, text ?: ""))
            }
        }
    }
}

/** The Blitz key source needs the mesh radio: with the mesh part switched off, the key source goes back to manual. */
class PeerLambda(private val model: AlberichViewModel, private val meshEnabled: MutableState, private val uiState: MutableState, continuation: Any?, private val tag: Int) : SuspendEffect() {
    override suspend fun run(scope: Any?) {
        if (meshEnabled.value != true && (uiState.value as AlberichUiState).keySource == KeySource.Blitz) {
            model.setKeySource(KeySource.Manual)
        }
    }
}

/** The key window of the active network's mesh group becomes the machine's time profile and the saved window. */
class RouteLambda(private val route: ValidityPeriod?, private val model: AlberichViewModel, private val windowPrefs: WindowPrefs, continuation: Any?, private val tag: Int) : SuspendEffect() {
    override suspend fun run(scope: Any?) {
        val window = route ?: return
        val profile = when (window) {
            ValidityPeriod.H24 -> AlberichKeyTime.TimeProfile.DAY_24H
            ValidityPeriod.H4 -> AlberichKeyTime.TimeProfile.HOURS_4
            ValidityPeriod.H1 -> AlberichKeyTime.TimeProfile.HOUR_1
        }
        windowPrefs.prefs.edit().putString("window", window.name).apply()
        if (model.currentSettings().timeProfile != profile) {
            model.setTimeProfile(profile)
        }
    }
}

/** The time book check of the hardening dialog: while loading, the book is checked; the result or the error is shown. */
class InputEffectLambda(private val loading: MutableState, private val request: CodebookRequest, private val error: MutableState, private val result: MutableState, continuation: Any?) : SuspendEffect() {
    override suspend fun run(scope: Any?) {
        if (loading.value != true) {
            return
        }
        when (val checked = CodebookUtils.validate(request, request.legacyPartial)) {
            is ValidationError -> {
                error.value = checked.message
                result.value = null
            }
            else -> {
                error.value = null
                result.value = CodebookUtils.fingerprintOf(request)
            }
        }
        loading.value = false
    }
}

/** A text field's own value follows the value given from outside, focused or not (tag 2): Clear, Paste, a new key. */
class ValueSyncLambda(private val value: String, private val focused: MutableState, private val field: MutableState, continuation: Any?, private val tag: Int) : SuspendEffect() {
    override suspend fun run(scope: Any?) {
        if ((field.value as TextFieldValue).text != value) {
            field.value = TextFieldValue(value, 0L, 6)
        }
    }
}

/** A rotor column that stepped moves back up after a short moment: the stored letter catches up. */
class RotorStepEffect(private val stepped: Boolean, private val character: RotorVisual, private val previous: MutableState, continuation: Any?) : SuspendEffect() {
    override suspend fun run(scope: Any?) {
        if (stepped) {
            delay(150L)
            previous.value = character.position
        }
    }
}

/** A rotor error shown under the rotor pickers goes away after three seconds (tag 0). */
class RecomposeLambda(private val error: MutableState, continuation: Any?, private val tag: Int) : SuspendEffect() {
    override suspend fun run(scope: Any?) {
        if (error.value != null) {
            delay(3000L)
            error.value = null
        }
    }
}

/** Another network, sheet or time book: the generator shows the time book form again unless only a sheet is loaded. */
class ChangeLambda(private val state: AlberichUiState, private val profileMode: MutableState, continuation: Any?, private val tag: Int) : SuspendEffect() {
    override suspend fun run(scope: Any?) {
        profileMode.value = state.timebook != null || state.keySheet == null
    }
}

/** The field's text follows a new subtitle (tag 1). */
class NameSetter(private val subtitle: String, private val holder: MutableState, continuation: Any?, private val tag: Int) : SuspendEffect() {
    override suspend fun run(scope: Any?) {
        holder.value = TextFieldValue(subtitle, 0L, 6)
    }
}
