/*
 * Shows one filter's choices as a dialog and sends the user's pick to SelectionActionCreator. The
 * FilteringItem's type picks the layout: a single-choice list, a color list, a multi-check list or
 * a two-thumb range slider. The item travels in the fragment arguments via show and is read
 * lazily. selectedValues starts from its selection codes; list clicks edit it, and slider moves
 * rebuild it, before the positive button sends it. Injection runs in onCreate, so it is done
 * before onCreateDialog and onResume use the injected fields.
 */
package app.filter2

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.binding.ColorSelectItemView
import app.databinding.PriceFilterSliderBinding
import app.ext.getStringResource
import app.ext.parseColorOrDefault
import app.injection.AppComponent
import app.util.trackScreen
import app.filter3.FilteringItem
import app.filter4.FilterComponent
import app.filter4.FilterModule
import com.google.android.material.slider.RangeSlider
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.dialog.ItemCountArrayAdapter
import jp.ralvebex.android.dailystyling.ui.filter.fulx.SelectionActionCreator

class FilterDialogFragment: DialogFragment() {

    /**
     * Read from filterItem.type to choose which dialog onCreateDialog builds; every value has its
     * own branch there.
     */
    enum class DialogType {
        SINGLE_CHOICE, SINGLE_COLOR_CHOICE, MULTIPLE_CHOICE, SLIDER
    }

    /**
     * The ordinal is the index into RangeSlider.values and into selectedValues: LOW is 0 and HIGH
     * is 1.
     */
    enum class SliderThumb {
        LOW, HIGH
    }

    @Inject
    internal lateinit var tracker: AnalyticsTracker
    @Inject
    internal lateinit var actionCreator: SelectionActionCreator

    private val filterItem: FilteringItem by lazy {
        // Throws if the arguments hold no FilteringItem under the key that show writes, so the
        // fragment must be created through show.
        checkNotNull(BundleCompat.getParcelable(requireArguments(), "filter_item", FilteringItem::class.java))
    }

    /**
     * A mutable working copy, so the item's own selectionCodes stay unchanged until a positive
     * button submits the edited list.
     */
    private val selectedValues: MutableList<String> by lazy {
        filterItem.selectionCodes.toMutableList()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return when (filterItem.type) {
            DialogType.SINGLE_CHOICE -> {
                val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogStyle)
                // 「すべて」を選択肢に追加する場合、canSelectAll == true == 1
                val indexOffset = if (filterItem.canSelectAll) 1 else 0
                var items = filterItem.selections.map { it.name }.toTypedArray()
                // This is -1 when no selection matches. With canSelectAll, -1 + 1 = 0 checks the
                // "all" row; without it, -1 leaves no row checked.
                val selectedIndex = filterItem.selections.indexOfFirst { it.code == filterItem.selectionCode }

                if (filterItem.canSelectAll) {
                    items = arrayOf(getStringResource(R.string.select_all, builder.context), *items)
                }
                return builder
                    .setSingleChoiceItems(items, selectedIndex + indexOffset, SingleChoiceListener(canSelectAll = filterItem.canSelectAll, fragment = this))
                    .setNegativeButton(android.R.string.cancel, null)
                    .create()
            }
            DialogType.SINGLE_COLOR_CHOICE -> {
                // A leading null entry stands for "no color", so list index i maps to selections[i
                // - 1] for i >= 1.
                val colors = listOf<FilteringItem.Selection?>(null) + filterItem.selections
                val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogStyle)
                val adapter = ColorChoiceAdapter(ctx = requireContext(), colors = colors, fragment = this)
                // A null selectionCode matches the leading null, so row 0 is checked; no third
                // argument is passed because each row's own click listener submits and dismisses.
                return builder
                    .setSingleChoiceItems(adapter, colors.map { it?.code }.indexOf(filterItem.selectionCode), null)
                    .setNegativeButton(android.R.string.cancel, null)
                    .create()
            }
            DialogType.MULTIPLE_CHOICE -> {
                val itemList = filterItem.selections.map {
                    ItemCountArrayAdapter.ItemCountItem(
                        name = it.name,
                        itemCount = null,
                        selected = filterItem.selectionCodes.contains(it.code)
                    )
                }
                val adapter = ItemCountArrayAdapter(context = requireContext(), items = itemList)
                // OK sends the chosen selections in the item's original order, not in the order
                // they were clicked, because it filters selections against selectedValues.
                AlertDialog.Builder(requireContext(), R.style.AlertDialogStyle)
                    .setAdapter(adapter) { _, _ -> }
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        actionCreator.selectItems(
                            filterItem.label,
                            filterItem.selections.filter { selection -> selectedValues.any { it == selection.code } }
                        )
                        dismiss()
                    }
                    .setNegativeButton(android.R.string.cancel) { _, _ ->
                        dismiss()
                    }
                    .create()
                    .apply {
                        listView.apply {
                            // Keeps row children from taking focus, so a row tap reaches
                            // onItemClickListener.
                            itemsCanFocus = false
                            // 複数選択有効化
                            choiceMode = ListView.CHOICE_MODE_MULTIPLE

                            // 各要素のクリックを拾う
                            onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                                if (adapter.items[position].selected) {
                                    // 既に選択されている場合、選択から削除
                                    selectedValues.remove(filterItem.selections[position].code)
                                } else {
                                    // 選択されていなければ選択に追加
                                    selectedValues.add(filterItem.selections[position].code)
                                }
                                // A new list is built with only the tapped row's flag flipped, so
                                // the adapter's selected flags stay in step with selectedValues
                                // for the next tap.
                                adapter.items = adapter.items.mapIndexed { index, it ->
                                    when (index) {
                                        // チェックマークの状態を切り替え
                                        position -> it.copy(selected = !it.selected)
                                        else -> it
                                    }
                                }
                                adapter.notifyDataSetChanged() // リスト再描画
                            }
                        }
                    }
            }
            DialogType.SLIDER -> {
                val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogStyle)
                val viewBinding = PriceFilterSliderBinding.inflate(layoutInflater, null, false)

                // スライダーの設定
                val max = filterItem.selections.size - 1
                // Each slider step is an index into selections. With 5 selections, max = 4, and a
                // thumb at 2.0 means selections[2].
                viewBinding.priceSlider.apply {
                    // スライダー上限を最大値に設定
                    valueTo = max.toFloat()
                    // 現在の選択肢の値をスライダーのポジションに変換
                    values = filterItem.selectionCodes.mapNotNull { code ->
                        filterItem.selections.indexOfFirst { it.code == code }.toFloat()
                    }.takeIf { it.size == 2 }
                        ?: listOf(0f, max.toFloat()) // 選択肢が2個（上限と下限）であればそれを採用、そうでなければ両端に設定
                    // スライダーの操作を拾う
                    addOnChangeListener { _, _, _ ->
                        bindSlider(viewBinding, filterItem)
                    }
                }

                // 選択されている値を取得しダイアログに反映
                bindSlider(viewBinding, filterItem)

                // スライダーの端から端まで設定するボタン
                viewBinding.applyButton.setOnClickListener {
                    viewBinding.priceSlider.apply {
                        values = listOf(0f, max.toFloat())
                    }
                }

                // Any code in selectedValues that has no matching selection falls back by
                // position. Index 0 (LOW) becomes the first selection and index 1 (HIGH) the last.
                builder
                    .setView(viewBinding.root)
                    .setPositiveButton(R.string.filter_label_next) { _, _ ->
                        // 選択された範囲の両端の選択肢を選択
                        val selected = selectedValues.mapIndexed { index: Int, code: String ->
                            filterItem.selections.firstOrNull { it.code == code } ?: if (index == SliderThumb.LOW.ordinal) filterItem.selections.first() else filterItem.selections.last()
                        }
                        actionCreator.selectItems(filterItem.label, selected)
                        dismiss()
                    }
                    .setNegativeButton(android.R.string.cancel) { _, _ ->
                        dismiss()
                    }
                    .create()
            }
        }
    }

    private fun bindSlider(viewBinding: PriceFilterSliderBinding, filterItem: FilteringItem) {
        // Cleared first so the list holds at most the two thumb codes, LOW before HIGH, matching
        // the SliderThumb ordinals.
        selectedValues.clear()

        findSliderChoice(viewBinding.priceSlider, SliderThumb.LOW, filterItem.selections)?.let { maxChoice ->
            selectedValues.add(maxChoice.code)
            viewBinding.minPrice = maxChoice.name
        }

        findSliderChoice(viewBinding.priceSlider, SliderThumb.HIGH, filterItem.selections)?.let { maxChoice ->
            selectedValues.add(maxChoice.code)
            viewBinding.maxPrice = maxChoice.name
        }
    }

    private fun findSliderChoice(slider: RangeSlider, position: SliderThumb, list: List<FilteringItem.Selection>): FilteringItem.Selection? {
        // Float slider values are truncated to an index. A missing thumb or an index outside the
        // list gives null, and then nothing is added.
        return slider.values.getOrNull(position.ordinal)?.let { list.getOrNull(it.toInt()) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The module takes the parent fragment's hashCode, and requireParentFragment throws when
        // this dialog isn't a child fragment.
        FilterComponent.builder()
            .appComponent(AppComponent.from(context))
            .filterModule(FilterModule(requireParentFragment().hashCode()))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, so returning to the dialog sends the screen view again.
        val screen = filterItem.analytics.screen
        tracker.sendScreenView(screen.screenName)
        trackScreen(screen)
    }

    companion object {
        fun show(fragmentManager: FragmentManager, filteringItem: FilteringItem) {
            return FilterDialogFragment().apply {
                // The key must match the one filterItem reads.
                arguments = bundleOf("filter_item" to filteringItem)
            }.show(fragmentManager, null)
        }
    }

    class SingleChoiceListener(private val canSelectAll: Boolean, private val fragment: FilterDialogFragment) : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            val indexOffset = if (canSelectAll) 1 else 0
            // With canSelectAll, row 0 sends null and row i sends selections[i - 1]. For example,
            // i = 3 sends selections[2]; without canSelectAll, i = 3 sends selections[3].
            val selection = if (canSelectAll && i == 0) null else i - indexOffset

            fragment.actionCreator.select(fragment.filterItem.label, selection?.let { fragment.filterItem.selections[selection] })
            fragment.dismiss()
        }
    }

    class ColorChoiceAdapter(private val ctx: Context, private val colors: List<FilteringItem.Selection?>, private val fragment: FilterDialogFragment) :
        ArrayAdapter<FilteringItem.Selection?>(ctx, 0, colors) {
        override fun getView(i: Int, view: View?, parent: ViewGroup): View {
            val color = colors[i]
            return ColorSelectItemView(ctx).apply {
                // When a color code is set, only the row with that code is checked; otherwise the
                // leading "no color" row is.
                checked = if (fragment.filterItem.selectionCode != null) {
                    fragment.filterItem.selectionCode == color?.code
                } else {
                    // 「指定なし」の色を選択する場合です
                    i == 0
                }
                // The null row gets a null color and is labeled with the select_all string.
                this.color = color?.value?.parseColorOrDefault()
                text = color?.name ?: getStringResource(R.string.select_all, ctx)
                setOnClickListener {
                    // colors[i] is null for row 0, so tapping it clears the color selection.
                    fragment.actionCreator.select(fragment.filterItem.label, colors[i])
                    fragment.dismiss()
                }
            }
        }
    }
}
