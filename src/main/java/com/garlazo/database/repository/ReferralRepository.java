/*
 * Runs a referral and points program on Firestore and two HTTP services. Referral links are stored
 * by code, and per-user records are stored by user id. Points change by reading a whole user
 * document, adding to it and writing it back, after which the new total is posted to a leaderboard
 * service that returns ranks. Registration, transaction rewards and completion rewards are chained
 * through Firestore task listeners and Volley callbacks, so most results arrive by callback. A
 * static cache of the current user's record decides which branch registration and rewards take.
 */
package com.garlazo.database.repository;

import com.garlazo.data.restclient.RestClient;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AnalyticsHelper;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.garlazo.Application;
import com.garlazo.analytics.AppAnalytics;
import com.garlazo.api.RetrofitClient;
import com.garlazo.data.restclient.ApiResponse;
import com.garlazo.data.restclient.SecuredInterceptor;
import com.garlazo.database.dto.UserReferralModel;
import com.garlazo.database.entity.BookEntity;
import com.garlazo.database.entity.referral.PaymentUserReferral;
import com.garlazo.database.entity.referral.ReferralLink;
import com.garlazo.database.entity.referral.ReferralReceiver;
import com.garlazo.database.entity.referral.UserRank;
import com.garlazo.database.entity.referral.UserReferral;
import com.garlazo.preference.AppConfigManager;
import com.garlazo.preference.ReferralPrefManager;
import com.garlazo.referral.model.ReferralDataPostUpgradeRequestPayload;
import com.garlazo.referral.model.ReferralDataResponsePayload;
import com.garlazo.referral.model.ReferralUpdateResponse;
import com.garlazo.referral.repository.ReferralDataSource;
import com.garlazo.session.SessionManager;
import com.garlazo.session.User;
import com.garlazo.setup.SetupManager;
import com.garlazo.utils.AppIdGenerator;
import com.garlazo.utils.ReferralUtils;
import com.garlazo.utils.Utility;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldPath;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class ReferralRepository {

    public static String TAG = "ReferralRepository";
    // Collection of per-user referral records, one document per user id, holding points, rank,
    // leaderboard name, codes and the profile and card completion flags.
    public static final String USER_REFERRAL_COLLECTION = "app_referral";
    public static final String PAYMENT_REFERRAL_COLLECTION = "app_payment_referral";
    // Collection of referral links, each stored under its code as document id, with sender,
    // receivers and earned point totals.
    public static final String REFERRAL_LINK_COLLECTION = "app_referral_link";
    // Bonus credited to a link's sender when one of its receivers records a first transaction.
    private static final int REFERRAL_TARGET = 25;
    // Credited to both sender and receiver when a receiver registers with a link, and used as the
    // receiver's starting balance.
    public static final int REGISTRATION_POINTS = 25;
    // Reward per transaction for a referred user's first ten transactions; see
    // addTransactionPoints.
    public static final int BONUS_TRANSACTION_POINTS = 3;
    public static final int POINTS_PROFILE_COMPLETED = 10;
    public static final int POINTS_CARD_COMPLETED = 10;
    // Reward for a transaction by a user without a link in use, or by a referred user past the
    // tenth transaction.
    public static final int POINTS_PER_TRANSACTION = 1;
    public static final int SENDER_TARGET_COMPLETION_POINTS = 25;
    // Firestore handle taken once in the constructor; static helpers and the separate success
    // listener reach it through getFirestore.
    private FirebaseFirestore mFirestore;

    public interface OnPointsAddedCallback {
        void onPointsAdded();
    }

    public interface OnUserRankDataCallback {
        void onUserRankDataLoaded(UserRank userRank);
    }

    public interface OnUserReferralHistoryCallback {
        void onUserReferralHistoryLoaded(List<ReferralLink> list);
    }

    public interface OnUserReferralCodeCallback {
        void onUserReferralCodeLoaded(String referralCode);
    }

    public interface OnLeaderBoardCallback {
        void onLeaderBoardLoaded(List<UserRank> userRank);
    }

    public interface OnPaymentReferralDataCallback {
        void onUserReferralDataLoaded(PaymentUserReferral paymentReferral);
    }

    public interface OnPaymentNewReferralDataCallback {
        void onUserNewReferralDataLoaded(ReferralDataResponsePayload paymentReferral);
    }

    public interface OnUserReferralDataCallback {
        void onUserReferralDataLoaded(UserReferral userReferral);
    }

    public interface OnUserReferralCompleteDataCallback {
        void onUserReferralCompleteDataLoaded(UserReferralModel userReferral);
    }

    public interface OnReferralLinkDataCallback {
        void onReferralLinkDataLoaded(ReferralLink referralLink);
    }

    public interface OnLeaderBoardUpdateNameCallback {
        void onLeaderBoardUpdateNameSuccess();
    }

    public interface OnCurrentReferralChangeCallback {
        void OnCurrentReferralCodeChanged(ReferralLink referralLink);
    }

    public interface OnValidateAndRegisterReferralCode {
        void onRegisterReferralCode(Boolean registerReferralCode, String referralCode);
    }

    private static ReferralRepository sInstance = null;
    // Cached referral record of the signed-in user, shared by every caller. Null means it is not
    // loaded or the user has no record, and several flows branch on it.
    private static UserReferral myReferralData = null;
    // Volley queue shared by all HTTP calls here, created on first use from the application
    // context so it is not tied to any screen.
    private static RequestQueue sRequestQueue = null;

    // Synchronized so two threads asking at the same time still get a single queue.
    private static synchronized RequestQueue getRequestQueue() {
        if (sRequestQueue == null) {
            sRequestQueue = Volley.newRequestQueue(Application.appContext);
        }
        return sRequestQueue;
    }

    private ReferralRepository() {
        mFirestore = FirebaseFirestore.getInstance();
    }

    // Double-checked creation under the class lock. An exception during construction is only
    // printed, and the method then returns whatever sInstance holds, which may be null.
    public static ReferralRepository getInstance() {
        try {
            if (sInstance == null) {
                synchronized (ReferralRepository.class) {
                    if (sInstance == null) {
                        sInstance = new ReferralRepository();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sInstance;
    }

    // Action type codes sent as the type parameter with each rank update to the leaderboard
    // service, one per reason points were earned.
    private static final int POINT_TYPE_TXN = 1;
    private static final int POINT_TYPE_PROFILE = 2;
    private static final int POINT_TYPE_CARD = 3;
    private static final int POINT_TYPE_REG = 4;
    private static final int POINT_TYPE_INITIAL_TXN = 5;
    private static final int POINT_TYPE_TARGET_COMPLETE = 6;

    /**
     * Shareable referral link
     *
     * @param deeplink generated deeplink
     * @param code     referral code
     * @return ReferralLink object
     */
    public ReferralLink getShareableLink(String deeplink, String code) {
        String userId = User.getUserId();
        String link;
        // The preference default is non-empty, so the raw deeplink becomes the shared link only
        // when an empty base URL has been stored. Otherwise the shared link is the stored base
        // followed by the code; for code AB12 it ends in AB12.
        if (Utility.isEmptyString(ReferralPrefManager.getInstance().preferences.getString("REF_BASE_URL", "https://invite.example/invite?r="))) {
            link = deeplink;
        } else {
            link = ReferralPrefManager.getInstance().preferences.getString("REF_BASE_URL", "https://invite.example/invite?r=") + code;
        }
        // New links start inactive and disabled; enabling and activation switch these flags later.
        return new ReferralLink.Builder()
                .setSender(userId)
                .setActive(false)
                .setEnabled(false)
                .setSharedlink(link)
                .setDeeplink(deeplink)
                .setCode(code)
                .setCreatedAt(AppIdGenerator.getCurrentTimeMillis())
                .build();
    }

    /**
     * Share link registration
     *
     * @param sharedLink  GeneratedReferralLink object
     * @param bookDetails bookentity object
     * @param myRefCode   the user's own referral code
     */
    public ReferralLink enableSharedReferralLink(ReferralLink sharedLink, BookEntity bookDetails, String myRefCode) {
        try {
            // Without a cached record, the sharer's own referral document is created first, so
            // sharing a link also registers the sender.
            if (myReferralData == null) {
                registerReferralCodeSender(sharedLink, bookDetails, myRefCode);
            }
            sharedLink.enabled = true;
            // The write is not awaited: the link is returned as enabled before Firestore confirms,
            // and a later asynchronous failure never reaches the catch below.
            mFirestore.collection(REFERRAL_LINK_COLLECTION)
                    .document(sharedLink.code)
                    .set(sharedLink);
        } catch (Exception e) {
            // Only synchronous failures land here; the returned link then carries active false.
            sharedLink.active = false;
            AnalyticsHelper.reportException(e, e);
        }
        return sharedLink;
    }

    /**
     * Add transaction points, then points for profile or card completion.
     *
     * @param bookEntity           BookEntity object
     * @param isForCardOrProfile   in case of a profile or card reward generated
     */
    public void addTransactionPoints(BookEntity bookEntity, boolean isForCardOrProfile) {
        try {
            String businessOwnerName = bookEntity.businessOwnerName;
            // A referred user, meaning a cached record with a code in use, is rewarded through the
            // referral link. Everyone else goes through their own record in the else branch, so
            // the cache must be loaded first, for example by loadUserReferralData.
            if (myReferralData != null && myReferralData.referralCodeInUse != null && !myReferralData.referralCodeInUse.isEmpty()) {
                String refCode = myReferralData.referralCodeInUse;
                // Fetch the referral link currently in use
                mFirestore.collection(REFERRAL_LINK_COLLECTION)
                        .document(refCode)
                        .get()
                        .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                            @Override
                            public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                                if (task.isSuccessful()) {
                                    DocumentSnapshot document = task.getResult();
                                    // A missing link document ends the flow with a log entry, so
                                    // neither transaction nor completion points are added.
                                    if (!document.exists()) {
                                        Log.d(TAG, "link doesn't exist", task.getException());
                                    } else {
                                        ReferralLink pointDetails = document.toObject(ReferralLink.class);
                                        if (pointDetails == null) {
                                            return;
                                        }

                                        ReferralReceiver pointUserData = null;

                                        // Scans every receiver and keeps the last entry whose id
                                        // matches the current user, ignoring case. No match means
                                        // the user is not listed on the link.
                                        for (ReferralReceiver receiver : pointDetails.receiver) {
                                            if (receiver.userId.equalsIgnoreCase(User.getUserId())) {
                                                pointUserData = receiver;
                                            }
                                        }

                                        // The weight follows the receiver's transaction count
                                        // after incrementing. Count 1 gives 3 to the user and 25
                                        // to the sender, counts 2 to 10 give 3, and count 11
                                        // onward gives 1. For example, the fifth transaction earns
                                        // 3 and the eleventh earns 1.
                                        int pointWeightage = POINTS_PER_TRANSACTION;

                                        // For card or profile calls no transaction is counted, and
                                        // only the delayed completion check below runs.
                                        if (!isForCardOrProfile) {
                                            if (pointUserData != null) {
                                                pointUserData.transactionCount = pointUserData.transactionCount + 1;
                                                if (pointUserData.transactionCount == 1) {
                                                    // Transaction points 3
                                                    pointWeightage = BONUS_TRANSACTION_POINTS;
                                                    // The first transaction is logged with the
                                                    // target-complete type for both the user and the
                                                    // sender, who is taken from the cached record rather
                                                    // than from the link.
                                                    updateUserPoints(User.getUserId(), pointWeightage,
                                                            true, POINT_TYPE_TARGET_COMPLETE);
                                                    // Bonus 25 points for the sender
                                                    updateUserPoints(getMyReferralData().sender, REFERRAL_TARGET,
                                                            true, POINT_TYPE_TARGET_COMPLETE);
                                                } else if (pointUserData.transactionCount > 10) {
                                                    // Transaction points 1
                                                    pointWeightage = POINTS_PER_TRANSACTION;
                                                    updateUserPoints(User.getUserId(), pointWeightage,
                                                            true, POINT_TYPE_TXN);
                                                } else {
                                                    // Transaction points 3
                                                    pointWeightage = BONUS_TRANSACTION_POINTS;
                                                    updateUserPoints(User.getUserId(), pointWeightage,
                                                            true, POINT_TYPE_INITIAL_TXN);
                                                }
                                                // The link keeps a running total for this receiver
                                                // and for the whole link, and the updated link
                                                // document replaces the stored one without waiting
                                                // for the write.
                                                pointUserData.earnedPoints = pointUserData.earnedPoints + pointWeightage;
                                                pointDetails.earnedPoints += pointWeightage;

                                                mFirestore.collection(REFERRAL_LINK_COLLECTION)
                                                        .document(refCode)
                                                        .set(pointDetails);
                                            } else {
                                                // A user missing from the link's receivers still
                                                // earns the plain one-point transaction reward, and
                                                // the link is left unchanged.
                                                pointWeightage = POINTS_PER_TRANSACTION;
                                                updateUserPoints(User.getUserId(), pointWeightage, true, POINT_TYPE_TXN);
                                            }
                                        }
                                        boolean isProfileComplete = bookEntity.hasCompletedProfile();
                                        boolean isCardComplete = bookEntity.hasCompletedCard();

                                        // Completion rewards run 1.5 seconds later on a Handler
                                        // bound to the calling thread's looper. Firestore delivers
                                        // this listener on the main thread, so they start after
                                        // the point updates above have been issued against the
                                        // same user document.
                                        new Handler().postDelayed(
                                                () -> addPointsForProfileAndCardCompletion(User.getUserId(), isProfileComplete, isCardComplete),
                                                1500
                                        );
                                    }
                                } else {
                                    // A failed link read is only logged, and no points are added.
                                    Log.d(TAG, "error getting link; ", task.getException());
                                }
                            }
                        });
            } else {
                // Users without a code in use may need a new record, so an empty or null owner
                // name is replaced by a fixed default name.
                if (businessOwnerName == null || businessOwnerName.isEmpty()) {
                    businessOwnerName = "ExampleShop";
                }
                String ownerName = businessOwnerName;

                // Whether the user's own document exists decides if a record must be created
                // before rewarding; see handleTransactionPointsResult.
                mFirestore.collection(USER_REFERRAL_COLLECTION)
                        .document(User.getUserId())
                        .get()
                        .addOnCompleteListener(task -> handleTransactionPointsResult(this, bookEntity, ownerName,
                                isForCardOrProfile, task));
            }
        } catch (Exception e) {
            // Synchronous failures, such as a null bookEntity when reading the owner name, are
            // reported and the call ends.
            AnalyticsHelper.reportException(e, e);
        }
    }

    // Static bridge so a lambda can start the card reward as the follow-up after the profile
    // reward.
    public static void addCardCompletionPoints(ReferralRepository referralRepository, String userId) {
        referralRepository.addPointsForCardCompletion(userId);
    }

    public static void handleTransactionPointsResult(ReferralRepository referralRepository, BookEntity bookEntity, String businessOwnerName,
                                                     boolean isForCardOrProfile, Task task) {
        DocumentSnapshot document;

        try {
            // getResult throws when the read failed, so a failed read ends the method without any
            // reward.
            document = (DocumentSnapshot) task.getResult();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        boolean isProfileComplete = bookEntity.hasCompletedProfile();
        boolean isCardComplete = bookEntity.hasCompletedCard();


        // With no record yet, a new one is created. Its starting points come from completed steps:
        // profile done and card not done gives 10 + 0 = 10. Its rank is -1 until the leaderboard
        // assigns one, and it carries the user's own code from getUserReferralCode.
        if (document != null && !document.exists()) {
            referralRepository.getUserReferralCode((referralCode) -> {
                UserReferral userReferral = new UserReferral(businessOwnerName, "", "",
                        (isProfileComplete ? POINTS_PROFILE_COMPLETED : 0) + (isCardComplete ? POINTS_CARD_COMPLETED : 0),
                        -1, true, AppIdGenerator.getCurrentTimeMillis(), referralCode,
                        isProfileComplete, isCardComplete);
                // The cache is replaced immediately, before the Firestore write completes.
                myReferralData = userReferral;
                referralRepository.mFirestore.collection(USER_REFERRAL_COLLECTION)
                        .document(User.getUserId())
                        .set(userReferral)
                        .addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {
                                // Registration is marked and the transaction point added after the
                                // write finishes, whatever its outcome, because the listener does
                                // not inspect the task.
                                ReferralPrefManager.getInstance().setRegistered(true);
                                if (!isForCardOrProfile) {
                                    referralRepository.updateUserPoints(User.getUserId(), POINTS_PER_TRANSACTION,
                                            true, POINT_TYPE_TXN);
                                }
                                Log.d(TAG, "Referral points Added!");
                            }
                        });
            });

        } else {
            // For an existing record, the completion rewards are checked again, each behind its
            // own flags, and then the transaction point is added unless this is a card or profile
            // call.
            UserReferral userReferral = document.toObject(UserReferral.class);
            if (userReferral != null) {
                referralRepository.addPointsForProfileAndCardCompletion(User.getUserId(), isProfileComplete, isCardComplete);
            }
            if (!isForCardOrProfile) {
                referralRepository.updateUserPoints(User.getUserId(), POINTS_PER_TRANSACTION, true, POINT_TYPE_TXN);
            }
        }
    }

    /**
     * Removes the user from the receivers of every other referral link.
     */
    @SuppressWarnings("ConstantConditions")
    private void changeInUseReferralLink(String referralCode, String userId, OnCurrentReferralChangeCallback callback) {
        // Loads every link whose receiver array contains the userId value.
        mFirestore.collection(REFERRAL_LINK_COLLECTION)
                .whereArrayContains("receiver", userId)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful() && task.getResult().size() > 0) {
                            ReferralLink linkToAdd = new ReferralLink();
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                ReferralLink refLink = document.toObject(ReferralLink.class);
                                // Links other than the chosen code lose this user by removing a
                                // ReferralReceiver that carries only the userId, so the removal
                                // depends on ReferralReceiver equality. The chosen link is kept as
                                // read.
                                if (!refLink.code.equals(referralCode)) {
                                    ReferralReceiver pointUserData = new ReferralReceiver();
                                    pointUserData.userId = userId;
                                    refLink.receiver.remove(pointUserData);
                                } else {
                                    linkToAdd = refLink;
                                }
                                // Every returned link is written back, including the chosen one,
                                // without waiting for the writes.
                                getFirestore(ReferralRepository.this).collection(REFERRAL_LINK_COLLECTION)
                                        .document(refLink.code)
                                        .set(refLink);
                            }
                            // Receives the chosen link, or an empty ReferralLink when no result
                            // has the code. Nothing is called when the query fails or finds no
                            // links.
                            callback.OnCurrentReferralCodeChanged(linkToAdd);
                        }
                    }
                });
    }

    // Reports links whose given field, such as sender, equals userId, skipping links with no
    // receivers. The callback always fires: with an empty list on query failure or when there are
    // no results, and also when building the query throws.
    public void getRelatedReferralLinks(String userId, String field, OnUserReferralHistoryCallback callback) {
        List<ReferralLink> referralLinkList = new ArrayList<>();
        try {
            mFirestore.collection(REFERRAL_LINK_COLLECTION)
                    .whereEqualTo(field, userId)
                    .get()
                    .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                        @Override
                        public void onComplete(@NonNull Task<QuerySnapshot> task) {
                            if (task.isSuccessful() && task.getResult().size() > 0) {
                                for (QueryDocumentSnapshot document : task.getResult()) {
                                    ReferralLink referralLink = document.toObject(ReferralLink.class);
                                    if (!referralLink.receiver.isEmpty()) {
                                        referralLinkList.add(referralLink);
                                    }
                                }
                            }
                            callback.onUserReferralHistoryLoaded(referralLinkList);
                        }
                    });
        } catch (Exception e) {
            callback.onUserReferralHistoryLoaded(referralLinkList);
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Adds points for a completed profile and/or a completed business card.
     */
    private void addPointsForProfileAndCardCompletion(String userId, boolean isProfileComplete, boolean isCardComplete) {
        // With both steps done, the card reward runs only from the profile reward's callback,
        // after the profile write completes or the profile is found already rewarded. The two
        // read-modify-write cycles on the user document therefore do not start together.
        if (isProfileComplete && isCardComplete) {
            addPointsForProfileCompletion(userId, () -> addCardCompletionPoints(this, userId)
            );
        } else if (isProfileComplete) {
            addPointsForProfileCompletion(userId, null);
        } else if (isCardComplete) {
            addPointsForCardCompletion(userId);
        }
    }

    // Reached from the profile write's completion listener whatever the write's outcome. The
    // callback may be null, and the analytics event is logged every time.
    public static void notifyPointsAdded(OnPointsAddedCallback onPointsAddedCallback, Task task) {
        if (onPointsAddedCallback != null) {
            onPointsAddedCallback.onPointsAdded();
        }
        AppAnalytics.trackConditionalEvent(true, true, true, "referral_profile_completion_points");
    }

    // Awards the card reward at most once per guard state. It reads the current user's document,
    // using User.getUserId() rather than the userId argument. The reward is skipped if the stored
    // completedCard flag or the local referral_earned_card preference is already set.
    private void addPointsForCardCompletion(String userId) {
        try {
            DocumentReference docRef = mFirestore.collection(USER_REFERRAL_COLLECTION)
                    .document(User.getUserId());
            boolean earnedCard = false;
            try {
                // A failing preference read leaves the flag false, so only the Firestore flag then
                // guards the reward.
                earnedCard = AppConfigManager.getInstance().preferences.getBoolean("referral_earned_card", false);
            } catch (Exception ignored) {
                // ignored
            }
            boolean earnedCardFinal = earnedCard;
            docRef.get().addOnCompleteListener(task -> {
                UserReferral userReferral = task.getResult().toObject(UserReferral.class);
                if (!userReferral.completedCard && !earnedCardFinal) {
                    // updateUserPoints does its own read and full write of this document, while
                    // the set below writes the copy read here with completedCard set.
                    updateUserPoints(User.getUserId(), POINTS_CARD_COMPLETED,
                            true, POINT_TYPE_CARD);
                    userReferral.completedCard = true;
                    if (myReferralData != null) {
                        myReferralData.completedCard = userReferral.completedCard;
                    }
                    mFirestore.collection(USER_REFERRAL_COLLECTION)
                            .document(User.getUserId())
                            .set(userReferral);
                    try {
                        // The local flag is a second guard checked before any future card award; a
                        // failure to set it is only logged to analytics.
                        SharedPreferences.Editor editor = AppConfigManager.getInstance().editor;
                        editor.putBoolean("referral_earned_card", true);
                        editor.apply();
                        AppAnalytics.trackConditionalEvent(true, true, true, "referral_card_completion_local_set");
                    } catch (Exception e) {
                        AppAnalytics.PropBuilder propBuilder = new AppAnalytics.PropBuilder();
                        propBuilder.putValue("exception", e.toString());
                        AppAnalytics.logEventWithProps("referral_card_completion_local_exception", propBuilder, true, true);
                    }
                    AppAnalytics.trackConditionalEvent(true, true, true, "referral_business_card_completion_points");
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    // Profile counterpart of the card reward, with the same double guard using completedProfile
    // and the referral_earned_profile preference. Unlike the card path, it reports to the callback
    // when the document write completes, when the reward was already given, and when setting up
    // the read throws.
    private void addPointsForProfileCompletion(String userId, OnPointsAddedCallback onPointsAddedCallback) {
        try {
            DocumentReference docRef = mFirestore.collection(USER_REFERRAL_COLLECTION)
                    .document(User.getUserId());
            // Despite its name, earnedCard here holds the profile preference flag.
            boolean earnedCard = false;
            try {
                earnedCard = AppConfigManager.getInstance().preferences.getBoolean("referral_earned_profile", false);
            } catch (Exception ignored) {
                //ignored
            }
            boolean earnedCardFinal = earnedCard;
            docRef.get()
                    .addOnCompleteListener(task -> {
                        UserReferral userReferral = task.getResult().toObject(UserReferral.class);
                        if (!userReferral.completedProfile && !earnedCardFinal) {
                            updateUserPoints(User.getUserId(), POINTS_PROFILE_COMPLETED, true,
                                    POINT_TYPE_PROFILE);
                            userReferral.completedProfile = true;
                            if (myReferralData != null) {
                                myReferralData.completedProfile = userReferral.completedProfile;
                            }
                            // The callback is chained to this write, so a follow-up step such as
                            // the card reward reads the document after completedProfile has been
                            // stored.
                            mFirestore.collection(USER_REFERRAL_COLLECTION)
                                    .document(User.getUserId())
                                    .set(userReferral)
                                    .addOnCompleteListener(setTask -> notifyPointsAdded(onPointsAddedCallback, setTask));
                            try {
                                SharedPreferences.Editor editor = AppConfigManager.getInstance().editor;
                                editor.putBoolean("referral_earned_profile", true);
                                editor.apply();
                                AppAnalytics.trackConditionalEvent(true, true, true, "referral_profile_completion_local_set");
                            } catch (Exception e) {
                                AppAnalytics.PropBuilder propBuilder = new AppAnalytics.PropBuilder();
                                propBuilder.putValue("exception", e.toString());
                                AppAnalytics.logEventWithProps("referral_profile_completion_local_exception", propBuilder, true, true);
                            }
                        } else if (onPointsAddedCallback != null) {
                            onPointsAddedCallback.onPointsAdded();
                        }
                    });
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
            if (onPointsAddedCallback != null) {
                onPointsAddedCallback.onPointsAdded();
            }
        }
    }

    @SuppressWarnings("unused")
    public void updateLeaderboardName(String leaderboardName, OnLeaderBoardUpdateNameCallback callback) {
        // Runs only on a successful read. The callback then fires even when no record exists, and
        // in that case nothing is changed.
        mFirestore.collection(USER_REFERRAL_COLLECTION)
                .document(User.getUserId())
                .get()
                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                        UserReferral userReferral = documentSnapshot.toObject(UserReferral.class);
                        if (userReferral != null) {
                            userReferral.leaderboardName = leaderboardName;
                            // The cache is replaced by the freshly read record carrying the new
                            // name before it is written back.
                            myReferralData = userReferral;
                            mFirestore.collection(USER_REFERRAL_COLLECTION)
                                    .document(User.getUserId())
                                    .set(userReferral);
                        }
                        callback.onLeaderBoardUpdateNameSuccess();
                    }
                });
    }

    public void getUserRankPoints(OnUserRankDataCallback callback) {
        getUserRankPoints(User.getUserId(), callback);
    }

    // Builds a rank from the stored name, points and rank, then replaces the rank with one from
    // the leaderboard service. The callback gets null when no record exists or the rank lookup
    // fails, and nothing when the Firestore read fails.
    private void getUserRankPoints(String userId, OnUserRankDataCallback callback) {
        mFirestore.collection(USER_REFERRAL_COLLECTION)
                .document(userId)
                .get()
                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                        UserReferral userReferral = documentSnapshot.toObject(UserReferral.class);
                        if (userReferral == null) {
                            callback.onUserRankDataLoaded(null);
                        } else {
                            UserRank rankData = new UserRank(userReferral.leaderboardName,
                                    userReferral.points, userReferral.rank);
                            fetchUpdatedUserRank(ReferralRepository.this, userId, rankData, callback);
                        }
                    }
                });
    }

    // Combines the user's record with the links the user has sent that have receivers. The record
    // passed to UserReferralModel may be null when no document exists.
    public void getUserReferralDataWithSentLinks(OnUserReferralCompleteDataCallback callback) {
        mFirestore.collection(USER_REFERRAL_COLLECTION)
                .document(User.getUserId())
                .get()
                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                        UserReferral userReferral = documentSnapshot.toObject(UserReferral.class);
                        final UserReferralModel userReferralModel = new UserReferralModel(userReferral);
                        getRelatedReferralLinks(User.getUserId(), "sender", new OnUserReferralHistoryCallback() {
                            @Override
                            public void onUserReferralHistoryLoaded(List<ReferralLink> referralLinks) {
                                userReferralModel.sent = referralLinks;
                                callback.onUserReferralCompleteDataLoaded(userReferralModel);
                            }
                        });
                    }
                });
    }

    // Passes null when no link has this code; a failed read calls nothing.
    private void getReferralLinkByCode(String code, OnReferralLinkDataCallback dataCallBack) {
        mFirestore.collection(REFERRAL_LINK_COLLECTION)
                .document(code)
                .get()
                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                        ReferralLink referralLink = documentSnapshot.toObject(ReferralLink.class);
                        dataCallBack.onReferralLinkDataLoaded(referralLink);

                    }
                });
    }

    // Stores a newly issued code in an existing record and refreshes the cache. Without a record
    // nothing is written, so the code is kept only by the caller.
    private void updateMyReferralCode(String code) {
        mFirestore.collection(USER_REFERRAL_COLLECTION)
                .document(User.getUserId())
                .get()
                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                        UserReferral userReferral = documentSnapshot.toObject(UserReferral.class);
                        if (userReferral != null) {
                            userReferral.myReferralCode = code;
                            mFirestore.collection(USER_REFERRAL_COLLECTION)
                                    .document(User.getUserId())
                                    .set(userReferral);
                            setMyReferralData(userReferral);
                        }
                    }
                });
    }

    // Fills the cache from Firestore. A found record marks the user registered and saves its code
    // in use to preferences; a missing one sets the cache to null.
    public void loadUserReferralData() {
        try {
            getUserReferralData(userReferral -> {
                if (userReferral != null) {
                    ReferralPrefManager.getInstance().setRegistered(true);
                    SharedPreferences.Editor editor = ReferralPrefManager.getInstance().editor;
                    editor.putString("REF_CODE_IN_USE", userReferral.referralCodeInUse);
                    editor.apply();
                }
                setMyReferralData(userReferral);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getUserReferralData(OnUserReferralDataCallback callback) {
        mFirestore.collection(USER_REFERRAL_COLLECTION)
                .document(User.getUserId())
                .get()
                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                        UserReferral userReferralData = documentSnapshot.toObject(UserReferral.class);
                        callback.onUserReferralDataLoaded(userReferralData);
                    }
                });
    }

    // Reports the user's own code through the callback. This happens at once when the cache has
    // one, otherwise after a request to the referral code service. The return value is always
    // null, so callers must use the callback.
    public String getUserReferralCode(OnUserReferralCodeCallback callback) {
        if (myReferralData != null && myReferralData.myReferralCode != null && !myReferralData.myReferralCode.isEmpty()) {
            callback.onUserReferralCodeLoaded(myReferralData.myReferralCode);
        } else {
            StringRequest stringRequest = new StringRequest(Request.Method.GET,
                    RestClient.onApiHost(ReferralPrefManager.getInstance().preferences.getString("REF_API_BASE_URL",
                            "https://refcode.example/eval/refcode")),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                // The new code is a locally generated prefix followed by the
                                // service's code field. It is saved to the record, if one exists,
                                // before the callback; malformed JSON or a missing field reports
                                // null.
                                JSONObject jsonObject = new JSONObject(response);
                                StringBuilder stringBuilder = new StringBuilder()
                                        .append(ReferralUtils.generateReferralCode())
                                        .append(jsonObject.getString("code"));
                                updateReferralCode(ReferralRepository.this, stringBuilder.toString());
                                callback.onUserReferralCodeLoaded(stringBuilder.toString());
                            } catch (JSONException e) {
                                callback.onUserReferralCodeLoaded(null);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Network failures are recorded and report null, so callers building a
                            // record receive a null code.
                            FirebaseCrashlytics.getInstance().recordException(error.getCause());
                            callback.onUserReferralCodeLoaded(null);
                        }
                    });
            getRequestQueue()
                    .add(stringRequest);
        }
        return null;
    }

    /**
     * Registers the current user with the referral link of the given code.
     *
     * @param refCode         referral code
     * @param leaderboardName name shown on the leaderboard, must not be empty
     * @param forceChange     passed on to the link activation
     * @throws IllegalArgumentException if the leaderboard name is empty
     */
    public void registerWithRefCode(String refCode, String leaderboardName, boolean forceChange)
            throws IllegalArgumentException {
        // Validation happens before any asynchronous work, so an empty name throws to the caller
        // directly.
        if (Utility.isEmptyString(leaderboardName)) {
            throw new IllegalArgumentException("leaderboard name cannot be empty");
        }
        // The link is loaded by code and handed to activation. An unknown code yields a null link,
        // which activation ignores.
        ReferralRepository.getInstance().getReferralLinkByCode(refCode, new OnReferralLinkDataCallback() {
            @Override
            public void onReferralLinkDataLoaded(ReferralLink rfl) {
                activateReferralLink(ReferralRepository.getInstance(), rfl, leaderboardName, forceChange);
            }
        });
    }

    public void getLeaderBoard(OnLeaderBoardCallback onLeaderBoardCallback, int topN) {
        // Reads records ordered by descending points. The number of rows comes from the
        // leaderboard_size preference, which defaults to 50.
        mFirestore.collection(USER_REFERRAL_COLLECTION)
                .orderBy(FieldPath.of("points"), Query.Direction.DESCENDING)
                .limit(AppConfigManager.getInstance().preferences.getInt("leaderboard_size", 50))
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        List<UserRank> rankList = new ArrayList<>();
                        if (task.isSuccessful() && task.getResult().size() > 0) {
                            try {
                                // Ranks are positions in this order, so ties still get distinct
                                // ranks: points 40, 40 and 30 give ranks 1, 2 and 3. An exception
                                // partway keeps the ranks built so far.
                                int rank = 1;
                                for (QueryDocumentSnapshot document : task.getResult()) {
                                    UserReferral userReferral = document.toObject(UserReferral.class);
                                    UserRank userRank = new UserRank(userReferral.leaderboardName,
                                            userReferral.points, userReferral.rank);
                                    userRank.rank = rank++;
                                    rankList.add(userRank);
                                }
                            } catch (Exception e) {
                                AnalyticsHelper.reportException(e, e);
                            }
                        }
                        rankList.size();
                        // Always called, with an empty list when the query fails or finds nothing.
                        onLeaderBoardCallback.onLeaderBoardLoaded(rankList);
                    }
                });
    }

    // Adds to the stored total through getUserRankPoints, which also asks the leaderboard service
    // for a rank. If no record exists or that lookup fails, the callback gets null and no points
    // are added. Only the points field is updated, so 120 stored plus 5 writes 125, and the
    // callback receives the rank with the new total.
    public void addPoints(String userId, long pointsToAdd, OnUserRankDataCallback callback) {
        try {
            getUserRankPoints(userId, new OnUserRankDataCallback() {
                @Override
                public void onUserRankDataLoaded(UserRank userRank) {
                    if (userRank == null) {
                        if (callback != null) {
                            callback.onUserRankDataLoaded(null);
                        }
                        return;
                    }
                    userRank.points = userRank.points + pointsToAdd;
                    getFirestore(ReferralRepository.this).collection(USER_REFERRAL_COLLECTION)
                            .document(userId)
                            .update("points", userRank.points);
                    if (callback != null) {
                        callback.onUserRankDataLoaded(userRank);
                    }
                }
            });
        } catch (Exception e) {
            AnalyticsHelper.reportException(e, e);
        }
    }

    // Read-modify-write of the whole user document. Points are added to the stored value, logged,
    // written back when autoUpdateFirestore is true, and the new total is posted to the
    // leaderboard with actionType. With false, only the leaderboard service sees the new total and
    // the stored points stay unchanged; a failed read does nothing.
    private void updateUserPoints(String userId, int pointsToAdd, boolean autoUpdateFirestore, int actionType) {
        mFirestore.collection(USER_REFERRAL_COLLECTION)
                .document(userId)
                .get()
                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                        UserReferral userReferral = documentSnapshot.toObject(UserReferral.class);
                        userReferral.points += pointsToAdd;
                        AppAnalytics.PropBuilder propBuilder = new AppAnalytics.PropBuilder();
                        propBuilder.putValue("points", userReferral.points);
                        AppAnalytics.logEventWithProps("referral_earned_points", propBuilder, true, true);
                        if (autoUpdateFirestore) {
                            getFirestore(ReferralRepository.this).collection(USER_REFERRAL_COLLECTION)
                                    .document(userId)
                                    .set(userReferral);
                        }
                        applyUserRank(ReferralRepository.this, userId, userReferral.points, actionType);
                    }
                });
    }

    // Stores the new total and notifies the callback through ReferralPointsSuccessListener,
    // without posting a rank update to the leaderboard service.
    private void updateUserPointsWithCallback(String userId, int pointsToAdd, boolean autoUpdateFirestore, OnPointsAddedCallback callback) {
        mFirestore.collection(USER_REFERRAL_COLLECTION)
                .document(userId)
                .get()
                .addOnSuccessListener(new ReferralPointsSuccessListener(this, pointsToAdd, autoUpdateFirestore, userId,
                        callback));
    }

    // Posts id, type and points, all as strings, to the updatepoint endpoint under the configured
    // leaderboard base URL, with the session token header. A 30-second timeout and zero retries
    // mean a single attempt, and errors are only logged.
    private void updateUserRank(String userId, long points, OnUserRankDataCallback onUserRankDataLoaded, int type) {
        RequestQueue queue = getRequestQueue();
        Map<String, String> params = new HashMap<>();
        params.put("id", userId);
        params.put("type", String.valueOf(type));
        params.put("points", String.valueOf(points));
        String url = RestClient.onApiHost(ReferralPrefManager.getInstance().preferences.getString("LEADER_BOARD_API",
                "https://leaderboard.example/dev/"));

        JsonObjectRequest jsObjRequest = new JsonObjectRequest(url + "updatepoint", new JSONObject(params),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (onUserRankDataLoaded != null) {
                                int updatedRank = response.getInt("rank");
                                // The returned UserRank carries the userId in the name slot
                                // together with the service's rank.
                                UserRank userRank = new UserRank(userId, points, updatedRank);
                                onUserRankDataLoaded.onUserRankDataLoaded(userRank);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.e("Error: ", error.getMessage());
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=UTF-8");
                headers.put("X-Authorization-Firebase", SessionManager.getInstance().getGarlazoToken());
                return headers;
            }
        };

        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(jsObjRequest);
    }

    // Asks the rank endpoint for the rank matching the given points and writes it into the passed
    // UserRank. That same object goes to the callback, and a network error or a response without
    // an integer rank gives null.
    private void getUpdatedUserRank(String userId, UserRank userRank, OnUserRankDataCallback callback) {
        RequestQueue queue = getRequestQueue();
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                (RestClient.onApiHost(ReferralPrefManager.getInstance().preferences.getString("LEADER_BOARD_API", "https://leaderboard.example/dev/"))
                        + "rank?userId=" + userId + "&&point=" + userRank.points),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            userRank.rank = jsonObject.getInt("rank");
                            callback.onUserRankDataLoaded(userRank);
                        } catch (JSONException e) {
                            callback.onUserRankDataLoaded(null);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d(TAG, "Get updated rank error ", error);
                        callback.onUserRankDataLoaded(null);
                        System.out.println("That didn't work!" + error);
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("X-Authorization-Firebase", SessionManager.getInstance().getGarlazoToken());
                return headers;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(stringRequest);
    }

    private void activateReceivedReferralLink(ReferralLink rfl, String leaderboardName, boolean forceChange) {
        try {
            getCurrentUserReferral(User.getUserId(), new OnUserReferralDataCallback() {
                @Override
                public void onUserReferralDataLoaded(UserReferral referral) {
                    // Activation proceeds only for a loaded link and a user with no stored record
                    // and no cached code in use. A user who is already registered in any way is
                    // left untouched.
                    if (referral != null || rfl == null) {
                        return;
                    } else if (getMyReferralData() != null && !Utility.isEmptyString(getMyReferralData().referralCodeInUse)) {
                        return;
                    }
                    // The receiver is listed with the registration reward, and the link's
                    // earnedPoints is set to that reward rather than added to. The link is then
                    // rewritten without waiting.
                    rfl.active = true;
                    ReferralReceiver listedUser = new ReferralReceiver();
                    listedUser.userId = User.getUserId();
                    listedUser.earnedPoints = REGISTRATION_POINTS;
                    rfl.receiver.add(listedUser);
                    rfl.earnedPoints = REGISTRATION_POINTS;
                    getFirestore(ReferralRepository.this).collection(REFERRAL_LINK_COLLECTION)
                            .document(rfl.code)
                            .set(rfl);
                    getUserReferralCode(myReferralCode -> {
                        // The receiver's record starts with the registration points, the link's
                        // code as code in use, its sender, rank -1 and both completion flags
                        // false.
                        UserReferral userReferral = new UserReferral(leaderboardName, rfl.code, rfl.sender,
                                REGISTRATION_POINTS, -1, true, AppIdGenerator.getCurrentTimeMillis(),
                                myReferralCode, false, false);
                        myReferralData = userReferral;
                        getFirestore(ReferralRepository.this).collection(USER_REFERRAL_COLLECTION)
                                .document(User.getUserId())
                                .set(userReferral)
                                .addOnCompleteListener(new OnCompleteListener<Void>() {
                                    @Override
                                    public void onComplete(@NonNull Task<Void> task) {
                                        AppAnalytics.PropBuilder propBuilder = new AppAnalytics.PropBuilder();
                                        propBuilder.putValue("ref_code", rfl.code);
                                        propBuilder.putValue("sender", rfl.sender);
                                        AppAnalytics.logEventWithProps("referral_registration_success", propBuilder, true, true);
                                        // After the record write completes, sender and receiver
                                        // each get 25 points. Only the sender's new total is
                                        // written to Firestore; the receiver's goes to the
                                        // leaderboard service alone.
                                        applyUserPoints(ReferralRepository.this, REGISTRATION_POINTS, true,
                                                rfl.sender, POINT_TYPE_REG);
                                        applyUserPoints(ReferralRepository.this, REGISTRATION_POINTS, false,
                                                User.getUserId(), POINT_TYPE_REG);
                                    }
                                });
                        // The code in use is saved to preferences without waiting for the
                        // Firestore write.
                        SharedPreferences.Editor editor = ReferralPrefManager.getInstance().editor;
                        editor.putString("REF_CODE_IN_USE", rfl.code);
                        editor.apply();
                    });
                }
            });
        } catch (Exception e) {
            // Only synchronous failures reach here.
            rfl.active = false;
            AnalyticsHelper.reportException(e, e);
        }
    }


    // Same read as getUserReferralData but for any user id. The callback gets null when no
    // document exists, and nothing on a failed read.
    private void getCurrentUserReferral(String userId, OnUserReferralDataCallback callback) {
        mFirestore.collection(USER_REFERRAL_COLLECTION)
                .document(userId)
                .get()
                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                        UserReferral userReferralData = documentSnapshot.toObject(UserReferral.class);
                        callback.onUserReferralDataLoaded(userReferralData);
                    }
                });
    }

    // Creates the sharer's record when the cache is empty or shows no points, with starting points
    // from completed steps. It then runs completion rewards and marks the user registered. Both
    // branches return true, and false comes only when something throws, which also clears the
    // registered flag.
    private boolean registerReferralCodeSender(ReferralLink rfl, BookEntity bookEntity, String myRefCode) {
        String bizName;
        try {
            bizName = bookEntity.businessOwnerName;
            if (myReferralData == null || myReferralData.points <= 0) {
                boolean profileCompleted = false, cardCompleted = false;
                try {
                    profileCompleted = bookEntity.hasCompletedProfile();
                    cardCompleted = bookEntity.hasCompletedCard();
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                }
                UserReferral userReferral = new UserReferral(bizName, rfl.code, rfl.sender,
                        (profileCompleted ? POINTS_PROFILE_COMPLETED : 0) + (cardCompleted ? POINTS_CARD_COMPLETED : 0),
                        -1, true, AppIdGenerator.getCurrentTimeMillis(), myRefCode,
                        profileCompleted, cardCompleted);
                // The record write is not awaited, and a null owner name is stored as is.
                getFirestore(ReferralRepository.this).collection(USER_REFERRAL_COLLECTION)
                        .document(User.getUserId())
                        .set(userReferral);
                // Completion rewards start without waiting for the write above, and they read the
                // same document.
                addPointsForProfileAndCardCompletion(User.getUserId(), bookEntity.hasCompletedProfile(),
                        bookEntity.hasCompletedCard());
                ReferralPrefManager.getInstance().setRegistered(true);
                return true;
            } else {
                ReferralPrefManager.getInstance().setRegistered(true);
                return true;
            }
        } catch (Exception e) {
            ReferralPrefManager.getInstance().setRegistered(false);
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return false;
    }

    // These static accessors let inner listeners and the separate success listener reach private
    // members.
    public static FirebaseFirestore getFirestore(ReferralRepository referralRepository) {
        return referralRepository.mFirestore;
    }

    public static void activateReferralLink(ReferralRepository referralRepository, ReferralLink rfl, String leaderboardName,
                                            boolean forceChange) {
        referralRepository.activateReceivedReferralLink(rfl, leaderboardName, forceChange);
    }

    public static void addPointsForProfileAndCard(ReferralRepository referralRepository,
                                                  String userId, boolean isProfileComplete,
                                                  boolean isCardComplete) {
        referralRepository.addPointsForProfileAndCardCompletion(userId, isProfileComplete,
                isCardComplete);
    }

    public static void fetchUpdatedUserRank(ReferralRepository referralRepository, String userId, UserRank rankData,
                                            OnUserRankDataCallback callback) {
        referralRepository.getUpdatedUserRank(userId, rankData, callback);
    }

    public static void updateReferralCode(ReferralRepository referralRepository, String referralCode) {
        referralRepository.updateMyReferralCode(referralCode);
    }

    public static void applyUserPoints(ReferralRepository referralRepository, int points, boolean autoUpdateFirestore, String principal,
                                       int regPointType) {
        referralRepository.updateUserPoints(principal, points, autoUpdateFirestore, regPointType);
    }

    // Rank updates caused by points changes pass no callback, so the rank the service returns is
    // discarded.
    public static void applyUserRank(ReferralRepository referralRepository, String principal, long points, int type) {
        referralRepository.updateUserRank(principal, points, null, type);
    }

    // The cache is static, so every caller and thread sees the same record.
    public static UserReferral getMyReferralData() {
        return myReferralData;
    }

    public static void setMyReferralData(UserReferral myReferralData) {
        ReferralRepository.myReferralData = myReferralData;
    }

    // Sends the previously installed version name from setup preferences, with a fixed default
    // when it is absent, and the current package versionName to the upgrade endpoint. The suspend
    // call is made from Java with a hand-built Continuation on the main looper. Its empty context
    // and empty resumeWith discard the response and any error.
    public void callEndpoints(@NonNull Retrofit retrofit) {
        ReferralDataSource referralDataSource = retrofit.create(ReferralDataSource.class);

        try {
            PackageInfo packageManager = Application.appContext.getPackageManager().getPackageInfo(Application.appContext.getPackageName(), 0);
            ReferralDataPostUpgradeRequestPayload payload = new ReferralDataPostUpgradeRequestPayload(SetupManager.getInstance().preferences.getString("installed_version_name", "3.28.0"),
                    packageManager.versionName);
            new Handler(Looper.getMainLooper()).post(() -> referralDataSource.postUpgradeReferralData(payload,
                    new Continuation<ApiResponse<ReferralUpdateResponse>>() {
                        @NonNull
                        @Override
                        public CoroutineContext getContext() {
                            return EmptyCoroutineContext.INSTANCE;
                        }

                        @Override
                        public void resumeWith(@NonNull Object o) {
                        }
                    }));
        } catch (PackageManager.NameNotFoundException e) {
            // If the package cannot be found, nothing is sent.
            e.printStackTrace();
        }
    }

    // Builds the shared Retrofit client once and stores it in RetrofitClient.instance. It uses the
    // secured and logging interceptors, 100-second timeouts and lenient Gson parsing, then sends
    // the upgrade data through it. An existing client is reused as is.
    public void newRetroCall() {
        OkHttpClient okClient;
        if (RetrofitClient.instance == null) {
            okClient = new OkHttpClient.Builder()
                    .addInterceptor(new SecuredInterceptor())
                    .addInterceptor(new HttpLoggingInterceptor())
                    .connectTimeout(100, TimeUnit.SECONDS)
                    .readTimeout(100, TimeUnit.SECONDS)
                    .writeTimeout(100, TimeUnit.SECONDS).build();

            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.setLenient();
            Retrofit.Builder build = new Retrofit.Builder().baseUrl("https://api.example")
                    .client(okClient)
                    .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()));

            Retrofit retrofit = build.build();
            RetrofitClient.instance = retrofit;
        }
        Retrofit retrofitClient = RetrofitClient.instance;
        callEndpoints(retrofitClient);
    }
}
