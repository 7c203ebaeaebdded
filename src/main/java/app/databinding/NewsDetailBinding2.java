/*
 * Fills a news detail screen from a NewsDetailViewModel: the news item's date, image and title,
 * and a switch between an error message and the scrolling content. The view model and two observed
 * values, news and error, each set one bit in mDirtyFlags and request a rebind. executeBindings
 * then takes the bits under the lock, rereads only the affected values and applies them. The news
 * group and the error group are computed and applied independently, so a change to one never
 * touches the other's views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NewsDetailBinding2 extends NewsDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 and 7 are views found only by id, while slots 0 to 5 are the tagged views whose
        // tags the constructor clears; the superclass receives all eight.
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.web_view, 6);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.back, 7);
    }

    public NewsDetailBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NewsDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observer slots are used: 0 for news and 1 for error.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (jp.ralvebex.android.dailystyling.ui.common.MessageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[6]
            );
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        this.messageView.setTag(null);
        this.contentLayout.setTag(null);
        this.scrollView.setTag(null);
        this.bodyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 falls in both masks 0xd and 0xe, so the next pass refreshes both groups.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 114 sets the view model, and other ids report false.
        if (114 == variableId) {
            setViewModel((jp.ralvebex.android.dailystyling.ui.news.NewsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.ralvebex.android.dailystyling.ui.news.NewsDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model re-registers and rereads both news and
            // error.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets bit 0x1 and slot 1 sets bit 0x2, in each case only when the field id is 0.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsDetailData((app.ext.BrandFlow) object, fieldId);
            case 1 :
                return onChangeErrorData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsDetailData(app.ext.BrandFlow NewsDetailData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorData(androidx.lifecycle.LiveData ErrorData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change during the
            // pass schedules another one rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model.News newsDetailDataGet = null;
        java.lang.String newsStartDate = null;
        int newsImageUrlNotNullViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData newsDetailData = null;
        java.lang.Throwable errorDataGet = null;
        jp.ralvebex.android.dailystyling.ui.news.NewsDetailViewModel viewModel = mViewModel;
        boolean newsImageUrlNotNull = false;
        java.lang.String newsImageUrl = null;
        boolean viewModelErrorNotNull = false;
        boolean viewModelErrorIsNull = false;
        java.lang.String newsTitle = null;
        androidx.lifecycle.LiveData<java.lang.Throwable> viewModelError = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is invalidate-all, view model and news. With no view model, null is registered
            // for slot 0, which ends observation of the previous news LiveData.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.news
                        newsDetailData = viewModel.getNews();
                    }
                    updateLiveDataRegistration(0, newsDetailData);


                if (newsDetailData != null) {
                    // read viewModel.news.getValue()
                    newsDetailDataGet = (app.model.News) newsDetailData.getValue();
                }


                // A null news value leaves imageUrl, startDate and title null, so the next steps
                // hide the image and pass null text to the views.
                if (newsDetailDataGet != null) {
                    // read viewModel.news.getValue().imageUrl
                    newsImageUrl = newsDetailDataGet.getImageUrl();
                    // read viewModel.news.getValue().startDate
                    newsStartDate = newsDetailDataGet.getStartDate();
                    // read viewModel.news.getValue().title
                    newsTitle = newsDetailDataGet.getTitle();
                }


                // read (viewModel.news.getValue().imageUrl != null)
                newsImageUrlNotNull = ((newsImageUrl) != (null));
                // Example: a null imageUrl gives false, adds 0x10 to the local flags and yields
                // View.GONE, while a non-null url adds 0x20 and yields View.VISIBLE. These bits
                // stay in the local copy, since mDirtyFlags is already cleared.
                if((dirtyFlags & 0xdL) != 0) {
                    if(newsImageUrlNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read (viewModel.news.getValue().imageUrl != null) ? View.VISIBLE : View.GONE
                    newsImageUrlNotNullViewVISIBLEViewGONE = ((newsImageUrlNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is invalidate-all, view model and error, and this group is rebuilt from its own
            // LiveData in slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.getError();
                    }
                    updateLiveDataRegistration(1, viewModelError);


                if (viewModelError != null) {
                    // read viewModel.error.getValue()
                    errorDataGet = viewModelError.getValue();
                }


                    // read viewModel.error.getValue() != null
                    viewModelErrorNotNull = (errorDataGet) != (null);


                // read viewModel.error.getValue() == null
                viewModelErrorIsNull = (errorDataGet) == (null);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // titleView gets the start date through setDateText, with the com_format_date string
            // passed as the third argument.
            app.binding.VisibilityBindingAdapters.setDateText(this.titleView, newsStartDate, this.titleView.getResources().getString(jp.ralvebex.android.dailystyling.R.string.com_format_date));
            this.imageView.setVisibility(newsImageUrlNotNullViewVISIBLEViewGONE);
            // The image view is loaded even when hidden, with a null url when none is present.
            this.imageView.setImageURI(newsImageUrl);
            adapters.TextBindingAdapter.setText(this.bodyView, newsTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The two booleans are complements, so messageView and scrollView always receive
            // opposite values, with a non-null error giving true to the message and false to the
            // content.
            app.binding.VisibilityBindingAdapters.setVisible(this.messageView, viewModelErrorNotNull);
            app.binding.VisibilityBindingAdapters.setVisible(this.scrollView, viewModelErrorIsNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.news
        flag 1 (0x2L): viewModel.error
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): viewModel.news.getValue().imageUrl == null
        flag 5 (0x20L): viewModel.news.getValue().imageUrl != null
    flag mapping end*/
}
