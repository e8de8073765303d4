/*
 * Loads the business's saved customers and maps each to a Contact with name, phone, image and
 * customerId. Only for the PAYMENT use case is each contact also given its bank accounts from the
 * local bank repository, one lookup per customer.
 */
package com.garlazo.contact.usecases

import com.garlazo.activities.phonebook.model.Contact
import com.garlazo.contact.UserContactRepository
import com.garlazo.contact.ui.CustomerSearchUseCase
import com.garlazo.database.entity.BankAccount
import com.garlazo.payments.data.repository.BankAccountLocalRepository
import javax.inject.Inject

class UserContacts @Inject constructor(
    private val userContactRepository: UserContactRepository,
    private val bankAccountLocalRepository: BankAccountLocalRepository
) {

    private fun getContactBankAccounts(businessId: String, customerId: String): List<BankAccount> {
       // A null result from the repository becomes an empty list, so banks is never null on
       // PAYMENT contacts.
       return bankAccountLocalRepository.getCustomerBankAccounts(
            businessId, customerId
        ).orEmpty()
    }

    fun getUserContactList(
        businessId: String,
        limit: Int? = null,
        useCase: CustomerSearchUseCase?
    ): List<Contact> {
        val customerList =
            userContactRepository.getUserContactList(businessId, limit).map { customer ->
                Contact(
                          customer.name,
                          customer.phone,
                          customer.image,
                          customer.customerId,
                          )
            }

        if(useCase == CustomerSearchUseCase.PAYMENT){
            customerList.forEach {
                it.banks = getContactBankAccounts(businessId, it.customerId)
            }
        }

        return customerList
    }
}
