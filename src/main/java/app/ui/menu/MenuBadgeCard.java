/*
 * Emits one menu card into a composition. The card is a padded, shaped row whose weighted column
 * shows the title and a detail row with an optional subtitle and badge, followed by a chevron icon
 * column. The variant chosen at construction picks the styling: 0 takes title and subtitle styles
 * from the app typography, while any other value sets text sizes, weight and resource colors
 * directly and pads the card on each of its four sides. Both branches drive the same
 * ComposeNodeWriter protocol, and every node they open is closed in reverse order before Unit is
 * returned.
 */
package app.ui.menu;

import layout.Arrangements;
import layout.ColumnArrangement;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.RowWeights;
import layout.SpacedArrangement;
import layout.VerticalArrangement;

import units.Units;

import text.TextStyleSpec;

import runtime.ComposeNodeWriter;
import runtime.ComposerHandle;
import runtime.LocalValues;
import runtime.Updates;

import kotlin.Unit;

import ui.Alignments;
import ui.EmptyModifier;
import ui.HorizontalAlignment;
import ui.Modifiers;
import ui.UiModifier;

import androidx.fragment.app.z0_2;

import com.zalletor.sga.simsParent.shared.menu.BadgeDetails;
import com.zalletor.sga.simsParent.shared.MenuBadgeKt;
import com.zalletor.sga.theme.TypeKt;

import functions.ThreeArgFunction;

import g6.j;

import kotlin.jvm.internal.Lambda;

import graphics.ColorValues;
import graphics.Shapes;

import font.Weight;

import material.IconElements;
import material.TextElements;

import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;

/**
 * Three-argument lambda whose invoke receives, in order, the scope, the composer and the
 * changed-bits number.
 */
public final class MenuBadgeCard extends Lambda<Object> implements ThreeArgFunction {
    /**
     * 0 selects the typography-styled layout; every other value selects the explicitly styled one.
     */
    public final int variant;
    /**
     * Held as Object and cast per variant: variant 0 expects the BadgeDetails imported above,
     * other variants expect the one from the shared package named in full below. A mismatched type
     * throws ClassCastException, while null hides the badge.
     */
    public final Object badge;
    /**
     * Must be non-null because its length is read; an empty string leaves the subtitle out.
     */
    public final String subtitle;
    public final String title;

    /**
     * Arguments arrive as variant, badge, title, subtitle, which is a different order from the
     * field declarations.
     */
    public MenuBadgeCard(int variant, Object badge, String title, String subtitle) {
        // Arity 3 matches the three parameters of invoke.
        super(3);
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.badge = badge;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                // Example: changed 0x10 masks to 16 and may skip, while 0x11 masks to 17 and 0x50
                // to 80, so both of those recompose. The cast to ComposeNodeWriter only happens
                // once the mask test passes, because && short-circuits.
                int changed = ((Number) changedArg).intValue();
                ComposeNodeWriter skipping;
                // Nothing changed and the composer may skip this group.
                if ((changed & 0x51) == 16 && (skipping = (ComposeNodeWriter) composer).isSkipping()) {
                    // The whole card group is passed over, leaving what the previous composition
                    // emitted for it in place.
                    skipping.skipToGroupEnd();
                } else {
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // The value 16 serves both as the card padding and, further down, in the
                    // chevron column's padding.
                    float padding = 16;
                    // Card modifier built from the empty modifier, the padding value, the card
                    // background color and the card shape.
                    UiModifier cardModifier = androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.g(modifier, padding)),
                            ColorValues.cardBackground, Shapes.cardShape);
                    // Policy for the outer card row, whose children are the weighted text column
                    // and then the chevron column, in emission order.
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.rowDefault, Alignments.rowDefault, composer, 0);
                    ComposeNodeWriter writer = (ComposeNodeWriter) composer;
                    // Key hash and locals are read before startReusableNode opens the node, and
                    // are then written into it through the setters below; the same sequence
                    // repeats for every node in this method.
                    int rowKey = writer.compoundKeyHash;
                    LocalValues rowLocals = writer.currentLocals();
                    UiModifier rowModifier = Modifiers.materialize(composer, cardModifier);
                    NodeFactory factory = NodeOps.factory;
                    // Opens the card row node, which stays open until the last endGroup(true) of
                    // this branch, after the chevron column.
                    writer.startReusableNode();
                    // On first composition a node is created from the factory; on later passes the
                    // node already in place is reused.
                    if (writer.inserting) {
                        writer.createNode(factory);
                    } else {
                        writer.useNode();
                    }
                    NodeSetter setPolicy = NodeOps.setPolicy;
                    // Policy and locals are applied through Updates.set on each pass; these
                    // setters are shared by every node the method emits.
                    Updates.set(composer, setPolicy, rowPolicy);
                    NodeSetter setLocals = NodeOps.setLocals;
                    Updates.set(composer, setLocals, rowLocals);
                    NodeSetter setKeyHash = NodeOps.setKeyHash;
                    // The key hash setter runs through z0_2.r only when inserting, or when j.a
                    // returns false for the remembered value and the key.
                    if (writer.inserting || !j.a(writer.rememberedValue(), rowKey)) {
                        z0_2.r(rowKey, writer, rowKey, setKeyHash);
                    }
                    NodeSetter setModifier = NodeOps.setModifier;
                    Updates.set(composer, setModifier, rowModifier);
                    // Weight 1 lets the text column take the row width that the chevron column
                    // does not use.
                    UiModifier columnModifier = RowWeights.weight(modifier, 1.0F);
                    VerticalArrangement columnArrangement = Arrangements.columnDefault;
                    HorizontalAlignment columnAlignment = Alignments.columnDefault;
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(columnArrangement, columnAlignment, composer, 0);
                    int columnKey = writer.compoundKeyHash;
                    LocalValues columnLocals = writer.currentLocals();
                    UiModifier columnMaterialized = Modifiers.materialize(composer, columnModifier);
                    // Column node nested inside the card row; the second of the two endGroup(true)
                    // calls after the badge block closes it.
                    writer.startReusableNode();
                    if (writer.inserting) {
                        writer.createNode(factory);
                    } else {
                        writer.useNode();
                    }
                    Updates.set(composer, setPolicy, columnPolicy);
                    Updates.set(composer, setLocals, columnLocals);
                    if (writer.inserting || !j.a(writer.rememberedValue(), columnKey)) {
                        z0_2.r(columnKey, writer, columnKey, setKeyHash);
                    }
                    Updates.set(composer, setModifier, columnMaterialized);
                    TextStyleSpec titleStyle = TypeKt.getTypography().titleStyle;
                    // Title is the first child of the column, above the detail row, and uses the
                    // typography title style.
                    TextElements.text(this.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                            titleStyle, composer, 0, 3120, 55294);
                    // Detail row places its children with a spacing of 10 and the spaced-row
                    // alignment.
                    RowPolicy detailRowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(10), Alignments.spacedRow, composer, 54);
                    int detailRowKey = writer.compoundKeyHash;
                    LocalValues detailRowLocals = writer.currentLocals();
                    UiModifier detailRowModifier = Modifiers.materialize(composer, modifier);
                    writer.startReusableNode();
                    if (writer.inserting) {
                        writer.createNode(factory);
                    } else {
                        writer.useNode();
                    }
                    Updates.set(composer, setPolicy, detailRowPolicy);
                    Updates.set(composer, setLocals, detailRowLocals);
                    if (writer.inserting || !j.a(writer.rememberedValue(), detailRowKey)) {
                        z0_2.r(detailRowKey, writer, detailRowKey, setKeyHash);
                    }
                    Updates.set(composer, setModifier, detailRowModifier);
                    // The optional subtitle sits in its own replace group, so the composer's slot
                    // positions stay aligned whether or not the text is emitted. The
                    // endGroup(false) after the if closes it before the badge.
                    writer.startReplaceGroup(1438977373);
                    String subtitle = this.subtitle;
                    if (subtitle.length() > 0) {
                        TextStyleSpec subtitleStyle = TypeKt.getTypography().subtitleStyle;
                        // Weight 1 makes the subtitle fill the detail row up to the badge, which
                        // is emitted after it; the subtitle style comes from the typography.
                        TextElements.text(subtitle,
                                RowWeights.weight(androidx.compose.foundation.layout.b_2.k(modifier, 0.0F, 5, 0.0F, 0.0F, 13), 1.0F),
                                0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, subtitleStyle, composer, 0, 3120,
                                55292);
                    }
                    writer.endGroup(false);
                    // Null skips the badge column entirely; a badge built with the other variant's
                    // type fails this cast.
                    BadgeDetails badge = (BadgeDetails) this.badge;
                    if (badge != null) {
                        // The badge column is opened and closed within this if, so the open and
                        // close calls stay balanced when no badge is given.
                        ColumnArrangement badgeArrangement = Arrangements.iconColumn;
                        UiModifier badgePadding = androidx.compose.foundation.layout.b_2.k(modifier, 0.0F, 5, 0.0F, 0.0F, 13);
                        ColumnPolicy badgePolicy = ColumnPolicies.columnPolicy(badgeArrangement, columnAlignment, composer, 6);
                        int badgeKey = writer.compoundKeyHash;
                        LocalValues badgeLocals = writer.currentLocals();
                        UiModifier badgeModifier = Modifiers.materialize(composer, badgePadding);
                        writer.startReusableNode();
                        if (writer.inserting) {
                            writer.createNode(factory);
                        } else {
                            writer.useNode();
                        }
                        Updates.set(composer, setPolicy, badgePolicy);
                        Updates.set(composer, setLocals, badgeLocals);
                        if (writer.inserting || !j.a(writer.rememberedValue(), badgeKey)) {
                            z0_2.r(badgeKey, writer, badgeKey, setKeyHash);
                        }
                        Updates.set(composer, setModifier, badgeModifier);
                        // Draws the badge from its style and text using the MenuBadge from the
                        // menu package.
                        MenuBadgeKt.MenuBadge(badge.getStyle(), badge.getText(), composer, 0);
                        writer.endGroup(true);
                    }
                    // Closes the detail row; the next call closes the title column, which leaves
                    // the card row open for the chevron.
                    writer.endGroup(true);
                    writer.endGroup(true);
                    // The chevron column is the card row's second child, placed after the weighted
                    // text column.
                    ColumnArrangement chevronArrangement = Arrangements.iconColumn;
                    UiModifier chevronPadding = androidx.compose.foundation.layout.b_2.k(modifier, padding, 0.0F, 0.0F, 0.0F, 14)
                            .then(androidx.compose.foundation.layout.b_2.b);
                    ColumnPolicy chevronPolicy = ColumnPolicies.columnPolicy(chevronArrangement, columnAlignment, composer, 6);
                    int chevronKey = writer.compoundKeyHash;
                    LocalValues chevronLocals = writer.currentLocals();
                    UiModifier chevronModifier = Modifiers.materialize(composer, chevronPadding);
                    writer.startReusableNode();
                    if (writer.inserting) {
                        writer.createNode(factory);
                    } else {
                        writer.useNode();
                    }
                    Updates.set(composer, setPolicy, chevronPolicy);
                    Updates.set(composer, setLocals, chevronLocals);
                    if (writer.inserting || !j.a(writer.rememberedValue(), chevronKey)) {
                        z0_2.r(chevronKey, writer, chevronKey, setKeyHash);
                    }
                    Updates.set(composer, setModifier, chevronModifier);
                    // The icon's content description is the string Chevron.
                    IconElements.icon(android.support.v4.media.session.a_2.M(), "Chevron", null, 0L, composer, 48, 12);
                    writer.endGroup(true);
                    // Closes the card row opened first; at this point every node opened in this
                    // branch has been closed.
                    writer.endGroup(true);
                }
                // Unit is returned whether the group was skipped or emitted.
                return Unit.INSTANCE;
            }
            // Any variant other than 0 builds the same tree with the same order of open and close
            // calls. Here the padding value is given separately for each side, and text size,
            // weight and color are set directly instead of through a typography style.
            default: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int changed = ((Number) changedArg).intValue();
                ComposeNodeWriter skipping;
                // Nothing changed and the composer may skip this group.
                if ((changed & 0x51) == 16 && (skipping = (ComposeNodeWriter) composer).isSkipping()) {
                    skipping.skipToGroupEnd();
                } else {
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    float padding = 16;
                    UiModifier cardModifier = androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.j(modifier,
                                    padding, padding, padding, padding)),
                            ColorValues.cardBackground, Shapes.cardShape);
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.rowDefault, Alignments.rowDefault, composer, 0);
                    ComposeNodeWriter writer = (ComposeNodeWriter) composer;
                    int rowKey = writer.compoundKeyHash;
                    LocalValues rowLocals = writer.currentLocals();
                    UiModifier rowModifier = Modifiers.materialize(composer, cardModifier);
                    NodeFactory factory = NodeOps.factory;
                    writer.startReusableNode();
                    if (writer.inserting) {
                        writer.createNode(factory);
                    } else {
                        writer.useNode();
                    }
                    NodeSetter setPolicy = NodeOps.setPolicy;
                    Updates.set(composer, setPolicy, rowPolicy);
                    NodeSetter setLocals = NodeOps.setLocals;
                    Updates.set(composer, setLocals, rowLocals);
                    NodeSetter setKeyHash = NodeOps.setKeyHash;
                    if (writer.inserting || !j.a(writer.rememberedValue(), rowKey)) {
                        z0_2.r(rowKey, writer, rowKey, setKeyHash);
                    }
                    NodeSetter setModifier = NodeOps.setModifier;
                    Updates.set(composer, setModifier, rowModifier);
                    UiModifier columnModifier = RowWeights.weight(modifier, 1.0F);
                    VerticalArrangement columnArrangement = Arrangements.columnDefault;
                    HorizontalAlignment columnAlignment = Alignments.columnDefault;
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(columnArrangement, columnAlignment, composer, 0);
                    int columnKey = writer.compoundKeyHash;
                    LocalValues columnLocals = writer.currentLocals();
                    UiModifier columnMaterialized = Modifiers.materialize(composer, columnModifier);
                    writer.startReusableNode();
                    if (writer.inserting) {
                        writer.createNode(factory);
                    } else {
                        writer.useNode();
                    }
                    Updates.set(composer, setPolicy, columnPolicy);
                    Updates.set(composer, setLocals, columnLocals);
                    if (writer.inserting || !j.a(writer.rememberedValue(), columnKey)) {
                        z0_2.r(columnKey, writer, columnKey, setKeyHash);
                    }
                    Updates.set(composer, setModifier, columnMaterialized);
                    // Title uses size 20 sp with a 32 sp line height, the emphasis weight and a
                    // color resolved through the composer from a resource id.
                    long titleSize = Units.sp(20);
                    Weight weight = Weight.emphasis;
                    long titleColor = Units.resolveColor(composer, 2131034131);
                    long titleLineHeight = Units.sp(32);
                    // Unlike variant 0, the style argument here is null, and color, size, weight
                    // and line height are passed individually.
                    TextElements.text(this.title, null, titleColor, titleSize, null, weight, null, 0L, null, null, titleLineHeight, 2,
                            false, 1, 0, null, null, composer, 199680, 3126, 119762);
                    RowPolicy detailRowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(10), Alignments.spacedRow, composer, 54);
                    int detailRowKey = writer.compoundKeyHash;
                    LocalValues detailRowLocals = writer.currentLocals();
                    UiModifier detailRowModifier = Modifiers.materialize(composer, modifier);
                    writer.startReusableNode();
                    if (writer.inserting) {
                        writer.createNode(factory);
                    } else {
                        writer.useNode();
                    }
                    Updates.set(composer, setPolicy, detailRowPolicy);
                    Updates.set(composer, setLocals, detailRowLocals);
                    if (writer.inserting || !j.a(writer.rememberedValue(), detailRowKey)) {
                        z0_2.r(detailRowKey, writer, detailRowKey, setKeyHash);
                    }
                    Updates.set(composer, setModifier, detailRowModifier);
                    // Replace group around the optional subtitle, with its own key that differs
                    // from the one in variant 0.
                    writer.startReplaceGroup(168993153);
                    String subtitle = this.subtitle;
                    if (subtitle.length() > 0) {
                        // Subtitle uses 14 sp, the same emphasis weight as the title, and a second
                        // resource color.
                        long subtitleSize = Units.sp(14);
                        long subtitleColor = Units.resolveColor(composer, 2131034132);
                        TextElements.text(subtitle,
                                RowWeights.weight(androidx.compose.foundation.layout.b_2.k(modifier, 0.0F, 5, 0.0F, 0.0F, 13), 1.0F),
                                subtitleColor, subtitleSize, null, weight, null, 0L, null, null, 0L, 2, false, 2, 0, null, null,
                                composer, 199680, 3120, 120784);
                    }
                    writer.endGroup(false);
                    // This branch casts to the fully qualified BadgeDetails, so a badge of the
                    // type meant for variant 0 throws ClassCastException here.
                    com.zalletor.sga.simsParent.shared.BadgeDetails badge = (com.zalletor.sga.simsParent.shared.BadgeDetails) this.badge;
                    if (badge != null) {
                        ColumnArrangement badgeArrangement = Arrangements.iconColumn;
                        UiModifier badgePadding = androidx.compose.foundation.layout.b_2.k(modifier, 0.0F, 5, 0.0F, 0.0F, 13);
                        ColumnPolicy badgePolicy = ColumnPolicies.columnPolicy(badgeArrangement, columnAlignment, composer, 6);
                        int badgeKey = writer.compoundKeyHash;
                        LocalValues badgeLocals = writer.currentLocals();
                        UiModifier badgeModifier = Modifiers.materialize(composer, badgePadding);
                        writer.startReusableNode();
                        if (writer.inserting) {
                            writer.createNode(factory);
                        } else {
                            writer.useNode();
                        }
                        Updates.set(composer, setPolicy, badgePolicy);
                        Updates.set(composer, setLocals, badgeLocals);
                        if (writer.inserting || !j.a(writer.rememberedValue(), badgeKey)) {
                            z0_2.r(badgeKey, writer, badgeKey, setKeyHash);
                        }
                        Updates.set(composer, setModifier, badgeModifier);
                        // Uses the MenuBadge from the shared package, matching the badge type cast
                        // above.
                        com.zalletor.sga.simsParent.shared.MenuBadgeKt.MenuBadge(badge.getStyle(), badge.getText(), composer,
                                0);
                        writer.endGroup(true);
                    }
                    // Closes the detail row; the next call closes the title column.
                    writer.endGroup(true);
                    writer.endGroup(true);
                    ColumnArrangement chevronArrangement = Arrangements.iconColumn;
                    UiModifier chevronPadding = androidx.compose.foundation.layout.b_2.k(modifier, padding, 0.0F, 0.0F, 0.0F, 14)
                            .then(androidx.compose.foundation.layout.b_2.b);
                    ColumnPolicy chevronPolicy = ColumnPolicies.columnPolicy(chevronArrangement, columnAlignment, composer, 6);
                    int chevronKey = writer.compoundKeyHash;
                    LocalValues chevronLocals = writer.currentLocals();
                    UiModifier chevronModifier = Modifiers.materialize(composer, chevronPadding);
                    writer.startReusableNode();
                    if (writer.inserting) {
                        writer.createNode(factory);
                    } else {
                        writer.useNode();
                    }
                    Updates.set(composer, setPolicy, chevronPolicy);
                    Updates.set(composer, setLocals, chevronLocals);
                    if (writer.inserting || !j.a(writer.rememberedValue(), chevronKey)) {
                        z0_2.r(chevronKey, writer, chevronKey, setKeyHash);
                    }
                    Updates.set(composer, setModifier, chevronModifier);
                    IconElements.icon(android.support.v4.media.session.a_2.M(), "Chevron", null, 0L, composer, 48, 12);
                    writer.endGroup(true);
                    // Closes the card row; the open and close calls in this branch mirror variant
                    // 0 one for one, so a nesting change made to only one branch makes the two
                    // layouts differ.
                    writer.endGroup(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
