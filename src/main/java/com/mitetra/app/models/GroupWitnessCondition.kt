/*
 * Witness condition that passes "Group" to the WitnessCondition constructor and carries an
 * optional group defaulting to null.
 */
package com.mitetra.app.models

data class GroupWitnessCondition (
    val group : String? = null
) : WitnessCondition("Group")
