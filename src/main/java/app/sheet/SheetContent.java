/*
 * One composable function object serves several sheet and chart bodies: the switching field, fixed
 * by whichever constructor ran, picks the branch that invoke executes, and five generic Object
 * fields carry that branch's arguments. Each branch first checks the change flags and the
 * composer, then either renders or skips to the group end, and returns the unit value. Branch 1
 * lays out a header row with an optional title, action and divider, and branch 3 a column with an
 * optional clickable item. Branch 4 builds a chart with remembered interaction state, branches 0
 * and 2 forward to SheetHeader and SheetFooter, and any other value hosts a controller.
 */
package app.sheet;

import alignment.Alignments;
import alignment.HorizontalAlignment;
import alignment.VerticalAlignment;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import axis.AxisSpec;
import callbacks.ClickCallback;
import callbacks.ValueCallback;
import chart.ChartLabel;
import chart.ChartPoint;
import chartdata.ChartData;
import chartdata.ChartSeries;
import chartui.ChartContent;
import chartui.ChartLayout;
import chartui.ChartScale;
import chartui.ChartToggle;
import collections.CollectionSizes;
import collections.CollectionUtils;
import composables.ComposableLambdas;
import composables.ComposeContent;
import core.Triple;
import core.UnitValue;
import dentalHygiene.Arrangements;
import dentalHygiene.ClickLambda;
import dentalHygiene.ColumnPolicies;
import dentalHygiene.ColumnPolicy;
import dentalHygiene.ColumnScopeInstance;
import dentalHygiene.HorizontalArrangement;
import dentalHygiene.HorizontalPolicies;
import dentalHygiene.HorizontalPolicy;
import dentalHygiene.RowFactory;
import dentalHygiene.RowPolicy;
import geometry.OffsetValue;
import graphics.Colors;
import groups.GroupHelpers;
import holders.HostHolder;
import host.HostController;
import hostowner.HostOwner;
import hoststate.HostModel;
import hoststate.HostState;
import kotlinsupport.LambdaBase;
import kotlinsupport.ObjectUtils;
import kotlinsupport.TaggedLambda;
import layoutmodifiers.ModifierMaterializer;
import model.HeaderModel;
import modifiers.ModifierOps;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNode;
import node.UiNodeSetters;
import platform.Locals;
import runtime.ComposeSetters;
import runtime.ComposerImpl;
import runtime.ComposerSlotTable;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.NodeFactoryLambda;
import runtime.ReadableState;
import runtime.Slots;
import slots.ColorSlot;
import style.SheetStyle;
import text.TextStyle;
import theme.ColorScheme;
import ui.ComposeHelpers;
import units.Density;
import utils.UrlUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function2;
import unnamed.BackEntryLambda;
import unnamed.DismissLambda;
import unnamed.DragLambda;
import unnamed.SwitchLambda;

/**
 * Each constructor stores its arguments into the same five slots in a different arrangement, so a
 * branch must read each slot as the type its constructor put there; changing one constructor's
 * assignment order breaks its branch without any compile error.
 */
public final class SheetContent extends LambdaBase implements Function2 {
	/**
	 * These slots are reused by every branch; for example, data is a ChartData in branch 4, a
	 * title Function2 in branch 1 and a HostController in the host branch.
	 */
	public final Object data;
	/**
	 * Branch selector read on each invoke; any value other than 0 to 4 falls to the host branch.
	 */
	public final int switching;
	public final Object modifier;
	public final Object position;
	public final Object scope;
	public final Object state;

	/**
	 * Chart constructor for branch 4, which expects position to be the sheet state, scope the
	 * sheet action and state a readable Boolean that gates the label.
	 */
	public SheetContent(ChartData chartData, Modifier modifier, ModalBottomSheetState modalBottomSheetState, SheetAction sheetAction, MutableState mutableState) {
		super(2);
		this.switching = 4;
		this.data = chartData;
		this.modifier = modifier;
		this.position = modalBottomSheetState;
		this.scope = sheetAction;
		this.state = mutableState;
	}

	/**
	 * Runs as a composable body, so composerArg must be a ComposerImpl and flagsArg a Number
	 * carrying change bits; every branch returns the unit value whether it rendered or skipped.
	 */
	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object composerArg, Object flagsArg) {
		int i2 = this.switching;
		Object unit = UnitValue.INSTANCE;
		switch (i2) {
			case 0:
				// Renders unless the low two flag bits equal 2 and the composer reports it can
				// skip; flags 2 while skipping jump to the group end, while flags 0 always render.
				if ((((Number) flagsArg).intValue() & 3) != 2 || !((ComposerImpl) ((Composer) composerArg)).isSkipping()) {
					// Forwards the five slots to SheetHeader.show with 48 as its change mask.
					SheetHeader.show((HeaderModel) this.data, (MutableState) this.state, (SheetStyle) this.position, (Modifier) this.modifier, (ComposeContent) this.scope, (Composer) composerArg, 48);
				} else {
					((ComposerImpl) ((Composer) composerArg)).skipToGroupEnd();
				}
				return unit;
			case 1:
				if ((((Number) flagsArg).intValue() & 3) != 2 || !((ComposerImpl) ((Composer) composerArg)).isSkipping()) {
					FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
					ComposerImpl composerImpl1 = (ComposerImpl) composerArg;
					// Opens the column's layout group; every start in this branch must be matched
					// by an end in reverse order, or the slot table becomes unbalanced.
					composerImpl1.startReplaceableGroup(-483455358);
					ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.columnTop, Alignments.start, composerImpl1, 0);
					composerImpl1.startReplaceableGroup(-1323940314);
					// The compound key and locals are captured before the node starts, so they
					// describe this position in the composition.
					int compoundKeyHash = composerImpl1.compoundKeyHash;
					ComposerSlotTable compositionLocalMap = composerImpl1.getCompositionLocalMap();
					UiNode.Creator.getClass();
					NodeFactory nodeFactory = UiNodeSetters.CONSTRUCTOR;
					ComposeContent materialized = ModifierMaterializer.materializerOf(fillElement);
					composerImpl1.startReusableNode();
					// A new node is created only while inserting; on recomposition the existing
					// node is reused and only the setters below are reapplied.
					if (composerImpl1.inserting) {
						composerImpl1.createNode(nodeFactory);
					} else {
						composerImpl1.useNode();
					}
					NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
					ComposeSetters.apply(composerImpl1, columnPolicy, setMeasurePolicy);
					NodeSetter setLocals = UiNodeSetters.SET_RESOLVED_LOCALS;
					ComposeSetters.apply(composerImpl1, compositionLocalMap, setLocals);
					NodeSetter setCompositeKey = UiNodeSetters.SET_COMPOSITE_KEY;
					// The composite key is written on first insert or when the remembered key
					// differs from the current one, for example after this group moves to another
					// position.
					if (composerImpl1.inserting || !ObjectUtils.areEqual(composerImpl1.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
						ColorScheme.updateCompositeKey(compoundKeyHash, composerImpl1, compoundKeyHash, setCompositeKey);
					}
					// Starts the column's content; the row below becomes its first child.
					GroupHelpers.startContent(0, materialized, new NodeFactoryLambda(composerImpl1), composerImpl1, 2058660585);
					Function2 title = (Function2) this.data;
					ComposeContent action = (ComposeContent) this.scope;
					// Spread title and action apart when both exist, otherwise pin the single one to its side
					HorizontalArrangement arrangement = title != null && action != null ? Arrangements.spaceBetween : title != null ? Arrangements.start : Arrangements.end;
					VerticalAlignment centerVertically = Alignments.centerVertically;
					// The row's children are centered vertically, and 48 is passed as its change
					// mask.
					composerImpl1.startReplaceableGroup(693286680);
					HorizontalPolicy rowPolicy = HorizontalPolicies.rowMeasurePolicy(arrangement, centerVertically, composerImpl1, 48);
					composerImpl1.startReplaceableGroup(-1323940314);
					int compoundKeyHash2 = composerImpl1.compoundKeyHash;
					ComposerSlotTable compositionLocalMap2 = composerImpl1.getCompositionLocalMap();
					ComposeContent materialized2 = ModifierMaterializer.materializerOf(fillElement);
					composerImpl1.startReusableNode();
					if (composerImpl1.inserting) {
						composerImpl1.createNode(nodeFactory);
					} else {
						composerImpl1.useNode();
					}
					ComposeSetters.apply(composerImpl1, rowPolicy, setMeasurePolicy);
					ComposeSetters.apply(composerImpl1, compositionLocalMap2, setLocals);
					if (composerImpl1.inserting || !ObjectUtils.areEqual(composerImpl1.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
						ColorScheme.updateCompositeKey(compoundKeyHash2, composerImpl1, compoundKeyHash2, setCompositeKey);
					}
					GroupHelpers.startContent(0, materialized2, new NodeFactoryLambda(composerImpl1), composerImpl1, 2058660585);
					composerImpl1.startReplaceableGroup(-1011363262);
					// The title is wrapped in a composable lambda and given to
					// TextStyleProvider.provide with the TextStyle held in the modifier slot, so
					// its text picks up that style.
					if (title != null) {
						ComposeContent titleContent = ComposableLambdas.composableLambda(composerImpl1, -962031352, new ContentWrapper(0, title));
						TextStyleProvider.provide((TextStyle) this.modifier, titleContent, composerImpl1, 48);
					}
					// Closes the title group whether or not the title was drawn, which keeps the
					// group structure identical across recompositions.
					composerImpl1.endGroup(false);
					composerImpl1.startReplaceableGroup(1449827808);
					// The action is called directly with flags 0, inside its own replaceable
					// group, so its appearing or disappearing does not shift the sibling slots.
					if (action != null) {
						action.invoke(composerImpl1, 0);
					}
					// Closes the row's content, node and layout groups.
					GroupHelpers.endGroups(composerImpl1, false, false, true, false);
					composerImpl1.endGroup(false);
					composerImpl1.startReplaceableGroup(1680523079);
					// The divider appears when any of the third function, the title or the action
					// is present, and takes dividerColor from the TextStyleState in position; with
					// all three null, only an empty row is emitted.
					if (this.state != null || title != null || action != null) {
						ActionButton.divider(null, 0.0f, ((TextStyleState) this.position).dividerColor, composerImpl1, 0, 3);
					}
					// Closes the column's content, node and layout groups, balancing the starts at
					// the top of this branch.
					GroupHelpers.endGroups(composerImpl1, false, false, true, false);
					composerImpl1.endGroup(false);
				} else {
					((ComposerImpl) ((Composer) composerArg)).skipToGroupEnd();
				}
				return unit;
			case 2:
				if ((((Number) flagsArg).intValue() & 3) != 2 || !((ComposerImpl) ((Composer) composerArg)).isSkipping()) {
					// Passes the slots in the order scope, data, state, position, modifier, which
					// is exactly the order the footer constructor received its arguments, with 384
					// as the change mask.
					SheetFooter.show((ComposeContent) this.scope, (ComposeContent) this.data, (ComposeContent) this.state, (ComposeContent) this.position, (ComposeContent) this.modifier, (Composer) composerArg, 384);
				} else {
					((ComposerImpl) ((Composer) composerArg)).skipToGroupEnd();
				}
				return unit;
			case 3:
				if ((((Number) flagsArg).intValue() & 3) != 2 || !((ComposerImpl) ((Composer) composerArg)).isSkipping()) {
					FillElement fillElement2 = androidx.compose.foundation.layout.c_2.a;
					ComposerImpl composerImpl4 = (ComposerImpl) composerArg;
					// Column holding an optional clickable item, followed by the scope content.
					composerImpl4.startReplaceableGroup(-483455358);
					ColumnPolicy columnPolicy2 = ColumnPolicies.columnMeasurePolicy(Arrangements.columnTop, Alignments.start, composerImpl4, 0);
					composerImpl4.startReplaceableGroup(-1323940314);
					int compoundKeyHash3 = composerImpl4.compoundKeyHash;
					ComposerSlotTable compositionLocalMap3 = composerImpl4.getCompositionLocalMap();
					UiNode.Creator.getClass();
					NodeFactory nodeFactory2 = UiNodeSetters.CONSTRUCTOR;
					ComposeContent materialized3 = ModifierMaterializer.materializerOf(fillElement2);
					composerImpl4.startReusableNode();
					if (composerImpl4.inserting) {
						composerImpl4.createNode(nodeFactory2);
					} else {
						composerImpl4.useNode();
					}
					NodeSetter setMeasurePolicy2 = UiNodeSetters.SET_MEASURE_POLICY;
					ComposeSetters.apply(composerImpl4, columnPolicy2, setMeasurePolicy2);
					NodeSetter setLocals2 = UiNodeSetters.SET_RESOLVED_LOCALS;
					ComposeSetters.apply(composerImpl4, compositionLocalMap3, setLocals2);
					NodeSetter setCompositeKey2 = UiNodeSetters.SET_COMPOSITE_KEY;
					if (composerImpl4.inserting || !ObjectUtils.areEqual(composerImpl4.rememberedValue(), Integer.valueOf(compoundKeyHash3))) {
						ColorScheme.updateCompositeKey(compoundKeyHash3, composerImpl4, compoundKeyHash3, setCompositeKey2);
					}
					GroupHelpers.startContent(0, materialized3, new NodeFactoryLambda(composerImpl4), composerImpl4, 2058660585);
					ColumnScopeInstance columnScopeInstance2 = ColumnScopeInstance.INSTANCE;
					composerImpl4.startReplaceableGroup(-11289086);
					// The clickable item exists only when data holds a content function; otherwise
					// this group stays empty.
					Function2 function2_3 = (Function2) this.data;
					if (function2_3 != null) {
						// Three localized strings are looked up by resource id on each composition
						// and become keys of the remembered click handler.
						String text12 = ActionButton.getString(2131820680, composerImpl4);
						String text22 = ActionButton.getString(2131820681, composerImpl4);
						String text32 = ActionButton.getString(2131820683, composerImpl4);
						HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
						HorizontalAlignElement horizontalAlignElement2 = new HorizontalAlignElement(centerHorizontally);
						composerImpl4.startReplaceableGroup(-11288530);
						SheetNavigator sheetNavigator2 = (SheetNavigator) this.state;
						// The click handler is rebuilt when the navigator, any of the three
						// strings, the click callback or the action instance changes, or when no
						// value is stored yet; otherwise the same handler instance is reused.
						boolean changed2 = composerImpl4.changed(sheetNavigator2) | composerImpl4.changed(text22);
						ClickCallback clickCallback2 = (ClickCallback) this.position;
						boolean z2 = changed2 | composerImpl4.changed(clickCallback2) | composerImpl4.changed(text32);
						SheetAction sheetAction = (SheetAction) this.modifier;
						boolean zChanged3 = z2 | composerImpl4.changedInstance(sheetAction) | composerImpl4.changed(text12);
						Object objRememberedValue2 = composerImpl4.rememberedValue();
						if (zChanged3 || objRememberedValue2 == Slots.EMPTY) {
							// The argument order differs from the lookup order: the second and
							// third strings come before the first.
							objRememberedValue2 = new ClickLambda(sheetNavigator2, text22, text32, text12, clickCallback2, sheetAction, 3);
							composerImpl4.updateRememberedValue(objRememberedValue2);
						}
						ValueCallback properties = (ValueCallback) objRememberedValue2;
						composerImpl4.endGroup(false);
						// The item is centered horizontally in the column and made clickable with
						// the remembered handler, with the flag true.
						Modifier modifierClickable2 = ModifierOps.clickable(horizontalAlignElement2, true, properties);
						composerImpl4.startReplaceableGroup(733328855);
						// Single-child container aligned top-start that holds the data content.
						RowPolicy rowPolicyF2 = RowFactory.measurePolicy(Alignments.topStart, false, composerImpl4, 0);
						composerImpl4.startReplaceableGroup(-1323940314);
						int compoundKeyHash4 = composerImpl4.compoundKeyHash;
						ComposerSlotTable compositionLocalMap4 = composerImpl4.getCompositionLocalMap();
						ComposeContent materialized4 = ModifierMaterializer.materializerOf(modifierClickable2);
						composerImpl4.startReusableNode();
						if (composerImpl4.inserting) {
							composerImpl4.createNode(nodeFactory2);
						} else {
							composerImpl4.useNode();
						}
						ComposeSetters.apply(composerImpl4, rowPolicyF2, setMeasurePolicy2);
						ComposeSetters.apply(composerImpl4, compositionLocalMap4, setLocals2);
						if (composerImpl4.inserting || !ObjectUtils.areEqual(composerImpl4.rememberedValue(), Integer.valueOf(compoundKeyHash4))) {
							ColorScheme.updateCompositeKey(compoundKeyHash4, composerImpl4, compoundKeyHash4, setCompositeKey2);
						}
						GroupHelpers.startContent(0, materialized4, new NodeFactoryLambda(composerImpl4), composerImpl4, 2058660585);
						function2_3.invoke(composerImpl4, 0);
						// These four ends close, in reverse order, the content, node and two
						// layout groups opened for the clickable item.
						composerImpl4.endGroup(false);
						composerImpl4.endGroup(true);
						composerImpl4.endGroup(false);
						composerImpl4.endGroup(false);
					}
					// Closes the optional-item group on both paths; the scope content then renders
					// below the item within the column scope, with flags 6.
					composerImpl4.endGroup(false);
					((ComposeContent) this.scope).render(columnScopeInstance2, composerImpl4, 6);
					// Closes the column opened at the start of this branch.
					GroupHelpers.endGroups(composerImpl4, false, true, false, false);
				} else {
					((ComposerImpl) ((Composer) composerArg)).skipToGroupEnd();
				}
				return unit;
			case 4:
				// Mask 11 also tests bit 3, unlike the mask 3 used by the other branches. Flags 10
				// give 10 & 11 = 10, so this branch renders even when skipping is allowed, while
				// flags 2 still skip.
				if ((((Number) flagsArg).intValue() & 11) != 2 || !((ComposerImpl) ((Composer) composerArg)).isSkipping()) {
					ComposerImpl composerImpl5 = (ComposerImpl) composerArg;
					// Seven remembered states follow. Remembered values are matched by position,
					// so their order must stay fixed, or each would pick up another's stored
					// value. Each is created with its initial value on the first composition only,
					// and later passes return the stored state.
					composerImpl5.startReplaceableGroup(-492369756);
					Object objRememberedValue3 = composerImpl5.rememberedValue();
					EmptyMarker empty = Slots.EMPTY;
					EmptyMarker policy = EmptyMarker.defaultPolicy;
					if (objRememberedValue3 == empty) {
						objRememberedValue3 = ComposeSetters.mutableStateOf(Float.valueOf(0.0f), policy);
						composerImpl5.updateRememberedValue(objRememberedValue3);
					}
					composerImpl5.endGroup(false);
					MutableState mutableState = (MutableState) objRememberedValue3;
					composerImpl5.startReplaceableGroup(-492369756);
					Object objRememberedValue4 = composerImpl5.rememberedValue();
					if (objRememberedValue4 == empty) {
						objRememberedValue4 = ComposeSetters.mutableStateOf(Float.valueOf(0.0f), policy);
						composerImpl5.updateRememberedValue(objRememberedValue4);
					}
					composerImpl5.endGroup(false);
					MutableState mutableState2 = (MutableState) objRememberedValue4;
					composerImpl5.startReplaceableGroup(-492369756);
					Object objRememberedValue5 = composerImpl5.rememberedValue();
					if (objRememberedValue5 == empty) {
						objRememberedValue5 = ComposeSetters.mutableStateOf(Float.valueOf(0.0f), policy);
						composerImpl5.updateRememberedValue(objRememberedValue5);
					}
					composerImpl5.endGroup(false);
					MutableState mutableState3 = (MutableState) objRememberedValue5;
					// Color read from the ColorLocals composition local and handed to the chart
					// layout.
					long j = ((CompositionLocalsHolder) composerImpl5.consume(ColorLocals.LOCAL)).color;
					composerImpl5.startReplaceableGroup(-492369756);
					Object objRememberedValue6 = composerImpl5.rememberedValue();
					if (objRememberedValue6 == empty) {
						objRememberedValue6 = ComposeSetters.mutableStateOf(Boolean.FALSE, policy);
						composerImpl5.updateRememberedValue(objRememberedValue6);
					}
					composerImpl5.endGroup(false);
					MutableState mutableState4 = (MutableState) objRememberedValue6;
					composerImpl5.startReplaceableGroup(-492369756);
					Object objRememberedValue7 = composerImpl5.rememberedValue();
					if (objRememberedValue7 == empty) {
						// Starts as a packed offset of (0, 0).
						long zeroOffset = ComposeHelpers.packOffset(0.0f, 0.0f);
						objRememberedValue7 = ComposeSetters.mutableStateOf(new OffsetValue(zeroOffset), policy);
						composerImpl5.updateRememberedValue(objRememberedValue7);
					}
					composerImpl5.endGroup(false);
					MutableState mutableState5 = (MutableState) objRememberedValue7;
					composerImpl5.startReplaceableGroup(-492369756);
					Object objRememberedValue8 = composerImpl5.rememberedValue();
					if (objRememberedValue8 == empty) {
						objRememberedValue8 = ComposeSetters.mutableStateOf(Boolean.FALSE, policy);
						composerImpl5.updateRememberedValue(objRememberedValue8);
					}
					composerImpl5.endGroup(false);
					MutableState mutableState6 = (MutableState) objRememberedValue8;
					composerImpl5.startReplaceableGroup(-492369756);
					Object objRememberedValue9 = composerImpl5.rememberedValue();
					if (objRememberedValue9 == empty) {
						objRememberedValue9 = ComposeSetters.mutableStateOf(new ChartPoint(0.0f, 0.0f), policy);
						composerImpl5.updateRememberedValue(objRememberedValue9);
					}
					composerImpl5.endGroup(false);
					MutableState mutableState7 = (MutableState) objRememberedValue9;
					ChartData chartData = (ChartData) this.data;
					// Flattens the points of every series into one list on each composition; an
					// empty series adds nothing.
					Iterable iterable = (Iterable) chartData.series.items;
					ArrayList arrayList = new ArrayList();
					Iterator it = iterable.iterator();
					while (it.hasNext()) {
						Iterable iterable2 = ((ChartSeries) it.next()).items;
						ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(iterable2, 10));
						Iterator it2 = iterable2.iterator();
						while (it2.hasNext()) {
							arrayList2.add((ChartPoint) it2.next());
						}
						CollectionUtils.addAll(arrayList, arrayList2);
					}
					AxisSpec axisSpec = chartData.xAxis;
					// The x range triple is computed from all points and the x-axis count, and its
					// three parts feed the scale and layout below.
					Triple triple = UrlUtils.computeRange(axisSpec.count, arrayList);
					float fFloatValue = ((Number) triple.first).floatValue();
					float fFloatValue2 = ((Number) triple.second).floatValue();
					float fFloatValue3 = ((Number) triple.third).floatValue();
					AxisSpec axisSpec2 = chartData.yAxis;
					int yCount = axisSpec2.count;
					// Minimum and maximum point values over all series; with no points, both stay
					// 0. For example, values 2, 5 and 11 give a minimum of 2 and a maximum of 11.
					Iterable iterable3 = !arrayList.isEmpty() ? arrayList : null;
					float minOf = 0.0f;
					if (iterable3 != null) {
						Iterator it3 = iterable3.iterator();
						if (!it3.hasNext()) {
							throw new NoSuchElementException();
						}
						float f = ((ChartPoint) it3.next()).value;
						while (it3.hasNext()) {
							f = Math.min(f, ((ChartPoint) it3.next()).value);
						}
						minOf = f;
					}
					Iterable iterable4 = !arrayList.isEmpty() ? arrayList : null;
					float maxOf = 0.0f;
					if (iterable4 != null) {
						Iterator it4 = iterable4.iterator();
						if (!it4.hasNext()) {
							throw new NoSuchElementException();
						}
						float f2 = ((ChartPoint) it4.next()).value;
						while (it4.hasNext()) {
							f2 = Math.max(f2, ((ChartPoint) it4.next()).value);
						}
						maxOf = f2;
					}
					// Step between y ticks is the value range divided by the count minus one, with
					// counts of 0 or 1 treated as one interval. With minimum 2, maximum 11 and
					// four y ticks, the step is 9 / 3 = 3.
					float f3 = (maxOf - minOf) / (yCount > 1 ? yCount - 1 : 1);
					int yCount2 = axisSpec2.count;
					// Multiplies the step back by the same interval count, which gives the full
					// span again: 3 * 3 = 9 in the example.
					float f4 = (yCount2 > 1 ? yCount2 - 1 : 1) * f3;
					// The x-axis copy carries the chart's x offset. The y-axis copy carries the y
					// offset plus mutableState2's value, converted to pixels with the current
					// density.
					AxisSpec axisSpecCopy = AxisSpec.copy(axisSpec, 0.0f, chartData.xOffset, 8388543);
					float px = ((Density) composerImpl5.consume(Locals.density)).toPx(((Number) mutableState2.getValue()).floatValue());
					AxisSpec axisSpecCopy2 = AxisSpec.copy(axisSpec2, chartData.yOffset, px, 8388511);
					// Clicks on the caller's modifier go to a tagged lambda over the chart data,
					// with false as the flag, unlike the item click in branch 3, which passes
					// true.
					TaggedLambda taggedLambda = new TaggedLambda(25, chartData);
					Modifier modifierWithProperties = ModifierOps.clickable((Modifier) this.modifier, false, taggedLambda);
					SheetAction sheetAction2 = (SheetAction) this.scope;
					ModalBottomSheetState modalBottomSheetState = (ModalBottomSheetState) this.position;
					ReadableState showLabel = (MutableState) this.state;
					// The sheet action, label state and sheet state are captured in a DragLambda,
					// which a_2.e receives together with the clickable modifier to give the
					// modifier handed to the chart.
					Modifier modifierE = androidx.compose.foundation.a_2.e(7, new DragLambda(sheetAction2, showLabel, modalBottomSheetState, 11, false), modifierWithProperties, null, false);
					// Scale and layout share mutableState and mutableState3, and the layout also
					// receives the other remembered states, so a value written through one is seen
					// by the other and by chartContent.
					ChartScale chartScale = new ChartScale(axisSpecCopy, fFloatValue2, fFloatValue, chartData, mutableState3, mutableState);
					ChartLayout chartLayout = new ChartLayout(chartData, f4, axisSpecCopy, fFloatValue, minOf, j, mutableState2, mutableState3, mutableState, axisSpecCopy2, fFloatValue3, mutableState4, mutableState5, mutableState6, mutableState7);
					// Chart content is wrapped as a composable lambda over the flattened points
					// and both axis copies.
					ComposeContent chartContent = ComposableLambdas.composableLambda(composerImpl5, -1140707698, new ChartContent(mutableState, axisSpecCopy2, axisSpecCopy, mutableState2, chartData, arrayList));
					composerImpl5.startReplaceableGroup(1618982084);
					// The dismiss handler is remembered against states 4, 6 and 5. Each toggle
					// below is remembered against states 4 and 6 in its own slot, and the two
					// differ only in the mode argument 0 or 1.
					boolean changed3 = composerImpl5.changed(mutableState4) | composerImpl5.changed(mutableState6) | composerImpl5.changed(mutableState5);
					Object objRememberedValue10 = composerImpl5.rememberedValue();
					if (changed3 || objRememberedValue10 == empty) {
						objRememberedValue10 = new DismissLambda(mutableState4, mutableState6, mutableState5, 12);
						composerImpl5.updateRememberedValue(objRememberedValue10);
					}
					composerImpl5.endGroup(false);
					Function2 function2 = (Function2) objRememberedValue10;
					composerImpl5.startReplaceableGroup(511388516);
					boolean changed4 = composerImpl5.changed(mutableState4) | composerImpl5.changed(mutableState6);
					Object objRememberedValue11 = composerImpl5.rememberedValue();
					if (changed4 || objRememberedValue11 == empty) {
						objRememberedValue11 = new ChartToggle(mutableState4, mutableState6, 0);
						composerImpl5.updateRememberedValue(objRememberedValue11);
					}
					composerImpl5.endGroup(false);
					ClickCallback onStart = (ClickCallback) objRememberedValue11;
					composerImpl5.startReplaceableGroup(511388516);
					boolean changed5 = composerImpl5.changed(mutableState4) | composerImpl5.changed(mutableState6);
					Object objRememberedValue12 = composerImpl5.rememberedValue();
					if (changed5 || objRememberedValue12 == empty) {
						objRememberedValue12 = new ChartToggle(mutableState4, mutableState6, 1);
						composerImpl5.updateRememberedValue(objRememberedValue12);
					}
					composerImpl5.endGroup(false);
					ClickCallback onEnd = (ClickCallback) objRememberedValue12;
					boolean z3 = chartData.visible;
					// The chart receives the modifier, scale, layout, content, the data's state
					// and visibility, the dismiss handler and both toggles; 3072 and 0 are its
					// change masks.
					ComposeHelpers.chart(modifierE, chartScale, chartLayout, chartContent, chartData.state, null, function2, z3, onStart, onEnd, null, composerImpl5, 3072, 0);
					// The label overlay is shown only while the state slot holds true, and it uses
					// the text and color of chartData.label along with the sheet state.
					if ((Boolean) showLabel.getValue()) {
						FillElement fillElement3 = androidx.compose.foundation.layout.c_2.c;
						long j2 = Colors.defaultColor;
						ChartLabel chartLabel = chartData.label;
						String str = chartLabel.text;
						ColorSlot.show(ComposableLambdas.composableLambda(composerImpl5, 1127218835, new SwitchLambda(chartData, 6, axisSpecCopy)), fillElement3, j2, str, chartLabel.color, modalBottomSheetState, composerImpl5, 262582);
					}
				} else {
					((ComposerImpl) ((Composer) composerArg)).skipToGroupEnd();
				}
				return unit;
			default:
				if ((((Number) flagsArg).intValue() & 3) != 2 || !((ComposerImpl) ((Composer) composerArg)).isSkipping()) {
					ComposerImpl composerImpl6 = (ComposerImpl) composerArg;
					// Host branch: a disposable effect keyed on the controller runs the remembered
					// BackEntryLambda, which is recreated whenever the controller instance or the
					// host state changes.
					HostController hostController = (HostController) this.data;
					boolean changedInstance = composerImpl6.changedInstance(hostController);
					HostState hostState = (HostState) this.state;
					boolean changed6 = changedInstance | composerImpl6.changed(hostState);
					Object objRememberedValue13 = composerImpl6.rememberedValue();
					if (changed6 || objRememberedValue13 == Slots.EMPTY) {
						HostOwner hostOwner = (HostOwner) this.modifier;
						objRememberedValue13 = new BackEntryLambda(hostOwner, hostController, hostState, 18);
						composerImpl6.updateRememberedValue(objRememberedValue13);
					}
					ComposeSetters.disposableEffect(hostController, (ValueCallback) objRememberedValue13, composerImpl6);
					HostModel hostModel = (HostModel) this.scope;
					// Host content is a tracked composable lambda over the host model and the
					// controller, rendered through ComposeHelpers.host with the holder from
					// position and change mask 384.
					ComposeContent hostContent = ComposableLambdas.composableLambdaTracked(-497631156, true, new IndexedContent(hostModel, 7, hostController), composerImpl6);
					ComposeHelpers.host(hostController, (HostHolder) this.position, hostContent, composerImpl6, 384);
				} else {
					((ComposerImpl) ((Composer) composerArg)).skipToGroupEnd();
				}
				return unit;
		}
	}

	/**
	 * Footer constructor for branch 2; the first argument goes to scope and the second to data,
	 * matching the order in which branch 2 forwards them.
	 */
	public SheetContent(ComposeContent composeContent, ComposeContent composeContent2, ComposeContent composeContent3, ComposeContent composeContent4, ComposeContent composeContent5) {
		super(2);
		this.switching = 2;
		this.scope = composeContent;
		this.data = composeContent2;
		this.state = composeContent3;
		this.position = composeContent4;
		this.modifier = composeContent5;
	}

	/**
	 * Generic constructor whose selector comes from the caller. It fills data, state, position,
	 * modifier and scope in that order, which is how branches 0, 3 and the host branch read them
	 * back.
	 */
	public SheetContent(Object first, Object second, Object third, Object fourth, Object fifth, int i2) {
		super(2);
		this.switching = i2;
		this.data = first;
		this.state = second;
		this.position = third;
		this.modifier = fourth;
		this.scope = fifth;
	}

	/**
	 * Header-row constructor for branch 1: the title goes in data, the action in scope, the third
	 * function in state, the divider colors in position and the title style in modifier.
	 */
	public SheetContent(Function2 function2, ComposeContent composeContent, Function2 function22, TextStyleState textStyleState, TextStyle textStyle) {
		super(2);
		this.switching = 1;
		this.data = function2;
		this.scope = composeContent;
		this.state = function22;
		this.position = textStyleState;
		this.modifier = textStyle;
	}
}
