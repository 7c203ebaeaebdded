/*
 * For each section marked autoAdd, puts a separator in front of it. If its color matches the
 * previous section, the separator is a divider with horizontal margins. Otherwise it is a 10-high
 * space in the section's own color. Colors come from the owner's ColorGetter and fall back to
 * white.
 */
package app.listitem

import jp.ralvebex.android.dailystyling.R

/**
 * 自動追加対象のセクションの先頭に、前のセクションとの区切りを挿入する
 */
fun List<ListBuilder>.addDividers(): List<ListBuilder> = insertDividers()

/**
 * ディバイダーの挿入
 */
private fun List<ListBuilder>.insertDividers(): List<ListBuilder> {
    // Starts at 1 because the first section has no predecessor, so it never gets a separator.
    for (i in 1 until size) {
        val previousSection = this[i - 1]
        val section = this[i]

        // 自動でディバイダーを追加するセクションに対して、前のセクションと同じ色かどうかで　セクション間に挿入するViewを決定する
        if (section.autoAdd) {
            val listItem = if (previousSection.hasSameSectionColor(section)) {
                DividerListItem(hasHorizontalMargin = true)
            } else {
                SpaceListItem(
                    height = 10,
                    backgroundColorRes = section.sectionColor()
                )
            }
            section.addItemFirst(listItem)
        }
    }

    return this
}

/**
 * セクションの色を取得
 */
fun ListBuilder.sectionColor() =
    (owner as? ColorProvider.ColorGetter)?.getColor() ?: R.color.white_A100

/**
 * 同じ色のセクションかどうかの判定
 */
fun ListBuilder.hasSameSectionColor(listItemSection: ListBuilder) =
    this.sectionColor() == listItemSection.sectionColor()
