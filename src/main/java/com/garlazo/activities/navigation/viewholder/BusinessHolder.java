/*
 * Row models for the navigation list. Each carries an int tag used to tell the row kinds apart: an
 * empty placeholder, the selected business, and any other business. The last two wrap a
 * BookEntity.
 */
package com.garlazo.activities.navigation.viewholder;

import com.garlazo.activities.business.CreateBusinessActivity;
import com.garlazo.database.entity.BookEntity;
import com.garlazo.enums.RowComponent;

public abstract class BusinessHolder {
    private int tag;

    public final int getTag() {
        return this.tag;
    }

    public final void setTag(int tag) {
        this.tag = tag;
    }

    public static final class EmptyBusinessHolder extends BusinessHolder {
        public EmptyBusinessHolder() {
            // The tag is an enum ordinal, so reordering RowComponent changes the tag values.
            setTag(RowComponent.EMPTY.ordinal());
        }
    }

    public static final class SelectedBusinessRowHolder extends BusinessHolder {
        private final BookEntity bookEntity;

        public SelectedBusinessRowHolder(BookEntity bookEntity) {
            this.bookEntity = bookEntity;
            setTag(RowComponent.SELECTED_BUSINESS.ordinal());
        }

        public final BookEntity getBookEntity() {
            return this.bookEntity;
        }
    }

    public static final class BusinessRowHolder extends BusinessHolder {
        private final BookEntity bookEntity;

        public BusinessRowHolder(BookEntity bookEntity) {
            this.bookEntity = bookEntity;
            // This tag comes from CreateBusinessActivity.MORE_BUSINESS rather than from a
            // RowComponent ordinal, so it has to differ from those ordinals for the row kinds to
            // stay distinct.
            setTag(CreateBusinessActivity.MORE_BUSINESS);
        }

        public final BookEntity getBookEntity() {
            return this.bookEntity;
        }
    }
}
