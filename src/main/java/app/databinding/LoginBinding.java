/*
 * Base binding for a login screen bound to a LoginState: email and password inputs, several
 * buttons, message texts, an image and a nested ProgressOverlayBinding. Most views come in from
 * the subclass through the positional constructor. Four more are looked up by id on the root view
 * when the binding is built. Subclasses implement setViewModel, storing the state in mViewModel
 * for getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import jp.ralvebex.android.dailystyling.ui.login.LoginState;

public abstract class LoginBinding extends ViewDataBinding {
  /**
   * These four are found with findViewById instead of being passed in, so each one is null when
   * the inflated layout has no view with that id.
   */
  public final android.widget.TextView titleText;
  public final android.widget.Button signUpButton;
  public final android.widget.Button forgotButton;
  public final android.widget.ImageView logoImage;


    protected LoginState mViewModel;
    public final EditText emailInput;
    /**
     * A nested binding, not a View; its views are reached through its own fields.
     */
    public final ProgressOverlayBinding footerView;
    public final Button loginButton;
    public final Button loginByEmailButton;
    public final Button loginForgotInput;
    public final EditText passwordInput;
    public final TextView messageText;
    public final TextView phoneNumberNoticeTitle;
    public final ShapeableImageView titleImage;

    /**
     * The parameter order differs from the field order. The three Buttons and two EditTexts can be
     * swapped unnoticed, because any order of same-typed views compiles.
     */
    protected LoginBinding(final Object _bindingComponent, final View _root,
                           final int _localFieldCount, final ShapeableImageView titleImage,
                           final TextView phoneNumberNoticeTitle,
                           final EditText emailInput, final Button loginButton,
                           final TextView messageText,
                           final EditText passwordInput,
                           final ProgressOverlayBinding footerView,
                           final Button loginByEmailButton,
                           final Button loginForgotInput) {
        super(_bindingComponent, _root, _localFieldCount);
    // The lookups run on _root during construction, right after super, so they search the tree as
    // it was inflated.
    this.titleText = (android.widget.TextView) _root.findViewById(jp.ralvebex.android.dailystyling.R.id.title_text);
    this.signUpButton = (android.widget.Button) _root.findViewById(jp.ralvebex.android.dailystyling.R.id.sign_up_button);
    this.forgotButton = (android.widget.Button) _root.findViewById(jp.ralvebex.android.dailystyling.R.id.forgot_button);
    this.logoImage = (android.widget.ImageView) _root.findViewById(jp.ralvebex.android.dailystyling.R.id.logo_image);
        this.titleImage = titleImage;
        this.phoneNumberNoticeTitle = phoneNumberNoticeTitle;
        this.emailInput = emailInput;
        this.loginButton = loginButton;
        this.messageText = messageText;
        this.passwordInput = passwordInput;
        this.footerView = footerView;
        this.loginByEmailButton = loginByEmailButton;
        this.loginForgotInput = loginForgotInput;
    }

    public abstract void setViewModel(LoginState viewModel);

  public LoginState getViewModel() {
    return mViewModel;
  }
}
