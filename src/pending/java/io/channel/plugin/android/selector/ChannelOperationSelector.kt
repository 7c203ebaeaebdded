/*
 * Turns the channel operation store, along with channel, manager, workflow entry, team and
 * settings stores, into operating-hours values for the UI. Each function passes store fields to a
 * Binder, and its bind lambda hands the resulting value to the caller's action. The lambda usually
 * picks the default operation, which is the first value whose defaultOperation is true. When more
 * than one operation exists, several functions take a separate path: hiding the view, allowing new
 * chats, or choosing an operation by the chat's team.
 */
package io.channel.plugin.android.selector

import callback.OperationTimesCallback
import com.dordavel.channel.plugin.android.bind.Binder
import com.dordavel.channel.plugin.android.model.rest.UserChat
import com.dordavel.channel.plugin.android.store.ChannelStore
import com.dordavel.channel.plugin.android.store.ManagerStore
import com.dordavel.channel.plugin.android.store.SettingsStore
import com.dordavel.channel.plugin.android.store.WorkflowEntryStore
import com.dordavel.channel.plugin.android.store.binder.Binder1
import com.dordavel.channel.plugin.android.store.binder.Binder2
import com.dordavel.channel.plugin.android.store.binder.Binder5
import com.dordavel.channel.plugin.android.util.TimeUtils
import io.channel.plugin.android.enumerate.AwayOption
import io.channel.plugin.android.enumerate.ExpectedResponseDelay
import io.channel.plugin.android.extension.orElse
import io.channel.plugin.android.feature.lounge.screens.home.view.ManagerWorkingStateView
import io.channel.plugin.android.model.api.ChannelOperation
import io.channel.plugin.android.store.ChannelOperationStore
import io.channel.plugin.android.store.TeamStore
import io.channel.plugin.android.view.bottomsheet.operation.HolidayRange
import io.channel.plugin.android.view.bottomsheet.operation.OperationTime
import io.channel.plugin.android.view.button.OperationTimeView

/**
 * With more than one operation the view is hidden. Otherwise operationTimeScheduling is checked
 * before inOperation, so a scheduled default operation shows its times even while it is open. Null
 * operations count as size 0 and end in Away.
 */
internal fun bindOperationTimeViewState(action: (OperationTimeView.State) -> Unit): Binder {
    val operationsStore = ChannelOperationStore.get()
    val languageStore = SettingsStore.get()

    // The language value is listed as an input, but the lambda ignores it.
    return Binder2(
            operationsStore.channelOperations,
            languageStore.language
        )
        .bind { operations, _ ->
            val state =
                if ((operations?.size ?: 0) > 1) {
                    OperationTimeView.State.Hidden
                } else {
                    val operation = operations?.values?.firstOrNull { it.defaultOperation }
                    if (operation?.operationTimeScheduling == true) {
                        OperationTimeView.State.ShowingOperationTime
                    } else if (operation?.inOperation == true) {
                        OperationTimeView.State.Operate24Hours
                    } else {
                        OperationTimeView.State.Away
                    }
                }

            action(state)
        }
}

/**
 * Unlike bindOperationTimeViewState, this function does not branch when there are several
 * operations. It passes usingMultipleOperation into the state next to the default operation's
 * fields.
 */
fun bindWelcomeCardManagerWorkingState(
    action: (ManagerWorkingStateView.State) -> Unit
): Binder {
    val channelStore = ChannelStore.get()
    val operationsStore = ChannelOperationStore.get()
    val managersStore = ManagerStore.get()
    val workflowEntryStore = WorkflowEntryStore.get()
    val languageStore = SettingsStore.get()

    return Binder5(
            channelStore.channelState,
            operationsStore.channelOperations,
            managersStore.operators,
            workflowEntryStore.workflowEntry,
            languageStore.language
        )
        .bind { channel, operations, managers, workflowEntry, _ ->
            val usingMultipleOperation = (operations?.size ?: 0) > 1
            val operation = operations?.values?.firstOrNull { it.defaultOperation }
            val operationAwayOption = AwayOption.fromValue(operation?.awayOption)
            // New chats are allowed if the default operation is open, its away option is ACTIVE,
            // or a workflow entry exists. For example, a closed operation with no entry and a
            // non-ACTIVE option gives false.
            val allowNewChat =
                (operation?.inOperation == true ||
                        operationAwayOption == AwayOption.ACTIVE ||
                        workflowEntry != null)

            val state =
                ManagerWorkingStateView.State.create(
                    showOperatorProfile = channel?.showOperatorProfile == true,
                    inOperation = operation?.inOperation == true,
                    expectedResponseDelay =
                    ExpectedResponseDelay.fromValue(operation?.expectedResponseDelay),
                    awayOption = operationAwayOption,
                    nextOperatingAt = operation?.nextOperatingAt,
                    managers = managers?.toList() ?: emptyList(),
                    usingBot = workflowEntry?.useAlf.orElse(false),
                    usingMultipleOperation = usingMultipleOperation,
                    allowNewChat = allowNewChat
                )
            action(state)
        }
}

/**
 * With more than one operation the callback always gets true and a null next operating time, so
 * the per-operation check is skipped.
 */
fun bindAllowNewChat(action1: (allowNewChat: Boolean, nextOperatingAt: Long?) -> Unit): Binder {
    val channelOperationStore = ChannelOperationStore.get()
    val workflowStore = WorkflowEntryStore.get()

    return Binder2(channelOperationStore.channelOperations, workflowStore.workflowEntry)
        .bind { operations, entry ->
            if (operations?.values?.size.orElse(0) > 1) {
                action1(true, null)
            } else {
                val operation = operations?.values?.firstOrNull { it.defaultOperation }
                val awayOption = AwayOption.fromValue(operation?.awayOption)
                val allowNewChat =
                    operation?.inOperation == true || awayOption == AwayOption.ACTIVE || entry != null
                action1(allowNewChat, operation?.nextOperatingAt)
            }
        }
}

/**
 * Picks the operation that governs a chat. With several operations, only chats whose handlingType
 * is null or "followUpMandatory" get one, and all others get null.
 */
fun bindChatOperation(chat: UserChat?, action1: (operation: ChannelOperation?) -> Unit): Binder {
    val operationsStore = ChannelOperationStore.get()
    val teamStore = TeamStore.get()

    return Binder2(operationsStore.channelOperations, teamStore.teams).bind { operations, teams ->
        if (chat == null) {
            // 채팅이 없는경우 undefined 처리
            action1(null)
        } else if (operations?.size.orElse(0) > 1) {
            if (
                    (chat.handlingType == null || chat.handlingType == "followUpMandatory").not()
            ) {
                action1(null)
            } else {
                // The chat's team supplies a channelOperationId. If there is no team id, no
                // matching team, or no operation under that id, the default operation is used
                // instead.
                val teamId = chat.teamId
                val team = if (teamId != null) teams?.get(teamId) else null
                var operation = team?.let { operations?.get(it.channelOperationId) }
                if (operation == null) {
                    operation = operations?.values?.firstOrNull { it.defaultOperation }
                }
                action1(operation)
            }
        } else {
            // With zero or one operation the default operation is passed, which may be null.
            val defaultOperation = operations?.values?.firstOrNull { it.defaultOperation }
            action1(defaultOperation)
        }
    }
}

/**
 * Sends the default operation's time zone, time ranges and holidays to the callback. With no
 * default operation it sends an empty time zone, an empty list, and holidays built from an empty
 * list with todayHoliday false and a null zone.
 */
internal fun bindDefaultChannelOperationTimes(action: OperationTimesCallback): Binder {
    val channelOperationStore = ChannelOperationStore.get()
    return Binder1(channelOperationStore.channelOperations).bind { channelOperations ->
        val defaultOperation = channelOperations?.values?.firstOrNull { it.defaultOperation }
        action.invoke(
            defaultOperation?.timeZone ?: "",
            defaultOperation?.operationTimeRanges?.map {
                // Each range becomes an OperationTime that pairs its day-of-week message with the
                // text TimeUtils builds for that range.
                OperationTime(it.dayOfWeeksMessage, TimeUtils.getTimeRangeString(it))
            }
                ?: listOf(),
            HolidayRange.fromHolidays(
                defaultOperation?.holidays ?: listOf(),
                defaultOperation?.todayHoliday ?: false,
                defaultOperation?.timeZone
            )
        )
    }
}
