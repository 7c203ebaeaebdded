package app.qa.answer

import android.content.Context
import app.master2.Master
import app.model.Account
import app.model.QaQuestioner
import app.model.Respondent
import app.model.Reviewer

/**
 * Builds the attribute line shown under a poster's avatar: height, age range and weight range,
 * the ones that are known, joined with " / ".
 */
class AvatarImageResolver private constructor(private val height: String?, private val ageRange: String?, private val weightRange: String?) {

    constructor(questioner: QaQuestioner) : this(questioner.height, questioner.ageRange, questioner.weightRange)

    constructor(respondent: Respondent) : this(respondent.height, respondent.ageRange, respondent.weightRange)

    constructor(reviewer: Reviewer) : this(reviewer.height, reviewer.ageRange, reviewer.weightRange)

    /** The account's own age and weight are shown as the master ranges that hold them. */
    constructor(context: Context, account: Account, master: Master) : this(
        account.height?.toString(),
        account.age?.let { age -> master.qaAges?.firstOrNull { age in it.min..it.max }?.ageRange },
        account.weight?.let { weight -> master.qaWeights?.firstOrNull { weight in it.min..it.max }?.weightRange }
    )

    fun resolve(): String =
        listOfNotNull(height?.takeIf { it.isNotEmpty() }?.let { "${it}cm" }, ageRange, weightRange)
            .filter { it.isNotEmpty() }
            .joinToString(" / ")
}
