/*
 * Persists per-screen filter choices in the default MMKV store. It keeps two kinds of data: a
 * selected tab index stored under the caller's filter name, and a list of selected strings stored
 * as JSON under a key picked from that name. The load and save list methods share the same
 * name-to-key table, so a list is read back only through a name that maps to the same key. A name
 * missing from the table makes the list load return null and the list save do nothing.
 */
package cn.belrotec.score.core

import android.text.TextUtils
import cn.belrotec.score.utils.GsonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

object CacheManager {
    private const val OTHER_SELECTDATALEAGUE_FOCUSE = "OTHER_SELECTDATALEAGUE_FOCUSE"
    private const val OTHER_SELECTDATALEAGUE_RESULT = "OTHER_SELECTDATALEAGUE_RESULT"
    private const val OTHER_SELECTDATALEAGUE_SCHEDULE = "OTHER_SELECTDATALEAGUE_SCHEDULE"
    private const val OTHER_SELECTDATALEAGUE_BEFA = "OTHER_SELECTDATALEAGUE_BEFA"
    private const val OTHER_SELECTDATALEAGUE_FILTDISTRIBUTION = "OTHER_SELECTDATALEAGUE_FILTDISTRIBUTION"
    private const val OTHER_SELECTDATALEAGUE_SAMEODDS = "OTHER_SELECTDATALEAGUE_SAMEODDS"
    private const val OTHER_SELECTDATALEAGUE_DISCREATE = "OTHER_SELECTDATALEAGUE_DISCREATE"
    private const val OTHER_SELECTDATALEAGUE_REBOUND = "OTHER_SELECTDATALEAGUE_REBOUND"
    private const val OTHER_SELECTDATALEAGUE_FEATURE = "OTHER_SELECTDATALEAGUE_FEATURE"
    private const val OTHER_SELECTDATALEAGUE_TEAMTREND = "OTHER_SELECTDATALEAGUE_TEAMTREND"
    private const val OTHER_SELECTDATALEAGUE_LOTTERYSAME = "OTHER_SELECTDATALEAGUE_LOTTERYSAME"
    private const val OTHER_SELECTDATALEAGUE_WARNING = "OTHER_SELECTDATALEAGUE_WARNING"
    private const val OTHER_SELECTDATALEAGUE_FORECAST = "OTHER_SELECTDATALEAGUE_FORECAST"
    private const val OTHER_SELECTDATALEAGUE_STATICPREDICT = "OTHER_SELECTDATALEAGUE_STATICPREDICT"
    private const val OTHER_SELECTDATALEAGUE_PROFIT = "OTHER_SELECTDATALEAGUE_PROFIT"
    private const val OTHER_SELECTDATALEAGUE_KELLY = "OTHER_SELECTDATALEAGUE_KELLY"
    private const val OTHER_SELECTDATALEAGUE_POISSON = "OTHER_SELECTDATALEAGUE_POISSON"
    private const val OTHER_SELECTDATALEAGUE_VALUE = "OTHER_SELECTDATALEAGUE_VALUE"

    /**
     * The store is opened on first use by any method, so MMKV must already be initialized when
     * that happens.
     */
    private val mmkv: MMKV by lazy {
        MMKV.defaultMMKV()
    }

    /**
     * Returns the saved tab for this filter name, or a built-in default when none is saved. The
     * default is 1 only for "filtermatch" and 0 for every other name. For example, "filtermatch"
     * with nothing saved returns 1, and after setFilterTab("filtermatch", 2) it returns 2.
     */
    fun getFilterTab(fromFilter: String): Int {
        val defaultTab = when (fromFilter) {
            "filterfocuse" -> 0//关注
            "filtermatch" ->1
            "filterresult" ->0
            "filterschedule" ->0
            else -> {
                0
            }
        }
        return mmkv.decodeInt(fromFilter, defaultTab)
    }


    /**
     * Writes under the raw filter name, the same key getFilterTab reads, and passes back MMKV's
     * success flag.
     */
    fun setFilterTab(fromFilter: String, value: Int): Boolean {
        return mmkv.encode(fromFilter, value)
    }


    //缓存筛选的数据
    fun getOtherFilterData(fromFilter: String): MutableList<String>? {
        // Matching is case-sensitive: three screens use lowercase names and the rest use
        // uppercase. "filtermatch" has no entry here, so it has a tab but no saved list.
        var spName = when(fromFilter){
            "filterfocuse" -> OTHER_SELECTDATALEAGUE_FOCUSE
            "filterresult" -> OTHER_SELECTDATALEAGUE_RESULT
            "filterschedule" -> OTHER_SELECTDATALEAGUE_SCHEDULE
            "FILTERBEFA" -> OTHER_SELECTDATALEAGUE_BEFA
            "FILTDISTRIBUTION" -> OTHER_SELECTDATALEAGUE_FILTDISTRIBUTION
            "FILTSAMEODDS" -> OTHER_SELECTDATALEAGUE_SAMEODDS
            "FILTDISCREATE" -> OTHER_SELECTDATALEAGUE_DISCREATE
            "FILTERREBOUND" -> OTHER_SELECTDATALEAGUE_REBOUND
            "FILTERFEATURE" -> OTHER_SELECTDATALEAGUE_FEATURE
            "FILTERTEAMTREND" -> OTHER_SELECTDATALEAGUE_TEAMTREND
            "FILTERLOTTERYSAME" -> OTHER_SELECTDATALEAGUE_LOTTERYSAME
            "FILTERWARNING" -> OTHER_SELECTDATALEAGUE_WARNING
            "FILTFORECAST" -> OTHER_SELECTDATALEAGUE_FORECAST
            "FILTERSTATICPREDICT" -> OTHER_SELECTDATALEAGUE_STATICPREDICT
            "FILTERPROFIT" -> OTHER_SELECTDATALEAGUE_PROFIT
            "FILTERKELLY" -> OTHER_SELECTDATALEAGUE_KELLY
            "FILTERPOISSON" -> OTHER_SELECTDATALEAGUE_POISSON
            "FILTERVALUE" -> OTHER_SELECTDATALEAGUE_VALUE
            else -> null
        }
        // Only unmapped names give null here, and every mapped constant is non-empty.
        if(spName.isNullOrEmpty()) return null
        val dataString = mmkv.decodeString(spName) //之前缓存的数据
        // Both a missing key and an empty stored string come back as null, not as an empty list,
        // so callers must treat null as "nothing saved".
        if (TextUtils.isEmpty(dataString)) {
            return null
        } else {
            // Gson builds an ArrayList for a List type, so the result can be used as the
            // MutableList the signature promises.
            return Gson().fromJson(dataString, object : TypeToken<List<String>>() {}.type)
        }
    }

    fun saveOtherFilterData(fromFilter: String,otherList: MutableList<String>) {
        // The entries are listed in a different order than in getOtherFilterData, but they are the
        // same pairs, so every saved list can be loaded back.
        var spName = when(fromFilter){
            "filterfocuse" -> OTHER_SELECTDATALEAGUE_FOCUSE
            "filterresult" -> OTHER_SELECTDATALEAGUE_RESULT
            "filterschedule" -> OTHER_SELECTDATALEAGUE_SCHEDULE
            "FILTERBEFA" -> OTHER_SELECTDATALEAGUE_BEFA
            "FILTDISTRIBUTION" -> OTHER_SELECTDATALEAGUE_FILTDISTRIBUTION
            "FILTSAMEODDS" -> OTHER_SELECTDATALEAGUE_SAMEODDS
            "FILTDISCREATE" -> OTHER_SELECTDATALEAGUE_DISCREATE
            "FILTERREBOUND" -> OTHER_SELECTDATALEAGUE_REBOUND
            "FILTERFEATURE" -> OTHER_SELECTDATALEAGUE_FEATURE
            "FILTERTEAMTREND" -> OTHER_SELECTDATALEAGUE_TEAMTREND
            "FILTERLOTTERYSAME" -> OTHER_SELECTDATALEAGUE_LOTTERYSAME
            "FILTERWARNING" -> OTHER_SELECTDATALEAGUE_WARNING
            "FILTERPROFIT" -> OTHER_SELECTDATALEAGUE_PROFIT
            "FILTFORECAST" -> OTHER_SELECTDATALEAGUE_FORECAST
            "FILTERKELLY" -> OTHER_SELECTDATALEAGUE_KELLY
            "FILTERSTATICPREDICT" -> OTHER_SELECTDATALEAGUE_STATICPREDICT
            "FILTERPOISSON" -> OTHER_SELECTDATALEAGUE_POISSON
            "FILTERVALUE" -> OTHER_SELECTDATALEAGUE_VALUE
            else -> null
        }
        // An unmapped name is dropped silently, with no error and no write.
        if(spName.isNullOrEmpty()) return
        // Replaces any list saved earlier under this key.
        mmkv.encode(spName, GsonUtils.toJson(otherList))
    }
}
