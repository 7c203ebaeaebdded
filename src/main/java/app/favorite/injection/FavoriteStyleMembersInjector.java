/*
 * Single-method contract that receives a FavoriteStyleFragment to inject into.
 */
package app.favorite.injection;

import jp.ralvebex.android.dailystyling.ui.favorite.staffboard.style.FavoriteStyleFragment;

public interface FavoriteStyleMembersInjector {
    void inject(FavoriteStyleFragment value);
}
