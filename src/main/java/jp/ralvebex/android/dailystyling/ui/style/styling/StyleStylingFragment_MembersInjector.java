/*
 * Copies each dependency from StyleStylingComponent into one StyleStylingFragment field per static
 * call. The component calls injectSchedulers first and injectStyleHelper last.
 */
package jp.ralvebex.android.dailystyling.ui.style.styling;

import app.injection.MainView;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.CommonFavoriteStaffStylingActionCreator;

import app.recycler.NavMenuHandler;

public abstract class StyleStylingFragment_MembersInjector {
  /**
   * The view-model factory goes into the field named factory.
   */
  public static void injectStyleHelper(StyleStylingFragment fragment, StyleStylingViewModel.Factory styleHelper) {
    fragment.factory = styleHelper;
  }

  public static void injectFavoriteActionCreator(StyleStylingFragment fragment,
      CommonFavoriteStaffStylingActionCreator favoriteActionCreator) {
    fragment.favoriteStaffStylingActionCreator = favoriteActionCreator;
  }

  public static void injectDataProvider(StyleStylingFragment fragment, NavMenuHandler dataProvider) {
    fragment.menuItemHandler = dataProvider;
  }

  public static void injectActionCreator(StyleStylingFragment fragment, StyleStylingActionCreator actionCreator) {
    fragment.styleStylingActionCreator = actionCreator;
  }

  public static void injectAppState(StyleStylingFragment fragment, AnalyticsTracker appState) {
    fragment.tracker = appState;
  }

  /**
   * Stores the MainView, which the component takes from getPresenter, in transitionManager.
   */
  public static void injectSchedulers(StyleStylingFragment fragment, MainView schedulers) {
    fragment.transitionManager = schedulers;
  }
}
