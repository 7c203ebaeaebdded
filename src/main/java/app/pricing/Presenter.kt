package app.pricing

import app.model.SubBrand
import java.text.Collator
import java.util.Locale

/**
 * Shared helpers of the list presenters that group names under index keys.
 */
interface Presenter {

    /** The brands in Japanese reading order, so that names under one index key stay together. */
    fun sortSubBrands(subBrands: List<SubBrand>): List<SubBrand> {
        val collator = Collator.getInstance(Locale.JAPANESE)
        return subBrands.sortedWith { a, b -> collator.compare(a.name, b.name) }
    }

    /**
     * The index key of a name's first character: a Latin letter gives its capital, a kana gives
     * the head of its row (ア, カ, サ, ...), anything else gives "#".
     */
    fun sectionKey(initial: String): String {
        val c = initial.firstOrNull() ?: return "#"
        if (c in 'a'..'z' || c in 'A'..'Z') return c.uppercase()
        // Hiragana and katakana share one layout, 0x60 apart.
        val kana = if (c in '\u3041'..'\u3096') c + 0x60 else c
        val rows = "アカサタナハマヤラワ"
        val starts = "\u30A1\u30AB\u30B5\u30BF\u30CA\u30CF\u30DE\u30E3\u30E9\u30EE"
        if (kana !in '\u30A1'..'\u30F4') return "#"
        val row = starts.indexOfLast { kana >= it }
        return rows[row].toString()
    }
}
