/*
 * Holds one nullable Integer that stays null until setValue boxes an int into it.
 */
package app.di4;

import androidx.lifecycle.ViewModel;

public final class ValueViewModel extends ViewModel {

  private Integer Valueinteger;

  public final Integer getValue() {
    return this.Valueinteger;
  }

  public final void setValue(int closeClickLimit) {
    this.Valueinteger = closeClickLimit;
  }
}
