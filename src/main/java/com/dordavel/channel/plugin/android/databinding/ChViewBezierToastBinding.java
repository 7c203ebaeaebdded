/*
 * A view binding for the bezier toast layout, holding its root, the icon view and the title
 * TextView. Both inflate overloads inflate without attaching, then add the root to the parent only
 * when asked. bind looks up both children by id under the given root.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import jp.ralvebex.android.dailystyling.R;

/** Binding for res/layout/ch_view_bezier_toast.xml, as the data-binding compiler writes it. */
public final class ChViewBezierToastBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  @NonNull
  public final android.view.View chIconBezierToast;
  @NonNull
  public final android.widget.TextView chTextBezierToastTitle;

  private ChViewBezierToastBinding(@NonNull View rootView, @NonNull android.view.View chIconBezierToast, @NonNull android.widget.TextView chTextBezierToastTitle) {
    this.rootView = rootView;
    this.chIconBezierToast = chIconBezierToast;
    this.chTextBezierToastTitle = chTextBezierToastTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChViewBezierToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChViewBezierToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root view. Passing attachToParent
    // true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.ch_view_bezier_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChViewBezierToastBinding bind(@NonNull View rootView) {
    return new ChViewBezierToastBinding(rootView, (android.view.View) rootView.findViewById(R.id.ch_icon_bezier_toast), (android.widget.TextView) rootView.findViewById(R.id.ch_text_bezier_toast_title));
  }
}
