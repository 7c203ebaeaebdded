package ui.storestock.di;

public abstract class StoreStockFactory implements se.c_2 {
    /**
     * The destination is read from the view model at the moment it is provided.
     */
    public static StoreStockDestination provideDestination(FeedViewModel viewModel) {
        return (StoreStockDestination) se.b_2.e(viewModel.getDestination());
    }
}
