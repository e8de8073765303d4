/*
 * Holds the app's configuration as public mutable fields: API endpoints and URLs, feature
 * switches, thresholds, counters, display texts and lists for referral, update, payment, review
 * and KYC settings. The long constructor assigns its arguments to the matching fields one at a
 * time. The no-arg constructor leaves each field at its declared initializer or at the Java
 * default of false, 0 or null, so fields can be set directly afterwards. Neither constructor
 * checks any value, and the only conversion is the unboxing of serverCategory.
 */
package com.garlazo.database.entity;

import java.util.List;

public class AppConfig {

    /**
     * Starts as true, unlike the other booleans here. The long constructor always overwrites it
     * from its last parameter, so the true survives only when the no-arg constructor is used and
     * nothing assigns the field.
     */
    public boolean enableBureau = true;

    /**
     * From here through usePayloadFromApp, only enableTokokoDownload is assigned by the long
     * constructor. Each other field keeps its declared default (false, 0 or null) unless set directly.
     */
    public boolean enablePaymentReferral;
    public boolean enableReferralReward;
    public boolean enableTokokoDownload;
    public String excelReportApi;
    public String leaderboardWebUrl;
    public int profileSetupTarget;
    public String rewardBaseUrl;
    public int stockTransactionTarget;
    public int streakDuration;
    public String tokokoDownloadLink;
    public boolean usePayloadFromApp;

    public String chatId;
    public String retry;
    public String streaksApi;
    public String notificationIcon;
    public String whatsappId;
    /**
     * enableReportId is an int, not a boolean, and so are useFlexibleUpdate, enableReportPdf,
     * enableCstPdf, enableVideo, whatsappAuth, enableGuestFeature, enableLiveSync and
     * enableGamifyDialog. This class attaches no meaning to any particular number, and the no-arg
     * constructor leaves each of them at 0.
     */
    public int enableReportId;
    public String latestVersion;
    public String updateInfo;
    public String updateInfoEn;
    public String updateInfoId;
    public int informasiOptionalCount;
    public int useFlexibleUpdate;
    public int updateFreq;
    public String moapi;

    public String reportApi;
    public int enableReportPdf;
    public int transactionCountForNewDesign;
    public int enableCstPdf;

    public String syncApi;
    public String fileUploadApi;
    public int tooltipTarget;
    public int rateTargetCount;
    public int enableVideo;
    public int whatsappAuth;
    public int manualReminderPaymentLinkCount;
    public String txnApi;
    public String smsApi;
    /**
     * These explicit false initializers, like the one on uploadContact, equal the Java default.
     * They matter only with the no-arg constructor, because the long constructor assigns all four
     * fields from its arguments.
     */
    public boolean useServerCategory = false;
    public boolean enableCashModule = false;
    public int enableGuestFeature;
    public int guestTxnLimit;
    public int otpWaitTimeInSec;
    public String otpApi;
    public boolean useWebView = false;
    public String ampapi;
    public String afapi;
    public int enableLiveSync;

    public String referralTitle;
    public String referralBanner;
    public int referralTransactionVal;
    public String referralPrizeBanner;
    public String referralBaseUrl;
    public String referralApiUrl;
    public String leaderboardApiUrl;
    /**
     * The three lists are kept as the same objects the caller passed, not copies, so later changes
     * the caller makes to them show through here. A null argument stays null.
     */
    public List<String> referralSteps;
    public List<String> referralPrizes;
    public List<String> referralTncs;
    public boolean referralFeatureActive;
    public boolean referralSharingActive;
    public boolean collectionCalendarFeatureActive;
    public String referralMessage;
    public String referralLeaderboardMessage;

    public boolean pinCodeFeatureActive;
    public boolean uploadContact = false;

    // Version Code
    public int forceUpdateVersionCode;
    public int softUpdateVersionCode;

    public String defaultWABotMessage;
    public String smsTemplateCredit;
    public String smsTemplateDebit;
    /**
     * Outside the block described above, this is the only field the long constructor never
     * assigns. It therefore keeps this initializer, not null, after either constructor until it is
     * set directly.
     */
    public String lunaskanApi = "";

    // Gamify
    public int leaderBoardSize;
    public int enableGamifyDialog;

    // Default cash option
    public int defaultCashOption;

    // Default Tab
    public int defaultTabLogin;

    // Default tab name
    public String defaultTabName;

    // Transaction threshold for the payment tab
    public int trxThresholdPaymentTab;

    // Default Tab target
    public int defaultTabTarget;

    // BukuPay Changes
    public boolean bukuPayLogoActive;
    public String welcomeText;

    // Interval to show payment banner
    public int paymentIntervalInMin;

    // Payment banner in message!
    public String paymentInMsg;

    // Payment banner out message!
    public String paymentOutMsg;

    public int pullRefresh;

    public String fileBucket;

    //InAppReview
    public String utangMessage;
    public String utangReviewDate;
    public String utangUserName;
    public String utangUserImage;
    public boolean syncEnabled;

    //InAppReview
    public String transaksiMessage;
    public String transaksiReviewDate;
    public String transaksiUserName;
    public String transaksiUserImage;

    //Payment Free Charge
    public boolean paymentFreeChargeStatus;

    //Permissions Dialog
    public boolean showCustomPermissionDialog;

    //PPOB Enable Settings
    public int trxThresholdPpob;
    /**
     * Holds boxed Integer ids, kept by reference from the constructor argument. A null element
     * would throw NullPointerException if unboxed into an int.
     */
    public List<Integer> ppobCategoryIdList;

    // KYC config
    public int kycCriteriaAmount;
    public int kycCriteriaTrxCount;
    public String kycCriteriaType;

    public boolean enableNewAmplitudeProject;

    /**
     * Arguments are positional and many neighbours share a type, so swapped values compile without
     * error. The parameter order does not follow the field order. referralTransactionVal comes
     * after smsTemplateDebit, not beside the other referral values. The utang group takes userName
     * before reviewDate, while the transaksi group takes reviewDate before userName. enableBureau
     * comes last although its field is declared first.
     */
    public AppConfig(String chatId, String retry, String latestVersion, int useFlexibleUpdate, String updateInfo,
                     String updateInfoEn, String updateInfoId, int informasiOptionalCount, int updateFreq, String whatsappId, int enableReportId,
                     String reportApi, int enableReportPdf, int transactionCountForNewDesign, int enableCstPdf, String syncApi, String fileUploadApi,
                     int tooltipTarget, int rateTargetCount, int manualReminderPaymentLinkCount, int enableVideo, int whatsappAuth,
                     String moapi, String afapi, String ampapi, String smsApi, String txnApi, String otpApi, String streaksApi,
                     String notificationIcon, Boolean serverCategory, boolean enableCashModule, int otpWaitTimeInSec, boolean useWebView, int enableLiveSync,
                     String referralTitle, String referralBanner, String referralPrizeBanner, String referralBaseUrl, String referralApiUrl,
                     String leaderboardApiUrl, List<String> referralSteps, List<String> referralPrizes, List<String> referralTncs,
                     boolean referralFeatureActive, boolean referralSharingActive, boolean collectionCalendarFeatureActive, String referralMessage,
                     String referralLeaderboardMessage, boolean pinCodeFeatureActive, boolean uploadContact, int forceUpdateVersionCode,
                     int softUpdateVersionCode, String defaultWABotMessage, String smsTemplateCredit, String smsTemplateDebit,
                     int referralTransactionVal, int leaderBoardSize, int enableGamifyDialog, int defaultTabLogin, String defaultTabName,
                     int trxThresholdPaymentTab, int defaultTabTarget, int defaultCashOption, boolean bukuPayLogoActive,
                     String welcomeText, int paymentIntervalInMin, String paymentInMsg, String paymentOutMsg, int pullRefresh,
                     String fileBucket, String utangMessage, String utangUserName, String utangReviewDate, String utangUserImage,
                     boolean syncEnabled, String transaksiMessage, String transaksiReviewDate, String transaksiUserName, String transaksiUserImage,
                     int enableGuestFeature, int guestTxnLimit, boolean paymentFreeChargeStatus, boolean showCustomPermissionDialog,
                     boolean bukuPayFeatureEnabled, boolean ppobFeatureEnabled, boolean fdpEnabled, boolean enableSendApi, boolean enableBot,
                     boolean kaptivatorEnable, boolean enableTokoInventory, int trxThresholdPpob, List<Integer> ppobCategoryIdList,
                     int kycCriteriaAmount, int kycCriteriaTrxCount, String kycCriteriaType, boolean enableTokokoDownload,
                     boolean enableNewAmplitudeProject, boolean enableBureau) {
        // Each statement copies one argument into one field and depends on no other, so the order
        // of these assignments has no effect on the result.
        this.chatId = chatId;
        this.retry = retry;
        this.enableBureau = enableBureau;
        this.streaksApi = streaksApi;
        this.whatsappId = whatsappId;
        this.enableReportId = enableReportId;
        this.guestTxnLimit = guestTxnLimit;
        this.latestVersion = latestVersion;
        this.useFlexibleUpdate = useFlexibleUpdate;
        this.updateInfo = updateInfo;
        this.updateInfoEn = updateInfoEn;
        this.updateInfoId = updateInfoId;
        this.syncEnabled = syncEnabled;
        this.updateFreq = updateFreq;
        this.reportApi = reportApi;
        this.enableCstPdf = enableCstPdf;
        this.enableGuestFeature = enableGuestFeature;
        this.enableReportPdf = enableReportPdf;
        this.syncApi = syncApi;
        this.enableLiveSync = enableLiveSync;
        this.fileUploadApi = fileUploadApi;
        this.tooltipTarget = tooltipTarget;
        this.rateTargetCount = rateTargetCount;
        this.enableVideo = enableVideo;
        this.enableNewAmplitudeProject = enableNewAmplitudeProject;
        this.whatsappAuth = whatsappAuth;
        this.manualReminderPaymentLinkCount = manualReminderPaymentLinkCount;
        this.transactionCountForNewDesign = transactionCountForNewDesign;
        this.smsApi = smsApi;
        this.txnApi = txnApi;
        this.moapi = moapi;
        this.ampapi = ampapi;
        this.afapi = afapi;
        this.otpApi = otpApi;
        this.informasiOptionalCount = informasiOptionalCount;
        this.notificationIcon = notificationIcon;
        // serverCategory is a Boolean assigned to a primitive boolean, so Java unboxes it here. A
        // null argument throws NullPointerException and the object is never built. Every other
        // boolean parameter is primitive.
        this.useServerCategory = serverCategory;
        this.enableCashModule = enableCashModule;
        this.otpWaitTimeInSec = otpWaitTimeInSec;
        this.useWebView = useWebView;
        this.referralTitle = referralTitle;
        this.referralBanner = referralBanner;
        this.referralTransactionVal = referralTransactionVal;
        this.referralPrizeBanner = referralPrizeBanner;
        this.referralBaseUrl = referralBaseUrl;
        this.referralApiUrl = referralApiUrl;
        this.leaderboardApiUrl = leaderboardApiUrl;
        this.referralSteps = referralSteps;
        this.referralPrizes = referralPrizes;
        this.referralTncs = referralTncs;
        this.referralFeatureActive = referralFeatureActive;
        this.referralSharingActive = referralSharingActive;
        this.collectionCalendarFeatureActive = collectionCalendarFeatureActive;
        this.referralMessage = referralMessage;
        this.referralLeaderboardMessage = referralLeaderboardMessage;
        this.pinCodeFeatureActive = pinCodeFeatureActive;
        this.uploadContact = uploadContact;
        // The two version codes are stored independently. Nothing here compares them with each
        // other or with latestVersion, which is a String.
        this.forceUpdateVersionCode = forceUpdateVersionCode;
        this.softUpdateVersionCode = softUpdateVersionCode;
        this.defaultWABotMessage = defaultWABotMessage;
        this.smsTemplateCredit = smsTemplateCredit;
        this.smsTemplateDebit = smsTemplateDebit;
        this.leaderBoardSize = leaderBoardSize;
        this.enableGamifyDialog = enableGamifyDialog;
        this.defaultCashOption = defaultCashOption;
        this.defaultTabLogin = defaultTabLogin;
        this.defaultTabName = defaultTabName;
        this.trxThresholdPaymentTab = trxThresholdPaymentTab;
        this.defaultTabTarget = defaultTabTarget;
        this.bukuPayLogoActive = bukuPayLogoActive;
        this.welcomeText = welcomeText;
        this.paymentIntervalInMin = paymentIntervalInMin;
        this.paymentInMsg = paymentInMsg;
        this.paymentOutMsg = paymentOutMsg;
        this.pullRefresh = pullRefresh;
        this.fileBucket = fileBucket;
        // The utang arguments run message, userName, reviewDate, userImage, but these assignments
        // and the field declarations list reviewDate before userName. All four are Strings, so a
        // caller that follows field order stores those two swapped without any error.
        this.utangMessage = utangMessage;
        this.utangReviewDate = utangReviewDate;
        this.utangUserName = utangUserName;
        this.utangUserImage = utangUserImage;
        // The transaksi parameters run message, reviewDate, userName, userImage. That matches
        // these assignments but not the utang parameters just above.
        this.transaksiMessage = transaksiMessage;
        this.transaksiReviewDate = transaksiReviewDate;
        this.transaksiUserName = transaksiUserName;
        this.transaksiUserImage = transaksiUserImage;
        this.paymentFreeChargeStatus = paymentFreeChargeStatus;
        this.showCustomPermissionDialog = showCustomPermissionDialog;
        this.trxThresholdPpob = trxThresholdPpob;
        this.ppobCategoryIdList = ppobCategoryIdList;
        this.kycCriteriaAmount = kycCriteriaAmount;
        this.kycCriteriaTrxCount = kycCriteriaTrxCount;
        this.kycCriteriaType = kycCriteriaType;
        this.enableTokokoDownload = enableTokokoDownload;
    }

    /**
     * Leaves every field at its declared initializer or Java default. The result has enableBureau
     * true, null in every String other than lunaskanApi and in every List, and 0 in every int
     * until fields are assigned directly.
     */
    public AppConfig() {}
}
