/*
 * Imports one contact from a link string into the current radio and reports the outcome through
 * the view model's status, pending-contact and fingerprint states. The link is parsed into a
 * contact record or a packet, and a plan is chosen from the radio's contact list and limits. A
 * FULL plan stops before anything is written. Otherwise a command frame is built and sent with
 * writeContact, a write that was answered OK but read back as missing may be rechecked by
 * reloading contacts, and the final report selects the status key. The class can serve as a
 * suspend function of a CoroutineScope, where invoke ignores the scope and calls run.
 */
package unnamed

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.CoroutineScope

class ContactImportContinuation(
    private val contactId: String,
    private val viewModel: NkbMeshViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val link = MeshCoreLinks.parseContactLink(contactId)
        // An unparsable link ends the import here, with no log entry and no write.
        if (link == null) {
            viewModel.statusState.value = "contact-bad"
            return
        }

        val isCard = link is PacketLink
        // The hex public key is the identity used for the duplicate check, the recheck after
        // writing and the fingerprint.
        val normalizedName =
            when (link) {
                is ContactRecordLink -> link.record.publicKey.toHexString()
                is PacketLink -> link.record.publicKey.toHexString()
                else -> throw NoWhenBranchMatchedException()
            }
        val contactValue =
            when (link) {
                is ContactRecordLink -> link.record.name
                is PacketLink -> {
                    val value = link.record.name
                    if (value.isBlank()) {
                        // Only packet links fall back to an abbreviated key when their name is
                        // blank; record links keep their name as given.
                        NkbMeshViewModel.abbreviate(normalizedName)
                    } else {
                        value
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }

        val limits = viewModel.getRadio().identityFlow.value?.deviceInfo
        val contactCount =
            maxOf(viewModel.getRadio().contactsFlow.value.size, viewModel.getRadio().contactTotalFlow.value)
        val contacts = viewModel.getRadio().contactsFlow.value
        val limit = limits?.maxContacts ?: 0
        val plan =
            when {
                // A key that is already present means UPDATE whatever the limits, so a full device
                // can still take an existing contact again.
                contacts.any { it.publicKey.toHexString().equals(normalizedName, ignoreCase = true) } ->
                    ImportPlan.UPDATE

                // Without a known positive limit the plan is UNKNOWN, which goes on to write just
                // like CREATE.
                limits?.hasContactLimit != true || limit <= 0 -> ImportPlan.UNKNOWN
                contactCount >= limit -> ImportPlan.FULL
                else -> ImportPlan.CREATE
            }

        val currentLimits = viewModel.getRadio().identityFlow.value?.deviceInfo
        val existing = plan == ImportPlan.UPDATE
        val currentCount = viewModel.getRadio().contactsFlow.value.size
        val key = NkbMeshViewModel.abbreviate(normalizedName)
        viewModel.pushLog("import type=${if (isCard) "business-card" else "contact/add"} existing=$existing contactCount=$currentCount maxContacts=${currentLimits?.maxContacts ?: 0} plan=$plan key=$key")
        if (plan == ImportPlan.FULL) {
            // The link string is kept as pending and nothing is written.
            viewModel.pendingContactState.value = contactId
            viewModel.statusState.value = "contact-full"
            return
        }

        val state = viewModel.getRadio()
        var result =
            when (link) {
                is PacketLink -> {
                    val payload = link.payload
                    val publicKey = link.record.publicKey
                    // require throws IllegalArgumentException for a payload of 98 bytes or fewer;
                    // a 99-byte payload becomes a 100-byte frame once the leading command byte is
                    // added.
                    require(payload.size > 98)
                    val commandPayload = ByteArray(payload.size + 1)
                    commandPayload[0] = 18
                    System.arraycopy(payload, 0, commandPayload, 1, payload.size)
                    state.writeContact(commandPayload, publicKey)
                }

                is ContactRecordLink -> {
                    val contactRecord = link.record
                    val name = contactRecord.name
                    val publicKey = contactRecord.publicKey
                    val type = contactRecord.type
                    require(publicKey.size == 32)
                    require(type in 1..4)
                    // Frame layout: byte 0 is the command, bytes 1 to 32 the key, 33 the type, 34
                    // and 35 fixed values, and 100 to 131 the zero-padded name; every other byte
                    // stays zero.
                    val payload = ByteArray(144)
                    payload[0] = 9
                    System.arraycopy(publicKey, 0, payload, 1, 32)
                    payload[33] = type.toByte()
                    payload[34] = 0
                    payload[35] = -1
                    val nameBytes = name.toByteArray(StandardCharsets.UTF_8)
                    val nameLength = minOf(nameBytes.size, 32)
                    // Cut the name back to a UTF-8 character boundary.
                    val safeNameLength =
                        if (nameLength >= nameBytes.size) {
                            nameLength
                        } else {
                            var candidate = nameLength
                            // Stepping back over continuation bytes (top bits 10) drops a split
                            // character: 31 ASCII bytes followed by a two-byte character give 33
                            // bytes, byte 32 is a continuation, so only 31 bytes are copied.
                            while (candidate > 0 && (nameBytes[candidate].toInt() and 0xC0) == 0x80) {
                                candidate--
                            }
                            candidate
                        }
                    val terminatedName = ByteArray(32)

                    if (safeNameLength > 0) {
                        System.arraycopy(nameBytes, 0, terminatedName, 0, safeNameLength)
                    }

                    System.arraycopy(terminatedName, 0, payload, 100, 32)
                    state.writeContact(payload, publicKey)
                }
                else -> throw NoWhenBranchMatchedException()
            }

        // An unverified write is checked again against the refreshed contact list.
        if (result.companionResponse == "OK" && result.readback == "missing" && state === viewModel.getRadio() && viewModel.verifyContacts.value) {
            viewModel.statusState.value = "contact-checking"
            state.loadContacts()
            if (state === viewModel.getRadio() &&
                state.contactsFlow.value.any { it.publicKey.toHexString().equals(normalizedName, ignoreCase = true) }
            ) {
                // Only ok and readback change; all other report fields are carried over.
                result = CompanionWriteReport(true, result.slot, result.frameLength, result.mtu, result.payload, result.gattWriteStatus, result.companionResponse, "match")
            }
        }

        // The fallback holds when the radio pushes its full contact list or when the companion
        // answered ERR:3.
        val fullPushFallback = viewModel.getRadio().contactsFullPush || result.companionResponse == "ERR:3"
        val summary = result.formatWithPrefix("CONTACT")
        viewModel.pushLog(summary + " contactsFullPush=" + viewModel.getRadio().contactsFullPush + " verify=" + result.readback)
        if (result.ok) {
            // Success clears any pending link and publishes the name and hex key as the
            // fingerprint.
            viewModel.pendingContactState.value = null
            viewModel.fingerprintState.value = ShareInfo("contact", contactValue, normalizedName)
            viewModel.statusState.value = "contact-ok"
            return
        }

        if (fullPushFallback) {
            // On failure the link stays pending only in the fallback case.
            viewModel.pendingContactState.value = contactId
        }
        val messageId =
            when {
                result.companionResponse == "too-small" -> "ble-small"
                fullPushFallback -> "contact-full"
                result.gattWriteStatus > 0 || result.companionResponse == "gatt" -> "gatt-failed"
                result.companionResponse.startsWith("ERR", false) -> "contact-rejected"
                result.readback == "missing" -> "contact-unverified"
                else -> "contact-failed"
            }
        viewModel.statusState.value = messageId
    }
}
