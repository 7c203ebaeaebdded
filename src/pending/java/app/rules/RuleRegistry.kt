/*
 * Files rules by event name and then by category value; dispatch reports whether any rule filed
 * under the event's name and category matches the event.
 */
package app.rules

import app.events.Event

class RuleRegistry {

    // event name -> category -> rules
    private val rules =
        mutableMapOf<String, MutableMap<String, MutableList<Rule>>>()

    fun addRule(rule: Rule) {
        rules.getOrPut(rule.eventName) {
            mutableMapOf()
        }.getOrPut(rule.category.value) {
            // Rules are appended, so adding the same rule twice keeps both entries.
            mutableListOf()
        }.add(rule)
    }

    fun dispatch(event: Event): Boolean {
        // An event with no name, or with no rules for its name and category, yields false.
        val eventName = event.eventName ?: return false
        val categoryRules = rules[eventName]?.get(event.category.value) ?: return false
        return categoryRules.any { it.matches(event) }
    }

}
