/*
 * ViewModel subclass with no fields or methods, so it holds no state.
 */
package com.peltetia.betting.ui.activity.dashboard.home.leagues.all;

import androidx.lifecycle.ViewModel;

public class AllLeagueViewModel extends ViewModel {


}
