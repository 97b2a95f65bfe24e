/*
 * Draws the departure bottom sheet as composable functions. BottomInformation obtains a
 * CallMapViewModel and collects its etaText and driverCallStatus flows. It lays out a rounded-top
 * background box holding a padded column: TimeAndDistance (which nests WalkingTime), a spacer,
 * Address, another spacer and NavigationButton. Click and line-count callbacks are built from the
 * view model and remembered, so they are rebuilt only when the view model instance changes. Each
 * function builds a dirty mask from its change flags to skip unchanged work, and on exit gives its
 * restart scope a block that calls it again with the same arguments.
 */
package app.departure;

import analytics.events.AnalyticsEventDispatcher;

import androidx.compose.foundation.FoundationModifiers;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.booking.call.ActionInvoker;
import app.buttons.NavigationButtonRestart;
import app.chat.ui.CallButtonContent;
import app.fare.DialogActionInvoker;
import app.flow2.PermissionGuideActions;
import app.functions.ComposeNode;
import app.functions.NodeUpdater;
import app.functions.NodeUpdaters;
import app.functions.ObjectFactory;
import app.location.DeferredTask;
import app.map.CallMapViewModel;
import app.map.MapViewModelLambda;
import app.state.Composer;
import app.state.ComposerConstants;
import app.state.CompositionLocalMap;
import app.state.EmptyValue;
import app.state.RecomposeScope;
import app.state.State;
import app.state.Updater;
import app.ui.ForwardingFunction;

import collections.ComposeModifiers;
import collections.Maps;

import com.bumptech.glide.ScopeLookup;
import com.google.android.gms.internal.measurement.FontFamilyFactory;
import com.google.android.gms.internal.measurement.ViewModelResolver;
import com.cyrifen.drive.driver.R;

import components.SpacerKt;

import compose.ImageKt;

import extras.CreationExtras;
import extras.EmptyCreationExtras;

import font.FontFamily;

import fonts.FontResources;

import functions.Function0;
import functions.Function1;

import graphics.ColorConstants;
import graphics.ColorKt;

import internal.Intrinsics;
import internal.Reflection;

import java.util.ArrayList;
import java.util.Map;

import lambdas.ComposableLambda;

import lang.ValidationResult;

import layouts.Arrangement;
import layouts.BoxLayout;
import layouts.ColumnLayout;
import layouts.ColumnMeasurePolicy;
import layouts.HorizontalArrangement;
import layouts.PaddingValues;
import layouts.RowLayout;
import layouts.RowMeasurePolicy;
import layouts.RowScopeInstance;

import material.ButtonColors;
import material.ButtonDefaults;
import material.ButtonKt;
import material.TextKt;

import measure.MeasurePolicy;

import platform.CompositionLocals;

import resources.BindingAdapters;

import scope.Scope;

import shape.RoundedCornerShape;
import shape.RoundedCornerShapes;

import text.AnnotatedString;
import text.AnnotatedStringBuilder;
import text.MutableRange;
import text.Placeholder;
import text.StringAnnotation;

import textcontent.InlineTextContent;

import ui.theme.AppFonts;
import ui.theme.ColorPalette;

import ui.Alignment;
import ui.EmptyModifier;
import ui.Modifier;
import ui.VerticalAlignment;

import unit.Density;

import util.LogMessageBuilder;

import viewmodel.LocalViewModelStoreOwner;

public abstract class BottomInformationView {
    /**
     * Fixed composable contents with numeric keys that identify each lambda to the composer;
     * NavigationButton uses the first as the navigation button's content and the second as the
     * content of the button shown when not navigating.
     */
    public static final ComposableLambda navigationIconLambda = new ComposableLambda(-1808110111, false, new CallButtonContent(2));
    public static final ComposableLambda dividerLambda = new ComposableLambda(-336121860, false, new CallButtonContent(3));
    public static final ComposableLambda textLambda = new ComposableLambda(-1825752866, false, new CallButtonContent(4));

    public static final void Address(String address, Function1 onAddressLineCount, Function1 onCopyClicked, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter("onAddressLineCount", onAddressLineCount);
        Intrinsics.checkNotNullParameter("onCopyClicked", onCopyClicked);
        composer.startRestartGroup(398445628);
        // Each parameter adds one of two bits to its own slot: address 4 if changed else 2,
        // onAddressLineCount 32 or 16, onCopyClicked 256 or 128. With nothing changed and changed
        // = 0, dirty is 2 | 16 | 128 = 146.
        int dirty = changed | (composer.changed(address) ? 4 : 2) | (composer.changedInstance(onAddressLineCount) ? 32 : 16) | (composer.changedInstance(onCopyClicked) ? 256 : 128);
        // Masking with 0x93 keeps the three unchanged bits plus bit 0, so the second argument is
        // false only when the result is 146: every argument unchanged and bit 0 clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Address text followed by an inline "imageId" icon placeholder
            AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
            builder.append(address);
            builder.append(" ");
            // The annotation starts at the current text length. For the address "Main St" it
            // begins at 8, just after the added space, and spans the six characters of "[icon]"
            // once pop closes it.
            MutableRange range = new MutableRange(new StringAnnotation("imageId"), builder.text.length(), 4);
            ArrayList styleStack = builder.styleStack;
            // The range is both pushed on the style stack and recorded as an annotation, so the
            // pop after the placeholder text can close it.
            styleStack.add(range);
            builder.annotations.add(range);
            styleStack.size();
            builder.append("[icon]");
            builder.pop();
            AnnotatedString annotatedText = builder.toAnnotatedString();
            float iconSize = 16;
            // The placeholder is square, and its size and the text's fontSize below are both
            // derived from the same 16, keeping the icon in scale with the text.
            long iconSp = ((Density) composer.consume(CompositionLocals.LocalDensity)).toSp(iconSize);
            InlineTextContent iconContent = new InlineTextContent(new Placeholder(iconSp, iconSp));
            // The key must equal the annotation tag used above, otherwise the text has no content
            // to put in the placeholder.
            Map inlineContent = Maps.mapOf(new ValidationResult("imageId", iconContent));
            long textColor = ColorKt.Color(4290692556L);
            FontFamily fontFamily = FontFamilyFactory.create(FontResources.font(R.font.tmobi_300));
            long fontSize = AppFonts.toSp(iconSize, composer);
            // The remembered click handler is built from both onCopyClicked and address. It is
            // rebuilt when either changed: address bits (dirty & 0xe) equal 4, or onCopyClicked
            // bits (dirty & 0x380) equal 256.
            int copyInvalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            EmptyValue empty = ComposerConstants.EMPTY;
            // EMPTY marks a slot with nothing stored yet, so the first composition always creates
            // the handler.
            if (copyInvalid != 0 || remembered == empty) {
                remembered = new DeferredTask(10, onCopyClicked, address);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            Modifier clickableModifier = FoundationModifiers.clickable(EmptyModifier.INSTANCE, onClick);
            // The line-count forwarder is built only from onAddressLineCount, so it is rebuilt
            // only when that argument's bits (dirty & 0x70) equal 32.
            int lineCountInvalid = (dirty & 0x70) == 32 ? 1 : 0;
            // Remembered values are read in slot order, so this second read must stay after the
            // first on every pass.
            Object rememberedLineCount = composer.rememberedValue();
            if (lineCountInvalid != 0 || rememberedLineCount == empty) {
                rememberedLineCount = new ForwardingFunction(2, onAddressLineCount);
                composer.updateRememberedValue(rememberedLineCount);
            }
            // The inline map fills the "imageId" placeholder inside the text flow, and the
            // remembered forwarder is the callback through which the text feeds
            // onAddressLineCount.
            TextKt.TextWithInlineContent(annotatedText, clickableModifier, textColor, fontSize, fontFamily, 0L, 0L, 0, false, 0, 0, inlineContent, (Function1) rememberedLineCount, null, composer, 384, 0, 327528);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // On recomposition the scope reruns Address with the original arguments and change
            // flags.
            recomposeScope.block = new ActionInvoker(address, onAddressLineCount, onCopyClicked, changed, 1);
        }
    }

    public static final void BottomInformation(CallMapViewModel callMapViewModel, Composer composer, int changed) {
        composer.startRestartGroup(2093770163);
        // The view model argument is always marked with bit 2 and never compared. Because of that,
        // (dirty & 3) is 2 exactly when bit 0 of changed is clear, and only then is the body
        // skipped.
        int dirty = changed | 2;
        CallMapViewModel viewModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composer.startDefaults();
            // When bit 0 of changed is set and defaults are still valid, the caller's view model
            // is kept and the default block is skipped; otherwise the view model is looked up from
            // the current ViewModelStoreOwner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = callMapViewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                Scope injectionScope = ScopeLookup.currentScope(owner, composer);
                // Owners with a default factory supply their creation extras; any other owner gets
                // the empty set.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                viewModel = (CallMapViewModel) ViewModelResolver.resolve(Reflection.factory.getOrCreateKotlinClass(CallMapViewModel.class), owner, injectionScope, extras, composer);
            }
            composer.endDefaults();
            // Reading these states' values below subscribes this function, so a new etaText or
            // driverCallStatus emission recomposes the sheet.
            State etaState = ImageKt.collectAsState(viewModel.etaText, composer);
            State callStatusState = ImageKt.collectAsState(viewModel.driverCallStatus, composer);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier sheetModifier = SizeKt.wrapContentHeight(emptyModifier, 3).then(SizeKt.FillWholeMaxWidth);
            long backgroundColor = ColorConstants.background;
            float sixteen = 16;
            // Only the top two corners are rounded by 16; both bottom corners are 0.
            Modifier backgroundModifier = FoundationModifiers.background(sheetModifier, backgroundColor, RoundedCornerShapes.ofCorners(sixteen, sixteen, 0.0F, 0.0F, 12));
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignment.TopStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeModifiers.materialize(backgroundModifier, composer);
            ComposeNode.Companion.getClass();
            ObjectFactory constructor = NodeUpdaters.Constructor;
            // Creates the layout node only while inserting and reuses it on later passes. It then
            // applies the measure policy, the composition locals, the key hash and finally the
            // materialized modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = NodeUpdaters.SetMeasurePolicy;
            Updater.set(boxPolicy, composer, setMeasurePolicy);
            NodeUpdater setLocals = NodeUpdaters.SetLocals;
            Updater.set(localMap, composer, setLocals);
            NodeUpdater setKeyHash = NodeUpdaters.SetKeyHash;
            // The key hash is written only on insert or when it differs from the remembered one,
            // so an unchanged hash causes no node update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                LogMessageBuilder.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater setModifier = NodeUpdaters.SetModifier;
            Updater.set(materialized, composer, setModifier);
            float thirtySix = 36;
            float twenty = 20;
            // Content inset of 20 at the start and end, 36 on top and 16 at the bottom.
            Modifier paddedModifier = PaddingKt.padding(emptyModifier, twenty, thirtySix, twenty, sixteen);
            HorizontalArrangement start = Arrangement.Start;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Alignment.Start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposeModifiers.materialize(paddedModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(columnPolicy, composer, setMeasurePolicy);
            Updater.set(columnLocalMap, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                LogMessageBuilder.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Updater.set(columnMaterialized, composer, setModifier);
            // Only the display strings are shown here; the raw minute and kilometre fields are
            // read by BottomInformationActions when it logs a copy.
            TimeAndDistance(((BottomInformationState) etaState.getValue()).time, ((BottomInformationState) etaState.getValue()).distance, composer, 0);
            SpacerKt.Spacer(SizeKt.size(emptyModifier, sixteen), composer);
            String address = ((BottomInformationState) etaState.getValue()).address;
            // Both callbacks take the view model as their only input, so each is rebuilt only when
            // a different view model instance arrives; kind 0 handles line counts and kind 1
            // copies the address.
            boolean lineCountChanged = composer.changedInstance(viewModel);
            Object rememberedLineCount = composer.rememberedValue();
            EmptyValue empty = ComposerConstants.EMPTY;
            if (lineCountChanged || rememberedLineCount == empty) {
                rememberedLineCount = new BottomInformationActions(viewModel, 0);
                composer.updateRememberedValue(rememberedLineCount);
            }
            Function1 onAddressLineCount = (Function1) rememberedLineCount;
            boolean copyChanged = composer.changedInstance(viewModel);
            Object rememberedCopy = composer.rememberedValue();
            if (copyChanged || rememberedCopy == empty) {
                rememberedCopy = new BottomInformationActions(viewModel, 1);
                composer.updateRememberedValue(rememberedCopy);
            }
            // changed is passed as 0, so Address decides whether to skip purely from its own
            // comparisons.
            Address(address, onAddressLineCount, (Function1) rememberedCopy, composer, 0);
            SpacerKt.Spacer(SizeKt.size(emptyModifier, thirtySix), composer);
            Function0 onButtonClick = ((BottomInformationState) etaState.getValue()).onButtonClick;
            boolean navigationChanged = composer.changedInstance(viewModel);
            Object rememberedNavigation = composer.rememberedValue();
            if (navigationChanged || rememberedNavigation == empty) {
                // The navigation click handler is also remembered per view model instance, in the
                // slot that follows the two Address callbacks.
                rememberedNavigation = new MapViewModelLambda(viewModel, 1);
                composer.updateRememberedValue(rememberedNavigation);
            }
            // The driverCallStatus value becomes the navigating flag, which hides the main button
            // while it is true.
            NavigationButton(onButtonClick, (Function0) rememberedNavigation, (Boolean) callStatusState.getValue(), composer, 0);
            // Closes the column node, then the box node, matching the two startReusableNode calls
            // in reverse order.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            viewModel = callMapViewModel;
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // On recomposition the scope reruns BottomInformation with the original change flags
            // and the view model chosen in this pass.
            recomposeScope.block = new PermissionGuideActions(changed, viewModel, 20);
        }
    }

    public static final void NavigationButton(Function0 onButtonClick, Function0 onNavigationClick, boolean navigating, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter("onNavigationClick", onNavigationClick);
        composer.startRestartGroup(-2089231475);
        // Same bit layout as Address: onButtonClick adds 4 or 2, onNavigationClick 32 or 16, and
        // navigating 256 or 128.
        int dirty = changed | (composer.changedInstance(onButtonClick) ? 4 : 2) | (composer.changedInstance(onNavigationClick) ? 32 : 16) | (composer.changed(navigating) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Full-width row of fixed height 52 holding one or two buttons.
            Modifier rowModifier = SizeKt.height(SizeKt.FillWholeMaxWidth, 52);
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangement.Start, Alignment.Top, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeModifiers.materialize(rowModifier, composer);
            ComposeNode.Companion.getClass();
            ObjectFactory constructor = NodeUpdaters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(rowPolicy, composer, NodeUpdaters.SetMeasurePolicy);
            Updater.set(localMap, composer, NodeUpdaters.SetLocals);
            NodeUpdater setKeyHash = NodeUpdaters.SetKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                LogMessageBuilder.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(materialized, composer, NodeUpdaters.SetModifier);
            // Weights split the row. When both buttons show, the navigation button gets one third
            // and the main button two thirds of the width left after the 8 spacer; a 300-wide row
            // gives about 97 and 195.
            Modifier navigationWeight = RowScopeInstance.weight(1.0F);
            float eight = 8;
            RoundedCornerShape shape = RoundedCornerShapes.of(eight);
            PaddingValues contentPadding = ButtonDefaults.ContentPadding;
            long foregroundColor = ColorConstants.foreground;
            ButtonColors navigationColors = ButtonDefaults.buttonColors(foregroundColor, ColorConstants.background, composer, 12);
            // Both buttons use 0 horizontal and 14 vertical content padding.
            float horizontal = 0;
            float vertical = 14;
            // dirty >> 3 & 0xe moves onNavigationClick's bits from the 0x70 slot into the button's
            // first-argument slot; a changed value of 32 becomes 4.
            ButtonKt.Button(onNavigationClick, navigationWeight, false, shape, navigationColors, null, null, new PaddingValues(horizontal, vertical, horizontal, vertical), navigationIconLambda, composer, dirty >> 3 & 0xe | 0x30000000,
                    356);
            // Distinct replace-group keys keep the two branches' slots apart, so toggling
            // navigating swaps the content instead of reusing the other branch's state.
            if (!navigating) {
                composer.startReplaceGroup(-738028779);
                SpacerKt.Spacer(SizeKt.size(EmptyModifier.INSTANCE, eight), composer);
                ButtonKt.Button(onButtonClick, RowScopeInstance.weight(2.0F), false, RoundedCornerShapes.of(eight), ButtonDefaults.buttonColors(ColorPalette.colorPrimary, foregroundColor, composer, 12), null, null,
                        new PaddingValues(horizontal, vertical, horizontal, vertical), dividerLambda, composer, dirty & 0xe | 0x30000000, 356);
            } else {
                composer.startReplaceGroup(-740318191);
            }
            // Closes the replace group opened by whichever branch ran, then the row node.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // On recomposition the scope reruns NavigationButton with both click handlers, the
            // navigating flag and the original change flags.
            recomposeScope.block = new NavigationButtonRestart(onButtonClick, onNavigationClick, navigating, changed);
        }
    }

    public static final void TimeAndDistance(String time, String distance, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter("time", time);
        Intrinsics.checkNotNullParameter("distance", distance);
        composer.startRestartGroup(-364141607);
        // time adds 4 or 2 and distance adds 32 or 16; the body is skipped only when dirty & 0x13
        // is 18, meaning both are unchanged and bit 0 is clear.
        int dirty = changed | (composer.changed(time) ? 4 : 2) | (composer.changed(distance) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier rowModifier = SizeKt.wrapContentHeight(emptyModifier, 3);
            VerticalAlignment bottom = Alignment.Bottom;
            HorizontalArrangement start = Arrangement.Start;
            // Bottom alignment lines up the 26 sp walking time and the 16 sp distance text along
            // their bottoms.
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(start, bottom, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeModifiers.materialize(rowModifier, composer);
            ComposeNode.Companion.getClass();
            ObjectFactory constructor = NodeUpdaters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = NodeUpdaters.SetMeasurePolicy;
            Updater.set(rowPolicy, composer, setMeasurePolicy);
            NodeUpdater setLocals = NodeUpdaters.SetLocals;
            Updater.set(localMap, composer, setLocals);
            NodeUpdater setKeyHash = NodeUpdaters.SetKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                LogMessageBuilder.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater setModifier = NodeUpdaters.SetModifier;
            Updater.set(materialized, composer, setModifier);
            // dirty & 0xe hands WalkingTime only time's change bits, already in its first slot.
            WalkingTime(time, composer, dirty & 0xe);
            Modifier innerModifier = SizeKt.wrapContentHeight(emptyModifier, 3);
            // The inner top-aligned row groups the separator image with the distance text.
            RowMeasurePolicy innerPolicy = RowLayout.measurePolicy(start, Alignment.Top, composer, 0);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposeModifiers.materialize(innerModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(innerPolicy, composer, setMeasurePolicy);
            Updater.set(innerLocalMap, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                LogMessageBuilder.updateKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            Updater.set(innerMaterialized, composer, setModifier);
            // A distance of exactly one space hides the separator image while the blank text is
            // still laid out; any other value, including an empty string, shows it.
            if (!distance.equals(" ")) {
                composer.startReplaceGroup(-1226448522);
                ImageKt.Image(BindingAdapters.painterResource(R.drawable.ico_line_between, composer, 6), "line between", null, composer, 48, 124);
            } else {
                composer.startReplaceGroup(-1227569823);
            }
            composer.end(false);
            long textColor = ColorKt.Color(4290692556L);
            FontFamily fontFamily = FontFamilyFactory.create(FontResources.font(R.font.tmobi_300));
            // The distance bits shift from the 0x70 slot down to Text's first-argument slot; a
            // changed value of 32 becomes 4.
            TextKt.Text(distance, null, textColor, AppFonts.toSp(16, composer), fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty >> 3 & 0xe | 0x180, 0,
                    261994);
            // Closes the inner row node, then the outer row node.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // On recomposition the scope reruns TimeAndDistance with the same time, distance and
            // change flags.
            recomposeScope.block = new DialogActionInvoker(changed, 9, time, distance);
        }
    }

    public static final void WalkingTime(String time, Composer composer, int changed) {
        composer.startRestartGroup(-1660252992);
        // With a single parameter, time adds 4 when changed and 2 otherwise; the body is skipped
        // only when (dirty & 3) is 2.
        int dirty = changed | (composer.changed(time) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier rowModifier = SizeKt.wrapContentHeight(emptyModifier, 3);
            VerticalAlignment centerVertically = Alignment.CenterVertically;
            // Vertical centring lines up the walk icon with the middle of the larger time text.
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangement.Start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeModifiers.materialize(rowModifier, composer);
            ComposeNode.Companion.getClass();
            ObjectFactory constructor = NodeUpdaters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(rowPolicy, composer, NodeUpdaters.SetMeasurePolicy);
            Updater.set(localMap, composer, NodeUpdaters.SetLocals);
            NodeUpdater setKeyHash = NodeUpdaters.SetKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                LogMessageBuilder.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(materialized, composer, NodeUpdaters.SetModifier);
            // A time of exactly one space drops the walk icon and its 4 spacer, leaving only the
            // text; an empty string still shows the icon.
            if (!Intrinsics.areEqual(time, " ")) {
                composer.startReplaceGroup(-1911806750);
                ImageKt.Image(BindingAdapters.painterResource(R.drawable.ico_walk_solid_map, composer, 6), "walk", null, composer, 48, 124);
                SpacerKt.Spacer(SizeKt.size(emptyModifier, 4), composer);
            } else {
                composer.startReplaceGroup(-1912902042);
            }
            composer.end(false);
            long textColor = ColorConstants.foreground;
            FontFamily fontFamily = FontFamilyFactory.create(FontResources.font(R.font.tmobi_500));
            TextKt.Text(time, null, textColor, AppFonts.toSp(26, composer), fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x180, 0,
                    261994);
            // Closes the single row node opened above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // On recomposition the scope reruns WalkingTime with the same time and change flags.
            recomposeScope.block = new AnalyticsEventDispatcher(time, changed, 2);
        }
    }
}
