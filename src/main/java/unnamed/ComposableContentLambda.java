/*
 * Renders one of five pieces of Compose UI, chosen by caseId from the constructor: a rotor
 * selector, two text buttons wired to mesh view-model actions, a section screen with back
 * handling, and a clickable offset box around caller content. The six Object fields are generic
 * slots whose meaning depends on caseId, so each constructor and its invoke branch must agree on
 * which slot holds which type. Every branch except case 0 reads change bits from changedArg to
 * decide whether to run or skip its group. Those branches cache their action objects in the
 * composer's remembered slots.
 */
package unnamed;

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;
import com.norlalio.alberich.viewmodel.AlberichUiState;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

// Holds several composable lambda bodies; caseId selects the body and how the captured values are read.
public final class ComposableContentLambda implements Function2 {

    /**
     * Chooses the branch of invoke; the general constructor takes it from its caller, and any
     * value outside 0 to 3 runs the default branch.
     */
    public final int caseId;
    public final Object third;
    public final Object fourth;
    public final Object first;
    public final Object fifth;
    public final Object sixth;
    public final Object second;

    /**
     * Stores the contact reference in third, the view model in fourth, the text in first, the two
     * busy flags in fifth and sixth and the mesh name in second, matching the reads in case 2.
     */
    public ComposableContentLambda(Object contactRef, NkbMeshViewModel nkbMeshViewModel, String text, MutableState shareBusy, MutableState reimportBusy, String meshName) {
        this.caseId = 2;
        this.third = contactRef;
        this.fourth = nkbMeshViewModel;
        this.first = text;
        this.fifth = shareBusy;
        this.sixth = reimportBusy;
        this.second = meshName;
    }

    /**
     * Stores the action callback in fifth and the view model in sixth, as case 3 reads them.
     */
    public ComposableContentLambda(Function1 onAction, List items, String title, String subtitle, Destination detail, NkbMeshViewModel nkbMeshViewModel) {
        this.caseId = 3;
        this.fifth = onAction;
        this.third = items;
        this.first = title;
        this.second = subtitle;
        this.fourth = detail;
        this.sixth = nkbMeshViewModel;
    }

    /**
     * Fills the slots in argument order, first through sixth, as case 0 reads them.
     */
    public ComposableContentLambda(String text, String label, RotorSlot rotorSelection, AlberichUiState message, Function1 onSubmit, Function1 onCancel, int flags) {
        this.caseId = 0;
        this.first = text;
        this.second = label;
        this.third = rotorSelection;
        this.fourth = message;
        this.fifth = onSubmit;
        this.sixth = onCancel;
    }

    /**
     * Used for case 1 and the default branch. invoke casts second to fourth to MutableState in case
     * 1, and fifth and sixth to ContentBlock and ContentScope in the default branch. Callers must
     * pass those runtime types, or the casts throw ClassCastException.
     */
    public ComposableContentLambda(Object subject, State firstState, State secondState, State thirdState, Object extra, Object content, int caseId) {
        this.caseId = caseId;
        this.first = subject;
        this.second = firstState;
        this.third = secondState;
        this.fourth = thirdState;
        this.fifth = extra;
        this.sixth = content;
    }

    /**
     * Returns Unit from every branch; composerArg must be a Composer and, outside case 0,
     * changedArg must be a boxed Integer of change bits.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final Object empty = ComposerSentinels.EMPTY;
        final Unit unitResult = Unit.INSTANCE;
        switch (this.caseId) {
            case 0 -> {
                // Ignores changedArg and hands the six slots to the renderer with a fixed change
                // mask.
                CipherInputScreens.renderRotorSelector((String) this.first, (String) this.second, (RotorSlot) this.third, (AlberichUiState) this.fourth, (Function1) this.fifth, (Function1) this.sixth, (Composer) composerArg, ChangedFlags.update(196993));
                return unitResult;
            }
            case 1 -> {
                NkbMeshViewModel nkbViewModel = (NkbMeshViewModel) this.first;
                MutableState secretOutputState = (MutableState) this.second;
                MutableState booleanState = (MutableState) this.third;
                MutableState stateVar = (MutableState) this.fourth;
                MutableState valueHolder = (MutableState) this.fifth;
                MutableIntState counterState = (MutableIntState) this.sixth;
                final Composer composer = (Composer) composerArg;
                final int composerPtr2 = (Integer) changedArg;
                // Runs the body unless the low two bits equal 2. For example, changedArg 2 gives
                // flag false and bit 0 clear, letting shouldExecute skip, while 3 gives flag true.
                final boolean flag1 = (composerPtr2 & 3) != 2;
                final int count = composerPtr2 & 1;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(count, flag1)) {
                    // Uses | rather than ||, so changed() runs for every key on every pass instead
                    // of stopping at the first changed one.
                    final boolean flag4 = composerImpl.changedInstance(nkbViewModel) | composerImpl.changed(secretOutputState) | composerImpl.changed(booleanState) | composerImpl.changed(stateVar);
                    Object object = composerImpl.rememberedValue();
                    // Rebuilds the action when a key changed or nothing is stored yet (EMPTY);
                    // valueHolder and counterState are not keys, so a new instance of either alone
                    // keeps the old action.
                    if (flag4 || object == empty) {
                        final ScreenStateAction screenStateAction = new ScreenStateAction(nkbViewModel, secretOutputState, valueHolder, booleanState, counterState, stateVar);
                        composerImpl.updateRememberedValue(screenStateAction);
                        object = screenStateAction;
                    }
                    Buttons.text((Function0) object, null, false, null, null, null, StaticTexts.create, composerImpl, 805306368, 510);
                } else {
                    // When skipped, the composer jumps past this group and keeps what it emitted
                    // before.
                    composerImpl.skipToGroupEnd();
                }
                return unitResult;
            }
            case 2 -> {
                Object contactRef = this.third;
                final NkbMeshViewModel nkbMeshViewModel2 = (NkbMeshViewModel) this.fourth;
                final String text = (String) this.first;
                final MutableState shareBusy = (MutableState) this.fifth;
                final MutableState reimportBusy = (MutableState) this.sixth;
                final String meshName = (String) this.second;
                final Composer composer2 = (Composer) composerArg;
                final int composerPtr3 = (Integer) changedArg;
                final boolean flag12 = (composerPtr3 & 3) != 2;
                final ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(composerPtr3 & 1, flag12)) {
                    // The keys are contactRef, the view model and the text; shareBusy is captured
                    // by the task but is not a key.
                    final boolean flag14 = composerImpl2.changed(contactRef) | composerImpl2.changedInstance(nkbMeshViewModel2) | composerImpl2.changed(text);
                    Object object3 = composerImpl2.rememberedValue();
                    if (flag14 || object3 == empty) {
                        object3 = new MeshViewModelTask(contactRef, nkbMeshViewModel2, text, shareBusy);
                        composerImpl2.updateRememberedValue(object3);
                    }
                    // The button is enabled only when contactRef is non-null; the label lambda,
                    // holding reimportBusy and meshName, is cached under a fixed key.
                    Buttons.text((Function0) object3, null, contactRef != null, null, null, null, ComposableLambdas.remember(811090014, new MeshSendLabel(reimportBusy, meshName), composerImpl2), composerImpl2, 805306368, 506);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unitResult;
            }
            case 3 -> {
                Function1 onAction = (Function1) this.fifth;
                final List items = (List) this.third;
                final String title = (String) this.first;
                final String subtitle = (String) this.second;
                Destination detail = (Destination) this.fourth;
                NkbMeshViewModel nkbViewModel2 = (NkbMeshViewModel) this.sixth;
                final Composer composer3 = (Composer) composerArg;
                final int composerPtr7 = (Integer) changedArg;
                final boolean flag31 = (composerPtr7 & 3) != 2;
                final ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute(composerPtr7 & 1, flag31)) {
                    // The navigation action is keyed only on onAction and items.
                    final boolean flag33 = composerImpl3.changed(onAction) | composerImpl3.changedInstance(items);
                    Object listItemAction = composerImpl3.rememberedValue();
                    if (flag33 || listItemAction == empty) {
                        listItemAction = new SectionNavigation(onAction, items);
                        composerImpl3.updateRememberedValue(listItemAction);
                    }
                    // Registers the remembered action as the back handler for this screen.
                    BackHandling.register(false, (Function0) listItemAction, composerImpl3, 0, 1);
                    final long primary = AppPalette.background;
                    final long secondary = AppPalette.text;
                    final WeakHashMap cache = ThemeHolder.cache;
                    final TextStyle titleStyle = AppTheme.typography(composerImpl3).titleMedium;
                    // Passes the background and text palette colors and the titleMedium style. The
                    // top bar and body are cached lambdas under fixed keys: the bar captures
                    // title, onAction, items and subtitle, and the body captures detail, the view
                    // model, onAction and items.
                    ScreenScaffold.layout(null, ComposableLambdas.remember(1149485392, new SectionBar(title, onAction, items, subtitle), composerImpl3), null, null, null, 0, primary, secondary, titleStyle, ComposableLambdas.remember(-2144816101, new SectionBody(detail, nkbViewModel2, onAction, items), composerImpl3), composerImpl3, 819462192, 61);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unitResult;
            }
            default -> {
                MutableState copied = (MutableState) this.first;
                State firstOffset = (State) this.second;
                State secondOffset = (State) this.third;
                State keyState = (State) this.fourth;
                ContentBlock content = (ContentBlock) this.fifth;
                ContentScope contentScope = (ContentScope) this.sixth;
                final Composer composer4 = (Composer) composerArg;
                final int composerPtr11 = (Integer) changedArg;
                final boolean flag51 = (composerPtr11 & 3) != 2;
                final int count2 = composerPtr11 & 1;
                final ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.shouldExecute(count2, flag51)) {
                    Object object5 = composerImpl4.rememberedValue();
                    // Has no keys, so the click action is built once for this position and keeps
                    // the copied state it first captured.
                    if (object5 == empty) {
                        object5 = new StatusLambda(copied, 28);
                        composerImpl4.updateRememberedValue(object5);
                    }
                    final Function0 onClick = (Function0) object5;
                    final Modifier root = EmptyModifier.INSTANCE;
                    // Makes the whole outer box clickable with the remembered action.
                    final Modifier zn = Clickables.clickable(root, false, null, onClick, 1);
                    final Alignment topStart = Alignment.topStart;
                    final MeasurePolicy boxMeasure = BoxLayouts.boxMeasurePolicy(topStart, false);
                    // Reads the key hash, current locals and materialized modifier before the node
                    // starts; they are written to the node after createNode or useNode.
                    final int keyHash = Long.hashCode(composerImpl4.compoundKeyHash);
                    final LocalsMap locals = composerImpl4.currentLocals();
                    final Modifier materialized = ModifierMaterializer.materialize(composerImpl4, zn);
                    UiNodeFactory.COMPANION.getClass();
                    final NodeConstructor factory = UiNodeKeys.constructor;
                    composerImpl4.startReusableNode();
                    // inserting is true on first composition, so a node is created; otherwise the
                    // existing node is reused and the setters below update it.
                    if (composerImpl4.inserting) {
                        composerImpl4.createNode(factory);
                    } else {
                        composerImpl4.useNode();
                    }
                    final NodeSetter setMeasurePolicy = UiNodeKeys.setMeasurePolicy;
                    Updater.set(composerImpl4, setMeasurePolicy, boxMeasure);
                    final NodeSetter setLocalMap = UiNodeKeys.setLocals;
                    Updater.set(composerImpl4, setLocalMap, locals);
                    final Integer composeNodeSetterInt = keyHash;
                    final NodeSetter setKeyHash = UiNodeKeys.setKeyHash;
                    Updater.set(composerImpl4, setKeyHash, composeNodeSetterInt);
                    final NodeApplier applyKeyHash = UiNodeKeys.applyKeyHash;
                    Updater.apply(composerImpl4, applyKeyHash);
                    final NodeSetter setModifier = UiNodeKeys.setModifier;
                    Updater.set(composerImpl4, setModifier, materialized);
                    // Starts a group keyed by keyState's int value, so a new value makes the
                    // composer treat the inner box as new content rather than update the old one.
                    composerImpl4.startKeyedGroup(-1350495383, ((Number) keyState.getValue()).intValue());
                    final boolean flag68 = composerImpl4.changed(firstOffset) | composerImpl4.changed(secondOffset);
                    Object offsetAction = composerImpl4.rememberedValue();
                    // Rebuilds the offset function only when either offset state changes.
                    if (flag68 || offsetAction == empty) {
                        offsetAction = new StateCombiner(firstOffset, secondOffset, 1);
                        composerImpl4.updateRememberedValue(offsetAction);
                    }
                    final Modifier offsetModifier = OffsetModifiers.offset(root, (Function1) offsetAction);
                    final MeasurePolicy boxMeasure2 = BoxLayouts.boxMeasurePolicy(topStart, false);
                    final int keyHash2 = Long.hashCode(composerImpl4.compoundKeyHash);
                    final LocalsMap locals2 = composerImpl4.currentLocals();
                    final Modifier materialized2 = ModifierMaterializer.materialize(composerImpl4, offsetModifier);
                    composerImpl4.startReusableNode();
                    if (composerImpl4.inserting) {
                        composerImpl4.createNode(factory);
                    } else {
                        composerImpl4.useNode();
                    }
                    Updater.set(composerImpl4, setMeasurePolicy, boxMeasure2);
                    Updater.set(composerImpl4, setLocalMap, locals2);
                    Updater.setKeyHash(keyHash2, composerImpl4, setKeyHash, composerImpl4, applyKeyHash);
                    Updater.set(composerImpl4, setModifier, materialized2);
                    // Draws the caller's content inside the offset box with a fixed change mask.
                    content.invoke(contentScope, composerImpl4, Integer.valueOf(6));
                    // Closes in reverse order of opening: the inner node, the keyed group, then
                    // the outer node.
                    composerImpl4.end(true);
                    composerImpl4.end(false);
                    composerImpl4.end(true);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unitResult;
            }
        }
    }
}
