package jp.ralvebex.android.dailystyling.ui.dialog;

import brandinfo.BrandInfoDialogFragment;

/**
 * One method per dialog type; each sets that dialog's fields on the instance passed in. Adding a
 * dialog needs a method here and in DialogComponentImpl.
 */
public interface DialogMembersInjector {

    void injectAgeSelectDialog(AgeSelectDialog dialogFragment);

    void injectBrandInfoDialogFragment(BrandInfoDialogFragment dialogFragment);

    void injectImageDialog(ImageDialog dialogFragment);

    void injectHeightSelectDialog(HeightSelectDialog dialogFragment);

    void injectBrandSelectDialog(BrandSelectDialog dialogFragment);

    void injectShoeSizeDialog(ShoeSizeDialog dialogFragment);

    void injectErrorDialog(ErrorDialog dialogFragment);

    void injectHeightSelectDialog2(HeightSelectDialog2 dialogFragment);

    void injectForceUpdateDialog(ForceUpdateDialog dialogFragment);

    void injectConfirmLoginDialog(ConfirmLoginDialog dialogFragment);

    void injectColorDialog(ColorDialog dialogFragment);

    void injectSingleChoiceDialogFragment(SingleChoiceDialogFragment dialogFragment);

    void injectColorFilterDialog(ColorFilterDialog dialogFragment);

    void injectMasterSizeSelectDialog(MasterSizeSelectDialog dialogFragment);

    void injectCameraPermissionDialog(CameraPermissionDialog dialogFragment);

    void injectWeightSelectDialog(WeightSelectDialog dialogFragment);

    void injectSizeSelectDialog(SizeSelectDialog dialogFragment);

    void injectItemTypeSelectDialog(ItemTypeSelectDialog dialogFragment);
}
