package app.di;

/**
 * Implements AppInjector, so subclasses must supply injectApplication.
 */
public abstract class SecretSaleUseCase implements me.a_2.a_3,
    dagger.hilt.android.internal.managers.b_2.b_3, re.a_2, AppInjector {
}
