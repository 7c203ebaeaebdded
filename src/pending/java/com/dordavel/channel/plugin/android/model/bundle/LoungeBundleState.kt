/*
 * Models the loading, loaded and failed states of a lounge screen's data as a sealed interface, so
 * callers can match on every case exhaustively. Idle holds the combined lists, and its factory
 * builds them from a lounge response, a user chats list response and an optional single user chat
 * response.
 */
package com.dordavel.channel.plugin.android.model.bundle

import com.dordavel.channel.plugin.android.model.repo.LoungeRepo
import com.dordavel.channel.plugin.android.model.repo.UserChatRepo
import com.dordavel.channel.plugin.android.model.repo.UserChatsRepo
import com.dordavel.channel.plugin.android.model.rest.AppWidgetInstallation
import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.model.rest.Session
import com.dordavel.channel.plugin.android.model.rest.UserChat
import io.channel.plugin.android.model.api.Bot
import io.channel.plugin.android.model.api.Manager

sealed interface LoungeBundleState {
    object Loading : LoungeBundleState
    /**
     * Every list here is non-null; the factory replaces null source lists with empty ones.
     */
    data class Idle(
        val userChats: List<UserChat>,
        val sessions: List<Session>,
        val messages: List<Message>,
        val managers: List<Manager>,
        val bots: List<Bot>,
        val loungeMediaTypes: List<String>,
        val appWidgetInstallations: List<AppWidgetInstallation>
    ) : LoungeBundleState {
        companion object {
            // Merges the list response with the single chat's data, keeping the first entry per id
            @JvmStatic
            fun newInstance(
                loungeResponse: LoungeRepo,
                userChatsResponse: UserChatsRepo,
                repo: UserChatRepo?
            ): Idle {
                // Because the optional chat is appended after the list, a duplicate id keeps the
                // list's copy: with list ids [a, b] and a single chat with id b, the result is [a,
                // b], holding the list's b.
                val userChats = ((userChatsResponse.userChats ?: emptyList()) + listOfNotNull(
                    repo?.userChat
                )).distinctBy { it.id }
                val sessions = ((userChatsResponse.sessions ?: emptyList()) + listOfNotNull(
                    repo?.session
                )).distinctBy { it.id }
                val messages = ((userChatsResponse.messages ?: emptyList()) + listOfNotNull(
                    repo?.message
                )).distinctBy { it.id }
                // Unlike the other fields, the single chat supplies a list of managers, so that
                // whole list is appended before removing duplicate ids.
                val managers = ((userChatsResponse.managers ?: emptyList()) + (repo?.managers
                    ?: emptyList())).distinctBy { it.id }
                val bots = ((userChatsResponse.bots ?: emptyList()) + listOfNotNull(repo?.bot))
                    .distinctBy { it.id }
                // Lounge fields are passed through unchanged, with no merging or deduplication.
                val loungeMediaTypes = loungeResponse.loungeMediaTypes
                val appWidgetInstallations = loungeResponse.appWidgetInstallations

                return Idle(
                    userChats = userChats,
                    sessions = sessions,
                    messages = messages,
                    managers = managers,
                    bots = bots,
                    loungeMediaTypes = loungeMediaTypes,
                    appWidgetInstallations = appWidgetInstallations
                )
            }
        }
    }

    /**
     * Carries the failure itself so a consumer can inspect or report the cause.
     */
    data class Error(val error: Throwable) : LoungeBundleState
}
