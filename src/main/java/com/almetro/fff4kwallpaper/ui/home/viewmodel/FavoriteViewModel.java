/*
 * View model that keeps the favorites repository passed to its constructor and a raw
 * MutableLiveData named favorites, which starts with no value; both are public final fields.
 */
package com.almetro.fff4kwallpaper.ui.home.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import favorites.FavoritesRepository;

public final class FavoriteViewModel extends ViewModel {
    public final FavoritesRepository repository;
    public final MutableLiveData favorites;

    public FavoriteViewModel(final FavoritesRepository repository) {
        this.repository = repository;
        this.favorites = new MutableLiveData();
    }
}
