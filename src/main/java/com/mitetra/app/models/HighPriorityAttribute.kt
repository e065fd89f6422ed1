/*
 * Field-less Attribute subclass whose only content is passing "HighPriority" to the Attribute
 * constructor.
 */
package com.mitetra.app.models

class HighPriorityAttribute : Attribute("HighPriority") {

}
