package com.garlazo.activities.phonebook;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.R;
import com.garlazo.activities.phonebook.handler.PhonebookContactClickHandler;
import com.garlazo.activities.phonebook.model.Contact;
import com.garlazo.activities.phonebook.model.RowHolder;
import com.garlazo.activities.phonebook.viewholder.ContactViewHolder;
import com.garlazo.activities.phonebook.viewholder.EmptyViewHolder;
import com.garlazo.utils.ProfileIconHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Rows of PhonebookSearchDialog: the view model's customers and device contacts (ContactListObserver
 * hands them over), narrowed to the contacts whose name or number holds the search text
 * (ContactListSearchBoxChangeListener). A tap on a contact goes to PhonebookContactClickHandler,
 * which reports it to the dialog's callback and closes the dialog.
 */
public final class PhonebookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final PhonebookSearchDialog dlg;
    private final ArrayList<RowHolder> rowHolderList;
    private final ArrayList<RowHolder> allRows = new ArrayList<>();
    private final RecyclerView recyclerView;
    private final Activity callerActivity;
    private final EditText searchInput;
    private final PhonebookSearchDialog.OnCustomerSelectedCallback onCustomerSelectedCallback;

    // The view model's rows reach the adapter through setRowHolderList, not through the model itself.
    public PhonebookAdapter(Activity activity, PhonebookSearchDialog dlg, ArrayList<RowHolder> rowHolderList,
            RecyclerView recyclerView, Activity callerActivity, PhoneContactViewModel rowHolderListViewModel,
            EditText searchInput, PhonebookSearchDialog.OnCustomerSelectedCallback onCustomerSelectedCallback) {
        this.activity = activity;
        this.dlg = dlg;
        this.rowHolderList = rowHolderList;
        this.recyclerView = recyclerView;
        this.callerActivity = callerActivity;
        this.searchInput = searchInput;
        this.onCustomerSelectedCallback = onCustomerSelectedCallback;
    }

    /** Takes the loaded rows and shows those that match the text already in the search box. */
    public void setRowHolderList(List<RowHolder> rows) {
        allRows.clear();
        if (rows != null) {
            allRows.addAll(rows);
        }
        filter(searchInput.getText().toString());
    }

    /**
     * Keeps the contacts whose name or number contains the query, ignoring case, and each
     * separator that still has a contact under it. An empty query shows every row.
     */
    public void filter(String query) {
        String needle = query.trim().toLowerCase(Locale.ROOT);
        rowHolderList.clear();
        RowHolder separator = null;
        for (RowHolder row : allRows) {
            if (!(row instanceof RowHolder.ContactRowHolder)) {
                separator = row;
                continue;
            }
            Contact contact = ((RowHolder.ContactRowHolder) row).getContact();
            if (needle.isEmpty() || contains(contact.getName(), needle) || contains(contact.getMobile(), needle)) {
                if (separator != null) {
                    rowHolderList.add(separator);
                    separator = null;
                }
                rowHolderList.add(row);
            }
        }
        notifyDataSetChanged();
        recyclerView.scrollToPosition(0);
    }

    private static boolean contains(String text, String needle) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(needle);
    }

    @Override
    public int getItemCount() {
        return rowHolderList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return rowHolderList.get(position).getTag();
    }

    /** Contacts are keyed by tag and number, other rows by position. */
    @Override
    public long getItemId(int position) {
        RowHolder row = rowHolderList.get(position);
        if (row instanceof RowHolder.ContactRowHolder) {
            return (row.getTag() + ":" + ((RowHolder.ContactRowHolder) row).getContact().getMobile()).hashCode();
        }
        return (":" + position).hashCode();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 3) {
            return new ContactViewHolder(inflater.inflate(R.layout.phonebook_contact_item, parent, false));
        }
        if (viewType == 5) {
            return new EmptyViewHolder(inflater.inflate(R.layout.phonebook_customer_separator, parent, false));
        }
        return new EmptyViewHolder(inflater.inflate(R.layout.phonebook_contact_separator, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof ContactViewHolder)) {
            return;
        }
        ContactViewHolder contactViewHolder = (ContactViewHolder) holder;
        RowHolder.ContactRowHolder row = (RowHolder.ContactRowHolder) rowHolderList.get(position);
        Contact contact = row.getContact();
        contactViewHolder.getName().setText(contact.getName());
        contactViewHolder.getMobile().setText(contact.getMobile());
        ProfileIconHelper.setProfileIcon(activity, contactViewHolder.getContactPic(),
                contactViewHolder.getNameInitials(), contact.getName(), contact.getPhoto());
        holder.itemView.setOnClickListener(new PhonebookContactClickHandler(this, onCustomerSelectedCallback, row,
                callerActivity.getIntent()));
    }
}
