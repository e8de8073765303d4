/*
 * Saves the card fields for the current user, device and business in one repository call. It is
 * meant to run off the main thread; BusinessCardActivity starts it on a new Thread. When referrals
 * are active, it then rereads the business record by id and passes it to the referral repository
 * to add transaction points. The six values are fixed at construction, so what gets saved is the
 * form content at the moment the save started, even if the user keeps typing.
 */
package com.garlazo.activities.card;

import com.garlazo.Application;
import com.garlazo.database.entity.BookEntity;
import com.garlazo.database.repository.BusinessRepository;
import com.garlazo.database.repository.ReferralRepository;
import com.garlazo.preference.AppConfigManager;
import com.garlazo.session.User;

public class SaveBusinessDetails implements Runnable {
    final String businessName;
    final String businessOwnerName;
    final String businessTagLine;
    final String businessPhone;
    final String businessAddress;
    final String businessEmail;

    public SaveBusinessDetails(String businessName, String businessOwnerName, String businessTagLine, String businessPhone,
                               String businessAddress, String businessEmail) {
        this.businessName = businessName;
        this.businessOwnerName = businessOwnerName;
        this.businessTagLine = businessTagLine;
        this.businessPhone = businessPhone;
        this.businessAddress = businessAddress;
        this.businessEmail = businessEmail;
    }

    @Override
    public final void run() {
        // The user, device and business ids are read from User when run starts, not when the
        // object is built.
        BusinessRepository.getInstance(Application.appContext).updateBusinessProfileComplete(User.getUserId(),
                User.getDeviceId(), User.getBusinessId(), businessName, businessOwnerName,
                businessTagLine, businessPhone, businessAddress, businessEmail);
        // The referral step comes after the update call on the same thread, so the record it reads
        // again follows that call.
        if(AppConfigManager.getInstance().isReferralActive()){
            // Reads the business record again from the repository by id, not from the six fields
            // held here.
            BookEntity businessEntity = BusinessRepository.getInstance(Application.appContext).getBusinessByIdSync(User.getBusinessId());
            ReferralRepository.getInstance().addTransactionPoints(businessEntity,true);
        }
    }
}
