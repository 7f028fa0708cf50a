/*
 * Holds one shared key-to-object store guarded by a read-write lock, so many threads can call
 * GetData at once while AddData and RemoveData take exclusive access. getInstance is synchronized,
 * so concurrent first calls share one instance.
 */
package cn.belrotec.score.core.dataManager;

import android.util.Log;

import java.util.HashMap;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class DataManagerCenter {
    private static DataManagerCenter instance;
    HashMap<String, Object> dataMap = new HashMap<>();
    private ReadWriteLock rwl = new ReentrantReadWriteLock();

    public static synchronized DataManagerCenter getInstance() {
        if (instance == null) {
            instance = new DataManagerCenter();
        }
        return instance;
    }

    public Object GetData(String strDataKey) {
        this.rwl.readLock().lock();
        try {
            // Returns null both for an unknown key and for a key stored with a null value.
            return this.dataMap.get(strDataKey);
        } finally {
            this.rwl.readLock().unlock();
        }
    }

    public void AddData(String strDataKey, Object object) {
        this.rwl.writeLock().lock();
        try {
            // Every write is logged at error level, with the key in the tag, before the put.
            Log.e("DataMessageCenter:" + strDataKey, "AddData: " + object);
            // A value already stored under the key is overwritten.
            this.dataMap.put(strDataKey, object);
        } finally {
            this.rwl.writeLock().unlock();
        }
    }


    public void RemoveData(String strDataKey) {
        this.rwl.writeLock().lock();
        try {
            this.dataMap.remove(strDataKey);
        } finally {
            this.rwl.writeLock().unlock();
        }
    }
}
