/*
 * Holds one text value for observers, set once when the view model is built; getText returns it
 * typed as LiveData, so callers can observe it but cannot set it.
 */
package com.peltetia.betting.ui.activity.dashboard.schedule;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ScheduleViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public ScheduleViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is notifications fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
