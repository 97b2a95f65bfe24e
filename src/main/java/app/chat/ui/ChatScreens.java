package app.chat.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.databinding.a0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import app.booking.call.CallActionRunner;
import call.CallViewModel;

import checks.Preconditions;

import com.bumptech.glide.f_2;
import com.google.android.gms.internal.measurement.b4_2;
import com.cyrifen.drive.driver.R;

import core.Unit;

import app.dialog.DialogClickListener;

import extras.CreationExtras;
import extras.Empty;

import factory.ViewModelFactory;

import flow.MutableSharedFlow;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import graphics.ColorConstants;
import graphics.ColorKt;

import app.flow2.PermissionGuideActions;

import image.ImageKt;

import intrinsics.Intrinsics;
import intrinsics.Reflection;

import lambda.ComposableLambda;

import layout.ArrangedMeasurePolicy;
import layout.Arrangement;
import layout.BoxKt;
import layout.BoxLayout;
import layout.ButtonScope;
import layout.ButtonStyle;
import layout.HorizontalArrangement;
import layout.RowKt;
import layout.RowMeasurePolicy;

import logging.LogMessageBuilder;

import material.ButtonDefaults;
import material.ButtonKt;
import material.TextKt;

import measure.MeasurePolicy;

import app.functions.ComposeNode;
import app.functions.LayoutNodeMeasurePolicy;
import app.functions.ObjectFactory;

import owners.LocalOwners;

import resources.BindingAdapters;

import app.state.Composer;
import app.state.CompositionContext;
import runtime.EmptyMarker;
import runtime.Empties;
import app.state.JobDispatcher;
import runtime.RecomposeScope;
import runtime.State;
import runtime.StateHelpers;

import shape.RoundedCornerShapes;
import shape.Shape;

import spacing.SpacerKt;

import store.DataStoreFactory;

import text.FontFamily;

import ui.theme.AppFonts;
import ui.theme.ColorPalette;

import toggle.ToggleActionButtonUpdate;

import ui.Alignment;
import ui.BiasAlignment;
import ui.Horizontal;
import ui.Modifier;
import ui.ModifierElement;
import ui.Vertical;

import app.webview.LambdaDispatcher;

/**
 * Shared row building blocks for the chat panel. Each composable here wraps its body in a restart
 * group and, when the body runs, emits layout nodes through the same create-or-reuse sequence.
 */
public abstract class ChatScreens {

    static {
        // Both content lambdas are built once at class load and shared by every button. Java
        // allows assigning these static final fields in this block even though they are declared
        // further down; reading them here by simple name would not compile.
        CallButtonContent callButtonContent = new CallButtonContent(0);
        DefaultButtonContent = new ComposableLambda(37805329, false, callButtonContent);
        CallButtonContent callButtonContent2 = new CallButtonContent(1);
        AltButtonContent = new ComposableLambda(423181817, false, callButtonContent2);
    }

    public static final ComposableLambda DefaultButtonContent;
    public static final ComposableLambda AltButtonContent;

    /**
     * Full-width rounded button whose fill colour follows z: colorPrimary when true,
     * colorSecondary when false. The content is always DefaultButtonContent.
     */
    public static final void ToggleActionButton(boolean z, Function0 function0, Composer composer, int i) {
        Intrinsics.checkNotNullParameter("onClick", function0);
        composer.startRestartGroup(2074339617);
        // Each argument gets two change bits. z reports 4 when changed and 2 when unchanged;
        // onClick reports 32 or 16. Bit 0 of i forces the body to run.
        int i2 = (composer.changed(z) ? 4 : 2) | i | (composer.changedInstance(function0) ? 32 : 16);
        // Mask 19 is bit 0 plus the "unchanged" bits of both arguments. The result equals 18 (16 |
        // 2) only when neither argument changed and no forced run was asked, and that is the only
        // case that skips the body.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            ModifierElement modifierElement = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 44);
            Shape shapeRounded = RoundedCornerShapes.rounded(5);
            ButtonStyle buttonStyle = ButtonDefaults.defaultStyle;
            // The onClick bits are moved down to the first slot because onClick is Button's first
            // argument: 32 >> 3 = 4 (changed), 16 >> 3 = 2 (unchanged). The & 14 drops everything
            // else.
            ButtonKt.Button(function0, modifierElement, false, shapeRounded, ButtonDefaults.buttonColors(z ? ColorPalette.colorPrimary : ColorPalette.colorSecondary, ColorConstants.White, composer, 12), null, null, null, DefaultButtonContent, composer, i2 >> 3 & 14 | 805306416, 484);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart block receives the original z, function0 and i, so this button can be
            // recomposed on its own with the same inputs.
            recomposeScopeEndRestartGroup.updateBlock = new ToggleActionButtonUpdate(z, function0, i, 3);
        }
    }

    /**
     * Same shape as ToggleActionButton, but with one fixed fill colour and AltButtonContent.
     */
    public static final void ActionButton(Function0 function0, Composer composer, int i) {
        Intrinsics.checkNotNullParameter("onClick", function0);
        composer.startRestartGroup(1244748297);
        // With a single argument, 4 marks onClick changed and 2 unchanged. So (i2 & 3) != 2 holds
        // when it changed or when bit 0 forces a run.
        int i2 = i | (composer.changedInstance(function0) ? 4 : 2);
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            ModifierElement modifierElement = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 44);
            Shape shapeRounded = RoundedCornerShapes.rounded(5);
            ButtonStyle buttonStyle = ButtonDefaults.defaultStyle;
            // i2 & 14 passes the onClick change bits to Button unshifted, because onClick sits in
            // the same first slot there.
            ButtonKt.Button(function0, modifierElement, false, shapeRounded, ButtonDefaults.buttonColors(ColorKt.colorOf(4281743677L), ColorConstants.White, composer, 12), null, null, null, AltButtonContent, composer, (i2 & 14) | 805306416, 484);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateBlock = new DialogClickListener(i, 2, function0);
        }
    }

    /**
     * Chat panel with a title row showing the latest message, two weighted action buttons, and an
     * optional first-message bubble aligned to the bottom. The view model is either the caller's
     * or, when defaults apply, one resolved from the current ViewModelStoreOwner.
     */
    public static final void ChatContent(CallViewModel callViewModel, Composer composer, int i) {
        composer.startRestartGroup(2095274678);
        // The view model argument is always marked unchanged (2). As a result, (i2 & 3) != 2 holds
        // only when bit 0 of i is set.
        int i2 = i | 2;
        CallViewModel viewModel;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            composer.startDefaults();
            // Bit 0 of i marks a recomposition that may keep the defaults resolved earlier. Unless
            // the composer reports them invalid, the passed view model is reused and no owner
            // lookup happens.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = callViewModel;
            } else {
                ViewModelStoreOwner viewModelStoreOwnerCurrent = LocalOwners.current(composer);
                if (viewModelStoreOwnerCurrent == null) {
                    // Composing without a ViewModelStoreOwner in scope is a hard error, not a
                    // fallback.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelFactory viewModelFactory = f_2.i(viewModelStoreOwnerCurrent, composer);
                // An owner without a default factory contributes no creation extras.
                CreationExtras creationExtras = viewModelStoreOwnerCurrent instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwnerCurrent).getDefaultViewModelCreationExtras() : Empty.INSTANCE;
                viewModel = (CallViewModel) b4_2.F(Reflection.factory.createKotlinClass(CallViewModel.class), viewModelStoreOwnerCurrent, viewModelFactory, creationExtras, composer);
            }
            composer.endDefaults();
            MutableSharedFlow mutableSharedFlow = viewModel.callEvents;
            State stateCollectAsState = ImageKt.collectAsState(viewModel.statusFlow, composer);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            boolean z = viewModel.isMeetClient;
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = Empties.EMPTY;
            if (objRememberedValue == empty) {
                // Placeholder state with isMessageEmpty true and no badge. It is created only
                // while the slot is empty, so it keeps its value across recompositions. The effect
                // below is the only code here that receives it.
                objRememberedValue = StateHelpers.mutableStateOf(new MessageState("받은 메시지가 없습니다.", true, false));
                composer.updateRememberedValue(objRememberedValue);
            }
            State jobDispatcher = (JobDispatcher) objRememberedValue;
            // The effect block is rebuilt whenever the lifecycle owner or the callEvents flow
            // instance changes, so the stored block never captures a stale owner or flow.
            boolean zChanged = composer.changedInstance(lifecycleOwner) | composer.changedInstance(mutableSharedFlow);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged || objRememberedValue2 == empty) {
                Function2 function2 = new a0_2(lifecycleOwner, mutableSharedFlow, jobDispatcher, null, 10);
                composer.updateRememberedValue(function2);
                objRememberedValue2 = function2;
            }
            // The effect is keyed on the constant Unit.INSTANCE, so its key is the same on every
            // recomposition.
            StateHelpers.LaunchedEffect(Unit.INSTANCE, composer, (Function2) objRememberedValue2);
            ModifierElement modifierElementPadding = androidx.compose.foundation.layout.b_2.f(Modifier.Companion, 10.0f, 0.0F, 10.0f, 0.0F, 10);
            MeasurePolicy measurePolicyMaybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false);
            // Every layout node below follows the same order. First the node is created on
            // insertion or reused, then the measure policy, composition locals, key hash and
            // modifier are set. The key hash is written only on insertion or when it differs from
            // the remembered value.
            int iHashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionContext compositionContextCurrentCompositionContext = composer.currentCompositionContext();
            ModifierElement modifierApplyModifier = DataStoreFactory.applyModifier(modifierElementPadding, composer);
            ObjectFactory objectFactory = ComposeNode.Constructor;
            // Each startReusableNode must be matched by an end(true). The nesting is: outer padded
            // box, then a full-width row, which holds a clickable title row and a button box
            // containing two weighted rows. The optional bubble is added directly inside the outer
            // box.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(objectFactory);
            } else {
                composer.useNode();
            }
            LayoutNodeMeasurePolicy layoutNodeMeasurePolicy = ComposeNode.SetMeasurePolicy;
            StateHelpers.set(measurePolicyMaybeCachedBoxMeasurePolicy, composer, layoutNodeMeasurePolicy);
            LayoutNodeMeasurePolicy layoutNodeMeasurePolicy2 = ComposeNode.SetCompositionLocalMap;
            StateHelpers.set(compositionContextCurrentCompositionContext, composer, layoutNodeMeasurePolicy2);
            LayoutNodeMeasurePolicy layoutNodeMeasurePolicy3 = ComposeNode.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iHashCode))) {
                LogMessageBuilder.updateCompositeKeyHash(iHashCode, composer, iHashCode, layoutNodeMeasurePolicy3);
            }
            LayoutNodeMeasurePolicy layoutNodeMeasurePolicy4 = ComposeNode.SetModifier;
            StateHelpers.set(modifierApplyModifier, composer, layoutNodeMeasurePolicy4);
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            ModifierElement modifierElementWidth = androidx.compose.foundation.layout.c_2.f(fillElement, 3);
            HorizontalArrangement horizontalArrangement = Arrangement.Default;
            Vertical vertical = Alignment.CenterVertically;
            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(vertical, composer, 0);
            int iHashCode2 = Long.hashCode(composer.compositeKeyHash);
            CompositionContext compositionContextCurrentCompositionContext2 = composer.currentCompositionContext();
            ModifierElement modifierApplyModifier2 = DataStoreFactory.applyModifier(modifierElementWidth, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(objectFactory);
            } else {
                composer.useNode();
            }
            StateHelpers.set(rowMeasurePolicy, composer, layoutNodeMeasurePolicy);
            StateHelpers.set(compositionContextCurrentCompositionContext2, composer, layoutNodeMeasurePolicy2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iHashCode2))) {
                LogMessageBuilder.updateCompositeKeyHash(iHashCode2, composer, iHashCode2, layoutNodeMeasurePolicy3);
            }
            StateHelpers.set(modifierApplyModifier2, composer, layoutNodeMeasurePolicy4);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.d(Modifier.Companion, 12.0f), composer);
            ModifierElement modifierElementHeight = androidx.compose.foundation.layout.c_2.b(fillElement, 1);
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == empty) {
                // Remembered without keys, so the Canvas receives the same draw lambda on every
                // recomposition.
                objRememberedValue3 = new LambdaDispatcher(7);
                composer.updateRememberedValue(objRememberedValue3);
            }
            SpacerKt.Canvas(modifierElementHeight, (Function1) objRememberedValue3, composer, 54);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.d(Modifier.Companion, 12.0f), composer);
            boolean zChanged2 = composer.changedInstance(viewModel);
            Object objRememberedValue4 = composer.rememberedValue();
            // Rebuilt only when the view model instance changes. Each use site passes its own
            // CallActionRunner mode (1 to 4) and keeps its own remembered instance.
            if (zChanged2 || objRememberedValue4 == empty) {
                objRememberedValue4 = new CallActionRunner(viewModel, 1);
                composer.updateRememberedValue(objRememberedValue4);
            }
            ModifierElement modifierElementClickable = androidx.compose.foundation.a_2.e(Modifier.Companion, (Function0) objRememberedValue4);
            RowMeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(vertical, composer, 0);
            int iHashCode3 = Long.hashCode(composer.compositeKeyHash);
            CompositionContext compositionContextCurrentCompositionContext3 = composer.currentCompositionContext();
            ModifierElement modifierApplyModifier3 = DataStoreFactory.applyModifier(modifierElementClickable, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(objectFactory);
            } else {
                composer.useNode();
            }
            StateHelpers.set(rowMeasurePolicy2, composer, layoutNodeMeasurePolicy);
            StateHelpers.set(compositionContextCurrentCompositionContext3, composer, layoutNodeMeasurePolicy2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iHashCode3))) {
                LogMessageBuilder.updateCompositeKeyHash(iHashCode3, composer, iHashCode3, layoutNodeMeasurePolicy3);
            }
            StateHelpers.set(modifierApplyModifier3, composer, layoutNodeMeasurePolicy4);
            ModifierElement modifierElementPadding2 = androidx.compose.foundation.layout.b_2.c(Modifier.Companion, 4);
            FontFamily fontFamily = AppFonts.fontMedium;
            long jSp = AppFonts.toSp(16.0f, composer);
            long jColorOf2 = ColorKt.colorOf(4294507002L);
            TextKt.Text("고객과의 대화", modifierElementPadding2, jColorOf2, jSp, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 12583350, 0, 261992);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.d(Modifier.Companion, 8.0f), composer);
            // Reading the remembered state here ties this scope to its updates. MessageItem always
            // gets the current value.
            MessageItem((MessageState) jobDispatcher.getValue(), composer, 0);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.d(Modifier.Companion, 16.0f), composer);
            // Closes the clickable title row.
            composer.end(true);
            ArrangedMeasurePolicy arrangedMeasurePolicy = BoxLayout.measurePolicy(Arrangement.Default, Alignment.Center, composer, 0);
            int iHashCode4 = Long.hashCode(composer.compositeKeyHash);
            CompositionContext compositionContextCurrentCompositionContext4 = composer.currentCompositionContext();
            ModifierElement modifierApplyModifier4 = DataStoreFactory.applyModifier(Modifier.Companion, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(objectFactory);
            } else {
                composer.useNode();
            }
            StateHelpers.set(arrangedMeasurePolicy, composer, layoutNodeMeasurePolicy);
            StateHelpers.set(compositionContextCurrentCompositionContext4, composer, layoutNodeMeasurePolicy2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iHashCode4))) {
                LogMessageBuilder.updateCompositeKeyHash(iHashCode4, composer, iHashCode4, layoutNodeMeasurePolicy3);
            }
            StateHelpers.set(modifierApplyModifier4, composer, layoutNodeMeasurePolicy4);
            // Both button rows carry the same weight of 1.0, so they take equal shares of the
            // space their parent distributes by weight.
            ModifierElement modifierElementWeight = ButtonScope.weight(1.0f);
            RowMeasurePolicy rowMeasurePolicy3 = RowKt.rowMeasurePolicy(vertical, composer, 0);
            int iHashCode5 = Long.hashCode(composer.compositeKeyHash);
            CompositionContext compositionContextCurrentCompositionContext5 = composer.currentCompositionContext();
            ModifierElement modifierApplyModifier5 = DataStoreFactory.applyModifier(modifierElementWeight, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(objectFactory);
            } else {
                composer.useNode();
            }
            StateHelpers.set(rowMeasurePolicy3, composer, layoutNodeMeasurePolicy);
            StateHelpers.set(compositionContextCurrentCompositionContext5, composer, layoutNodeMeasurePolicy2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iHashCode5))) {
                LogMessageBuilder.updateCompositeKeyHash(iHashCode5, composer, iHashCode5, layoutNodeMeasurePolicy3);
            }
            StateHelpers.set(modifierApplyModifier5, composer, layoutNodeMeasurePolicy4);
            boolean zChanged3 = composer.changedInstance(viewModel);
            Object objRememberedValue5 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue5 == empty) {
                objRememberedValue5 = new CallActionRunner(viewModel, 2);
                composer.updateRememberedValue(objRememberedValue5);
            }
            ActionButton((Function0) objRememberedValue5, composer, 0);
            // Closes the first button row.
            composer.end(true);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.d(Modifier.Companion, 8.0f), composer);
            ModifierElement modifierElementWeight2 = ButtonScope.weight(1.0f);
            RowMeasurePolicy rowMeasurePolicy4 = RowKt.rowMeasurePolicy(vertical, composer, 0);
            int iHashCode6 = Long.hashCode(composer.compositeKeyHash);
            CompositionContext compositionContextCurrentCompositionContext6 = composer.currentCompositionContext();
            ModifierElement modifierApplyModifier6 = DataStoreFactory.applyModifier(modifierElementWeight2, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(objectFactory);
            } else {
                composer.useNode();
            }
            StateHelpers.set(rowMeasurePolicy4, composer, layoutNodeMeasurePolicy);
            StateHelpers.set(compositionContextCurrentCompositionContext6, composer, layoutNodeMeasurePolicy2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iHashCode6))) {
                LogMessageBuilder.updateCompositeKeyHash(iHashCode6, composer, iHashCode6, layoutNodeMeasurePolicy3);
            }
            StateHelpers.set(modifierApplyModifier6, composer, layoutNodeMeasurePolicy4);
            boolean zChanged4 = composer.changedInstance(viewModel);
            Object objRememberedValue6 = composer.rememberedValue();
            if (zChanged4 || objRememberedValue6 == empty) {
                objRememberedValue6 = new CallActionRunner(viewModel, 3);
                composer.updateRememberedValue(objRememberedValue6);
            }
            // z is viewModel.isMeetClient as read during this composition.
            ToggleActionButton(z, (Function0) objRememberedValue6, composer, 0);
            composer.end(true);
            // Closes the button box; the next end closes the full-width row.
            composer.end(true);
            composer.end(true);
            // statusFlow must hold a non-null Boolean, because unboxing null throws
            // NullPointerException. The bubble is shown only while the value is true.
            if ((Boolean) stateCollectAsState.getValue()) {
                // Each branch opens a replaceable group with its own key, so the bubble's slots
                // are never matched against the empty branch. The end(false) below closes
                // whichever group was opened.
                composer.startReplaceableGroup(615336502);
                BiasAlignment alignmentBottom = Alignment.BottomCenter;
                ModifierElement modifierElementAligned = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.a_2.a.a(alignmentBottom), 0.0F, 0.0F, 0.0F, 48, 7);
                RowMeasurePolicy rowMeasurePolicy5 = RowKt.rowMeasurePolicy(vertical, composer, 0);
                int iHashCode7 = Long.hashCode(composer.compositeKeyHash);
                CompositionContext compositionContextCurrentCompositionContext7 = composer.currentCompositionContext();
                ModifierElement modifierApplyModifier7 = DataStoreFactory.applyModifier(modifierElementAligned, composer);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(objectFactory);
                } else {
                    composer.useNode();
                }
                StateHelpers.set(rowMeasurePolicy5, composer, layoutNodeMeasurePolicy);
                StateHelpers.set(compositionContextCurrentCompositionContext7, composer, layoutNodeMeasurePolicy2);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iHashCode7))) {
                    LogMessageBuilder.updateCompositeKeyHash(iHashCode7, composer, iHashCode7, layoutNodeMeasurePolicy3);
                }
                StateHelpers.set(modifierApplyModifier7, composer, layoutNodeMeasurePolicy4);
                boolean zChanged5 = composer.changedInstance(viewModel);
                Object objRememberedValue7 = composer.rememberedValue();
                if (zChanged5 || objRememberedValue7 == empty) {
                    objRememberedValue7 = new CallActionRunner(viewModel, 4);
                    composer.updateRememberedValue(objRememberedValue7);
                }
                FirstMessageBubble((Function0) objRememberedValue7, composer, 0);
                composer.end(true);
            } else {
                composer.startReplaceableGroup(610888498);
            }
            composer.end(false);
            // Closes the outer padded box.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            viewModel = callViewModel;
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart block gets the resolved viewModel rather than the raw argument, together
            // with the original i.
            recomposeScopeEndRestartGroup.updateBlock = new PermissionGuideActions(i, viewModel, 7);
        }
    }

    /**
     * Clickable prompt made of a coloured rounded text label followed by a tail image. The whole
     * row invokes onClick.
     */
    public static final void FirstMessageBubble(Function0 function0, Composer composer, int i) {
        Intrinsics.checkNotNullParameter("onClick", function0);
        composer.startRestartGroup(555489109);
        // One argument: 4 marks onClick changed, 2 unchanged; bit 0 of i forces a run.
        int i2 = i | (composer.changedInstance(function0) ? 4 : 2);
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            ModifierElement modifierElementClickable = androidx.compose.foundation.a_2.e(Modifier.Companion, function0);
            HorizontalArrangement horizontalArrangement = Arrangement.Default;
            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Alignment.CenterVertically, composer, 0);
            int iHashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionContext compositionContextCurrentCompositionContext = composer.currentCompositionContext();
            ModifierElement modifierApplyModifier = DataStoreFactory.applyModifier(modifierElementClickable, composer);
            ObjectFactory objectFactory = ComposeNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(objectFactory);
            } else {
                composer.useNode();
            }
            StateHelpers.set(rowMeasurePolicy, composer, ComposeNode.SetMeasurePolicy);
            StateHelpers.set(compositionContextCurrentCompositionContext, composer, ComposeNode.SetCompositionLocalMap);
            LayoutNodeMeasurePolicy layoutNodeMeasurePolicy = ComposeNode.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iHashCode))) {
                LogMessageBuilder.updateCompositeKeyHash(iHashCode, composer, iHashCode, layoutNodeMeasurePolicy);
            }
            StateHelpers.set(modifierApplyModifier, composer, ComposeNode.SetModifier);
            ModifierElement modifierElementWidth = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.a_2.b(Modifier.Companion, ColorKt.colorOf(4278235826L), RoundedCornerShapes.rounded(8)), 226), 2), 40), 2);
            TextKt.Text("고객에게 첫 메시지를 보내보세요!", modifierElementWidth, ColorConstants.White, AppFonts.toSp(14, composer), AppFonts.fontMedium, 0L, null, 0L, 0, false, 0, 0, null, composer, 12583302, 0, 261992);
            ModifierElement modifierElementPadding = androidx.compose.foundation.layout.b_2.f(Modifier.Companion, 22, 0.0F, 0.0F, 0.0F, 14);
            ImageKt.Image(BindingAdapters.painterResource(R.drawable.bubble_tail_blue, composer, 6), null, modifierElementPadding, composer, 432, 120);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateBlock = new DialogClickListener(i, 3, function0);
        }
    }

    /**
     * One line holding the latest message, plus a badge when hasNewMessage is set.
     */
    public static final void MessageItem(MessageState messageState, Composer composer, int i) {
        Intrinsics.checkNotNullParameter("messageState", messageState);
        composer.startRestartGroup(-1735205845);
        // Change detection compares MessageState values, so a new state with equal fields skips
        // the body.
        int i2 = i | (composer.changed(messageState) ? 4 : 2);
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            ModifierElement modifierElementWidth = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.a, 3);
            ModifierElement modifierElementPadding = androidx.compose.foundation.layout.b_2.f(modifierElementWidth, 4.0f, 0.0f, 4.0f, 0.0f, 10);
            Horizontal horizontal = Alignment.Start;
            ArrangedMeasurePolicy arrangedMeasurePolicy = BoxLayout.measurePolicy(Arrangement.Default, horizontal, composer, 48);
            int iHashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionContext compositionContextCurrentCompositionContext = composer.currentCompositionContext();
            ModifierElement modifierApplyModifier = DataStoreFactory.applyModifier(modifierElementPadding, composer);
            ObjectFactory objectFactory = ComposeNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(objectFactory);
            } else {
                composer.useNode();
            }
            StateHelpers.set(arrangedMeasurePolicy, composer, ComposeNode.SetMeasurePolicy);
            StateHelpers.set(compositionContextCurrentCompositionContext, composer, ComposeNode.SetCompositionLocalMap);
            LayoutNodeMeasurePolicy layoutNodeMeasurePolicy = ComposeNode.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iHashCode))) {
                LogMessageBuilder.updateCompositeKeyHash(iHashCode, composer, iHashCode, layoutNodeMeasurePolicy);
            }
            StateHelpers.set(modifierApplyModifier, composer, ComposeNode.SetModifier);
            // A layout weight must be greater than zero, otherwise IllegalArgumentException is
            // thrown. With the constant 1.0F this check never fires.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F, false);
            // Placeholder text (isMessageEmpty true) uses a different colour from a real message.
            TextKt.Text(messageState.message, element, ColorKt.colorOf(messageState.isMessageEmpty ? 4283520604L : 4290692556L), AppFonts.toSp(16, composer), AppFonts.fontLight, 0L, null, 0L, 2, false, 1, 0, null, composer, 12582912, 24960, 241512);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.d(Modifier.Companion, 4.0f), composer);
            if (messageState.hasNewMessage) {
                // The badge and the empty branch use distinct group keys; end(false) closes
                // whichever was opened.
                composer.startReplaceableGroup(-766562507);
                // "new" is the badge's content description.
                ImageKt.Image(BindingAdapters.painterResource(R.drawable.newbadge, composer, 6), "new", null, composer, 48, 124);
            } else {
                composer.startReplaceableGroup(-768356229);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateBlock = new PermissionGuideActions(i, messageState, 8);
        }
    }
}
