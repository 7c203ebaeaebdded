/*
 * Abstract binding for a ranking layout that holds a ConstraintLayout, title and subtitle
 * TextViews, a RankingCategoryRecyclerView, a RoundSelector and an ImageView. Its single bound
 * variable is a plain String keyword rather than a view model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.common.RoundSelector;
import jp.ralvebex.android.dailystyling.ui.ranking.RankingCategoryRecyclerView;

public abstract class RankingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;
  @NonNull
  public final TextView rankTitle;
  @NonNull
  public final TextView rankSubtitle;
  @NonNull
  public final RankingCategoryRecyclerView categoryList;
  @NonNull
  public final RoundSelector roundSelector;
  @NonNull
  public final ImageView rankImage;
  protected String keyword;
  /**
   * Arguments run layout, title, subtitle, category list, selector, then image, which is the same
   * order as the fields.
   */
  protected RankingBinding(
    @NonNull Object obj,
    @NonNull View view,
    int i,
    @NonNull ConstraintLayout constraintLayout,
    @NonNull TextView rankTitle,
    @NonNull TextView rankSubtitle,
    @NonNull RankingCategoryRecyclerView rankingCategoryRecyclerView,
    @NonNull RoundSelector roundSelector,
    @NonNull ImageView rankImage) {
    super(obj, view, i);
    this.layout = constraintLayout;
    this.rankTitle = rankTitle;
    this.rankSubtitle = rankSubtitle;
    this.categoryList = rankingCategoryRecyclerView;
    this.roundSelector = roundSelector;
    this.rankImage = rankImage;
  }
  /**
   * A subclass implements setKeyword; getKeyword returns the protected field as last stored, which
   * is null before the first assignment.
   */
  public abstract void setKeyword(@Nullable String keyword);

    public String getKeyword() {
        return keyword;
    }
}
