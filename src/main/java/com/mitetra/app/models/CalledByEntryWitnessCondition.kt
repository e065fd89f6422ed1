/*
 * Witness condition tagged "CalledByEntry", with no fields beyond that base tag.
 */
package com.mitetra.app.models

class CalledByEntryWitnessCondition : WitnessCondition("CalledByEntry")
