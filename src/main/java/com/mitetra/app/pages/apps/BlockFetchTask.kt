/*
 * Fetches a single block by its index and returns it as a string result, for use as a suspending
 * coroutine block.
 */
package com.mitetra.app.pages.apps

import com.mitetra.app.api.neo.Neo3Repository
import com.mitetra.app.models.LineResult
import kotlinx.coroutines.CoroutineScope

internal class BlockFetchTask(private val blockIndex: String) : suspend (CoroutineScope) -> LineResult<String> {

    override suspend fun invoke(scope: CoroutineScope): LineResult<String> = Neo3Repository().getBlock(blockIndex)

}
