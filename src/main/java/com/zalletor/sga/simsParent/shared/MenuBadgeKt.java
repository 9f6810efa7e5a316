/*
 * Draws a small rounded badge whose text and colours come from a BadgeStyle, plus a preview that
 * stacks three badges in a column. MenuBadge folds per-argument change bits into a mask and skips
 * its body when neither argument changed. Otherwise it creates or reuses a box node, sets its
 * measure policy, locals, key hash and modifier, and emits the text inside it. Both colours are
 * resolved from resource ids during composition, so they follow the current resources.
 */
package com.zalletor.sga.simsParent.shared;

import app.core.MenuBadgeLambda;

import layout.Arrangement;
import layout.BoxKt;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.SpacedArrangement;
import layout.VerticalArrangement;

import resources.ResourcesKt;

import fonts.FontWeight;

import material.TextKt;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.ScopeUpdateScope;
import runtime.Updater;

import ui.Alignment;
import ui.ComposedModifierKt;
import ui.Modifier;
import ui.ModifierCompanion;

import androidx.compose.foundation.FoundationModifiers;
import androidx.compose.foundation.layout.LayoutModifiers;
import androidx.fragment.app.CompositeKeyHashes;

import kotlinintrinsics.Intrinsics;

import graphics.Shapes;

import measure.BoxMeasurePolicy;

import node.ComposeUiNode;
import node.KeyHashSetter;
import node.NodeConstructor;
import node.NodeSetters;

import shapes.RoundedCornerShapeKt;

import com.zalletor.sga.simsParent.home.PreviewDispatcher;

public final class MenuBadgeKt {

    /**
     * Rounded badge with a fixed height of 32 whose width follows its text. Its text is medium weight (500) at 12sp, and its
     * colours come from badgeStyle's resource ids.
     */
    public static final void MenuBadge(BadgeStyle badgeStyle,
                                       String badgeText,
                                       Composer $composer,
                                       final int $changed) {

        Intrinsics.checkNotNullParameter("badgeStyle", badgeStyle);
        Intrinsics.checkNotNullParameter("badgeText", badgeText);

        ComposerImpl composer = (ComposerImpl)$composer;
        composer.startRestartGroup(-1105375783);

        int $dirty;
        // For badgeStyle, 4 means changed and 2 means unchanged; the composer is asked only when
        // the caller gave no bits for this field.
        if ((0xe & $changed) == 0) {
            $dirty = (composer.changed(badgeStyle) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }

        // badgeText uses the next field, where 32 means changed and 16 means unchanged.
        if ((0x70 & $changed) == 0) {
            $dirty |= (composer.changed(badgeText) ? 32 : 16);
        }

        // 0x5b is 91. Both arguments unchanged give 2 | 16 = 18, and the preview's $changed of 54
        // also masks to 18, so those calls skip whenever the composer allows.
        if ((0x5b & $dirty) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            long backgroundColor = ResourcesKt.colorResource(composer, badgeStyle.getBackgroundColor());
            // The value 16 serves both as the corner radius and as the horizontal text padding.
            float cornerRadius = 16;
            Modifier backgroundModifier = FoundationModifiers.background(companion, backgroundColor, RoundedCornerShapeKt.RoundedCornerShape(cornerRadius));
            float badgeSize = 32;
            Modifier sizeModifier = androidx.compose.foundation.layout.b_2.d(backgroundModifier, badgeSize);
            // The box centres its only child, the text, inside the badge.
            BoxMeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.CENTER);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            Modifier materialized = ComposedModifierKt.materialize(composer, sizeModifier);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;

            composer.startReusableNode();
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
            FontWeight fontWeight = new FontWeight(500);
            long fontSize = ResourcesKt.sp(12);
            long textColor = ResourcesKt.colorResource(composer, badgeStyle.getTextColor());
            // The text gets 16 horizontal and 4 vertical padding. Shifting $dirty right by three
            // hands badgeText's change bits to Text's first parameter field.
            TextKt.Text(badgeText, LayoutModifiers.padding(companion, cornerRadius, 4), textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, $dirty >> 3 & 0xe | 0x30c00, 0, 131024);
            composer.endGroup(true);
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda calls MenuBadge again with the same style, text and change bits.
            scope.block = new MenuBadgeLambda($changed, 10, badgeStyle, badgeText);
        }

    }


    public static final void MenuBadgePreview(Composer $composer, final int $changed) {
        ComposerImpl composer = (ComposerImpl)$composer;
        composer.startRestartGroup(175789184);
        if ($changed != 0 || !composer.getSkipping()) {
            // The preview column gets a background from a colour resource, 16 padding and a
            // requested width of 10000.
            Modifier modifier = LayoutModifiers.width(LayoutModifiers.padding(FoundationModifiers.background(ModifierCompanion.INSTANCE,
                    ResourcesKt.colorResource(composer, 2131034128), Shapes.RECTANGLE), 16), 10000);
            VerticalArrangement topArrangement = Arrangement.TOP;
            // Badges are spaced 10 apart and aligned to the start edge.
            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(10), Alignment.START, composer, 6);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            Modifier materialized = ComposedModifierKt.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            Updater.set(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
            Updater.set(composer, NodeSetters.SET_COMPOSITION_LOCALS, localMap);
            KeyHashSetter keyHashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CompositeKeyHashes.update(keyHash, composer, keyHash, keyHashSetter);
            }
            Updater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            // A $changed of 54 fills both argument fields, so the composer compares neither style
            // nor text.
            MenuBadge(BadgeStyle.Positive.INSTANCE, "10 points", composer, 54);
            MenuBadge(BadgeStyle.Negative.INSTANCE, "-500 points", composer, 54);
            MenuBadge(BadgeStyle.Warning.INSTANCE, "Small text here?", composer, 54);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PreviewDispatcher($changed, 3);
        }

    }
}
