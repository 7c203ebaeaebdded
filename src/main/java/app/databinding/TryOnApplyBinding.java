/*
 * Base binding for a try-on application confirm layout: final references to its buttons, texts,
 * dividers, guideline and two included bindings, plus four variables: the confirm view model, a
 * store, a date and a SKU item. Each variable has an abstract setter for subclasses and a getter
 * that returns the matching protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import java.time.LocalDateTime;

import app.styling.BoxSkuDpo;

import app.model.TryonStore;

import jp.ralvebex.android.dailystyling.ui.tryon.apply.TryOnApplyConfirmViewModel;

public abstract class TryOnApplyBinding extends ViewDataBinding {

    public final MaterialButton applyButton;

    public final MaterialButton backButton;

    public final TextView titleText;

    public final View divider;

    public final TextView subtitleText;

    public final View separator;

    public final Guideline guideline;

    /**
     * Included layouts are held as their own bindings rather than as plain views, so their views
     * and variables are reached through these objects.
     */
    public final ReviewPostItemBinding loadingLayout;

    public final ProgressOverlayBinding progressBar;

    public final TextView messageText;

    public final View bottomDivider;

    public final TextView footerText;

    protected TryOnApplyConfirmViewModel tryOnViewModel;

    protected TryonStore stockModel;

    /**
     * Read by getDate and written through setDate, so the field name and the accessor names
     * differ.
     */
    protected LocalDateTime selectedDate;

    protected BoxSkuDpo categoryModel;

    protected TryOnApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton applyButton, MaterialButton backButton, TextView titleText, View divider,
        TextView subtitleText, View separator, Guideline guideline,
        ReviewPostItemBinding loadingLayout, ProgressOverlayBinding progressBar,
        TextView messageText, View bottomDivider, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.backButton = backButton;
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.separator = separator;
        this.guideline = guideline;
        this.loadingLayout = loadingLayout;
        this.progressBar = progressBar;
        this.messageText = messageText;
        this.bottomDivider = bottomDivider;
        this.footerText = footerText;
    }

    public abstract void setDate(LocalDateTime date);

    public abstract void setCategory(BoxSkuDpo category);

    public abstract void setStock(TryonStore stock);

    public abstract void setTryOnViewModel(TryOnApplyConfirmViewModel tryOnViewModel);

    public TryOnApplyConfirmViewModel getTryOnViewModel() {
        return tryOnViewModel;
    }

    public LocalDateTime getDate() {
        return selectedDate;
    }

    /**
     * Like getDate, getCategory and getStock return fields named differently from themselves:
     * categoryModel and stockModel.
     */
    public BoxSkuDpo getCategory() {
        return categoryModel;
    }

    public TryonStore getStock() {
        return stockModel;
    }
}
