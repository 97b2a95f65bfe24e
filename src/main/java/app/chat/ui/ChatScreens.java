/*
 * Builds the chat panel of a call screen in Jetpack Compose. ChatContent resolves a CallViewModel
 * from the hosting view's ViewModelStoreOwner. It keeps the latest message in a remembered
 * MessageState, which an effect built from the view model's chat message flow receives. It then
 * lays out a title column with that message, a chat button and a phone button, and a prompt bubble
 * while the stored tooltip setting is true. MessageItem draws one MessageState, FirstMessageBubble
 * draws the prompt, and the two button composables share size and shape but differ in colour and
 * content. Each composable opens a restart group, matches every startReusableNode with endNode,
 * and registers a callback that reruns it with the same arguments.
 */
package app.chat.ui;

import android.view.View;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.booking.call.CallViewModel;
import app.compose.interop.BackgroundKt;
import app.compose.interop.ButtonColorsKt;
import app.compose.interop.ClickableKt;
import app.compose.interop.ColorKt;
import app.compose.interop.PaddingKt;
import app.compose.interop.ShapesKt;
import app.compose.interop.SizeKt;
import app.compose.interop.TextKt;
import app.compose.interop.UpdaterKt;
import app.driver.util.CallEventLogKt;
import app.event.ActionEvent;
import app.model.AcceptedBelriTia;

import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.data.local.preference.AppPreferences;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ui.theme.AppFonts;

/**
 * Abstract holder of static composables and the two shared button content lambdas; it keeps no
 * instance state of its own.
 */
public abstract class ChatScreens {

    static {
        // The static initializer copies two lambdas from ChatContents into typed fields. The casts
        // require both to be Function3 instances; a ClassCastException here would fail
        // initialization of the whole class.
        Object callButtonContent = ChatContents.phoneLabel;
        DefaultButtonContent = (Function3) callButtonContent;
        Object callButtonContent2 = ChatContents.chatLabel;
        AltButtonContent = (Function3) callButtonContent2;
    }

    /**
     * Content drawn inside every ToggleActionButton, taken from ChatContents.phoneLabel.
     */
    public static final Function3 DefaultButtonContent;
    /**
     * Content drawn inside every ActionButton, taken from ChatContents.chatLabel.
     */
    public static final Function3 AltButtonContent;

    /**
     * Full-width rounded button whose fill colour follows z: blue when true, gray700 when false.
     * The content is always DefaultButtonContent.
     */
    public static final void ToggleActionButton(boolean z, Function0 function0, Composer composer, int i) {
        // Rejects a null onClick before any group is opened, so a failure cannot leave the
        // composer with an unclosed group.
        Intrinsics.checkNotNullParameter(function0, "onClick");
        // Both the execute path and the skip path fall through to endRestartGroup below, so this
        // group is closed on every path.
        composer.startRestartGroup(2074339617);
        // Builds the change mask: the low bits record whether z changed, the next bits whether the
        // onClick instance changed, and the caller's flags i are merged in.
        int i2 = (composer.changed(z) ? 4 : 2) | i | (composer.changedInstance(function0) ? 32 : 16);
        // The body runs unless the mask shows no changed argument and the composer allows
        // skipping; on a skip, skipToGroupEnd keeps the previous output as it is.
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            // Full width and height 44, the same as ActionButton, so the two buttons match when
            // placed side by side in ChatContent.
            Modifier modifierElement = SizeKt.height(SizeKt.fillMaxWidth(Modifier.Companion), 44);
            Shape shapeRounded = ShapesKt.roundedCorners(5);
            // The fill colour is chosen from z on every run, so flipping z recolours the button on
            // the next recomposition without changing its content.
            ButtonKt.Button(function0, modifierElement, false, shapeRounded, ButtonColorsKt.buttonColors(ColorKt.color(z ? 4282223615L : 4281743677L), composer, 0), null, null, null, null, DefaultButtonContent, composer, i2 >> 3 & 14 | 805306416, 484);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read inside the group can invalidate it;
        // otherwise the lambda lets the runtime rerun only this function.
        ScopeUpdateScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The rerun reuses the captured z and onClick, so it draws exactly what the last call
            // asked for.
            recomposeScopeEndRestartGroup.updateScope((c, changed) -> { ToggleActionButton(z, function0, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Fixed-colour counterpart of ToggleActionButton with AltButtonContent; it is skipped when the
     * onClick instance is unchanged, because that is its only argument.
     */
    public static final void ActionButton(Function0 function0, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(function0, "onClick");
        composer.startRestartGroup(1244748297);
        // Only onClick contributes change bits here, merged with the caller's flags.
        int i2 = i | (composer.changedInstance(function0) ? 4 : 2);
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            Modifier modifierElement = SizeKt.height(SizeKt.fillMaxWidth(Modifier.Companion), 44);
            Shape shapeRounded = ShapesKt.roundedCorners(5);
            // Same size, corner radius and colour call as the gray700 case of ToggleActionButton,
            // so the two buttons look alike when the toggle is false.
            ButtonKt.Button(function0, modifierElement, false, shapeRounded, ButtonColorsKt.buttonColors(ColorKt.color(4281743677L), composer, 0), null, null, null, null, AltButtonContent, composer, (i2 & 14) | 805306416, 484);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope((c, changed) -> { ActionButton(function0, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Builds the whole chat panel. When the caller does not supply a usable view model, it looks
     * one up from the view tree; the resolved instance then drives every click handler and state
     * read below.
     */
    public static final void ChatContent(CallViewModel callViewModel, Composer composer, int i) {
        composer.startRestartGroup(2095274678);
        // The callViewModel argument is never compared with changed(); whether the body runs
        // depends only on the caller's flags i.
        int i2 = i | 2;
        CallViewModel viewModel;
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            // startDefaults and endDefaults bracket the default-argument resolution. When bit 1 of
            // i is set and defaults are still valid, the passed callViewModel is used as it is.
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = callViewModel;
            } else {
                // The owner comes from the current Android View's tree, so the view model is
                // scoped to that owner's store and later lookups return the same instance.
                ViewModelStoreOwner viewModelStoreOwnerCurrent = ViewTreeViewModelStoreOwner.get((View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView()));
                // A view tree without a ViewModelStoreOwner is a hard error; no unscoped view
                // model is created.
                if (viewModelStoreOwnerCurrent == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Owners that provide a default factory and creation extras have both honoured.
                // Other owners fall back to NewInstanceFactory and empty extras, which requires
                // CallViewModel to have a no-argument constructor.
                ViewModelProvider.Factory viewModelFactory = viewModelStoreOwnerCurrent instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwnerCurrent).getDefaultViewModelProviderFactory() : new ViewModelProvider.NewInstanceFactory();
                CreationExtras creationExtras = viewModelStoreOwnerCurrent instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwnerCurrent).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // ViewModelProvider.get returns the CallViewModel already held in the store, or
                // creates one with the factory and stores it.
                viewModel = new ViewModelProvider(viewModelStoreOwnerCurrent.getViewModelStore(), viewModelFactory, creationExtras).get(CallViewModel.class);
            }
            composer.endDefaults();
            MutableSharedFlow mutableSharedFlow = viewModel.chatMessageFlow;
            // Collects the stored setting flow as Compose state. Reading its value further down
            // subscribes this function, so a new setting value recomposes the panel.
            State stateCollectAsState = SnapshotStateKt.collectAsState(viewModel.get_storedSetting(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            // The lifecycle owner of the composition is passed, with the flow and the message
            // state, to ChatContents.collectMessages.
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            // Read once per run. The result becomes the z of ToggleActionButton and picks the
            // phone button's colour.
            boolean z = viewModel.isMeetClient();
            Object objRememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // On first composition the slot holds Composer Empty, so the initial state is created.
            // Later runs get the same MutableState back, so values written into it survive
            // recomposition.
            if (objRememberedValue == empty) {
                // The initial state has placeholder text, isMessageEmpty true and no badge.
                // Structural equality uses MessageState.equals, so writing an equal state does not
                // trigger recomposition.
                objRememberedValue = SnapshotStateKt.mutableStateOf(new MessageState("받은 메시지가 없습니다.", true, false), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(objRememberedValue);
            }
            // This one state object is handed to the effect block and read below for MessageItem,
            // which makes it the link between the flow and the UI.
            MutableState jobDispatcher = (MutableState) objRememberedValue;
            // The effect block is rebuilt whenever the lifecycle owner or the message flow
            // instance changes, so the stored block never captures a stale owner or flow.
            boolean zChanged = composer.changedInstance(lifecycleOwner) | composer.changedInstance(mutableSharedFlow);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged || objRememberedValue2 == empty) {
                // collectMessages builds the suspend block from the lifecycle owner, the flow and
                // the message state.
                Function2 function2 = ChatContents.collectMessages(lifecycleOwner, mutableSharedFlow, jobDispatcher);
                composer.updateRememberedValue(function2);
                objRememberedValue2 = function2;
            }
            // Keyed on Unit, so the effect launches when this composable enters composition and is
            // cancelled when it leaves.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) objRememberedValue2, composer, 6);
            // Padding of 10 on the left and right and none above or below, wrapping the whole
            // panel.
            Modifier modifierElementPadding = PaddingKt.padding(Modifier.Companion, 10.0f, 0.0F, 10.0f, 0.0F);
            // The box places children at top start; the bubble overrides this with its own
            // bottom-centre alignment.
            MeasurePolicy measurePolicyMaybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The key hash, composition locals and materialized modifier are read before
            // startReusableNode, so they describe this position in the tree.
            int iHashCode = composer.getCompoundKeyHash();
            CompositionLocalMap compositionContextCurrentCompositionContext = composer.getCurrentCompositionLocalMap();
            Modifier modifierApplyModifier = ComposedModifierKt.materializeModifier(composer, modifierElementPadding);
            // One node factory serves every layout node created in this function.
            Function0 objectFactory = ComposeUiNode.Companion.getConstructor();
            // Each startReusableNode must be matched by an endNode(). The nesting is: outer padded
            // box, then a full-width column, which holds a clickable title column and a button row
            // containing two weighted columns. The optional bubble is added directly inside the outer
            // box.
            composer.startReusableNode();
            // getInserting is true on first composition, when the node must be created; afterwards
            // the node already at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(objectFactory);
            } else {
                composer.useNode();
            }
            Function2 layoutNodeMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The four setters are written in the same order for every node: measure policy,
            // composition locals, key hash, then modifier.
            UpdaterKt.set(composer, measurePolicyMaybeCachedBoxMeasurePolicy, layoutNodeMeasurePolicy);
            Function2 layoutNodeMeasurePolicy2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterKt.set(composer, compositionContextCurrentCompositionContext, layoutNodeMeasurePolicy2);
            Function2 layoutNodeMeasurePolicy3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is remembered and applied only when inserting or when it differs from
            // the stored one, which avoids a redundant apply on each recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iHashCode))) {
                composer.updateRememberedValue(iHashCode); composer.apply(iHashCode, layoutNodeMeasurePolicy3);
            }
            Function2 layoutNodeMeasurePolicy4 = ComposeUiNode.Companion.getSetModifier();
            UpdaterKt.set(composer, modifierApplyModifier, layoutNodeMeasurePolicy4);
            // fillElement is also the base of the 1-high divider below, so the divider spans the
            // full width.
            Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion);
            Modifier modifierElementWidth = fillElement;
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horizontal = Alignment.Companion.getStart();
            // Column policy with top arrangement and start alignment; the same two values are
            // reused for every column in this function.
            MeasurePolicy rowMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontal, composer, 0);
            int iHashCode2 = composer.getCompoundKeyHash();
            CompositionLocalMap compositionContextCurrentCompositionContext2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierApplyModifier2 = ComposedModifierKt.materializeModifier(composer, modifierElementWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(objectFactory);
            } else {
                composer.useNode();
            }
            UpdaterKt.set(composer, rowMeasurePolicy, layoutNodeMeasurePolicy);
            UpdaterKt.set(composer, compositionContextCurrentCompositionContext2, layoutNodeMeasurePolicy2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iHashCode2))) {
                composer.updateRememberedValue(iHashCode2); composer.apply(iHashCode2, layoutNodeMeasurePolicy3);
            }
            UpdaterKt.set(composer, modifierApplyModifier2, layoutNodeMeasurePolicy4);
            // Spacer of 12 above the divider; a second one of 12 follows it.
            SpacerKt.Spacer(SizeKt.size(Modifier.Companion, 12.0f), composer, 0);
            Modifier modifierElementHeight = SizeKt.height(fillElement, 1);
            // Remembered without a change check, because ChatContents.divider is a single fixed
            // draw lambda.
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = ChatContents.divider;
                composer.updateRememberedValue(objRememberedValue3);
            }
            // The Canvas is 1 high and full width and is drawn by the remembered divider lambda.
            CanvasKt.Canvas(modifierElementHeight, (Function1) objRememberedValue3, composer, 54);
            SpacerKt.Spacer(SizeKt.size(Modifier.Companion, 12.0f), composer, 0);
            boolean zChanged2 = composer.changedInstance(viewModel);
            Object objRememberedValue4 = composer.rememberedValue();
            // Rebuilt only when the view model instance changes. Each use site passes its own
            // action (the chat, the chat, the phone, the bubble) and keeps its own remembered instance.
            if (zChanged2 || objRememberedValue4 == empty) {
                objRememberedValue4 = (Function0) () -> { viewModel.openChat(); return Unit.INSTANCE; };
                composer.updateRememberedValue(objRememberedValue4);
            }
            // The clickable covers the whole title column, so tapping the title, the message row
            // or the spacing between them opens the chat.
            Modifier modifierElementClickable = ClickableKt.clickable(Modifier.Companion, (Function0) objRememberedValue4);
            MeasurePolicy rowMeasurePolicy2 = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontal, composer, 0);
            int iHashCode3 = composer.getCompoundKeyHash();
            CompositionLocalMap compositionContextCurrentCompositionContext3 = composer.getCurrentCompositionLocalMap();
            Modifier modifierApplyModifier3 = ComposedModifierKt.materializeModifier(composer, modifierElementClickable);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(objectFactory);
            } else {
                composer.useNode();
            }
            UpdaterKt.set(composer, rowMeasurePolicy2, layoutNodeMeasurePolicy);
            UpdaterKt.set(composer, compositionContextCurrentCompositionContext3, layoutNodeMeasurePolicy2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iHashCode3))) {
                composer.updateRememberedValue(iHashCode3); composer.apply(iHashCode3, layoutNodeMeasurePolicy3);
            }
            UpdaterKt.set(composer, modifierApplyModifier3, layoutNodeMeasurePolicy4);
            Modifier modifierElementPadding2 = PaddingKt.padding(Modifier.Companion, 4, 4, 4, 4);
            FontFamily fontFamily = AppFonts.medium;
            // Title size 16, converted through AppFonts.dpToSp, which needs the composer.
            long jSp = AppFonts.dpToSp(16.0f, composer);
            long jColorOf2 = ColorKt.color(4294507002L);
            // Fixed title text in the medium font and a fixed colour; it is the first child of the
            // clickable column.
            TextKt.Text("고객과의 대화", modifierElementPadding2, jColorOf2, jSp, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
            SpacerKt.Spacer(SizeKt.size(Modifier.Companion, 8.0f), composer, 0);
            // Reading the MutableState here subscribes ChatContent to it, so each new MessageState
            // written into it recomposes this function and passes the new value to MessageItem.
            MessageItem((MessageState) jobDispatcher.getValue(), composer, 0);
            SpacerKt.Spacer(SizeKt.size(Modifier.Companion, 16.0f), composer, 0);
            // Closes the clickable title column.
            composer.endNode();
            // Row with centre-vertical alignment that holds the two button columns and an 8 gap
            // between them.
            MeasurePolicy arrangedMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 0);
            int iHashCode4 = composer.getCompoundKeyHash();
            CompositionLocalMap compositionContextCurrentCompositionContext4 = composer.getCurrentCompositionLocalMap();
            Modifier modifierApplyModifier4 = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(objectFactory);
            } else {
                composer.useNode();
            }
            UpdaterKt.set(composer, arrangedMeasurePolicy, layoutNodeMeasurePolicy);
            UpdaterKt.set(composer, compositionContextCurrentCompositionContext4, layoutNodeMeasurePolicy2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iHashCode4))) {
                composer.updateRememberedValue(iHashCode4); composer.apply(iHashCode4, layoutNodeMeasurePolicy3);
            }
            UpdaterKt.set(composer, modifierApplyModifier4, layoutNodeMeasurePolicy4);
            // Both button columns carry the same weight of 1.0, so they take equal shares of the
            // space their parent distributes by weight.
            Modifier modifierElementWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            MeasurePolicy rowMeasurePolicy3 = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontal, composer, 0);
            int iHashCode5 = composer.getCompoundKeyHash();
            CompositionLocalMap compositionContextCurrentCompositionContext5 = composer.getCurrentCompositionLocalMap();
            Modifier modifierApplyModifier5 = ComposedModifierKt.materializeModifier(composer, modifierElementWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(objectFactory);
            } else {
                composer.useNode();
            }
            UpdaterKt.set(composer, rowMeasurePolicy3, layoutNodeMeasurePolicy);
            UpdaterKt.set(composer, compositionContextCurrentCompositionContext5, layoutNodeMeasurePolicy2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iHashCode5))) {
                composer.updateRememberedValue(iHashCode5); composer.apply(iHashCode5, layoutNodeMeasurePolicy3);
            }
            UpdaterKt.set(composer, modifierApplyModifier5, layoutNodeMeasurePolicy4);
            boolean zChanged3 = composer.changedInstance(viewModel);
            Object objRememberedValue5 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue5 == empty) {
                objRememberedValue5 = (Function0) () -> { viewModel.openChat(); return Unit.INSTANCE; };
                composer.updateRememberedValue(objRememberedValue5);
            }
            // First column: ActionButton opens the chat through its own remembered lambda, the
            // same action as tapping the title column.
            ActionButton((Function0) objRememberedValue5, composer, 0);
            // Closes the first button column.
            composer.endNode();
            // A gap of 8 separates the two weighted button columns.
            SpacerKt.Spacer(SizeKt.size(Modifier.Companion, 8.0f), composer, 0);
            Modifier modifierElementWeight2 = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            MeasurePolicy rowMeasurePolicy4 = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontal, composer, 0);
            int iHashCode6 = composer.getCompoundKeyHash();
            CompositionLocalMap compositionContextCurrentCompositionContext6 = composer.getCurrentCompositionLocalMap();
            Modifier modifierApplyModifier6 = ComposedModifierKt.materializeModifier(composer, modifierElementWeight2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(objectFactory);
            } else {
                composer.useNode();
            }
            UpdaterKt.set(composer, rowMeasurePolicy4, layoutNodeMeasurePolicy);
            UpdaterKt.set(composer, compositionContextCurrentCompositionContext6, layoutNodeMeasurePolicy2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iHashCode6))) {
                composer.updateRememberedValue(iHashCode6); composer.apply(iHashCode6, layoutNodeMeasurePolicy3);
            }
            UpdaterKt.set(composer, modifierApplyModifier6, layoutNodeMeasurePolicy4);
            boolean zChanged4 = composer.changedInstance(viewModel);
            Object objRememberedValue6 = composer.rememberedValue();
            if (zChanged4 || objRememberedValue6 == empty) {
                objRememberedValue6 = (Function0) () -> {
                    // With no accepted call or call information, dialPhone receives null.
                    AcceptedBelriTia value = viewModel.getAcceptedCall().getValue();
                    // The passenger number is read only after both the accepted call and its call
                    // information are checked for null.
                    viewModel.dialPhone(value != null && value.getCallInfo() != null ? value.getCallInfo().getPassengerMdn() : null);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(objRememberedValue6);
            }
            // z from isMeetClient chooses the phone button's colour; the click always goes to
            // dialPhone.
            ToggleActionButton(z, (Function0) objRememberedValue6, composer, 0);
            // Closes the second button column.
            composer.endNode();
            // Closes the button row; the next end closes the full-width column.
            composer.endNode();
            composer.endNode();
            // The tooltip flow must hold a non-null Boolean, because unboxing null throws
            // NullPointerException. The bubble is shown only while the value is true.
            if ((Boolean) stateCollectAsState.getValue()) {
                // Each branch opens a replaceable group with its own key, so the bubble's slots
                // are never matched against the empty branch. The endReplaceGroup() below closes
                // whichever group was opened.
                composer.startReplaceGroup(615336502);
                Alignment alignmentBottom = Alignment.Companion.getBottomCenter();
                // The bubble is aligned to the bottom centre of the outer box and lifted 48 above
                // its bottom edge, so it overlaps the panel rather than adding height to the
                // column.
                Modifier modifierElementAligned = PaddingKt.padding(BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignmentBottom), 0.0F, 0.0F, 0.0F, 48);
                MeasurePolicy rowMeasurePolicy5 = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontal, composer, 0);
                int iHashCode7 = composer.getCompoundKeyHash();
                CompositionLocalMap compositionContextCurrentCompositionContext7 = composer.getCurrentCompositionLocalMap();
                Modifier modifierApplyModifier7 = ComposedModifierKt.materializeModifier(composer, modifierElementAligned);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(objectFactory);
                } else {
                    composer.useNode();
                }
                // The bubble column uses the same top-start column policy as the other columns.
                UpdaterKt.set(composer, rowMeasurePolicy5, layoutNodeMeasurePolicy);
                UpdaterKt.set(composer, compositionContextCurrentCompositionContext7, layoutNodeMeasurePolicy2);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iHashCode7))) {
                    composer.updateRememberedValue(iHashCode7); composer.apply(iHashCode7, layoutNodeMeasurePolicy3);
                }
                UpdaterKt.set(composer, modifierApplyModifier7, layoutNodeMeasurePolicy4);
                boolean zChanged5 = composer.changedInstance(viewModel);
                Object objRememberedValue7 = composer.rememberedValue();
                if (zChanged5 || objRememberedValue7 == empty) {
                    objRememberedValue7 = (Function0) () -> {
                        // The bubble hides itself for good and logs the chat's impression, without a call id.
                        viewModel.get_storedSetting().setValue(false);
                        // Setting the flow to false reaches stateCollectAsState, whose new value
                        // removes this branch on recomposition; the preference call follows it.
                        AppPreferences.getInstance().hideChatToolTip();
                        CallEventLogKt.logActionEvent(viewModel.getScreen(), new ActionEvent("impression.customers_chat", 0));
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(objRememberedValue7);
                }
                // The bubble receives the remembered lambda, so it can skip while the view model
                // instance stays the same.
                FirstMessageBubble((Function0) objRememberedValue7, composer, 0);
                // Closes the bubble column opened inside this branch.
                composer.endNode();
            } else {
                // Empty branch: a group with its own key and no nodes.
                composer.startReplaceGroup(610888498);
            }
            composer.endReplaceGroup();
            // Closes the outer padded box. Seven startReusableNode calls and seven endNode calls
            // pair up when the bubble is shown, and six of each when it is not.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // On a skipped run nothing is resolved, so the restart lambda captures the
            // callViewModel argument.
            viewModel = callViewModel;
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart lambda passes the resolved viewModel back in, so a rerun receives the
            // same instance as its argument.
            recomposeScopeEndRestartGroup.updateScope((c, changed) -> { ChatContent(viewModel, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Clickable prompt made of a coloured rounded text label with a tail image below it. The whole
     * column invokes onClick.
     */
    public static final void FirstMessageBubble(Function0 function0, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(function0, "onClick");
        composer.startRestartGroup(555489109);
        int i2 = i | (composer.changedInstance(function0) ? 4 : 2);
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            // The clickable wraps the whole column, so both the label and the tail call onClick.
            Modifier modifierElementClickable = ClickableKt.clickable(Modifier.Companion, function0);
            MeasurePolicy rowMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int iHashCode = composer.getCompoundKeyHash();
            CompositionLocalMap compositionContextCurrentCompositionContext = composer.getCurrentCompositionLocalMap();
            Modifier modifierApplyModifier = ComposedModifierKt.materializeModifier(composer, modifierElementClickable);
            Function0 objectFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(objectFactory);
            } else {
                composer.useNode();
            }
            // Same node setup order as in ChatContent: measure policy, locals, key hash, then
            // modifier.
            UpdaterKt.set(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterKt.set(composer, compositionContextCurrentCompositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 layoutNodeMeasurePolicy = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iHashCode))) {
                composer.updateRememberedValue(iHashCode); composer.apply(iHashCode, layoutNodeMeasurePolicy);
            }
            UpdaterKt.set(composer, modifierApplyModifier, ComposeUiNode.Companion.getSetModifier());
            // The label is a fixed 226 by 40 area, and the first modifier in the chain gives it
            // the background colour and radius-8 corners.
            Modifier modifierElementWidth = SizeKt.wrapContentHeight(SizeKt.height(SizeKt.wrapContentWidth(SizeKt.width(BackgroundKt.background(Modifier.Companion, ColorKt.color(4278235826L), ShapesKt.roundedCorners(8)), 226)), 40));
            // White medium text at size 14, converted through AppFonts.dpToSp.
            TextKt.Text("고객에게 첫 메시지를 보내보세요!", modifierElementWidth, ColorKt.white(), AppFonts.dpToSp(14, composer), AppFonts.medium, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
            // A start padding of 22 moves the tail in from the left edge of the label above it.
            Modifier modifierElementPadding = PaddingKt.padding(Modifier.Companion, 22, 0.0F, 0.0F, 0.0F);
            // The column stacks the tail under the label. A null content description leaves the
            // tail without a description for accessibility services.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.bubble_tail_blue, composer, 6), null, modifierElementPadding, null, null, 0.0F, null, composer, 432, 120);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope((c, changed) -> { FirstMessageBubble(function0, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws one message row with an optional badge. It is skipped when an equal MessageState is
     * passed again, because changed() compares with equals.
     */
    public static final void MessageItem(MessageState messageState, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(messageState, "messageState");
        composer.startRestartGroup(-1735205845);
        int i2 = i | (composer.changed(messageState) ? 4 : 2);
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            Modifier modifierElementWidth = SizeKt.fillMaxWidth(Modifier.Companion);
            // Full width with 4 of padding on the left and right only.
            Modifier modifierElementPadding = PaddingKt.padding(modifierElementWidth, 4.0f, 0.0f, 4.0f, 0.0f);
            Alignment.Vertical vertical = Alignment.Companion.getTop();
            // Row children start at the left and are top-aligned, so a short badge sits level with
            // the first line of text.
            MeasurePolicy arrangedMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, composer, 48);
            int iHashCode = composer.getCompoundKeyHash();
            CompositionLocalMap compositionContextCurrentCompositionContext = composer.getCurrentCompositionLocalMap();
            Modifier modifierApplyModifier = ComposedModifierKt.materializeModifier(composer, modifierElementPadding);
            Function0 objectFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(objectFactory);
            } else {
                composer.useNode();
            }
            UpdaterKt.set(composer, arrangedMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterKt.set(composer, compositionContextCurrentCompositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 layoutNodeMeasurePolicy = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iHashCode))) {
                composer.updateRememberedValue(iHashCode); composer.apply(iHashCode, layoutNodeMeasurePolicy);
            }
            UpdaterKt.set(composer, modifierApplyModifier, ComposeUiNode.Companion.getSetModifier());
            // The text takes the row's width left of the badge, without filling it (weight 1, fill false).
            Modifier element = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, false);
            // The colour comes from isMessageEmpty, with one colour for the placeholder state and
            // another for a real message, in the light font at size 16.
            TextKt.Text(messageState.message, element, ColorKt.color(messageState.isMessageEmpty ? 4283520604L : 4290692556L), AppFonts.dpToSp(16, composer), AppFonts.light, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 0);
            // A 4 gap keeps the badge clear of the text.
            SpacerKt.Spacer(SizeKt.size(Modifier.Companion, 4.0f), composer, 0);
            if (messageState.hasNewMessage) {
                // The badge and the empty branch use distinct group keys; endReplaceGroup() closes
                // whichever was opened.
                composer.startReplaceGroup(-766562507);
                // The badge image has the content description "new" and appears only while
                // hasNewMessage is true.
                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.newbadge, composer, 6), "new", null, null, null, 0.0F, null, composer, 48, 124);
            } else {
                composer.startReplaceGroup(-768356229);
            }
            composer.endReplaceGroup();
            // Closes the row opened at the start of this function.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope((c, changed) -> { MessageItem(messageState, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }
}
