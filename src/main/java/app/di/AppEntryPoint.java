/*
 * Declares a Hilt fragment component type as an abstract class that gathers the listed injector
 * interfaces in one place. The class has no body, so any concrete component that extends it must
 * implement every inject method those interfaces declare. FragmentEntryPoint lets Hilt's default
 * view-model factories be fetched from a fragment, and GeneratedComponent marks the type as one
 * that a component manager may return.
 */
package app.di;

import app.bodygram.BodygramInjector;

import app.event.EventPageInjector;

import app.fragment.HiltFragmentInjector;

import app.home.supergenre.SuperGenreInjector;

import app.itemfilter.dialog.BaseFragmentInjector;

import app.itemfilter.injection.ItemFilterMembersInjector;

import app.itemlist.action.ItemSearchInjector;

import app.news.NewsDetailMembersInjector;
import app.news.NewsListInjector;

import app.onedayonechance.OneDayOneChanceInjector;

import app.orderhistory.OrderHistoryInjector;

import app.purchasehistory.PurchaseHistoryInjector;

import app.search2.SuperGenreItemsInjector;

import app.staff2.StaffInjector;

import app.style.recommend.RecommendInjector;

import app.styletopics.di.StyleTopicsInjector;

import app.styling.StylingInjector;

import app.stylelist.StyleListInjector;

import app.wear.WearInjector;

import app.webpage.WebPageInjector;

import reviewmovie.ReviewMovieInjector;
import reviewmovie.ReviewMovieParentInjector;
import app.scorehistory.di.ScoreHistoryListener;

import reviewmovie.ReviewMovieParentComponent;

import ui.actioncollection.BottomSheetInjector;

import ui.brandlist.di.BrandListView;
import app.dialog.changefavorite.ChangeFavoriteInjector;

import ui.stylingcategories.StylingDetailDialogInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Three interfaces share the simple name FragmentInjector, from ui.actioncollection,
 * app.itemfilter.injection and ui.specialpage, so they are written fully qualified to avoid a
 * clash. The unimported quick pick, barcode reissue, brand list holder and style following
 * interfaces are also written with their packages.
 */
public abstract class AppEntryPoint implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent,
    ui.actioncollection.FragmentInjector, BottomSheetInjector, BrandListView, ChangeFavoriteInjector,
    WearInjector, EventPageInjector, OneDayOneChanceInjector, SuperGenreInjector, BodygramInjector,
    PurchaseHistoryInjector, BaseFragmentInjector, app.itemfilter.injection.FragmentInjector,
    ItemFilterMembersInjector, ItemSearchInjector, SuperGenreItemsInjector, StaffInjector,
    NewsListInjector, NewsDetailMembersInjector, OrderHistoryInjector, RecommendInjector,
    ReviewMovieParentComponent, ReviewMovieParentInjector, ReviewMovieInjector, ScoreHistoryListener,
    ui.specialpage.FragmentInjector, StylingDetailDialogInjector, HiltFragmentInjector,
    StylingInjector, StyleListInjector, StyleTopicsInjector, WebPageInjector, quickpick.QuickPickInjector,
    app.orderhistory.BarcodeReissueInjector, ui.brandlist.di.BrandListActionCreatorHolder, style.following.ui.StyleFollowingInjector {
}
