/*
 * Draws a full-width header row holding the child's name in bold 24sp text, and makes the row
 * clickable on request. It follows Compose's restartable pattern: a change bitmask lets the body
 * be skipped when neither argument changed, and remembered values live in the composer's slot
 * table. A layout node is created or reused before its measure policy, locals, key hash and
 * modifier are set. A preview draws the header with a name from a mock home view model.
 */
package com.zalletor.sga.simsParent.shared;

import layout.Arrangement;
import layout.RowKt;
import layout.RowMeasurePolicy;

import resources.ResourcesKt;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.ScopeUpdateScope;
import runtime.Updater;

import callbacks.ChildNameLambda;

import ui.Alignment;
import ui.ComposedModifierKt;
import ui.Modifier;
import ui.ModifierCompanion;

import androidx.compose.foundation.FoundationModifiers;
import androidx.compose.foundation.layout.LayoutModifiers;
import androidx.fragment.app.CompositeKeyHashes;

import com.zalletor.sga.simsParent.home.PreviewDispatcher;
import com.zalletor.sga.simsParent.models.mocks.MockHomeViewModel;

import functions.ClickAction;

import kotlinintrinsics.Intrinsics;

import graphics.ColorTokens;
import graphics.Shapes;

import gestures.ClickableElement;

import node.ComposeUiNode;
import node.KeyHashSetter;
import node.NodeConstructor;
import node.NodeSetters;

import fonts.FontWeight;

import material.TextKt;

public final class ChildHeaderKt {

    public static final void ChildHeader(boolean clickable, String childName, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter("childName", childName);
        ComposerImpl composer = (ComposerImpl)$composer;
        composer.startRestartGroup(1422874799);

        int $dirty;
        // The lowest bit field describes clickable: when the caller supplies nothing there, the
        // composer is asked, and 4 means changed while 2 means unchanged.
        if ((0xe & $changed) == 0) {
            $dirty = (composer.changed(clickable) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }

        // childName uses the next field, where 32 means changed and 16 means unchanged.
        if ((0x70 & $changed) == 0) {
            $dirty |= (composer.changed(childName) ? 32 : 16);
        }

        // With both arguments unchanged, the masked bits are 2 | 16 = 18. If childName changed
        // they are 2 | 32, which masks to 2, so the body runs again.
        if ((91 & $dirty) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {

            composer.startReplaceableGroup(-1007061092);

            Modifier modifier = LayoutModifiers.FILL_MAX_WIDTH;

            if (clickable) {
                composer.startReplaceableGroup(-1007058570);

                //cache lambda expression
                boolean nameChanged = ($dirty & 0x70) == 32;//childName
                Object remembered = composer.rememberedValue();

                // The click lambda is rebuilt only when the name changed or nothing was stored
                // yet, so recompositions with the same name reuse one instance.
                if (nameChanged || remembered == ComposerKt.Empty) {
                    remembered = new ChildNameLambda(childName, 1);
                    composer.updateRememberedValue(remembered);
                }
                ClickAction onClick = (ClickAction) remembered;

                composer.endGroup(false);
                // When clickable is false, no click element is added, so the row does not react to
                // taps.
                modifier = ComposedModifierKt.then(modifier, new ClickableElement(true, null, null, onClick));
            }
            composer.endGroup(false);

            Modifier backgroundModifier =
                    FoundationModifiers.background(modifier, ColorTokens.BACKGROUND, Shapes.RECTANGLE);


            RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.START, Alignment.CENTER_VERTICALLY, composer, 6);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            Modifier materialized = ComposedModifierKt.materialize(composer, backgroundModifier);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;

            composer.startReusableNode();
            // On first composition a new node is created; after that the existing node is reused,
            // and only the setters below update it.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            Updater.set(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
            Updater.set(composer, NodeSetters.SET_COMPOSITION_LOCALS, localMap);
            KeyHashSetter keyHashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only when the node is being inserted or when the stored
            // value differs.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CompositeKeyHashes.update(keyHash, composer, keyHash, keyHashSetter);
            }
            Updater.set(composer, NodeSetters.SET_MODIFIER, materialized);


            long nameFontSize = ResourcesKt.sp(24);

            Modifier textModifier = LayoutModifiers.padding(ModifierCompanion.INSTANCE, 16);

            // Shifting $dirty right by three moves childName's change bits into Text's first
            // parameter field, so Text can skip work when the name is unchanged. The remaining
            // flags are fixed.
            TextKt.Text(childName, textModifier, 0L, nameFontSize, null, FontWeight.BOLD, null, 0L, null, null, ResourcesKt.sp(32), 0, false, 0, 0, null, null, composer, $dirty >> 3 & 0xe | 0x30c30, 6, 130004);
            composer.endGroup(true);
        }

        // A non-null scope means this call can restart on its own; the stored lambda calls
        // ChildHeader again with the same arguments and change bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableSlotLambda(clickable, childName, $changed, 0);
        }

    }


    public static final void ChildHeaderPreview(Composer $composer, final int $changed) {
        ComposerImpl composer = (ComposerImpl)$composer;
        composer.startRestartGroup(1696843766);
        // The body runs unless the composer is skipping and the caller passed no change flags.
        if ($changed != 0 || !composer.getSkipping()) {

            // With $changed 6 the clickable field is already filled, so the composer compares only
            // the name.
            ChildHeader(false, (new MockHomeViewModel(null)).getMemberDashboardMenuValue().getChild().getName(), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PreviewDispatcher($changed, 2);
        }

    }
}
