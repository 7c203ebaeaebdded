package app.master2

import app.model.Foot
import app.model.QaMasterAge
import app.model.QaMasterWeight

/**
 * Choice lists for the review input spinners: the master's entries, headed by a placeholder entry
 * labelled [placeholder] whose range matches no real value.
 */
fun Master.asWeightChoices(placeholder: String): List<QaMasterWeight> =
    listOf(QaMasterWeight(min = -1, max = -1, id = "", weightRange = placeholder)) + qaWeights.orEmpty()

fun Master.asAgeChoices(placeholder: String): List<QaMasterAge> =
    listOf(QaMasterAge(ageRange = placeholder, min = -1, max = -1, id = "")) + qaAges.orEmpty()

fun Master.asShoeSizeChoices(placeholder: String): List<Foot> =
    listOf(Foot(code = "", min = -1f, genreCode = "", max = -1f, name = placeholder)) + feet
