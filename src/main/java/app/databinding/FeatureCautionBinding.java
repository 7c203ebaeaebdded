/*
 * Binds one caution TextView and offers static factories that inflate
 * R.layout.view_feature_caution and return its binding; the three-argument inflate passes the
 * default component to the four-argument form, which calls inflateInternal and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;

public abstract class FeatureCautionBinding extends ViewDataBinding {

    public final TextView featureCautionText;

    protected FeatureCautionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView featureCautionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.featureCautionText = featureCautionText;
    }

    /**
     * Inflates with the default binding component.
     */
    public static FeatureCautionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FeatureCautionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // FeatureCautionBinding; root and attachToRoot behave as they do in
        // LayoutInflater.inflate.
        return ((FeatureCautionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_feature_caution, root, attachToRoot, component));
    }
}
