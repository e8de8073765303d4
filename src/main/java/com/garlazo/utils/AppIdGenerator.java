/*
 * Produces ids from the clock and randomness. nextLongId is the plain millisecond clock, and
 * nextId is a UUID string whose high 64 bits are that clock and whose low 64 bits are random.
 * generateShortId starts from the clock's trailing digits and then writes random letters over
 * several positions.
 */
package com.garlazo.utils;

import com.garlazo.session.User;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Date;
import java.util.Random;
import java.util.UUID;

public class AppIdGenerator implements UniqueIdGenerator {
    public static long getCurrentTimeMillis() {
        return new Date().getTime();
    }
    public static String generateShortId() {
        try {
            // Dropping the first six digits keeps the fast-changing tail, which is 7 digits for a
            // 13-digit millisecond count.
            String simpleId = String.valueOf(System.currentTimeMillis()).substring(6);
            Random rndValue1 = new Random();
            String allCharsForRND = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
            try {
                // A null user id throws on length(), and an empty one makes nextInt(0) throw;
                // either way the catch appends a single random letter instead.
                String msisdn = User.getUserId();
                char rndChar1 = msisdn.charAt(rndValue1.nextInt(msisdn.length()));
                char rndChar2 = allCharsForRND.charAt(rndValue1.nextInt(allCharsForRND.length()));
                simpleId = simpleId + String.valueOf(rndChar1 + rndChar2);
            } catch (Exception ex) {
                simpleId = simpleId  + allCharsForRND.charAt(rndValue1.nextInt(allCharsForRND.length()));
                ex.printStackTrace();
            }
            Random r = new Random();
            // Position 0 and four picks from 0 to length-2 get random letters, so the last
            // character is never overwritten; picks may repeat.
            int r1 = r.nextInt(simpleId.length()-1);
            char[] s = simpleId.toCharArray();
            s[0] = allCharsForRND.charAt(rndValue1.nextInt(allCharsForRND.length()));
            s[r1] = allCharsForRND.charAt(rndValue1.nextInt(allCharsForRND.length()));
            int r2 = r.nextInt(simpleId.length()-1);
            s[r2] = allCharsForRND.charAt(rndValue1.nextInt(allCharsForRND.length()));
            int r3 = r.nextInt(String.valueOf(s).length() - 1);
            s[r3] = allCharsForRND.charAt(rndValue1.nextInt(allCharsForRND.length()));
            int r4 = r.nextInt(String.valueOf(s).length() - 1);
            s[r4] = allCharsForRND.charAt(rndValue1.nextInt(allCharsForRND.length()));
            simpleId = String.valueOf(s);
            return (simpleId);
        } catch(Exception ex ){
            ex.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(ex);
            return "" + AppIdGenerator.getCurrentTimeMillis();
        }
    }
    public static String generateUuid() {
        UUID uuid = UUID.randomUUID();
        long timeInMillisSinceEpoch = System.currentTimeMillis();
        // The first 16 hex digits of the result encode the creation time, and only the low half
        // carries the random bits.
        return (new UUID(timeInMillisSinceEpoch, uuid.getLeastSignificantBits())).toString();
    }

    @Override
    public final long nextLongId() {
        return getCurrentTimeMillis();
    }

    @Override
    public final String nextId() {
        return generateUuid();
    }

}
