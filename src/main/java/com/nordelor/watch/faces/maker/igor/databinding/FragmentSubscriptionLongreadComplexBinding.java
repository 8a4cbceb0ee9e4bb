/*
 * Binds the layout fragment_subscription_longread_complex to typed fields for its ConstraintLayout
 * root and 43 child views. inflate creates the tree detached, adds it to a parent only on request,
 * and passes the root to bind. bind looks the children up by id in a fixed order and stops at the
 * first one that is absent. It then either builds the binding through the private constructor or
 * throws, naming that id. Once built, the binding holds only final references, so callers read
 * views from its public fields and the whole tree from getRoot.
 */
package com.nordelor.watch.faces.maker.igor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.nordelor.watch.faces.maker.igor.R;
import io.github.armcha.autolink.AutoLinkTextView;

/**
 * Holds the views of R.layout.fragment_subscription_longread_complex. The three plan cards appear
 * twice, at the top and at the bottom, and the *Bottom fields are the second copy. Every field is
 * required, so bind throws on the first view the layout lacks.
 */
public final class FragmentSubscriptionLongreadComplexBinding implements ViewBinding {
  /**
   * The root exactly as bind received it, private and reached only through getRoot, which narrows
   * the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public view fields are final and set once in the constructor, so each keeps pointing at the
   * same view for the binding's lifetime; a freshly inflated layout needs a new binding, because
   * an old one still refers to the old views.
   */
  @NonNull
  public final MaterialButton btnBuyTrial;

  /**
   * Declared as ConstraintLayout; bind assigns whatever view carries this id to that type, so a
   * view of another class there fails with ClassCastException rather than with the missing-view
   * error.
   */
  @NonNull
  public final ConstraintLayout flProgressBar;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * The monthly, one-time and yearly containers each have a top field and a *Bottom twin found
   * under a separate id; nothing in the binding links the two, so code that changes one copy has
   * to change the other itself.
   */
  @NonNull
  public final LinearLayoutCompat llMonthly;

  @NonNull
  public final LinearLayoutCompat llMonthlyBottom;

  @NonNull
  public final LinearLayoutCompat llOnetime;

  @NonNull
  public final LinearLayoutCompat llOnetimeBottom;

  /**
   * Found by its own id like every other field; bind searches the whole tree under the root and
   * never checks that the hour, minute or second text views sit inside this container.
   */
  @NonNull
  public final LinearLayoutCompat llTimer;

  @NonNull
  public final LinearLayoutCompat llYearly;

  @NonNull
  public final LinearLayoutCompat llYearlyBottom;

  @NonNull
  public final AppCompatTextView tv88Off;

  /**
   * Each field name is its id with underscores dropped and the following letter capitalized, as
   * the lookups in bind show: tv88Off_bottom gives tv88OffBottom and tv_hour_1 gives tvHour1.
   */
  @NonNull
  public final AppCompatTextView tv88OffBottom;

  /**
   * AutoLinkTextView comes from the io.github.armcha.autolink library, so that dependency must be
   * present, and the view under tvBottomHint must be of that class or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AutoLinkTextView tvBottomHint;

  /**
   * The six time fields are separate views with separate ids, each one required; a layout that
   * drops any one of them fails bind even when the other five are present.
   */
  @NonNull
  public final AppCompatTextView tvHour1;

  @NonNull
  public final AppCompatTextView tvHour2;

  @NonNull
  public final AppCompatTextView tvMin1;

  @NonNull
  public final AppCompatTextView tvMin2;

  @NonNull
  public final AppCompatTextView tvMonthlyTitle;

  @NonNull
  public final AppCompatTextView tvMonthlyTitleBottom;

  @NonNull
  public final AppCompatTextView tvOnetimeTitle;

  @NonNull
  public final AppCompatTextView tvOnetimeTitleBottom;

  @NonNull
  public final AppCompatTextView tvPriceMonthly;

  @NonNull
  public final AppCompatTextView tvPriceMonthlyBottom;

  @NonNull
  public final AppCompatTextView tvPriceMonthlyOld;

  @NonNull
  public final AppCompatTextView tvPriceMonthlyOldBottom;

  @NonNull
  public final AppCompatTextView tvPriceMonthlyPerWeek;

  @NonNull
  public final AppCompatTextView tvPriceMonthlyPerWeekBottom;

  @NonNull
  public final AppCompatTextView tvPriceOnetime;

  @NonNull
  public final AppCompatTextView tvPriceOnetimeBottom;

  @NonNull
  public final AppCompatTextView tvPriceOnetimeOld;

  @NonNull
  public final AppCompatTextView tvPriceOnetimeOldBottom;

  @NonNull
  public final AppCompatTextView tvPriceOnetimePerWeek;

  @NonNull
  public final AppCompatTextView tvPriceOnetimePerWeekBottom;

  @NonNull
  public final AppCompatTextView tvPriceYearly;

  @NonNull
  public final AppCompatTextView tvPriceYearlyBottom;

  @NonNull
  public final AppCompatTextView tvPriceYearlyOld;

  @NonNull
  public final AppCompatTextView tvPriceYearlyOldBottom;

  @NonNull
  public final AppCompatTextView tvPriceYearlyPerWeek;

  @NonNull
  public final AppCompatTextView tvPriceYearlyPerWeekBottom;

  @NonNull
  public final AppCompatTextView tvSec1;

  @NonNull
  public final AppCompatTextView tvSec2;

  @NonNull
  public final AppCompatTextView tvYearlyTitle;

  @NonNull
  public final AppCompatTextView tvYearlyTitleBottom;

  /**
   * Private, so instances come only from bind, which reaches it only after every lookup returned a
   * view. The argument order must match that call exactly: most neighbours share the
   * AppCompatTextView type, so swapping two of them would still compile and put the wrong view in
   * a field.
   */
  private FragmentSubscriptionLongreadComplexBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBuyTrial, @NonNull ConstraintLayout flProgressBar,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayoutCompat llMonthly,
      @NonNull LinearLayoutCompat llMonthlyBottom, @NonNull LinearLayoutCompat llOnetime,
      @NonNull LinearLayoutCompat llOnetimeBottom, @NonNull LinearLayoutCompat llTimer,
      @NonNull LinearLayoutCompat llYearly, @NonNull LinearLayoutCompat llYearlyBottom,
      @NonNull AppCompatTextView tv88Off, @NonNull AppCompatTextView tv88OffBottom,
      @NonNull AutoLinkTextView tvBottomHint, @NonNull AppCompatTextView tvHour1,
      @NonNull AppCompatTextView tvHour2, @NonNull AppCompatTextView tvMin1,
      @NonNull AppCompatTextView tvMin2, @NonNull AppCompatTextView tvMonthlyTitle,
      @NonNull AppCompatTextView tvMonthlyTitleBottom, @NonNull AppCompatTextView tvOnetimeTitle,
      @NonNull AppCompatTextView tvOnetimeTitleBottom, @NonNull AppCompatTextView tvPriceMonthly,
      @NonNull AppCompatTextView tvPriceMonthlyBottom, @NonNull AppCompatTextView tvPriceMonthlyOld,
      @NonNull AppCompatTextView tvPriceMonthlyOldBottom,
      @NonNull AppCompatTextView tvPriceMonthlyPerWeek,
      @NonNull AppCompatTextView tvPriceMonthlyPerWeekBottom,
      @NonNull AppCompatTextView tvPriceOnetime, @NonNull AppCompatTextView tvPriceOnetimeBottom,
      @NonNull AppCompatTextView tvPriceOnetimeOld,
      @NonNull AppCompatTextView tvPriceOnetimeOldBottom,
      @NonNull AppCompatTextView tvPriceOnetimePerWeek,
      @NonNull AppCompatTextView tvPriceOnetimePerWeekBottom,
      @NonNull AppCompatTextView tvPriceYearly, @NonNull AppCompatTextView tvPriceYearlyBottom,
      @NonNull AppCompatTextView tvPriceYearlyOld,
      @NonNull AppCompatTextView tvPriceYearlyOldBottom,
      @NonNull AppCompatTextView tvPriceYearlyPerWeek,
      @NonNull AppCompatTextView tvPriceYearlyPerWeekBottom, @NonNull AppCompatTextView tvSec1,
      @NonNull AppCompatTextView tvSec2, @NonNull AppCompatTextView tvYearlyTitle,
      @NonNull AppCompatTextView tvYearlyTitleBottom) {
    // Plain assignments without checks; the non-null guarantee on every field rests on bind alone.
    this.rootView = rootView;
    this.btnBuyTrial = btnBuyTrial;
    this.flProgressBar = flProgressBar;
    this.ivClose = ivClose;
    this.llMonthly = llMonthly;
    this.llMonthlyBottom = llMonthlyBottom;
    this.llOnetime = llOnetime;
    this.llOnetimeBottom = llOnetimeBottom;
    this.llTimer = llTimer;
    this.llYearly = llYearly;
    this.llYearlyBottom = llYearlyBottom;
    this.tv88Off = tv88Off;
    this.tv88OffBottom = tv88OffBottom;
    this.tvBottomHint = tvBottomHint;
    this.tvHour1 = tvHour1;
    this.tvHour2 = tvHour2;
    this.tvMin1 = tvMin1;
    this.tvMin2 = tvMin2;
    this.tvMonthlyTitle = tvMonthlyTitle;
    this.tvMonthlyTitleBottom = tvMonthlyTitleBottom;
    this.tvOnetimeTitle = tvOnetimeTitle;
    this.tvOnetimeTitleBottom = tvOnetimeTitleBottom;
    this.tvPriceMonthly = tvPriceMonthly;
    this.tvPriceMonthlyBottom = tvPriceMonthlyBottom;
    this.tvPriceMonthlyOld = tvPriceMonthlyOld;
    this.tvPriceMonthlyOldBottom = tvPriceMonthlyOldBottom;
    this.tvPriceMonthlyPerWeek = tvPriceMonthlyPerWeek;
    this.tvPriceMonthlyPerWeekBottom = tvPriceMonthlyPerWeekBottom;
    this.tvPriceOnetime = tvPriceOnetime;
    this.tvPriceOnetimeBottom = tvPriceOnetimeBottom;
    this.tvPriceOnetimeOld = tvPriceOnetimeOld;
    this.tvPriceOnetimeOldBottom = tvPriceOnetimeOldBottom;
    this.tvPriceOnetimePerWeek = tvPriceOnetimePerWeek;
    this.tvPriceOnetimePerWeekBottom = tvPriceOnetimePerWeekBottom;
    this.tvPriceYearly = tvPriceYearly;
    this.tvPriceYearlyBottom = tvPriceYearlyBottom;
    this.tvPriceYearlyOld = tvPriceYearlyOld;
    this.tvPriceYearlyOldBottom = tvPriceYearlyOldBottom;
    this.tvPriceYearlyPerWeek = tvPriceYearlyPerWeek;
    this.tvPriceYearlyPerWeekBottom = tvPriceYearlyPerWeekBottom;
    this.tvSec1 = tvSec1;
    this.tvSec2 = tvSec2;
    this.tvYearlyTitle = tvYearlyTitle;
    this.tvYearlyTitleBottom = tvYearlyTitleBottom;
  }

  /**
   * Returns the same view bind received; after inflate it is the layout's top view, attached to
   * the parent only if attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to create the root's layout parameters
   * from and the root's layout_ attributes are not applied; use the three-argument form when they
   * matter.
   */
  @NonNull
  public static FragmentSubscriptionLongreadComplexBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionLongreadComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind always receives the layout root.
    // A true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_subscription_longread_complex, parent, false);
    if (attachToParent) {
      // addView appends the root after the parent's existing children, keeping the layout
      // parameters the parent produced during inflation.
      parent.addView(root);
    }
    // bind runs after the optional attach, so when a view is missing the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * Makes 43 lookups, one per child field, each searching under rootView. Their order decides
   * which id is reported when several are absent: a layout lacking both ivClose and tvSec1 reports
   * ivClose, the earlier one.
   */
  @NonNull
  public static FragmentSubscriptionLongreadComplexBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break names the first missing one.
    int id;
    // The labeled block lets each failed lookup leave with a single break and share the one throw
    // after it; the block is left normally only through the return at its end.
    missingId: {
      // Setting id before the lookup is what lets the throw below name this view when the lookup
      // comes back null.
      id = R.id.btnBuyTrial;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view of another class under this id throws ClassCastException here instead of reaching the
      // break.
      MaterialButton btnBuyTrial = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found below the root; every later lookup is
      // then skipped.
      if (btnBuyTrial == null) {
        break missingId;
      }

      id = R.id.flProgressBar;
      ConstraintLayout flProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (flProgressBar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // From here the ids are mostly snake_case, e.g. ll_monthly for llMonthly, while the first
      // three match their field names; search the layout by the id shown in each lookup, not by
      // the field name.
      id = R.id.ll_monthly;
      LinearLayoutCompat llMonthly = ViewBindings.findChildViewById(rootView, id);
      if (llMonthly == null) {
        break missingId;
      }

      id = R.id.ll_monthly_bottom;
      LinearLayoutCompat llMonthlyBottom = ViewBindings.findChildViewById(rootView, id);
      if (llMonthlyBottom == null) {
        break missingId;
      }

      id = R.id.ll_onetime;
      LinearLayoutCompat llOnetime = ViewBindings.findChildViewById(rootView, id);
      if (llOnetime == null) {
        break missingId;
      }

      id = R.id.ll_onetime_bottom;
      LinearLayoutCompat llOnetimeBottom = ViewBindings.findChildViewById(rootView, id);
      if (llOnetimeBottom == null) {
        break missingId;
      }

      id = R.id.ll_timer;
      LinearLayoutCompat llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.ll_yearly;
      LinearLayoutCompat llYearly = ViewBindings.findChildViewById(rootView, id);
      if (llYearly == null) {
        break missingId;
      }

      id = R.id.ll_yearly_bottom;
      LinearLayoutCompat llYearlyBottom = ViewBindings.findChildViewById(rootView, id);
      if (llYearlyBottom == null) {
        break missingId;
      }

      id = R.id.tv88Off;
      AppCompatTextView tv88Off = ViewBindings.findChildViewById(rootView, id);
      if (tv88Off == null) {
        break missingId;
      }

      id = R.id.tv88Off_bottom;
      AppCompatTextView tv88OffBottom = ViewBindings.findChildViewById(rootView, id);
      if (tv88OffBottom == null) {
        break missingId;
      }

      id = R.id.tvBottomHint;
      AutoLinkTextView tvBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomHint == null) {
        break missingId;
      }

      id = R.id.tv_hour_1;
      AppCompatTextView tvHour1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHour1 == null) {
        break missingId;
      }

      id = R.id.tv_hour_2;
      AppCompatTextView tvHour2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHour2 == null) {
        break missingId;
      }

      id = R.id.tv_min_1;
      AppCompatTextView tvMin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMin1 == null) {
        break missingId;
      }

      id = R.id.tv_min_2;
      AppCompatTextView tvMin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMin2 == null) {
        break missingId;
      }

      id = R.id.tv_monthly_title;
      AppCompatTextView tvMonthlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyTitle == null) {
        break missingId;
      }

      id = R.id.tv_monthly_title_bottom;
      AppCompatTextView tvMonthlyTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyTitleBottom == null) {
        break missingId;
      }

      id = R.id.tv_onetime_title;
      AppCompatTextView tvOnetimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnetimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_onetime_title_bottom;
      AppCompatTextView tvOnetimeTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvOnetimeTitleBottom == null) {
        break missingId;
      }

      // Each plan has three price views, plain, Old and PerWeek, and each of those has a bottom
      // twin, so monthly, one-time and yearly take six lookups apiece, 18 in all.
      id = R.id.tv_price_monthly;
      AppCompatTextView tvPriceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonthly == null) {
        break missingId;
      }

      id = R.id.tv_price_monthly_bottom;
      AppCompatTextView tvPriceMonthlyBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonthlyBottom == null) {
        break missingId;
      }

      id = R.id.tv_price_monthly_old;
      AppCompatTextView tvPriceMonthlyOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonthlyOld == null) {
        break missingId;
      }

      id = R.id.tv_price_monthly_old_bottom;
      AppCompatTextView tvPriceMonthlyOldBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonthlyOldBottom == null) {
        break missingId;
      }

      id = R.id.tv_price_monthly_per_week;
      AppCompatTextView tvPriceMonthlyPerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonthlyPerWeek == null) {
        break missingId;
      }

      id = R.id.tv_price_monthly_per_week_bottom;
      AppCompatTextView tvPriceMonthlyPerWeekBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonthlyPerWeekBottom == null) {
        break missingId;
      }

      id = R.id.tv_price_onetime;
      AppCompatTextView tvPriceOnetime = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOnetime == null) {
        break missingId;
      }

      id = R.id.tv_price_onetime_bottom;
      AppCompatTextView tvPriceOnetimeBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOnetimeBottom == null) {
        break missingId;
      }

      id = R.id.tv_price_onetime_old;
      AppCompatTextView tvPriceOnetimeOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOnetimeOld == null) {
        break missingId;
      }

      id = R.id.tv_price_onetime_old_bottom;
      AppCompatTextView tvPriceOnetimeOldBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOnetimeOldBottom == null) {
        break missingId;
      }

      id = R.id.tv_price_onetime_per_week;
      AppCompatTextView tvPriceOnetimePerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOnetimePerWeek == null) {
        break missingId;
      }

      id = R.id.tv_price_onetime_per_week_bottom;
      AppCompatTextView tvPriceOnetimePerWeekBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOnetimePerWeekBottom == null) {
        break missingId;
      }

      id = R.id.tv_price_yearly;
      AppCompatTextView tvPriceYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYearly == null) {
        break missingId;
      }

      id = R.id.tv_price_yearly_bottom;
      AppCompatTextView tvPriceYearlyBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYearlyBottom == null) {
        break missingId;
      }

      id = R.id.tv_price_yearly_old;
      AppCompatTextView tvPriceYearlyOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYearlyOld == null) {
        break missingId;
      }

      id = R.id.tv_price_yearly_old_bottom;
      AppCompatTextView tvPriceYearlyOldBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYearlyOldBottom == null) {
        break missingId;
      }

      id = R.id.tv_price_yearly_per_week;
      AppCompatTextView tvPriceYearlyPerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYearlyPerWeek == null) {
        break missingId;
      }

      id = R.id.tv_price_yearly_per_week_bottom;
      AppCompatTextView tvPriceYearlyPerWeekBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYearlyPerWeekBottom == null) {
        break missingId;
      }

      id = R.id.tv_sec_1;
      AppCompatTextView tvSec1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSec1 == null) {
        break missingId;
      }

      id = R.id.tv_sec_2;
      AppCompatTextView tvSec2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSec2 == null) {
        break missingId;
      }

      id = R.id.tv_yearly_title;
      AppCompatTextView tvYearlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyTitle == null) {
        break missingId;
      }

      // The last of the 43 lookups; getting past its check means every child exists and has its
      // declared class.
      id = R.id.tv_yearly_title_bottom;
      AppCompatTextView tvYearlyTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyTitleBottom == null) {
        break missingId;
      }

      // The root is cast only after every child was found.
      return new FragmentSubscriptionLongreadComplexBinding((ConstraintLayout) rootView,
          btnBuyTrial, flProgressBar, ivClose, llMonthly, llMonthlyBottom, llOnetime,
          llOnetimeBottom, llTimer, llYearly, llYearlyBottom, tv88Off, tv88OffBottom, tvBottomHint,
          tvHour1, tvHour2, tvMin1, tvMin2, tvMonthlyTitle, tvMonthlyTitleBottom, tvOnetimeTitle,
          tvOnetimeTitleBottom, tvPriceMonthly, tvPriceMonthlyBottom, tvPriceMonthlyOld,
          tvPriceMonthlyOldBottom, tvPriceMonthlyPerWeek, tvPriceMonthlyPerWeekBottom,
          tvPriceOnetime, tvPriceOnetimeBottom, tvPriceOnetimeOld, tvPriceOnetimeOldBottom,
          tvPriceOnetimePerWeek, tvPriceOnetimePerWeekBottom, tvPriceYearly, tvPriceYearlyBottom,
          tvPriceYearlyOld, tvPriceYearlyOldBottom, tvPriceYearlyPerWeek,
          tvPriceYearlyPerWeekBottom, tvSec1, tvSec2, tvYearlyTitle, tvYearlyTitleBottom);
    }
    // Reached only through a break, with id still holding the failed lookup's id; getResourceName
    // turns it into the full package:type/entry name, such as one ending in id/ll_timer, and
    // throws Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException rather than a more specific type, so code
    // that wants to catch a layout mismatch has to catch that; the message is the fixed prefix
    // followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
