package app.di;

/**
 * Declares no members; it only combines the interfaces listed here.
 */
public abstract class BrandRankingCategory implements le.b_2,
    dagger.hilt.android.internal.managers.a_2.a_3,
    dagger.hilt.android.internal.managers.b_2.d_2, re.a_2 {
}
