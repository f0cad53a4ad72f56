package com.norlalio.alberich.viewmodel

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.LoadedSettings
import unnamed.NetworkStorage
import unnamed.ValueHolder

/**
 * The cipher machine's view model: the screen state, the settings store and the app-level helpers the actions use.
 * Settings saved by an earlier run are loaded into the state when the view model is created.
 */
class AlberichViewModel(application: Application) : AndroidViewModel(application) {
    /** The settings store on the `alberich_machine_settings` preferences. */
    @JvmField
    val repository = ValueHolder(NetworkStorage(application, 2))

    /** The screen state; the actions write it by compare-and-set. */
    @JvmField
    val state = MutableStateFlow(AlberichUiState())

    /** The screen state, read-only, for the screens to collect. */
    val stateView: StateFlow<AlberichUiState> = state.asStateFlow()

    init {
        val saved = repository.readSettings()
        if (saved != null) {
            state.value = withSettings(state.value, saved)
        }
    }

    fun currentSettings(): AlberichUiState = state.value

    /** Writes the current state to the settings store. */
    fun saveSettings() {
        repository.saveSettings(currentSettings())
    }

    fun showToast(text: String) {
        Toast.makeText(getApplication(), text, Toast.LENGTH_SHORT).show()
    }

    fun resolveString(id: Int): String = getApplication<Application>().getString(id)

    fun formatString(id: Int, vararg args: Any?): String = getApplication<Application>().getString(id, *args)

    private companion object {
        /** [current] with the saved machine, modes, key source, sheet, networks and Endwalze settings. */
        fun withSettings(current: AlberichUiState, saved: LoadedSettings): AlberichUiState {
            val config = saved.config
            return current.copy(
                reflector = config.reflector,
                rotorLeft = config.rotorLeft,
                rotorMiddle = config.rotorMiddle,
                rotorRight = config.rotorRight,
                rotorThin = config.rotorThin,
                positionLeft = config.posLeft,
                positionMiddle = config.posMiddle,
                positionRight = config.posRight,
                positionThin = config.posThin,
                ringLeft = config.ringLeft,
                ringMiddle = config.ringMiddle,
                ringRight = config.ringRight,
                ringThin = saved.ringThin,
                ringCode = config.ringCode,
                // The key code is typed thin, left, middle, right, as the key-code field parses it.
                keyCode = "${config.posThin}${config.posLeft}${config.posMiddle}${config.posRight}",
                messageKey = saved.messageKey,
                mainMode = saved.mainMode,
                deviceRole = saved.deviceRole,
                keyMode = saved.keyMode,
                inputRole = saved.inputRole,
                plugboard = config.plugboard,
                reflectorDWiring = config.reflectorD,
                modernProtocol = saved.modernProtocol,
                endwalzeWiring = saved.endwalzeWiring,
                notches = saved.notches,
                keySource = saved.keySource,
                keySheet = saved.keySheet,
                timebook = saved.timebook,
                codebookDay = saved.codebookDay,
                networks = saved.networks,
                activeNetworkId = saved.activeNetworkId,
                doraFree = saved.doraFree
            )
        }
    }
}
