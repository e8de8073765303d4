/*
 * Shows a list whose rows are customers, tutorial placeholders, a no-results row and a closing
 * row, with each holder's tag serving as its view type. setDataHolderList swaps in a new list and
 * lets DiffUtil, through DataHolderDiffCallback, notify only the rows that changed. It also tracks
 * the day and the remote due-date flag, so due-date labels are rebound when either moves.
 * bindCustomerViewHolder draws customer rows from their CustomerEntity, and one shared
 * CustomerItemClickHandler reads the public list and RecyclerView fields to open a tapped
 * customer.
 */
package com.garlazo.activities.customer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.activities.customer.CustomerTab;
import com.garlazo.activities.customer.adapter.dataholder.CustomerDataHolder;
import com.garlazo.activities.customer.adapter.viewholder.CustomerViewHolder;
import com.garlazo.activities.customer.adapter.viewholder.TutorialVideoViewHolder;
import com.garlazo.activities.superclasses.DataHolder;
import com.garlazo.database.entity.CustomerEntity;
import com.garlazo.ui_component.R;
import com.garlazo.utils.DateTimeUtils;
import com.garlazo.utils.ProfileIconHelper;
import com.garlazo.utils.RemoteConfigUtils;
import com.garlazo.utils.ShareUtils;
import com.garlazo.utils.Utility;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import android.view.LayoutInflater;

public final class CustomerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Public so CustomerItemClickHandler can read it; it may be null until setDataHolderList runs,
     * and getItemCount reports zero rows for null.
     */
    public List<? extends DataHolder> customerDataHolderList;
    public final RecyclerView customerRecyclerView;
    private final CustomerTab fragment;
    /**
     * Day and due-date flag seen at the last setDataHolderList call; the day is null before the
     * first call, so that first diff always counts due dates as stale.
     */
    private String lastListUpdateDay;
    private boolean lastDueDateFeatureEnabled;
    /**
     * A stored due date that doesn't match this pattern throws ParseException in
     * bindCustomerViewHolder and is shown unformatted; the output pattern uses the default locale
     * for the month name.
     */
    private final DateFormat dueDateInputFormat = new SimpleDateFormat("yyyy-MM-dd");
    private final DateFormat dueDateOutputFormat = new SimpleDateFormat("dd MMM yyyy");
    /**
     * One shared listener serves every customer row; it resolves the tapped row by its position.
     */
    private View.OnClickListener mOnClickListener = new CustomerItemClickHandler(this);
    OnItemClickListener onItemClickListener;

    public final class LastViewHolder extends RecyclerView.ViewHolder {
        public LastViewHolder(View view) {
            super(view);
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(CustomerEntity customerEntity);
    }

    public final class NoResultViewHolder extends RecyclerView.ViewHolder {
        public NoResultViewHolder(View view) {
            super(view);
        }
    }

    public CustomerAdapter(List<? extends DataHolder> list, RecyclerView recyclerView, Context context, CustomerTab customerTab, OnItemClickListener onItemClickListener) {
        this.customerDataHolderList = list;
        this.customerRecyclerView = recyclerView;
        this.context = context;
        this.fragment = customerTab;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Fills a customer row from its entity; each optional view gets an explicit visibility on both
     * branches because rows are recycled.
     */
    private void bindCustomerViewHolder(CustomerViewHolder customerViewHolder, CustomerDataHolder customerDataHolder, int position) {
        CustomerEntity customerEntity = customerDataHolder.getCustomerEntity();
        AppCompatImageView photo = customerViewHolder.getPhoto();
        TextView nameInitials = customerViewHolder.getNameInitials();
        TextView dueDate = customerViewHolder.getDueDate();
        String dueDateText = customerDataHolder.getCustomerEntity().dueDate;
        // Raw text goes in first; the formatted text replaces it only when the label is shown.
        dueDate.setText(this.context.getResources().getString(R.string.due_date, dueDateText));
        boolean dueDateEnabled = RemoteConfigUtils.getRemoteConfig().getBoolean("utang_duedate_enable");
        if (!TextUtils.isEmpty(dueDateText) && dueDateEnabled) {
            dueDate.setVisibility(View.VISIBLE);
            try {
                Date date = this.dueDateInputFormat.parse(dueDateText);
                dueDateText = this.dueDateOutputFormat.format(date);
                // The parsed date is midnight at its start while new Date() is the current
                // instant, so a due date of today already counts as past and takes the error
                // color.
                if (date.after(new Date())) {
                    dueDate.setTextColor(ContextCompat.getColor(this.context, R.color.black_40));
                } else {
                    dueDate.setTextColor(ContextCompat.getColor(this.context, R.color.toast_error));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            dueDate.setText(this.context.getResources().getString(R.string.due_date, dueDateText));
        } else {
            dueDate.setVisibility(View.GONE);
        }
        ProfileIconHelper.setProfileIcon(this.context, photo, nameInitials, customerEntity.name, customerEntity.image);
        customerViewHolder.getName().setText(customerDataHolder.getCustomerEntity().name);
        ShareUtils.isPackageInstalled("com.whatsapp", this.context.getPackageManager());
        // Only the magnitude is shown: a balance of -250.0 displays as the currency symbol and the
        // formatted 250, with the sign carried by the state label and color below.
        customerViewHolder.getBalance().setText(Utility.getCurrencySymbol() + " " + Utility.formatAmount(Double.valueOf(Math.abs(customerDataHolder.getCustomerEntity().balance.doubleValue()))));
        Context context = this.context;
        Double balance = customerDataHolder.getCustomerEntity().balance;
        // Zero is settled, positive is lent, negative is borrowed; only NaN fails all three tests
        // and yields the empty string that hides the label. A null balance throws on unboxing.
        String balanceState = balance.doubleValue() == 0.0d ? context.getString(R.string.state_settle) : balance.doubleValue() > 0.0d ? context.getString(R.string.state_lent) : balance.doubleValue() < 0.0d ? context.getString(R.string.state_borrowed) : "";
        if (Utility.isBlank(balanceState)) {
            customerViewHolder.getBalanceState().setVisibility(View.GONE);
        } else {
            customerViewHolder.getBalanceState().setVisibility(View.VISIBLE);
            customerViewHolder.getBalanceState().setText(balanceState);
        }
        // Zero and positive balances share the accent color and negatives turn red; Double.compare
        // ranks NaN above zero, so NaN also gets the accent color.
        if (Double.compare(customerDataHolder.getCustomerEntity().balance.doubleValue(), 0.0d) >= 0) {
            customerViewHolder.getBalance().setTextColor(this.context.getResources().getColor(R.color.colorAccent));
        } else if (Double.compare(customerDataHolder.getCustomerEntity().balance.doubleValue(), 0.0d) < 0) {
            customerViewHolder.getBalance().setTextColor(this.context.getResources().getColor(R.color.high_price_red));
        }
        if (Utility.isBlank(customerDataHolder.getCustomerEntity().address)) {
            customerViewHolder.getAddress().setVisibility(View.GONE);
        } else {
            customerViewHolder.getAddress().setVisibility(View.VISIBLE);
            customerViewHolder.getAddress().setText(customerDataHolder.getCustomerEntity().address);
        }
    }

    public Context getContext() {
        return this.context;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<? extends DataHolder> list = this.customerDataHolderList;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public long getItemId(int position) {
        DataHolder dataHolder = this.customerDataHolderList.get(position);
        if (dataHolder instanceof CustomerDataHolder) {
            return (dataHolder.getTag() + ":" + ((CustomerDataHolder) dataHolder).getCustomerEntity().customerId).hashCode();
        }
        return (dataHolder.getTag() + ":placeholder").hashCode();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        return this.customerDataHolderList.get(position).getTag();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DataHolder dataHolder = this.customerDataHolderList.get(position);
        if (viewHolder.getItemViewType() == 0) {
            CustomerViewHolder customerViewHolder = (CustomerViewHolder) viewHolder;
            if (dataHolder != null) {
                bindCustomerViewHolder(customerViewHolder, (CustomerDataHolder) dataHolder, position);
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        if (viewType == 0) {
            View customerView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_customer_list, viewGroup, false);
            customerView.setOnClickListener(this.mOnClickListener);
            return new CustomerViewHolder(this, customerView);
        } else if (viewType == 1) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_placeholder_view, viewGroup, false);
            return new TutorialVideoViewHolder(this, view, this.fragment);
        } else if (viewType == 8) {
            return new LastViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_last_view, viewGroup, false));
        } else {
            if (viewType == 7) {
                View emptyView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_empty_view, viewGroup, false);
                ((TextView) emptyView.findViewById(R.id.tv_title)).setText(R.string.no_search_results);
                return new NoResultViewHolder(emptyView);
            }
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_placeholder_view, viewGroup, false);
            return new TutorialVideoViewHolder(this, view, this.fragment);
        }
    }

    /**
     * Forwards to the listener given at construction, or does nothing when that listener is null.
     */
    public void sendMessageToWhatsapp(CustomerEntity customerEntity) {
        OnItemClickListener onItemClickListener = this.onItemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClicked(customerEntity);
        }
    }

    /**
     * Swaps the list in, then diffs old against new on the calling thread and dispatches only the
     * resulting insert, remove, move and change events. The field is set before dispatch because
     * the notified rows are bound from it.
     */
    public void setDataHolderList(List<? extends DataHolder> list) {
        List<? extends DataHolder> oldList = this.customerDataHolderList;
        if (list == null) {
            // An empty list also keeps the diff callback's new list non-null.
            list = new ArrayList<>();
        }
        this.customerDataHolderList = list;
        String today = DateTimeUtils.getTodayDate();
        boolean dueDateEnabled = RemoteConfigUtils.getRemoteConfig().getBoolean("utang_duedate_enable");
        // Due date labels must be rebound when the day or the feature flag changes
        boolean dueDateDisplayStale = (today.equals(this.lastListUpdateDay) && dueDateEnabled == this.lastDueDateFeatureEnabled) ? false : true;
        // Stored after the staleness test so the next call compares against this one.
        this.lastListUpdateDay = today;
        this.lastDueDateFeatureEnabled = dueDateEnabled;
        DiffUtil.calculateDiff(new DataHolderDiffCallback(oldList, list, dueDateDisplayStale)).dispatchUpdatesTo(new AdapterListUpdateCallback(this));
    }
}
