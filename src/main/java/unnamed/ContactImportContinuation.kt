package unnamed

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel
import java.nio.charset.StandardCharsets

class ContactImportContinuation(
    private val contactId: String,
    private val viewModel: NkbMeshViewModel,
) {
    /**
     * Parses the link, plans and writes the contact, then sets importStatus to exactly one message
     * id on every path.
     */
    suspend fun run() {
        val link = ContactLinkParser.parse(contactId)
        if (link == null) {
            viewModel.importStatus.value = "contact-bad"
            return
        }

        val isCard = link is CardImport
        val normalizedName =
            when (link) {
                is ContactImport -> HexCodec.encode(link.record.publicKey)
                is CardImport -> HexCodec.encode(link.card.publicKey)
            }
        val contactValue =
            when (link) {
                is ContactImport -> link.record.name
                is CardImport -> {
                    val value = link.card.name
                    if (value.isBlank()) {
                        // A blank card name falls back to the short form of the hex key.
                        NkbMeshViewModel.shortKey(normalizedName)
                    } else {
                        value
                    }
                }
            }

        val limits = viewModel.client().deviceInfo.value?.limits
        val contactCount =
            maxOf(viewModel.client().contacts.value.size, viewModel.client().reportedContactCount.value)
        val contacts = viewModel.client().contacts.value
        val limit = limits?.maxContacts ?: 0
        val plan =
            when {
                // A key already on the device is an update. It is tested before the limit so an
                // existing contact is never refused as FULL.
                contacts.any { HexCodec.encode(it.publicKey).equals(normalizedName, ignoreCase = true) } ->
                    ImportPlan.UPDATE

                // Without a known positive limit the plan is UNKNOWN and the write still goes
                // ahead.
                limits?.hasContactLimit != true || limit <= 0 -> ImportPlan.UNKNOWN
                contactCount >= limit -> ImportPlan.FULL
                else -> ImportPlan.CREATE
            }

        val currentLimits = viewModel.client().deviceInfo.value?.limits
        val existing = plan == ImportPlan.UPDATE
        val currentCount = viewModel.client().contacts.value.size
        val key = NkbMeshViewModel.shortKey(normalizedName)
        viewModel.log("import type=${if (isCard) "business-card" else "contact/add"} existing=$existing contactCount=$currentCount maxContacts=${currentLimits?.maxContacts ?: 0} plan=$plan key=$key")
        if (plan == ImportPlan.FULL) {
            viewModel.pendingImport.value = contactId
            viewModel.importStatus.value = "contact-full"
            return
        }

        val state = viewModel.client()
        var result =
            when (link) {
                is CardImport -> {
                    val payload = link.payload
                    val publicKey = link.card.publicKey
                    // Throws IllegalArgumentException when the card payload has 98 bytes or fewer.
                    require(payload.size > 98)
                    // One command byte is prepended, so a 120-byte payload becomes 121 bytes.
                    val commandPayload = ByteArray(payload.size + 1)
                    commandPayload[0] = 18
                    System.arraycopy(payload, 0, commandPayload, 1, payload.size)
                    state.writeContact(commandPayload, publicKey)
                }

                is ContactImport -> {
                    val contactRecord = link.record
                    val name = contactRecord.name
                    val publicKey = contactRecord.publicKey
                    val type = contactRecord.type
                    require(publicKey.size == 32)
                    require(type in 1..4)
                    // Layout: byte 0 command, 1..32 key, 33 type, 34 and 35 fixed values, 100..131
                    // name. All other bytes stay zero.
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
                            // Steps back over UTF-8 continuation bytes. If a 2-byte character sits
                            // at offsets 31..32, byte 32 is a continuation, so 31 bytes are kept.
                            while (candidate > 0 && (nameBytes[candidate].toInt() and 0xC0) == 0x80) {
                                candidate--
                            }
                            candidate
                        }
                    // Unused name bytes stay zero. A name of exactly 32 bytes fills the field with
                    // no trailing zero.
                    val terminatedName = ByteArray(32)

                    if (safeNameLength > 0) {
                        System.arraycopy(nameBytes, 0, terminatedName, 0, safeNameLength)
                    }

                    System.arraycopy(terminatedName, 0, payload, 100, 32)
                    state.writeContact(payload, publicKey)
                }
            }

        // An unverified write is checked again against the refreshed contact list.
        if (result.status == "OK" && result.verify == "missing" && state === viewModel.client() && viewModel.verifyContacts.value) {
            viewModel.importStatus.value = "contact-checking"
            state.loadContacts()
            // The client may be replaced while contacts load, so identity is checked again before
            // claiming a match.
            if (state === viewModel.client() &&
                state.contacts.value.any { HexCodec.encode(it.publicKey).equals(normalizedName, ignoreCase = true) }
            ) {
                result = result.copy(ok = true, verify = "match")
            }
        }

        // An ERR:3 status is handled like full-push mode, keeping the import pending.
        val fullPushFallback = viewModel.client().contactsFullPush || result.status == "ERR:3"
        val summary = result.summary("CONTACT")
        viewModel.log(summary + " contactsFullPush=" + viewModel.client().contactsFullPush + " verify=" + result.verify)
        if (result.ok) {
            viewModel.pendingImport.value = null
            viewModel.lastImport.value = ImportedItem("contact", contactValue, normalizedName)
            viewModel.importStatus.value = "contact-ok"
            return
        }

        if (fullPushFallback) {
            viewModel.pendingImport.value = contactId
        }
        // The first matching case wins, so ERR:3 reports contact-full rather than
        // contact-rejected.
        val messageId =
            when {
                result.status == "too-small" -> "ble-small"
                fullPushFallback -> "contact-full"
                result.gattStatus > 0 || result.status == "gatt" -> "gatt-failed"
                result.status.startsWith("ERR", false) -> "contact-rejected"
                result.verify == "missing" -> "contact-unverified"
                else -> "contact-failed"
            }
        viewModel.importStatus.value = messageId
    }
}
