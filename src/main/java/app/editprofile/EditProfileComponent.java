/*
 * Assembles the dependencies of EditProfileFragment from an AppComponent and an EditProfileId.
 * Callers use builder(), set both inputs, call build(), then call inject(fragment), which passes
 * each dependency to EditProfileInjections to be written into the fragment. The store is created
 * lazily on the first inject and then reused for the life of the component. The action creator,
 * the nav menu handler and their use-case objects are built anew on every inject. The store and
 * the action creator both receive the same int taken from the EditProfileId.
 */
package app.editprofile;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.favorite.AccountSyncUseCase;
import app.favorite.FavoriteSubmitter;

import app.injection.AppComponent;

import jp.ralvebex.android.dailystyling.ui.editprofile.EditProfileActionCreator;
import jp.ralvebex.android.dailystyling.ui.editprofile.EditProfileStore;

import app.recycler.NavMenuHandler;

public abstract class EditProfileComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private EditProfileId id;
        private AppComponent module;

        private Builder() {}

        public Builder id(EditProfileId id) {
            // A null argument fails here with NullPointerException rather than later in build(),
            // and calling the setter again replaces the earlier value.
            this.id = Preconditions.checkNotNull(id);
            return this;
        }

        public Builder appComponent(AppComponent module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public EditProfileInjector build() {
            // Throws IllegalStateException if either setter was never called, so no component can
            // exist without both inputs.
            Preconditions.checkBuilderRequirement(id, EditProfileId.class);
            Preconditions.checkBuilderRequirement(module, AppComponent.class);
            return new EditProfileComponentImpl(id, module);
        }
    }

    private static final class EditProfileComponentImpl implements EditProfileInjector {
        private Provider<EditProfileStore> editProfileStoreProvider;
        /**
         * Self reference handed to SwitchingProvider so it can read appComponent and editProfileId
         * when the store is first requested.
         */
        private final EditProfileComponentImpl componentImpl = this;
        private final AppComponent appComponent;
        private final EditProfileId editProfileId;

        private EditProfileComponentImpl(EditProfileId editProfileId, AppComponent appComponent) {
            this.appComponent = appComponent;
            this.editProfileId = editProfileId;
            initialize(editProfileId, appComponent);
        }

        /**
         * Builds a new action creator on each call, with fresh AccountSyncUseCase and
         * FavoriteSubmitter objects. checkNotNullFromComponent throws NullPointerException if
         * AppComponent returns null for the dispatcher or scheduler pair.
         */
        private EditProfileActionCreator editProfileActionCreator() {
            return new EditProfileActionCreator(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()), editProfileId.getId(),
                    Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()), accountSyncUseCase(), favoriteSubmitter());
        }

        private AccountSyncUseCase accountSyncUseCase() {
            return new AccountSyncUseCase(Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()),
                    Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()), Preconditions.checkNotNullFromComponent(appComponent.getMasterRepository()));
        }

        private void initialize(EditProfileId editProfileId, AppComponent appComponent) {
            // DoubleCheck memoizes the SwitchingProvider. The first get() builds the
            // EditProfileStore, and every later get() on this component returns that same
            // instance, also across threads.
            editProfileStoreProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 0));
        }

        /**
         * Setting the store first creates it on the first inject. The scheduler pair and analytics
         * come from AppComponent on every call, and AppComponent's presenter serves both as the
         * main view and inside the new NavMenuHandler.
         */
        private EditProfileFragment injectEditProfileFragment(EditProfileFragment fragment) {
            EditProfileInjections.injectStore(fragment, editProfileStoreProvider.get());
            EditProfileInjections.injectActionCreator(fragment, editProfileActionCreator());
            EditProfileInjections.injectSchedulerPair(fragment, Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()));
            EditProfileInjections.injectMainView(fragment, Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
            EditProfileInjections.injectNavMenuHandler(fragment, navMenuHandler());
            EditProfileInjections.injectAnalyticsTracker(fragment, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
            return fragment;
        }

        private NavMenuHandler navMenuHandler() {
            return new NavMenuHandler(Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()),
                    Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
        }

        private FavoriteSubmitter favoriteSubmitter() {
            return new FavoriteSubmitter(Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()),
                    Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()));
        }

        @Override
        public void inject(EditProfileFragment target) {
            injectEditProfileFragment(target);
        }

        // Creates the store for the binding with the given id
        private static final class SwitchingProvider implements Provider<EditProfileStore> {
            private final EditProfileComponentImpl componentImpl;
            private final int id;

            SwitchingProvider(EditProfileComponentImpl componentImpl, int id) {
                this.componentImpl = componentImpl;
                this.id = id;
            }

            @Override
            public EditProfileStore get() {
                // Only id 0 is bound, so any other id means the provider was wired wrongly and
                // fails with AssertionError.
                if (id != 0) {
                    throw new AssertionError(id);
                }
                // Reads appComponent and editProfileId through componentImpl at call time. The
                // constructor has already assigned both, because get() is only reached from inject
                // after build() returns.
                return new EditProfileStore(Preconditions.checkNotNullFromComponent(componentImpl.appComponent.getDispatcher()),
                        componentImpl.editProfileId.getId(),
                        Preconditions.checkNotNullFromComponent(componentImpl.appComponent.getMasterRepository()),
                        Preconditions.checkNotNullFromComponent(componentImpl.appComponent.getApp()));
            }
        }
    }
}
