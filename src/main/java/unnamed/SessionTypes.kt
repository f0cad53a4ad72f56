package unnamed

/** Outcome of one direct message. */
enum class MessageStatus { SENT, ACKED, FAILED, TIMEOUT, RETRYING }

/** What the retry loop does after an unconfirmed send. */
enum class RetryAction { SEND, RESET_PATH, STOP }

/** The MSG_SENT reply (0x06): flood or direct route, the ACK code to expect, the radio's timeout estimate in ms. */
class SendResult(val isFlood: Boolean, val expectedAck: Int, val estTimeout: Long)

/** The ACK the current send waits for, the ACK that confirmed it, and an ACK that came before its code was known. */
class AckTracker {
    @Volatile var expectedAck: Int? = null
    @Volatile var confirmed: Ack? = null
    @Volatile var pending: Ack? = null
}

/** Radio settings write: written when the radio took them, applied when reading them back matched. */
class RadioResult(val written: Boolean, val applied: Boolean)

/** A queued message from the radio: its frame code, the sender's 6-byte key prefix (null on a channel) and its text. */
class ReceivedMessage(val type: Int, val sender: ByteArray?, val text: String)
