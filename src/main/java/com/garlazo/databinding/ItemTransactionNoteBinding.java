/*
 * Binds the item_transaction_note layout, a CardView root containing one EditText for the note.
 * bind looks up only note_input and throws a NullPointerException naming it when absent, so any
 * binding returned by bind holds a non-null noteInput.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class ItemTransactionNoteBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final EditText noteInput;

  public ItemTransactionNoteBinding(@NonNull CardView rootView, @NonNull EditText noteInput) {
    this.rootView = rootView;
    this.noteInput = noteInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params while leaving the view detached;
    // attachToParent true adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_transaction_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionNoteBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.note_input;
      // The input must be an EditText or a subclass; any other view with this id fails the cast.
      EditText noteInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.note_input);
      if (noteInput == null) {
        break missingId;
      }

      // Root and input are the only references kept; the root cast requires a CardView.
      return new ItemTransactionNoteBinding((CardView) rootView, noteInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
