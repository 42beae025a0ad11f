/*
 * Binds the views of the product_detail_frag layout to typed final fields, so callers reach each
 * child without their own findViewById calls. A caller gets an instance from inflate or from bind.
 * inflate inflates the layout and then hands the result to bind. bind can also be given a tree
 * that is already inflated. bind looks up each required child id in a fixed order and stops at the
 * first one that is absent, throwing with that id's resource name. Only when every lookup succeeds
 * does it call the private constructor, which just stores the views. The root must be a
 * LinearLayout, because it is cast to one and exposed through both getRoot and containerLayout.
 */
package com.zenrenix.mlcass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrenix.mlcass.R;
import com.zenrenix.view.PreviewRecyclerView;

import tool.common.jtool.CustomViewPager;
import tool.common.jtool.SAutoBgButton;
import tool.common.jtool.WebViewSetting;

/**
 * Holds only view references taken from one inflated tree, all final and set once in the
 * constructor, so each new inflation of the layout needs its own binding.
 */
public final class ProductDetailFragBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root for containerLayout as well, so both
   * fields point at one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView circleBV;

  @NonNull
  public final TextView circlePV;

  @NonNull
  public final View divider;

  /**
   * Set from the child with id gv_products_promote; many fields here do not follow their ids, so
   * find a field's view in the layout through its lookup in bind, not by the field name.
   */
  @NonNull
  public final RecyclerView productsPromoteGrid;

  /**
   * Set from hsv_products_hot_inside; the LinearLayout from ll_products_hot_inside is kept
   * separately in llProductsHotInside.
   */
  @NonNull
  public final HorizontalScrollView hotProductsScroll;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final ImageView arrowProductFeature;

  @NonNull
  public final ImageView arrowProductNotice;

  @NonNull
  public final ImageView arrowProductRemark;

  @NonNull
  public final ImageView arrowProductSpec;

  /**
   * nextIcon, prevIcon and shareIcon come from ivNext, ivPrev and iv_share respectively.
   */
  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final ImageView prevIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * productFeatureLayout through productSpecLayout are bound from ll_productFeature,
   * ll_productNotice, ll_productRemark and ll_productSpec.
   */
  @NonNull
  public final LinearLayout productFeatureLayout;

  @NonNull
  public final LinearLayout productNoticeLayout;

  @NonNull
  public final LinearLayout productRemarkLayout;

  @NonNull
  public final LinearLayout productSpecLayout;

  @NonNull
  public final LinearLayout llProductsHotInside;

  /**
   * Bound from ll_Promote, whose id has a capital P, unlike the ll_pv_bv id used just below.
   */
  @NonNull
  public final LinearLayout promoteLayout;

  @NonNull
  public final LinearLayout pvBvLayout;

  @NonNull
  public final LinearLayout scrollLayout;

  /**
   * scrollPdLayout to scrollPsLayout map to ll_scroll_pd, ll_scroll_pf, ll_scroll_pn, ll_scroll_pr
   * and ll_scroll_ps, and pair by suffix with the ScrollView fields further down.
   */
  @NonNull
  public final LinearLayout scrollPdLayout;

  @NonNull
  public final LinearLayout scrollPfLayout;

  @NonNull
  public final LinearLayout scrollPnLayout;

  @NonNull
  public final LinearLayout scrollPrLayout;

  @NonNull
  public final LinearLayout scrollPsLayout;

  /**
   * Bound from noResultMsgView; the field name ends in Text, where the id ends in View.
   */
  @NonNull
  public final TextView noResultMsgText;

  /**
   * Not looked up by id: it is the root itself, so it is the same object getRoot returns and the
   * same one stored in rootView.
   */
  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Bound from recyclerview and typed as PreviewRecyclerView, which keeps it distinct from
   * productsPromoteGrid, a plain RecyclerView.
   */
  @NonNull
  public final PreviewRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout productDescriptionLayout;

  @NonNull
  public final RelativeLayout productDetailTitleLayout;

  /**
   * addCartButton and favoriteButton come from sBtnAddCart and sBtnFavorite.
   */
  @NonNull
  public final SAutoBgButton addCartButton;

  @NonNull
  public final SAutoBgButton favoriteButton;

  /**
   * Bound from the id scroll; scrollPd keeps the name of its id, while the other four ScrollViews
   * are named scrollViewPf through scrollViewPs, so the names are not uniform.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ScrollView scrollPd;

  @NonNull
  public final ScrollView scrollViewPf;

  @NonNull
  public final ScrollView scrollViewPn;

  @NonNull
  public final ScrollView scrollViewPr;

  @NonNull
  public final ScrollView scrollViewPs;

  @NonNull
  public final Spinner spCategory;

  @NonNull
  public final TextView txtBV;

  /**
   * pvText, productNameText, priceText and productCategoryText are bound from txtPV, txtPname,
   * txtPrice and txtProductCategory; txtBV above keeps its id name.
   */
  @NonNull
  public final TextView pvText;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView productCategoryText;

  @NonNull
  public final TextView txtProductDescription;

  @NonNull
  public final TextView txtProductNotice;

  /**
   * Bound from its own id, txtProductNotice222, separate from txtProductNotice, so the two fields
   * hold different views.
   */
  @NonNull
  public final TextView txtProductNotice222;

  @NonNull
  public final TextView txtProductRemark;

  @NonNull
  public final TextView qtyText;

  @NonNull
  public final View vTopShadow;

  /**
   * Bound from vp_pic and typed as CustomViewPager.
   */
  @NonNull
  public final CustomViewPager picViewPager;

  /**
   * The five WebViewSetting fields are bound from wvProductDescription, wvProductFeature,
   * wvProductNotice, wvProductRemark and wvProductSpec, each named as its topic plus WebView.
   */
  @NonNull
  public final WebViewSetting descriptionWebView;

  @NonNull
  public final WebViewSetting featureWebView;

  @NonNull
  public final WebViewSetting noticeWebView;

  @NonNull
  public final WebViewSetting remarkWebView;

  @NonNull
  public final WebViewSetting specWebView;

  /**
   * Private, so instances come only from bind after every view has been found. The parameters are
   * positional and many share a type, so the argument list at the end of bind must keep exactly
   * this order. If two TextView arguments were swapped, the code would still compile but would
   * wire a view into the wrong field.
   */
  private ProductDetailFragBinding(@NonNull LinearLayout rootView, @NonNull TextView circleBV,
      @NonNull TextView circlePV, @NonNull View divider, @NonNull RecyclerView gvProductsPromote,
      @NonNull HorizontalScrollView hsvProductsHotInside, @NonNull ImageView ivArrowBack,
      @NonNull ImageView ivArrowProductFeature, @NonNull ImageView ivArrowProductNotice,
      @NonNull ImageView ivArrowProductRemark, @NonNull ImageView ivArrowProductSpec,
      @NonNull ImageView ivNext, @NonNull ImageView ivPrev, @NonNull ImageView ivShare,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llProductFeature,
      @NonNull LinearLayout llProductNotice, @NonNull LinearLayout llProductRemark,
      @NonNull LinearLayout llProductSpec, @NonNull LinearLayout llProductsHotInside,
      @NonNull LinearLayout llPromote, @NonNull LinearLayout llPvBv,
      @NonNull LinearLayout llScroll, @NonNull LinearLayout llScrollPd,
      @NonNull LinearLayout llScrollPf, @NonNull LinearLayout llScrollPn,
      @NonNull LinearLayout llScrollPr, @NonNull LinearLayout llScrollPs,
      @NonNull TextView noResultMsgView, @NonNull LinearLayout productDetail,
      @NonNull PreviewRecyclerView recyclerview, @NonNull RelativeLayout rlProductDescription,
      @NonNull RelativeLayout rlProductDetailTitle, @NonNull SAutoBgButton sBtnAddCart,
      @NonNull SAutoBgButton sBtnFavorite, @NonNull ScrollView scroll, @NonNull ScrollView scrollPd,
      @NonNull ScrollView scrollPf, @NonNull ScrollView scrollPn, @NonNull ScrollView scrollPr,
      @NonNull ScrollView scrollPs, @NonNull Spinner spCategory, @NonNull TextView txtBV,
      @NonNull TextView txtPV, @NonNull TextView txtPname, @NonNull TextView txtPrice,
      @NonNull TextView txtProductCategory, @NonNull TextView txtProductDescription,
      @NonNull TextView txtProductNotice, @NonNull TextView txtProductNotice222,
      @NonNull TextView txtProductRemark, @NonNull TextView txtQty, @NonNull View vTopShadow,
      @NonNull CustomViewPager vpPic, @NonNull WebViewSetting wvProductDescription,
      @NonNull WebViewSetting wvProductFeature, @NonNull WebViewSetting wvProductNotice,
      @NonNull WebViewSetting wvProductRemark, @NonNull WebViewSetting wvProductSpec) {
    // Only stores references; no view is read, changed or checked here, since bind has already
    // made sure each one is non-null.
    this.rootView = rootView;
    this.circleBV = circleBV;
    this.circlePV = circlePV;
    this.divider = divider;
    this.productsPromoteGrid = gvProductsPromote;
    this.hotProductsScroll = hsvProductsHotInside;
    this.arrowBack = ivArrowBack;
    this.arrowProductFeature = ivArrowProductFeature;
    this.arrowProductNotice = ivArrowProductNotice;
    this.arrowProductRemark = ivArrowProductRemark;
    this.arrowProductSpec = ivArrowProductSpec;
    this.nextIcon = ivNext;
    this.prevIcon = ivPrev;
    this.shareIcon = ivShare;
    this.llPrice = llPrice;
    this.productFeatureLayout = llProductFeature;
    this.productNoticeLayout = llProductNotice;
    this.productRemarkLayout = llProductRemark;
    this.productSpecLayout = llProductSpec;
    this.llProductsHotInside = llProductsHotInside;
    this.promoteLayout = llPromote;
    this.pvBvLayout = llPvBv;
    this.scrollLayout = llScroll;
    this.scrollPdLayout = llScrollPd;
    this.scrollPfLayout = llScrollPf;
    this.scrollPnLayout = llScrollPn;
    this.scrollPrLayout = llScrollPr;
    this.scrollPsLayout = llScrollPs;
    this.noResultMsgText = noResultMsgView;
    this.containerLayout = productDetail;
    this.recyclerView = recyclerview;
    this.productDescriptionLayout = rlProductDescription;
    this.productDetailTitleLayout = rlProductDetailTitle;
    this.addCartButton = sBtnAddCart;
    this.favoriteButton = sBtnFavorite;
    this.scrollView = scroll;
    this.scrollPd = scrollPd;
    this.scrollViewPf = scrollPf;
    this.scrollViewPn = scrollPn;
    this.scrollViewPr = scrollPr;
    this.scrollViewPs = scrollPs;
    this.spCategory = spCategory;
    this.txtBV = txtBV;
    this.pvText = txtPV;
    this.productNameText = txtPname;
    this.priceText = txtPrice;
    this.productCategoryText = txtProductCategory;
    this.txtProductDescription = txtProductDescription;
    this.txtProductNotice = txtProductNotice;
    this.txtProductNotice222 = txtProductNotice222;
    this.txtProductRemark = txtProductRemark;
    this.qtyText = txtQty;
    this.vTopShadow = vTopShadow;
    this.picViewPager = vpPic;
    this.descriptionWebView = wvProductDescription;
    this.featureWebView = wvProductFeature;
    this.noticeWebView = wvProductNotice;
    this.remarkWebView = wvProductRemark;
    this.specWebView = wvProductSpec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The override narrows the View return type of ViewBinding to LinearLayout, so callers need no
    // cast.
    return rootView;
  }

  /**
   * parent is annotated Nullable but must be non-null when attachToParent is true, because the add
   * below dereferences it.
   */
  @NonNull
  public static ProductDetailFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater uses parent only to build fitting layout
    // params. With true, inflate would return parent instead of the inflated root, and bind would
    // then search and cast the wrong view; adding is done as a separate step for that reason.
    View root = inflater.inflate(R.layout.product_detail_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks any required id, bind throws here, and by then the root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree inflated from product_detail_frag, not only one built by inflate; the view
   * must be a LinearLayout that contains every required id, or this throws instead of returning.
   */
  @NonNull
  public static ProductDetailFragBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Control leaves this block either through the return at its end or through a break. After a
    // break, id still holds the value set just before the failed lookup. Because the lookups run
    // in a fixed order, only the earliest missing id is reported: with both ivNext and txtQty
    // absent, the message names ivNext.
    missingId: {
      // id is assigned before each lookup, not after, so that at a break it names the view that
      // was just searched for.
      id = R.id.circleBV;
      TextView circleBV = ViewBindings.findChildViewById(rootView, id);
      if (circleBV == null) {
        break missingId;
      }

      id = R.id.circlePV;
      TextView circlePV = ViewBindings.findChildViewById(rootView, id);
      if (circlePV == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gv_products_promote;
      RecyclerView gvProductsPromote = ViewBindings.findChildViewById(rootView, id);
      if (gvProductsPromote == null) {
        break missingId;
      }

      id = R.id.hsv_products_hot_inside;
      HorizontalScrollView hsvProductsHotInside = ViewBindings.findChildViewById(rootView, id);
      if (hsvProductsHotInside == null) {
        break missingId;
      }

      id = R.id.ivArrowBack;
      ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      id = R.id.ivArrowProductFeature;
      ImageView ivArrowProductFeature = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowProductFeature == null) {
        break missingId;
      }

      id = R.id.ivArrowProductNotice;
      ImageView ivArrowProductNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowProductNotice == null) {
        break missingId;
      }

      id = R.id.ivArrowProductRemark;
      ImageView ivArrowProductRemark = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowProductRemark == null) {
        break missingId;
      }

      id = R.id.ivArrowProductSpec;
      ImageView ivArrowProductSpec = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowProductSpec == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPrev;
      ImageView ivPrev = ViewBindings.findChildViewById(rootView, id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_productFeature;
      LinearLayout llProductFeature = ViewBindings.findChildViewById(rootView, id);
      if (llProductFeature == null) {
        break missingId;
      }

      id = R.id.ll_productNotice;
      LinearLayout llProductNotice = ViewBindings.findChildViewById(rootView, id);
      if (llProductNotice == null) {
        break missingId;
      }

      id = R.id.ll_productRemark;
      LinearLayout llProductRemark = ViewBindings.findChildViewById(rootView, id);
      if (llProductRemark == null) {
        break missingId;
      }

      id = R.id.ll_productSpec;
      LinearLayout llProductSpec = ViewBindings.findChildViewById(rootView, id);
      if (llProductSpec == null) {
        break missingId;
      }

      id = R.id.ll_products_hot_inside;
      LinearLayout llProductsHotInside = ViewBindings.findChildViewById(rootView, id);
      if (llProductsHotInside == null) {
        break missingId;
      }

      id = R.id.ll_Promote;
      LinearLayout llPromote = ViewBindings.findChildViewById(rootView, id);
      if (llPromote == null) {
        break missingId;
      }

      id = R.id.ll_pv_bv;
      LinearLayout llPvBv = ViewBindings.findChildViewById(rootView, id);
      if (llPvBv == null) {
        break missingId;
      }

      id = R.id.ll_scroll;
      LinearLayout llScroll = ViewBindings.findChildViewById(rootView, id);
      if (llScroll == null) {
        break missingId;
      }

      id = R.id.ll_scroll_pd;
      LinearLayout llScrollPd = ViewBindings.findChildViewById(rootView, id);
      if (llScrollPd == null) {
        break missingId;
      }

      id = R.id.ll_scroll_pf;
      LinearLayout llScrollPf = ViewBindings.findChildViewById(rootView, id);
      if (llScrollPf == null) {
        break missingId;
      }

      id = R.id.ll_scroll_pn;
      LinearLayout llScrollPn = ViewBindings.findChildViewById(rootView, id);
      if (llScrollPn == null) {
        break missingId;
      }

      id = R.id.ll_scroll_pr;
      LinearLayout llScrollPr = ViewBindings.findChildViewById(rootView, id);
      if (llScrollPr == null) {
        break missingId;
      }

      id = R.id.ll_scroll_ps;
      LinearLayout llScrollPs = ViewBindings.findChildViewById(rootView, id);
      if (llScrollPs == null) {
        break missingId;
      }

      id = R.id.noResultMsgView;
      TextView noResultMsgView = ViewBindings.findChildViewById(rootView, id);
      if (noResultMsgView == null) {
        break missingId;
      }

      // findChildViewById looks among the root's children, so the root itself is taken by a cast
      // instead. A root that is not a LinearLayout fails here with ClassCastException, not the
      // missing-view message, and only after every earlier lookup has passed.
      LinearLayout productDetail = (LinearLayout) rootView;

      id = R.id.recyclerview;
      PreviewRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_ProductDescription;
      RelativeLayout rlProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (rlProductDescription == null) {
        break missingId;
      }

      id = R.id.rl_ProductDetailTitle;
      RelativeLayout rlProductDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlProductDetailTitle == null) {
        break missingId;
      }

      id = R.id.sBtnAddCart;
      SAutoBgButton sBtnAddCart = ViewBindings.findChildViewById(rootView, id);
      if (sBtnAddCart == null) {
        break missingId;
      }

      id = R.id.sBtnFavorite;
      SAutoBgButton sBtnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (sBtnFavorite == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.scroll_pd;
      ScrollView scrollPd = ViewBindings.findChildViewById(rootView, id);
      if (scrollPd == null) {
        break missingId;
      }

      id = R.id.scroll_pf;
      ScrollView scrollPf = ViewBindings.findChildViewById(rootView, id);
      if (scrollPf == null) {
        break missingId;
      }

      id = R.id.scroll_pn;
      ScrollView scrollPn = ViewBindings.findChildViewById(rootView, id);
      if (scrollPn == null) {
        break missingId;
      }

      id = R.id.scroll_pr;
      ScrollView scrollPr = ViewBindings.findChildViewById(rootView, id);
      if (scrollPr == null) {
        break missingId;
      }

      id = R.id.scroll_ps;
      ScrollView scrollPs = ViewBindings.findChildViewById(rootView, id);
      if (scrollPs == null) {
        break missingId;
      }

      id = R.id.spCategory;
      Spinner spCategory = ViewBindings.findChildViewById(rootView, id);
      if (spCategory == null) {
        break missingId;
      }

      id = R.id.txtBV;
      TextView txtBV = ViewBindings.findChildViewById(rootView, id);
      if (txtBV == null) {
        break missingId;
      }

      id = R.id.txtPV;
      TextView txtPV = ViewBindings.findChildViewById(rootView, id);
      if (txtPV == null) {
        break missingId;
      }

      id = R.id.txtPname;
      TextView txtPname = ViewBindings.findChildViewById(rootView, id);
      if (txtPname == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtProductCategory;
      TextView txtProductCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtProductCategory == null) {
        break missingId;
      }

      id = R.id.txt_product_description;
      TextView txtProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDescription == null) {
        break missingId;
      }

      id = R.id.txtProductNotice;
      TextView txtProductNotice = ViewBindings.findChildViewById(rootView, id);
      if (txtProductNotice == null) {
        break missingId;
      }

      id = R.id.txtProductNotice222;
      TextView txtProductNotice222 = ViewBindings.findChildViewById(rootView, id);
      if (txtProductNotice222 == null) {
        break missingId;
      }

      id = R.id.txtProductRemark;
      TextView txtProductRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtProductRemark == null) {
        break missingId;
      }

      id = R.id.txtQty;
      TextView txtQty = ViewBindings.findChildViewById(rootView, id);
      if (txtQty == null) {
        break missingId;
      }

      id = R.id.vTopShadow;
      View vTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (vTopShadow == null) {
        break missingId;
      }

      id = R.id.vp_pic;
      CustomViewPager vpPic = ViewBindings.findChildViewById(rootView, id);
      if (vpPic == null) {
        break missingId;
      }

      id = R.id.wvProductDescription;
      WebViewSetting wvProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (wvProductDescription == null) {
        break missingId;
      }

      id = R.id.wvProductFeature;
      WebViewSetting wvProductFeature = ViewBindings.findChildViewById(rootView, id);
      if (wvProductFeature == null) {
        break missingId;
      }

      id = R.id.wvProductNotice;
      WebViewSetting wvProductNotice = ViewBindings.findChildViewById(rootView, id);
      if (wvProductNotice == null) {
        break missingId;
      }

      id = R.id.wvProductRemark;
      WebViewSetting wvProductRemark = ViewBindings.findChildViewById(rootView, id);
      if (wvProductRemark == null) {
        break missingId;
      }

      id = R.id.wvProductSpec;
      WebViewSetting wvProductSpec = ViewBindings.findChildViewById(rootView, id);
      if (wvProductSpec == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The arguments are in constructor order, and
      // the root is cast a second time for the rootView parameter, so rootView and containerLayout
      // end up as the same object.
      return new ProductDetailFragBinding((LinearLayout) rootView, circleBV, circlePV, divider,
          gvProductsPromote, hsvProductsHotInside, ivArrowBack, ivArrowProductFeature,
          ivArrowProductNotice, ivArrowProductRemark, ivArrowProductSpec, ivNext, ivPrev, ivShare,
          llPrice, llProductFeature, llProductNotice, llProductRemark, llProductSpec,
          llProductsHotInside, llPromote, llPvBv, llScroll, llScrollPd, llScrollPf, llScrollPn,
          llScrollPr, llScrollPs, noResultMsgView, productDetail, recyclerview, rlProductDescription,
          rlProductDetailTitle, sBtnAddCart, sBtnFavorite, scroll, scrollPd, scrollPf, scrollPn,
          scrollPr, scrollPs, spCategory, txtBV, txtPV, txtPname, txtPrice, txtProductCategory,
          txtProductDescription, txtProductNotice, txtProductNotice222, txtProductRemark, txtQty,
          vTopShadow, vpPic, wvProductDescription, wvProductFeature, wvProductNotice,
          wvProductRemark, wvProductSpec);
    }
    // getResourceName gives the "package:type/entry" form. For example, if circleBV and circlePV
    // were found but divider was not, the message ends in "com.zenrenix.mlcass:id/divider".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null or a partly filled binding: any missing view ends here with a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
