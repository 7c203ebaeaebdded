package raltelin;

import jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.RalteLinActivity;

/**
 * Item implements this interface, so its subclasses must supply injectActivity.
 */
public interface RalteLinInjector {
  /**
   * Injects dependencies into the injected type.
   */
  void injectActivity(RalteLinActivity ralteLinActivity);
}
