package unnamed

import com.norlalio.alberich.model.MainMode
import com.norlalio.alberich.viewmodel.AlberichUiState

/** Puts a state into a machine mode. */
object ModeDefaults {
    /** [state] in [mode]; the other settings are kept. */
    @JvmStatic
    fun apply(mode: MainMode, state: AlberichUiState): AlberichUiState = state.copy(mainMode = mode)
}
