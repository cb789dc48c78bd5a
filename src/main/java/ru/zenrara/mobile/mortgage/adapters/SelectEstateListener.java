/*
 * Callback through which EstateTypesAdapter passes on a newly selected type.
 */
package ru.zenrara.mobile.mortgage.adapters;

import ru.zenrara.mobile.main.EstateType;

public abstract class SelectEstateListener {

    public abstract void selectType(EstateType type);
}
