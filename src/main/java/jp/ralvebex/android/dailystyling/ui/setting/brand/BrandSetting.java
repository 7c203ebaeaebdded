/*
 * Root of a family of Action types: BrandSetting and its eight nested variants are all abstract
 * and declare no members, so a handler can tell them apart only by their type.
 */
package jp.ralvebex.android.dailystyling.ui.setting.brand;

import flux.Action;

public abstract class BrandSetting implements Action {

    /**
     * Only a concrete subclass can be instantiated.
     */
    public abstract static class BrandSettingItemA extends BrandSetting {
    }

    public abstract static class BrandSettingItemB extends BrandSetting {
    }

    public abstract static class BrandSettingItemC extends BrandSetting {
    }

    public abstract static class BrandSettingItemD extends BrandSetting {
    }

    public abstract static class BrandSettingItemE extends BrandSetting {
    }

    public abstract static class BrandSettingItemF extends BrandSetting {
    }

    public abstract static class BrandSettingItemG extends BrandSetting {
    }

    public abstract static class BrandSettingItemH extends BrandSetting {
    }

}
