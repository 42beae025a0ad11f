/*
 * Gives typed access to the eighteen child views of the treeview_item layout, with the root held
 * as a LinearLayout. inflate inflates the layout and passes the root to bind. bind looks up each
 * child by id in a fixed order, casts it and passes all of them to the private constructor. If any
 * lookup returns null, no binding is built. Instead an exception names the first id that failed.
 * Several fields are named differently from their layout ids, so search by id when tracing a field
 * back to the XML.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrenix.mlcass.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TreeviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View because bind stores the result of ViewBindings.findChildViewById for R.id.Menu_line without a cast.
   * Any view type under that id is accepted.
   */
  @NonNull
  public final View menuLine;

  /**
   * Filled from R.id.ivArrowTitle. iconImage below comes from R.id.ivIcon.
   */
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView iconImage;

  /**
   * Filled from ll_item. The itemTitle layout fields come from ll_itemTitle through ll_itemTitle5.
   * Each is cast to LinearLayout, so another container type in the XML makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout itemTitleLayout;

  @NonNull
  public final LinearLayout itemTitle2Layout;

  @NonNull
  public final LinearLayout itemTitle3Layout;

  @NonNull
  public final LinearLayout itemTitle4Layout;

  @NonNull
  public final LinearLayout itemTitle5Layout;

  /**
   * The txtCTitle fields come from txt_cTitle2 to txt_cTitle5. Unlike the title text fields, they
   * have no unnumbered member.
   */
  @NonNull
  public final TextView txtCTitle2;

  @NonNull
  public final TextView txtCTitle3;

  @NonNull
  public final TextView txtCTitle4;

  @NonNull
  public final TextView txtCTitle5;

  /**
   * titleText and title2Text to title5Text come from txtTitle and txtTitle2 to txtTitle5.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView title2Text;

  @NonNull
  public final TextView title3Text;

  @NonNull
  public final TextView title4Text;

  @NonNull
  public final TextView title5Text;

  /**
   * Takes the views in the order bind looks them up, and renames some on the way to their fields.
   * For example, MenuLine goes to menuLine and llItem goes to itemLayout.
   */
  private TreeviewItemBinding(@NonNull LinearLayout rootView, @NonNull View MenuLine,
      @NonNull ImageView ivArrowTitle, @NonNull ImageView ivIcon, @NonNull LinearLayout llItem,
      @NonNull LinearLayout llItemTitle, @NonNull LinearLayout llItemTitle2,
      @NonNull LinearLayout llItemTitle3, @NonNull LinearLayout llItemTitle4,
      @NonNull LinearLayout llItemTitle5, @NonNull TextView txtCTitle2,
      @NonNull TextView txtCTitle3, @NonNull TextView txtCTitle4, @NonNull TextView txtCTitle5,
      @NonNull TextView txtTitle, @NonNull TextView txtTitle2, @NonNull TextView txtTitle3,
      @NonNull TextView txtTitle4, @NonNull TextView txtTitle5) {
    this.rootView = rootView;
    this.menuLine = MenuLine;
    this.arrowImage = ivArrowTitle;
    this.iconImage = ivIcon;
    this.itemLayout = llItem;
    this.itemTitleLayout = llItemTitle;
    this.itemTitle2Layout = llItemTitle2;
    this.itemTitle3Layout = llItemTitle3;
    this.itemTitle4Layout = llItemTitle4;
    this.itemTitle5Layout = llItemTitle5;
    this.txtCTitle2 = txtCTitle2;
    this.txtCTitle3 = txtCTitle3;
    this.txtCTitle4 = txtCTitle4;
    this.txtCTitle5 = txtCTitle5;
    this.titleText = txtTitle;
    this.title2Text = txtTitle2;
    this.title3Text = txtTitle3;
    this.title4Text = txtTitle4;
    this.title5Text = txtTitle5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreeviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the inflater return the layout root rather than the parent, which
    // is what bind needs. The parent, if given, still supplies layout params. A true
    // attachToParent requires a non-null parent, because addView is called on it below.
    View root = inflater.inflate(R.layout.treeview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreeviewItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.Menu_line;
      // No cast is applied here, so this lookup can fail only by returning null, never by a type
      // mismatch.
      View MenuLine = ViewBindings.findChildViewById(rootView, id);
      if (MenuLine == null) {
        break missingId;
      }

      id = R.id.ivArrowTitle;
      ImageView ivArrowTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTitle == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.ll_itemTitle;
      LinearLayout llItemTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llItemTitle == null) {
        break missingId;
      }

      id = R.id.ll_itemTitle2;
      LinearLayout llItemTitle2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llItemTitle2 == null) {
        break missingId;
      }

      id = R.id.ll_itemTitle3;
      LinearLayout llItemTitle3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llItemTitle3 == null) {
        break missingId;
      }

      id = R.id.ll_itemTitle4;
      LinearLayout llItemTitle4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llItemTitle4 == null) {
        break missingId;
      }

      id = R.id.ll_itemTitle5;
      LinearLayout llItemTitle5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llItemTitle5 == null) {
        break missingId;
      }

      id = R.id.txt_cTitle2;
      TextView txtCTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCTitle2 == null) {
        break missingId;
      }

      id = R.id.txt_cTitle3;
      TextView txtCTitle3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCTitle3 == null) {
        break missingId;
      }

      id = R.id.txt_cTitle4;
      TextView txtCTitle4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCTitle4 == null) {
        break missingId;
      }

      id = R.id.txt_cTitle5;
      TextView txtCTitle5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCTitle5 == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle2;
      TextView txtTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      id = R.id.txtTitle3;
      TextView txtTitle3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle3 == null) {
        break missingId;
      }

      id = R.id.txtTitle4;
      TextView txtTitle4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle4 == null) {
        break missingId;
      }

      id = R.id.txtTitle5;
      TextView txtTitle5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle5 == null) {
        break missingId;
      }

      // Runs only after all eighteen lookups succeed. It still throws if the layout root is not a
      // LinearLayout.
      return new TreeviewItemBinding((LinearLayout) rootView, MenuLine, ivArrowTitle, ivIcon,
          llItem, llItemTitle, llItemTitle2, llItemTitle3, llItemTitle4, llItemTitle5, txtCTitle2,
          txtCTitle3, txtCTitle4, txtCTitle5, txtTitle, txtTitle2, txtTitle3, txtTitle4, txtTitle5);
    }
    // Only the first missing id in lookup order is reported. For example, if txtTitle3 is absent,
    // fifteen lookups succeed, the sixteenth breaks, and the message names txtTitle3 even if later
    // views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
