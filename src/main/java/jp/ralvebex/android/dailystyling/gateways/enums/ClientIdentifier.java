package jp.ralvebex.android.dailystyling.gateways.enums;

import org.jetbrains.annotations.NotNull;

/**
 * A single constant whose code is the fixed string "exampleclient".
 */
public enum ClientIdentifier {
    CID("exampleclient");

    /**
     * Built once at class initialisation, and the same object is returned on every call.
     */
    private static final mo.a_2 $ENTRIES = mo.b_2.a(values());
    @NotNull
    private final String code;

    ClientIdentifier(String str) {
        this.code = str;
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
