package com.garlazo.wrapper

import androidx.lifecycle.LiveData
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query

/**
 * LiveData of the document changes of a Firestore query: the snapshot listener is registered
 * when the first observer becomes active, and each snapshot posts its document changes. The
 * owner removes the registration (listenerRegistration) once no observer is left.
 */
class FirestoreLiveData(private val query: Query) : LiveData<List<DocumentChange>>() {
    var listenerRegistration: ListenerRegistration? = null

    override fun onActive() {
        if (listenerRegistration != null) return
        listenerRegistration = query.addSnapshotListener { snapshot, error ->
            if (error == null && snapshot != null) postValue(snapshot.documentChanges)
        }
    }
}
