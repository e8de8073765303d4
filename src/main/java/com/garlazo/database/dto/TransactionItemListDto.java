/*
 * Bundles a list of transaction item entities with the id of the user who created them.
 */
package com.garlazo.database.dto;

import com.garlazo.database.entity.TransactionItemsEntity;
import com.garlazo.session.User;

import java.util.List;

public class TransactionItemListDto {

    public List<TransactionItemsEntity> itemList;
    public String createdByUser;

    /**
     * Stamps the current User.getUserId() when the object is built and leaves itemList null.
     */
    public TransactionItemListDto() {
        createdByUser = User.getUserId();
    }

    public TransactionItemListDto(List<TransactionItemsEntity> itemList, String createdByUser) {
        this.itemList = itemList;
        this.createdByUser = createdByUser;
    }
}
