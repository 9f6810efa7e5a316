/*
 * Draws a clickable menu row on a surface, with a title, an optional subtitle and an optional
 * badge laid out by MenuBadgeCard, plus a preview with six sample rows. In $default each bit marks
 * an argument the caller left out. Those arguments get fixed bits in the change mask, and their
 * default values are filled in only after the skip check. A remembered interaction source feeds
 * the clickable modifier, and the content lambda is remembered under a fixed key.
 */
package com.zalletor.sga.simsParent.shared;

import interaction.MutableInteractionSource;

import resources.ResourcesKt;

import material.ContentPadding;
import material.MenuRowColors;
import material.MenuRowLayouts;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerKt;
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

import app.reports.ComposableInvoker;
import app.ui.menu.MenuBadgeCard;

import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.SpacedArrangement;
import layout.VerticalArrangement;

import functions.ClickAction;

import kotlinintrinsics.Intrinsics;

import graphics.ColorTokens;
import graphics.Shapes;

import node.ComposeUiNode;
import node.KeyHashSetter;
import node.NodeConstructor;
import node.NodeSetters;

import composelambda.ComposableLambdaKt;

import com.zalletor.sga.simsParent.home.PreviewDispatcher;

public final class MenuRowKt {


    public static final void MenuRow(String title, String subtitle, BadgeDetails badgeDetails, ClickAction onClick, Composer $composer, final int $changed, final int $default) {
        Intrinsics.checkNotNullParameter("title", title);
        ComposerImpl composer = (ComposerImpl)$composer;
        composer.startRestartGroup(-305837927);
        int $dirty;
        // A set title bit in $default still marks the field as known without asking the composer,
        // although title is required and was null-checked above.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = $changed | (composer.changed(title) ? 4 : 2);
        } else {
            $dirty = $changed;
        }

        // A defaulted argument gets both bits of its field (48, 384 or 3072), so it is never
        // compared; otherwise the lower bit of the pair means unchanged and the higher one
        // changed.
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= (composer.changed(subtitle) ? 32 : 16);
        }

        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= (composer.changed(badgeDetails) ? 256 : 128);
        }

        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            // onClick is compared by instance, so passing a new lambda on each call counts as a
            // change.
            $dirty |= (composer.changedInstance(onClick) ? 2048 : 1024);
        }

        // 1170 is 2 + 16 + 128 + 1024, the unchanged bits of all four fields; any changed argument
        // breaks the match, and the row is rebuilt.
        if ((5851 & $dirty) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults apply only on the path that draws the row: a missing subtitle becomes "", a
            // missing badge null, and a missing handler EmptyUnitLambda.
            if (($default & 2) != 0) {
                subtitle = "";
            }

            if (($default & 4) != 0) {
                badgeDetails = null;
            }

            if (($default & 8) != 0) {
                onClick = EmptyUnitLambda.INSTANCE;
            }

            composer.startReplaceableGroup(-6379272);

            // The interaction source is created once, and the same instance is given to clickable
            // on every recomposition.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerKt.Empty) {
                remembered = new MutableInteractionSource();
                composer.updateRememberedValue(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;

            composer.endGroup(false);
            MenuRowColors colors = MenuRowLayouts.defaultColors(
                    ColorTokens.BACKGROUND,
                    ColorTokens.CONTENT, composer,
                    54,
                    12);

            // The surface content gets a padding of 10.
            ContentPadding padding = MenuRowLayouts.defaultContentPadding(10, composer, 62);

            // The whole surface is the click target, and MenuBadgeCard receives the badge, title
            // and subtitle, with any defaults already filled in.
            MenuRowLayouts.Surface(FoundationModifiers.clickable(interactionSource, onClick), null,
                    colors, padding,
                    ComposableLambdaKt.rememberComposableLambda(-1971348853, composer, new MenuBadgeCard(1, badgeDetails, title, subtitle)), composer, 196608, 18);
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda also carries $default, so a restarted call applies the same
            // defaults again.
            scope.block = new ComposableInvoker(title, subtitle, badgeDetails, onClick, $changed, $default, 5);
        }
    }


    public static final void MenuRowPreview(Composer $composer, final int $changed) {
        ComposerImpl composer = (ComposerImpl)$composer;
        composer.startRestartGroup(-1145747694);
        if ($changed != 0 || !composer.getSkipping()) {

            Modifier modifier = LayoutModifiers.padding(FoundationModifiers.background(ModifierCompanion.INSTANCE,
                    ResourcesKt.colorResource(composer, 2131034128), Shapes.RECTANGLE), 16);
            VerticalArrangement topArrangement = Arrangement.TOP;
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
            BadgeStyle.Positive positive = BadgeStyle.Positive.INSTANCE;
            // $default 8 leaves onClick to its default, so the null passed here is replaced by
            // EmptyUnitLambda.
            MenuRow("Sporting Representation", "31 September 2024", new BadgeDetails(positive, "10 points"), null, composer, 54, 8);
            // $default 10 is 2 | 8, so the null subtitle becomes "" and onClick is defaulted;
            // $changed 6 fills only the title field.
            MenuRow("Sporting Representation", null, new BadgeDetails(BadgeStyle.Negative.INSTANCE, "30 points"), null, composer, 6, 10);
            MenuRow("Sporting Representation but the title is really long", "31 September 2024", new BadgeDetails(positive, "100 points"), null, composer, 54, 8);
            MenuRow("Sporting Representation", "31 September 2024 31 September 2024 31 September 2024 31 September 2024 31 September 2024", new BadgeDetails(BadgeStyle.Warning.INSTANCE, "4000 points"), null, composer, 54, 8);
            // $default 12 is 4 | 8, so the badge defaults to null and onClick to EmptyUnitLambda.
            MenuRow("Sporting Representation but the title is really long", "31 September 2024", null, null, composer, 54, 12);
            MenuRow("Sporting Representation", "31 September 2024 31 September 2024 31 September 2024 31 September 2024 31 September 2024", null, null, composer, 54, 12);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PreviewDispatcher($changed, 4);
        }

    }


}
