/*
 * Runs twelve coroutine bodies behind one continuation class. A constructor fixes the variant, and
 * the variant decides which saved slots are filled, how create copies them into a fresh instance,
 * what type invoke casts its first argument to, and which runVariant function invokeSuspend
 * dispatches to. Each body is a resumable state machine: label records the resume point, the five
 * saved slots carry locals across suspensions, and each resume first checks the incoming result
 * for failure. invoke always builds a fresh copy with label 0 through create, so one configured
 * instance can be started more than once.
 */
package unnamed

import android.graphics.Bitmap
import android.view.View
import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel

// Suspend block shared by several call sites; [variant] selects which body runs.
class SuspendBlock : LambdaContinuation, ComposeFunction {
    /**
     * Resume point of the running body. It is 0 on the first run, is set to the next step's number
     * just before each suspending call, and is read on re-entry to jump back to that step. A value
     * a body does not expect makes it raise an illegal-state error and return null.
     */
    var label: Int = 0
    /**
     * Fixed per instance: each constructor either takes it as a parameter or hard-codes 0, 5 or 9.
     * create, invoke and invokeSuspend all branch on it, and any value above 10 is handled as 11.
     */
    val variant: Int
    /**
     * savedState, savedFlow, savedOwner and savedTarget are shared slots whose meaning depends on
     * the variant. They hold constructor inputs and also the locals a body needs after it resumes,
     * such as the Session in variant 0 or the key and name in variant 5.
     */
    var savedState: Any? = null
    var savedFlow: Any? = null
    var savedOwner: Any? = null
    var savedTarget: Any? = null
    /**
     * Set once by every constructor; the other slots stay mutable because bodies overwrite them
     * before suspending.
     */
    val savedSource: Any?

    constructor(state: Any?, flow: Any?, owner: Any?, target: Any?, source: Any?, completion: SuspendContinuation?, variant: Int) : super(2, completion) {
        this.variant = variant
        savedState = state
        savedFlow = flow
        savedOwner = owner
        savedTarget = target
        savedSource = source
    }

    /**
     * Variant 0 only. The loading flag goes to savedFlow, the failure holder to savedOwner and the
     * bitmap holder to savedTarget, which are the slots runVariant0 reads them back from;
     * savedState stays null until a Session is loaded.
     */
    constructor(loading: MutableValue, imageSource: ImageSource, failure: MutableValue, bitmap: MutableValue, completion: SuspendContinuation?) : super(2, completion) {
        variant = 0
        savedFlow = loading
        savedSource = imageSource
        savedOwner = failure
        savedTarget = bitmap
    }

    /**
     * Leaves savedState and savedFlow null. create uses it for variants 7, 8 and 11, and for 7 and
     * 11 it then stores its incoming value in savedFlow.
     */
    constructor(owner: Any?, target: Any?, source: Any?, completion: SuspendContinuation?, variant: Int) : super(2, completion) {
        this.variant = variant
        savedOwner = owner
        savedTarget = target
        savedSource = source
    }

    /**
     * Leaves savedState null. create uses it for variants 1, 4 and 10 and then puts the scope it
     * was given into savedState.
     */
    constructor(flow: Any?, owner: Any?, target: Any?, source: Any?, completion: SuspendContinuation?, variant: Int) : super(2, completion) {
        this.variant = variant
        savedFlow = flow
        savedOwner = owner
        savedTarget = target
        savedSource = source
    }

    /**
     * Variant 9 only; create fills savedTarget with the collector afterwards.
     */
    constructor(producer: ValueProducer, completion: SuspendContinuation?) : super(2, completion) {
        variant = 9
        savedSource = producer
    }

    /**
     * Variant 5 only. The contact link sits in savedTarget and the view model in savedSource,
     * which is where runVariant5 expects them.
     */
    constructor(contactUri: String, model: NkbMeshViewModel, completion: SuspendContinuation?) : super(2, completion) {
        variant = 5
        savedTarget = contactUri
        savedSource = model
    }

    /**
     * Copies the saved inputs into a new instance with label 0 and the given completion, cast to
     * the types the variant's body expects, so the original stays reusable. Only some variants
     * keep the incoming value, each in its own slot: savedState for 1, 4 and 10, savedOwner for 5,
     * savedFlow for 7 and 11, and savedTarget for 9. Variants 0, 2, 3, 6 and 8 drop it. A slot
     * holding the wrong type makes the cast fail here rather than inside the body.
     */
    override fun create(value: Any?, completion: SuspendContinuation): SuspendContinuation {
        val variant = this.variant
        val source = savedSource
        when (variant) {
            0 -> return SuspendBlock(savedFlow as MutableValue, source as ImageSource, savedOwner as MutableValue, savedTarget as MutableValue, completion)
            1 -> {
                val block = SuspendBlock(savedFlow as SessionHost, savedOwner as ValueCallback?, savedTarget as SessionTracker, source as InputHandler, completion, 1)
                // runVariant1 later reads this value back as the scope for its optional launch.
                block.savedState = value
                return block
            }
            2 -> return SuspendBlock(savedState as TextFieldState, savedFlow as MutableValue, savedOwner as TextValueState, savedTarget as SelectionHandler, source as InputModifiers, completion, 2)
            3 -> return SuspendBlock(savedState as ViewRequester, savedFlow as FieldValue, savedOwner as TextFieldState, savedTarget as LayoutHolder, source as OffsetMapping, completion, 3)
            4 -> {
                val block = SuspendBlock(savedFlow as LifecycleHolder, savedOwner as LifecycleStage, savedTarget as ObservedSource, source as ResultSink, completion, 4)
                block.savedState = value
                return block
            }
            5 -> {
                val block = SuspendBlock(savedTarget as String, source as NkbMeshViewModel, completion)
                // runVariant5 never reads this slot and sets it to null before sending.
                block.savedOwner = value
                return block
            }
            6 -> return SuspendBlock(savedState as NkbMeshViewModel, savedFlow as QueueProgress, savedOwner as MeshChannel, savedTarget as Contact, source as PayloadRef, completion, 6)
            7 -> {
                val block = SuspendBlock(savedOwner as RecomposerCore, savedTarget as RecomposeBlock, source as ParentContext, completion, 7)
                // runVariant7 reads this value as the scope whose job becomes the recomposer's
                // runner job.
                block.savedFlow = value
                return block
            }
            8 -> return SuspendBlock(savedOwner as TransitionSeeker, savedTarget, source as TransitionDriver, completion, 8)
            9 -> {
                val block = SuspendBlock(source as ValueProducer, completion)
                // Becomes the collector that runVariant9 emits to.
                block.savedTarget = value
                return block
            }
            10 -> {
                val block = SuspendBlock(savedFlow as PointerInputHost, savedOwner as GestureState, savedTarget as DragHandler, source as PointerOptions, completion, 10)
                // Passed to GestureBlock as its scope.
                block.savedState = value
                return block
            }
            else -> {
                // Any variant above 10 lands here and is rebuilt as 11.
                val block = SuspendBlock(savedOwner as DragTracker, savedTarget as ScrollAxis, source as ObjectHolder, completion, 11)
                // Read back by runVariant11 as the scroller.
                block.savedFlow = value
                return block
            }
        }
    }

    /**
     * Entry point for a caller holding the block. It casts p1 to the receiver type the variant
     * works on, builds a fresh copy through create and starts it with Unit as the first result.
     * Variants 1 and 9 ignore the body's return value and report suspended; from label 0, both of
     * those bodies can only suspend or throw and never return done.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        val done = UnitResult.INSTANCE
        when (variant) {
            0 -> return (create(p1 as TaskScope, p2 as SuspendContinuation) as SuspendBlock).invokeSuspend(done)
            1 -> {
                (create(p1 as TaskScope, p2 as SuspendContinuation) as SuspendBlock).invokeSuspend(done)
                return suspended
            }
            2 -> return (create(p1 as TaskScope, p2 as SuspendContinuation) as SuspendBlock).invokeSuspend(done)
            3 -> return (create(p1 as TaskScope, p2 as SuspendContinuation) as SuspendBlock).invokeSuspend(done)
            // Variant 4 receives a channel scope rather than a task scope, matching the
            // ChannelScope cast in runVariant4.
            4 -> return (create(p1 as ChannelScope, p2 as SuspendContinuation) as SuspendBlock).invokeSuspend(done)
            5 -> return (create(p1 as TaskScope, p2 as SuspendContinuation) as SuspendBlock).invokeSuspend(done)
            6 -> return (create(p1 as TaskScope, p2 as SuspendContinuation) as SuspendBlock).invokeSuspend(done)
            7 -> return (create(p1 as TaskScope, p2 as SuspendContinuation) as SuspendBlock).invokeSuspend(done)
            8 -> return (create(p1 as TaskScope, p2 as SuspendContinuation) as SuspendBlock).invokeSuspend(done)
            9 -> {
                (create(p1 as ValueCollector, p2 as SuspendContinuation) as SuspendBlock).invokeSuspend(done)
                return suspended
            }
            10 -> return (create(p1 as TaskScope, p2 as SuspendContinuation) as SuspendBlock).invokeSuspend(done)
            else -> return (create(p1 as ScrollPerformer, p2 as SuspendContinuation) as SuspendBlock).invokeSuspend(done)
        }
    }

    /**
     * Called with Unit on the first run and, on each resume, with the result of the call the body
     * suspended in. Each body passes that result to throwOnFailure before using it, so a failed
     * call surfaces as an exception at the step that made it.
     */
    override fun invokeSuspend(result: Any?): Any? = when (variant) {
        0 -> runVariant0(result)
        1 -> runVariant1(result)
        2 -> runVariant2(result)
        3 -> runVariant3(result)
        4 -> runVariant4(result)
        5 -> runVariant5(result)
        6 -> runVariant6(result)
        7 -> runVariant7(result)
        8 -> runVariant8(result)
        9 -> runVariant9(result)
        10 -> runVariant10(result)
        else -> runVariant11(result)
    }

    // Loads a session, then keeps refreshing the bitmap every 250 ms.
    private fun runVariant0(result: Any?): Any? {
        val bitmapState = savedTarget as MutableValue
        val done = UnitResult.INSTANCE
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        val state = label
        // Restored from savedState on every resume after the first load, because each title and
        // image step in the loop needs the same session.
        lateinit var session: Session
        var bitmapResult: Any? = null
        // The nested do-while(false) blocks act as jump targets. Resuming at label 4 breaks out of
        // l3 to fetch the title, label 2 breaks out of l2 to fetch the image, and label 3 breaks
        // out of l1 to publish the bitmap.
        l1@ do {
            var titleResult: Any? = null
            l2@ do {
                l3@ do {
                    val loadResult: Any?
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    if (state == 4) {
                                        session = savedState as Session
                                        ResultChecks.throwOnFailure(result)
                                        break@l3
                                    }
                                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                session = savedState as Session
                                ResultChecks.throwOnFailure(result)
                                bitmapResult = result
                                break@l1
                            }
                            session = savedState as Session
                            ResultChecks.throwOnFailure(result)
                            titleResult = result
                            break@l2
                        }
                        ResultChecks.throwOnFailure(result)
                        loadResult = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        // If the loading flag is already true, the body ends at once without
                        // touching any state.
                        if ((savedFlow as MutableValue).getValue() as Boolean) {
                            return done
                        }
                        val loader = LoadStep(savedSource as ImageSource, null, 1)
                        // Label 1: the image source is loaded on the IO dispatcher. A result
                        // returned without suspending falls through to the same handling as a
                        // resume.
                        label = 1
                        loadResult = Launcher.withContext(BackgroundDispatchers.IO, loader, this)
                        if (loadResult === suspended) {
                            return suspended
                        }
                    }
                    // A LoadFailure stores its error in the failure holder and ends the body. Any
                    // other result must be a LoadSuccess wrapping a SessionHolder, or the casts
                    // below throw.
                    val outcome = loadResult as LoadResult?
                    if (outcome is LoadFailure) {
                        (savedOwner as MutableValue).setValue(outcome.error)
                        return done
                    }
                    session = ((outcome as LoadSuccess).value as SessionHolder).session
                } while (false)
                val titleStep = LoadStep(session, null, 2)
                // The session is stored before every suspension so the resume branches for labels
                // 2, 3 and 4 can restore it.
                savedState = session
                label = 2
                titleResult = Launcher.withContext(BackgroundDispatchers.IO, titleStep, this)
                if (titleResult === suspended) {
                    return suspended
                }
            } while (false)
            // The title fetched for the session is the input of the image step; both steps run on
            // the IO dispatcher.
            val title = titleResult as String?
            val imageStep = LoadStep(title, null, 3)
            savedState = session
            label = 3
            bitmapResult = Launcher.withContext(BackgroundDispatchers.IO, imageStep, this)
            if (bitmapResult === suspended) {
                return suspended
            }
        } while (false)
        do {
            // A null bitmap from the image step is stored as well, which clears the held image.
            val bitmap = bitmapResult as Bitmap?
            val previous = bitmapState.getValue() as Bitmap?
            bitmapState.setValue(bitmap)
            // The previous bitmap is recycled only after the holder points at the new one, and
            // only when there was one; on the first round it is null.
            if (previous != null) {
                Bitmaps.recycle(previous)
            }
            savedState = session
            label = 4
            // Label 4: waits 250 ms between refreshes. Each refresh re-fetches the title and then
            // the image under labels 2 and 3, and the loop leaves only when one of those calls
            // suspends.
            if (Delays.delay(250L, this) === suspended) {
                break
            }
            val titleStep = LoadStep(session, null, 2)
            savedState = session
            label = 2
            val titleResult = Launcher.withContext(BackgroundDispatchers.IO, titleStep, this)
            if (titleResult === suspended) {
                break
            }
            val title = titleResult as String?
            val imageStep = LoadStep(title, null, 3)
            savedState = session
            label = 3
            bitmapResult = Launcher.withContext(BackgroundDispatchers.IO, imageStep, this)
        } while (bitmapResult !== suspended)
        // Reaching this line means a call suspended. The resume re-enters through label and
        // continues the same cycle, so once loading succeeds the body never returns done.
        return suspended
    }

    /**
     * Starts an input session on the host's view. The session is built from the view, the handler
     * and a shared helper, offered to the optional callback, recorded as the tracker's current
     * session, and then passed to host.startSession. A resume never completes normally: both a
     * resume and a throwing startSession end by clearing tracker.current and rethrowing.
     */
    private fun runVariant1(result: Any?): Any? {
        val tracker = savedTarget as SessionTracker
        val host = savedFlow as SessionHost
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        val state = label
        val error: Throwable
        if (state != 0) {
            if (state != 1) {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                ResultChecks.throwOnFailure(result)
                throw NothingValueError(0)
            } catch (e: Throwable) {
                error = e
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val scope = savedState as TaskScope
            val view: View = host.view
            val helper = SharedHelper(view)
            val session = InputSession(host.view, InputCallback(savedSource as InputHandler), helper)
            // The extra launch in the received scope happens only when the feature flag is on, and
            // it uses the same tracker and helper as the session.
            if (FeatureFlags.enabled) {
                Launcher.launch(scope, null, LaunchBlock(tracker, helper, null, 9), 3)
            }
            val callback = savedOwner as ValueCallback?
            if (callback != null) {
                callback.invoke(session)
            }
            // Recorded before startSession suspends, so code reading the tracker sees the live
            // session while it runs.
            tracker.current = session
            try {
                label = 1
                host.startSession(session, this)
                return suspended
            } catch (e: Throwable) {
                error = e
            }
        }
        // Reached on every exit from this body after the first step, so the tracker does not keep
        // a session that has ended.
        tracker.current = null
        throw error
    }

    /**
     * Collects a snapshot flow built from reads of the value holder in savedFlow. Each emission
     * goes to a LayoutSync built from the field state, text state, selection handler and
     * modifiers. When collection completes, or a failure is caught from it, FieldCleanup.release
     * runs on the field state before Unit is returned or the failure is rethrown.
     */
    private fun runVariant2(result: Any?): Any? {
        val fieldState = savedState as TextFieldState
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        val state = label
        l5@ do {
            lateinit var error: Throwable
            if (state != 0) {
                if (state != 1) {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    ResultChecks.throwOnFailure(result)
                    // break@l5 skips the rethrow and goes to the normal release at the end.
                    break@l5
                } catch (e: Throwable) {
                    error = e
                }
            } else {
                ResultChecks.throwOnFailure(result)
                try {
                    val source = savedFlow as MutableValue
                    val flow = SnapshotFlows.of(StateRead(source, 19))
                    val collector = LayoutSync(fieldState, savedOwner as TextValueState, savedTarget as SelectionHandler, savedSource as InputModifiers, 1)
                    label = 1
                    // label is set to 1 first, so a resume after suspension lands in the branch
                    // that only checks the result.
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                    break@l5
                } catch (e: Throwable) {
                    error = e
                }
            }
            FieldCleanup.release(fieldState)
            throw error
        } while (false)
        FieldCleanup.release(fieldState)
        return UnitResult.INSTANCE
    }

    // Brings the cursor rectangle into view.
    private fun runVariant3(result: Any?): Any? {
        val done = UnitResult.INSTANCE
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val requester = savedState as ViewRequester
            val value = savedFlow as FieldValue
            val delegate = (savedOwner as TextFieldState).core
            val layout = (savedTarget as LayoutHolder).layout
            val mapping = savedSource as OffsetMapping
            label = 1
            // The cursor position is the selection end, mapped through the offset mapping into the
            // transformed text.
            var offset = mapping.toTransformed(TextRanges.end(value.selection))
            val bounds: RectBounds
            // There are three cases. Inside the text, the rectangle of that offset is used. At or
            // past the end and not 0, the offset one before is used; for example, text length 5
            // and offset 5 gives offset 4. Offset 0 of empty text uses a rectangle 1 wide from the
            // origin, whose bottom comes from the low 32 bits of the measured size of the
            // delegate's text and style.
            if (offset < layout.input.text.raw.length) {
                bounds = layout.cursorRect(offset)
            } else if (offset != 0) {
                offset--
                bounds = layout.cursorRect(offset)
            } else {
                val size = TextSizes.measure(delegate.text, delegate.style, delegate.density)
                bounds = RectBounds(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
            }
            val outcome = requester.bringIntoView(bounds, this)
            // A result from bringIntoView that is not the suspended marker counts as done. Only
            // the suspended marker makes the body return early, and the label 1 resume then just
            // checks the result.
            if ((if (outcome !== suspended) done else outcome) === suspended) {
                return suspended
            }
        }
        return done
    }

    /**
     * Builds a step from the observed source, the result sink and the channel scope. It hands that
     * step, with the lifecycle and the stage, to a RepeatBlock run inside coroutineScope, and the
     * body finishes when that scope does.
     */
    private fun runVariant4(result: Any?): Any? {
        val done = UnitResult.INSTANCE
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val scope = savedState as ChannelScope
            val lifecycle = savedFlow as LifecycleHolder
            val stage = savedOwner as LifecycleStage
            val block = SuspendStep(savedTarget as ObservedSource, savedSource as ResultSink, scope, null, 14)
            label = 1
            // INITIALIZED is rejected as a target stage with an illegal-argument error before
            // anything runs.
            if (stage == LifecycleStage.INITIALIZED) {
                Preconditions.illegalArgument("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
                return null
            }
            var outcome: Any? = done
            // A lifecycle that is already DESTROYED skips the scope entirely, and the body returns
            // done at once. The lifecycle must be a LifecycleRegistryImpl or this cast throws.
            if ((lifecycle as LifecycleRegistryImpl).state != LifecycleStage.DESTROYED) {
                outcome = Scopes.coroutineScope(RepeatBlock(lifecycle, stage, block, null, 10), this)
                if (outcome !== suspended) {
                    outcome = done
                }
            }
            if (outcome === suspended) {
                return suspended
            }
        }
        return done
    }

    // Imports a contact or business card from a scanned link.
    private fun runVariant5(result: Any?): Any? {
        val full = ImportPlan.FULL
        val update = ImportPlan.UPDATE
        // Default status. It is the one posted when a send fails with keepPending true and the
        // error is not "too-small"; the same text is also posted when the plan is FULL.
        var status = "contact-full"
        val done = UnitResult.INSTANCE
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        val state = label
        var name: String?
        val keyHex: String
        val response: CommandResult
        if (state == 0) {
            ResultChecks.throwOnFailure(result)
            // A link that does not parse posts "contact-bad" and ends without contacting the
            // device.
            val payload = ContactUris.parse(savedTarget as String)
            if (payload == null) {
                val events = (savedSource as NkbMeshViewModel).contactStatus
                events.setValue(null, "contact-bad")
                return done
            }
            // Only ContactAdvert and BusinessCard payloads are handled; any other type hits
            // noWhenBranch. The key is hex-encoded once and then used for duplicate detection,
            // logging and the imported entry.
            val isAdvert = payload is ContactAdvert
            if (isAdvert) {
                keyHex = HexCodec.encode((payload as ContactAdvert).record.key)
            } else {
                if (payload !is BusinessCard) {
                    Preconditions.noWhenBranch()
                    return null
                }
                keyHex = HexCodec.encode(payload.identity.key)
            }
            if (isAdvert) {
                name = (payload as ContactAdvert).record.name
            } else {
                if (payload !is BusinessCard) {
                    Preconditions.noWhenBranch()
                    return null
                }
                name = payload.identity.name
                // A card with a blank name is shown under the short form of its key instead.
                if (BlankChecks.isBlank(name)) {
                    name = NkbMeshViewModel.shortKey(keyHex)
                }
            }
            val info = (savedSource as NkbMeshViewModel).meshClient().deviceInfo.state.getValue() as DeviceInfo?
            val limits: ContactLimits?
            if (info != null) {
                limits = info.limits
            } else {
                limits = null
            }
            // Capacity is the larger of the cached contact list size and the reported contact
            // count. For example, 90 cached and 100 reported gives 100, so a shorter cached list
            // cannot make the device look less full than its count says.
            val capacity = Math.max(((savedSource as NkbMeshViewModel).meshClient().contacts.state.getValue() as List<*>).size,
                    ((savedSource as NkbMeshViewModel).meshClient().contactCount.state.getValue() as Number).toInt())
            val contacts = (savedSource as NkbMeshViewModel).meshClient().contacts.state.getValue() as List<*>
            var maxContacts = 0
            if (limits != null) {
                maxContacts = limits.maxContacts
            }
            val limitKnown = limits != null && limits.limitKnown
            val plan: ImportPlan
            // A contact whose key matches case-insensitively gets the plan UPDATE. Otherwise, with
            // a known positive limit, capacity at or above the limit gives FULL and capacity below
            // it gives CREATE; for example, limit 100 and capacity 100 gives FULL. With no known
            // limit the plan is UNKNOWN.
            if (contacts.any { HexCodec.encode((it as Contact).publicKey).equals(keyHex, ignoreCase = true) }) {
                plan = update
            } else if (limitKnown && maxContacts > 0) {
                if (capacity >= maxContacts) {
                    plan = full
                } else {
                    plan = ImportPlan.CREATE
                }
            } else {
                plan = ImportPlan.UNKNOWN
            }
            val model = savedSource as NkbMeshViewModel
            val isCard = payload is BusinessCard
            val importType = if (isCard) "business-card" else "contact/add"
            // The log line re-reads device info and reports the cached list size, not the larger
            // capacity used for the plan.
            val currentInfo = model.meshClient().deviceInfo.state.getValue() as DeviceInfo?
            val currentLimits: ContactLimits?
            if (currentInfo != null) {
                currentLimits = currentInfo.limits
            } else {
                currentLimits = null
            }
            val existing = plan == update
            val contactCount = (model.meshClient().contacts.state.getValue() as List<*>).size
            val maxAllowed = if (currentLimits != null) currentLimits.maxContacts else 0
            val shortKey = NkbMeshViewModel.shortKey(keyHex)
            model.log("import type=" + importType + " existing=" + existing + " contactCount=" + contactCount + " maxContacts=" + maxAllowed
                    + " plan=" + plan + " key=" + shortKey)
            // A full device gets no command: the link is kept as the pending contact and
            // "contact-full" is posted.
            if (plan == full) {
                val pending = (savedSource as NkbMeshViewModel).pendingContact
                val contactUri = savedTarget as String
                pending.setValue(null, contactUri)
                val events = (savedSource as NkbMeshViewModel).contactStatus
                events.setValue(null, "contact-full")
                return done
            }
            if (isAdvert) {
                val client = (savedSource as NkbMeshViewModel).meshClient()
                val record = (payload as ContactAdvert).record
                // Key and name are parked in savedState and savedFlow before sending, so the
                // resume branches for labels 1 and 2 can restore them.
                savedOwner = null
                savedState = keyHex
                savedFlow = name
                label = 1
                val recordName = record.name
                val publicKey = record.key
                val type = record.type
                // The record must carry a 32-byte key and a type from 1 to 4; either failure
                // raises an illegal-argument error.
                if (publicKey.size != 32) {
                    Preconditions.illegalArgument("Failed requirement.")
                    return null
                }
                if (1 > type || type >= 5) {
                    Preconditions.illegalArgument("Failed requirement.")
                    return null
                }
                // The frame is 144 bytes. Byte 0 is set to 9, the key fills bytes 1 to 32, the
                // type goes in byte 33, bytes 34 and 35 are set to 0 and -1, and all bytes not
                // written stay zero.
                val frame = ByteArray(144)
                frame[0] = 9
                System.arraycopy(publicKey, 0, frame, 1, 32)
                frame[33] = type.toByte()
                frame[34] = 0
                frame[35] = -1
                // The encoded name must be at least 32 bytes long for this copy. Only its first 32
                // bytes are used, and they fill bytes 100 to 131.
                System.arraycopy(NameCodec.encode(recordName), 0, frame, 100, 32)
                val sent = client.sendCommand(frame, publicKey, this)
                if (sent === suspended) {
                    return suspended
                }
                response = sent as CommandResult
            } else {
                if (!isCard) {
                    Preconditions.noWhenBranch()
                    return null
                }
                val client = (savedSource as NkbMeshViewModel).meshClient()
                val card = payload as BusinessCard
                val raw = card.raw
                val cardKey = card.identity.key
                savedOwner = null
                savedState = keyHex
                savedFlow = name
                label = 2
                // A card's raw bytes must be longer than 98. The command is those bytes with one
                // leading byte 18, so 120 raw bytes give a 121-byte frame.
                if (raw.size <= 98) {
                    Preconditions.illegalArgument("Failed requirement.")
                    return null
                }
                val frame = ByteArray(raw.size + 1)
                frame[0] = 18
                System.arraycopy(raw, 0, frame, 1, raw.size)
                val sent = client.sendCommand(frame, cardKey, this)
                if (sent === suspended) {
                    return suspended
                }
                response = sent as CommandResult
            }
        } else if (state != 1) {
            // Labels 1 and 2 resume the same way: they restore name and key, then take the command
            // result.
            if (state != 2) {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            name = savedFlow as String?
            keyHex = savedState as String
            ResultChecks.throwOnFailure(result)
            response = result as CommandResult
        } else {
            name = savedFlow as String?
            keyHex = savedState as String
            ResultChecks.throwOnFailure(result)
            response = result as CommandResult
        }
        val model = savedSource as NkbMeshViewModel
        val contactUri = savedTarget as String
        // keepPending is true when the client reports contactsFullPush or the error equals
        // "ERR:3". It decides whether a failed link is stored as pending and whether the default
        // status is posted.
        val keepPending = model.meshClient().contactsFullPush || Equality.areEqual(response.error, "ERR:3")
        model.log(response.describe("CONTACT") + " contactsFullPush=" + model.meshClient().contactsFullPush + " verify=" + response.verify)
        // On success the pending link is cleared, the imported entry records the contact's name
        // and key, and "contact-ok" is posted.
        if (response.success) {
            model.pendingContact.publish(null)
            val imported = model.importedContact
            val entry = ImportedEntry("contact", name, keyHex)
            imported.setValue(null, entry)
            val events = model.contactStatus
            events.setValue(null, "contact-ok")
        } else {
            if (keepPending) {
                val pending = model.pendingContact
                pending.setValue(null, contactUri)
            }
            val events = model.contactStatus
            // Failure statuses are checked in order. "too-small" gives "ble-small". Otherwise
            // keepPending keeps the default "contact-full". Otherwise a positive GATT status or
            // the error "gatt" gives "gatt-failed". Otherwise an error starting with ERR gives
            // "contact-rejected", a verify of "missing" gives "contact-unverified", and anything
            // else gives "contact-failed". For example, error "ERR:5" with GATT status 0 and no
            // full push gives "contact-rejected".
            if (Equality.areEqual(response.error, "too-small")) {
                status = "ble-small"
            } else if (!keepPending) {
                status = if (response.gattStatus <= 0 && !Equality.areEqual(response.error, "gatt"))
                    if (TextChecks.startsWith(response.error, "ERR", false)) "contact-rejected"
                    else if (response.verify.equals("missing")) "contact-unverified" else "contact-failed"
                else "gatt-failed"
            }
            events.setValue(null, status)
        }
        return done
    }

    /**
     * Reports one queued send and its outcome on the contact status. First it posts a "queued"
     * line with the batch, the index and the sent count. After transport.sendMessage returns or
     * resumes, it posts a "send" line with the result, the sent count and the current connection
     * state.
     */
    private fun runVariant6(result: Any?): Any? {
        val progress = savedFlow as QueueProgress
        // sent is read from the progress object each time the body runs, so the resume at label 1
        // reports whatever value the progress holds then.
        val sent = progress.sent
        val model = savedState as NkbMeshViewModel
        val events = model.contactStatus
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        val state = label
        val outcome: Any?
        if (state != 0) {
            if (state != 1) {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
            outcome = result
        } else {
            ResultChecks.throwOnFailure(result)
            // The text is "queued " + batch + "/25/" + index + "/" + sent + "/159"; for example,
            // batch 2, index 7 and sent 40 give "queued 2/25/7/40/159".
            val queued = StringBuilders.of("queued ", progress.batch, "/25/", progress.index, "/").append(sent).append("/159").toString()
            events.setValue(null, queued)
            val transport = model.transport
            val channel = savedOwner as MeshChannel
            val contact = savedTarget as Contact
            // The payload may be null and is passed to sendMessage as it is.
            val payload = (savedSource as PayloadRef).value as ByteArray?
            label = 1
            outcome = transport.sendMessage(1, 1L, channel, this, contact, payload)
            if (outcome === suspended) {
                return suspended
            }
        }
        val sendResult = outcome as SendResult?
        val connection = model.meshClient().connectionState
        val line = "send " + sendResult + " " + sent + "/159 " + connection
        events.setValue(null, line)
        return UnitResult.INSTANCE
    }

    // Registers the recomposer as running, runs it, and unregisters it afterwards.
    private fun runVariant7(result: Any?): Any? {
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        val state = label
        lateinit var job: JobHandle
        lateinit var handle: ObserverHandle
        l8@ do {
            lateinit var error: Throwable
            if (state == 0) {
                ResultChecks.throwOnFailure(result)
                // The job of the received scope becomes the recomposer's runner job. It is saved
                // in savedFlow before suspending so cleanup can compare against it.
                job = JobLookup.jobOf((savedFlow as TaskScope).coroutineContext())
                val recomposer = savedOwner as RecomposerCore
                // Under the state lock, the start is refused in this order. A recorded close cause
                // is rethrown. A state at or before ShuttingDown in enum order fails with
                // "Recomposer shut down". An existing runner job fails with "Recomposer already
                // running". Only after these checks is this job installed.
                synchronized(recomposer.stateLock) {
                    val closeCause = recomposer.closeCause
                    if (closeCause != null) {
                        throw closeCause
                    }
                    if ((recomposer.stateFlow.getValue() as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                        throw IllegalStateException("Recomposer shut down")
                    }
                    if (recomposer.runnerJob != null) {
                        throw IllegalStateException("Recomposer already running")
                    }
                    recomposer.runnerJob = job
                    if (recomposer.pendingWork() != null) {
                        ComposerChecks.fail("called outside of runRecomposeAndApplyChanges")
                    }
                }
                val owner = savedOwner as RecomposerCore
                val callback = ApplyCallback(21, owner)
                // The global snapshot is advanced, and an apply observer for this recomposer is
                // added to the shared observer list under the snapshot lock. The handle disposes
                // that observer during cleanup.
                Snapshots.advance(Snapshots.globalSnapshot)
                synchronized(Snapshots.lock) {
                    Snapshots.applyObservers = ListOps.append(callback, Snapshots.applyObservers)
                }
                handle = ObserverHandle(callback)
                val info = (savedOwner as RecomposerCore).info
                var running: EventState
                var current: OrderedSet
                var updated: OrderedSet
                // Adds this recomposer's info to the shared ordered set of running recomposers
                // without a lock. A new set is built from the current one and compareAndSet is
                // retried until it succeeds; the write is skipped if the info is already present.
                do {
                    running = RecomposerCore.runningRecomposers
                    current = running.getValue() as OrderedSet
                    val end = EndMarker.VALUE
                    val links = current.links
                    // An empty set makes info both first and last, with end markers on both sides.
                    // Otherwise info is linked after the current last key and becomes the new
                    // last.
                    if (links.containsKey(info)) {
                        updated = current
                    } else if (current.isEmpty()) {
                        val newLinks = links.put(info, Links(end, end))
                        updated = OrderedSet(info, info, newLinks)
                    } else {
                        val lastKey = current.lastKey
                        val lastLinks = links.get(lastKey)!! as Links
                        val newLinks = links.put(lastKey, Links(lastLinks.previous, info)).put(info, Links(lastKey, end))
                        updated = OrderedSet(current.firstKey, info, newLinks)
                    }
                } while (current !== updated && !running.compareAndSet(current, updated))
                l9@ do {
                    var outcome: Any? = null
                    try {
                        val core = savedOwner as RecomposerCore
                        // The list of known compositions is read under the state lock and then
                        // walked outside it.
                        val compositions = synchronized(core.stateLock) {
                            core.knownCompositions()
                        }
                        val size = compositions.size
                        for (index in 0 until size) {
                            // Each remember entry with an owner in a composition's slot table is
                            // passed to that owner's release; entries without an owner are
                            // skipped.
                            for (slot in (compositions.get(index) as CompositionRecord).table.slots) {
                                val entry: RememberEntry?
                                if (slot is RememberEntry) {
                                    entry = slot
                                } else {
                                    entry = null
                                }
                                if (entry != null) {
                                    val entryOwner = entry.owner
                                    if (entryOwner != null) {
                                        entryOwner.release(entry, null)
                                    }
                                }
                            }
                        }
                        // Label 1: the recompose block runs in a nested coroutine scope. The job
                        // and the observer handle are saved so the label 1 resume can restore them
                        // for cleanup.
                        val block = SuspendStep(savedTarget as RecomposeBlock, savedSource as ParentContext, null, 22)
                        savedFlow = job
                        savedState = handle
                        label = 1
                        outcome = Scopes.coroutineScope(block, this)
                    } catch (e: Throwable) {
                        error = e
                        break@l9
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                    break@l8
                } while (false)
            } else {
                if (state != 1) {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                handle = savedState as ObserverHandle
                job = savedFlow as JobHandle
                try {
                    ResultChecks.throwOnFailure(result)
                    break@l8
                } catch (e: Throwable) {
                    error = e
                }
            }
            // This is the failure path; it performs the same cleanup as the normal path below and
            // then rethrows.
            handle.dispose()
            val core = savedOwner as RecomposerCore
            synchronized(core.stateLock) {
                // runnerJob is cleared only if it still holds this job, so a different runner is
                // left in place.
                if (core.runnerJob === job) {
                    core.runnerJob = null
                }
                if (core.pendingWork() != null) {
                    ComposerChecks.fail("called outside of runRecomposeAndApplyChanges")
                }
            }
            // RecomposerRegistry.unregister is called with this recomposer's info on both exit
            // paths.
            RecomposerRegistry.unregister((savedOwner as RecomposerCore).info)
            throw error
        } while (false)
        handle.dispose()
        val core = savedOwner as RecomposerCore
        synchronized(core.stateLock) {
            if (core.runnerJob === job) {
                core.runnerJob = null
            }
            if (core.pendingWork() != null) {
                ComposerChecks.fail("called outside of runRecomposeAndApplyChanges")
            }
        }
        RecomposerRegistry.unregister((savedOwner as RecomposerCore).info)
        return UnitResult.INSTANCE
    }

    // Moves the seekable transition to the new target state.
    private fun runVariant8(result: Any?): Any? {
        val zero = TransitionSeeker.zeroVelocity
        val done = UnitResult.INSTANCE
        val transition = savedSource as TransitionDriver
        // Starts as the default velocity and is replaced only when an existing animation provides
        // one.
        var velocity = TransitionSeeker.defaultVelocity
        val target = savedTarget
        val seeker = savedOwner as TransitionSeeker
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        val state = label
        // Resume targets: label 1 returns to the locked read of the composed target, and label 2
        // continues with awaitComposition. Label 3 continues with the animation setup, label 4
        // with finishing, and label 5 resets the fraction and returns.
        l10@ do {
            l11@ do {
                l12@ do {
                    lateinit var mutex: LockHandle
                    lateinit var owner: TransitionSeeker
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    if (state != 4) {
                                        if (state == 5) {
                                            ResultChecks.throwOnFailure(result)
                                            seeker.setFraction(0.0f)
                                            return done
                                        }
                                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                        return null
                                    }
                                    ResultChecks.throwOnFailure(result)
                                    break@l10
                                }
                                ResultChecks.throwOnFailure(result)
                                break@l11
                            }
                            ResultChecks.throwOnFailure(result)
                            break@l12
                        }
                        owner = savedFlow as TransitionSeeker
                        mutex = savedState as LockHandle
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val current = seeker.currentState.getValue()
                        // A new target restarts the transition from the current state. Running
                        // animations end, fraction and play time go to 0, and the transition's
                        // target and the seeker's states are switched.
                        if (!Equality.areEqual(target, current)) {
                            TransitionSeeker.endAnimations(seeker)
                            seeker.setFraction(0.0f)
                            transition.updateTarget(target)
                            transition.setPlayTime(0L)
                            seeker.setInitialState(current)
                            seeker.currentState.setValue(target)
                        }
                        mutex = seeker.mutex
                        savedState = mutex
                        savedFlow = seeker
                        label = 1
                        if (mutex.lock(this) === suspended) {
                            return suspended
                        }
                        owner = seeker
                    }
                    // The composed target is read while holding the seeker's mutex, and the
                    // finally releases the mutex even if the read throws.
                    val composed = try {
                        owner.composedTarget
                    } finally {
                        mutex.unlock(null)
                    }
                    // If composition already shows the target, the frame wait and awaitComposition
                    // are skipped.
                    if (Equality.areEqual(target, composed)) {
                        break@l11
                    }
                    savedState = null
                    savedFlow = null
                    label = 2
                    // When lastFrameTime is Long.MIN_VALUE, the body waits for a frame through the
                    // context's frame clock with the seeker's handler; any other value runs the
                    // seeker's own frames instead.
                    var outcome: Any?
                    if (seeker.lastFrameTime == Long.MIN_VALUE) {
                        val handler = seeker.frameHandler
                        outcome = FrameClocks.of(getContext()).withFrame(handler, this)
                        if (outcome !== suspended) {
                            outcome = done
                        }
                    } else {
                        outcome = seeker.runFrames(this)
                        if (outcome !== suspended) {
                            outcome = done
                        }
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                } while (false)
                label = 3
                if (TransitionSeeker.awaitComposition(seeker, this) === suspended) {
                    return suspended
                }
            } while (false)
            val targetHolder = seeker.targetHolder
            val fraction = seeker.fractionState
            // If the target holder already has the target, the body ends without animating or
            // finishing.
            if (Equality.areEqual(targetHolder.getValue(), target)) {
                return done
            }
            // Animation setup happens only when the fraction is below 1. At 1 or above, the seeker
            // goes straight to animateToTarget.
            if (fraction.floatValue() < 1.0f) {
                var animation = seeker.currentAnimation
                // The block is skipped when an animation exists with a null spec. Otherwise the
                // animation is reset to run from the current fraction.
                if (animation == null || !Equality.areEqual(null, animation.spec)) {
                    val spec: VectorSpec?
                    if (animation != null) {
                        spec = animation.spec
                    } else {
                        spec = null
                    }
                    // When there is an animation with a spec, the velocity comes from that spec at
                    // the animation's start time. If the animation has no initial velocity, the
                    // current velocity is used instead.
                    if (animation != null && spec != null) {
                        val startTime = animation.startTime
                        val start = animation.start
                        val initialVelocity = animation.initialVelocity
                        velocity = spec.velocityAt(startTime, start, zero, initialVelocity ?: velocity) as AnimationVector
                    } else if (animation != null && animation.startTime != 0L) {
                        val duration = animation.duration
                        val seconds = (if (duration == Long.MIN_VALUE) seeker.totalDuration else duration) / 1E09f
                        if (!(seconds <= 0.0f)) {
                            velocity = AnimationVector(1.0f / seconds)
                        }
                    }
                    if (animation == null) {
                        animation = SeekAnimation()
                    }
                    val start = animation.start
                    animation.spec = null
                    animation.complete = false
                    animation.value = fraction.floatValue()
                    start.set(0, fraction.floatValue())
                    animation.duration = seeker.totalDuration
                    val totalDuration = animation.duration
                    animation.startTime = 0L
                    animation.initialVelocity = velocity
                    // Remaining time scales with the part of the fraction still to go. For
                    // example, fraction 0.25 and total duration 400,000,000 give round(0.75 ×
                    // 400,000,000) = 300,000,000.
                    animation.remainingDuration = Rounding.roundToLong((1.0 - fraction.floatValue()) * totalDuration)
                    seeker.currentAnimation = animation
                }
            }
            savedState = null
            savedFlow = null
            label = 4
            if (TransitionSeeker.animateToTarget(seeker, this) === suspended) {
                return suspended
            }
        } while (false)
        // After animating, the target becomes the initial state and finishTransition runs under
        // label 5. The fraction then returns to 0, whether this point is reached directly or
        // through a resume.
        seeker.setInitialState(target)
        label = 5
        if (TransitionSeeker.finishTransition(seeker, this) === suspended) {
            return suspended
        }
        seeker.setFraction(0.0f)
        return done
    }

    // Emits the producer's value again each time one of the state reads it observed changes.
    private fun runVariant9(result: Any?): Any? {
        val producer = savedSource as ValueProducer
        val state = label
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        // channel, holder and error live outside the nested blocks, so the failure path at the end
        // can unregister and dispose the observer whichever step failed.
        lateinit var channel: SignalChannel
        lateinit var holder: ObserverHolder
        lateinit var error: Throwable
        l1@ do {
            var lastValue: Any? = null
            lateinit var collector: ValueCollector
            l2@ do {
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            lastValue = savedOwner
                            channel = savedFlow as SignalChannel
                            holder = savedState as ObserverHolder
                            collector = savedTarget as ValueCollector
                            try {
                                ResultChecks.throwOnFailure(result)
                                break@l2
                            } catch (e: Throwable) {
                                error = e
                                break@l1
                            }
                        }
                        if (state != 3) {
                            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    lastValue = savedOwner
                    channel = savedFlow as SignalChannel
                    holder = savedState as ObserverHolder
                    collector = savedTarget as ValueCollector
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        error = e
                        break@l1
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    collector = savedTarget as ValueCollector
                    // The holder gets a fresh read set as its observer. The new channel is passed
                    // to every tracked read of the producer and is then awaited with receive
                    // between recomputations.
                    holder = ObserverHolder(21, '\u0000')
                    holder.observer = ReadSet()
                    channel = Channels.create(1, 6, null)
                    try {
                        // The first value is always emitted, whatever it is; later values are
                        // emitted only when they differ.
                        lastValue = holder.readTracking(channel, producer)
                        savedTarget = collector
                        savedState = holder
                        savedFlow = channel
                        // Every slot is written before each suspension, so any resume label can
                        // rebuild the collector, holder, channel and last value.
                        savedOwner = lastValue
                        label = 1
                        if (collector.emit(lastValue, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        error = e
                        break@l1
                    }
                }
                try {
                    savedTarget = collector
                    savedState = holder
                    savedFlow = channel
                    savedOwner = lastValue
                    label = 2
                    if (channel.receive(this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    error = e
                    break@l1
                }
            } while (false)
            try {
                do {
                    val next = holder.readTracking(channel, producer)
                    // Values are compared by equality, not identity. Producing 3, then 3 again
                    // after a change emits nothing; producing 4 next emits 4.
                    if (!Equality.areEqual(next, lastValue)) {
                        savedTarget = collector
                        savedState = holder
                        savedFlow = channel
                        // savedOwner holds the new value before the emit suspends, so a resume at
                        // label 3 already treats it as the last emitted value.
                        savedOwner = next
                        label = 3
                        if (collector.emit(next, this) === suspended) {
                            return suspended
                        }
                        lastValue = next
                    }
                    savedTarget = collector
                    savedState = holder
                    savedFlow = channel
                    savedOwner = lastValue
                    label = 2
                } while (channel.receive(this) !== suspended)
                return suspended
            } catch (e: Throwable) {
                error = e
            }
        } while (false)
        // On failure the observer is unregistered from the channel and stopped, then disposed and
        // cleared. A holder whose observer is already null reports that the manager was already
        // disposed.
        val observer = holder.observer as SnapshotObserver?
        if (observer != null) {
            observer.unregister(channel)
            observer.stop()
        }
        val disposing = holder.observer as SnapshotObserver?
        if (disposing == null) {
            DisposeChecks.fail("Called dispose on a manager that has been disposed of")
        }
        disposing!!.dispose()
        holder.observer = null
        throw error
    }

    /**
     * Hands GestureBlock, built from the scope in savedState together with the gesture state, drag
     * handler and options, to Gestures.awaitEach on the host. The body finishes when awaitEach
     * does.
     */
    private fun runVariant10(result: Any?): Any? {
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val scope = savedState as TaskScope
            val host = savedFlow as PointerInputHost
            val block = GestureBlock(scope, savedOwner as GestureState, savedTarget as DragHandler, savedSource as PointerOptions, null)
            label = 1
            if (Gestures.awaitEach(host, block, this) === suspended) {
                return suspended
            }
        }
        return UnitResult.INSTANCE
    }

    // Applies drag events as scroll deltas and feeds them to the velocity tracker until the last one.
    private fun runVariant11(result: Any?): Any? {
        var finished: Any? = null
        val axis = savedTarget as ScrollAxis
        val latest = savedSource as ObjectHolder
        val tracker = savedOwner as DragTracker
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        val state = label
        var next: Any?
        var ref: ObjectHolder
        val scroller: ScrollPerformer
        if (state != 0) {
            if (state != 1) {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return finished
            }
            ref = savedState as ObjectHolder
            scroller = savedFlow as ScrollPerformer
            ResultChecks.throwOnFailure(result)
            next = result
        } else {
            ResultChecks.throwOnFailure(result)
            scroller = savedFlow as ScrollPerformer
            // The drag position is adjusted and reduced to one float for this axis. The tracker's
            // logic then converts it to an offset and prepares it, scrollBy applies it, and the
            // logic adjusts and applies the result.
            val delta = axis.toFloat(axis.adjust((latest.element as DragEvent).position))
            val logic = tracker.logic
            logic.apply(logic.adjust(scroller.scrollBy(1, logic.prepare(logic.toOffset(delta)))))
            // A last event ends the body right after its delta is scrolled.
            if ((latest.element as DragEvent).isLast) {
                finished = UnitResult.INSTANCE
                return finished
            }
            val events = tracker.events
            savedFlow = scroller
            savedState = latest
            label = 1
            // Label 1: the next drag event is received inside a nested scope. latest and the
            // scroller are saved so the resume can continue the loop.
            next = Scopes.coroutineScope(ReceiveBlock(events, null, 1), this)
            if (next === suspended) {
                return suspended
            }
            ref = latest
        }
        while (true) {
            // The received event replaces latest's element, since ref is latest.
            ref.element = next
            val event = latest.element as DragEvent
            val velocityTracker = tracker.velocityTracker
            val time = event.time
            // The packed position holds two float bit patterns. The high 32 bits feed the first
            // axis tracker and the low 32 bits the second, both with the event's time.
            val position = event.position
            (velocityTracker.first as AxisTracker).addPoint(Float.fromBits((position shr 32).toInt()), time)
            (velocityTracker.second as AxisTracker).addPoint(Float.fromBits((position and 0xffffffffL).toInt()), time)
            // At most one already queued event is taken without suspending. Its point is tracked
            // too, and it is merged into the latest event before scrolling, so one scroll covers
            // both.
            val pending = DragTracker.pollEvent(tracker.events)
            if (pending != null) {
                val pendingTracker = tracker.velocityTracker
                val pendingTime = pending.time
                val pendingPosition = pending.position
                (pendingTracker.first as AxisTracker).addPoint(Float.fromBits((pendingPosition shr 32).toInt()), pendingTime)
                (pendingTracker.second as AxisTracker).addPoint(Float.fromBits((pendingPosition and 0xffffffffL).toInt()), pendingTime)
                latest.element = (latest.element as DragEvent).merge(pending)
            }
            val delta = axis.toFloat(axis.adjust((latest.element as DragEvent).position))
            val logic = tracker.logic
            logic.apply(logic.adjust(scroller.scrollBy(1, logic.prepare(logic.toOffset(delta)))))
            if ((latest.element as DragEvent).isLast) {
                finished = UnitResult.INSTANCE
                return finished
            }
            val events = tracker.events
            savedFlow = scroller
            savedState = latest
            label = 1
            next = Scopes.coroutineScope(ReceiveBlock(events, null, 1), this)
            if (next === suspended) {
                // Only a suspending receive leaves the loop; the resume re-enters at label 1 with
                // the received event.
                break
            }
            ref = latest
        }
        return suspended
    }
}
