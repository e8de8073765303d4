/*
 * Condition satisfied once any targeted screen appears in an observed set of screens, either at
 * once or after a delay run on the shared Timer. Each new screen set first cancels any pending
 * task, so a set without a targeted screen arriving before the delay ends stops it from firing.
 * This class only ever sets the flag true. unsubscribe removes the observer and cancels the
 * pending task.
 */
package com.talsano.surveys.targeting;

import androidx.annotation.Nullable;

import com.talsano.surveys.ObjectsUtils;
import com.talsano.surveys.helpers.BehaviourObservable;
import com.talsano.surveys.helpers.Observable;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class ScreenConditionToggle extends ConditionToggle implements Observable.Observer<Set<String>> {
    public final BehaviourObservable screenObservable;
    public final List<String> screens;
    public final int delaySeconds;
    public final Timer timer;

    @Nullable
    public TimerTask pendingTask;

    public ScreenConditionToggle(List<String> screens, int delaySeconds, Timer timer, BehaviourObservable screenObservable, SurveyConditionsContainer conditionsContainer) {
        super(conditionsContainer);
        this.screens = screens;
        this.delaySeconds = delaySeconds;
        this.timer = timer;
        this.screenObservable = screenObservable;
        screenObservable.addObserver(this);
    }

    @Override
    public final void onChanged(Set<String> screenPathsWhitelist) {
        if (pendingTask != null) {
            pendingTask.cancel();
        }

        // True when any of the given screens is one of the targeted screens
        if (new HashSet<>(screenPathsWhitelist).removeAll(screens)) {
            // With no delay, the flag is set and the container notified at once, on the thread
            // that delivered the update.
            if (delaySeconds == 0) {
                satisfied = true;
                container.tryShowSurvey();
            } else {
                if (pendingTask != null) {
                    pendingTask.cancel();
                }
                // The task runs on the Timer's own thread, so the flag write and the tryShowSurvey
                // call happen off the observer's thread.
                pendingTask = new TimerTask() {
                    @Override
                    public void run() {
                        satisfied = true;
                        container.tryShowSurvey();
                    }
                };
                // The delay is in milliseconds, so 5 seconds becomes 5000. A TimerTask can be
                // scheduled only once, which is why a new task is built on every match.
                timer.schedule(pendingTask, delaySeconds * 1000);
            }
        }
    }

    @Override
    public final void unsubscribe() {
        screenObservable.removeObserver(this);
        if (pendingTask != null) {
            pendingTask.cancel();
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ScreenConditionToggle that = (ScreenConditionToggle) o;
        // Equality and hash include the timer and the current pending task, so they change
        // whenever a new task is scheduled.
        return delaySeconds == that.delaySeconds &&
                ObjectsUtils.equals(screens, that.screens) &&
                ObjectsUtils.equals(timer, that.timer) &&
                ObjectsUtils.equals(pendingTask, that.pendingTask);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(screens, delaySeconds, timer, pendingTask);
    }
}
