/*
 * Abstract binding for the view_features layout that exposes its two barriers, its root
 * ConstraintLayout and its text views as final fields. inflate supplies the default
 * DataBindingComponent and hands off to inflateInternal. inflateInternal inflates
 * R.layout.view_features through ViewDataBinding and casts the result back to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;

/**
 * A title (featureView4), three label views and a caution view sit between two barriers in a
 * ConstraintLayout. There is no view model, so the code holding the binding sets the content.
 */
public abstract class FeaturesBinding extends ViewDataBinding {
  @NonNull
  public final Barrier bottomBarrier;
  @NonNull
  public final Barrier topBarrier;
  @NonNull
  public final TextView labelView1;
  @NonNull
  public final TextView labelView2;
  @NonNull
  public final TextView labelView3;
  @NonNull
  public final TextView featureView4;
  @NonNull
  public final ConstraintLayout featuresLayout;
  @NonNull
  public final TextView cautionView;
  /**
   * Arguments follow the order bottom barrier, top barrier, caution view, layout, the three
   * labels, then featureView4, which is not the field order; several parameters share the TextView
   * type, so a subclass must pass views in exactly this sequence.
   */
  protected FeaturesBinding(
    @NonNull Object obj,
    @NonNull View view,
    int i,
    @NonNull Barrier bottomBarrier,
    @NonNull Barrier topBarrier,
    @NonNull TextView cautionView,
    @NonNull ConstraintLayout constraintLayout,
    @NonNull TextView labelView1,
    @NonNull TextView labelView2,
    @NonNull TextView labelView3,
    @NonNull TextView featureView4) {
    super(obj, view, i);
    this.bottomBarrier = bottomBarrier;
    this.topBarrier = topBarrier;
    this.cautionView = cautionView;
    this.featuresLayout = constraintLayout;
    this.labelView1 = labelView1;
    this.labelView2 = labelView2;
    this.labelView3 = labelView3;
    this.featureView4 = featureView4;
  }
  @NonNull
  public static FeaturesBinding inflate(
    @NonNull LayoutInflater inflate,
    @Nullable ViewGroup viewGroup,
    boolean flag) {
    // Passes the default binding component to inflateInternal.
    return inflateInternal(inflate, viewGroup, flag, DataBindingUtil.getDefaultComponent());
  }
  /**
   * flag is passed on as ViewDataBinding's attachToParent and obj as its binding component; the
   * cast throws ClassCastException unless the binding created for view_features is a subclass of
   * this type.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static FeaturesBinding inflateInternal(
    @NonNull LayoutInflater inflate,
    @Nullable ViewGroup viewGroup,
    boolean flag,
    @Nullable Object obj) {
    return (FeaturesBinding) inflateInternal(inflate, R.layout.view_features, viewGroup, flag, obj);
  }
}
