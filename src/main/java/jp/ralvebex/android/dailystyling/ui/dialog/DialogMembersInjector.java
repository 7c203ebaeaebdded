/*
 * Lists one inject overload for each dialog type that DialogComponent can fill, and
 * DialogComponent's built implementation supplies all of them. Callers choose the overload through
 * the static type they pass. In that implementation, the CameraPermissionDialog overload leaves
 * its dialog unchanged.
 */
package jp.ralvebex.android.dailystyling.ui.dialog;

import brandinfo.BrandInfoDialogFragment;

public interface DialogMembersInjector {

    void inject(AgeSelectDialog dialogFragment);

    void inject(BrandInfoDialogFragment dialogFragment);

    void inject(ImageDialog dialogFragment);

    void inject(HeightSelectDialog dialogFragment);

    void inject(BrandSelectDialog dialogFragment);

    void inject(ShoeSizeDialog dialogFragment);

    void inject(ErrorDialog dialogFragment);

    void inject(HeightSelectDialog2 dialogFragment);

    void inject(ForceUpdateDialog dialogFragment);

    void inject(ConfirmLoginDialog dialogFragment);

    void inject(ColorDialog dialogFragment);

    void inject(SingleChoiceDialogFragment dialogFragment);

    void inject(ColorFilterDialog dialogFragment);

    void inject(MasterSizeSelectDialog dialogFragment);

    void inject(CameraPermissionDialog dialogFragment);

    void inject(WeightSelectDialog dialogFragment);

    void inject(SizeSelectDialog dialogFragment);

    void inject(ItemTypeSelectDialog dialogFragment);
}
