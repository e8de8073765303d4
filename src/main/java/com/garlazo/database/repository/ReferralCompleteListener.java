/*
 * Adapts a Play services task completion to ReferralRepository.handleTransactionPointsResult. The
 * constructor captures the repository, flag, code and book once, and onComplete forwards them with
 * the finished task.
 */
package com.garlazo.database.repository;

import com.garlazo.database.entity.BookEntity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ReferralCompleteListener implements OnCompleteListener {

    public ReferralCompleteListener(ReferralRepository referralRepository, boolean flag, String code, BookEntity bookEntity) {
        super();
        this.repository = referralRepository;
        this.book = bookEntity;
        this.code = code;
        this.flag = flag;
    }

    @Override
    public final void onComplete(Task task) {
        // The arguments are reordered here: book and code come before flag, unlike the
        // constructor.
        ReferralRepository.handleTransactionPointsResult(
                this.repository, book, code, this.flag, task );
    }

    public final ReferralRepository repository;
    public final BookEntity book;
    public final String code;
    public final boolean flag;

}
