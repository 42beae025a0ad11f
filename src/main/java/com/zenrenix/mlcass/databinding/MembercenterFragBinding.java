/*
 * Binds the membercenter_frag layout. inflate creates its RelativeLayout tree and passes it to
 * bind, which resolves seventeen required child views by id in a fixed sequence. bind either
 * returns a holder with all of them or throws for the first one missing. The holder exposes text
 * views for join date, member id, status, recommender, member name and position, plus an image, a
 * RecyclerView, a NestedScrollView, two guidelines and two plain views. Several fields are named
 * differently from their layout ids, so the constructor's assignments show which view each field
 * holds.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenix.mlcass.R;

public final class MembercenterFragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the view under id JoinDate; joinDateText further down holds a different view, the one
   * under txtJoinDate.
   */
  @NonNull
  public final TextView JoinDate;

  @NonNull
  public final TextView MemberID;

  @NonNull
  public final TextView MemberStatus;

  @NonNull
  public final TextView RecommendName;

  @NonNull
  public final View divider1;

  @NonNull
  public final Guideline guideline;

  /**
   * Holds the ImageView under iv_Position.
   */
  @NonNull
  public final ImageView ivPosition;

  /**
   * Holds the view found under id lv_member_tab, stored from the lvMemberTab parameter.
   */
  @NonNull
  public final RecyclerView memberTabList;

  /**
   * Holds the view found under id scroll.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Guideline t10p;

  /**
   * This and the next five fields hold the views with ids txtJoinDate, txtMemberID, txtMemberName,
   * txtMemberStatus, txtPositionName and txtRecommendName, in that order.
   */
  @NonNull
  public final TextView joinDateText;

  @NonNull
  public final TextView memberIdText;

  @NonNull
  public final TextView memberNameText;

  @NonNull
  public final TextView memberStatusText;

  @NonNull
  public final TextView positionNameText;

  @NonNull
  public final TextView recommendNameText;

  @NonNull
  public final View vTopShadow;

  private MembercenterFragBinding(@NonNull RelativeLayout rootView, @NonNull TextView JoinDate,
      @NonNull TextView MemberID, @NonNull TextView MemberStatus, @NonNull TextView RecommendName,
      @NonNull View divider1, @NonNull Guideline guideline, @NonNull ImageView ivPosition,
      @NonNull RecyclerView lvMemberTab, @NonNull NestedScrollView scroll, @NonNull Guideline t10p,
      @NonNull TextView txtJoinDate, @NonNull TextView txtMemberID, @NonNull TextView txtMemberName,
      @NonNull TextView txtMemberStatus, @NonNull TextView txtPositionName,
      @NonNull TextView txtRecommendName, @NonNull View vTopShadow) {
    this.rootView = rootView;
    this.JoinDate = JoinDate;
    this.MemberID = MemberID;
    this.MemberStatus = MemberStatus;
    this.RecommendName = RecommendName;
    this.divider1 = divider1;
    this.guideline = guideline;
    this.ivPosition = ivPosition;
    this.memberTabList = lvMemberTab;
    this.scrollView = scroll;
    this.t10p = t10p;
    this.joinDateText = txtJoinDate;
    this.memberIdText = txtMemberID;
    this.memberNameText = txtMemberName;
    this.memberStatusText = txtMemberStatus;
    this.positionNameText = txtPositionName;
    this.recommendNameText = txtRecommendName;
    this.vTopShadow = vTopShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembercenterFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below, and a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.membercenter_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembercenterFragBinding bind(@NonNull View rootView) {
    int id;
    // If divider1 were absent, the first four lookups would succeed and id would be set to
    // R.id.divider1. The null check would then break out, and the message would name divider1; the
    // remaining twelve ids would never be looked up.
    missingId: {
      id = R.id.JoinDate;
      TextView JoinDate = ViewBindings.findChildViewById(rootView, id);
      if (JoinDate == null) {
        break missingId;
      }

      id = R.id.MemberID;
      TextView MemberID = ViewBindings.findChildViewById(rootView, id);
      if (MemberID == null) {
        break missingId;
      }

      id = R.id.MemberStatus;
      TextView MemberStatus = ViewBindings.findChildViewById(rootView, id);
      if (MemberStatus == null) {
        break missingId;
      }

      id = R.id.RecommendName;
      TextView RecommendName = ViewBindings.findChildViewById(rootView, id);
      if (RecommendName == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_Position;
      ImageView ivPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.lv_member_tab;
      RecyclerView lvMemberTab = ViewBindings.findChildViewById(rootView, id);
      if (lvMemberTab == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.t10p;
      Guideline t10p = ViewBindings.findChildViewById(rootView, id);
      if (t10p == null) {
        break missingId;
      }

      id = R.id.txtJoinDate;
      TextView txtJoinDate = ViewBindings.findChildViewById(rootView, id);
      if (txtJoinDate == null) {
        break missingId;
      }

      id = R.id.txtMemberID;
      TextView txtMemberID = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberID == null) {
        break missingId;
      }

      id = R.id.txtMemberName;
      TextView txtMemberName = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberName == null) {
        break missingId;
      }

      id = R.id.txtMemberStatus;
      TextView txtMemberStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberStatus == null) {
        break missingId;
      }

      id = R.id.txtPositionName;
      TextView txtPositionName = ViewBindings.findChildViewById(rootView, id);
      if (txtPositionName == null) {
        break missingId;
      }

      id = R.id.txtRecommendName;
      TextView txtRecommendName = ViewBindings.findChildViewById(rootView, id);
      if (txtRecommendName == null) {
        break missingId;
      }

      id = R.id.vTopShadow;
      View vTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (vTopShadow == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Arguments must follow the
      // constructor's parameter order, because many neighbouring parameters share the TextView
      // type and a swap would still compile.
      return new MembercenterFragBinding((RelativeLayout) rootView, JoinDate, MemberID, MemberStatus,
          RecommendName, divider1, guideline, ivPosition, lvMemberTab, scroll, t10p, txtJoinDate,
          txtMemberID, txtMemberName, txtMemberStatus, txtPositionName, txtRecommendName,
          vTopShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked NullPointerException, so callers are not forced to handle a layout that lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
