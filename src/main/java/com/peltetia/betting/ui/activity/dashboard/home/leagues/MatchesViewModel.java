/*
 * Exposes a text value as read-only LiveData while keeping the mutable holder private to this
 * class.
 */
package com.peltetia.betting.ui.activity.dashboard.home.leagues;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class MatchesViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public LiveData<String> getText() {
        return mText;
    }
}
