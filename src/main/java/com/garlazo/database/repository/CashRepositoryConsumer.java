package com.garlazo.database.repository;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Syncs each accepted id through CashRepository.syncExpenseTransactionById. andThen uses the j$
 * default to chain the next consumer.
 */
public final class CashRepositoryConsumer  implements Consumer<String> {

    public CashRepositoryConsumer()
    {
        super();
    }

    @Override
    public void accept(String si) {
        CashRepository.syncExpenseTransactionById(si);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
