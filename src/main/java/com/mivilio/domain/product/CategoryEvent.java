/*
 * Wraps one CategoryEntity in a public field as an event object.
 */
package com.mivilio.domain.product;

public class CategoryEvent {
    public CategoryEntity mCategoryEntity;

    public CategoryEvent(CategoryEntity categoryEntity) {
        mCategoryEntity = categoryEntity;
    }
}
