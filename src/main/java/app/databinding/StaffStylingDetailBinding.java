/*
 * Wraps the staff-styling detail layout, whose root is a ConstraintLayout, as a set of typed view
 * references. inflate creates the layout and hands the root to bind, which looks up sixteen
 * required descendants one by one and builds the holder only if every lookup succeeds. Otherwise
 * it throws, naming the first id not found. The object keeps no state beyond these references, and
 * getRoot returns the root view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.StaffIconView;
import jp.ralvebex.android.dailystyling.ui.common.TagListTextView;
import jp.ralvebex.android.dailystyling.ui.staffstylingdetail.StaffStylingDetailHairNailRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * This holder has no variables, flags or rebind step; it is a plain lookup result, and all its
 * fields are final.
 */
public final class StaffStylingDetailBinding implements ViewBinding {

    /**
     * Filled from the allPage id.
     */
    public final TextView allPageText;

    public final TextView brandNameText;

    public final TextView createAtText;

    public final TextView currentPageText;

    public final Button followButton;

    public final StaffStylingDetailHairNailRecyclerView hairNailList;

    public final TextView moreViewButton;

    /**
     * Filled from the movie_id view.
     */
    public final TextView movieIdText;

    public final LinearLayout pageArea;

    public final Space spaceBottom;

    /**
     * Filled from the staff_are_title id, so the field and resource names are spelled differently.
     */
    public final TextView staffAreaTitle;

    public final ConstraintLayout staffArea;

    public final StaffIconView staffIcon;

    /**
     * Filled from the style_image_view_pager id.
     */
    public final ViewPager stylePager;

    /**
     * Filled from the styling_comment id.
     */
    public final TextView stylingCommentText;

    public final TagListTextView tagList;

    /**
     * Kept private and exposed only through getRoot, which narrows the return type to
     * ConstraintLayout.
     */
    private final ConstraintLayout root;

    /**
     * Private, so instances come only from bind or inflate; the argument order matches the lookups
     * in bind.
     */
    private StaffStylingDetailBinding(
        final ConstraintLayout root,
        final TextView allPageText,
        final TextView brandNameText,
        final TextView createAtText,
        final TextView currentPageText,
        final Button followButton,
        final StaffStylingDetailHairNailRecyclerView hairNailList,
        final TextView moreViewButton,
        final TextView movieIdText,
        final LinearLayout pageArea,
        final Space spaceBottom,
        final TextView staffAreaTitle,
        final ConstraintLayout staffArea,
        final StaffIconView staffIcon,
        final ViewPager stylePager,
        final TextView stylingCommentText,
        final TagListTextView tagList
    ) {
        this.root = root;
        this.allPageText = allPageText;
        this.brandNameText = brandNameText;
        this.createAtText = createAtText;
        this.currentPageText = currentPageText;
        this.followButton = followButton;
        this.hairNailList = hairNailList;
        this.moreViewButton = moreViewButton;
        this.movieIdText = movieIdText;
        this.pageArea = pageArea;
        this.spaceBottom = spaceBottom;
        this.staffAreaTitle = staffAreaTitle;
        this.staffArea = staffArea;
        this.staffIcon = staffIcon;
        this.stylePager = stylePager;
        this.stylingCommentText = stylingCommentText;
        this.tagList = tagList;
    }

    /**
     * Each lookup is nested inside the previous success, and id is assigned before every call.
     * When a lookup returns null, control falls out of all the nested blocks with id still holding
     * the failing resource. For example, if brand_name is absent, allPage is found, id becomes
     * brand_name, and the lookup yields null. The error message then names brand_name, and later
     * views are never looked up.
     */
    public static StaffStylingDetailBinding bind(
        final View rootView
    ) {
        // Declared outside the nested blocks so its last value is visible to the code after them.
        int id;
        id = R.id.allPage;
        // findChildViewById searches below rootView rather than rootView itself, so each view only
        // has to exist somewhere under the root, not as a direct child.
        final TextView allPage = ViewBindings.findChildViewById(rootView, id);
        if (allPage != null) {
            id = R.id.brand_name;
            final TextView brandName = ViewBindings.findChildViewById(rootView, id);
            if (brandName != null) {
                id = R.id.create_at;
                final TextView createAt = ViewBindings.findChildViewById(rootView, id);
                if (createAt != null) {
                    id = R.id.currentPage;
                    final TextView currentPage = ViewBindings.findChildViewById(rootView, id);
                    if (currentPage != null) {
                        id = R.id.follow_button;
                        final Button followButton = ViewBindings.findChildViewById(rootView, id);
                        if (followButton != null) {
                            id = R.id.hair_nail_list;
                            final StaffStylingDetailHairNailRecyclerView hairNailList = ViewBindings.findChildViewById(rootView, id);
                            if (hairNailList != null) {
                                id = R.id.more_view_button;
                                final TextView moreViewButton = ViewBindings.findChildViewById(rootView, id);
                                if (moreViewButton != null) {
                                    id = R.id.movie_id;
                                    final TextView movieId = ViewBindings.findChildViewById(rootView, id);
                                    if (movieId != null) {
                                        id = R.id.page_area;
                                        final LinearLayout pageArea = ViewBindings.findChildViewById(rootView, id);
                                        if (pageArea != null) {
                                            id = R.id.space_bottom;
                                            final Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
                                            if (spaceBottom != null) {
                                                id = R.id.staff_are_title;
                                                final TextView staffAreTitle = ViewBindings.findChildViewById(rootView, id);
                                                if (staffAreTitle != null) {
                                                    id = R.id.staff_area;
                                                    final ConstraintLayout staffArea = ViewBindings.findChildViewById(rootView, id);
                                                    if (staffArea != null) {
                                                        id = R.id.staff_icon;
                                                        final StaffIconView staffIcon = ViewBindings.findChildViewById(rootView, id);
                                                        if (staffIcon != null) {
                                                            id = R.id.style_image_view_pager;
                                                            final ViewPager styleImageViewPager = ViewBindings.findChildViewById(rootView, id);
                                                            if (styleImageViewPager != null) {
                                                                id = R.id.styling_comment;
                                                                final TextView stylingComment = ViewBindings.findChildViewById(rootView, id);
                                                                if (stylingComment != null) {
                                                                    id = R.id.tag_list;
                                                                    final TagListTextView tagList = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tagList != null) {
                                                                        // The cast assumes rootView is a ConstraintLayout; a
                                                                        // different root type fails here with a
                                                                        // ClassCastException instead of the missing-view
                                                                        // error.
                                                                        return new StaffStylingDetailBinding(
                                                                            (ConstraintLayout) rootView,
                                                                            allPage,
                                                                            brandName,
                                                                            createAt,
                                                                            currentPage,
                                                                            followButton,
                                                                            hairNailList,
                                                                            moreViewButton,
                                                                            movieId,
                                                                            pageArea,
                                                                            spaceBottom,
                                                                            staffAreTitle,
                                                                            staffArea,
                                                                            staffIcon,
                                                                            styleImageViewPager,
                                                                            stylingComment,
                                                                            tagList
                                                                        );
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the id into its
        // package-qualified name for the message.
        final String resourceName = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than null being returned, so callers never
        // receive a partly filled holder.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static StaffStylingDetailBinding inflate(
        final LayoutInflater inflater,
        final ViewGroup parent,
        final boolean attachToParent
    ) {
        // Inflating with attachToParent false returns the layout root itself rather than the
        // parent, which bind needs; attaching is then done by hand only when asked.
        final View root = inflater.inflate(R.layout.view_holder_staff_styling_staff_detail, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent is dereferenced here, so a parent must be given
            // in that case.
            parent.addView(root);
        }
        // Binding happens after the optional addView, so a missing view still throws even though
        // the view is already attached to the parent.
        return StaffStylingDetailBinding.bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout passed in at construction, which for inflate is the
        // freshly inflated root.
        return this.root;
    }

}
