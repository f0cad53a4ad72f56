/*
 * Acts as a single value collector whose behaviour is chosen by the kind byte, with payload and
 * target holding that kind's state and cast back on every emit. Kind 0 ends collection at the
 * first value a predicate accepts. Kind 1 runs a side effect before forwarding downstream. Kinds
 * 2, 3 and the default branch fold user interactions into a focus flag, combined hover/focus/press
 * flags and a press count, and kind 6 animates or snaps an offset. Kinds 4 and 5 drive the mesh
 * view model: kind 4 reacts to link state changes by reconnecting or stopping the link service,
 * and kind 5 handles incoming key receipts, key requests and key shares.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.norlalio.alberich.blitz.R
import com.norlalio.alberich.feature.meshcore.BlitzLinkService
import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel
import java.security.MessageDigest
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The fields are cast to kind-specific types inside emit, so a step built with a payload or target
 * of the wrong type for its kind fails with a ClassCastException on its first value, not at
 * construction.
 */
class FlowStep(
    @JvmField val payload: Any?,
    @JvmField val target: Any?,
    @JvmField val kind: Byte,
) : ValueCollector {

    /**
     * Builds a kind 1 step: each value is passed to block and then forwarded to collector once
     * block returns.
     */
    constructor(collector: ValueCollector, block: suspend (Any?) -> Unit) : this(
        payload = block,
        target = collector,
        kind = 1,
    )

    /**
     * Values are cast unchecked to the type each kind expects, whether an interaction, link state,
     * packet or offset, so the producer must match the kind.
     */
    override suspend fun emit(value: Any?) {
        // Every kind other than 0 to 6, including negative bytes, falls to the final
        // press-counting branch.
        when (kind.toInt()) {
            0 -> {
                val block = payload as suspend (Any?) -> Boolean
                // A rejected value is simply dropped and collection continues. The first accepted
                // value is stored in the Holder, and SuspendExit carrying this step lets whoever
                // catches it end collection early.
                if (block(value)) {
                    (target as Holder).value = value
                    throw SuspendExit(this)
                }
            }
            1 -> {
                val downstream = target as ValueCollector
                val block = payload as suspend (Any?) -> Unit
                // block runs to completion before downstream sees the value, so an exception from
                // block keeps the value from being forwarded.
                block(value)
                downstream.emit(value)
            }
            2 -> {
                val interaction = value as UserInteraction
                val active = payload as ArrayList<Any?>
                // The list keeps every FocusGained still open, and a FocusLost removes its own
                // matching gain. Two overlapping focuses therefore keep the flag true until both
                // are lost.
                when (interaction) {
                    is FocusGained -> active.add(interaction)
                    is FocusLost -> active.remove(interaction.gained)
                }
                (target as Settable<Boolean>).setValue(active.isNotEmpty())
            }
            3 -> {
                val interaction = value as UserInteraction
                val merged = target as ChannelStatusCounter
                val scratch = payload as ChannelStatusHolder
                // Start events are stored, and each end event removes the exact start it
                // references, so scratch holds only interactions still in progress.
                when (interaction) {
                    is HoverEntered, is FocusGained, is Pressed -> scratch.add(interaction)
                    is HoverExited -> scratch.remove(interaction.entered)
                    is FocusLost -> scratch.remove(interaction.gained)
                    is Released -> scratch.remove(interaction.pressed)
                    is PressCancelled -> scratch.remove(interaction.pressed)
                }
                val items = scratch.content
                // The scan is bounded by size, not by the length of content.
                val n = scratch.size
                // bit 1: focused, bit 2: hovered, bit 4: pressed
                var mask = 0
                // Example: an open hover plus an open press gives 2 or 4 = 6. After Released
                // removes the press, the next emit yields 2.
                for (i in 0 until n) {
                    when (items[i] as UserInteraction) {
                        is HoverEntered -> mask = mask or 2
                        is FocusGained -> mask = mask or 1
                        is Pressed -> mask = mask or 4
                    }
                }
                // The mask is rebuilt from every open interaction on each emit, so an end event
                // clears its bit without any separate bookkeeping.
                merged.flags.setMask(mask)
            }
            4 -> {
                val state = value as LinkState
                val owner = payload as NkbMeshViewModel
                val svc = target as MeshLink
                // Both flags are rewritten on every state. Any state other than READY clears
                // isConnected, and only CONNECTING or SCANNING set isConnecting.
                owner.isConnected.value = state == LinkState.READY
                // A stale link error is cleared only when READY is reached. Other states leave it
                // in place.
                if (state == LinkState.READY) owner.linkError.value = ""
                owner.isConnecting.value = state == LinkState.CONNECTING || state == LinkState.SCANNING
                if (state == LinkState.READY) {
                    owner.recordEvent(EventKind.CONNECTED, -1, -1L)
                    BlitzLinkService.start(owner.getApplication<Application>())
                    // The connect is recorded and the link service started with the application
                    // context before a refresh is requested. tryEmit does not suspend this emit.
                    owner.refreshRequests.tryEmit(Unit)
                    val stats = svc.transport.stats()
                    // Transport figures are logged only when the stats report themselves valid.
                    if (stats.valid) owner.log("mtu=" + stats.mtu + " payload=" + stats.payload)
                    val config = svc.config()
                    val channels = svc.channels.state.value as List<*>
                    owner.log(describeConfig(config.entries, channels))
                    val info = svc.selfInfo.state.value as NodeInfo?
                    val params = info?.params
                    // The flag is true only when the node reports params that differ from the
                    // default preset. Without self info or params it is false. The params go to
                    // matches in the order first, third, fourth, second.
                    owner.customParams.value = if (params != null) {
                        !ParamPresets.DEFAULT.matches(params.first, params.third, params.fourth, params.second)
                    } else {
                        false
                    }
                }
                if (state == LinkState.DISCONNECTED) {
                    // Disconnect handling runs only when a target device is set or the user asked
                    // to disconnect. Otherwise a DISCONNECTED state changes only the flags above.
                    if (owner.targetDevice != null || owner.userDisconnect) {
                        // Order of precedence: a user disconnect wins, then suppressReconnect is
                        // reported as remote, and only then are the adapter and last GATT status
                        // consulted.
                        val reason = if (owner.userDisconnect) {
                            DisconnectReason.USER_DISCONNECT
                        } else if (owner.suppressReconnect) {
                            DisconnectReason.REMOTE_DISCONNECT
                        } else {
                            val status = owner.ble.lastGattStatus
                            val adapter = owner.ble.adapter
                            // A switched-off adapter is checked before the status code. Status 0
                            // gives UNKNOWN, and any unlisted non-zero status falls back to
                            // GATT_ERROR; for example, status 62 yields GATT_ERROR.
                            when {
                                adapter != null && !adapter.isEnabled -> DisconnectReason.BLUETOOTH_OFF
                                status == 8 -> DisconnectReason.LINK_LOSS
                                status == 19 -> DisconnectReason.REMOTE_DISCONNECT
                                status == 22 -> DisconnectReason.USER_DISCONNECT
                                status == 133 || status == 257 -> DisconnectReason.GATT_ERROR
                                status == 0 -> DisconnectReason.UNKNOWN
                                else -> DisconnectReason.GATT_ERROR
                            }
                        }
                        owner.log("down " + reason.name + " gatt=" + owner.ble.lastGattStatus)
                        owner.recordEvent(EventKind.DISCONNECTED, -1, -1L)
                        // Reconnect happens only when the drop was neither requested nor
                        // suppressed and a target is still known. A job that is still active is
                        // left running, so repeated DISCONNECTED states do not start a second one.
                        if (!owner.userDisconnect && !owner.suppressReconnect && owner.targetDevice != null) {
                            val job = owner.reconnectJob
                            if (job == null || !job.isActive) {
                                owner.linkStatus.value = "lost"
                                // The job is stored on the view model so the isActive check above
                                // can see it on the next disconnect.
                                owner.reconnectJob = owner.viewModelScope.launch { owner.reconnect(svc) }
                            }
                        } else {
                            // A requested, suppressed or targetless disconnect settles to idle and
                            // stops the link service.
                            owner.linkStatus.value = "idle"
                            BlitzLinkService.stop(owner.getApplication<Application>())
                        }
                    }
                }
            }
            5 -> {
                // Kind 5 may parse the same payload up to three times. A KeyReceipt or KeyRequest
                // is handled and returns early, which skips the cache flush at the end. Anything
                // else is checked against the test vector, then tried as a KeyShare, and finally
                // flushed with a refresh request.
                val packet = value as IncomingPacket
                val owner = payload as NkbMeshViewModel
                val keyCache = owner.keyCache
                val persistence = owner.keyPersistence
                val seen = owner.seenReceipts
                val status = owner.statusText
                val keyStore = owner.keyStore
                val groups = owner.groups
                // Every message path needs enc. Plaintext packets reach only the final flush and
                // refresh.
                val enc = packet.encrypted
                val src = packet.senderKey
                val body = packet.payload
                if (enc) {
                    val b = unwrapAppPayload(body)
                    if (b != null) {
                        // as? lets a non-receipt message fall through to the request check. A null
                        // unwrap result falls through the same way.
                        val receipt = parseAppMessage(b).message as? KeyReceipt
                        if (receipt != null) {
                            val epoch = receipt.epoch
                            val groupId = receipt.groupId
                            val scope = receipt.scope
                            // singleOrNull yields null when no group or more than one group
                            // matches, so an ambiguous id is ignored just like an unknown one.
                            val group = groups.value.singleOrNull { NkbMeshViewModel.sameId(it.id, groupId) }
                            if (group != null) {
                                val fullId = group.id
                                val code = scope.code
                                // Scope ordinals 0, 1 and 2 map to 24-hour, 4-hour and 1-hour key
                                // periods, and any other ordinal throws. The request and share
                                // paths below repeat this mapping.
                                val period = when (scope.ordinal) {
                                    0 -> KeyPeriod.DAY_24H
                                    1 -> KeyPeriod.HOURS_4
                                    2 -> KeyPeriod.HOUR_1
                                    else -> throw NoWhenBranchMatchedException()
                                }
                                val window = KeyWindows.windowFor(period, epoch)
                                if (window != null) {
                                    // Without a stored key for that window, the whole emit returns
                                    // silently.
                                    val key = keyStore.keyFor(group, window) ?: return
                                    val index = owner.receiptIndex(
                                        group.copy(scope = receipt.scope),
                                        epoch,
                                        NkbMeshViewModel.keyId(key),
                                    )
                                    // The expected digest is the first 8 bytes of the SHA-256 of
                                    // the local key. It must equal the digest the receipt carries.
                                    val digest = MessageDigest.getInstance("SHA-256").digest(key).copyOf(8)
                                    // Exactly one member must match the sender. A null sender is
                                    // compared as an empty key.
                                    val member = group.members.singleOrNull { it.key == (src ?: "") }
                                    val receiptKey = if (member != null) {
                                        // require throws IllegalArgumentException if the stored id
                                        // is shorter than 8 bytes. The receipt's group id is
                                        // compared with the first 8 bytes.
                                        require(fullId.size >= 8)
                                        if (fullId.copyOf(8).contentEquals(groupId) && receipt.epoch == epoch &&
                                            receipt.index == index && receipt.digest.contentEquals(digest)
                                        ) {
                                            val memberKey = member.key.lowercase(Locale.ROOT)
                                            // Two lowercase hex digits per byte; for example, byte
                                            // -1 becomes "ff" and byte 10 becomes "0a". The
                                            // resulting key joins group, scope code, epoch, index,
                                            // member and digest, and is used for deduplication.
                                            val digestHex = digest.joinToString("") { "%02x".format(it) }
                                            "${group.idString()}|$code|$epoch|$index|$memberKey|$digestHex"
                                        } else {
                                            null
                                        }
                                    } else {
                                        null
                                    }
                                    // add returns false for a duplicate, so a repeated receipt is
                                    // not saved, recorded or counted again.
                                    if (receiptKey != null && seen.add(receiptKey)) {
                                        // keep only the most recent 256 receipts
                                        while (seen.size > 256) {
                                            // Whatever first() returns is evicted, so which
                                            // receipt goes depends on the set's iteration order.
                                            seen.remove(seen.first())
                                        }
                                        persistence.saveReceipts(seen)
                                        owner.recordEvent(EventKind.APP_RECEIPT, code.toInt(), epoch)
                                        owner.receiptCount.value = owner.receiptCount.value + 1
                                    }
                                    // Every receipt whose window resolves ends here, whether it
                                    // was accepted, rejected or a duplicate.
                                    return
                                }
                            }
                            return
                        }
                    }
                }
                if (enc) {
                    val b = unwrapAppPayload(body)
                    if (b != null) {
                        // This cast is unchecked, unlike the as? above.
                        val message = parseAppMessage(b).message as AppMessage
                        // Key requests are answered only for groups of kind DIRECT.
                        if (message is KeyRequest) {
                            val group = groups.value.singleOrNull {
                                it.kind == GroupKind.DIRECT && NkbMeshViewModel.sameId(it.id, message.groupId)
                            }
                            if (group != null) {
                                val ownerKey = group.ownerKey
                                // A request with no sender gets no reply and ends at the return
                                // below.
                                if (src != null) {
                                    // only members or the group owner may request the key
                                    if (!group.members.any { it.key == src } &&
                                        (ownerKey.isBlank() || ownerKey != src)
                                    ) {
                                        // A blank owner key never matches, so for a group with no
                                        // owner only members are answered.
                                        return
                                    }
                                    val now = System.currentTimeMillis()
                                    val scope = message.scope
                                    val epoch = message.epoch
                                    val period = when (scope.ordinal) {
                                        0 -> KeyPeriod.DAY_24H
                                        1 -> KeyPeriod.HOURS_4
                                        2 -> KeyPeriod.HOUR_1
                                        else -> throw NoWhenBranchMatchedException()
                                    }
                                    val window = KeyWindows.windowFor(period, epoch)
                                    val grant = if (window != null) {
                                        val start = window.start
                                        val currentWindow = KeyWindows.windowAt(now, period)
                                        // The next window is the one containing the instant that
                                        // following returns for the current window. A request for
                                        // any earlier or later epoch yields no grant.
                                        val nextWindow = KeyWindows.windowAt(KeyWindows.following(currentWindow), period)
                                        // only the current or the next window is handed out
                                        if (start == currentWindow.start || start == nextWindow.start) {
                                            val key = keyStore.keyFor(group, window)
                                            // A window with no stored key also yields no grant.
                                            if (key != null) KeyGrant(start, scope, key) else null
                                        } else {
                                            null
                                        }
                                    } else {
                                        null
                                    }
                                    if (grant != null) {
                                        // The reply goes only to a contact whose public key, in
                                        // hex, equals the sender string. Without such a contact
                                        // nothing is sent.
                                        val contact = owner.link().contacts.state.value
                                            .firstOrNull { toHex(it.publicKey) == src }
                                        if (contact != null) {
                                            val updated = group.copy(scope = grant.scope)
                                            // Sending is launched on viewModelScope, so emit does
                                            // not wait for it. The group is copied with the
                                            // granted scope.
                                            owner.viewModelScope.launch { owner.sendKey(grant, updated, contact) }
                                            return
                                        }
                                    }
                                }
                            }
                            // Every KeyRequest outcome, answered or not, returns here without the
                            // final flush.
                            return
                        }
                    }
                }
                // A KeyShare whose key equals the encoded test descriptor byte for byte only sets
                // a status text and is never imported. A failed encode counts as no match.
                val testMatch: Boolean
                val testBytes = if (enc) unwrapAppPayload(body) else null
                val testMessage = if (testBytes != null) parseAppMessage(testBytes).message as AppMessage else null
                if (testMessage is KeyShare) {
                    val encoded = KeyCodec.encode(TestVectors.DESCRIPTOR)
                    testMatch = if (encoded is CodecOk) {
                        val key = testMessage.key
                        val expected = encoded.value as ByteArray
                        key.size == expected.size && key.contentEquals(expected)
                    } else {
                        false
                    }
                    if (testMatch) {
                        status.value = owner.str(R.string.nkb_evt_test_match)
                    }
                } else {
                    testMatch = false
                }
                if (!testMatch) {
                    val settings = owner.keySettings
                    if (enc) {
                        val b = unwrapAppPayload(body)
                        if (b != null) {
                            val share = parseAppMessage(b).message as AppMessage
                            if (share is KeyShare) {
                                // The payload is parsed again here. The group lookup follows the
                                // same single-match rule as for receipts.
                                val group = groups.value.singleOrNull { NkbMeshViewModel.sameId(it.id, share.groupId) }
                                if (group != null) {
                                    val version = share.version
                                    val epoch = share.epoch
                                    val scope = share.scope
                                    val code = scope.code
                                    val period = when (scope.ordinal) {
                                        0 -> KeyPeriod.DAY_24H
                                        1 -> KeyPeriod.HOURS_4
                                        2 -> KeyPeriod.HOUR_1
                                        else -> throw NoWhenBranchMatchedException()
                                    }
                                    val window = KeyWindows.windowFor(period, epoch)
                                    if (window != null) {
                                        // The sender is passed as an empty string when absent,
                                        // together with the cache and the current time.
                                        val result = owner.keyStore.importKey(
                                            group,
                                            window,
                                            share.key,
                                            share.version,
                                            src ?: "",
                                            owner.keyCache,
                                            System.currentTimeMillis(),
                                        )
                                        // IMPORTED and ALREADY both refresh the label and
                                        // acknowledge, so a resent share is acknowledged again,
                                        // subject to the 5 s limit below.
                                        if (result == ImportResult.IMPORTED || result == ImportResult.ALREADY) {
                                            val decoded = KeyCodec.decode(share.key)
                                            // The label comes from the decoded descriptor. If
                                            // decoding fails it is empty.
                                            var label = if (decoded is CodecOk) {
                                                describeKey(decoded.value as KeyDescriptor)
                                            } else {
                                                ""
                                            }
                                            val updated = group.copy(scope = share.scope)
                                            val start = window.start
                                            val stored = owner.labelFor(updated, start)
                                            // Example: with stored ("A", 3) and an incoming
                                            // version 2 labelled "B", best is 3; the versions are
                                            // equal but the labels differ, so "B" is stored at
                                            // version 3. With label "A" nothing is stored. An
                                            // empty label falls back to the stored one.
                                            val best = maxOf(stored?.second ?: 0, version)
                                            if (!(stored != null &&
                                                    (stored.second > best || stored.second == best && stored.first == label))
                                            ) {
                                                if (label.isBlank()) {
                                                    label = stored?.first ?: ""
                                                }
                                                owner.storeLabel(updated, start, label, best)
                                            }
                                            // Any failure inside becomes a failed result. The key
                                            // must read back exactly as sent, and settings must
                                            // have a current snapshot. Then settings and the whole
                                            // key cache are persisted, in that order.
                                            val saved = runCatching {
                                                val current = keyStore.keyFor(group, window)
                                                check(current != null && current.contentEquals(share.key))
                                                val snapshot = checkNotNull(settings.current())
                                                settings.persist(snapshot.header, snapshot.entries)
                                                persistence.saveKeys(keyCache.entries.values.toList())
                                            }
                                            // A receipt is sent only after persistence succeeds.
                                            // Otherwise only a storage failure is recorded.
                                            if (saved.isSuccess) {
                                                val sender = src ?: ""
                                                val ackTimes = owner.ackTimes
                                                val contact = owner.link().contacts.state.value
                                                    .singleOrNull { toHex(it.publicKey) == sender }
                                                if (contact != null) {
                                                    // The version is part of the key, so a newer version
                                                    // of the same key is acknowledged independently.
                                                    val ackKey = "${group.idString()}|$code|$epoch|$version|${toHex(contact.publicKey)}"
                                                    val now = System.currentTimeMillis()
                                                    // send at most one receipt per key and contact every 5 s
                                                    if (now - (ackTimes[ackKey] ?: 0L) >= 5000L) {
                                                        // Example: shares at 1000 ms and 4000 ms for the
                                                        // same key and contact send only the first receipt.
                                                        // One at 6000 ms sends again. An unseen key compares
                                                        // against 0.
                                                        ackTimes[ackKey] = now
                                                        // Past 256 entries, the key returned first by the
                                                        // map is evicted.
                                                        if (ackTimes.size > 256) {
                                                            ackTimes.remove(ackTimes.keys.first())
                                                        }
                                                        val receipt = KeyReceipt(
                                                            share.groupId,
                                                            share.scope,
                                                            share.epoch,
                                                            share.version,
                                                            share.tag,
                                                        )
                                                        // The receipt echoes the share's group id, scope,
                                                        // epoch, version and tag.
                                                        owner.viewModelScope.launch { owner.sendReceipt(contact, receipt) }
                                                    }
                                                }
                                            } else {
                                                owner.recordEvent(EventKind.STORAGE_FAILED, -1, -1L)
                                            }
                                        }
                                        // A storage failure reported by the import itself is
                                        // recorded here. The check above covers only the later
                                        // save.
                                        if (result == ImportResult.STORAGE_FAILED) {
                                            owner.recordEvent(EventKind.STORAGE_FAILED, -1, -1L)
                                        }
                                        // Every result except ALREADY updates the status text.
                                        // Only IMPORTED also records the key event and updates
                                        // lastKeyEvent.
                                        if (result != ImportResult.ALREADY) {
                                            val windowLabel = KeyWindows.label(window)
                                            if (result == ImportResult.IMPORTED) {
                                                owner.recordEvent(EventKind.KEY_RECEIVED, code.toInt(), epoch)
                                                // A first import from a non-blank sender into a
                                                // group with a blank owner key passes that sender to
                                                // adoptOwner.
                                                if (src != null && !src.isBlank() && group.ownerKey.isBlank()) {
                                                    owner.adoptOwner(group, src)
                                                }
                                                owner.lastKeyEvent.value = KeyEvent(scope.name, windowLabel)
                                            }
                                            // IMPORTED shows the window label and CONFLICT has its
                                            // own text. Any other result is shown by name.
                                            val text = if (result == ImportResult.IMPORTED) {
                                                owner.str(R.string.nkb_evt_received, windowLabel)
                                            } else if (result == ImportResult.CONFLICT) {
                                                owner.str(R.string.nkb_evt_conflict)
                                            } else {
                                                owner.str(R.string.nkb_evt_result, result.name)
                                            }
                                            status.value = text
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached by plaintext packets, test matches, non-request messages and every share
                // outcome. A failed save is recorded, never rethrown.
                val flushed = runCatching {
                    persistence.saveKeys(keyCache.entries.values.toList())
                }
                if (flushed.exceptionOrNull() != null) {
                    owner.recordEvent(EventKind.STORAGE_FAILED, -1, -1L)
                }
                owner.refreshRequests.tryEmit(Unit)
            }
            6 -> {
                // Kind 6 animates only when both the current and the new offsets are specified and
                // the floats in their low 32 bits differ. The mask clears each half's sign bit
                // before the unspecified check.
                val point = value as PackedOffset
                val packed = point.packed
                val animator = payload as OffsetAnimator
                // 0x7fc000007fc00000 marks an unspecified value (both halves NaN)
                if ((animator.current().packed and 0x7fffffff7fffffffL) != 0x7fc000007fc00000L &&
                    (packed and 0x7fffffff7fffffffL) != 0x7fc000007fc00000L &&
                    Float.fromBits((animator.current().packed and 0xffffffffL).toInt()) !=
                    Float.fromBits((packed and 0xffffffffL).toInt())
                ) {
                    (target as CoroutineScope).launch { animator.animateTo(packed) }
                } else {
                    // Snapping also covers equal values, so re-emitting the same offset launches
                    // no animation.
                    animator.snapTo(point)
                }
            }
            else -> {
                // The default branch counts open presses: each Pressed increments, and each
                // Released or PressCancelled decrements.
                val interaction = value as UserInteraction
                val holder = payload as Counter
                when (interaction) {
                    is Pressed -> holder.count++
                    is Released -> holder.count--
                    is PressCancelled -> holder.count--
                }
                // For example, two presses followed by one release leave a count of 1, so the node
                // stays active.
                val next = holder.count > 0
                val out = target as PressNode
                // The layout node is invalidated only when the active state actually changes.
                if (out.active != next) {
                    out.active = next
                    layoutNodeOf(out).invalidate()
                }
            }
        }
    }
}
