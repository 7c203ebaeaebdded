/*
 * Injects the review-post completion screen: the builder needs only an AppComponent, and
 * inject(fragment) passes the analytics object to PostMembersInjector.setAppSettings. The
 * component keeps no state beyond the AppComponent, so repeated inject calls just write the
 * getter's current result again.
 */
package jp.ralvebex.android.dailystyling.ui.review.post;

import dagger.internal.Preconditions;

import app.injection.AppComponent;

import app.review.PostDetailListener;
import app.review.PostMembersInjector;

public abstract class ReviewPostComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public PostDetailListener build() {
            // Throws IllegalStateException when appComponent() was not called before build().
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ReviewPostComponentImpl(appComponent);
        }
    }

    private static final class ReviewPostComponentImpl implements PostDetailListener {
        private final ReviewPostComponentImpl componentImpl = this;

        private final AppComponent appComponent;

        private ReviewPostComponentImpl(AppComponent appComponent) {

            this.appComponent = appComponent;

        }

        @Override
        public void inject(ReviewPostCompleteFragment fragment) {
            injectFragment(fragment);
        }

        private ReviewPostCompleteFragment injectFragment(ReviewPostCompleteFragment fragment) {
            // checkNotNullFromComponent makes a null from getAnalytics() fail here as a
            // NullPointerException rather than inside the fragment.
            PostMembersInjector.setAppSettings(fragment, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
            return fragment;
        }
    }
}
