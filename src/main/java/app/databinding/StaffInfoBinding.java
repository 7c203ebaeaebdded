/*
 * Abstract binding for a staff detail layout that keeps final references to 29 views and a
 * bindable StaffDetailState. The constructor receives every view after the ViewDataBinding base is
 * set up and stores each one in the field of the same name. A concrete subclass must therefore
 * pass the views in exactly this parameter order. setViewModel is left to that subclass, and
 * getViewModel returns the stored state.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import app.staffdetail.StaffDetailState;
import jp.ralvebex.android.dailystyling.ui.common.StaffTagListRecyclerView;

public abstract class StaffInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView priceText;

  /**
   * Typed as the flexbox library's FlexboxLayout rather than a LinearLayout, so callers can use
   * its flex-specific methods without a cast.
   */
  @NonNull
  public final FlexboxLayout tagsLayout;

  @NonNull
  public final LinearLayout sizeLayout;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final LinearLayout colorLayout;

  @NonNull
  public final TextView colorText;

  @NonNull
  public final TextView materialText;

  /**
   * The two Guidelines are ConstraintLayout helpers that draw nothing; referencing them lets code
   * adjust the constraint anchors they provide.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView countText;

  /**
   * Unlike the divider fields in the other bindings here, this one is a TextView, so it can carry
   * text.
   */
  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final Space spacer;

  /**
   * A StaffTagListRecyclerView, kept apart from the FlexboxLayout tagsLayout and the staffTagText
   * TextView.
   */
  @NonNull
  public final StaffTagListRecyclerView staffTagList;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView roleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView staffNoteText;

  @NonNull
  public final TextView staffBioText;

  @NonNull
  public final TextView staffTagText;

  /**
   * Typed as StaffDetailState despite the field name; getViewModel returns it exactly as stored.
   */
  @Bindable
  protected StaffDetailState viewModel;

  protected StaffInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, LinearLayout detailsLayout, TextView priceText,
      FlexboxLayout tagsLayout, LinearLayout sizeLayout, TextView sizeText,
      LinearLayout colorLayout, TextView colorText, TextView materialText,
      Guideline startGuideline, Guideline endGuideline, LinearLayout footerLayout,
      TextView dateText, TextView authorText, TextView ratingText, TextView countText,
      TextView divider, TextView noteText, TextView reviewText, TextView replyText,
      Space spacer, StaffTagListRecyclerView staffTagList, TextView nameLabel, TextView roleText,
      TextView descriptionText, TextView staffNoteText, TextView staffBioText,
      TextView staffTagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailsLayout = detailsLayout;
    this.priceText = priceText;
    this.tagsLayout = tagsLayout;
    this.sizeLayout = sizeLayout;
    this.sizeText = sizeText;
    this.colorLayout = colorLayout;
    this.colorText = colorText;
    this.materialText = materialText;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.footerLayout = footerLayout;
    this.dateText = dateText;
    this.authorText = authorText;
    this.ratingText = ratingText;
    this.countText = countText;
    this.divider = divider;
    this.noteText = noteText;
    this.reviewText = reviewText;
    this.replyText = replyText;
    this.spacer = spacer;
    this.staffTagList = staffTagList;
    this.nameLabel = nameLabel;
    this.roleText = roleText;
    this.descriptionText = descriptionText;
    this.staffNoteText = staffNoteText;
    this.staffBioText = staffBioText;
    this.staffTagText = staffTagText;
  }

  public abstract void setViewModel(@Nullable StaffDetailState viewModel);

    public StaffDetailState getViewModel() {
        return viewModel;
    }
}
