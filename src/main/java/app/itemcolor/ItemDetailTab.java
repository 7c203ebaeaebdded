/*
 * Three tabs in a fixed order. getEntries returns an EnumEntries list built once from values(), so
 * it keeps declaration order.
 */
package app.itemcolor;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ItemDetailTab {
    DESCRIPTION,               // 商品説明
    SIZE,          // サイズ
    REVIEW,                  // レビュー

    ;

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
