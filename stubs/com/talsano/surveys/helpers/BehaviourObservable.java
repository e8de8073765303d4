// Stand-in for the survey SDK's com.talsano.surveys.helpers.BehaviourObservable (no registry serves the SDK): an Observable that keeps its last value and hands it to each new observer.
package com.talsano.surveys.helpers;

public class BehaviourObservable<T> extends Observable<T> {
    private T value;
    private boolean hasValue;

    public BehaviourObservable() {
    }

    public BehaviourObservable(T initialValue) {
        value = initialValue;
        hasValue = true;
    }

    public synchronized T getValue() {
        return value;
    }

    @Override
    public void addObserver(Observer<T> observer) {
        super.addObserver(observer);
        T current;
        boolean has;
        synchronized (this) {
            current = value;
            has = hasValue;
        }
        if (has) {
            observer.onChanged(current);
        }
    }

    @Override
    public void postValue(T newValue) {
        synchronized (this) {
            value = newValue;
            hasValue = true;
        }
        super.postValue(newValue);
    }
}
