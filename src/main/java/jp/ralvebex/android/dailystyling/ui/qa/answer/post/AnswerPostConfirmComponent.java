/*
 * Builds an AnswerPostCompleteFragmentComponent from an AppComponent supplied through the
 * builder's activityModule method; build() refuses to run until it has been given. The component
 * keeps only that reference and, on each inject call, writes the analytics tracker into the
 * fragment.
 */
package jp.ralvebex.android.dailystyling.ui.qa.answer.post;

import answerpost.AnswerPostCompleteFragmentComponent;
import answerpost.AnswerPostCompleteFragmentInjector;

import app.injection.AppComponent;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import dagger.internal.Preconditions;

/**
 * Builds the injector for {@link AnswerPostCompleteFragment}.
 */
public abstract class AnswerPostConfirmComponent {
  public static AnswerPostConfirmComponentBuilder builder() {
    return new AnswerPostConfirmComponentBuilder();
  }

  public static final class AnswerPostConfirmComponentBuilder {
    private AppComponent appComponent;

    private AnswerPostConfirmComponentBuilder() {
    }

    public AnswerPostConfirmComponentBuilder activityModule(AppComponent appComponent) {
      // Null is rejected at once with NullPointerException; a repeated call overwrites the earlier
      // component.
      this.appComponent = (AppComponent) Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AnswerPostCompleteFragmentComponent build() {
      // Throws IllegalStateException naming AppComponent if activityModule(...) was skipped.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AnswerPostConfirmComponentImpl(appComponent);
    }
  }

  private static final class AnswerPostConfirmComponentImpl implements AnswerPostCompleteFragmentComponent {
    private final AppComponent appComponent;

    private final AnswerPostConfirmComponentImpl impl = this;

    private AnswerPostConfirmComponentImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    /**
     * Only the tracker is set, and it is read from getAnalytics() on every inject call.
     */
    private AnswerPostCompleteFragment injectAnswerPostConfirmActivity(AnswerPostCompleteFragment instance) {
      // If getAnalytics() returns null, checkNotNullFromComponent throws NullPointerException and
      // the tracker field is left unchanged.
      AnswerPostCompleteFragmentInjector.injectTracker(instance, (AnalyticsTracker) Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
      return instance;
    }

    @Override
    public void inject(AnswerPostCompleteFragment answerPostCompleteFragment) {
      // The fragment is changed in place; the returned reference is not used.
      injectAnswerPostConfirmActivity(answerPostCompleteFragment);
    }
  }
}
