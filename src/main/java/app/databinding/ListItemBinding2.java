/*
 * Abstract base for a list item binding that exposes seven text views and a SimpleDraweeView image
 * as public final fields, together with a SettingBrandDpo item. Subclasses supply the inflated
 * views through the constructor and implement setItem to store the item and refresh the views.
 * getItem returns whatever setItem last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.dpo.SettingBrandDpo;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ListItemBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final SimpleDraweeView imageView;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final TextView sixthText;
    @NonNull
    public final TextView seventhText;


    /**
     * All view references are fixed at construction, and each is declared non-null, so subclasses
     * must pass a view for every parameter.
     */
    protected ListItemBinding2(Object localFieldId, View root, int localFieldCount
        , TextView firstText
        , TextView secondText
        , TextView thirdText
        , TextView fourthText
        , SimpleDraweeView imageView
        , TextView fifthText
        , TextView sixthText
        , TextView seventhText
    ) {
        super(localFieldId, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.imageView = imageView;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
    }

    /**
     * Implementations are expected to assign the protected item field, because getItem reads only
     * that field.
     */
    public abstract void setItem(@Nullable SettingBrandDpo item);

    @Nullable
    protected SettingBrandDpo item;

    public SettingBrandDpo getItem() {
        return item;
    }
}
