/*
 * Builds the object that fills the dependency fields of the app's dialog fragments from a single
 * AppComponent. A caller gets a builder, passes the AppComponent and calls build, which returns a
 * DialogMembersInjector. Each inject overload then forwards to a private method that reads the
 * needed dependencies from the component and hands them to the matching per-dialog injector class.
 * No dependency is cached here: every inject call asks the component again, and
 * checkNotNullFromComponent throws if the component hands back null. SessionActions is the one
 * value assembled in this class rather than fetched whole from the component.
 */
package jp.ralvebex.android.dailystyling.ui.dialog;

import app.di.SessionActions;
import app.injection.AppComponent;
import brandinfo.BrandInfoDialogFieldInjector;
import brandinfo.BrandInfoDialogFragment;
import dagger.internal.Preconditions;

public abstract class DialogComponent {

    /**
     * Each call returns a fresh builder, so two callers never share builder state.
     */
    public static DialogComponentBuilder builder() {
        return new DialogComponentBuilder();
    }

    /**
     * Collects the single AppComponent that the built injector reads all of its dependencies from.
     */
    public static final class DialogComponentBuilder {
        /**
         * Stays null until appComponent is called.
         */
        private AppComponent component;

        /**
         * Private, so builder() is the only way to obtain an instance.
         */
        private DialogComponentBuilder() {
        }

        /**
         * Returns this so appComponent and build can be chained.
         */
        public DialogComponentBuilder appComponent(AppComponent component) {
            // checkNotNull throws at once on a null argument, so a null component is caught here
            // rather than at build time.
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * appComponent must come first; every build makes a new DialogComponentImpl holding the
         * same component.
         */
        public DialogMembersInjector build() {
            // Throws if appComponent was never called, naming AppComponent in the message, instead
            // of returning an injector whose every inject would fail later; build can be called
            // more than once after that.
            Preconditions.checkBuilderRequirement(component, AppComponent.class);
            return new DialogComponentImpl(component);
        }
    }

    /**
     * Holds only the AppComponent and resolves dependencies on demand, so one instance can inject
     * any number of dialogs, including several of the same type.
     */
    private static final class DialogComponentImpl implements DialogMembersInjector {
        private final DialogComponentImpl self = this;

        /**
         * The only dependency source; assigned once in the constructor and never replaced.
         */
        private final AppComponent component;

        private DialogComponentImpl(AppComponent component) {

            this.component = component;

        }

        /**
         * Builds a new SessionActions on each call from the component's dispatcher and account
         * repository, passed in that order; only ErrorDialog injection calls it.
         */
        private SessionActions applicationActionCreator() {
            return new SessionActions(
                    Preconditions.checkNotNullFromComponent(component.getDispatcher()),
                    Preconditions.checkNotNullFromComponent(component.getAccountRepository())
            );
        }

        /**
         * Like every other inject...Members method here, it fetches each dependency from the
         * component at call time, sets it on the fragment through the dialog's injector class and
         * returns that same fragment.
         */
        private AgeSelectDialog injectAgeSelectDialogMembers(AgeSelectDialog dialogFragment) {
            AgeSelectDialogInjector.setMaster(dialogFragment, Preconditions.checkNotNullFromComponent(component.getMasterRepository()));
            return dialogFragment;
        }

        /**
         * Uses BrandInfoDialogFieldInjector from the brandinfo package; the beacon tracker is set
         * before the analytics tracker, and a null from either getter stops injection after
         * whatever was already set.
         */
        private BrandInfoDialogFragment injectBrandInfoDialogFragmentMembers(BrandInfoDialogFragment dialogFragment) {
            BrandInfoDialogFieldInjector.setBeaconTracker(dialogFragment, Preconditions.checkNotNullFromComponent(component.getBeaconTracker()));
            BrandInfoDialogFieldInjector.setTracker(dialogFragment, Preconditions.checkNotNullFromComponent(component.getAnalytics()));
            return dialogFragment;
        }

        private ImageDialog injectImageDialogMembers(ImageDialog dialogFragment) {
            ImageDialogInjector.setTracker(dialogFragment, Preconditions.checkNotNullFromComponent(component.getAnalytics()));
            return dialogFragment;
        }

        /**
         * Sets three fields; the component's presenter is stored as the dialog's transition
         * manager, typed as MainView by HeightSelectDialogInjector.
         */
        private HeightSelectDialog injectHeightSelectDialogMembers(HeightSelectDialog dialogFragment) {
            HeightSelectDialogInjector.setTransitionManager(dialogFragment, Preconditions.checkNotNullFromComponent(component.getPresenter()));
            HeightSelectDialogInjector.setTracker(dialogFragment, Preconditions.checkNotNullFromComponent(component.getAnalytics()));
            HeightSelectDialogInjector.setMasterRepository(dialogFragment, Preconditions.checkNotNullFromComponent(component.getMasterRepository()));
            return dialogFragment;
        }

        private BrandSelectDialog injectBrandSelectDialogMembers(BrandSelectDialog dialogFragment) {
            BrandSelectDialogInjector.setMasterRepository(dialogFragment, Preconditions.checkNotNullFromComponent(component.getMasterRepository()));
            return dialogFragment;
        }

        /**
         * The same master repository used elsewhere goes through a setter named setMaster, because
         * ShoeSizeDialog keeps it in a field called master.
         */
        private ShoeSizeDialog injectShoeSizeDialogMembers(ShoeSizeDialog dialogFragment) {
            ShoeSizeDialogInjector.setMaster(dialogFragment, Preconditions.checkNotNullFromComponent(component.getMasterRepository()));
            return dialogFragment;
        }

        private ErrorDialog injectErrorDialogMembers(ErrorDialog dialogFragment) {
            // applicationActionCreator() runs here, so each injected ErrorDialog receives its own
            // newly built SessionActions rather than a shared instance.
            ErrorDialogInjector.setApplicationActionCreator(dialogFragment, applicationActionCreator());
            ErrorDialogInjector.setTransitionManager(dialogFragment, Preconditions.checkNotNullFromComponent(component.getPresenter()));
            return dialogFragment;
        }

        /**
         * HeightSelectDialog2 receives only the master repository, unlike HeightSelectDialog,
         * which also gets a transition manager and a tracker.
         */
        private HeightSelectDialog2 injectHeightSelectDialog2Members(HeightSelectDialog2 dialogFragment) {
            HeightSelectDialog2Injector.setMasterRepository(dialogFragment, Preconditions.checkNotNullFromComponent(component.getMasterRepository()));
            return dialogFragment;
        }

        /**
         * Transition manager is set first and tracker second; if getAnalytics returns null, the
         * dialog keeps the host but no tracker.
         */
        private ForceUpdateDialog injectForceUpdateDialogMembers(ForceUpdateDialog dialogFragment) {
            ForceUpdateDialogInjector.setTransitionManager(dialogFragment, Preconditions.checkNotNullFromComponent(component.getPresenter()));
            ForceUpdateDialogInjector.setTracker(dialogFragment, Preconditions.checkNotNullFromComponent(component.getAnalytics()));
            return dialogFragment;
        }

        private ConfirmLoginDialog injectConfirmLoginDialogMembers(ConfirmLoginDialog dialogFragment) {
            ConfirmLoginDialogInjector.setTransitionManager(dialogFragment, Preconditions.checkNotNullFromComponent(component.getPresenter()));
            ConfirmLoginDialogInjector.setTracker(dialogFragment, Preconditions.checkNotNullFromComponent(component.getAnalytics()));
            return dialogFragment;
        }

        private ColorDialog injectColorDialogMembers(ColorDialog dialogFragment) {
            ColorDialogInjector.setMasterRepository(dialogFragment, Preconditions.checkNotNullFromComponent(component.getMasterRepository()));
            return dialogFragment;
        }

        /**
         * Only the analytics tracker is set; SingleChoiceDialogFragment gets nothing from the
         * master repository.
         */
        private SingleChoiceDialogFragment injectSingleChoiceDialogFragmentMembers(SingleChoiceDialogFragment dialogFragment) {
            SingleChoiceDialogFragmentInjector.setTracker(dialogFragment, Preconditions.checkNotNullFromComponent(component.getAnalytics()));
            return dialogFragment;
        }

        private ColorFilterDialog injectColorFilterDialogMembers(ColorFilterDialog dialogFragment) {
            ColorFilterDialogInjector.setMasterRepository(dialogFragment, Preconditions.checkNotNullFromComponent(component.getMasterRepository()));
            return dialogFragment;
        }

        private MasterSizeSelectDialog injectMasterSizeSelectDialogMembers(MasterSizeSelectDialog dialogFragment) {
            MasterSizeSelectDialogInjector.setMaster(dialogFragment, Preconditions.checkNotNullFromComponent(component.getMasterRepository()));
            return dialogFragment;
        }

        private WeightSelectDialog injectWeightSelectDialogMembers(WeightSelectDialog dialogFragment) {
            WeightSelectDialogInjector.setMasterRepository(dialogFragment, Preconditions.checkNotNullFromComponent(component.getMasterRepository()));
            return dialogFragment;
        }

        private SizeSelectDialog injectSizeSelectDialogMembers(SizeSelectDialog dialogFragment) {
            SizeSelectDialogInjector.setMasterRepository(dialogFragment, Preconditions.checkNotNullFromComponent(component.getMasterRepository()));
            return dialogFragment;
        }

        private ItemTypeSelectDialog injectItemTypeSelectDialogMembers(ItemTypeSelectDialog dialogFragment) {
            ItemTypeSelectDialogInjector.setMaster(dialogFragment, Preconditions.checkNotNullFromComponent(component.getMasterRepository()));
            return dialogFragment;
        }

        /**
         * Each public overload delegates to its private method and discards the returned fragment;
         * Java picks the overload by the static type of the argument.
         */
        @Override
        public void inject(AgeSelectDialog dialogFragment) {
            injectAgeSelectDialogMembers(dialogFragment);
        }

        @Override
        public void inject(BrandInfoDialogFragment dialogFragment) {
            injectBrandInfoDialogFragmentMembers(dialogFragment);
        }

        @Override
        public void inject(ImageDialog dialogFragment) {
            injectImageDialogMembers(dialogFragment);
        }

        @Override
        public void inject(HeightSelectDialog dialogFragment) {
            injectHeightSelectDialogMembers(dialogFragment);
        }

        @Override
        public void inject(BrandSelectDialog dialogFragment) {
            injectBrandSelectDialogMembers(dialogFragment);
        }

        @Override
        public void inject(ShoeSizeDialog dialogFragment) {
            injectShoeSizeDialogMembers(dialogFragment);
        }

        @Override
        public void inject(ErrorDialog dialogFragment) {
            injectErrorDialogMembers(dialogFragment);
        }

        @Override
        public void inject(HeightSelectDialog2 dialogFragment) {
            injectHeightSelectDialog2Members(dialogFragment);
        }

        @Override
        public void inject(ForceUpdateDialog dialogFragment) {
            injectForceUpdateDialogMembers(dialogFragment);
        }

        @Override
        public void inject(ConfirmLoginDialog dialogFragment) {
            injectConfirmLoginDialogMembers(dialogFragment);
        }

        @Override
        public void inject(ColorDialog dialogFragment) {
            injectColorDialogMembers(dialogFragment);
        }

        @Override
        public void inject(SingleChoiceDialogFragment dialogFragment) {
            injectSingleChoiceDialogFragmentMembers(dialogFragment);
        }

        @Override
        public void inject(ColorFilterDialog dialogFragment) {
            injectColorFilterDialogMembers(dialogFragment);
        }

        @Override
        public void inject(MasterSizeSelectDialog dialogFragment) {
            injectMasterSizeSelectDialogMembers(dialogFragment);
        }

        /**
         * Has an empty body: CameraPermissionDialog receives no dependencies, so this call leaves
         * the dialog unchanged.
         */
        @Override
        public void inject(CameraPermissionDialog dialogFragment) {
        }

        @Override
        public void inject(WeightSelectDialog dialogFragment) {
            injectWeightSelectDialogMembers(dialogFragment);
        }

        @Override
        public void inject(SizeSelectDialog dialogFragment) {
            injectSizeSelectDialogMembers(dialogFragment);
        }

        @Override
        public void inject(ItemTypeSelectDialog dialogFragment) {
            injectItemTypeSelectDialogMembers(dialogFragment);
        }
    }
}
