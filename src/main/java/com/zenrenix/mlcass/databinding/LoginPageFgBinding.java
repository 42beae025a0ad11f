/*
 * Binds the login_page_fg layout, whose root is a ScrollView, to typed fields. These cover two
 * SAutoBgButtons, an EditText, a TextInputLayout and a TextInputEditText, a RadioGroup with two
 * MaterialRadioButtons, two Guidelines, an ImageView, three TextViews and a shadow View. inflate
 * creates the tree and passes its root to bind. bind resolves fifteen child ids in order and
 * builds the instance through the private constructor only when every one is found. The first
 * absent id stops the lookups and is reported by resource name in a NullPointerException.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrenix.mlcass.R;

import tool.common.jtool.SAutoBgButton;

public final class LoginPageFgBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SAutoBgButton joinButton;

  @NonNull
  public final SAutoBgButton loginButton;

  @NonNull
  public final EditText idEditText;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final MaterialRadioButton memberRadioButton;

  @NonNull
  public final RadioGroup memberRadioGroup;

  @NonNull
  public final MaterialRadioButton numberRadioButton;

  /**
   * Guidelines are looked up by id like any other view, so removing either from the layout makes
   * bind throw even though they show nothing.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline90;

  @NonNull
  public final TextView forgetPasswordText;

  @NonNull
  public final ImageView fingerprintIcon;

  @NonNull
  public final TextView idLabel;

  /**
   * Same object as rootView; bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View topShadowView;

  /**
   * Arguments arrive in a different order from the field declarations, and many share a type
   * (three TextViews, two Guidelines, two radio buttons), so a swapped pair would still compile;
   * match each argument to its field by name.
   */
  private LoginPageFgBinding(@NonNull ScrollView rootView, @NonNull SAutoBgButton joinButton,
      @NonNull SAutoBgButton loginButton, @NonNull EditText idEditText,
      @NonNull TextInputEditText passwordEditText, @NonNull Guideline guideline10,
      @NonNull Guideline guideline90, @NonNull ImageView fingerprintIcon,
      @NonNull TextInputLayout passwordInputLayout, @NonNull MaterialRadioButton memberRadioButton,
      @NonNull RadioGroup memberRadioGroup, @NonNull MaterialRadioButton numberRadioButton,
      @NonNull ScrollView scrollView, @NonNull TextView passwordLabel,
      @NonNull TextView forgetPasswordText, @NonNull TextView idLabel,
      @NonNull View topShadowView) {
    this.rootView = rootView;
    this.joinButton = joinButton;
    this.loginButton = loginButton;
    this.idEditText = idEditText;
    this.passwordEditText = passwordEditText;
    this.guideline10 = guideline10;
    this.guideline90 = guideline90;
    this.fingerprintIcon = fingerprintIcon;
    this.passwordInputLayout = passwordInputLayout;
    this.memberRadioButton = memberRadioButton;
    this.memberRadioGroup = memberRadioGroup;
    this.numberRadioButton = numberRadioButton;
    this.scrollView = scrollView;
    this.passwordLabel = passwordLabel;
    this.forgetPasswordText = forgetPasswordText;
    this.idLabel = idLabel;
    this.topShadowView = topShadowView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPageFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root is returned while its layout parameters still
    // come from parent.
    View root = inflater.inflate(R.layout.login_page_fg, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id makes bind throw even after the root was added to parent.
    return bind(root);
  }

  @NonNull
  public static LoginPageFgBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btnJoin;
      SAutoBgButton joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      SAutoBgButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.et_id;
      EditText idEditText = ViewBindings.findChildViewById(rootView, id);
      if (idEditText == null) {
        break missingId;
      }

      // The edit field has its own id, separate from pwTextInput, so both the TextInputLayout and
      // the field it holds need ids for bind to succeed.
      id = R.id.etPW;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.g10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.g90;
      Guideline guideline90 = ViewBindings.findChildViewById(rootView, id);
      if (guideline90 == null) {
        break missingId;
      }

      id = R.id.icon_fingerprint;
      ImageView fingerprintIcon = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintIcon == null) {
        break missingId;
      }

      id = R.id.pwTextInput;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.radioMemberButton;
      MaterialRadioButton memberRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (memberRadioButton == null) {
        break missingId;
      }

      // The group is looked up by id like its buttons, so each of the three is required on its
      // own.
      id = R.id.radioMemberGroup;
      RadioGroup memberRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (memberRadioGroup == null) {
        break missingId;
      }

      id = R.id.radioNumberButton;
      MaterialRadioButton numberRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (numberRadioButton == null) {
        break missingId;
      }

      // The cast comes after eleven successful lookups, so a root that is not a ScrollView raises
      // ClassCastException only once all of those views were found.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tvPassword;
      TextView passwordLabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordLabel == null) {
        break missingId;
      }

      id = R.id.txtForgetPassword;
      TextView forgetPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordText == null) {
        break missingId;
      }

      id = R.id.txt_id;
      TextView idLabel = ViewBindings.findChildViewById(rootView, id);
      if (idLabel == null) {
        break missingId;
      }

      // vTopShadow is also used in join_member_regulation; lookups stay within this root, so the
      // two do not collide.
      id = R.id.vTopShadow;
      View topShadowView = ViewBindings.findChildViewById(rootView, id);
      if (topShadowView == null) {
        break missingId;
      }

      return new LoginPageFgBinding((ScrollView) rootView, joinButton, loginButton, idEditText,
          passwordEditText, guideline10, guideline90, fingerprintIcon, passwordInputLayout,
          memberRadioButton, memberRadioGroup, numberRadioButton, scrollView, passwordLabel,
          forgetPasswordText, idLabel, topShadowView);
    }
    // Reached only through a break, with id holding the failed lookup's id; a missing etPW, for
    // example, gives a name ending in id/etPW.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
