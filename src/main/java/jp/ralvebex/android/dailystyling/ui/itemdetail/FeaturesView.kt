/*
 * Builds a vertical stack of feature rows: assigning features inflates one row per ItemFeature
 * with its title, up to three label slots and an optional note, then appends one shared caution
 * text after the last row. Dividers are drawn only between children. In the layout editor, init
 * assigns two sample features so the preview has content.
 */
package jp.ralvebex.android.dailystyling.ui.itemdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.FeatureCautionBinding
import app.databinding.FeaturesBinding
import app.ext.StringResources
import app.model.ItemFeature
import app.recycler.setBackgroundColorRes
import jp.ralvebex.android.dailystyling.R

class FeaturesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    LinearLayout(context, attrs) {
    var features: List<ItemFeature>? = emptyList()
        set(value) {
            // An equal list or null keeps the current rows. Because the initial value is an empty
            // list, assigning emptyList() first does nothing, and no caution text appears until a
            // different list arrives.
            if (field == value) return
            if (value == null) return
            field = value
            // Every child is discarded and rebuilt, so the caution text exists exactly once after
            // each assignment.
            removeAllViewsInLayout()
            val inflater = LayoutInflater.from(context)
            for (featureData in value) {
                val binding = FeaturesBinding.inflate(inflater, this, false)
                // タイトルをセット
                binding.featureView4.text = featureData.name
                // フィーチャーをセット
                bindLabel(binding.labelView1, featureData, 0)
                // Each row has exactly three slots; a feature with two labels, like the preview's
                // second one, leaves slot 2 INVISIBLE so it still keeps its space.
                bindLabel(binding.labelView2, featureData, 1)
                bindLabel(binding.labelView3, featureData, 2)
                // 補足をセット
                binding.cautionView.text = featureData.detail
                // A null or blank detail uses GONE, so the note takes no space in the row.
                binding.cautionView.visibility = if (featureData.detail?.isNotBlank() == true) {
                    VISIBLE
                } else {
                    GONE
                }
                addView(binding.featuresLayout)
            }
            // フィーチャー共通の注意書きを追加
            val cautionBinding = FeatureCautionBinding.inflate(inflater, this, false)
            cautionBinding.featureCautionText.setText(R.string.item_detail_feature_caution)
            addView(cautionBinding.featureCautionText)

            // removeAllViewsInLayout does not request a layout itself, so this request makes sure
            // the rebuilt rows are measured.
            requestLayout()
        }

    /**
     * Only the label equal to feature.value stays enabled. For example, value "透ける" with three
     * labels enables slot 0 and disables slots 1 and 2. An index past the end of labels yields
     * null and hides the slot.
     */
    private fun bindLabel(label: TextView, feature: ItemFeature, index: Int) {
        val labelText = feature.labels.getOrElse(index) { null }
        if (labelText == null) {
            label.visibility = INVISIBLE
        } else {
            label.text = labelText
            label.isEnabled = labelText == feature.value
        }
    }

    init {
        setDividerDrawable(StringResources.getDrawable(R.drawable.divider_common_vertical, context))
        orientation = VERTICAL
        showDividers = SHOW_DIVIDER_MIDDLE
        if (isInEditMode) {
            this.features = listOf(
                ItemFeature(
                    name = "透け感",
                    detail = "※こちらは参考情報となります。カラーにより多少の誤差がございます。",
                    value = "透ける",
                    labels = listOf(
                        "透ける",
                        "やや透ける",
                        "透けない"
                    )
                ),
                ItemFeature(
                    name = "伸縮性",
                    detail = null,
                    value = "なし",
                    labels = listOf("あり", "なし")
                )
            )
            setBackgroundColorRes(R.color.white_A100)
        }
    }
}
