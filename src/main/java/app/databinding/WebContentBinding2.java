/*
 * Binds a web-content screen to a WebViewState; the screen has a toolbar, a web view, a message
 * view and an included progress-bar layout. setItem marks bit 0x2. executeBindings reads the
 * state's error, loading flag and error message, and shows the message view only when an error
 * exists. It then passes the loading flag to the included binding and runs that binding's own
 * pass. The included binding is watched as local field 0 and its changes mark bit 0x1, so
 * pending-work checks and invalidation cover both bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.MessageView;
import app.webview.WebViewState;

public class WebContentBinding2 extends MessageToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root, at index 0, includes the progress-bar layout at slot 2. The toolbar and web
        // view are found by id at slots 3 and 4, and the message view sits at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
                0,
                new String[] {"view_content_loading_progress_bar"},
                new int[] {2},
                new int[] {R.layout.view_content_loading_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.web_view, 4);
    }

    private final ConstraintLayout mboundView0;

    public WebContentBinding2(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        5,
                        sIncludes,
                        sViewsWithIds));
    }
    private WebContentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: the included binding, watched so that its changes reach
        // onFieldChange.
        super(
                bindingComponent,
                root,
                1,
                (MessageView)bindings[1],
                (ProgressBarBinding)bindings[2],
                (Toolbar)bindings[3],
                (WebView)bindings[4]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageView.setTag(null);
        // Registers the included binding as contained in this one before the first invalidateAll.
        setContainedBinding(this.toolbarContainer);

        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeToolbarContainer(ProgressBarBinding ToolbarContainer, int fieldId) {
        // Only field id 0 of the included binding marks bit 0x1 and returns true; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarContainer((ProgressBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setItem(WebViewState Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WebViewState item = mItem;
        int messageViewItemErrorViewVISIBLEViewGONE = 0;
        String messageViewMessage = null;
        boolean toolbarContainerLoading = false;
        Object item1Error = null;

        // Mask 0x6 covers an item change or a full rebind. A change of the included binding alone
        // (0x1) skips this block and only reaches executeBindingsOn below.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null state the error stays null, so the message view is GONE, its message
                // is null and loading is false.
                if (item != null) {
                    // read item.error
                    item1Error = item.getError();
                    // read item.loading
                    toolbarContainerLoading = item.isLoading();


                    // read item.getErrorMessage(getRoot().getContext())
                    messageViewMessage = item.getErrorMessage(getRoot().getContext());
                }


                // read item.error != null
                boolean item1ErrorJavaLangObjectNull = (item1Error) != (null);
            if((dirtyFlags& 0x6L) != 0) {
                if(item1ErrorJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.error != null ? View.VISIBLE : View.GONE
                messageViewItemErrorViewVISIBLEViewGONE = ((item1ErrorJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.messageView.setVisibility(messageViewItemErrorViewVISIBLEViewGONE);
            this.messageView.setMessage(messageViewMessage);
            this.toolbarContainer.setLoading(toolbarContainerLoading);
        }
        // Runs after setLoading, so the included binding applies the new loading value in the same
        // pass.
        executeBindingsOn(toolbarContainer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own flags are
        // clear.
        if (toolbarContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so a full rebind reaches both layouts.
        toolbarContainer.invalidateAll();
        requestRebind();
    }

    // 0x1: included progress bar binding, 0x2: item, 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
