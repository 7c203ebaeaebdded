/*
 * Action that requests staff loading, tagged only with its source.
 */
package review

import flux.Action

class StaffDetailLoadAction(val source: Any) : Action
