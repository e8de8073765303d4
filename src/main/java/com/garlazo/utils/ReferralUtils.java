/*
 * Builds a referral code from the current business's record: the initials of the owner name
 * followed by the initials of the business name, both uppercased. When neither yields anything,
 * two random uppercase letters are used instead, so the code is not left empty.
 */
package com.garlazo.utils;

import android.content.Context;

import com.garlazo.Application;
import com.garlazo.database.entity.BookEntity;
import com.garlazo.database.repository.BusinessRepository;
import com.garlazo.session.User;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Random;

public class ReferralUtils {
    public static String generateReferralCode() {
        Context mContext = Application.appContext;
        StringBuilder codeSb = new StringBuilder();
        try {
            // Reads the book synchronously on the calling thread. A null entity or any other
            // failure here is logged with the business id, and any initials appended before the
            // failure stay in the code.
            BookEntity bookEntity = BusinessRepository.getInstance(mContext).getBusinessByIdSync(User.getBusinessId());
            if (Utility.isValidBusinessName(bookEntity.businessOwnerName)) {
                String names = Utility.getInitials(bookEntity.businessOwnerName.toUpperCase());
                codeSb.append(names);
            }
            if (Utility.isValidBusinessName(bookEntity.businessName)) {
                String storeName = Utility.getInitials(bookEntity.businessName.toUpperCase());
                codeSb.append(storeName);
            }
        }catch(Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
            FirebaseCrashlytics.getInstance().log("bookId "+User.getBusinessId());
            e.printStackTrace();
        }
        String refCode = codeSb.toString();
        // Reached with an empty builder when both names are invalid or the lookup failed before
        // appending anything.
        if (Utility.isEmptyString(refCode)) {
            try {
                Random generator = new Random();
                StringBuilder randomStringBuilder = new StringBuilder();
                char tempChar;
                for (int i = 0; i < 2; i++) {
                    String randomLetters1 = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
                    // The alphabet holds each letter in both cases and the result is uppercased,
                    // so each of the 26 letters is equally likely; for example, picks 'q' and 'M'
                    // give "QM".
                    tempChar = randomLetters1.charAt(generator.nextInt(randomLetters1.length()));
                    randomStringBuilder.append(tempChar);
                }
                codeSb.append(randomStringBuilder.toString().toUpperCase());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return codeSb.toString();
    }
}
