/*
 * Keeps a process-wide registry of RxJava observers grouped under string keys, so a caller can
 * cancel every observer it started with one call. addSubscription appends to the key's Vector,
 * creating and storing one when the key is absent. unsubscribe walks that Vector, cancels each
 * entry and drops the key, and clean repeats unsubscribe for every key. All methods share the one
 * HashMap owned by the lazily built singleton.
 */
package cn.belrotec.score.core;

import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import org.reactivestreams.Subscription;

public class RxJavaManager {
    private static RxJavaManager instance;
    /**
     * Maps a key to the observers registered under it, in the order they were added; add does no
     * duplicate check, so a key may hold the same observer twice.
     */
    private HashMap<String, Vector<DisposableObserver>> map;
    private RxJavaManager(){
        map = new HashMap<String, Vector<DisposableObserver>>();
    }
    /**
     * Double-checked lazy creation: the second null test inside the lock stops two threads that
     * both saw null from building two managers.
     */
    public static RxJavaManager getInstance(){
        if (instance == null){
            synchronized (RxJavaManager.class){
                if (instance == null){
                    instance = new RxJavaManager();
                }
            }
        }
        return instance;
    }


    public  void addSubscription(String key, DisposableObserver subscription){
        Vector<DisposableObserver> subscriptions;
        if (this.map.containsKey(key)){
            subscriptions = this.map.get(key);
            if (subscriptions ==null){
                subscriptions = new Vector<>();
            }
        }else {
            subscriptions = new Vector<>();
            this.map.put(key,subscriptions);

        }
        subscriptions.add(subscription);
    }

    /**
     * Removes the first element equal to the given object from the key's list; an unknown key or
     * an absent element leaves everything unchanged.
     */
    public  void removeSubscription(String key, Subscription subscription){
        if (map.containsKey(key)){
            Vector<DisposableObserver> vector = map.get(key);
            if (vector != null){
                vector.remove(subscription);
            }
        }
    }





    public  void unsubscribe(String key){
            if (map.containsKey(key)){
                Vector<DisposableObserver> vector = map.get(key);
                if (vector != null){
                    for (DisposableObserver disposable : vector) {
                        // Observers of this type are not disposed here but told to cancel through
                        // onCancelProgress; any other observer is disposed only if it is not
                        // already disposed.
                        if(disposable instanceof OnSuccessAndFaultSub){
                            ((OnSuccessAndFaultSub) disposable).onCancelProgress();
                        }else {
                            if ( !disposable.isDisposed()){
                                disposable.dispose();
                            }
                        }
                    }
                    // The key is dropped only when its list is non-null, after every entry has
                    // been handled.
                    map.remove(key);
                }
            }
    }
    public void clean(){
        // Iterates a copy of the map because unsubscribe removes keys from map, which would break
        // an iterator over map itself.
        Iterator<Map.Entry<String, Vector<DisposableObserver>>> iter = new HashMap<>(map).entrySet().iterator();

        while (iter.hasNext()) {
            Map.Entry<String, Vector<DisposableObserver>> entry = iter.next();
            unsubscribe(entry.getKey());
        }
    }
}
