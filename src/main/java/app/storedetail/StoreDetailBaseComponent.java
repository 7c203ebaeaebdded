/*
 * Empty abstract class with no members or behavior of its own.
 */
package app.storedetail;

public abstract class StoreDetailBaseComponent {
}
