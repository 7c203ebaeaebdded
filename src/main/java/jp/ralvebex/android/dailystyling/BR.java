package jp.ralvebex.android.dailystyling;

/**
 * Ids of the bindable properties. The bindings compare field ids with _all; the other property ids
 * are written into them as numbers.
 */
public class BR {
  public static final int _all = 0;
}
