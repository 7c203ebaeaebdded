/*
 * Two operations keyed by FavoriteType: bind takes a LifecycleOwner and a Boolean callback, and
 * render takes a boolean for a type.
 */
package app.render;

import androidx.lifecycle.LifecycleOwner;

import favorite.FavoriteType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface Renderer {

    void bind(FavoriteType type, LifecycleOwner owner, Function1<? super Boolean, Unit> listener);

    void render(FavoriteType type, boolean b);

}
