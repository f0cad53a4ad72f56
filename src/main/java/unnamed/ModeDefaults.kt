package unnamed

import com.norlalio.alberich.model.MainMode
import com.norlalio.alberich.viewmodel.AlberichUiState

/** Puts a state into a machine mode. */
object ModeDefaults {
    /**
     * [state] in [mode]; the other settings are kept. The modern machine gets the "v3" protocol and, where the state
     * has none that is valid, a new random Endwalze wiring and gap filler.
     */
    @JvmStatic
    fun apply(mode: MainMode, state: AlberichUiState): AlberichUiState {
        if (mode != MainMode.Modern) {
            return state.copy(mainMode = mode)
        }
        val generator = CodebookTools(29)
        return state.copy(
            mainMode = mode,
            modernProtocol = "v3",
            endwalzeWiring = if (CodebookUtils.isEndwalzeWiring(state.endwalzeWiring)) state.endwalzeWiring else CodebookTools.generateWiring(generator),
            notches = if (CodebookUtils.isGapFiller(state.notches)) state.notches else CodebookTools.generateNotches(generator)
        )
    }
}
