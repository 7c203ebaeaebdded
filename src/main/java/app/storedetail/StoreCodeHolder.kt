/*
 * Carries one store code that the store detail component builder receives.
 */
package app.storedetail

class StoreCodeHolder(val storeCode: String)
