/*
 * Wraps one customer record as a list item, naming it by the customer's name and marking it with
 * tag 0.
 */
package com.garlazo.activities.customer.adapter.dataholder;

import com.garlazo.activities.superclasses.DataHolder;
import com.garlazo.database.entity.CustomerEntity;

public class CustomerDataHolder extends DataHolder {

    private final CustomerEntity customerEntity;

    public CustomerDataHolder(CustomerEntity customerEntity) {
        this.customerEntity = customerEntity;
        // Tag 0 here, against tag 1 in TutorialVideoDataHolder, marks which kind of item this is.
        setTag(0);
    }

    @Override
    public String getName() {
        return customerEntity.name;
    }

    public final CustomerEntity getCustomerEntity() {
        return customerEntity;
    }
}
