/*
 * Sealed root for attributes; each subclass passes its fixed type name up.
 */
package com.mitetra.app.models

sealed class Attribute(val type: String)
