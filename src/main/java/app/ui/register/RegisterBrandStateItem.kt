/*
 * Wraps a RegisterBrand state as a flux Action.
 */
package app.ui.register

import flux.Action
import jp.ralvebex.android.dailystyling.ui.register.RegisterBrand

class RegisterBrandStateItem(val state: RegisterBrand) : Action
