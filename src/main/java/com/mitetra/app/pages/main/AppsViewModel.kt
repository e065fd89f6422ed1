/*
 * Loads the apps page content from HomeRepository and publishes it as a single AppsModel snapshot
 * through appsState. initApps gathers banners, recommended apps, app types and, on a forced load,
 * the app list for one type. getAppList later replaces that state with only a list for a chosen
 * type. Each call posts a fresh AppsModel, so observers see any field a call does not set as null.
 */
package com.mitetra.app.pages.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitetra.app.api.repository.HomeRepository
import com.mitetra.app.base.BaseViewModel
import com.mitetra.app.models.AppItem
import com.mitetra.app.models.AppType
import com.mitetra.app.models.Banner
import com.mitetra.app.models.LineResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppsViewModel : BaseViewModel() {

    private val homeRepository: HomeRepository by lazy {
        HomeRepository()
    }
    var bannersData = arrayListOf<Banner>()

    private val _appsState = MutableLiveData<AppsModel>()
    val appsState: LiveData<AppsModel> get() = _appsState

    fun initApps(force: Boolean = false, typePosition: Int = 0) {
        launchOnUI {

            // Banners and recommended apps are each requested on Dispatchers.IO, one after the
            // other, before the app types are fetched.
            val bannerResult = withContext(Dispatchers.IO) {
                homeRepository.getBanners(force)
            }
            val recommendAppsResult = withContext(Dispatchers.IO) {
                homeRepository.getRecommendApps(force)
            }
            val appTypesResult = homeRepository.getAppTypes(force)
            var appList: ArrayList<AppItem>? = null
            // The list is fetched only on a forced load whose typePosition lies inside the types
            // list; otherwise appList stays null, which also makes isSuccess false.
            if (force && appTypesResult is LineResult.Success && typePosition < appTypesResult.data.size) {
                val appResult = homeRepository.getApps(force, appTypesResult.data[typePosition].id)
                if (appResult is LineResult.Success) {
                    appList = appResult.data
                }
            }

            // Any part that failed falls back to an empty list; appType is the id at typePosition,
            // or -1 when out of range, e.g. typePosition 3 with three types gives -1.
            _appsState.value = AppsModel(
                isRefresh = force,
                isSuccess = bannerResult is LineResult.Success	&& recommendAppsResult is LineResult.Success && appTypesResult is LineResult.Success && appList != null,
                banners = (bannerResult as? LineResult.Success)?.data ?: arrayListOf(),
                appsRecommend = (recommendAppsResult as? LineResult.Success)?.data ?: arrayListOf(),
                appTypes = (appTypesResult as? LineResult.Success)?.data ?: arrayListOf(),
                appList = appList,
                appType = if (appTypesResult is LineResult.Success && typePosition < appTypesResult.data.size) appTypesResult.data[typePosition].id else -1
            )
        }
    }

    fun getAppList(typeId: Int = 0) {
        launchOnUI {
            val appResult = homeRepository.getApps(false, typeId)
            if (appResult is LineResult.Success) {
                // Only a successful result is posted, and this model leaves banners,
                // recommendations, types and isRefresh null.
                _appsState.value = AppsModel(
                    appList = appResult.data,
                    appType = typeId
                )
            }
        }
    }

    /**
     * 数据实体类
     */
    data class AppsModel(
        var isRefresh: Boolean? = null,
        var isSuccess: Boolean? = null,
        var errorCode: Int? = null,
        val banners: ArrayList<Banner>? = null,
        val appsRecommend: ArrayList<AppItem>? = null,
        val appTypes: ArrayList<AppType>? = null,
        val appList: ArrayList<AppItem>? = null,
        val appType: Int? = -1
    )
}
