/*
 * Reports a new selected index, or that the selection was cleared.
 */
package com.chat.common.listener;

public interface SelectionListener {
    void onSelectionChanged(int newSelection);
    void onSelectionCleared();
}
