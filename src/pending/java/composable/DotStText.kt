/*
 * Forwards a text string and its styling options to p1_2.b, filling in FontFamilies.fontFamily and
 * other defaults for any parameter flagged in the defaults mask. It first packs one 3-bit slot per
 * parameter into two flag words: ten slots in the first word and six in the second. If both words
 * pass a bit test and s() is true, it calls B() and forwards nothing. Otherwise it resolves
 * defaults, realigns the second word for p1_2.b and calls it. Either way it then gives w()'s
 * scope, when there is one, a lambda that calls DotStText again.
 */
package composable

import a1.i1_2
import a2.k_2
import a2.u_2
import a2.z_2
import androidx.compose.ui.e_2
import app.fonts.FontFamilies
import h0.p1_2
import h2.i_2
import h2.j_2
import j2.p_2
import j2.q_2
import k0.m_2
import k0.y1_2
import v1.c0_2
import v1.f0_2
import v1.w_2
import androidx.compose.runtime.Composer

/**
 * defaults has one bit per parameter in declaration order, from text at bit 0 through style at bit
 * 15 (0x8000). changed holds the slots for text to textAlign, and changed1 holds them for
 * lineHeight to style.
 */
fun DotStText(
    text: String,
    modifier: e_2?,
    color: Long,
    fontSize: Long,
    fontStyle: u_2?,
    fontWeight: z_2?,
    fontFamily: k_2?,
    letterSpacing: Long,
    textDecoration: j_2?,
    textAlign: i_2?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    onTextLayout: ((c0_2) -> Unit)?,
    style: f0_2?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    var changedFlags = changed
    var changedFlags1 = changed1
    val restartComposer = composer.p(-920948703)

    // Each parameter owns a 3-bit slot in the changed flags; a set bit in `defaults` means the default is used.
    if (defaults and 1 != 0) {
        // A defaulted text gets slot 3 (bits 1 and 2). Otherwise an empty slot becomes 2 when
        // P(text) is true and 1 when false; for example, with P false, changed 0 becomes 2.
        changedFlags = changed or 6
    } else if (changed and 0xe == 0) {
        changedFlags = (if (restartComposer.P(text)) 4 else 2) or changed
    }
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        changedFlags = changedFlags or 0x30
    } else if (changed and 0x70 == 0) {
        changedFlags = changedFlags or (if (restartComposer.P(modifier)) 32 else 16)
    }
    val colorDefault = defaults and 4
    if (colorDefault != 0) {
        changedFlags = changedFlags or 0x180
    } else if (changed and 0x380 == 0) {
        changedFlags = changedFlags or (if (restartComposer.j(color)) 256 else 128)
    }
    val fontSizeDefault = defaults and 8
    if (fontSizeDefault != 0) {
        changedFlags = changedFlags or 0xc00
    } else if (changed and 0x1c00 == 0) {
        changedFlags = changedFlags or (if (restartComposer.j(fontSize)) 2048 else 1024)
    }
    val fontStyleDefault = defaults and 0x10
    if (fontStyleDefault != 0) {
        changedFlags = changedFlags or 0x6000
    } else if (changed and 0xe000 == 0) {
        changedFlags = changedFlags or (if (restartComposer.P(fontStyle)) 16384 else 8192)
    }
    val fontWeightDefault = defaults and 0x20
    if (fontWeightDefault != 0) {
        changedFlags = changedFlags or 0x30000
    } else if (changed and 0x70000 == 0) {
        changedFlags = changedFlags or (if (restartComposer.P(fontWeight)) 131072 else 65536)
    }
    val fontFamilyDefault = defaults and 0x40
    if (fontFamilyDefault != 0) {
        changedFlags = changedFlags or 0x180000
    } else if (changed and 0x380000 == 0) {
        changedFlags = changedFlags or (if (restartComposer.P(fontFamily)) 1048576 else 524288)
    }
    val letterSpacingDefault = defaults and 0x80
    if (letterSpacingDefault != 0) {
        changedFlags = changedFlags or 0xc00000
    } else if (changed and 0x1c00000 == 0) {
        changedFlags = changedFlags or (if (restartComposer.j(letterSpacing)) 8388608 else 4194304)
    }
    val textDecorationDefault = defaults and 0x100
    if (textDecorationDefault != 0) {
        changedFlags = changedFlags or 0x6000000
    } else if (0xe000000 and changed == 0) {
        changedFlags = changedFlags or (if (restartComposer.P(textDecoration)) 67108864 else 33554432)
    }
    val textAlignDefault = defaults and 0x200
    if (textAlignDefault != 0) {
        changedFlags = changedFlags or 0x30000000
    } else if (changed and 0x70000000 == 0) {
        changedFlags = changedFlags or (if (restartComposer.P(textAlign)) 536870912 else 268435456)
    }
    val lineHeightDefault = defaults and 0x400
    if (lineHeightDefault != 0) {
        // lineHeight opens the second word, so its slot reuses the low mask 0xe, read from
        // changed1.
        changedFlags1 = changed1 or 6
    } else if (changed1 and 0xe == 0) {
        changedFlags1 = changed1 or (if (restartComposer.j(lineHeight)) 4 else 2)
    }
    val overflowDefault = defaults and 0x800
    if (overflowDefault != 0) {
        changedFlags1 = changedFlags1 or 0x30
    } else if (changed1 and 0x70 == 0) {
        changedFlags1 = changedFlags1 or (if (restartComposer.i(overflow)) 32 else 16)
    }
    val softWrapDefault = defaults and 0x1000
    if (softWrapDefault != 0) {
        changedFlags1 = changedFlags1 or 0x180
    } else if (changed1 and 0x380 == 0) {
        changedFlags1 = changedFlags1 or (if (restartComposer.c(softWrap)) 256 else 128)
    }
    val maxLinesDefault = defaults and 0x2000
    if (maxLinesDefault != 0) {
        changedFlags1 = changedFlags1 or 0xc00
    } else if (changed1 and 0x1c00 == 0) {
        changedFlags1 = changedFlags1 or (if (restartComposer.i(maxLines)) 2048 else 1024)
    }
    val onTextLayoutDefault = defaults and 0x4000
    if (onTextLayoutDefault != 0) {
        changedFlags1 = changedFlags1 or 0x6000
    } else if (changed1 and 0xe000 == 0) {
        changedFlags1 = changedFlags1 or (if (restartComposer.l(onTextLayout)) 16384 else 8192)
    }
    // style never gets slot 3. An empty slot becomes 2 only when style is not defaulted and
    // P(style) is true, and 1 in every other case.
    if (changed1 and 0x70000 == 0) {
        changedFlags1 = changedFlags1 or
            (if (defaults and 0x8000 == 0 && restartComposer.P(style)) 131072 else 65536)
    }

    // These start as the arguments and are either kept or replaced by defaults below; the restart
    // lambda at the end reuses them.
    var color1 = color
    var fontSize1 = fontSize
    var letterSpacing1 = letterSpacing
    var lineHeight1 = lineHeight
    var overflow1 = overflow
    var softWrap1 = softWrap
    var maxLines1 = maxLines
    val modifier1: e_2?
    val fontStyle1: u_2?
    val fontWeight1: z_2?
    val fontFamily1: k_2?
    val textDecoration1: j_2?
    val textAlign1: i_2?
    val onTextLayout1: ((c0_2) -> Unit)?
    val style1: f0_2?

    if ((changedFlags and 0x5b6db6db) == 306783378 && (0x5b6db and changedFlags1) == 74898 && restartComposer.s()) {
        // Reached only when both masked words match. The masks keep bit 0 plus the lowest and
        // highest bit of each slot, and the targets need bit 0 clear and every slot equal to 1 or
        // 3. For example, a text slot of 2 from a true P(text) fails.
        restartComposer.B()
        modifier1 = modifier
        fontStyle1 = fontStyle
        fontWeight1 = fontWeight
        fontFamily1 = fontFamily
        textDecoration1 = textDecoration
        textAlign1 = textAlign
        onTextLayout1 = onTextLayout
        style1 = style
    } else {
        restartComposer.o()
        // Bit 0 of changed marks a call whose arguments are kept as given when F() is false; the
        // restart lambda below ORs 1 into changed before passing it on.
        if (changed and 1 != 0 && !restartComposer.F()) {
            restartComposer.B()
            if (defaults and 0x8000 != 0) {
                // A defaulted style has its slot zeroed before forwarding, both here and in the
                // resolving branch.
                changedFlags1 = changedFlags1 and 0x70000.inv()
            }
            modifier1 = modifier
            fontStyle1 = fontStyle
            fontWeight1 = fontWeight
            fontFamily1 = fontFamily
            textDecoration1 = textDecoration
            textAlign1 = textAlign
            onTextLayout1 = onTextLayout
            style1 = style
        } else {
            // Only flagged parameters change. For example, defaults 0x3000 gives softWrap true and
            // maxLines Int.MAX_VALUE and keeps every other argument.
            modifier1 = if (modifierDefault != 0) e_2.a_5 else modifier
            color1 = if (colorDefault != 0) i1_2.b.e() else color1
            fontSize1 = if (fontSizeDefault != 0) p_2.b.a() else fontSize1
            fontStyle1 = if (fontStyleDefault != 0) null else fontStyle
            fontWeight1 = if (fontWeightDefault != 0) null else fontWeight
            // A defaulted font family becomes FontFamilies.fontFamily, not null like the other
            // nullable defaults.
            fontFamily1 = if (fontFamilyDefault != 0) FontFamilies.fontFamily else fontFamily
            letterSpacing1 = if (letterSpacingDefault != 0) q_2.d(0) else letterSpacing1
            textDecoration1 = if (textDecorationDefault != 0) null else textDecoration
            textAlign1 = if (textAlignDefault != 0) null else textAlign
            if (lineHeightDefault != 0) {
                lineHeight1 = p_2.b.a()
            }
            overflow1 = if (overflowDefault != 0) h2.q_2.a.a() else overflow1
            softWrap1 = if (softWrapDefault != 0) true else softWrap1
            maxLines1 = if (maxLinesDefault != 0) Int.MAX_VALUE else maxLines1
            // p1_2.b receives an empty lambda whenever onTextLayout is defaulted.
            onTextLayout1 = if (onTextLayoutDefault != 0) {
                { }
            } else {
                onTextLayout
            }
            if (defaults and 0x8000 != 0) {
                // Only a defaulted style calls A(p1_2.d()) and f0_2.e, passing mostly zero and
                // null arguments and w_2(false); a supplied style skips both calls.
                style1 = f0_2.e(
                    restartComposer.A(p1_2.d()) as f0_2,
                    0L, 0L, null, null, null, null, null, 0L, null, null, null,
                    0L, null, null, null, null, null, 0L, null, w_2(false), null, null, null, null,
                    16252927, null
                )
                changedFlags1 = changedFlags1 and 0x70000.inv()
            } else {
                style1 = style
            }
        }
        restartComposer.N()
        // T receives the same key as the p call at the top, plus both flag words. S() is called
        // below under the same I() check, so the two stay paired.
        if (m_2.I()) {
            m_2.T(
                -920948703, changedFlags, changedFlags1,
                "jp.ralvebex.android.dailystyling.ui.common.composable.text.DotStText (DotStText.kt:46)"
            )
        }
        // Shifting by 3 moves the onTextLayout slot (0xe000) to 0x70000 and the style slot
        // (0x70000) to 0x380000, which leaves 0xe000 for the extra 0 argument. For example, an
        // onTextLayout slot of 2 at 0x4000 becomes 0x20000.
        val shiftedFlags1 = changedFlags1 shl 3
        // The first word keeps all ten slots unchanged but drops bit 0, because every mask starts
        // at bit 1.
        p1_2.b(
            text, modifier1, color1, fontSize1, fontStyle1,
            fontWeight1, fontFamily1, letterSpacing1, textDecoration1,
            textAlign1, lineHeight1, overflow1, softWrap1,
            maxLines1, 0, onTextLayout1, style1, restartComposer,
            (changedFlags and 0xe) or (changedFlags and 0x70) or (changedFlags and 0x380) or
                    (changedFlags and 0x1c00) or (changedFlags and 0xe000) or (changedFlags and 0x70000) or
                    (changedFlags and 0x380000) or (0x1c00000 and changedFlags) or
                    (0xe000000 and changedFlags) or (changedFlags and 0x70000000),
            (changedFlags1 and 0xe) or (changedFlags1 and 0x70) or (changedFlags1 and 0x380) or
                    (changedFlags1 and 0x1c00) or (shiftedFlags1 and 0x70000) or (shiftedFlags1 and 0x380000),
            16384
        )
        if (m_2.I()) {
            m_2.S()
        }
    }

    // w() may return null, in which case no lambda is registered.
    val scope = restartComposer.w()
    if (scope != null) {
        // The lambda ORs 1 into changed before y1_2.a and passes defaults unchanged, so on the
        // repeat call defaulted slots are set to 3 again while the resolved values stand in as
        // arguments.
        scope.a { composer1: Composer, _: Int ->
            DotStText(
                text, modifier1, color1, fontSize1, fontStyle1,
                fontWeight1, fontFamily1, letterSpacing1, textDecoration1,
                textAlign1, lineHeight1, overflow1, softWrap1,
                maxLines1, onTextLayout1, style1,
                composer1, y1_2.a(changed or 1), y1_2.a(changed1), defaults
            )
        }
    }
}
