/*
 * Bundles three unrelated callbacks in one class: a leaderboard-name success hook, a Firebase
 * component factory that builds DefaultFirebaseAppCheck, and a Firestore user listener. Each
 * callback casts the four Object fields to different types. An instance therefore works only for
 * the interface whose argument types it was built with, and calling another method fails with
 * ClassCastException.
 */
package com.garlazo.activities.profile.update;

import com.garlazo.database.repository.ReferralRepository;
import com.garlazo.dialogs.loading.LoadingDialog;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.Assert;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Listener;
import com.google.firebase.heartbeatinfo.HeartBeatController;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppCheckComponentFactory
        implements ReferralRepository.OnLeaderBoardUpdateNameCallback, Listener, ComponentFactory {

  /**
   * Holds a LoadingDialog, a Qualified executor key or a FirestoreClient, depending on which
   * callback the instance serves. The other three fields are likewise reused by position.
   */
  public final Object scheduledExecutorServiceProvider;
  public final Object second;
  public final Object third;
  public final Object fourth;

  public AppCheckComponentFactory(
      Object provider,
      Object provider2,
      Object provider3,
      Object provider4) {
    this.scheduledExecutorServiceProvider = provider;
    this.second = provider2;
    this.third = provider3;
    this.fourth = provider4;
  }

  @Override // com.garlazo.database.repository.ReferralRepository.OnLeaderBoardUpdateNameCallback
  public void onLeaderBoardUpdateNameSuccess() {
    // Passes the dialog, the two strings and the activity, in that order, to the activity's
    // save-completed handler.
    BusinessProfileFormActivity.onSaveCompleted$lambda$24((LoadingDialog) this.scheduledExecutorServiceProvider, (String) this.second, (String) this.third, (BusinessProfileFormActivity) this.fourth);
  }

  @Override // com.google.firebase.components.ComponentFactory
  public Object create(ComponentContainer componentContainer) {
    // Each executor is fetched through its own Qualified key, so the first three can differ even
    // though all are typed Executor. The heartbeat controller is passed as a Provider rather than
    // as an instance.
    FirebaseApp firebaseApp = (FirebaseApp) componentContainer.get(FirebaseApp.class);
    Executor executor = (Executor) componentContainer.get((Qualified) this.scheduledExecutorServiceProvider);
    Executor executor2 = (Executor) componentContainer.get((Qualified) this.second);
    Executor executor3 = (Executor) componentContainer.get((Qualified) this.third);
    ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) componentContainer.get((Qualified) this.fourth);
    return new DefaultFirebaseAppCheck(firebaseApp, componentContainer.getProvider(HeartBeatController.class), executor, executor2, executor3, scheduledExecutorService);
  }

  @Override // com.google.firebase.firestore.util.Listener
  public void onValue(Object obj) {
    User user = (User) obj;
    FirestoreClient firestoreClient = (FirestoreClient) this.scheduledExecutorServiceProvider;
    // The first user resolves the pending task; later user changes are queued
    if (((AtomicBoolean) this.second).compareAndSet(false, true)) {
      TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.third;
      // compareAndSet admits exactly one caller. hardAssert also throws if the task was already
      // completed elsewhere, since setResult on a finished TaskCompletionSource fails.
      Assert.hardAssert(!taskCompletionSource.getTask().isComplete(), "Already fulfilled first user task", new Object[0]);
      taskCompletionSource.setResult(user);
    }
    else {
      // Later users are handed to the async queue without waiting for the result.
      com.google.firebase.firestore.core.a_2 userChangeTask = new com.google.firebase.firestore.core.a_2(firestoreClient, user, 2);
      ((AsyncQueue) this.fourth).enqueueAndForget(userChangeTask);
    }
  }
}
