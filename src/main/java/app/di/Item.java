package app.di;

import app.injection.AppComponent;
import app.injection.MainActivityInjector;

import raltelin.RalteLinInjector;

/**
 * Declares no members; it only combines the interfaces listed here.
 */
public abstract class Item implements le.a_2, pe.a_2.a_3,
    dagger.hilt.android.internal.managers.f_2.a_2, re.a_2, AppComponent, MainActivityInjector,
    RalteLinInjector {
}
