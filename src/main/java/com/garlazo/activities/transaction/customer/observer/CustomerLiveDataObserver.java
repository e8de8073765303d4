/*
 * Pushes each new CustomerEntity from an observed LiveData into the views of a
 * CustomerTransactionActivity. onChanged first stores the entity on the activity, then picks one
 * of four layouts from two tests: whether dueDate is null, and whether compareToZero on the
 * balance returns 1. The 1 case hides btnShare, btnWa and the due-date area and uses the dark
 * primary color; the other case shows them and uses red. A non-null due date also writes the
 * reminder label and currentReminderDate, and every update ends with showTooltip and showLunas.
 */
package com.garlazo.activities.transaction.customer.observer;

import android.view.View;

import androidx.lifecycle.Observer;

import com.garlazo.R;
import com.garlazo.activities.transaction.customer.CustomerTransactionActivity;
import com.garlazo.database.entity.CustomerEntity;
import com.garlazo.session.SessionManager;
import com.garlazo.utils.InputUtils;
import com.garlazo.utils.Utility;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class CustomerLiveDataObserver<T> implements Observer<CustomerEntity> {

    /**
     * The activity whose public fields this observer writes; the reminder classes later read
     * customerEntity back from it.
     */
    final CustomerTransactionActivity activity;

    public CustomerLiveDataObserver(CustomerTransactionActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns the text before the first space, so "x y" gives "x" and a name with no space comes
     * back whole; a null name throws inside the try and is returned unchanged as null.
     */
    private String firstName(String name) {
        try {
            String[] splitSt = name.split(" ");
            return splitSt[0];
        } catch (Exception e) {
            e.printStackTrace();
        }

        return name;
    }

    /**
     * Shows the magnitude only: balances of -5000 and 5000 both become the currency symbol, a
     * space and formatAmount(5000), so the sign is carried by text color and image instead.
     */
    private String getFormattedBalance(CustomerEntity customerEntity) {
        return Utility.getCurrencySymbol() + " " + Utility.formatAmount(Math.abs(customerEntity.balance));
    }

    @Override
    public final void onChanged(CustomerEntity customerEntity) {
        // Stored first so code that reads activity.customerEntity later, such as
        // PaymentReminderDatePicker's phone check and the repository update's customerId, sees
        // this entity.
        this.activity.customerEntity = customerEntity;

        this.activity.refreshToolbar(customerEntity);

        activity.effectiveBalanceTv.setText(
                getFormattedBalance(customerEntity)
        );

        // With no due date the reminder label goes back to its default text, and
        // currentReminderDate is left as it was.
        if (customerEntity.dueDate == null) {
            // set reminder date initial text
            activity.paymentReminderDate.setText(activity.getString(R.string.set_reminder_date_default_text));
            // A result of 1 takes the dark-color layout with the share, btnWa, due-date and
            // reminder areas all hidden.
            if (InputUtils.compareToZero(customerEntity.balance) == 1) {
                StringBuilder builder = new StringBuilder();
                builder.append(this.activity.getString(R.string.belum_membayar));
                // The first name is appended unless getAppLanguage() returns 1, in which case the
                // label is the belum_membayar text alone.
                if (SessionManager.getInstance().getAppLanguage() != 1) {
                    String firstName = firstName(customerEntity.name);
                    builder.append(" " + firstName);
                }

                activity.setDueDateArea.setVisibility(View.GONE);
                activity.btnShare.setVisibility(View.GONE);
                activity.btnWa.setVisibility(View.GONE);
                activity.reminderArea.setVisibility(View.GONE);

                activity.balanceTypeStr.setText(builder.toString());
                activity.effectiveBalanceTv.setTextColor(activity.getResources().getColor(R.color.colorPrimaryDark));
                activity.imageView.setImageResource(R.drawable.reminder_money);
                activity.bottomText.setText(activity.getString(R.string.paid));
            } else {
                StringBuilder builder = new StringBuilder();
                builder.append(this.activity.getString(R.string.belum_membayar));
                if (SessionManager.getInstance().getAppLanguage() != 1) {
                    String firstName = firstName(customerEntity.name);
                    builder.append(" " + firstName);
                }
                // display reminders menu
                activity.setDueDateArea.setVisibility(View.VISIBLE);
                activity.btnShare.setVisibility(View.VISIBLE);
                activity.btnWa.setVisibility(View.VISIBLE);
                activity.reminderArea.setVisibility(View.VISIBLE);

                activity.balanceTypeStr.setText(builder.toString());
                activity.effectiveBalanceTv.setTextColor(activity.getResources().getColor(R.color.customer_red));
                activity.imageView.setImageResource(R.drawable.reminder_unpaid);
                activity.bottomText.setText(activity.getString(R.string.remind_sent));
            }

        } else {
            // With a due date the same test of 1 applies, but reminderArea is not touched in
            // either branch, so it keeps whatever visibility an earlier update gave it.
            if (InputUtils.compareToZero(customerEntity.balance) == 1) {
                String balanceTypeText = activity.getString(R.string.amount_will_pay);
                activity.btnShare.setVisibility(View.GONE);
                activity.btnWa.setVisibility(View.GONE);
                activity.balanceTypeStr.setText("" + balanceTypeText);
                activity.setDueDateArea.setVisibility(View.GONE);
                activity.effectiveBalanceTv.setTextColor(activity.getResources().getColor(R.color.colorPrimaryDark));
                activity.imageView.setImageResource(R.drawable.reminder_money);
                activity.bottomText.setText(activity.getString(R.string.paid));
            } else {
                StringBuilder builder = new StringBuilder();
                builder.append(this.activity.getString(R.string.belum_membayar));
                if (SessionManager.getInstance().getAppLanguage() != 1) {
                    String firstName = firstName(customerEntity.name);
                    builder.append(" " + firstName);
                }

                activity.btnShare.setVisibility(View.VISIBLE);
                activity.btnWa.setVisibility(View.VISIBLE);
                activity.balanceTypeStr.setText(builder.toString());
                activity.setDueDateArea.setVisibility(View.VISIBLE);
                activity.effectiveBalanceTv.setTextColor(activity.getResources().getColor(R.color.customer_red));
                activity.imageView.setImageResource(R.drawable.reminder_unpaid);
                activity.bottomText.setText(activity.getString(R.string.remind_sent));
            }
            String dueDate = customerEntity.dueDate;
            // A due date that does not parse as yyyy-MM-dd is printed and reported to Crashlytics;
            // the label below is still written from the raw string.
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                Date dueDay = sdf.parse(dueDate);
                Calendar cal1 = Calendar.getInstance();
                cal1.setTime(dueDay);
                cal1.set(Calendar.HOUR_OF_DAY, 0);
                cal1.set(Calendar.MINUTE, 0);
                long dueDayNum = cal1.getTimeInMillis();
                long millis = Calendar.getInstance().getTimeInMillis();
                long diffInMs = dueDayNum - millis;
                TimeUnit.MILLISECONDS.toDays(diffInMs);
            } catch (ParseException e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);

            }

            // Written on every update that has a due date, replacing the default text set in the
            // null branch.
            activity.paymentReminderDate.setText(
                    activity.getString(R.string.remind_payment_date, Utility.formatDateDisplay(customerEntity.dueDate))
            );
            // Kept on the activity as the reminder date currently on screen.
            activity.currentReminderDate = customerEntity.dueDate;
        }
        activity.showTooltip();

        // showLunas(true) only for a balance of exactly zero; any other value, positive or
        // negative, passes false.
        if (customerEntity.balance == 0)
            activity.showLunas(true);
        else
            activity.showLunas(false);
    }
}
