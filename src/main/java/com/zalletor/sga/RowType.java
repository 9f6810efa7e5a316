/*
 * Row kinds whose ordinals serve as view-type codes, starting at 0.
 */
package com.zalletor.sga;

public enum RowType {
    SECTION_HEADER_ROW,
    LIST_ITEM_ROW,
    SELECTABLE_ROW
}
