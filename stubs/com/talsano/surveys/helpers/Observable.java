// Stand-in for the survey SDK's com.talsano.surveys.helpers.Observable (no registry serves the SDK): a value source that tells its observers of each new value.
package com.talsano.surveys.helpers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Observable<T> {
    public interface Observer<T> {
        void onChanged(T value);
    }

    protected final List<Observer<T>> observers = new CopyOnWriteArrayList<>();

    public void addObserver(Observer<T> observer) {
        observers.add(observer);
    }

    public void removeObserver(Observer<T> observer) {
        observers.remove(observer);
    }

    public void postValue(T value) {
        for (Observer<T> observer : observers) {
            observer.onChanged(value);
        }
    }
}
