package com.almetro.fff4kwallpaper.ui.home.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.permission.PermissionHelper;

import app.repository.PackRepository;

import favorites.FavoritesRepository;

/**
 * Holds the pack repository and detailStore; favoritesRepository is accepted by the constructor
 * but never stored.
 */
public final class DetailViewModel extends AndroidViewModel {
    public final PackRepository repository;
    public final PermissionHelper detailStore;

    public DetailViewModel(final Application app, final PackRepository packRepository, final FavoritesRepository favoritesRepository, final PermissionHelper detailStore) {
        super(app);
        this.repository = packRepository;
        this.detailStore = detailStore;
        new MutableLiveData<>();
    }
}
