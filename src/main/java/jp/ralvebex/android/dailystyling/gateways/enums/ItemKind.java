package jp.ralvebex.android.dailystyling.gateways.enums;

import org.jetbrains.annotations.NotNull;

public enum ItemKind {
    /**
     * The only constant, with code "i".
     */
    I("i");

    /**
     * Built once at class initialisation and returned unchanged.
     */
    private static final mo.a_2 $ENTRIES = mo.b_2.a(values());
    @NotNull
    private final String code;

    ItemKind(String code) {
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
