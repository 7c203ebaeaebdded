package jp.ralvebex.android.dailystyling.gateways.enums;

import org.jetbrains.annotations.NotNull;

public enum ItemActionType {
    /**
     * Codes are lowercase strings that differ from the constant names.
     */
    DETAIL("detail"),
    CLICK("click");

    /**
     * Built once at class initialisation and returned unchanged.
     */
    private static final mo.a_2 $ENTRIES = mo.b_2.a(values());
    @NotNull
    private final String code;

    ItemActionType(String code) {
        this.code = code;
    }

    @NotNull
    public static mo.a_2 getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }
}
