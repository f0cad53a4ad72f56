package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Kinds of journal rows, in the order the diagnostics screen labels them. */
enum class EventType {
    SESSION_OPENED, CONNECTED, DISCONNECTED, RETRY_EXHAUSTED, KEY_CREATED, KEY_RECEIVED, RADIO_ACK, APP_RECEIPT, STORAGE_FAILED
}

/** One journal row: when, what, and the key window and epoch it concerns (-1 when none). */
data class EventRow(val time: Long, val type: EventType, val window: Int, val epoch: Long) {
    fun encode(): String = "$time|${type.name}|$window|$epoch"

    companion object {
        /** A row as encode writes it, or null for a line that is not one. */
        fun decode(line: String): EventRow? {
            val parts = line.split("|")
            if (parts.size != 4) return null
            val type = EventType.entries.firstOrNull { it.name == parts[1] } ?: return null
            return EventRow(parts[0].toLongOrNull() ?: return null, type, parts[2].toIntOrNull() ?: return null, parts[3].toLongOrNull() ?: return null)
        }
    }
}

/** The event journal of the mesh part, kept in its own preferences file under "rows", one row a line. */
class EventLog(application: Application) {
    val prefs: SharedPreferences = application.getSharedPreferences("alberich_mesh_journal", Context.MODE_PRIVATE)
    val rowsState = MutableStateFlow(
        (prefs.getString("rows", "") ?: "").split("\n").mapNotNull { EventRow.decode(it) }
    )
    val rows: StateFlow<List<EventRow>> = rowsState.asStateFlow()
}
