package app.di2;

import bg.b_2;

public interface ApiSingles {
    /**
     * Takes one string key, which is either a name or a syte id.
     */
    b_2 fetchSingle(String nameOrSyteId);
}
