package com.garlazo.database.repository;

import java.util.function.Consumer;

/**
 * Syncs each accepted id through CashRepository.syncExpenseTransactionById. andThen uses the interface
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
        return Consumer.super.andThen(consumer);
    }
}
