package unnamed

/**
 * State of the radio link and of the companion session on top of it: the transport reports
 * DISCONNECTED, SCANNING, CONNECTING and CONNECTED; DeviceSession adds READY (handshake done) and
 * ERROR (connect failed).
 */
enum class ConnectionStatus {
    DISCONNECTED,
    SCANNING,
    CONNECTING,
    CONNECTED,
    READY,
    ERROR
}
