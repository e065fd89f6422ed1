/*
 * Loads Neo3 governance data (committee list, basic governance summary and validators), each with
 * the same steps: read a cache entry by its string key and return it on success, or else call the
 * blockchain service inside safeApiCall. On that call, executeBlockChainResponse gets the
 * response, an empty container of the result type and the same key. Each method uses its own key,
 * so the three results are cached apart.
 */
package com.mitetra.app.api.repository.neo3

import com.google.gson.Gson
import com.mitetra.app.api.BaseRepository
import com.mitetra.app.api.BlockChainRetrofitClient
import com.mitetra.app.models.LineResult
import com.mitetra.app.models.Neo3.GovernanceBasicItem
import com.mitetra.app.models.Neo3.GovernanceItem
import java.util.Locale

class Neo3GovernanceRepository : BaseRepository() {
    private val gson = Gson()

    private val policyContract = "0xef4073a0f2b305a38ec4050e4d3d28bc40ea63f5"
    enum class RPCMethods {
        INVOKEFUNCTION;

        /**
         * Locale.US keeps the lowercasing independent of the device locale, so INVOKEFUNCTION
         * always gives "invokefunction".
         */
        fun methodName(): String {
            return name.lowercase(Locale.US)
        }
    }

    // Cached list is returned when present; otherwise it is fetched and cached under the same key
    suspend fun getCommitteesInfo() : LineResult<ArrayList<GovernanceItem>> {
        val resBase = getCache<ArrayList<GovernanceItem>>("committee_info")
        if (resBase is LineResult.Success) {
            return resBase
        }
        return safeApiCall {
            val response = BlockChainRetrofitClient.service.getNeo3CommitteesList()
            val list = ArrayList<GovernanceItem>()
            executeBlockChainResponse(response,list, "committee_info")
        }
    }

    suspend fun getGovernanceBasic() : LineResult<GovernanceBasicItem> {
        val resBase = getCache<GovernanceBasicItem>("governance_basic")
        if (resBase is LineResult.Success) {
            return resBase
        }
        return safeApiCall {
            val response = BlockChainRetrofitClient.service.getNeo3GovernanceBasic()
            // The container here is a single empty GovernanceBasicItem rather than a list,
            // matching this method's result type.
            val list = GovernanceBasicItem()
            executeBlockChainResponse(response,list, "governance_basic")
        }
    }

    suspend fun getNeo3Validators() : LineResult<ArrayList<GovernanceItem>> {
        // Uses the same item type as the committee list but its own key.
        val resBase = getCache<ArrayList<GovernanceItem>>("neo3_validator")
        if (resBase is LineResult.Success) {
            return resBase
        }
        return safeApiCall {
            val response = BlockChainRetrofitClient.service.getNeo3Validators()
            val list = ArrayList<GovernanceItem>()
            executeBlockChainResponse(response,list, "neo3_validator")
        }
    }

}
