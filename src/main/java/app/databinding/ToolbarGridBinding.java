/*
 * Holds the views of a review filter screen for data binding, with a Master header model and a
 * ReviewFilterQuery footer model whose setters subclasses supply. Each filter condition row
 * arrives as a TextPairBaseBinding. Alongside these, the constructor looks up a plain View for
 * each of ten filter ids in the root, and a lookup gives null when the layout lacks that id. Three
 * fields are second names for constructor arguments, so the same button or text is reachable under
 * two names.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.master2.Master;
import review.ReviewFilterQuery;

public abstract class ToolbarGridBinding extends ViewDataBinding {
  /**
   * Same object as secondText; it is assigned last in the constructor.
   */
  public final TextView clearButton;
  /**
   * Typed as a plain View, so callers must cast to reach anything more specific.
   */
  public final android.view.View colorFilter;
  public final android.view.View sizeFilter;
  public final android.view.View ageFilter;
  public final android.view.View heightFilter;
  public final android.view.View weightFilter;
  public final android.view.View starFilter;
  public final android.view.View shoeSizeFilter;
  public final android.view.View fitFilter;
  public final android.view.View imageFilter;
  public final android.view.View reviewCategoryFilter;
  /**
   * Same object as actionButton, and backButton below is the same object as firstButton.
   */
  public final android.widget.Button drillDownButton;
  public final android.widget.Button backButton;


  /**
   * Condition rows are held as TextPairBaseBinding objects, not views; the constructor stores them
   * without touching their contents.
   */
  public final TextPairBaseBinding ageCondition;
  public final Button firstButton;
  public final TextPairBaseBinding categoryCondition;
  public final TextView secondText;
  public final TextPairBaseBinding colorCondition;
  public final TextPairBaseBinding fitCondition;
  public final TextPairBaseBinding heightCondition;
  public final TextPairBaseBinding imageCondition;
  public final LinearLayout container;
  public final Button actionButton;
  public final TextPairBaseBinding shoesSizeCondition;
  public final TextPairBaseBinding sizeCondition;
  public final TextPairBaseBinding starCountCondition;
  public final Toolbar toolbar;
  public final TextPairBaseBinding weightCondition;

  /**
   * getFooterModel and getHeaderModel return these protected fields, which stay null until
   * assigned.
   */
  protected ReviewFilterQuery footerModel;

  protected Master headerModel;

  protected ToolbarGridBinding(Object bindingComponent, View view, int localFieldCount
    , TextPairBaseBinding ageCondition
    , Button firstButton
    , TextPairBaseBinding categoryCondition
    , TextView secondText
    , TextPairBaseBinding colorCondition
    , TextPairBaseBinding fitCondition
    , TextPairBaseBinding heightCondition
    , TextPairBaseBinding imageCondition
    , LinearLayout container
    , Button actionButton
    , TextPairBaseBinding shoesSizeCondition
    , TextPairBaseBinding sizeCondition
    , TextPairBaseBinding starCountCondition
    , Toolbar toolbar
    , TextPairBaseBinding weightCondition
    ) {
    super(bindingComponent, view, localFieldCount);
    // The ten lookups search the root passed to super. Casting a null result succeeds, so a
    // missing id only shows up later as a null field.
    this.colorFilter = (android.view.View) view.findViewById(jp.ralvebex.android.dailystyling.R.id.color_filter);
    this.sizeFilter = (android.view.View) view.findViewById(jp.ralvebex.android.dailystyling.R.id.size_filter);
    this.ageFilter = (android.view.View) view.findViewById(jp.ralvebex.android.dailystyling.R.id.age_filter);
    this.heightFilter = (android.view.View) view.findViewById(jp.ralvebex.android.dailystyling.R.id.height_filter);
    this.weightFilter = (android.view.View) view.findViewById(jp.ralvebex.android.dailystyling.R.id.weight_filter);
    this.starFilter = (android.view.View) view.findViewById(jp.ralvebex.android.dailystyling.R.id.star_filter);
    this.shoeSizeFilter = (android.view.View) view.findViewById(jp.ralvebex.android.dailystyling.R.id.shoe_size_filter);
    this.fitFilter = (android.view.View) view.findViewById(jp.ralvebex.android.dailystyling.R.id.fit_filter);
    this.imageFilter = (android.view.View) view.findViewById(jp.ralvebex.android.dailystyling.R.id.image_filter);
    this.reviewCategoryFilter = (android.view.View) view.findViewById(jp.ralvebex.android.dailystyling.R.id.review_category_filter);
    this.ageCondition = ageCondition;
    this.firstButton = firstButton;
    this.categoryCondition = categoryCondition;
    this.secondText = secondText;
    this.colorCondition = colorCondition;
    this.fitCondition = fitCondition;
    this.heightCondition = heightCondition;
    this.imageCondition = imageCondition;
    this.container = container;
    this.actionButton = actionButton;
    this.shoesSizeCondition = shoesSizeCondition;
    this.sizeCondition = sizeCondition;
    this.starCountCondition = starCountCondition;
    this.toolbar = toolbar;
    this.weightCondition = weightCondition;
    // The clear text, the search button and the back button of the layout, under the names the screen uses.
    this.clearButton = secondText;
    this.drillDownButton = actionButton;
    this.backButton = firstButton;
  }

  /**
   * Subclasses decide what assigning a footer model rebinds; this class only declares the setter.
   */
  public abstract void setFooterModel( ReviewFilterQuery footerModel);


  public abstract void setHeaderModel( Master headerModel);


  public Master getHeaderModel() {
    return headerModel;
  }
  public ReviewFilterQuery getFooterModel() {
    return footerModel;
  }
}
