/*
 * Adds nothing to FileProvider and inherits all of its behavior.
 */
package com.mitetra.app.base

import androidx.core.content.FileProvider

class BaseFileProvider : FileProvider()
