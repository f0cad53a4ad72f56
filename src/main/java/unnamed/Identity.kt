package unnamed

/** The companion radio as SELF_INFO and DEVICE_INFO describe it. */
data class Identity(
    val name: String = "",
    val publicKey: ByteArray = ByteArray(0),
    val model: String = "",
    val firmwareVersion: String = "",
    val buildDate: String = "",
    val radio: RadioSettings = RadioSettings(),
    val deviceInfo: DeviceInfo = DeviceInfo()
)

/** LoRa settings of the radio: frequency in MHz, bandwidth in kHz, SF, CR and TX power in dBm. */
data class RadioSettings(
    val frequency: Float = 0f,
    val bandwidth: Float = 0f,
    val spreadingFactor: Int = 0,
    val codingRate: Int = 0,
    val txPower: Int = 0,
    /** The highest TX power the radio allows (SELF_INFO byte 3), in dBm. */
    val maxTxPower: Int = 0
)

/** DEVICE_INFO of the radio, whether the link to it is USB serial, and how many contacts it keeps when it says so. */
data class DeviceInfo(
    val model: String = "",
    val firmwareVersion: String = "",
    val buildDate: String = "",
    val txPower: Int = 0,
    val versionCode: Int = 0,
    val capabilities: Int = 0,
    val maxChannels: Int = 0,
    val reportsChannels: Boolean = false,
    val isSerial: Boolean = false,
    val maxContacts: Int = 0,
    val hasContactLimit: Boolean = false,
    /** Path hash mode the radio uses (0..2 for 1..3 hash bytes), null when it does not report one. */
    val pathHashMode: Int? = null,
    /** Path hash sizes in bytes the radio can be set to; empty when it has no path hash setting. */
    val pathHashModes: List<Int> = emptyList()
)
