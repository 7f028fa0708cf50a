/*
 * Requests the base data for one football match by id, parses the JSON reply into an
 * AllMultipleFaceBean and tags it with that id. The bean is then cached in the shared football
 * match list, under the entry for this id, and published through allMultipleFaceLiveData. A failed
 * request posts nothing.
 */
package cn.belrotec.score.module.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.belrotec.score.core.ActivityCollector
import cn.belrotec.score.core.dataManager.DataId
import cn.belrotec.score.core.dataManager.DataManagerCenter
import cn.belrotec.score.module.datautils.DataMatchList
import cn.belrotec.score.module.main.adapter.AllBaseAdapter.AllMultipleFaceBean
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.GsonUtils

class AllMultipleTypeViewModel: ViewModel() {
    /**
     * Observers receive one bean for each successful request, already tagged with its match id.
     */
    val allMultipleFaceLiveData = MutableLiveData<AllMultipleFaceBean>()

    fun getRequestBaseFace(id: Int) {

        DataRepository.getInstance().registerFootballHomeBaseFace(
            id,
            OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
                override fun onSuccess(result: String) {
                    val allMultipleFaceBean =
                        GsonUtils.fromJson(result, AllMultipleFaceBean::class.java)
                    // The id is kept as a string, the same form used as the key for the
                    // cached-match lookup below.
                    allMultipleFaceBean.matchId = id.toString()
                    val dataList =
                        DataManagerCenter.getInstance()
                            .GetData(DataId.MatchDataId.football_allData) as DataMatchList
                    val matchIdInfo = dataList.getMatchIdInfo(id.toString())
                    // If the match is not in the list, the bean is not cached but is still posted
                    // below.
                    matchIdInfo?.let {
                        if (it.allMultipleBaseBeanMap == null) {
                            it.allMultipleBaseBeanMap = HashMap()
                        }
                        val allMultipleBaseBeanMap = it.allMultipleBaseBeanMap
                        // The key is always "1", so a later reply for the same match replaces the
                        // earlier bean.
                        allMultipleBaseBeanMap["1"] = allMultipleFaceBean
                    }
                    allMultipleFaceLiveData.value = allMultipleFaceBean
                }

                // On failure the LiveData keeps its previous value.
                override fun onFault(errorMsg: String): Boolean {
                    return false
                }

                override fun onEnd() {

                }
            }, ActivityCollector.getTopActivity())
        )
    }
}
