/*
 * Gives typed access to the fourteen child views of the styling-attribute row: an attribute title,
 * a divider, and, for each of the type, menu and menu-detail sections, a title, a RecyclerView, a
 * Group and a bottom spacer. inflate builds the view tree and defers to bind. bind looks up every
 * view by id and builds the binding only when all of them are found. No data is bound here;
 * callers fill the views themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import jp.ralvebex.android.dailystyling.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StylingAttributeBinding implements ViewBinding {
  /**
   * Holds the root that bind was given, cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final TextView attributeTitle;

  public final View divider;

  public final View menuBottomSpace;

  public final View menuDetailBottomSpace;

  public final Group menuDetailGroup;

  public final RecyclerView menuDetailRecycler;

  public final TextView menuDetailTitle;

  public final Group menuGroup;

  public final RecyclerView menuRecycler;

  public final TextView menuTitle;

  public final View typeBottomSpace;

  public final Group typeGroup;

  public final RecyclerView typeRecycler;

  public final TextView typeTitle;

  private StylingAttributeBinding(ConstraintLayout rootView,
      TextView attributeTitle, View divider, View menuBottomSpace,
      View menuDetailBottomSpace, Group menuDetailGroup,
      RecyclerView menuDetailRecycler, TextView menuDetailTitle,
      Group menuGroup, RecyclerView menuRecycler, TextView menuTitle,
      View typeBottomSpace, Group typeGroup, RecyclerView typeRecycler,
      TextView typeTitle) {
    this.rootView = rootView;
    this.attributeTitle = attributeTitle;
    this.divider = divider;
    this.menuBottomSpace = menuBottomSpace;
    this.menuDetailBottomSpace = menuDetailBottomSpace;
    this.menuDetailGroup = menuDetailGroup;
    this.menuDetailRecycler = menuDetailRecycler;
    this.menuDetailTitle = menuDetailTitle;
    this.menuGroup = menuGroup;
    this.menuRecycler = menuRecycler;
    this.menuTitle = menuTitle;
    this.typeBottomSpace = typeBottomSpace;
    this.typeGroup = typeGroup;
    this.typeRecycler = typeRecycler;
    this.typeTitle = typeTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static StylingAttributeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters; when
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_styling_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StylingAttributeBinding bind(View rootView) {
    // Holds the id being searched for, so that when a lookup fails the exception below can name
    // the missing view.
    int id;
    id = R.id.attribute_title;
    // Lookups run in field order and stop at the first missing view; later views are not searched.
    TextView attributeTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.attribute_title);
    if (attributeTitle != null) {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider != null) {
        id = R.id.menu_bottom_space;
        View menuBottomSpace = ViewBindings.findChildViewById(rootView, R.id.menu_bottom_space);
        if (menuBottomSpace != null) {
          id = R.id.menu_detail_bottom_space;
          View menuDetailBottomSpace = ViewBindings.findChildViewById(rootView, R.id.menu_detail_bottom_space);
          if (menuDetailBottomSpace != null) {
            id = R.id.menu_detail_group;
            Group menuDetailGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.menu_detail_group);
            if (menuDetailGroup != null) {
              id = R.id.menu_detail_recycler;
              RecyclerView menuDetailRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.menu_detail_recycler);
              if (menuDetailRecycler != null) {
                id = R.id.menu_detail_title;
                TextView menuDetailTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.menu_detail_title);
                if (menuDetailTitle != null) {
                  id = R.id.menu_group;
                  Group menuGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.menu_group);
                  if (menuGroup != null) {
                    id = R.id.menu_recycler;
                    RecyclerView menuRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.menu_recycler);
                    if (menuRecycler != null) {
                      id = R.id.menu_title;
                      TextView menuTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.menu_title);
                      if (menuTitle != null) {
                        id = R.id.type_bottom_space;
                        View typeBottomSpace = ViewBindings.findChildViewById(rootView, R.id.type_bottom_space);
                        if (typeBottomSpace != null) {
                          id = R.id.type_group;
                          Group typeGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.type_group);
                          if (typeGroup != null) {
                            id = R.id.type_recycler;
                            RecyclerView typeRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.type_recycler);
                            if (typeRecycler != null) {
                              id = R.id.type_title;
                              TextView typeTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.type_title);
                              if (typeTitle != null) {
                                // Reached only when all fourteen lookups succeed; a root that is
                                // not a ConstraintLayout fails here with ClassCastException.
                                return new StylingAttributeBinding((ConstraintLayout) rootView,
                                    attributeTitle, divider, menuBottomSpace, menuDetailBottomSpace,
                                    menuDetailGroup, menuDetailRecycler, menuDetailTitle, menuGroup,
                                    menuRecycler, menuTitle, typeBottomSpace, typeGroup, typeRecycler,
                                    typeTitle);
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
    // Example: if menu_group is absent, id is still R.id.menu_group, and the message ends with
    // that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
