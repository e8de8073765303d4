/*
 * Models the rows of the contact list. Each concrete subclass sets a fixed, distinct tag in its
 * constructor: 2 for the new phone number row, 3 for a contact, 4 for a plain separator, 5 for the
 * customer separator, 6 for the favorite title, 7 for the recommendation title and 8 for the
 * load-more row. So the tag tells the row kind. getName gives the contact's name, a
 * ContactRepository separator constant, or a single space.
 */
package com.garlazo.activities.phonebook.model;

import com.garlazo.database.repository.ContactRepository;

public abstract class RowHolder {
    /**
     * Zero until a subclass constructor sets it; setTag is public, so it can be changed
     * afterwards.
     */
    private int tag;

    public static final class ContactRowHolder extends RowHolder {
        /**
         * These stay empty strings unless the four-argument constructor is used.
         */
        private String contactSource = "";
        private String favouriteCount = "";
        private String favouriteText = "";
        private final Contact contact;

        public ContactRowHolder(Contact contact) {
            super();
            this.contact = contact;
            setTag(3);
        }

        public final Contact getContact() {
            return this.contact;
        }

        public String getContactSource() {
            return this.contactSource;
        }

        public String getFavouriteCount() {
            return this.favouriteCount;
        }

        public String getFavouriteText() {
            return this.favouriteText;
        }

        /**
         * Delegates to the contact, so it is null if the contact's name is null.
         */
        public String getName() {
            return this.contact.getName();
        }

        public ContactRowHolder(Contact contact, String contactSource, String favouriteText, String favouriteCount) {
            super();
            this.contact = contact;
            this.contactSource = contactSource;
            this.favouriteText = favouriteText;
            this.favouriteCount = favouriteCount;
            setTag(3);
        }
    }

    public static final class CustomerSeparatorHolder extends RowHolder {
        public CustomerSeparatorHolder() {
            super();
            setTag(5);
        }

        /**
         * Same name as SeparatorHolder; only the tag, 5 versus 4, tells them apart.
         */
        public String getName() {
            return ContactRepository.DUMMY_SEPARATOR;
        }
    }

    public static final class FavoriteCustomerSeparatorHolder extends RowHolder {
        public FavoriteCustomerSeparatorHolder() {
            super();
            setTag(6);
        }

        public String getName() {
            return ContactRepository.DUMMY_FAVORITE_TITLE_SEPARATOR;
        }
    }

    public static final class LoadMoreRecommendationSeparatorHolder extends RowHolder {
        public LoadMoreRecommendationSeparatorHolder() {
            super();
            setTag(8);
        }

        public String getName() {
            return ContactRepository.DUMMY_RECOMMENDATION_BUTTON_SEPARATOR;
        }
    }

    public static final class NewPhoneNoRowHolder extends RowHolder {
        public NewPhoneNoRowHolder() {
            super();
            setTag(2);
        }

        /**
         * A single space instead of a separator constant, so this row's name is never empty.
         */
        public String getName() {
            return " ";
        }
    }

    public static final class RecommendationCustomerSeparatorHolder extends RowHolder {
        public RecommendationCustomerSeparatorHolder() {
            super();
            setTag(7);
        }

        public String getName() {
            return ContactRepository.DUMMY_RECOMMENDATION_TITLE_SEPARATOR;
        }
    }

    public static final class SeparatorHolder extends RowHolder {
        public SeparatorHolder() {
            super();
            setTag(4);
        }

        public String getName() {
            return ContactRepository.DUMMY_SEPARATOR;
        }
    }

    public final int getTag() {
        return this.tag;
    }

    public final void setTag(int tag) {
        this.tag = tag;
    }
}
