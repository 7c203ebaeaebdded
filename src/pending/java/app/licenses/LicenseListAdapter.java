/*
 * Adapts a list of license providers into RecyclerView rows. The constructor wraps each provider
 * in a LibraryItem, with this adapter as its listener. When an item reports a change,
 * onLibraryChanged refreshes that item's rows. Row count, view type and binding all come from the
 * position alone by halving it. A LicenseViewModel is made lazily on the first onCreateViewHolder
 * call, and every item holder shares it.
 */
package app.licenses;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import libraries.LibraryBaseViewHolder;
import libraries.LibraryHeaderViewHolder;
import libraries.LibraryItem;
import libraries.LibraryItemViewHolder;
import libraries.LicenseViewModel;

// Each library takes two rows: the header at even positions, the license at odd ones
public final class LicenseListAdapter extends RecyclerView.Adapter implements LibraryItem.LibraryItemListener {
    /**
     * Fixed at construction; row positions are computed from indices in this list, so its order
     * must not change.
     */
    private final List<LibraryItem> libraries;
    /**
     * Null until the first onCreateViewHolder call, then reused for every item row.
     */
    private LicenseViewModel viewModel;

    public LicenseListAdapter(List<LicenseProvider> list) {
        ArrayList arrayList = new ArrayList();
        for (LicenseProvider licenseProvider : list) {
            arrayList.add(new LibraryItem(licenseProvider, this));
        }
        this.libraries = Collections.unmodifiableList(arrayList);
    }

    @Override
    public void onLibraryChanged(LibraryItem libraryItem, boolean z) {
        // A library at index 3 owns rows 6 and 7, so notifyItemRangeChanged(6, 2) refreshes both.
        int indexOf = this.libraries.indexOf(libraryItem);
        if (indexOf != -1) {
            notifyItemRangeChanged(indexOf * 2, 2);
            return;
        }
        // A listener call for an item not in this list throws rather than being ignored.
        throw new IllegalStateException("Could not find library: " + libraryItem);
    }

    @Override
    public int getItemViewType(int i) {
        // Even positions get type 0 (header), odd ones type 1 (item).
        return i % 2 == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindLibraryViewHolder((LibraryBaseViewHolder) viewHolder, i);
    }

    public void bindLibraryViewHolder(LibraryBaseViewHolder libraryBaseViewHolder, int i) {
        int itemViewType = getItemViewType(i);
        if (itemViewType == 0) {
            // Position 4 binds library 2.
            libraryBaseViewHolder.bind(this.libraries.get(i / 2));
        } else if (itemViewType == 1) {
            // Position 5 gives (5-1)/2 = 2, the same library as the header above it.
            libraryBaseViewHolder.bind(this.libraries.get((i - 1) / 2));
        } else {
            // getItemViewType yields only 0 or 1, so this branch runs only if that mapping
            // changes.
            throw new IllegalStateException("Unknown view type: " + itemViewType);
        }
    }

    @Override
    public LibraryBaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        // Resolution order: a FragmentActivity gets an activity-scoped ViewModel through
        // ViewModelProvider, a plain Activity gets a new instance, and any other context falls
        // back to the application context.
        if (this.viewModel == null) {
            if (context instanceof FragmentActivity) {
                FragmentActivity fragmentActivity = (FragmentActivity) context;
                this.viewModel = (LicenseViewModel) new ViewModelProvider(fragmentActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(fragmentActivity.getApplication())).get(LicenseViewModel.class);
            } else if (context instanceof Activity) {
                this.viewModel = new LicenseViewModel(((Activity) context).getApplication());
            } else {
                // Assumes the application context is an Application; any other type makes the cast
                // throw.
                this.viewModel = new LicenseViewModel((Application) context.getApplicationContext());
            }
        }
        if (i == 0) {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            return new LibraryHeaderViewHolder(LayoutInflater.from(context).inflate(LayoutResources.headerLayoutId, viewGroup, false));
        }
        if (i == 1) {
            return new LibraryItemViewHolder(LayoutInflater.from(context).inflate(LayoutResources.itemLayoutId, viewGroup, false), this.viewModel);
        }
        // Any type other than 0 or 1 throws.
        throw new IllegalStateException("Unknown view type: " + i);
    }

    @Override
    public int getItemCount() {
        // Two rows per library, so 3 libraries give 6 rows and an empty list gives 0.
        return this.libraries.size() * 2;
    }
}
