/*
 * Callback that receives a success flag together with the Staff the result concerns.
 */
package app.di;

import app.model.Staff;

public interface ResultCallback {
  void onResult(boolean success, Staff staff);
}
