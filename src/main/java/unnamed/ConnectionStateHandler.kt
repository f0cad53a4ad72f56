/*
 * Collects values with one of eight behaviours, picked by kind, and primary and secondary are cast
 * to whatever that kind needs. Kind 0 forwards only values that differ from the last one. Kind 1
 * stops at the first value a predicate accepts. Kinds 2, 3, 5 and the else branch turn UI
 * interaction events into focus, flag, ripple-alpha and pressed state. Kind 4 turns mesh
 * connection states into view-model updates, logging and reconnect jobs. Kind 6 either animates or
 * snaps a packed vector. Kinds 0 and 1 keep suspendable frames, and the remaining kinds finish
 * without suspending, except kind 6 when it snaps.
 */
package unnamed

import android.app.Application
import android.bluetooth.BluetoothAdapter
import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel

class ConnectionStateHandler(
  val kind: Int,
  val primary: Any?,
  val secondary: Any?,
) : ValueCollector {
  /**
   * The source argument is ignored. The ref becomes primary and holds the last forwarded value,
   * and the downstream collector becomes secondary.
   */
  constructor(source: DistinctFlow?, ref: ValueRef, collector: ValueCollector) : this(0, ref, collector)

  /**
   * The ref receives the first matching value, and the predicate is secondary.
   */
  constructor(predicate: BiAction, ref: ValueRef) : this(1, ref, predicate)

  override fun emit(value: Any?, continuation: CoroutineStep): Any? = when (kind) {
    0 -> {
      val unit = UnitToken.INSTANCE
      val ref = primary as ValueRef
      // A frame with the high label bit set is being resumed and can be reused.
      val frame: DistinctEmitFrame
      // A resumed frame has the high bit set in its label, and subtracting MIN_VALUE clears that
      // bit before the label is switched on.
      if (continuation is DistinctEmitFrame && (continuation.label and Int.MIN_VALUE) != 0) {
        continuation.label -= Int.MIN_VALUE
        frame = continuation
      } else {
        frame = DistinctEmitFrame(this, continuation)
      }
      val result = frame.result
      val suspended = SuspendMarker.COROUTINE_SUSPENDED
      when (frame.label) {
        0 -> {
          ResultChecks.checkResult(result)
          // The ref starts at EmptyMarker.VALUE, so the first emission always goes through. For
          // example, emitting 1, 1, 2 forwards 1 and then 2.
          val previous = ref.element
          // Only values that differ from the last one are passed on.
          if (previous === EmptyMarker.VALUE || !ObjectChecks.areEqual(previous, value)) {
            // The value is stored before forwarding, so a resume after a downstream suspension
            // does not treat the same value as new.
            ref.element = value
            val collector = secondary as ValueCollector
            frame.label = 1
            if (collector.emit(value, frame) === suspended) {
              return suspended
            }
          }
        }
        1 -> ResultChecks.checkResult(result)
        else -> {
          EasingFunction.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
          return null
        }
      }
      unit
    }
    1 -> {
      val frame: MatchEmitFrame
      if (continuation is MatchEmitFrame && (continuation.label and Int.MIN_VALUE) != 0) {
        continuation.label -= Int.MIN_VALUE
        frame = continuation
      } else {
        frame = MatchEmitFrame(this, continuation)
      }
      var result = frame.result
      val suspended = SuspendMarker.COROUTINE_SUSPENDED
      var owner = this
      var item = value
      when (frame.label) {
        0 -> {
          ResultChecks.checkResult(result)
          val predicate = secondary as BiAction
          // Owner and item are saved on the frame because the locals are lost if the predicate
          // suspends. They are restored when label 1 resumes.
          frame.owner = this
          frame.item = value
          frame.label = 1
          result = predicate.invoke(value, frame)
          if (result === suspended) {
            return suspended
          }
        }
        1 -> {
          item = frame.item
          owner = frame.owner
          ResultChecks.checkResult(result)
        }
        else -> {
          EasingFunction.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
          return null
        }
      }
      // The first matching value is stored and collection is stopped.
      if (result as Boolean) {
        (owner.primary as ValueRef).element = item
        // Collection is ended by throwing, not by returning, and the owner is passed so the
        // exception can be matched to this collector.
        throw AbortCollection(owner)
      }
      UnitToken.INSTANCE
    }
    2 -> {
      val interaction = value as UiInteraction
      // Every focus event that has no matching unfocus stays in the list. For example, focusing A
      // and B and then unfocusing A leaves B and the state true.
      val focused = primary as ArrayList<Any?>
      if (interaction is FocusEvent) {
        focused.add(interaction)
      } else if (interaction is UnfocusEvent) {
        focused.remove(interaction.focus)
      }
      (secondary as MutableValueState).setValue(!focused.isEmpty())
      UnitToken.INSTANCE
    }
    3 -> {
      val interaction = value as UiInteraction
      val flagsHolder = secondary as InteractionFlagsHolder
      val active = primary as CompactList
      // Enter, focus and press events are added. Each ending event removes its own start event,
      // and any other event changes nothing before the flags are recomputed.
      if (interaction !is HoverEnterEvent && interaction !is FocusEvent && interaction !is PressEvent) {
        if (interaction is HoverExitEvent) {
          active.remove(interaction.enter)
        } else if (interaction is UnfocusEvent) {
          active.remove(interaction.focus)
        } else if (interaction is ReleaseEvent) {
          active.remove(interaction.press)
        } else if (interaction is PressCancelEvent) {
          active.remove(interaction.press)
        }
      } else {
        active.add(interaction)
      }
      val content = active.content
      val count = active.count
      // The flags are rebuilt from every active interaction on each event: focus sets 1, hover
      // sets 2 and press sets 4. For example, a hover and a press together give 6.
      var flags = 0
      for (index in 0 until count) {
        val item = content[index] as UiInteraction
        if (item is HoverEnterEvent) {
          flags = flags or 2
        } else if (item is FocusEvent) {
          flags = flags or 1
        } else if (item is PressEvent) {
          flags = flags or 4
        }
      }
      flagsHolder.flags.setIntValue(flags)
      UnitToken.INSTANCE
    }
    4 -> {
      // Defaults: a disconnect keeps REMOTE_DISCONNECT while shutting down, and an unlisted GATT
      // status keeps GATT_ERROR.
      var gattCause = DisconnectReason.GATT_ERROR
      var reason = DisconnectReason.REMOTE_DISCONNECT
      val userReason = DisconnectReason.USER_DISCONNECT
      val state = value as ConnectionState
      val unit = UnitToken.INSTANCE
      val vm = primary as NkbMeshViewModel
      vm.readyState.updateState(null, state == ConnectionState.READY)
      if (state == ConnectionState.READY) {
        vm.statusMessage.updateState(null, "")
      }
      // Scanning counts as connecting, so both states show the connecting indicator.
      vm.connectingState.updateState(
        null,
        state == ConnectionState.CONNECTING || state == ConnectionState.SCANNING,
      )
      // On READY the connected event is recorded, the link service is started, the connected
      // signal is sent, and the link and radio details are logged and checked.
      if (state == ConnectionState.READY) {
        vm.recordEvent(ConnectionReason.CONNECTED, -1, -1L)
        LinkServiceControl.start(vm.getApplication<Application>())
        vm.connectedSignal.send(unit)
        val connection = secondary as MeshConnection
        val mtu = connection.link.mtuInfo()
        if (mtu.negotiated) {
          // MTU details are logged only when an MTU was negotiated.
          vm.log("mtu=" + mtu.mtu + " payload=" + mtu.payload)
        }
        val identity = connection.identity()
        val channels = connection.channels.flow.getValue() as List<*>
        vm.log(DeviceSummary.describe(identity.id, channels))
        val selfInfo = connection.selfInfo.flow.getValue() as SelfInfo?
        val radio = selfInfo?.radio
        // Flags radio settings that match no known preset.
        val mismatch = if (radio != null) {
          !RadioPresets.table.matches(radio.frequency, radio.spreadingFactor, radio.codingRate, radio.bandwidth)
        } else {
          // If there is no self info or no radio, no mismatch is reported.
          false
        }
        vm.radioMismatch.updateState(null, mismatch)
      }
      if (state == ConnectionState.DISCONNECTED) {
        val connection = secondary as MeshConnection
        // A disconnect is ignored unless a device was active or the user asked to disconnect.
        if (vm.activeDevice != null || vm.userDisconnected) {
          // A user-requested disconnect takes precedence over any GATT status.
          if (vm.userDisconnected) {
            reason = userReason
          } else if (!vm.shuttingDown) {
            val status = vm.connection.lastGattStatus
            val adapter: BluetoothAdapter? = vm.connection.adapter
            // Maps the last GATT status to a disconnect reason.
            if (adapter != null && !adapter.isEnabled) {
              gattCause = DisconnectReason.BLUETOOTH_OFF
            } else {
              when (status) {
                8 -> gattCause = DisconnectReason.LINK_LOSS
                19 -> gattCause = DisconnectReason.REMOTE_DISCONNECT
                22 -> gattCause = userReason
                // Statuses 133 and 257, and any status not listed, keep GATT_ERROR. For example,
                // status 8 gives LINK_LOSS.
                133, 257 -> {}
                0 -> gattCause = DisconnectReason.UNKNOWN
              }
            }
            reason = gattCause
          }
          vm.log("down " + reason.name + " gatt=" + vm.connection.lastGattStatus)
          vm.recordEvent(ConnectionReason.DISCONNECTED, -1, -1L)
          // A reconnect is attempted only after an unexpected loss while a device is still
          // selected.
          if (!vm.userDisconnected && !vm.shuttingDown && vm.activeDevice != null) {
            val job = vm.reconnectJob
            // A new reconnect job is not started while an earlier one is still active.
            if (job == null || !job.isActive()) {
              vm.linkStatus.updateState(null, "lost")
              vm.reconnectJob = CoroutineLauncher.launch(
                ViewModelScopes.scopeOf(vm),
                null,
                ReconnectTask(vm, connection, null),
                3,
              )
            }
          } else {
            // After a user disconnect, a shutdown or when no device is active, the status goes to
            // idle and the link service is stopped.
            vm.linkStatus.updateState(null, "idle")
            LinkServiceControl.stop(vm.getApplication<Application>())
          }
        }
      }
      unit
    }
    5 -> {
      val interaction = value as UiInteraction
      val isPress = interaction is AnyPressEvent
      val node = primary as RippleNodeBase
      if (isPress) {
        // Presses that arrive before the node has a valid size are queued in pendingInteractions
        // rather than drawn.
        if (node.hasValidSize) {
          node.addRipple(interaction as AnyPressEvent)
        } else {
          node.pendingInteractions.add(interaction)
        }
      } else {
        val scope = secondary as TaskScope
        var layer = node.stateLayer
        var targetAlpha = 0.0f
        // The state layer is created on the first non-press event, starting at alpha 0 with an
        // empty list, and the node's drawing is invalidated.
        if (layer == null) {
          val bounded = node.bounded
          val alpha = node.rippleAlpha
          layer = StateLayerHolder()
          layer.bounded = bounded
          layer.alphaProvider = alpha
          layer.animatedAlpha = FloatAnimatables.create(0.0f)
          layer.interactions = ArrayList<Any?>()
          NodeInvalidation.invalidateDraw(node)
          node.stateLayer = layer
        }
        val interactions = layer.interactions as ArrayList<Any?>
        if (interaction is HoverEnterEvent) {
          interactions.add(interaction)
        } else if (interaction is HoverExitEvent) {
          interactions.remove(interaction.enter)
        } else if (interaction is FocusEvent) {
          interactions.add(interaction)
        } else if (interaction is UnfocusEvent) {
          interactions.remove(interaction.focus)
        } else if (interaction is DragStartEvent) {
          interactions.add(interaction)
        } else if (interaction is DragStopEvent) {
          interactions.remove(interaction.start)
        } else {
          // Event types other than hover, focus and drag leave the layer untouched and return
          // early.
          if (interaction !is DragCancelEvent) {
            return UnitToken.INSTANCE
          }
          interactions.remove(interaction.start)
        }
        // Only the most recent remaining interaction counts, and the alpha is animated only when
        // it differs from the current one.
        val latest = ListHelpers.lastOrNull(interactions) as UiInteraction?
        if (!ObjectChecks.areEqual(layer.currentInteraction as UiInteraction?, latest)) {
          if (latest != null) {
            (layer.alphaProvider as ValueProvider).invoke()
            val isHover = latest is HoverEnterEvent
            if (isHover) {
              // Target alphas are 0.08 for hover, 0.1 for focus and 0.16 for drag.
              targetAlpha = 0.08f
            } else if (latest is FocusEvent) {
              targetAlpha = 0.1f
            } else if (latest is DragStartEvent) {
              targetAlpha = 0.16f
            }
            // Hover uses the standard tween, and focus and drag use a 45-step curve tween.
            var spec = DefaultSpecs.standardTween
            if (!isHover) {
              if (latest is FocusEvent) {
                val curve = EasingCurves.DEFAULT_CURVE
                spec = TweenCurveSpec(45, 0, curve)
              } else if (latest is DragStartEvent) {
                val curve = EasingCurves.DEFAULT_CURVE
                spec = TweenCurveSpec(45, 0, curve)
              }
            }
            CoroutineLauncher.launch(scope, null, AlphaAnimateTask(layer, targetAlpha, spec, null, 1), 3)
          } else {
            // With no interaction left, alpha is reset. A drag uses a 150-step curve tween for
            // this, and anything else uses the standard tween.
            val previous = layer.currentInteraction as UiInteraction?
            var spec = DefaultSpecs.standardTween
            if (previous !is HoverEnterEvent && previous !is FocusEvent && previous is DragStartEvent) {
              val curve = EasingCurves.DEFAULT_CURVE
              spec = TweenCurveSpec(150, 0, curve)
            }
            CoroutineLauncher.launch(scope, null, AlphaResetTask(layer, spec, null, 7), 3)
          }
          layer.currentInteraction = latest
        }
      }
      UnitToken.INSTANCE
    }
    6 -> {
      // The current value and the target are compared on their lower 32-bit floats.
      val target = (value as PackedVector).packed
      var outcome: Any? = UnitToken.INSTANCE
      val owner = primary as AnimationOwner
      // Animates only when both values are specified and their second component differs.
      if (((owner.currentValue() as PackedVector).packed and 0x7fffffff7fffffffL) != 9205357640488583168L &&
        (target and 0x7fffffff7fffffffL) != 9205357640488583168L &&
        Float.fromBits(((owner.currentValue() as PackedVector).packed and 0xffffffffL).toInt()) !=
        Float.fromBits((0xffffffffL and target).toInt())
      ) {
        // The animation runs in its own launched task, so emit returns unit without waiting for
        // it.
        CoroutineLauncher.launch(secondary as TaskScope, null, AnimateToTask(owner, target, null, 1), 3)
      } else {
        // The emit suspends only if snapTo suspends.
        val snapResult = owner.snapTo(continuation, PackedVector(target))
        if (snapResult === SuspendMarker.COROUTINE_SUSPENDED) {
          outcome = snapResult
        }
      }
      outcome
    }
    else -> {
      val interaction = value as UiInteraction
      // The counter tracks presses that are in progress. For example, press, press, release leaves
      // 1, so the node stays pressed.
      val counter = primary as CountRef
      if (interaction is PressEvent) {
        counter.count++
      } else if (interaction is ReleaseEvent) {
        counter.count--
      } else if (interaction is PressCancelEvent) {
        counter.count--
      }
      val pressed = counter.count > 0
      val node = secondary as PressTrackingNode
      // The node is invalidated only when its pressed state actually changes.
      if (node.pressed != pressed) {
        node.pressed = pressed
        NodeUpdates.invalidate(node)
      }
      UnitToken.INSTANCE
    }
  }
}
