package cn.belrotec.score.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Process-wide event channels by name. observe() gets only the values posted after it registers;
 * observeStick(owner, observer, true) also gets the last value sent with postStickData. Values are
 * delivered on the main thread while the owner is at least started.
 */
object LiveDataBus {
    private val bus = HashMap<String, BusLiveData<*>>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> with(key: String, type: Class<T>): BusLiveData<T> =
        bus.getOrPut(key) { BusLiveData<T>() } as BusLiveData<T>

    class BusLiveData<T> : MutableLiveData<T>() {
        private var version = 0
        private var hasStick = false
        private var stickData: T? = null

        fun postData(value: T?) = postValue(value)

        fun postStickData(value: T?) {
            stickData = value
            hasStick = true
            postValue(value)
        }

        override fun setValue(value: T?) {
            version++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) =
            observeStick(owner, observer, false)

        fun observeStick(owner: LifecycleOwner, observer: Observer<in T>, sticky: Boolean) =
            super.observe(owner, BusObserver(observer, sticky))

        private inner class BusObserver(val observer: Observer<in T>, var sticky: Boolean) : Observer<T> {
            private var seen = version

            override fun onChanged(t: T?) {
                if (version > seen) {
                    seen = version
                    sticky = false
                    observer.onChanged(t)
                } else if (sticky && hasStick) {
                    sticky = false
                    observer.onChanged(stickData)
                }
            }
        }
    }
}
