/*
 * Defines the flux actions for the answer-posting screen, each tagged with the viewId that Action
 * requires. The actions report loading of the account, its weight and age choices and an optional
 * attention notice, or the load failure. Others report edits to gender, height and body text, and
 * the removal or selection of an attached photo.
 */
package jp.ralvebex.android.dailystyling.ui.qa.answer.post

import android.net.Uri
import flux.Action
import jp.ralvebex.android.dailystyling.gateways.enums.Gender
import app.model.Account
import app.model.Attention
import app.model.QaMasterAge
import app.model.QaMasterWeight

/**
 * Being sealed, a when over these actions can be exhaustive without an else branch. As data
 * classes, two actions are equal when their viewId and payload match. SelectPhotoSuccess carries
 * no slot position, unlike ClearPhoto and SelectPhotoStart.
 */
sealed class AnswerPostEvent : Action {
    /**
     * ユーザー情報UIの初期化、データの読み込み開始時
     */
    data class LoadStart(override val viewId: Int) : AnswerPostEvent()

    /**
     * ユーザー情報の読み込みが成功した時
     *
     * @param response 取得したアカウント情報
     * @param weightChoices 設定可能な体重のリスト
     * @param ageChoices 設定可能な年齢のリスト
     * @param attention 注意文言
     */
    data class LoadAccountSuccess(
        override val viewId: Int,
        val response: Account,
        val weightChoices: List<QaMasterWeight>,
        val ageChoices: List<QaMasterAge>,
        val attention: Attention?
    ) : AnswerPostEvent()

    /**
     * ユーザー情報の読み込みが失敗した時
     */
    data class LoadError(override val viewId: Int, val error: Throwable) : AnswerPostEvent()

    /**
     * ユーザー情報の性別が変化した時
     */
    data class InputGender(override val viewId: Int, val gender: Gender) : AnswerPostEvent()

    /**
     * 身長の値が変化した時
     */
    data class InputHeight(override val viewId: Int, val height: Long?) : AnswerPostEvent()

    /**
     * 本文の入力内容が変化した時
     */
    data class InputContent(override val viewId: Int, val content: String) : AnswerPostEvent()

    /**
     * 添付された写真を削除した時
     */
    data class ClearPhoto(override val viewId: Int, val position: Int) : AnswerPostEvent()

    /**
     * 写真の選択を開始した時
     */
    data class SelectPhotoStart(override val viewId: Int, val position: Int, val photoUri: Uri?) : AnswerPostEvent()

    /**
     * 外部からの写真選択の結果を受け取った時
     */
    data class SelectPhotoSuccess(override val viewId: Int, val photoUri: Uri?) : AnswerPostEvent()
}
