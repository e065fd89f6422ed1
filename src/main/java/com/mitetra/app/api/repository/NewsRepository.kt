/*
 * Loads news lists and single community news items, returning a locally cached copy parsed with
 * Gson when one exists and calling the network otherwise. getNews skips the cache when forced or
 * paging, builds count and max_id query parameters, and picks one of four endpoints by type. Both
 * methods pass their cache key and an empty default value to executeResponse inside safeApiCall.
 */
package com.mitetra.app.api.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mitetra.app.api.BaseRepository
import com.mitetra.app.api.BlockChainRetrofitClient
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.models.LineResult
import com.mitetra.app.models.NewItem
import com.mitetra.app.utils.ACache
import java.io.IOException

class NewsRepository : BaseRepository() {
    //新闻频道列表
    suspend fun getNews(type: Int = 0, maxId: Long = 0, force: Boolean = false): LineResult<ArrayList<NewItem>> {
        // The key is per type, so type 2 gives "app_news_2". It is a var because paging clears it
        // below.
        var cachedKey = "app_news_$type"

        //读取缓存
        if (!force && maxId < 1) {
            // The cache is read only for a first page that is not forced. A missing string, a
            // parse failure or a null list all become Error, which sends the call on to the
            // network.
            var cachedResult =
                try {
                    val list = Gson().fromJson<ArrayList<NewItem>>(
                        ACache.get(BaseApplication.CONTEXT).getAsString(cachedKey),
                        object : TypeToken<ArrayList<NewItem>>() {}.type
                    )
                    if (list != null) LineResult.Success(list) else LineResult.Error(IOException("-1"), -1)
                } catch (e: Throwable) {
                    LineResult.Error(IOException("-1"), -1)
                }

            //有缓存 直接返回缓存数据
            if (cachedResult is LineResult.Success) {
                return cachedResult
            }
        }

        var queryData = mapOf("count" to "15")

        //判断是加载更多
        if (maxId >= 1) {
            // max_id is sent one below the given id, so maxId 500 sends "499".
            queryData = queryData + ("max_id" to "${maxId - 1}")
            // Later pages pass an empty key to executeResponse instead of the first-page key.
            cachedKey = ""
        }

        //判断是否没有更多数据
        if (maxId == 1L) {
            // maxId 1 would send max_id 0, so an empty list is returned without a request.
            return LineResult.Success(ArrayList())
        }

        return when (type) {
            0 -> {//主流媒体 中文
                safeApiCall { BlockChainRetrofitClient.service.getNewsMediaCn(queryData).executeResponse(ArrayList(), cachedKey) }
            }
            3 -> {//推特大V
                safeApiCall { BlockChainRetrofitClient.service.getNewsTwitter(queryData).executeResponse(ArrayList(), cachedKey) }
            }
            2 -> {//主流媒体 英文
                safeApiCall { BlockChainRetrofitClient.service.getNewsMediaEn(queryData).executeResponse(ArrayList(), cachedKey) }
            }
            1 -> {//社区最热
                safeApiCall { BlockChainRetrofitClient.service.getNewsCommunity(queryData).executeResponse(ArrayList(), cachedKey) }
            }
            else -> {
                // An unknown type gives an empty success, not an error.
                LineResult.Success(ArrayList())
            }
        }
    }

    //社区最热详情页
    suspend fun getCommunityDetail(newId: Long = 0): LineResult<NewItem> {
        //获取缓存key
        val cachedKey = "app_news_community_$newId"

        //获取缓存
        val cachedResult =
            try {
                // The key is per item id, so newId 42 reads "app_news_community_42". There is no
                // force flag here, so a cached item is always returned before any request.
                val list = Gson().fromJson<NewItem>(
                    ACache.get(BaseApplication.CONTEXT).getAsString(cachedKey),
                    object : TypeToken<NewItem>() {}.type
                )
                if (list != null) LineResult.Success(list) else LineResult.Error(IOException("-1"), -1)
            } catch (e: Throwable) {
                LineResult.Error(IOException("-1"), -1)
            }

        //判读是否有缓存数据 有缓存数据 直接返回缓存的数据
        return if (cachedResult is LineResult.Success) {
            cachedResult
        } else {
            safeApiCall { BlockChainRetrofitClient.service.getCommunityDetail(newId).executeResponse(NewItem(), cachedKey) }
        }
    }
}
